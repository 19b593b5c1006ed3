package t6;

/** Stand-in for kotlinx.coroutines.CompletableJob, as Job() returns it, under its shrunk name. */
public class F0_2 extends kotlinx.coroutines.JobImpl {
   public F0_2(kotlinx.coroutines.Job parent) {
      super(parent);
   }
}
