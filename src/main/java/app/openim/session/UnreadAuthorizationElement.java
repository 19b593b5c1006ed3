package app.openim.session;

import functions.ValueProvider;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Coroutine context element telling unread work whether its authorization still holds. */
public final class UnreadAuthorizationElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<UnreadAuthorizationElement> KEY = new CoroutineContext.Key<>() {
    };

    public final ValueProvider<Boolean> stillValid;

    public UnreadAuthorizationElement(ValueProvider<Boolean> stillValid) {
        super(KEY);
        this.stillValid = stillValid;
    }
}
