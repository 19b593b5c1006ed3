package app.ui;

/**
 * Stand-in for Compose's WindowRecomposerFactory: makes the composition that runs an owner's
 * content, its nodes going under the owner's root. {@link #l} is the default (LifecycleAware).
 */
public interface D0_2 {
   D0_2 l = owner -> new T.w0_2(new T.q_2(new E0.UiApplier(owner.root), new T.j0_2()));

   T.w0_2 a(y_2 owner);
}
