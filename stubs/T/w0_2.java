package T;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's Composition: runs content through its composer until {@link #t} disposes it. */
public class w0_2 {
   public final q_2 composer;

   public w0_2(q_2 composer) {
      this.composer = composer;
   }

   /** setContent */
   public void a(Function2 content) {
      composer.compose(content);
   }

   /** dispose */
   public void t() {
      composer.dispose();
   }

   public boolean isDisposed() {
      return composer.disposed;
   }
}
