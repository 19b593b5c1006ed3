package app.social.emoji;

import kotlin.ResultKt;

public final class NearEndCheckCoroutine extends a6.i_2 implements h6.e_2 {
    public int index;
    public final int $limit;

    public NearEndCheckCoroutine(int limit, Y5.c_2 completion) {
        super(2, completion);
        this.$limit = limit;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return ((NearEndCheckCoroutine) u((Y5.c_2) obj2, Integer.valueOf(intValue))).w(T5.A_2.a);
    }

    @Override
    public final Y5.c_2 u(Y5.c_2 completion, Object obj) {
        // index is copied onto the new instance so concurrent invocations do not share the same
        // position.
        NearEndCheckCoroutine nearEndCheckCoroutine = new NearEndCheckCoroutine(this.$limit, completion);
        nearEndCheckCoroutine.index = ((Number) obj).intValue();
        return nearEndCheckCoroutine;
    }

    @Override
    public final Object w(Object obj) {
        ResultKt.throwOnFailure(obj);
        int current = this.index;
        return Boolean.valueOf(current >= this.$limit - 2 && current > 0);
    }
}
