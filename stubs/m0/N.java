package m0;

/** Stand-in for Compose's Android matrix conversions. */
public final class N {
   private N() {
   }

   /** setFrom: writes an Android 3x3 matrix into a column-major 4x4 matrix of 16 values. */
   public static void z(android.graphics.Matrix matrix, float[] values) {
      float[] v = new float[9];
      matrix.getValues(v);
      float[] out = {v[0], v[3], 0, v[6], v[1], v[4], 0, v[7], 0, 0, 1, 0, v[2], v[5], 0, v[8]};
      System.arraycopy(out, 0, values, 0, 16);
   }
}
