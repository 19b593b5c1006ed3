/*
 * Suspend lambda that takes an integer index and answers whether it has reached limit - 2, with
 * index 0 never counting. invoke copies itself through create, which stores the index on the new
 * instance before invokeSuspend reads it.
 */
package app.social.emoji;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NearEndCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int index;
    public final int $limit;

    public NearEndCheckCoroutine(int limit, Continuation completion) {
        super(2, completion);
        this.$limit = limit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return ((NearEndCheckCoroutine) create(Integer.valueOf(intValue), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        NearEndCheckCoroutine nearEndCheckCoroutine = new NearEndCheckCoroutine(this.$limit, completion);
        nearEndCheckCoroutine.index = ((Number) obj).intValue();
        return nearEndCheckCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int current = this.index;
        // With limit 10, index 8 gives true and 7 false. With limit 1, index 0 is false only
        // because of the current > 0 test.
        return Boolean.valueOf(current >= this.$limit - 2 && current > 0);
    }
}
