package C0;

/** Stand-in for Compose's MeasurePolicy: nothing is measured, it names the layout. */
public final class I_2 {
    public final String layout;

    public I_2(String layout) {
        this.layout = layout;
    }
}
