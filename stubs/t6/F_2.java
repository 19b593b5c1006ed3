package t6;

/** Stand-in for kotlinx.coroutines.CoroutineStart under its shrunk name. */
public enum F_2 {
   LAZY;

   kotlinx.coroutines.CoroutineStart start() {
      return kotlinx.coroutines.CoroutineStart.valueOf(name());
   }
}
