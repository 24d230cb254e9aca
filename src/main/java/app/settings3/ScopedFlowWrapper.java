/*
 * Adapts an upstream Flow by wrapping each downstream collector in a fresh SettingEmitter or
 * SettingsMapCollector whose int code is chosen by stage, then collecting upstream through that
 * wrapper. The stage fixed at construction is the only thing that differs between instances, so
 * one class covers 30 branches: stages 0 to 28 and a default. Every branch returns
 * COROUTINE_SUSPENDED unchanged and reports any finished collect as Unit, whatever upstream
 * returned.
 */
package app.settings3;

import app.flow.Flow;
import app.flow.FlowCollector;
import e9.Unit;
import app.coroutine.CoroutineSingletons;

public final class ScopedFlowWrapper implements Flow {
   public final int stage;
   public final Flow upstream;

   public ScopedFlowWrapper(Flow upstream, int stage) {
      this.stage = stage;
      this.upstream = upstream;
   }

   @Override
   public final Object collect(FlowCollector collector, i9.Continuation continuation) {
      // The stage is not passed through as the code: most stages map to a code by a fixed offset
      // within a run, with a few exceptions noted per case, so changing one case never shifts the
      // others.
      switch (stage) {
         // Stages 0 to 5 use SettingEmitter code stage + 14, so stage 0 gives 14.
         case 0:
            SettingEmitter settingEmitterStage0 = new SettingEmitter(collector, 14);
            Object resultStage0 = upstream.collect(settingEmitterStage0, continuation);
            // Returning the suspended marker lets the caller suspend in turn; otherwise the
            // finished collect is reported as Unit.
            return resultStage0 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage0;
         // Stage 1 continues the +14 run: 1 + 14 = 15.
         case 1:
            SettingEmitter settingEmitterStage1 = new SettingEmitter(collector, 15);
            Object resultStage1 = upstream.collect(settingEmitterStage1, continuation);
            return resultStage1 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage1;
         // Stage 2 gives code 16 under the same stage + 14 rule.
         case 2:
            SettingEmitter settingEmitterStage2 = new SettingEmitter(collector, 16);
            Object resultStage2 = upstream.collect(settingEmitterStage2, continuation);
            return resultStage2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage2;
         // Stage 3 gives 17 (3 + 14).
         case 3:
            SettingEmitter settingEmitterStage3 = new SettingEmitter(collector, 17);
            Object resultStage3 = upstream.collect(settingEmitterStage3, continuation);
            return resultStage3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage3;
         // Stage 4 gives 18 (4 + 14).
         case 4:
            SettingEmitter settingEmitterStage4 = new SettingEmitter(collector, 18);
            Object resultStage4 = upstream.collect(settingEmitterStage4, continuation);
            return resultStage4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage4;
         // Stage 5 gives 19 (5 + 14) and closes the first +14 run.
         case 5:
            SettingEmitter settingEmitterStage5 = new SettingEmitter(collector, 19);
            Object resultStage5 = upstream.collect(settingEmitterStage5, continuation);
            return resultStage5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage5;
         // Stage 6 breaks the +14 rule: it would give 20 but uses code 9, and code 20 goes to
         // stage 17 instead.
         case 6:
            SettingEmitter settingEmitterStage6 = new SettingEmitter(collector, 9);
            Object resultStage6 = upstream.collect(settingEmitterStage6, continuation);
            return resultStage6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage6;
         // Stages 7 to 15 return to stage + 14, so stage 7 gives 21.
         case 7:
            SettingEmitter settingEmitterStage7 = new SettingEmitter(collector, 21);
            Object resultStage7 = upstream.collect(settingEmitterStage7, continuation);
            return resultStage7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage7;
         // Stage 8 gives 22 (8 + 14).
         case 8:
            SettingEmitter settingEmitterStage8 = new SettingEmitter(collector, 22);
            Object resultStage8 = upstream.collect(settingEmitterStage8, continuation);
            return resultStage8 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage8;
         // Stage 9 gives 23 (9 + 14).
         case 9:
            SettingEmitter settingEmitterStage9 = new SettingEmitter(collector, 23);
            Object resultStage9 = upstream.collect(settingEmitterStage9, continuation);
            return resultStage9 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage9;
         // Stage 10 gives 24 (10 + 14).
         case 10:
            SettingEmitter settingEmitterStage10 = new SettingEmitter(collector, 24);
            Object resultStage10 = upstream.collect(settingEmitterStage10, continuation);
            return resultStage10 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage10;
         // Stage 11 gives 25 (11 + 14).
         case 11:
            SettingEmitter settingEmitterStage11 = new SettingEmitter(collector, 25);
            Object resultStage11 = upstream.collect(settingEmitterStage11, continuation);
            return resultStage11 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage11;
         // Stage 12 gives 26 (12 + 14).
         case 12:
            SettingEmitter settingEmitterStage12 = new SettingEmitter(collector, 26);
            Object resultStage12 = upstream.collect(settingEmitterStage12, continuation);
            return resultStage12 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage12;
         // Stage 13 gives 27 (13 + 14).
         case 13:
            SettingEmitter settingEmitterStage13 = new SettingEmitter(collector, 27);
            Object resultStage13 = upstream.collect(settingEmitterStage13, continuation);
            return resultStage13 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage13;
         // Stage 14 gives 28 (14 + 14).
         case 14:
            SettingEmitter settingEmitterStage14 = new SettingEmitter(collector, 28);
            Object resultStage14 = upstream.collect(settingEmitterStage14, continuation);
            return resultStage14 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage14;
         // Stage 15 gives 29 (15 + 14), the highest SettingEmitter code any stage produces.
         case 15:
            SettingEmitter settingEmitterStage15 = new SettingEmitter(collector, 29);
            Object resultStage15 = upstream.collect(settingEmitterStage15, continuation);
            return resultStage15 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage15;
         // Stage 16 switches the collector type to SettingsMapCollector, here with code 0; from
         // this stage on only stage 17 still uses SettingEmitter.
         case 16:
            SettingsMapCollector settingsMapCollectorStage16 = new SettingsMapCollector(collector, 0);
            Object resultStage16 = upstream.collect(settingsMapCollectorStage16, continuation);
            return resultStage16 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage16;
         // Stage 17 is the lone SettingEmitter after stage 16 and takes code 20, the value the +14
         // rule would have given stage 6.
         case 17:
            SettingEmitter settingEmitterStage17 = new SettingEmitter(collector, 20);
            Object resultStage17 = upstream.collect(settingEmitterStage17, continuation);
            return resultStage17 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage17;
         // Stages 18 to 26 use SettingsMapCollector code stage - 16, so stage 18 gives 2.
         case 18:
            SettingsMapCollector settingsMapCollectorStage18 = new SettingsMapCollector(collector, 2);
            Object resultStage18 = upstream.collect(settingsMapCollectorStage18, continuation);
            return resultStage18 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage18;
         // Stage 19 gives 3 (19 - 16).
         case 19:
            SettingsMapCollector settingsMapCollectorStage19 = new SettingsMapCollector(collector, 3);
            Object resultStage19 = upstream.collect(settingsMapCollectorStage19, continuation);
            return resultStage19 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage19;
         // Stage 20 gives 4 (20 - 16).
         case 20:
            SettingsMapCollector settingsMapCollectorStage20 = new SettingsMapCollector(collector, 4);
            Object resultStage20 = upstream.collect(settingsMapCollectorStage20, continuation);
            return resultStage20 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage20;
         // Stage 21 gives 5 (21 - 16).
         case 21:
            SettingsMapCollector settingsMapCollectorStage21 = new SettingsMapCollector(collector, 5);
            Object resultStage21 = upstream.collect(settingsMapCollectorStage21, continuation);
            return resultStage21 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage21;
         // Stage 22 gives 6 (22 - 16).
         case 22:
            SettingsMapCollector settingsMapCollectorStage22 = new SettingsMapCollector(collector, 6);
            Object resultStage22 = upstream.collect(settingsMapCollectorStage22, continuation);
            return resultStage22 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage22;
         // Stage 23 gives 7 (23 - 16).
         case 23:
            SettingsMapCollector settingsMapCollectorStage23 = new SettingsMapCollector(collector, 7);
            Object resultStage23 = upstream.collect(settingsMapCollectorStage23, continuation);
            return resultStage23 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage23;
         // Stage 24 gives 8 (24 - 16).
         case 24:
            SettingsMapCollector settingsMapCollectorStage24 = new SettingsMapCollector(collector, 8);
            Object resultStage24 = upstream.collect(settingsMapCollectorStage24, continuation);
            return resultStage24 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage24;
         // Stage 25 gives 9 (25 - 16).
         case 25:
            SettingsMapCollector settingsMapCollectorStage25 = new SettingsMapCollector(collector, 9);
            Object resultStage25 = upstream.collect(settingsMapCollectorStage25, continuation);
            return resultStage25 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage25;
         // Stage 26 gives 10 (26 - 16) and closes the -16 run.
         case 26:
            SettingsMapCollector settingsMapCollectorStage26 = new SettingsMapCollector(collector, 10);
            Object resultStage26 = upstream.collect(settingsMapCollectorStage26, continuation);
            return resultStage26 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage26;
         // Stage 27 leaves the -16 run, which would give 11, and uses SettingsMapCollector code 1.
         case 27:
            SettingsMapCollector settingsMapCollectorStage27 = new SettingsMapCollector(collector, 1);
            Object resultStage27 = upstream.collect(settingsMapCollectorStage27, continuation);
            return resultStage27 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage27;
         // Stage 28 uses SettingsMapCollector code 12 rather than the 12 the -16 run would give
         // only by coincidence of numbers, so keep it explicit if the run changes.
         case 28:
            SettingsMapCollector settingsMapCollectorStage28 = new SettingsMapCollector(collector, 12);
            Object resultStage28 = upstream.collect(settingsMapCollectorStage28, continuation);
            return resultStage28 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStage28;
         // Every other stage, negatives and values above 28 alike, gets SettingsMapCollector code
         // 13; for example stage 40 or stage -1 both give 13.
         default:
            SettingsMapCollector settingsMapCollectorStageDefault = new SettingsMapCollector(collector, 13);
            Object resultStageDefault = upstream.collect(settingsMapCollectorStageDefault, continuation);
            return resultStageDefault != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : resultStageDefault;
      }
   }
}
