/*
 * Bundles many small UI and serialization callbacks into one Function0: the constructor captures
 * an owner, an argument and an integer kind, and invoke() switches on kind to cast both captured
 * values and run the matching action. Most kinds call a view model, a state holder or a passed-in
 * function and return Unit, while kinds 0, 3, 11, 12, 14 and 19 return a computed value instead.
 * The owner and argument must have the types the chosen case casts them to, or invoke() throws
 * ClassCastException.
 */
package app.search2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.i0_2;

import app.account.Device;
import app.catchup.Category2;
import app.catchup.Codec;
import app.catchup.Format2;
import app.catchup.SortMode;
import app.city.ActivationViewModel;
import app.city.CodeEntryState;
import app.city.SubmitCodeTask;
import app.crash.AppResources;
import app.player2.PlayerViewModel;
import app.player2.SearchViewModel;
import app.settings2.HomeViewModel;
import app.settings2.SettingsState;
import app.theme.Locale2;
import app.theme.ThemeId;
import app.ui.common.ActionItem;
import app.ui.common.ContextRef;

import com.evrino.player.domain.model.AudioTrack;
import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;
import com.evrino.player.domain.model.SubtitleTrack;
import com.evrino.pro.player.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.w0_2;
import kotlinx.serialization.internal.x_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

// Shared callback: "kind" selects the action, "owner" and "argument" are its captured values.
public final class SearchAction implements Function0 {
    /**
     * Receiver or callback of the action; its expected type depends on kind.
     */
    public final Object owner;
    /**
     * Selects the branch in invoke(); values outside 0–28 fall to the default ThemeId branch.
     */
    public final int kind;
    public final Object argument;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Reached for every kind not listed below, including negatives and values above 28, so
            // the argument must then be a ThemeId.
            default:
                ((Function1) this.owner).invoke((ThemeId) this.argument);
                return Unit.INSTANCE;
            case 28:
                ((Function1) this.owner).invoke((Category2) this.argument);
                return Unit.INSTANCE;
            case 27:
                ((Function1) this.owner).invoke((SortMode) this.argument);
                return Unit.INSTANCE;
            case 26:
                ((Function1) this.owner).invoke((Format2) this.argument);
                return Unit.INSTANCE;
            // Passes the locale's code field rather than the Locale2 object itself.
            case 25:
                ((Function1) this.owner).invoke(((Locale2) this.argument).code);
                return Unit.INSTANCE;
            case 24:
                ((Function1) this.owner).invoke((Codec) this.argument);
                return Unit.INSTANCE;
            case 23:
                HomeViewModel viewModel = (HomeViewModel) this.owner;
                StreamType s = (StreamType) this.argument;
                viewModel.selectedType.n(null, s);
                return Unit.INSTANCE;
            case 22:
                SettingsState state = (SettingsState) this.owner;
                ((v0.t0_2) this.argument).setValue(state);
                return Unit.INSTANCE;
            case 21:
                SearchViewModel viewModel2 = (SearchViewModel) this.owner;
                v0.b2_2 inputState = (v0.b2_2) this.argument;
                // Searches only when the input is non-empty, so an empty field does nothing; the
                // raw value goes through ca.o_2.q0 before reaching search().
                if (((String) inputState.getValue()).length() > 0) viewModel2.search(ca.o_2.q0((String) inputState.getValue()));
                return Unit.INSTANCE;
            case 20:
                d.k record = (d.k) this.owner;
                Context context = (Context) this.argument;
                Unit unit = Unit.INSTANCE;
                // Builds a free-form speech recognition request whose prompt comes from the app
                // resources, falling back to an empty string when AppResources.resources has not
                // been set.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                Resources resources = AppResources.resources;
                String unavailableMessage = "";
                String prompt;
                if (resources == null) {
                    prompt = "";
                } else {
                    prompt = resources.getString(R.string.search_say);
                }
                intent.putExtra("android.speech.extra.PROMPT", prompt);
                Object outcome;
                try {
                    f.g_2 launcher = record.i.a;
                    Unit launched = null;
                    if (launcher != null) {
                        launcher.U(intent);
                        launched = Unit.INSTANCE;
                    }
                    // A missing launcher leaves launched null, which is turned into an
                    // IllegalStateException so it follows the same failure path as an exception
                    // thrown by U().
                    if (launched == null) {
                        throw new IllegalStateException("Launcher has not been initialized");
                    }
                    outcome = unit;
                } catch (Throwable failureCause) {
                    outcome = ResultKt.createFailure(failureCause);
                }
                // e9.n_2.a yields the throwable held by a failure result and null for the success
                // value, so the warning and toast run only when launching failed; the toast text
                // is empty if resources are unavailable, and duration 1 is Toast.LENGTH_LONG.
                Throwable failure = e9.n_2.a(outcome);
                if (failure != null) {
                    Log.w("SearchScreen", "Aucune reconnaissance vocale sur cet appareil : " + failure.getMessage());
                    Resources resources2 = AppResources.resources;
                    if (resources2 != null) {
                        unavailableMessage = resources2.getString(R.string.p3_voix_indispo);
                    }
                    Toast.makeText(context, unavailableMessage, 1).show();
                }
                return unit;
            case 19:
                ra.g_2 init = (ra.g_2) this.owner;
                ta.d_2 collection = (ta.d_2) this.argument;

