package T;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Compose's snapshot mutable state: a read during composition records the reading
 * scope, and a write that the policy sees as a change invalidates those scopes.
 */
public class g0_2 implements Y_2 {
   private final S_2 policy;
   private final Set<o0_2> readers = new LinkedHashSet<>();
   private Object value;

   public g0_2(Object value, S_2 policy) {
      this.value = value;
      this.policy = policy;
   }

   @Override
   public Object getValue() {
      q_2 composer = q_2.CURRENT.get();
      if (composer != null) {
         o0_2 scope = composer.currentScope();
         if (scope != null) {
            readers.add(scope);
         }
      }
      return value;
   }

   @Override
   public void setValue(Object newValue) {
      if (policy.equivalent(value, newValue)) {
         return;
      }
      value = newValue;
      for (o0_2 scope : new ArrayList<>(readers)) {
         scope.invalidate();
      }
   }
}
