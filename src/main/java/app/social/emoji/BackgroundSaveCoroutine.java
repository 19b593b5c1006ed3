package app.social.emoji;

import backgrounds.BackgroundStore;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BackgroundSaveCoroutine extends SuspendLambda implements h6.e_2 {
    public final boolean $temporary;
    public final String $path;

    public BackgroundSaveCoroutine(String path, boolean temporary, Continuation completion) {
        super(2, completion);
        this.$path = path;
        this.$temporary = temporary;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invocation builds a fresh instance through create, so $path and $temporary are copied
        // rather than shared.
        return ((BackgroundSaveCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(T5.A_2.a);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new BackgroundSaveCoroutine(this.$path, this.$temporary, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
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
