/*
 * View that hosts a composable content function. setContent stores the function in the state
 * holder content. If the view is already attached, it calls c() at once; if not,
 * shouldCreateComposition tells the base class to create the composition on attach. During
 * composition, a() invokes whatever function content holds and registers itself to be rerun.
 */
package app.ui;

import android.content.Context;
import kotlin.jvm.functions.Function2;

public final class ComposeContentView extends a_2 {
    public static final int flags = 0;
    public boolean shouldCreateComposition;
    public final T.g0_2 content = T.d_2.U(null, T.S_2.p);

    public ComposeContentView(Context context) {
        super(context, null, 0);
    }

    @Override
    public final void a(int changed, T.q_2 composer) {
        composer.b0(420213850);
        // The body may be skipped only when bits 0-1 of the resulting mask equal 2 and
        // composer.D() is true. Example: changed 0 with composer.i(this) false gives 2, so the
        // body can be skipped. With i true it gives 4, whose low bits are 0, so the body runs.
        if ((((changed & 6) == 0 ? (composer.i(this) ? 4 : 2) | changed : changed) & 3) != 2 || !composer.D()) {
            Function2 value = (Function2) this.content.getValue();
            if (value != null) {
                composer.Z(150107752);
                value.invoke(composer, 0);
                composer.q(false);
            } else {
                composer.Z(358373017);
                composer.q(false);
            }
        } else {
            composer.T();
        }
        T.o0_2 scope = composer.u();
        if (scope == null) {
            return;
        }
        // The restart scope stores a lambda built from changed and this, so the composer can call
        // a() again later. A null scope means there is nothing to register.
        scope.d = new A.A_2(changed, 3, this);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(Function2 newContent) {
        // The flag is set before the content, so an attach that happens after this call still
        // creates the composition.
        this.shouldCreateComposition = true;
        this.content.setValue(newContent);
        if (isAttachedToWindow()) {
            c();
        }
    }
}
