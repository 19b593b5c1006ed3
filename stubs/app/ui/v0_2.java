package app.ui;

import android.graphics.Matrix;

/** Stand-in for Compose's DeviceRenderNode: {@link #I} copies the node's transform into a matrix. */
public class v0_2 {
   public final Matrix transform = new Matrix();

   public void I(Matrix matrix) {
      matrix.set(transform);
   }
}
