/*
 * Two-argument function objects selected by lambdaIndex. Index 0 acts as an empty composable body,
 * and 1 passes a Matrix to v0_2.I. Any other index copies a View's matrix into the given Matrix.
 * The three static instances cover indices 0 to 2 and are shared.
 */
package app.ui;

import android.graphics.Matrix;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MatrixLambda extends Lambda<Object> implements Function2<Object, Object, Object> {

    public final int lambdaIndex;

    public static final MatrixLambda composeLambda = new MatrixLambda(2, 0);

    public static final MatrixLambda applyMatrix = new MatrixLambda(2, 1);

    public static final MatrixLambda copyViewMatrix = new MatrixLambda(2, 2);

    public MatrixLambda(int parameter, int lambdaIndex) {
        super(parameter);
        this.lambdaIndex = lambdaIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int lambdaIndex = this.lambdaIndex;
        Unit unit = Unit.INSTANCE;
        switch (lambdaIndex) {
            case 0 -> {
                T.q_2 composer = (T.q_2) obj;
                // When change bits 0-1 equal 2 and composer.D() is true, the composer is told to
                // skip. Otherwise nothing is emitted. Both paths return Unit.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                }
                return unit;
            }
            case 1 -> {
                v0_2 node = (v0_2) obj;
                Matrix matrix = (Matrix) obj2;
                node.I(matrix);
                return unit;
            }
            default -> {
                View view = (View) obj;
                Matrix matrix2 = (Matrix) obj2;
                // Matrix.set copies the values, so later changes to the view's transform do not
                // reach matrix2.
                matrix2.set(view.getMatrix());
                return unit;
            }
        }
    }
}
