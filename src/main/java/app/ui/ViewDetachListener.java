/*
 * Ties a disposable to a view's attachment. On the first detach it unregisters itself from view
 * and calls disposable.t(). Attach events are ignored.
 */
package app.ui;

import android.view.View;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final T.w0_2 disposable;

    public ViewDetachListener(View view, T.w0_2 disposable) {
        this.view = view;
        this.disposable = disposable;
    }

    @Override
    public void onViewAttachedToWindow(final View v) {
    }

    @Override
    public void onViewDetachedFromWindow(final View v) {
        // The listener removes itself first, so detaching again after a later reattach does not
        // call t() a second time.
        view.removeOnAttachStateChangeListener(this);
        disposable.t();
    }
}
