/*
 * Computes a view's local-to-window transform into a float array. transformMatrixToGlobal gives
 * the local-to-screen matrix. The root view's screen and window positions then shift that matrix
 * into window coordinates, and m0.N.z writes the result into values. One Matrix and one int array
 * are reused on every call, so each call overwrites the previous working values.
 */
package app.ui;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewTransformerImpl implements ViewTransformer {
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    @Override
    public void transformMatrix(View view, float[] values) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        // Climbs to the topmost View in the hierarchy, whose screen and window positions supply
        // the offset.
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        int[] location = this.location;
        view.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];
        view.getLocationInWindow(location);
        // Example: a root at screen (0, 80) and window (0, 0) shifts the matrix by (0, -80),
        // turning screen positions into window positions.
        matrix.postTranslate(location[0] - screenX, location[1] - screenY);
        m0.N.z(matrix, values);
    }
}
