package t6;

/** Stand-in for kotlinx's completable job implementation under its shrunk name. */
public class s_2 extends kotlinx.coroutines.JobImpl implements r_2 {
   public s_2(kotlinx.coroutines.Job parent) {
      super(parent);
   }
}
