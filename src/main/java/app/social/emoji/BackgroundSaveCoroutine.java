package app.social.emoji;

import backgrounds.BackgroundStore;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BackgroundSaveCoroutine extends a6.i_2 implements h6.e_2 {
    public final boolean $temporary;
    public final String $path;

    public BackgroundSaveCoroutine(String path, boolean temporary, Y5.c_2 completion) {
        super(2, completion);
        this.$path = path;
        this.$temporary = temporary;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        t6.E_2 scope = (t6.E_2) obj;
        // Each invocation builds a fresh instance through u, so $path and $temporary are copied
        // rather than shared.
        return ((BackgroundSaveCoroutine) u((Y5.c_2) obj2, scope)).w(T5.A_2.a);
    }

    @Override
    public final Y5.c_2 u(Y5.c_2 completion, Object obj) {
        return new BackgroundSaveCoroutine(this.$path, this.$temporary, completion);
    }

    @Override
    public final Object w(Object obj) {
        ResultKt.throwOnFailure(obj);
        T5.A_2 unit = T5.A_2.a;
        String path = this.$path;
        if (path != null && !this.$temporary) {
            MutableStateFlow<Object> state = BackgroundStore.state;
            BackgroundStore.save(U6.d_2.M(path), false);
        }
        return unit;
    }
}
