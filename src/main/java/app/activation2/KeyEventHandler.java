/*
 * Turns a key event into a handled or not-handled Boolean, with two behaviours chosen by mode. In
 * mode 0 it drives numeric code entry: digit and numpad digit keys go through
 * IconSet.handleKeyInput, and two mapped keys erase the last character, resetting the busy state
 * and invoking the callback. In any other mode, a specific mapped key moves focus to the selected
 * item of a list. The untyped fields are reinterpreted per mode, so the constructor's arguments
 * must match the casts of the mode chosen.
 */
package app.activation2;

import android.view.KeyEvent;

import app.core2.IconSet;
import app.detail.ui.DetailComposablesKt;
import app.search2.StringUtils;
import app.settings.KeyMapper;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.store.t0_2;

public final class KeyEventHandler implements Function1 {
   public final int mode;
   public final boolean readOnly;
   /**
    * Holds a Function0 in mode 0 and the item List in any other mode.
    */
   public final Object callback;
   public final Object codeState;
   public final Object busyState;


   public KeyEventHandler(int mode, Object callback, Object codeState, Object busyState, boolean readOnly) {
      this.mode = mode;
      this.readOnly = readOnly;
      this.callback = callback;
      this.codeState = codeState;
      this.busyState = busyState;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.mode) {
      case 0: {
         KeyEvent event = ((y1.b_2)arg).a;
         t0_2 busyState = (t0_2)this.busyState;
         t0_2 codeState = (t0_2)this.codeState;
         Function0 callback = (Function0)this.callback;
         Intrinsics.checkNotNullParameter(event, "e");
         Boolean handled;
         if (y1.c_2.a0(event) == 2) {
            int keyCode = event.getKeyCode();
            boolean consumed = true;
            boolean readOnly = this.readOnly;
            // The range 7 to 16 covers ten keys, and adding 41 gives 48 to 57. For example,
            // keyCode 9 becomes 50, the character '2'.
            if (7 <= keyCode && keyCode < 17) {
               // Digit keys 0-9 map to the characters '0'-'9'.
               keyCode += 41;
               IconSet.handleKeyInput(readOnly, callback, codeState, busyState, (char)keyCode);
            } else if (144 <= keyCode && keyCode < 154) {
               // Numpad digit keys map to the characters '0'-'9'.
               keyCode -= 96;
               // Example: keyCode 150 minus 96 gives 54, the character '6'.
               IconSet.handleKeyInput(readOnly, callback, codeState, busyState, (char)keyCode);
            } else if (!y1.a_2.a(KeyMapper.toKey(event.getKeyCode()), y1.a_2.t)
                  && !y1.a_2.a(KeyMapper.toKey(event.getKeyCode()), y1.a_2.u)) {
               // A key that is neither a digit nor one of the two erase keys is reported as
               // unhandled.
               consumed = false;
            } else if (!readOnly) {
               String value = (String)codeState.getValue();
               Intrinsics.checkNotNullParameter(value, "code");
               codeState.setValue(StringUtils.dropLastChar(value));
               busyState.setValue(Boolean.FALSE);
               callback.invoke();
            }

            handled = consumed;
         } else {
            // Only events whose y1.c_2.a0 value is 2 are examined; every other event returns
            // false.
            handled = Boolean.FALSE;
         }

         return handled;
      }
      default: {
         KeyEvent event = ((y1.b_2)arg).a;
         List items = (List)this.callback;
         Intrinsics.checkNotNullParameter(event, "k");
         boolean readOnly = this.readOnly;
         boolean handled = false;
         // Here the readOnly flag works as a gate. The focus move happens only when it is true and
         // the list has at least one item; otherwise false is returned.
         if (readOnly && !items.isEmpty()) {
            long key = y1.a_2.d;
            Integer selected = (Integer)this.codeState;
            List targets = (List)this.busyState;
            int consumed;
            if (y1.c_2.a0(event) == 2 && y1.a_2.a(KeyMapper.toKey(event.getKeyCode()), key)) {
               DetailComposablesKt.focusSelectedItem(items, selected, targets);
               consumed = 1;
            } else {
               consumed = 0;
            }

            if (consumed != 0) {
               handled = true;
            }
         }

         return handled;
      }
      }
   }
}
