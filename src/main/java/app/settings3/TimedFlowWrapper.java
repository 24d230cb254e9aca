/*
 * Adapts an upstream Flow by wrapping each downstream collector in a new TimedCollector that
 * receives this wrapper's timeout and key plus a mode flag, then collects upstream through it.
 */
package app.settings3;

import app.flow.Flow;
import app.flow.FlowCollector;
import e9.Unit;
import app.coroutine.CoroutineSingletons;

public final class TimedFlowWrapper implements Flow {
   public final int mode;
   public final Flow upstream;
   public final long timeoutMillis;
   public final String key;

   public TimedFlowWrapper(Flow upstream, long timeoutMillis, String key, int mode) {
      this.mode = mode;
      this.upstream = upstream;
      this.timeoutMillis = timeoutMillis;
      this.key = key;
   }

   @Override
   public final Object collect(FlowCollector collector, i9.Continuation continuation) {
      switch (this.mode) {
         case 0:
            String keyModeA = this.key;
            long timeoutModeA = this.timeoutMillis;
            TimedCollector collectorModeA = new TimedCollector(collector, timeoutModeA, keyModeA, 0);
            Object resultModeA = this.upstream.collect(collectorModeA, continuation);
            // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; a completed
            // collect is reported as Unit whatever upstream returned.
            return resultModeA != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultModeA;
         // Any mode but 0 maps to TimedCollector mode 1, so mode 2 and mode -1 both pass 1.
         default:
            String keyModeB = this.key;
            long timeoutModeB = this.timeoutMillis;
            TimedCollector collectorModeB = new TimedCollector(collector, timeoutModeB, keyModeB, 1);
            Object resultModeB = this.upstream.collect(collectorModeB, continuation);
            return resultModeB != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultModeB;
      }
   }
}
