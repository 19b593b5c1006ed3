package Y5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlin.coroutines.Continuation under its shrunk name. */
public interface c_2 extends Continuation<Object> {
   /** Views any stdlib continuation as this type. */
   static c_2 of(Continuation<Object> continuation) {
      if (continuation == null || continuation instanceof c_2) {
         return (c_2) continuation;
      }
      return new c_2() {
         @Override
         public CoroutineContext getContext() {
            return continuation.getContext();
         }

         @Override
         public void resumeWith(Object result) {
            continuation.resumeWith(result);
         }
      };
   }
}
