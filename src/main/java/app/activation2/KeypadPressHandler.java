/*
 * Runs one button press, in one of two modes fixed by the constructor used. Mode 0 handles an
 * on-screen keypad key for code entry: the erase key drops the last character, and the confirm key
 * checks for a full 12-digit code and hands it to onFullCode, or else sets enabledState to TRUE.
 * Any other key passes its first character to IconSet.handleKeyInput. Mode 1 toggles the player
 * controls unless a resume prompt is showing, relaunching a job through
 * SettingsScreenKt.relaunchJob whenever the controls are shown.
 */
package app.activation2;

import app.core2.IconSet;
import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;
import app.search2.StringUtils;
import app.settings.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.store.t0_2;

public final class KeypadPressHandler implements Function0 {
   public final int mode;
   public final Object key;
   public final boolean readOnly;
   public final Object callback;
   public final t0_2 codeState;
   public final t0_2 enabledState;
   public final Object onFullCode;


   public KeypadPressHandler(String key, boolean readOnly, Function0 callback, t0_2 codeState, t0_2 enabledState, Function1 onFullCode) {
      this.mode = 0;
      this.key = key;
      this.readOnly = readOnly;
      this.callback = callback;
      this.codeState = codeState;
      this.enabledState = enabledState;
      this.onFullCode = onFullCode;
   }

   /**
    * Mode 1 reuses the untyped fields: key holds the view model, callback the scope and onFullCode
    * the job state. codeState must hold a PlayerUiState and enabledState a Boolean.
    */
   public KeypadPressHandler(boolean readOnly, PlayerViewModel viewModel, t0_2 codeState, t0_2 enabledState, fa.z_2 scope, t0_2 jobState) {
      this.mode = 1;
      this.readOnly = readOnly;
      this.key = viewModel;
      this.codeState = codeState;
      this.enabledState = enabledState;
      this.callback = scope;
      this.onFullCode = jobState;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         String key = (String)this.key;
         Function0 callback = (Function0)this.callback;
         Function1 onFullCode = (Function1)this.onFullCode;
         // Example: erase on "123" leaves "12", sets enabledState to FALSE and invokes callback.
         // In read-only state nothing changes.
         if (Intrinsics.areEqual(key, "\u232b")) {
            if (!this.readOnly) {
               String value = (String)this.codeState.getValue();
               Intrinsics.checkNotNullParameter(value, "code");
               this.codeState.setValue(StringUtils.dropLastChar(value));
               this.enabledState.setValue(Boolean.FALSE);
               callback.invoke();
            }
         } else if (Intrinsics.areEqual(key, "\u2713")) {
            if (!this.readOnly) {
               String code = (String)this.codeState.getValue();
               Intrinsics.checkNotNullParameter(code, "code");
               // A complete code has exactly 12 digits.
               boolean valid = false;
               // Example: "123456789012" passes. "12345678901x" fails at its last character,
               // because ':' is the character right after '9'. A 5-digit code skips the loop and
               // sets enabledState to TRUE.
               if (code.length() == 12) {
                  valid = true;
                  for (int index = 0; index < code.length(); index++) {
                     char digit = code.charAt(index);
                     if ('0' > digit || digit >= ':') {
                        valid = false;
                        break;
                     }
                  }
               }

               if (valid) {
                  // On success the method returns here, so enabledState keeps whatever value it
                  // had.
                  onFullCode.invoke((String)this.codeState.getValue());
                  return Unit.INSTANCE;
               }

               this.enabledState.setValue(Boolean.TRUE);
            }
         } else {
            // Any other key must be a non-empty string, because only its first character is used.
            IconSet.handleKeyInput(this.readOnly, callback, this.codeState, this.enabledState, key.charAt(0));
         }

         return Unit.INSTANCE;
      }
      default: {
         PlayerViewModel viewModel = (PlayerViewModel)this.key;
         fa.z_2 scope = (fa.z_2)this.callback;
         t0_2 jobState = (t0_2)this.onFullCode;
         // Nothing happens while the resume prompt is showing.
         if (!((PlayerUiState)this.codeState.getValue()).showResumePrompt) {
            // The controls are hidden only when the readOnly flag is on and enabledState is true.
            // In every other case they are shown and the job is relaunched.
            if (this.readOnly && (Boolean)this.enabledState.getValue()) {
               viewModel.hideControls();
            } else {
               viewModel.showControls();
               SettingsScreenKt.relaunchJob(scope, jobState, viewModel);
            }
         }

         return Unit.INSTANCE;
      }
      }
   }
}
