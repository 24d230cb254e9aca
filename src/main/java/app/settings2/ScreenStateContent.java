/*
 * Renders one settings section, chosen by the PlaylistKind in uiState, as a two-argument
 * composable callback. The constructor captures the home view model, five callbacks, two more view
 * models, a Context and twenty states. invoke reads only the states the chosen section uses. Each
 * case wraps its work in a W(key)/p(false) pair with its own key. Listeners come from one remember
 * pattern: reuse the stored object unless its slot holds emptyState or h reports true for a key.
 * Sections 1, 5 and 7 build many listeners, the rest forward a single value or nothing, and an
 * ordinal outside 0 to 8 throws.
 */
package app.settings2;

import android.content.Context;

import com.evrino.player.data.network.monitor.NetworkStatus;

import app.catchup.Category2;
import app.catchup.Codec;
import app.catchup.Format2;
import app.catchup.SortMode;
import app.player2.AppUpdateViewModel;
import app.player2.ParentalControlViewModel;
import app.settings.ComposeScreens;
import app.settings.SettingsScreenKt;
import app.theme.Locale2;

public final class ScreenStateContent implements t9.e_2 {
    /**
     * Every listener below is keyed on this view model; cases 0, 2 and 6 also pass it straight to
     * their sections.
     */
    public final HomeViewModel scope;
    /**
     * Passed, together with the next three callbacks, to AccountStatusSection in case 0 only.
     */
    public final t9.a_2 onPlayClick;
    public final t9.a_2 onPauseClick;
    public final t9.a_2 onNextClick;
    public final t9.a_2 onPrevClick;
    /**
     * Forwarded only to AppearanceSection in case 1.
     */
    public final t9.a_2 onSelect;
    /**
     * Only case 3 reads it, passing it to parentalControlSection.
     */
    public final ParentalControlViewModel navigator;
    /**
     * Only case 4 reads it, passing it to settingsToggleRow.
     */
    public final AppUpdateViewModel settings;
    /**
     * Only case 7 reads it, both as a second remember key and as an argument to UiActionLambda.
     */
    public final Context context;
    /**
     * Its PlaylistKind ordinal picks the section on every invoke; the other states are read only
     * inside the case that uses them.
     */
    public final v0.b2_2 uiState;
    /**
     * Case 1 reads this state and the next four, in order, as AppearanceSection's first five
     * arguments.
     */
    public final v0.b2_2 titleState;
    public final v0.b2_2 subtitleState;
    public final v0.b2_2 itemsState;
    public final v0.b2_2 coverState;
    public final v0.b2_2 actionState;
    /**
     * Case 5 reads this state and the next seven before building its first listeners. It reads
     * selectionState, loadingState and enabledState later, partway through its listener list.
     */
    public final v0.b2_2 nameState;
    public final v0.b2_2 descriptionState;
    public final v0.b2_2 countState;
    public final v0.b2_2 sortState;
    public final v0.b2_2 flagState;
    public final v0.b2_2 filterState;
    public final v0.b2_2 errorState;
    public final v0.b2_2 messageState;
    public final v0.b2_2 selectionState;
    public final v0.b2_2 loadingState;
    public final v0.b2_2 enabledState;
    /**
     * Case 7 reads this state and the next two as NetworkSettingsSection's first three arguments.
     */
    public final v0.b2_2 networkState;
    public final v0.b2_2 onlineState;
    public final v0.b2_2 meteredState;