                // Maps every alternative name to the index of the element that declares it;
                // LinkedHashMap keeps the order in which names were met.
                Map<String, Integer> result = new LinkedHashMap<>();
                final ta.j_2 configRef = collection.a;
                ua.r_2.n(init, collection);
                int destinations = init.f();
                for (int i5 = 0; i5 < destinations; i5++) {
                    Iterable<?> annotations = init.i(i5);
                    ArrayList<Object> filtered = new ArrayList<>();
                    for (Object element : annotations) {
                        if (element instanceof ta.v_2) {
                            filtered.add(element);
                        }
                    }
                    // An element's names are used only if exactly one of its annotations is a
                    // ta.v_2; zero or several matches skip the element.
                    ta.v_2 nameAnnotation = (ta.v_2) (filtered.size() == 1 ? filtered.get(0) : null);
                    if (nameAnnotation != null) {
                        String[] names = nameAnnotation.names();
                        if (names != null) for (String name : names) {
                            String kind2;
                            // The label in the error message depends on whether init.e() equals
                            // ra.j_2.j.
                            if (Intrinsics.areEqual(init.e(), ra.j_2.j)) {
                                kind2 = "enum value";
                            } else kind2 = "property";
                            // A name already in the map aborts with pa.k: if elements 0 and 2 both
                            // list "x", the put for element 0 succeeds and the second sight of "x"
                            // throws, naming both elements via init.g.
                            if (result.containsKey(name)) {
                                throw new pa.k("The suggested name '" + name + "' for " + kind2 + " " + init.g(i5) + " is already one of the names for " + kind2 + " " + init.g(((Number) f9.x_2.X(name, result)).intValue()) + " in " + init);
                            } else result.put(name, i5);
                        }
                    }
                }
                Object indexLocalResource2;
                // An empty map is replaced by f9.t_2.d, so callers get that shared object rather
                // than a fresh empty map.
                if (result.isEmpty()) indexLocalResource2 = f9.t_2.d;
                else indexLocalResource2 = result;
                return indexLocalResource2;
            // Track callbacks for kinds 18 and 17 receive only the track's index, not the track.
            case 18:
                ((Function1) this.owner).invoke(((SubtitleTrack) this.argument).getIndex());
                return Unit.INSTANCE;
            case 17:
                ((Function1) this.owner).invoke(((AudioTrack) this.argument).getIndex());
                return Unit.INSTANCE;
            case 16:
                PlayerViewModel viewModel3 = (PlayerViewModel) this.owner;
                // Plays the stream with both flags false and only then closes the overlay.
                viewModel3.playStream((Stream) this.argument, false, false);
                viewModel3.closeOverlay();
                return Unit.INSTANCE;
            case 15:
                v0.t0_2 show = (v0.t0_2) this.owner;
                v0.x0_2 state2 = (v0.x0_2) this.argument;
                // Hides the dialog and raises the counter state by one, e.g. 3 becomes 4.
                show.setValue(false);
                state2.i(state2.h() + 1);
                return Unit.INSTANCE;
            case 14:
                Object c2 = pa.f_2.a((String) this.argument, (pa.f_2) this.owner);
                return c2;
            case 13:
                PlayerViewModel vm4 = (PlayerViewModel) this.owner;
                Function0 action3 = (Function0) this.argument;
                // Confirmation is set before the captured action runs.
                vm4.setConfirmed(true);
                action3.invoke();
                return Unit.INSTANCE;
            case 12:
                Object c3 = w0_2.a((String) this.argument, (w0_2) this.owner);
                return c3;
            case 11:
                Object c4 = x_2.a((x_2) this.owner, (String) this.argument);
                return c4;
            case 10:
                v0.t0_2 show2 = (v0.t0_2) this.owner;
                m1.n_2 activity2 = (m1.n_2) this.argument;
                // The flag is cleared first; any throwable from b() is caught and discarded, so
                // this branch always returns Unit.
                show2.setValue(false);
                try {
                    activity2.b();
                } catch (Throwable input) {
                    ResultKt.createFailure(input);
                }
                return Unit.INSTANCE;
            case 9:

