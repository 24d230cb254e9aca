/*
 * Adapts an upstream Flow for one downstream collector: each collect call wraps that collector in
 * a new PageSource (modes 0 and 1) or SettingsMapCollector (any other mode), both bound to the
 * same SettingsStore, and collects upstream through the wrapper.
 */
package app.settings3;

import app.flow.Flow;
import app.flow.FlowCollector;
import e9.Unit;
import app.coroutine.CoroutineSingletons;

public final class FlowCollectWrapper implements Flow {
   public final int mode;
   public final Flow upstream;
   public final SettingsStore transform;

   public FlowCollectWrapper(Flow upstream, SettingsStore transform, int mode) {
      this.mode = mode;
      this.upstream = upstream;
      this.transform = transform;
   }

   @Override
   public final Object collect(FlowCollector collector, i9.Continuation continuation) {
      switch (mode) {
         case 0:
            PageSource collectorModeA = new PageSource(collector, transform, 0);
            Object resultModeA = upstream.collect(collectorModeA, continuation);
            // A suspended marker is passed back unchanged so the caller suspends too; any other
            // finished result is reported as Unit.
            return resultModeA != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultModeA;
         case 1:
            PageSource collectorModeB = new PageSource(collector, transform, 1);
            Object resultModeB = upstream.collect(collectorModeB, continuation);
            return resultModeB != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultModeB;
         // Every mode other than 0 or 1, negatives included, takes this branch.
         default:
            SettingsMapCollector collectorModeDefault = new SettingsMapCollector(collector, transform);
            Object resultModeDefault = upstream.collect(collectorModeDefault, continuation);
            return resultModeDefault != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultModeDefault;
      }
   }
}
