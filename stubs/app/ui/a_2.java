package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import kotlin.Unit;

/**
 * Stand-in for Compose's AbstractComposeView: hosts a {@link y_2} owner and, once attached (when
 * {@link #getShouldCreateCompositionOnAttachedToWindow} allows it) or when {@link #c} is called,
 * composes {@link #a} through the composition the window recomposer factory makes. The
 * composition is disposed when the view leaves its window.
 */
public abstract class a_2 extends ViewGroup {
   private y_2 owner;
   private T.w0_2 composition;

   public a_2(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   /** Content */
   public abstract void a(int changed, T.q_2 composer);

   public boolean getShouldCreateCompositionOnAttachedToWindow() {
      return true;
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (getShouldCreateCompositionOnAttachedToWindow()) {
         c();
      }
   }

   /** ensureCompositionCreated */
   public final void c() {
      if (composition != null && !composition.isDisposed()) {
         return;
      }
      if (owner == null) {
         owner = new y_2(getContext());
         addView(owner);
      }
      composition = ((D0_2) GlobalState.state.get()).a(owner);
      addOnAttachStateChangeListener(new ViewDetachListener(this, composition));
      composition.a((composer, changed) -> {
         a(0, (T.q_2) composer);
         return Unit.INSTANCE;
      });
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      measureChildren(widthMeasureSpec, heightMeasureSpec);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      for (int i = 0; i < getChildCount(); i++) {
         getChildAt(i).layout(0, 0, right - left, bottom - top);
      }
   }
}
