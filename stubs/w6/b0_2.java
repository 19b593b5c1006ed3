package w6;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for kotlinx-coroutines' StateFlowImpl under its shrunk name: a MutableStateFlow handing
 * on to the library's. {@link #h} is updateState: with a null expected value it sets the value.
 */
public final class b0_2 implements MutableStateFlow<Object> {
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

   @Override
   public Object getValue() {
      return flow.getValue();
   }

   @Override
   public void setValue(Object value) {
      flow.setValue(value);
   }

   @Override
   public boolean compareAndSet(Object expect, Object update) {
      return flow.compareAndSet(expect, update);
   }

   @Override
   public StateFlow<Integer> getSubscriptionCount() {
      return flow.getSubscriptionCount();
   }

   @Override
   public void resetReplayCache() {
      flow.resetReplayCache();
   }

   @Override
   public boolean tryEmit(Object value) {
      return flow.tryEmit(value);
   }

   @Override
   public Object emit(Object value, Continuation<? super Unit> continuation) {
      return flow.emit(value, continuation);
   }

   @Override
   public List<Object> getReplayCache() {
      return flow.getReplayCache();
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      return flow.collect(collector, continuation);
   }
}
