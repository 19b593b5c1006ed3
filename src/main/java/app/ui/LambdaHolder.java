/*
 * Keeps a single b0.a_2 wrapper around MatrixLambda.composeLambda, created once when the class
 * loads.
 */
package app.ui;

public abstract class LambdaHolder {
    public static final b0.a_2 lambdaCache = new b0.a_2(MatrixLambda.composeLambda, false, -1759434350);
}
