/*
 * Renders one of eleven composable bodies chosen by an integer variant. Each body is a
 * three-argument callback whose receiver, composer and change flags arrive as plain Objects. Four
 * untyped fields hold whatever each body captured, and the constructors fill them in different
 * argument orders, so a caller must pair each variant with the types its branch casts to. Most
 * bodies read state holders, build click actions such as StreamTypeSelector, SearchAction or
 * PlayerTaskLambda, reuse those actions across calls unless their inputs change, and pass them to
 * AccountScreens or p0.d_2 renderers. The largest body lays out an EPG panel with live progress
 * and replay markers.
 */
package app.navigation;

import androidx.compose.foundation.layout.FillElement;

import app.channel.ui.StreamListContent;
import app.city.ClickHandler;
import app.city.EmailInputState;
import app.city.TvCodeEntryState;
import app.home.ui.AccountScreens;
import app.player.ui.MultiActionLambda0;
import app.player.ui.PlayerContentLambda;
import app.player.ui2.PlayerTaskLambda;
import app.player.ui4.EpgStartTimeComparator;
import app.player.ui4.PlayerRestartAction;
import app.player2.BrowseViewModel;
import app.player2.HomeHubState;
import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;
import app.player2.StreamDetailViewModel;
import app.search2.SearchAction;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.helpers.IptvComposables;
import app.ui.home.HomeScreenKt;
import app.ui.home.ProgressPercentProvider;
import app.ui.home.StreamTypeSelector;
import app.ui.home.ValueUpdateLambda;
import app.ui2.ResetStateAction;

import c0.h1_2;
import c0.l1_2;
import c0.n1_2;
import c0.s0_2;

import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import s0.j2_2;
import s0.r2_2;

import app.store.b2_2;
import app.store.c2_2;
import app.store.d1_2;
import app.store.o0;
import app.store.t0_2;

/**
 * Composable lambda bodies shared by several screens; {@link #variant} selects which body runs.
 */
public final class PlayerLambda implements t9.f_2 {

    /**
     * Chooses the branch in c. Values 0 through 9 each select their own case. Any other value,
     * including the 10 set by the last constructor, runs the default body.
     */
    public final int variant;

    /**
     * First captured value. Most branches cast it to a state holder (t0_2 or b2_2) and read it
     * with getValue. Variant 4 casts it to a t9.c_2 callback instead, and variant 6 casts it to
     * the programme List.
     */
    public final Object first;

    /**
     * Second captured value, and its type varies most. It is the submit callback for variants 1
     * and 2, the PlayerViewModel for 4, the Stream for 6, and the fallback Stream for 8 and 9.
     * Variants 0, 5, 7 and the default read it as a state holder.
     */
    public final Object second;

    /**
     * Third captured value. It is the entry state for variants 1 and 2, the StreamDetailViewModel
     * for 3, an action for 4 and 8, the onSelect callback for 5, the PlayerViewModel for 6 and the
     * BrowseViewModel for 9.
     */
    public final Object third;

    /**
     * Fourth captured value. Variants 7, 8, 9 and the default body expect a PlayerViewModel here.
     * Variant 6 expects the SimpleDateFormat used for time ranges, variants 1 and 2 the QR button
     * action, and variant 0 the q4.d0_2 controller.
     */
    public final Object fourth;

