package o0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's DrawScope: a canvas of a size that records what is drawn on it. */
public class d_2 {
    public final long size;
    public final float density;
    public final List<Object> drawn = new ArrayList<>();

    public d_2(long size, float density) {
        this.size = size;
        this.density = density;
    }

    /** getSize */
    public final long d() {
        return size;
    }

    /** Dp.toPx */
    public final float y(int dp) {
        return dp * density;
    }

    /** drawCircle(color, radius, center, ...) with Kotlin's default mask: a full-size circle. */
    public static void Z(d_2 scope, long color, float radius, long center, Object style, int defaults) {
        scope.drawn.add("circle #" + Long.toHexString(color));
    }

    /** drawPath(path, color, alpha, style) with Kotlin's default mask. */
    public static void u0(d_2 scope, m0.k_2 path, long color, float alpha, Object style, int defaults) {
        scope.drawn.add(path);
    }
}