                Context context2 = (Context) this.owner;
                String id = (String) this.argument;
                try {
                    // Opens the string as a URI in a new task; FLAG_ACTIVITY_NEW_TASK allows
                    // starting from a non-activity context, and a parse or launch failure, such as
                    // no app handling the URI, is caught and dropped.
                    Uri fileName = Uri.parse(id);
                    Intent error = new Intent(Intent.ACTION_VIEW, fileName);
                    error.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context2.startActivity(error);
                } catch (Throwable input2) {
                    ResultKt.createFailure(input2);
                }
                return Unit.INSTANCE;
            case 8:
                ActivationViewModel viewModel4 = (ActivationViewModel) this.owner;
                Function0 action = (Function0) this.argument;
                // Starts the i0_2 work in the view model's scope, tying its lifetime to the view
                // model, and returns without waiting for it.
                fa.c0_2.u(ViewModelKt.getViewModelScope(viewModel4), null, null, new i0_2(viewModel4, action, null, 11), 3);
                return Unit.INSTANCE;
            case 7:
                ActivationViewModel viewModel5 = (ActivationViewModel) this.owner;
                String s2 = (String) this.argument;
                Object value = viewModel5.state.getValue();
                CodeEntryState state3;
                // Code submission happens only while the state is a CodeEntryState, passing its
                // stored code and the new string to SubmitCodeTask; in any other state nothing is
                // launched.
                if (value instanceof CodeEntryState) {
                    state3 = (CodeEntryState) value;
                } else {
                    state3 = null;
                }

                if (state3 != null) {
                    fa.c0_2.u(ViewModelKt.getViewModelScope(viewModel5), null, null, new SubmitCodeTask(viewModel5, state3.code, s2, null, 1), 3);
                }
                return Unit.INSTANCE;
            // Calls the two-argument callback with the fixed string "remplacer" and the device id.
            case 6:
                ((Function2) this.owner).invoke("remplacer", ((Device) this.argument).id);
                return Unit.INSTANCE;
            case 5:
                PlayerViewModel viewModel6 = (PlayerViewModel) this.owner;
                v0.t0_2 show5 = (v0.t0_2) this.argument;
                // Hides the dialog before confirming the pending action.
                show5.setValue(false);
                viewModel6.confirmPending();
                return Unit.INSTANCE;
            case 4:
                q4.d0_2 controller = (q4.d0_2) this.owner;
                StreamType type = (StreamType) this.argument;
                // Navigates to a route built from the enum constant's name, e.g. a type named X
                // yields "search?type=X".
                q4.d0_2.n(controller, "search?type=" + type.name(), null, 6);
                return Unit.INSTANCE;
            case 3:
                v0.b2_2 s5 = (v0.t0_2) this.owner;
                v0.b2_2 r22 = (v0.b2_2) this.argument;
                // Returns the full value when the boolean state is true and half of it otherwise,
                // e.g. 40f becomes 20f.
                return ((Boolean) s5.getValue()).booleanValue() ? ((Number) r22.getValue()).floatValue() : ((Number) r22.getValue()).floatValue() / 2.0f;
            case 2:
                Function0 c5 = (Function0) this.owner;
                ActionItem update = (ActionItem) this.argument;

                // The owner callback runs before the item's own action.
                c5.invoke();
                update.action.invoke();
                return Unit.INSTANCE;
            case 1:
                Function1 j = (Function1) this.owner;
                Context context3 = (Context) this.argument;
                // Wraps the context in a ContextRef before handing it on.
                j.invoke(new ContextRef(context3));
                return Unit.INSTANCE;
            case 0:
                // Kinds 0, 11, 12 and 14 return the lookup result for the captured string rather
                // than Unit.
                Object c8 = ((ca.l_2) this.owner).a((String) this.argument);
                return c8;
        }
    }

    /**
     * Generic constructor; owner and argument must already have the types the chosen kind casts
     * them to.
     */
    public SearchAction(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Stores the string as argument and the serializer as owner, the layout expected by kinds that
     * read a String argument.
     */
    public SearchAction(String name, pa.b_2 serializer, int kind) {
        this.kind = kind;
        this.argument = name;
        this.owner = serializer;
    }
}
