/*
 * Carries a check that tells unread work whether its authorization still holds, and stillValid is
 * asked afresh on each call.
 */
package app.openim.session;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/** Coroutine context element telling unread work whether its authorization still holds. */
public final class UnreadAuthorizationElement extends AbstractCoroutineContextElement {
    /**
     * There is one shared key, so context[KEY] finds the element, and adding a second element
     * replaces the first.
     */
    public static final CoroutineContext.Key<UnreadAuthorizationElement> KEY = new CoroutineContext.Key<>() {
    };

    public final Function0<Boolean> stillValid;

    public UnreadAuthorizationElement(Function0<Boolean> stillValid) {
        super(KEY);
        this.stillValid = stillValid;
    }
}
