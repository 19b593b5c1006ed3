/*
 * Defines a colour triple and one light palette, and exposes the palette through LocalColors,
 * whose supplier returns LIGHT. colors reads the current palette by passing LocalColors to the
 * composer's l method and casting the result to Colors.
 */
package theme;

/** The app's colours, provided through {@link #LocalColors}; the light palette by default. */
public final class AppTheme {
    public static final class Colors {
        public final long primary;
        public final long surface;
        public final long surfaceVariant;

        public Colors(long primary, long surface, long surfaceVariant) {
            this.primary = primary;
            this.surface = surface;
            this.surfaceVariant = surfaceVariant;
        }
    }

    public static final Colors LIGHT = new Colors(0xFF07C160L, 0xFFFFFFFFL, 0xFFF2F2F2L);
    public static final T.r0_2 LocalColors = new T.r0_2(() -> LIGHT);

    private AppTheme() {
    }

    public static Colors colors(T.q_2 composer) {
        return (Colors) composer.l(LocalColors);
    }
}
