/*
 * One-argument function objects whose behaviour depends on lambdaIndex. Index 0 ignores its
 * Configuration argument and returns Unit, 1 always returns true, and 2 always returns false. Any
 * other index passes the argument to S_2.n. The four static instances cover indices 0 to 3, so
 * callers can share them rather than build new ones.
 */
package app.ui;

import android.content.res.Configuration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigLambda extends Lambda<Object> implements Function1<Object, Object> {

    public ConfigLambda(int parameter, int lambdaIndex) {
        super(parameter);
        this.lambdaIndex = lambdaIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        int lambdaIndex = this.lambdaIndex;
        Boolean bool = Boolean.TRUE;
        switch (lambdaIndex) {
            case 0 -> {
                // The cast still throws ClassCastException when the argument is not a
                // Configuration, even though the value is never used.
                Configuration newConfig = (Configuration) obj;
                return Unit.INSTANCE;
            }
            case 1 -> {
                return bool;
            }
            case 2 -> {
                return Boolean.FALSE;
            }
            default -> {
                return S_2.n(obj);
            }
        }
    }

    public static final ConfigLambda configHandler = new ConfigLambda(1, 0);
    public static final ConfigLambda trueHandler = new ConfigLambda(1, 1);
    public static final ConfigLambda falseHandler = new ConfigLambda(1, 2);
    public static final ConfigLambda defaultHandler = new ConfigLambda(1, 3);

    public final int lambdaIndex;
}
