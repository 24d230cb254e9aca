/*
 * Resumption record for SettingsStore.checkActivation with extra slots for a store, key, name,
 * value and flag; invokeSuspend saves the resume value, sets label's sign bit and calls
 * checkActivation(null, this).
 */
package app.settings3;

import k9.ContinuationImpl;

public final class PreferencesContinuation extends ContinuationImpl {
   public SettingsStore store;
   public String key;
   public String name;
   public String value;
   public boolean flag;
   public Object result;
   public int label;
   public final SettingsStore owner;

   public PreferencesContinuation(SettingsStore owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.checkActivation(null, this);
   }
}
