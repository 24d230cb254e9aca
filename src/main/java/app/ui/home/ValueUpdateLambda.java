/*
 * Writes into one v0.t0_2 state held by each instance, with the kind of write picked by caseIndex
 * at construction. Focus cases pass an m1.q_2 argument together with the state to
 * FocusStateUpdater.update. Text cases store a String, flag cases store a Boolean, and one text
 * case stores only input of at most 8 characters. Every case returns Unit, and an argument of the
 * wrong type for its case throws ClassCastException.
 */
package app.ui.home;

import app.ui.focus.FocusStateUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueUpdateLambda implements Function1 {
   /**
    * Fixed at construction; cases 0, 2 to 4 and 16 to 28 expect a focus value, and so does any
    * index outside 0 to 28, which reaches the default branch.
    */
   public final int caseIndex;
   /**
    * Every case writes to this one state, so instances built around the same state object share
    * it; for the setValue cases the last call wins.
    */
   public final v0.t0_2 state;

   public ValueUpdateLambda(v0.t0_2 state, int caseIndex) {
      this.caseIndex = caseIndex;
      this.state = state;
   }

   // Each case is a separate lambda writing its argument into the shared state.
   @Override
   public final Object invoke(Object arg) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      v0.t0_2 state = this.state;
      switch (caseIndex) {
         case 0: {
            m1.q_2 focusState = (m1.q_2)arg;
            // FocusStateUpdater.update gets the focus value and the state, and what it writes is
            // decided there; this class adds only the null check.
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
         case 1: {
            String text = (String)arg;
            Intrinsics.checkNotNullParameter(text, "it");
            // This case stores the text like cases 7 and 9 to 13; the baseDimension value read
            // here plays no part in the write.
            float baseDimension = HomeScreenKt.baseDimension;
            state.setValue(text);
            return unit;
         }
         case 2: {
            m1.q_2 focusState = (m1.q_2)arg;
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
         case 3: {
            m1.q_2 focusState = (m1.q_2)arg;
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
         case 4: {
            m1.q_2 focusState = (m1.q_2)arg;
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
         case 5: {
            Boolean flag = (Boolean)arg;
            // Unboxing first makes a null Boolean throw NullPointerException before the state is
            // written, so the state never gets null here; cases 6, 14 and 15 behave the same.
            flag.booleanValue();
            state.setValue(flag);
            return unit;
         }
         case 6: {
            Boolean flag = (Boolean)arg;
            flag.booleanValue();
            state.setValue(flag);
            return unit;
         }
         case 7: {
            String text = (String)arg;
            // Text cases 7 and 9 to 13 store any non-null String, an empty one included, with no
            // length limit.
            Intrinsics.checkNotNullParameter(text, "it");
            state.setValue(text);
            return unit;
         }
         case 8: {
            String text = (String)arg;
            Intrinsics.checkNotNullParameter(text, "it");
            // Input is limited to 8 characters.
            if (text.length() <= 8) {
               // Longer input is dropped, not cut, so the state keeps its previous text:
               // "12345678" is stored, while "123456789" leaves the old value. length() counts
               // UTF-16 units, so a character outside the Basic Multilingual Plane uses two of the
               // eight.
               state.setValue(text);
            }
            return unit;
         }
         case 9: {
            String text = (String)arg;
            Intrinsics.checkNotNullParameter(text, "it");
            state.setValue(text);
            return unit;
         }
         case 10: {
            String text = (String)arg;
            Intrinsics.checkNotNullParameter(text, "it");
            state.setValue(text);
            return unit;
         }
         case 11: {
            String text = (String)arg;
            Intrinsics.checkNotNullParameter(text, "it");
            state.setValue(text);
            return unit;
         }
         case 12: {
            String text = (String)arg;
            Intrinsics.checkNotNullParameter(text, "it");
            state.setValue(text);
            return unit;
         }
         case 13: {
            String text = (String)arg;
            Intrinsics.checkNotNullParameter(text, "it");
            state.setValue(text);
            return unit;
         }
         case 14: {
            Boolean flag = (Boolean)arg;
            flag.booleanValue();
            state.setValue(flag);
            return unit;
         }
         case 15: {
            Boolean flag = (Boolean)arg;
            flag.booleanValue();
            state.setValue(flag);
            return unit;
         }
         case 16: {
            m1.q_2 focusState = (m1.q_2)arg;
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
         case 17: {
            m1.q_2 focusState = (m1.q_2)arg;
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
         case 18: {
            m1.q_2 focusState = (m1.q_2)arg;
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
         case 19: {
            m1.q_2 focusState = (m1.q_2)arg;
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
         case 20: {
            m1.q_2 focusState = (m1.q_2)arg;
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
         case 21: {
            m1.q_2 focusState = (m1.q_2)arg;
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
         case 22: {
            m1.q_2 focusState = (m1.q_2)arg;
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
         case 23: {
            m1.q_2 focusState = (m1.q_2)arg;
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
         case 24: {
            m1.q_2 focusState = (m1.q_2)arg;
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
         case 25: {
            m1.q_2 focusState = (m1.q_2)arg;
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
         case 26: {
            m1.q_2 focusState = (m1.q_2)arg;
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
         case 27: {
            m1.q_2 focusState = (m1.q_2)arg;
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
         case 28: {
            m1.q_2 focusState = (m1.q_2)arg;
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
         default: {
            m1.q_2 focusState = (m1.q_2)arg;
            Intrinsics.checkNotNullParameter(focusState, "it");
            FocusStateUpdater.update(focusState, state);
            return unit;
         }
      }
   }
}
