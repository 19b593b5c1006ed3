package w6;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for kotlinx-coroutines' StateFlowImpl under its shrunk name, handing on to the
 * library's MutableStateFlow. {@link #h} is updateState: with a null expected value it sets the value.
 */
public final class b0_2 {
   private final MutableStateFlow<Object> flow;

   public b0_2(Object initial) {
      this.flow = StateFlowKt.MutableStateFlow(initial);
   }

   public boolean h(Object expected, Object value) {
      if (expected == null) {
         flow.setValue(value);
         return true;
      }
      return flow.compareAndSet(expected, value);
   }

   public Object getValue() {
      return flow.getValue();
   }

   public void setValue(Object value) {
      flow.setValue(value);
   }
}