    /**
     * Stores the arguments in field order without any checks. A variant paired with the wrong
     * argument types fails only later, with a ClassCastException when c casts a field.
     */
    public PlayerLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Copies the fields into locals and switches on the variant. Every branch casts composerArg to
     * v0.o_2 and changedArg to Number, and returns the same e9.b0_2.a value. Variants 1 to 6 test
     * the change flags before drawing. Variants 0, 7, 8, 9 and the default discard the flags and
     * always run their body.
     */
    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.variant;
        // Base modifier value that variant 6 and the default body build their modifiers on.
        // Variant 3 reads the same value into its own local.
        h1.l_2 companion = h1.l_2.b;
        // Sentinel compared against each value read from composer.M(). If it matches, or the
        // preceding change check returns true, the branch builds a fresh action, passes it to
        // composer.g0 and uses it. Otherwise the cached object is reused. Every cached action in
        // this method follows this read, compare, build and store order.
        o0 emptyState = v0.l_2.a;
        // The only value c returns, from every branch. The method therefore never returns null.
        e9.b0_2 unit = e9.b0_2.a;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0: {
                v.r_2 scope = (v.r_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                ((Number) changedArg).intValue();
                u9.j_2.f(scope, "$this$AnimatedVisibility");
                // The panel is drawn only while the first state holds a non-null PlayerViewModel.
                // With null the branch emits nothing and just returns.
                PlayerViewModel viewModel = (PlayerViewModel) ((t0_2) first).getValue();
                if (viewModel != null) {
                    q4.d0_2 controller = (q4.d0_2) fourth;
                    t0_2 secondState = (t0_2) second;
                    t0_2 thirdState = (t0_2) third;
                    composer.W(-793985767);
                    // The combined MultiActionLambda0 is rebuilt when either the view-model check
                    // or the controller check is true. Both checks always run because | does not
                    // short-circuit.
                    boolean changed = composer.h(viewModel) | composer.h(controller);
                    Object cached = composer.M();
                    if (changed || cached == emptyState) {
                        MultiActionLambda0 action = new MultiActionLambda0(viewModel, controller, secondState, thirdState, 1);
                        composer.g0(action);
                        cached = action;
                    }
                    t9.a_2 firstAction = (t9.a_2) cached;
                    // The second cached SearchAction, mode 5, is checked against the view model
                    // alone. A new controller therefore leaves it unchanged.
                    boolean viewModelChanged = f1.u_2.A(composer, false, -793977449, viewModel);
                    Object cachedSecond = composer.M();
                    if (viewModelChanged || cachedSecond == emptyState) {
                        cachedSecond = new SearchAction(viewModel, thirdState, 5);
                        composer.g0(cachedSecond);
                    }
                    t9.a_2 secondAction = (t9.a_2) cachedSecond;
                    composer.p(false);
                    AccountScreens.PlayerPanel(viewModel, firstAction, secondAction, composer, 8);
                }
                return unit;
            }
            case 1: {
                c0.t0_2 scope = (c0.t0_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                t9.c_2 onSubmit = (t9.c_2) second;
                u9.j_2.f(scope, "$this$FlowRow");
                // Skip test shared by variants 1 to 6. (changed & 17) equals 16 only when the 16
                // bit is set and the 1 bit is clear. For changed = 16 the body is skipped and
                // composer.Q() runs, but only if composer.D() returns true. For changed = 17 or 0
                // the masked value is 17 or 0, so the buttons are always drawn.
                if ((changed & 17) != 16 || !composer.D()) {
                    String label = a.a_2.U(R.string.cpt_btn_valider, composer);
                    composer.W(-1460718098);
                    // Only the submit callback is checked. The state holder from the first field
                    // is captured when the ClickHandler is built but is not part of the check, so
                    // replacing that holder alone keeps the old handler.
                    boolean submitChanged = composer.f(onSubmit);
                    t0_2 state = (t0_2) first;
                    Object cached = composer.M();
                    if (submitChanged || cached == emptyState) {
                        cached = new ClickHandler(onSubmit, state, 1);
                        composer.g0(cached);
                    }
                    t9.a_2 onClick = (t9.a_2) cached;
                    composer.p(false);
                    // The confirm button's fourth argument is the negated isLoading flag of
                    // TvCodeEntryState, so it flips whenever loading starts or stops. The QR
                    // button always receives false there. It takes the fourth field directly as
                    // its action, without caching.
                    AccountScreens.ActionButton(label, onClick, null, !((TvCodeEntryState) third).isLoading, null, false, composer, 0, 52);
                    AccountScreens.ActionButton(a.a_2.U(R.string.cpt_btn_qr, composer), (t9.a_2) fourth, null, false, null, false, composer, 0, 60);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                c0.t0_2 scope = (c0.t0_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                t9.c_2 onSubmit = (t9.c_2) second;
                u9.j_2.f(scope, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer.D()) {
                    // Mirrors variant 1 with four differences: the send label, EmailInputState in
                    // place of TvCodeEntryState, ClickHandler mode 2 and its own group key. Keep
                    // the two button rows consistent when editing either.
                    String label = a.a_2.U(R.string.cpt_btn_envoyer, composer);
                    composer.W(-529929696);
                    boolean submitChanged = composer.f(onSubmit);
                    t0_2 state = (t0_2) first;
                    Object cached = composer.M();
                    if (submitChanged || cached == emptyState) {
                        cached = new ClickHandler(onSubmit, state, 2);
                        composer.g0(cached);
                    }
                    t9.a_2 onClick = (t9.a_2) cached;
                    composer.p(false);
                    AccountScreens.ActionButton(label, onClick, null, !((EmailInputState) third).isLoading, null, false, composer, 0, 52);
                    AccountScreens.ActionButton(a.a_2.U(R.string.cpt_btn_qr, composer), (t9.a_2) fourth, null, false, null, false, composer, 0, 60);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                j5.r_2 scope = (j5.r_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Stream stream = (Stream) fourth;
                StreamDetailViewModel viewModel = (StreamDetailViewModel) third;
                b2_2 selectionState = (b2_2) second;
                b2_2 seasonsState = (b2_2) first;
                u9.j_2.f(scope, "$this$item");
                if ((changed & 17) != 16 || !composer.D()) {
                    // With an empty seasons list nothing is emitted at all, not even the closing
                    // c0.c_2.b call with 32. Only a non-empty list adds the title, the horizontal
                    // list and that trailing call.
                    if (!((List) seasonsState.getValue()).isEmpty()) {
                        String title = a.a_2.U(R.string.detail_seasons, composer);
                        long textColor = o1.v_2.f;
                        long fontSize = w9.a_2.z(20);
                        u2.s_2 bold = u2.s_2.l;
                        // The same 48 is passed both to the title's modifier and to the list's
                        // content padding, so the title and the list receive one shared value.
                        float horizontalPadding = 48;
                        h1.l_2 modifierCompanion = h1.l_2.b;
                        r2_2.b(title, androidx.compose.foundation.layout.a_2.o(modifierCompanion, horizontalPadding, 0.0f, 0.0f, 16, 6), textColor, fontSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024);
                        h1_2 contentPadding = androidx.compose.foundation.layout.a_2.a(horizontalPadding, 0.0f, 2);
                        c0.f_2 spacing = c0.i_2.g(12);
                        h1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
                        composer.W(-1287236917);
                        // Four inputs decide whether the StreamListContent, mode 5, is rebuilt.
                        // The two state holders are checked through composer.f, and the view model
                        // and stream through composer.h. All four checks run because | does not
                        // short-circuit.
                        boolean stateChanged = composer.f(seasonsState) | composer.f(selectionState) | composer.h(viewModel) | composer.h(stream);
                        Object cached = composer.M();
                        if (stateChanged || cached == emptyState) {
                            cached = new StreamListContent(seasonsState, viewModel, stream, selectionState, 5);
                            composer.g0(cached);
                        }
                        t9.c_2 content = (t9.c_2) cached;
                        composer.p(false);
                        a.a_2.p(fillWidth, null, contentPadding, spacing, null, false, null, content, composer, 24966, 234);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 32), composer);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                d0.c_2 scope = (d0.c_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                t9.a_2 onAction = (t9.a_2) third;
                PlayerViewModel viewModel = (PlayerViewModel) second;
                t9.c_2 onSelect = (t9.c_2) first;
                u9.j_2.f(scope, "$this$item");
                if ((changed & 17) != 16 || !composer.D()) {
                    // Four of the five actions are StreamTypeSelector instances over the same
                    // onSelect callback, differing only by index 0, 1, 2 and 3. Each is cached in
                    // its own slot, and each slot's check takes onSelect.
                    composer.W(1268544066);
                    boolean selectChanged = composer.f(onSelect);
                    Object cachedFirst = composer.M();
                    if (selectChanged || cachedFirst == emptyState) {
                        cachedFirst = new StreamTypeSelector(0, onSelect);
                        composer.g0(cachedFirst);
                    }
                    t9.a_2 firstAction = (t9.a_2) cachedFirst;
                    boolean secondChanged = f1.u_2.w(1268546753, onSelect, composer, false);
                    Object cachedSecond = composer.M();
                    if (secondChanged || cachedSecond == emptyState) {
                        cachedSecond = new StreamTypeSelector(1, onSelect);
                        composer.g0(cachedSecond);
                    }
                    t9.a_2 secondAction = (t9.a_2) cachedSecond;
                    boolean thirdChanged = f1.u_2.w(1268549412, onSelect, composer, false);
                    Object cachedThird = composer.M();
                    if (thirdChanged || cachedThird == emptyState) {
                        cachedThird = new StreamTypeSelector(2, onSelect);
                        composer.g0(cachedThird);
                    }
                    t9.a_2 thirdAction = (t9.a_2) cachedThird;
                    // The fourth action is SearchAction mode 13 over the view model and onAction,
                    // so its check combines both inputs.
                    boolean fourthChanged = f1.u_2.A(composer, false, 1268552264, viewModel) | composer.f(onAction);
                    Object cachedFourth = composer.M();
                    if (fourthChanged || cachedFourth == emptyState) {
                        cachedFourth = new SearchAction(viewModel, onAction, 13);
                        composer.g0(cachedFourth);
                    }
                    t9.a_2 fourthAction = (t9.a_2) cachedFourth;
                    boolean fifthChanged = f1.u_2.w(1268559108, onSelect, composer, false);
                    Object cachedFifth = composer.M();
                    if (fifthChanged || cachedFifth == emptyState) {
                        cachedFifth = new StreamTypeSelector(3, onSelect);
                        composer.g0(cachedFifth);
                    }
                    t9.a_2 fifthAction = (t9.a_2) cachedFifth;
                    composer.p(false);
                    // The actions are passed in creation order: indices 0, 1 and 2, then the
                    // search action, then index 3, followed by the fourth field cast to m1.n_2.
                    // Reordering them changes which slot receives which selector.
                    a.a_2.a(firstAction, secondAction, thirdAction, fourthAction, fifthAction, (m1.n_2) fourth, null, composer, 196608);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 5: {
                d0.c_2 scope = (d0.c_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                t9.c_2 onSelect = (t9.c_2) third;
                t9.c_2 onOpen = (t9.c_2) fourth;
                u9.j_2.f(scope, "$this$item");
                if ((changed & 17) != 16 || !composer.D()) {
                    b2_2 hubState = (t0_2) first;
                    float railWidth = HomeScreenKt.collapsedRailWidth;
                    // The hub state is read on every call. When it has no nowLive stream, the
                    // title passed to HomeActions is null.
                    Stream nowLive = ((HomeHubState) hubState.getValue()).nowLive;
                    String title = nowLive != null ? nowLive.getName() : null;
                    composer.W(1268765218);
                    boolean selectChanged = composer.f(onSelect);
                    Object cachedFirst = composer.M();
                    if (selectChanged || cachedFirst == emptyState) {
                        // Index 4 wraps onSelect, while indices 5, 6 and 7 wrap onOpen. Three of
                        // the cached slots therefore have checks that take onOpen, and only one
                        // takes onSelect.
                        cachedFirst = new StreamTypeSelector(4, onSelect);
                        composer.g0(cachedFirst);
                    }
                    t9.a_2 firstAction = (t9.a_2) cachedFirst;
                    boolean secondChanged = f1.u_2.w(1268770231, onOpen, composer, false);
                    Object cachedSecond = composer.M();
                    if (secondChanged || cachedSecond == emptyState) {
                        cachedSecond = new StreamTypeSelector(5, onOpen);
                        composer.g0(cachedSecond);
                    }
                    t9.a_2 secondAction = (t9.a_2) cachedSecond;
                    boolean thirdChanged = f1.u_2.w(1268772570, onOpen, composer, false);
                    Object cachedThird = composer.M();
                    if (thirdChanged || cachedThird == emptyState) {
                        cachedThird = new StreamTypeSelector(6, onOpen);
                        composer.g0(cachedThird);
                    }
                    t9.a_2 thirdAction = (t9.a_2) cachedThird;
                    boolean fourthChanged = f1.u_2.w(1268775002, onOpen, composer, false);
                    Object cachedFourth = composer.M();
                    if (fourthChanged || cachedFourth == emptyState) {
                        cachedFourth = new StreamTypeSelector(7, onOpen);
                        composer.g0(cachedFourth);
                    }
                    t9.a_2 fourthAction = (t9.a_2) cachedFourth;
                    composer.p(false);
                    composer.W(1268777329);
                    t0_2 state = (t0_2) second;
                    Object cachedReset = composer.M();
                    // The reset action has no input check. It is built only when the cached value
                    // equals emptyState, so it keeps whichever state holder from the second field
                    // was present at that first build.
                    if (cachedReset == emptyState) {
                        cachedReset = new ResetStateAction(state, 27);
                        composer.g0(cachedReset);
                    }
                    t9.a_2 resetAction = (t9.a_2) cachedReset;
                    composer.p(false);
                    AccountScreens.HomeActions(firstAction, secondAction, thirdAction, fourthAction, resetAction, title, null, composer, 24576);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 6: {
                c0.t_2 scope = (c0.t_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                h1.f_2 rowAlignment = h1.b_2.n;
                h1.e_2 columnAlignment = h1.b_2.p;
                u9.j_2.f(scope, "$this$PremiumGlassSurface");
                // Nesting built below: a fill box holds a 24-padded column. The column's first
                // child is the header row, which contains a title column and the optional catchup
                // badge. After the header come a gap and then either the empty message or the
                // programme rows.
                if ((changed & 17) != 16 || !composer.D()) {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    List list = (List) first;
                    Stream stream = (Stream) second;
                    PlayerViewModel viewModel = (PlayerViewModel) third;
                    // The fourth field is cast to SimpleDateFormat but held as a DateFormat. It
                    // formats both ends of every programme's time range, so its pattern and time
                    // zone decide what each row shows.
                    DateFormat format = (SimpleDateFormat) fourth;
                    h1.g_2 boxAlignment = h1.b_2.d;
                    e2.i0_2 boxPolicy = c0.p_2.e(boxAlignment, false);
                    // Each layout node in this branch repeats one sequence. It reads composer.P as
                    // the node key, takes composer.m() and a modifier from h1.a_2.c, and calls a0.
                    // It then calls l with the node factory when composer.O is true, or j0
                    // otherwise. Finally it applies policy, locals, key and modifier through
                    // v0.d_2.Y. The key step runs only when composer.O is true or composer.M()
                    // differs from the key.
                    int boxKey = composer.P;
                    d1_2 boxLocals = composer.m();
                    h1.o_2 boxModifier = h1.a_2.c(fillElement, composer);
                    g2.k.a.getClass();
                    g2.i_2 nodeFactory = g2.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    g2.h_2 measureSetter = g2.j_2.f;
                    v0.d_2.Y(boxPolicy, measureSetter, composer);
                    g2.h_2 localsSetter = g2.j_2.e;
                    v0.d_2.Y(boxLocals, localsSetter, composer);
                    g2.h_2 keySetter = g2.j_2.g;
                    if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(boxKey))) {
                        m0.i_2.D(boxKey, composer, boxKey, keySetter);
                    }
                    g2.h_2 modifierSetter = g2.j_2.d;
                    v0.d_2.Y(boxModifier, modifierSetter, composer);
                    float padding = 24;
                    // The same 24 is also passed to the c0.c_2.b call after the header, so the
                    // column's inset and the gap below the header share one value.
                    h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(companion, padding);
                    s0_2 columnArrangement = c0.i_2.c;
                    c0.y_2 columnPolicy = c0.x_2.a(columnArrangement, columnAlignment, composer, 0);
                    int columnKey = composer.P;
                    d1_2 columnLocals = composer.m();
                    h1.o_2 columnModifier = h1.a_2.c(paddedModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(columnPolicy, measureSetter, composer);
                    v0.d_2.Y(columnLocals, localsSetter, composer);
                    if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(columnKey))) {
                        m0.i_2.D(columnKey, composer, columnKey, keySetter);
                    }
                    v0.d_2.Y(columnModifier, modifierSetter, composer);
                    h1.o_2 headerFill = androidx.compose.foundation.layout.c_2.e(companion, 1.0f);
                    n1_2 headerPolicy = l1_2.b(c0.i_2.f, rowAlignment, composer, 54);
                    int headerKey = composer.P;
                    d1_2 headerLocals = composer.m();
                    h1.o_2 headerModifier = h1.a_2.c(headerFill, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(headerPolicy, measureSetter, composer);
                    v0.d_2.Y(headerLocals, localsSetter, composer);
                    if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(headerKey))) {
                        m0.i_2.D(headerKey, composer, headerKey, keySetter);
                    }
                    v0.d_2.Y(headerModifier, modifierSetter, composer);
                    c0.y_2 titlePolicy = c0.x_2.a(columnArrangement, columnAlignment, composer, 0);
                    int titleKey = composer.P;
                    d1_2 titleLocals = composer.m();
                    h1.o_2 titleModifier = h1.a_2.c(companion, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(titlePolicy, measureSetter, composer);
                    v0.d_2.Y(titleLocals, localsSetter, composer);
                    if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(titleKey))) {
                        m0.i_2.D(titleKey, composer, titleKey, keySetter);
                    }
                    v0.d_2.Y(titleModifier, modifierSetter, composer);
                    // The guide label is upper-cased with Locale.ROOT so the result does not
                    // depend on the device locale, for example the Turkish dotted and dotless i.
                    // The result is then passed to u9.j_2.e together with the name toUpperCase.
                    String heading = a.a_2.U(R.string.menu_epg_guide, composer).toUpperCase(Locale.ROOT);
                    u9.j_2.e(heading, "toUpperCase(...)");
                    c2_2 paletteLocal = PaletteIcons.paletteIcons;
                    long accent = ((AppThemePalette) composer.k(paletteLocal)).redPrimary;
                    u2.s_2 bold = u2.s_2.l;
                    r2_2.b(heading, null, accent, w9.a_2.z(12), bold, null, w9.a_2.y(1.5), null, 0L, 0, false, 0, 0, null, composer, 12782592, 0, 130898);
                    String name = stream.getName();
                    int colorStable = o1.v_2.n;
                    r2_2.b(name, null, o1.v_2.f, w9.a_2.z(18), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                    composer.p(true);
                    composer.W(1370716701);
                    // The badge appears only for streams with catchup. Its background and border
                    // use the palette's green at 0.2 and 0.5 alpha, and its label uses green at
                    // font size 9 with the bold weight.
                    if (stream.getHasCatchup()) {
                        long badgeBackground = o1.v_2.c(((AppThemePalette) composer.k(paletteLocal)).green, 0.2f);
                        float badgeRadius = 4;
                        h1.o_2 badgeModifier = androidx.compose.foundation.layout.a_2.l(p0.d_2.G0(androidx.compose.foundation.a_2.b(companion,
                                badgeBackground, i0.e_2.b(badgeRadius)), 1, o1.v_2.c(((AppThemePalette) composer.k(paletteLocal)).green, 0.5f), i0.e_2.b(badgeRadius)), 8, badgeRadius);
                        e2.i0_2 badgePolicy = c0.p_2.e(boxAlignment, false);
                        int badgeKey = composer.P;
                        d1_2 badgeLocals = composer.m();
                        h1.o_2 badgeNodeModifier = h1.a_2.c(badgeModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(badgePolicy, measureSetter, composer);
                        v0.d_2.Y(badgeLocals, localsSetter, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(badgeKey))) {
                            m0.i_2.D(badgeKey, composer, badgeKey, keySetter);
                        }
                        v0.d_2.Y(badgeNodeModifier, modifierSetter, composer);
                        String replayLabel = a.a_2.U(R.string.pl_replay_available, composer);
                        long badgeFontSize = w9.a_2.z(9);
                        r2_2.b(replayLabel, null, ((AppThemePalette) composer.k(paletteLocal)).green, badgeFontSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(companion, padding), composer);
                    // An empty programme list shows the no-EPG message in its own node instead of
                    // an empty column. The two branches open their groups under different keys.
                    if (list.isEmpty()) {
                        composer.W(225071836);
                        h1.o_2 emptyModifier = a2.b_2.N(companion);
                        e2.i0_2 emptyPolicy = c0.p_2.e(h1.b_2.h, false);
                        int emptyKey = composer.P;
                        d1_2 emptyLocals = composer.m();
                        h1.o_2 emptyNodeModifier = h1.a_2.c(emptyModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(emptyPolicy, measureSetter, composer);
                        v0.d_2.Y(emptyLocals, localsSetter, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(emptyKey))) {
                            m0.i_2.D(emptyKey, composer, emptyKey, keySetter);
                        }
                        v0.d_2.Y(emptyNodeModifier, modifierSetter, composer);
                        r2_2.b(a.a_2.U(R.string.player_no_epg, composer), null, o1.v_2.d, w9.a_2.z(14), null, null, 0L,
                                a3.i_2.a(), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130546);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.W(225484260);
                        h1.o_2 listModifier = p0.i_2.v(a2.b_2.N(companion), p0.i_2.t(composer));
                        c0.y_2 listPolicy = c0.x_2.a(columnArrangement, columnAlignment, composer, 0);
                        int listKey = composer.P;
                        d1_2 listLocals = composer.m();
                        h1.o_2 listNodeModifier = h1.a_2.c(listModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(listPolicy, measureSetter, composer);
                        v0.d_2.Y(listLocals, localsSetter, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(listKey))) {
                            m0.i_2.D(listKey, composer, listKey, keySetter);
                        }
                        v0.d_2.Y(listNodeModifier, modifierSetter, composer);
                        composer.W(1370758204);
                        // Rows follow the order of the list returned by f9.q_2.U0, which receives
                        // the programmes and an EpgStartTimeComparator. They do not follow the
                        // order of the first field directly.
                        for (EpgProgram program : (List<EpgProgram>) f9.q_2.U0(list, new EpgStartTimeComparator())) {
                            boolean live = program.isLive();
                            // System.currentTimeMillis() is read once per row in each call, so a
                            // programme turns ended, and possibly replayable, only on a later call
                            // after its end time passes. For example, an endTime one minute in the
                            // past on a catchup stream gives ended and replayable true. A future
                            // endTime gives both false.
                            boolean ended = program.getEndTime() < System.currentTimeMillis();
                            boolean replayable = stream.getHasCatchup() && ended;
                            composer.W(1307579684);
                            Object cachedFocus = composer.M();
                            if (cachedFocus == emptyState) {
                                // Each row starts unfocused. Its focus holder is created with
                                // Boolean.FALSE only when no cached value exists.
                                // ValueUpdateLambda mode 24, built once per row over that holder,
                                // is passed as the onFocusChanged handler.
                                cachedFocus = v0.d_2.P(Boolean.FALSE, o0.i);
                                composer.g0(cachedFocus);
                            }
                            t0_2 focusedState = (t0_2) cachedFocus;
                            composer.p(false);
                            i0.d_2 shape = i0.e_2.b(12);
                            composer.W(1370794717);
                            h1.o_2 itemFill = androidx.compose.foundation.layout.c_2.e(companion, 1.0f);
                            float spacing = 4;
                            h1.o_2 clipped = m5.h0_2.s(androidx.compose.foundation.layout.a_2.m(itemFill, 0.0f, spacing, 1), shape);
                            composer.W(1370776297);
                            // Background priority: a focused row gets o1.v_2.f at 0.15 alpha, then
                            // a live row gets redPrimary at 0.1, and any other row gets o1.v_2.l.
                            // A focused live row therefore shows the focus colour, not the live
                            // tint.
                            long background = ((Boolean) focusedState.getValue()).booleanValue() ? o1.v_2.c(o1.v_2.f, 0.15f) : live ? o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary, 0.1f) : o1.v_2.l;
                            composer.p(false);
                            h1.o_2 withBackground = androidx.compose.foundation.a_2.b(clipped, background, o1.o0.a);
                            composer.W(1307604862);
                            Object cachedFocusHandler = composer.M();
                            if (cachedFocusHandler == emptyState) {
                                cachedFocusHandler = new ValueUpdateLambda(focusedState, 24);
                                composer.g0(cachedFocusHandler);
                            }
                            t9.c_2 onFocusChanged = (t9.c_2) cachedFocusHandler;
                            composer.p(false);
                            // focusHighlight receives the row's current focus value, the same
                            // 12-radius shape used for clipping, and the 1.02 factor.
                            h1.o_2 itemModifier = IptvComposables.focusHighlight(androidx.compose.ui.focus.a_2.c(withBackground, onFocusChanged),
                                    (Boolean) focusedState.getValue(), shape, 1.02f, composer, 8);
                            composer.W(1370796105);
                            // Only live or replayable past programmes are clickable.
                            if (replayable || live) {
                                h1.o_2 focusable = androidx.compose.foundation.f_2.c(itemModifier, null, 3);
                                composer.W(1367161518);
                                // The PlayerRestartAction is rebuilt when any of the four checks
                                // on live, view model, stream or programme returns true. Rows that
                                // are neither live nor replayable skip this block, so they get no
                                // click action.
                                boolean programChanged = composer.g(live) | composer.h(viewModel) | composer.h(stream) | composer.f(program);
                                Object cachedClick = composer.M();
                                if (programChanged || cachedClick == emptyState) {
                                    cachedClick = new PlayerRestartAction(live, viewModel, stream, program);
                                    composer.g0(cachedClick);
                                }
                                t9.a_2 onClick = (t9.a_2) cachedClick;
                                composer.p(false);
                                itemModifier = androidx.compose.foundation.a_2.e(focusable, false, null, onClick, 7);
                            }
                            composer.p(false);
                            composer.p(false);
                            float itemPadding = 16;
                            h1.o_2 paddedItem = androidx.compose.foundation.layout.a_2.k(itemModifier, itemPadding);
                            c0.y_2 itemPolicy = c0.x_2.a(c0.i_2.c, columnAlignment, composer, 0);
                            int itemKey = composer.P;
                            d1_2 itemLocals = composer.m();
                            h1.o_2 itemNodeModifier = h1.a_2.c(paddedItem, composer);
                            g2.k.a.getClass();
                            g2.i_2 itemFactory = g2.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.l(itemFactory);
                            } else {
                                composer.j0();
                            }
                            g2.h_2 itemMeasureSetter = g2.j_2.f;
                            v0.d_2.Y(itemPolicy, itemMeasureSetter, composer);
                            g2.h_2 itemLocalsSetter = g2.j_2.e;
                            v0.d_2.Y(itemLocals, itemLocalsSetter, composer);
                            g2.h_2 itemKeySetter = g2.j_2.g;
                            if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(itemKey))) {
                                m0.i_2.D(itemKey, composer, itemKey, itemKeySetter);
                            }
                            g2.h_2 itemModifierSetter = g2.j_2.d;
                            v0.d_2.Y(itemNodeModifier, itemModifierSetter, composer);
                            h1.o_2 timeRowFill = androidx.compose.foundation.layout.c_2.e(companion, 1.0f);
                            n1_2 timeRowPolicy = l1_2.b(c0.i_2.f, rowAlignment, composer, 54);
                            int timeRowKey = composer.P;
                            d1_2 timeRowLocals = composer.m();
                            h1.o_2 timeRowModifier = h1.a_2.c(timeRowFill, composer);
                            composer.a0();
                            if (composer.O) {
                                composer.l(itemFactory);
                            } else {
                                composer.j0();
                            }
                            v0.d_2.Y(timeRowPolicy, itemMeasureSetter, composer);
                            v0.d_2.Y(timeRowLocals, itemLocalsSetter, composer);
                            if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(timeRowKey))) {
                                m0.i_2.D(timeRowKey, composer, timeRowKey, itemKeySetter);
                            }
                            v0.d_2.Y(timeRowModifier, itemModifierSetter, composer);
                            // The time text is built from the start and end times, both formatted
                            // through the same DateFormat. They are passed to f1.u_2.p with a
                            // spaced en dash separator between them.
                            String timeRange = f1.u_2.p(format.format(new Date(program.getStartTime())), " – ", format.format(new Date(program.getEndTime())));
                            long timeFontSize = w9.a_2.z(12);
                            composer.W(-711930116);
                            // Live rows print the time range in redPrimary with weight u2.s_2.l.
                            // Other rows use o1.v_2.f at half alpha with weight u2.s_2.i.
                            long timeColor = live ? ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary : o1.v_2.c(o1.v_2.f, 0.5f);
                            composer.p(false);
                            r2_2.b(timeRange, null, timeColor, timeFontSize, live ? u2.s_2.l : u2.s_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131026);
                            composer.W(-711922281);
                            // The replay icon repeats the replayable test, catchup and ended,
                            // independently of live. It is tinted with the palette's green and
                            // receives itemPadding, 16, in its modifier.
                            if (stream.getHasCatchup() && ended) {
                                u1.e_2 replayIcon = p0.b_2.I();
                                long iconTint = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).green;
                                s0.c0_2.b(replayIcon, null, androidx.compose.foundation.layout.c_2.m(companion, itemPadding), iconTint, composer, 432, 0);
                            }
                            composer.p(false);
                            composer.p(true);
                            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(companion, spacing), composer);
                            String title = program.getTitle();
                            int titleColorStable = o1.v_2.n;
                            // Live titles use full o1.v_2.f and weight l. Other titles use
                            // o1.v_2.f at 0.8 alpha and weight j.
                            r2_2.b(title, null, live ? o1.v_2.f : o1.v_2.c(o1.v_2.f, 0.8f), w9.a_2.z(15), live ? u2.s_2.l : u2.s_2.j, null, 0L, null, 0L, 0, false, 2, 0, null, composer, 3072, 3072, 122834);
                            composer.W(1367223451);
                            // Only live rows get the 8-unit gap and a progress bar.
                            // ProgressPercentProvider mode 2 supplies the value and is rebuilt
                            // only when the programme check returns true. The bar track is
                            // o1.v_2.f at 0.1 alpha with a 1.5-radius clip.
                            if (live) {
                                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(companion, 8), composer);
                                composer.W(1367228985);
                                boolean progressChanged = composer.f(program);
                                Object cachedProgress = composer.M();
                                if (progressChanged || cachedProgress == emptyState) {
                                    cachedProgress = new ProgressPercentProvider(program, 2);
                                    composer.g0(cachedProgress);
                                }
                                t9.a_2 progress = (t9.a_2) cachedProgress;
                                composer.p(false);
                                h1.o_2 progressModifier = m5.h0_2.s(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(companion, 1.0f), 3), i0.e_2.b((float) 1.5d));
                                long progressColor = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary;
                                int progressColorStable = o1.v_2.n;
                                s0.h1_2.c(progress, progressModifier, progressColor, o1.v_2.c(o1.v_2.f, 0.1f), 0, 0.0f, null, composer, 3072);
                            }
                            composer.p(false);
                            composer.p(true);
                        }
                        a2.b_2.M(composer, false, true, false);
                    }
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 7: {
                v.r_2 scope = (v.r_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                ((Number) changedArg).intValue();
                u9.j_2.f(scope, "$this$AnimatedVisibility");
                // Reads timeMs from the player state and the Boolean from the second holder on
                // every call. It passes them, the third field as requester, and two cached
                // PlayerTaskLambda actions in modes 7 and 8 to p0.d_2.e0.
                long timeMs = ((PlayerUiState) ((t0_2) first).getValue()).timeMs;
                boolean active = ((Boolean) ((t0_2) second).getValue()).booleanValue();
                m1.n_2 requester = (m1.n_2) third;
                composer.W(-651392888);
                PlayerViewModel viewModel = (PlayerViewModel) fourth;
                boolean viewModelChanged = composer.h(viewModel);
                Object cachedFirst = composer.M();
                if (viewModelChanged || cachedFirst == emptyState) {
                    cachedFirst = new PlayerTaskLambda(viewModel, 7);
                    composer.g0(cachedFirst);
                }
                t9.a_2 firstAction = (t9.a_2) cachedFirst;
                boolean secondChanged = f1.u_2.A(composer, false, -651390556, viewModel);
                Object cachedSecond = composer.M();
                if (secondChanged || cachedSecond == emptyState) {
                    cachedSecond = new PlayerTaskLambda(viewModel, 8);
                    composer.g0(cachedSecond);
                }
                t9.a_2 secondAction = (t9.a_2) cachedSecond;
                composer.p(false);
                p0.d_2.e0(timeMs, active, requester, firstAction, secondAction, composer, 384);
                return unit;
            }
            case 8: {
                v.r_2 scope = (v.r_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                ((Number) changedArg).intValue();
                PlayerViewModel viewModel = (PlayerViewModel) fourth;
                Stream fallback = (Stream) second;
                u9.j_2.f(scope, "$this$AnimatedVisibility");
                b2_2 uiState = (t0_2) first;
                Stream current = ((PlayerUiState) uiState.getValue()).currentStream;
                // The shown stream prefers currentStream and falls back to the second field. For
                // example, when currentStream is null, the fallback's data and its isFavorite flag
                // are used. Once currentStream is set, the stream and the favourite flag both come
                // from it.
                Stream shown = current == null ? fallback : current;
                Stream latest = ((PlayerUiState) uiState.getValue()).currentStream;
                boolean favorite = latest != null ? latest.isFavorite() : fallback.isFavorite();
                t9.a_2 onAction = (t9.a_2) third;
                composer.W(-651149057);
                boolean viewModelChanged = composer.h(viewModel);
                Object cached = composer.M();
                if (viewModelChanged || cached == emptyState) {
                    // Only the favourite action, PlayerTaskLambda mode 9, is cached and checked
                    // against the view model. The third field's action is passed straight through.
                    cached = new PlayerTaskLambda(viewModel, 9);
                    composer.g0(cached);
                }
                t9.a_2 favoriteAction = (t9.a_2) cached;
                composer.p(false);
                p0.d_2.n0(shown, favorite, onAction, favoriteAction, composer, Stream.$stable);
                return unit;
            }
            case 9: {
                v.r_2 scope = (v.r_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                ((Number) changedArg).intValue();
                Stream fallback = (Stream) second;
                u9.j_2.f(scope, "$this$AnimatedVisibility");
                b2_2 uiState = (t0_2) first;
                Stream current = ((PlayerUiState) uiState.getValue()).currentStream;
                String epgChannelId = (current == null ? fallback : current).getEpgChannelId();
                Stream latest = ((PlayerUiState) uiState.getValue()).currentStream;
                // The EPG channel id and the stream each prefer currentStream and fall back to the
                // second field. The flags value is Stream.$stable shifted left three bits, OR
                // 0x200. For example, with $stable equal to 1 it is 8 | 512 = 520.
                p0.d_2.j(epgChannelId, latest == null ? fallback : latest, (BrowseViewModel) third, (PlayerViewModel) fourth, composer,
                        Stream.$stable << 3 | 0x200);
                return unit;
            }
            default: {
                v.r_2 scope = (v.r_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                ((Number) changedArg).intValue();
                u9.j_2.f(scope, "$this$AnimatedVisibility");
                // Reached for variant 10 and for any value outside 0 to 9. Nothing is drawn while
                // the first state holds null. Otherwise a surface with a 12-radius shape, o1.v_2.b
                // at 0.9 alpha and a 1-wide redPrimary border wraps a PlayerContentLambda for that
                // stream.
                Stream stream = (Stream) ((t0_2) first).getValue();
                if (stream != null) {
                    b2_2 thirdState = (b2_2) third;
                    PlayerViewModel viewModel = (PlayerViewModel) fourth;
                    t0_2 secondState = (t0_2) second;
                    i0.d_2 shape = i0.e_2.b(12);
                    long background = o1.v_2.c(o1.v_2.b, 0.9f);
                    x.m_2 border = p0.e_2.d(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary, 1);
                    j2_2.a(w9.a_2.G(companion, 300), shape, background, 0L, 0.0f, 0.0f, border,
                            d1.d_2.b(829944548, new PlayerContentLambda(stream, thirdState, viewModel, secondState), composer), composer, 12583296, 56);
                }
                return unit;
            }
        }
    }

    /**
     * Takes second, third and fourth first, then a t0_2 for first, with an explicit variant. Suits
     * variants whose first capture must be a state holder.
     */
    public PlayerLambda(Object second, Object third, Object fourth, t0_2 first, int variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Takes third and fourth first, then two t0_2 holders for first and second, with an explicit
     * variant. Suits variants that read both first and second as state, such as 7.
     */
    public PlayerLambda(Object third, Object fourth, t0_2 first, t0_2 second, int variant) {
        this.variant = variant;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the variant at 0. The first holder must contain a PlayerViewModel or null. The q4.d0_2
     * controller is stored in fourth even though it is the second argument.
     */
    public PlayerLambda(t0_2 first, q4.d0_2 fourth, t0_2 second, t0_2 third) {
        this.variant = 0;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the variant at 10, which runs the default body. First holds the stream, third is the
     * state passed to PlayerContentLambda, and fourth is the view model.
     */
    public PlayerLambda(t0_2 first, t0_2 third, PlayerViewModel fourth, t0_2 second) {
        this.variant = 10;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }
}
