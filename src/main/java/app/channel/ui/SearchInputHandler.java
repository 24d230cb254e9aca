/*
 * Callback whose kind picks how it updates three shared states. Kind 0 receives an m1.q_2: it
 * copies b() into isSearchActive and, when b() is false, calls c(null) on any job held in
 * pendingText and stores false in committedText. Any other kind receives text, sending it to
 * pendingText when isSearchActive holds the number 1 and to committedText otherwise.
 */
package app.channel.ui;

public final class SearchInputHandler implements t9.c_2 {
    public final int kind;
    public final v0.t0_2 isSearchActive;
    public final v0.t0_2 pendingText;
    public final v0.t0_2 committedText;

    public SearchInputHandler(v0.t0_2 isSearchActive, v0.t0_2 pendingText, v0.t0_2 committedText, int kind) {
        this.kind = kind;
        this.isSearchActive = isSearchActive;
        this.pendingText = pendingText;
        this.committedText = committedText;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                m1.q_2 state = (m1.q_2) value;
                u9.j_2.f(state, "it");
                Boolean boolValue = state.b();
                isSearchActive.setValue(boolValue);
                if (!state.b()) {
                    fa.e1_2 pendingJob = (fa.e1_2) pendingText.getValue();
                    if (pendingJob != null) {
                        pendingJob.c(null);
                    }
                    committedText.setValue(Boolean.FALSE);
                }
                return e9.b0_2.a;
            default:
                String textValue = (String) value;
                u9.j_2.f(textValue, "it");
                if (((Number) isSearchActive.getValue()).intValue() == 1) {
                    pendingText.setValue(textValue);
                } else {
                    committedText.setValue(textValue);
                }
                return e9.b0_2.a;
        }
    }
}
