/*
 * Runs as a coroutine body that saves a background path. When the captured path is non-null and
 * the temporary flag is false, it wraps the path in a JSON string primitive and passes it to
 * BackgroundStore.save with false; otherwise it does nothing. Both branches finish without
 * suspending and return Unit.
 */
package app.social.emoji;

import backgrounds.BackgroundStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonElementKt;

public final class BackgroundSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $temporary;
    public final String $path;

    public BackgroundSaveCoroutine(String path, boolean temporary, Continuation completion) {
        super(2, completion);
        this.$path = path;
        this.$temporary = temporary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invocation builds a fresh instance through create, so $path and $temporary are copied
        // rather than shared.
        return ((BackgroundSaveCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new BackgroundSaveCoroutine(this.$path, this.$temporary, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the body is resumed with a failed result, so a failure raised before this
        // step is not hidden behind a save.
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        String path = this.$path;
        // A temporary path is never stored: path "a.png" with temporary true returns Unit without
        // touching the store, and a null path does the same.
        if (path != null && !this.$temporary) {
            MutableStateFlow<Object> state = BackgroundStore.state;
            BackgroundStore.save(JsonElementKt.JsonPrimitive(path), false);
        }
        return unit;
    }
}
