package m0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's Path: its points, the first being where it moved to. */
public final class k_2 {
    public final List<float[]> points = new ArrayList<>();

    /** moveTo */
    public void e(float x, float y) {
        points.clear();
        points.add(new float[]{x, y});
    }

    /** lineTo */
    public void d(float x, float y) {
        points.add(new float[]{x, y});
    }
}
