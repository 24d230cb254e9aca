/*
 * One Function1 class serves many callbacks; kind, fixed at construction, decides how the argument
 * updates the captured v0.t0_2. Kinds 0–2, 7, 9–21, 23, 24, 28 and any value outside 0–28 hand an
 * m1.q_2 to ButtonLabel.updateFocus. Kinds 6 and 22 store focusState.a() directly, and kinds 3–5
 * and 27 store the Boolean argument. Kind 8 stores true whatever the event, and kinds 25 and 26
 * store a TrendingMovie's title. Every path returns Unit.a.
 */
package app.channel.ui;

import com.evrino.player.domain.model.TrendingMovie;
import e9.Unit;
import f1.ButtonLabel;
import app.ui.home.HomeScreenKt;
import t9.Function1;
import u9.Intrinsics;

/* Shared single-argument callback; kind selects how the captured state is updated. */
public final class SidebarStateSetter implements Function1 {
    /**
     * The only value written. It ends up holding a Boolean for kinds 3–5, 8 and 27, a String for
     * 25 and 26, and whatever a() returns for 6 and 22.
     */
    public final v0.t0_2 state;
    /**
     * Must match the argument type: for example, kind 3 given an m1.q_2, or kind 0 given a
     * Boolean, throws ClassCastException.
     */
    public final int kind;

    public SidebarStateSetter(v0.t0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.a;
        v0.t0_2 state = this.state;
        switch (i) {
            // Focus kinds defer to ButtonLabel.updateFocus, which receives the state itself rather
            // than a value.
            case 0: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            case 1: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            case 2: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            // Three kinds share one body; a null argument fails with a NullPointerException when
            // unboxed.
            case 3:
            case 4:
            case 5: {
                // Boolean.valueOf returns one of its two cached instances, so the state receives
                // TRUE or FALSE rather than the caller's box.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                state.setValue(Boolean.valueOf(booleanValue));
                break;
            }
            // Stores a() directly instead of going through updateFocus; kind 22 does the same.
            case 6: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                state.setValue(focusState.a());
                break;
            }
            case 7: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            // The event is passed to Intrinsics.f but otherwise unused. The state becomes true,
            // and this kind never writes false.
            case 8: {
                a6.f_2 event = (a6.f_2) obj;
                Intrinsics.f(event, "it");
                state.setValue(Boolean.valueOf(true));
                break;
            }
            case 9: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            case 10: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            case 11: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            case 12: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            case 13: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            case 14: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            case 15: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            case 16: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            case 17: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            case 18: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            case 19: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            case 20: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            case 21: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            case 22: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                state.setValue(focusState.a());
                break;
            }
            case 23: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            case 24: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            // Both kinds store the movie title as is, so the state now holds a String.
            case 25:
            case 26: {
                TrendingMovie trendingMovie = (TrendingMovie) obj;
                Intrinsics.f(trendingMovie, "trending");
                String title = trendingMovie.getTitle();
                float f = HomeScreenKt.collapsedRailWidth;
                state.setValue(title);
                break;
            }
            // Same body as kinds 3–5, kept as a separate case.
            case 27: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                state.setValue(Boolean.valueOf(booleanValue2));
                break;
            }
            case 28: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
            // Any kind outside 0–28, for example 29 or -1, is treated as a focus update.
            default: {
                m1.q_2 focusState = (m1.q_2) obj;
                Intrinsics.f(focusState, "it");
                ButtonLabel.updateFocus(focusState, state);
                break;
            }
        }
        // unit is Unit.a, read once before the switch; no case returns early.
        return unit;
    }
}
