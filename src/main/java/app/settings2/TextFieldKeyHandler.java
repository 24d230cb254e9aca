/*
 * Key handler for a text field that works only while enabledState is true and y1.c_2.a0 returns 2
 * for the event. In that case it moves the cursor one character right or left by passing a new
 * value to onValueChange. For a third key it hides the suggestions and calls onSubmit. It returns
 * true when it acts on the key and false in every other case.
 */
package app.settings2;

import android.view.KeyEvent;

import app.settings.SettingsScreenKt;

public final class TextFieldKeyHandler implements t9.c_2 {
    public final boolean isReadOnly;
    public final v2.b0_2 fieldValue;
    public final t9.c_2 onValueChange;
    public final h2.s2_2 onSubmit;
    public final v0.t0_2 enabledState;
    public final v0.t0_2 suggestionsVisible;

    public TextFieldKeyHandler(boolean isReadOnly, v2.b0_2 fieldValue,
                               t9.c_2 onValueChange, h2.s2_2 onSubmit,
                               v0.t0_2 enabledState, v0.t0_2 suggestionsVisible) {
        this.isReadOnly = isReadOnly;
        this.fieldValue = fieldValue;
        this.onValueChange = onValueChange;
        this.onSubmit = onSubmit;
        this.enabledState = enabledState;
        this.suggestionsVisible = suggestionsVisible;
    }

    @Override
    public Object invoke(Object wrapperObj) {
        y1.b_2 wrapper = (y1.b_2) wrapperObj;
        KeyEvent event = wrapper.a;
        u9.j_2.f(event, "event");
        // A disabled field, or an event whose y1.c_2.a0 value is not 2, is left unhandled.
        if (!((Boolean) enabledState.getValue()).booleanValue() || y1.c_2.a0(event) != 2) {
            return false;
        }

        boolean readOnly = this.isReadOnly;
        v0.t0_2 visible = this.suggestionsVisible;
        // An editable field goes on only while suggestionsVisible is true, and a read-only field
        // always goes on.
        if (!readOnly && !SettingsScreenKt.isStateTrue(visible)) {
            return false;
        }

        long code = p0.a_2.I(event.getKeyCode());

        t9.c_2 cb = this.onValueChange;
        v2.b0_2 field = this.fieldValue;

        // Move the cursor one character to the right
        if (y1.a_2.a(code, y1.a_2.f)) {
            // field.b packs the selection start in the upper 32 bits and the end in the lower 32.
            // The new cursor is end + 1, clamped to the text length: with length 5 and end 5 it
            // stays at 5, and with end 2 it becomes 3.
            int length = field.a.d.length();
            long sel = field.b;
            int tr = p2.j0_2.c;
            int end = (int) (sel & 0xFFFFFFFFL);
            int next = Math.min(length, end + 1);
            // Both ends of the new range are set to next, so any selection collapses to a single
            // cursor.
            cb.invoke(v2.b0_2.a(field, null, p0.b_2.w(next, next), 5));
            return true;
        }
        // Move the cursor one character to the left
        if (y1.a_2.a(code, y1.a_2.e)) {
            long sel = field.b;
            int tr = p2.j0_2.c;
            int start = (int) (sel >> 32);
            // The cursor steps back from the selection start and is clamped at 0: start 0 stays at
            // 0, and start 3 becomes 2.
            int prev = Math.max(0, start - 1);
            cb.invoke(v2.b0_2.a(field, null, p0.b_2.w(prev, prev), 5));
            return true;
        }
        // Only an editable field with suggestions visible can reach this branch. It clears the
        // flag first, then calls onSubmit if one is present, and consumes the key.
        if (y1.a_2.a(code, y1.a_2.b) && !readOnly && SettingsScreenKt.isStateTrue(visible)) {
            visible.setValue(false);
            h2.s2_2 cb2 = this.onSubmit;
            if (cb2 != null) {
                ((h2.n1_2) cb2).a();
            }
            return true;
        }
        return false;
    }
}