    /**
     * States arrive in field order, from mutableState3 into uiState through mutableState22 into
     * meteredState. All share the type v0.t0_2, so swapping two of them still compiles.
     */
    public ScreenStateContent(HomeViewModel homeViewModel, t9.a_2 actionCallback, t9.a_2 actionCallback2, t9.a_2 actionCallback3, t9.a_2 actionCallback4, t9.a_2 actionCallback5, ParentalControlViewModel parentalControlViewModel, AppUpdateViewModel appUpdateViewModel, Context context, v0.t0_2 mutableState3, v0.t0_2 mutableState4, v0.t0_2 mutableState5, v0.t0_2 mutableState6, v0.t0_2 mutableState7, v0.t0_2 mutableState8, v0.t0_2 mutableState9, v0.t0_2 mutableState10, v0.t0_2 mutableState11, v0.t0_2 mutableState12, v0.t0_2 mutableState13, v0.t0_2 mutableState14, v0.t0_2 mutableState15, v0.t0_2 mutableState16, v0.t0_2 mutableState17, v0.t0_2 mutableState18, v0.t0_2 mutableState19, v0.t0_2 mutableState20, v0.t0_2 mutableState21, v0.t0_2 mutableState22) {
        this.scope = homeViewModel;
        this.onPlayClick = actionCallback;
        this.onPauseClick = actionCallback2;
        this.onNextClick = actionCallback3;
        this.onPrevClick = actionCallback4;
        this.onSelect = actionCallback5;
        this.navigator = parentalControlViewModel;
        this.settings = appUpdateViewModel;
        this.context = context;
        this.uiState = mutableState3;
        this.titleState = mutableState4;
        this.subtitleState = mutableState5;
        this.itemsState = mutableState6;
        this.coverState = mutableState7;
        this.actionState = mutableState8;
        this.nameState = mutableState9;
        this.descriptionState = mutableState10;
        this.countState = mutableState11;
        this.sortState = mutableState12;
        this.flagState = mutableState13;
        this.filterState = mutableState14;
        this.errorState = mutableState15;
        this.messageState = mutableState16;
        this.selectionState = mutableState17;
        this.loadingState = mutableState18;
        this.enabledState = mutableState19;
        this.networkState = mutableState20;
        this.onlineState = mutableState21;
        this.meteredState = mutableState22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        // If the low two bits equal 2 and D() is true, Q() runs and no section is emitted; the
        // method still returns e9.b0_2.a.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // A null value would throw on ordinal(), and a value of another type would fail the
            // cast, in both cases before any group opens.
            int ordinal = ((PlaylistKind) this.uiState.getValue()).ordinal();
            // Every remember block below compares M()'s result with this value to decide whether
            // to build its object.
            v0.o0 emptyState = v0.l_2.a;
            HomeViewModel homeViewModel = this.scope;
            switch (ordinal) {
                case 0:
                    {
                        // Each case opens a group with its own constant key via W and closes it
                        // with p(false) after the body, so the two calls stay paired on every
                        // path.
                        composer.W(1321981079);
                        // Passes the view model, then the four callbacks in constructor order.
                        SettingsScreenKt.AccountStatusSection(homeViewModel, this.onPlayClick, this.onPauseClick, this.onNextClick, this.onPrevClick, composer, 0);
                        composer.p(false);
                        break;
                    }
                case 1:
                    {
                        composer.W(1321995230);
                        String title = (String) this.titleState.getValue();
                        String subtitle = (String) this.subtitleState.getValue();
                        Category2 category2 = (Category2) this.itemsState.getValue();
                        Locale2 locale2 = (Locale2) this.coverState.getValue();
                        Locale2 locale22 = (Locale2) this.actionState.getValue();
                        // Five listeners follow, each a WeatherActionLambda with variant 4 through
                        // 8 in turn. Each is rebuilt when h(homeViewModel) is true or its slot
                        // still holds emptyState; otherwise the stored one is reused.
                        composer.W(1322007266);
                        boolean changed = composer.h(homeViewModel);
                        Object remembered = composer.M();
                        // On the first pass M() gives emptyState, so a new object is built and
                        // stored with g0. On a later pass where h returns false and the slot is
                        // filled, the stored object is cast and reused.
                        if (changed || remembered == emptyState) {
                            remembered = new WeatherActionLambda(homeViewModel, 4);
                            composer.g0(remembered);
                        }
                        t9.c_2 listener = (t9.c_2) remembered;
                        composer.p(false);
                        composer.W(1322009890);
                        boolean changed2 = composer.h(homeViewModel);
                        Object remembered2 = composer.M();
                        if (changed2 || remembered2 == emptyState) {
                            remembered2 = new WeatherActionLambda(homeViewModel, 5);
                            composer.g0(remembered2);
                        }
                        t9.c_2 listener2 = (t9.c_2) remembered2;
                        composer.p(false);
                        composer.W(1322012349);
                        boolean changed3 = composer.h(homeViewModel);
                        Object remembered3 = composer.M();
                        if (changed3 || remembered3 == emptyState) {
                            remembered3 = new WeatherActionLambda(homeViewModel, 6);
                            composer.g0(remembered3);
                        }
                        t9.c_2 listener3 = (t9.c_2) remembered3;
                        composer.p(false);
                        composer.W(1322014554);
                        boolean changed4 = composer.h(homeViewModel);
                        Object remembered4 = composer.M();
                        if (changed4 || remembered4 == emptyState) {
                            remembered4 = new WeatherActionLambda(homeViewModel, 7);
                            composer.g0(remembered4);
                        }
                        t9.c_2 listener4 = (t9.c_2) remembered4;
                        composer.p(false);
                        composer.W(1322017036);
                        boolean changed5 = composer.h(homeViewModel);
                        Object remembered5 = composer.M();
                        if (changed5 || remembered5 == emptyState) {
                            remembered5 = new WeatherActionLambda(homeViewModel, 8);
                            composer.g0(remembered5);
                        }
                        t9.c_2 listener5 = (t9.c_2) remembered5;
                        composer.p(false);
                        // Argument order matters here: listener to listener5 carry variants 4 to
                        // 8, and onSelect comes last before the composer.
                        SettingsScreenKt.AppearanceSection(title, subtitle, category2, locale2, locale22, listener, listener2, listener3, listener4, listener5, this.onSelect, composer, 0);
                        composer.p(false);
                        break;
                    }
                case 2:
                    composer.W(1322023867);
                    // Case 2 needs only the view model, so no listeners are remembered.
                    SettingsScreenKt.manageCategories(homeViewModel, composer, 0);
                    composer.p(false);
                    break;
                case 3:
                    composer.W(1322026592);
                    // Unlike the other sections, this call passes 8 rather than 0 as its final
                    // int.
                    SettingsScreenKt.parentalControlSection(this.navigator, composer, 8);
                    composer.p(false);
                    break;
                case 4:
                    composer.W(1322085622);
                    SettingsScreenKt.settingsToggleRow(this.settings, composer, 0);
                    composer.p(false);
                    break;
                case 5:
                    {
                        composer.W(1322030836);
                        // All eight state reads happen before any listener is built. A null in
                        // flagState would throw NullPointerException when unboxed to boolean.
                        String name = (String) this.nameState.getValue();
                        String description = (String) this.descriptionState.getValue();
                        String count = (String) this.countState.getValue();
                        Codec codec = (Codec) this.sortState.getValue();
                        boolean booleanValue = (Boolean) this.flagState.getValue();
                        SortMode sortMode = (SortMode) this.filterState.getValue();
                        String error = (String) this.errorState.getValue();
                        String message = (String) this.messageState.getValue();
                        // Eleven listeners are built here as WeatherActionLambda variants 9
                        // through 19. Each has its own W key and is rebuilt when h(homeViewModel)
                        // is true or its slot is empty.
                        composer.W(1322048031);
                        boolean changed = composer.h(homeViewModel);
                        Object remembered = composer.M();
                        if (changed || remembered == emptyState) {
                            remembered = new WeatherActionLambda(homeViewModel, 9);
                            composer.g0(remembered);
                        }
                        t9.c_2 listener = (t9.c_2) remembered;
                        composer.p(false);
                        composer.W(1322050242);
                        boolean changed2 = composer.h(homeViewModel);
                        Object remembered2 = composer.M();
                        if (changed2 || remembered2 == emptyState) {
                            remembered2 = new WeatherActionLambda(homeViewModel, 10);
                            composer.g0(remembered2);
                        }
                        t9.c_2 listener2 = (t9.c_2) remembered2;
                        composer.p(false);
                        composer.W(1322052645);
                        boolean changed3 = composer.h(homeViewModel);
                        Object remembered3 = composer.M();
                        if (changed3 || remembered3 == emptyState) {
                            remembered3 = new WeatherActionLambda(homeViewModel, 11);
                            composer.g0(remembered3);
                        }
                        t9.c_2 listener3 = (t9.c_2) remembered3;
                        composer.p(false);
                        composer.W(1322055459);
                        boolean changed4 = composer.h(homeViewModel);
                        Object remembered4 = composer.M();
                        if (changed4 || remembered4 == emptyState) {
                            remembered4 = new WeatherActionLambda(homeViewModel, 12);
                            composer.g0(remembered4);
                        }
                        t9.c_2 listener4 = (t9.c_2) remembered4;
                        composer.p(false);
                        composer.W(1322058313);
                        boolean changed5 = composer.h(homeViewModel);
                        Object remembered5 = composer.M();
                        if (changed5 || remembered5 == emptyState) {
                            remembered5 = new WeatherActionLambda(homeViewModel, 13);
                            composer.g0(remembered5);
                        }
                        t9.c_2 listener5 = (t9.c_2) remembered5;
                        composer.p(false);
                        composer.W(1322061280);
                        boolean changed6 = composer.h(homeViewModel);
                        Object remembered6 = composer.M();
                        if (changed6 || remembered6 == emptyState) {
                            remembered6 = new WeatherActionLambda(homeViewModel, 14);
                            composer.g0(remembered6);
                        }
                        t9.c_2 listener6 = (t9.c_2) remembered6;
                        composer.p(false);
                        composer.W(1322064140);
                        boolean changed7 = composer.h(homeViewModel);
                        Object remembered7 = composer.M();
                        if (changed7 || remembered7 == emptyState) {
                            remembered7 = new WeatherActionLambda(homeViewModel, 15);
                            composer.g0(remembered7);
                        }
                        t9.c_2 listener7 = (t9.c_2) remembered7;
                        composer.p(false);
                        composer.W(1322067273);
                        boolean changed8 = composer.h(homeViewModel);
                        Object remembered8 = composer.M();
                        if (changed8 || remembered8 == emptyState) {
                            remembered8 = new WeatherActionLambda(homeViewModel, 16);
                            composer.g0(remembered8);
                        }
                        t9.c_2 listener8 = (t9.c_2) remembered8;
                        composer.p(false);
                        // These three states are read between the eighth and ninth listeners and
                        // take that same place in playerSettingsContent's arguments. loadingState
                        // and enabledState are unboxed to boolean like flagState.
                        Format2 format2 = (Format2) this.selectionState.getValue();
                        boolean booleanValue2 = (Boolean) this.loadingState.getValue();
                        boolean booleanValue3 = (Boolean) this.enabledState.getValue();
                        composer.W(1322076613);
                        boolean changed9 = composer.h(homeViewModel);
                        Object remembered9 = composer.M();
                        if (changed9 || remembered9 == emptyState) {
                            remembered9 = new WeatherActionLambda(homeViewModel, 17);
                            composer.g0(remembered9);
                        }
                        t9.c_2 listener9 = (t9.c_2) remembered9;
                        composer.p(false);
                        composer.W(1322079499);
                        boolean changed10 = composer.h(homeViewModel);
                        Object remembered10 = composer.M();
                        if (changed10 || remembered10 == emptyState) {
                            remembered10 = new WeatherActionLambda(homeViewModel, 18);
                            composer.g0(remembered10);
                        }
                        t9.c_2 listener10 = (t9.c_2) remembered10;
                        composer.p(false);
                        composer.W(1322082363);
                        boolean changed11 = composer.h(homeViewModel);
                        Object remembered11 = composer.M();
                        if (changed11 || remembered11 == emptyState) {
                            remembered11 = new WeatherActionLambda(homeViewModel, 19);
                            composer.g0(remembered11);
                        }
                        t9.c_2 listener11 = (t9.c_2) remembered11;
                        composer.p(false);
                        // The 22 values before the composer run as: eight states, listeners 1 to
                        // 8, the three middle states, then listeners 9 to 11. Reordering any
                        // listener block changes which variant reaches which parameter.
                        SettingsScreenKt.playerSettingsContent(name, description, count, codec, booleanValue, sortMode, error, message, listener, listener2, listener3, listener4, listener5, listener6, listener7, listener8, format2, booleanValue2, booleanValue3, listener9, listener10, listener11, composer, 0);
                        composer.p(false);
                        break;
                    }
                case 6:
                    composer.W(1322091394);
                    // Passes the view model straight through, with no listeners.
                    SettingsScreenKt.streamDetailsCard(homeViewModel, composer, 0);
                    composer.p(false);
                    break;
                case 7:
                    {
                        composer.W(1322094635);
                        NetworkStatus networkStatus = (NetworkStatus) this.networkState.getValue();
                        boolean booleanValue = (Boolean) this.onlineState.getValue();
                        boolean booleanValue2 = (Boolean) this.meteredState.getValue();
                        composer.W(1322102736);
                        // This action is keyed on both the view model and the context. The single
                        // | evaluates both h calls on every pass, whereas || would skip the second
                        // whenever the first is true.
                        boolean scopeChanged = composer.h(homeViewModel);
                        Context context = this.context;
                        boolean changed = scopeChanged | composer.h(context);
                        Object remembered = composer.M();
                        if (changed || remembered == emptyState) {
                            remembered = new UiActionLambda(homeViewModel, context, 2);
                            composer.g0(remembered);
                        }
                        t9.a_2 action = (t9.a_2) remembered;
                        composer.p(false);
                        composer.W(1322105663);
                        // The remaining three objects ignore context: WeatherActionLambda variants
                        // 20 and 21, then ScreenActions with variant 2, all keyed only on the view
                        // model.
                        boolean changed2 = composer.h(homeViewModel);
                        Object remembered2 = composer.M();
                        if (changed2 || remembered2 == emptyState) {
                            remembered2 = new WeatherActionLambda(homeViewModel, 20);
                            composer.g0(remembered2);
                        }
                        t9.c_2 listener = (t9.c_2) remembered2;
                        composer.p(false);
                        composer.W(1322108359);
                        boolean changed3 = composer.h(homeViewModel);
                        Object remembered3 = composer.M();
                        if (changed3 || remembered3 == emptyState) {
                            remembered3 = new WeatherActionLambda(homeViewModel, 21);
                            composer.g0(remembered3);
                        }
                        t9.c_2 listener2 = (t9.c_2) remembered3;
                        composer.p(false);
                        composer.W(1322111039);
                        boolean changed4 = composer.h(homeViewModel);
                        Object remembered4 = composer.M();
                        if (changed4 || remembered4 == emptyState) {
                            remembered4 = new ScreenActions(homeViewModel, 2);
                            composer.g0(remembered4);
                        }
                        t9.a_2 action2 = (t9.a_2) remembered4;
                        composer.p(false);
                        // Arguments are the three states in order, then action, listener,
                        // listener2 and action2.
                        SettingsScreenKt.NetworkSettingsSection(networkStatus, booleanValue, booleanValue2, action, listener, listener2, action2, composer, 0);
                        composer.p(false);
                        break;
                    }
                case 8:
                    composer.W(1322088982);
                    // Case 8 uses no captured value and passes only 0 and the composer.
                    ComposeScreens.SettingsScreen(0, composer);
                    composer.p(false);
                    break;
                default:
                    // An ordinal outside 0 to 8 opens and closes an empty group, then throws
                    // e9.f_2, so invoke returns normally only after a known section or the skip
                    // path.
                    composer.W(1321982592);
                    composer.p(false);
                    throw new e9.f_2();
            }
        }
        // Reached after a section or the skip path; e9.b0_2.a is the only value returned.
        return e9.b0_2.a;
    }
}
