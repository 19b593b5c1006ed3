package g5;

import kotlin.coroutines.Continuation;

/** Stand-in for the sync engine's coroutine that applies a group setting (see RecordedLaunch). */
public final class Z_2 extends app.messages.sync.RecordedLaunch {
   public final I4.E_2 group;
   public final String first;
   public final boolean firstFlag;
   public final String second;
   public final boolean secondFlag;

   public Z_2(I4.E_2 group, String first, boolean firstFlag, String second, boolean secondFlag, Continuation completion) {
      super(completion);
      this.group = group;
      this.first = first;
      this.firstFlag = firstFlag;
      this.second = second;
      this.secondFlag = secondFlag;
   }

   @Override
   public Continuation create(Object value, Continuation completion) {
      return new Z_2(group, first, firstFlag, second, secondFlag, completion);
   }
}
