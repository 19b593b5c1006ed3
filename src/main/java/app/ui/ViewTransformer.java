package app.ui;

import android.view.View;

/**
 * Single-method contract that lets callers map view-local points into window coordinates.
 */
public interface ViewTransformer {

    /**
     * Writes the transform from the view's local coordinates to window coordinates into {@code matrix}.
     *
     * @param view the View whose transform is computed
     * @param matrix receives the resulting matrix values
     */
    public void transformMatrix(View view, float[] matrix);
}
