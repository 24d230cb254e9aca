/*
 * Emits one vertical column of icon-and-label menu entries when invoked with a composer and a
 * changed value, reading every label, handler, focus requester and the selected section from
 * fields fixed at construction. Each entry compares its own MenuSection constant with selected to
 * decide whether it is highlighted. Each click action is wrapped once and then reused while its
 * handler stays the same. The replay entry is not built here: it is delegated to MenuContentLambda
 * kind 0, which is created once per pass and invoked at one of two positions depending on compact.
 */
package app.ui.home;

import com.evrino.pro.player.R;

import app.player.ui.FlagInvokeLambda;

/**
 * Renders the scrollable navigation menu column: home (when a home handler is given), live TV, movies,
 * series, the replay entry, radio, search, EPG guide and settings.
 *
 * <p>The replay entry follows series in the normal layout and the EPG guide in the compact layout.</p>
 */
public final class MenuBarContent implements t9.e_2 {
    /**
     * Also sets the column's arrangement spacing: 2 when true, 4 when false.
     */
    public final boolean compact;
    /**
     * Reaches the button only through a FlagInvokeLambda wrapper with code 17.
     */
    public final t9.a_2 onHomeClick;
    /**
     * Passed unchanged to every entry, including the replay entry through MenuContentLambda.
     */
    public final boolean enabled;
    /**
     * Attached only to the home entry's modifier, so it goes unused when onHomeClick is null.
     */
    public final m1.n_2 homeFocus;
    /**
     * Compared by reference with one constant per entry, so at most one entry is drawn as
     * selected; the home entry does not consult it.
     */
    public final MenuSection selected;
    /**
     * Attached only to the live TV entry; the entries after it get a null modifier.
     */
    public final m1.n_2 liveFocus;
    /**
     * Shared by four entries: wrapped by StreamTypeSelector with codes 8, 9 and 10 for live TV,
     * movies and series, and handed to MenuContentLambda, which wraps it with code 11 for replay.
     */
    public final t9.c_2 onSectionSelected;
    /**
     * This field and the three below are each wrapped in their own FlagInvokeLambda: code 18 for
     * radio, 19 for search, 20 for the EPG guide and 21 for settings.
     */
    public final t9.a_2 onRadioClick;
    public final t9.a_2 onSearchClick;
    public final t9.a_2 onEpgClick;
    public final t9.a_2 onSettingsClick;

    /**
     * Initializes the navigation side menu.
     *
     * @param compact         Whether the compact layout is used: tighter spacing and the replay entry below the EPG guide.
     * @param onHome          Click handler of the home entry; when null, no home entry is shown.
     * @param enabled         Whether the menu entries are enabled.
     * @param homeFocus       Focus requester of the home entry.
     * @param selected        The currently selected menu section.
     * @param liveFocus       Focus requester of the live TV entry.
     * @param onSectionSelect Handler used by the live TV, movies, series and replay entries.
     * @param onRadio         Click handler of the radio entry.
     * @param onSearch        Click handler of the search entry.
     * @param onEpg           Click handler of the EPG guide entry.
     * @param onSettings      Click handler of the settings entry.
     */
    public MenuBarContent(boolean compact, t9.a_2 onHome, boolean enabled, m1.n_2 homeFocus, MenuSection selected, m1.n_2 liveFocus, t9.c_2 onSectionSelect, t9.a_2 onRadio, t9.a_2 onSearch, t9.a_2 onEpg, t9.a_2 onSettings) {
        this.compact = compact;
        this.onHomeClick = onHome;
        this.enabled = enabled;
        this.homeFocus = homeFocus;
        this.selected = selected;
        this.liveFocus = liveFocus;
        this.onSectionSelected = onSectionSelect;
        this.onRadioClick = onRadio;
        this.onSearchClick = onSearch;
        this.onEpgClick = onEpg;
        this.onSettingsClick = onSettings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Content is emitted unless the low two bits of changed equal 2 and composer.D() returns
        // true. For changed 6 (binary 110) the bits are 2, so D() decides; for changed 5 (binary
        // 101) they are 1, and the whole menu is emitted regardless of D().
        if ((changed & 3) != 2 || !composer.D()) {
            h1.l_2 modifierCompanion = h1.l_2.b;
            h1.o_2 scrollModifier = p0.i_2.v(a2.b_2.N(modifierCompanion), p0.i_2.t(composer));
            c0.s0_2 startArrangement = c0.i_2.a;
            boolean compact = this.compact;
            // The arrangement follows compact: false gives c0.i_2.g(4) and true gives c0.i_2.g(2).
            // The alignment is fixed at h1.b_2.p.
            c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.g(!compact ? 4 : 2), h1.b_2.p, composer, 0);
            // Read before the column node is started, so the same value can be compared with
            // composer.M() at the hash check below.
            int columnHash = composer.P;
            v0.d1_2 columnLocals = composer.m();
            h1.o_2 columnNodeModifier = h1.a_2.c(scrollModifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            // Both branches lead to the same four setter calls, which write policy, locals, hash
            // and modifier for the column started by a0.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
            v0.d_2.Y(columnLocals, g2.j_2.e, composer);
            g2.h_2 hashSetter = g2.j_2.g;
            // The hash setter runs when composer.O is set or when the value from composer.M()
            // differs from columnHash; otherwise it is skipped.
            if (composer.O || !u9.j_2.a(composer.M(), columnHash)) {
                m0.i_2.D(columnHash, composer, columnHash, hashSetter);
            }
            v0.d_2.Y(columnNodeModifier, g2.j_2.d, composer);
            // Opens the group around the optional home entry. Every W call in this method is
            // closed by a later p(false), and the column opened by a0 is closed by the final
            // p(true), so adding or removing one half of a pair breaks the nesting.
            composer.W(-1478881795);
            v0.o0 emptyValue = v0.l_2.a;
            t9.a_2 onHomeClick = this.onHomeClick;
            boolean enabled = this.enabled;
            // A null handler removes the home entry together with its focus requester, and the
            // live TV entry then comes first.
            if (onHomeClick != null) {
                // Home icon vector, built once and cached
                u1.e_2 homeIcon = y1.c_2.f;
                // The icon is held in the static y1.c_2.f, so it is built on the first composition
                // that shows a home entry and shared by every later instance.
                if (homeIcon == null) {
                    u1.d_2 iconBuilder = new u1.d_2("Filled.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = u1.f0_2.a;
                    o1.w0_2 fill = new o1.w0_2(o1.v_2.b);
                    r5.k path = new r5.k(1);
                    path.q(10.0F, 20.0F);
                    path.x(-6.0F);
                    path.n(4.0F);
                    path.x(6.0F);
                    path.n(5.0F);
                    path.x(-8.0F);
                    path.n(3.0F);
                    path.o(12.0F, 3.0F);
                    path.o(2.0F, 12.0F);
                    path.n(3.0F);
                    path.x(8.0F);
                    path.i();
                    u1.d_2.a(iconBuilder, path.d, fill);
                    homeIcon = iconBuilder.b();
                    // Storing the result here is what lets the null check above skip construction
                    // next time.
                    y1.c_2.f = homeIcon;
                }
                String string2 = a.a_2.U(R.string.menu_home, composer);
                h1.o_2 homeModifier = androidx.compose.ui.focus.a_2.b(modifierCompanion, this.homeFocus);
                composer.W(-1478869510);
                boolean f11 = composer.f(onHomeClick);
                Object M = composer.M();
                // The wrapper is rebuilt only when composer.f reports onHomeClick as changed or
                // composer.M() yields the empty marker. Otherwise the earlier FlagInvokeLambda is
                // reused, so the button receives the same action object. Each entry below repeats
                // this pattern with its own handler.
                if (f11 || M == emptyValue) {
                    M = new FlagInvokeLambda(onHomeClick, 17);
                    composer.g0(M);
                }
                t9.a_2 homeAction = (t9.a_2) M;
                composer.p(false);
                // The selected argument here is the literal true rather than a comparison with
                // selected, and the modifier carries homeFocus.
                HomeScreenKt.iconLabelButton(homeIcon, string2, true, enabled, homeModifier, homeAction, composer, 384, 0);
            }
            composer.p(false);
            u1.e_2 liveIcon = p0.j_2.q();
            String string22 = a.a_2.U(R.string.menu_live_tv, composer);
            MenuSection menuSection2 = MenuSection.LIVE;
            MenuSection selected = this.selected;
            // At most one of these comparisons is true per pass because selected holds a single
            // constant; with selected equal to MOVIES, only z11 is true.
            boolean z10 = selected == menuSection2;
            h1.o_2 liveModifier = androidx.compose.ui.focus.a_2.b(modifierCompanion, this.liveFocus);
            composer.W(-1478855766);
            t9.c_2 onSectionSelected = this.onSectionSelected;
            boolean f12 = composer.f(onSectionSelected);
            Object M2 = composer.M();
            if (f12 || M2 == emptyValue) {
                // Codes 8, 9 and 10 tell apart the live TV, movies and series wrappers around the
                // same onSectionSelected.
                M2 = new StreamTypeSelector(8, onSectionSelected);
                composer.g0(M2);
            }
            t9.a_2 liveAction = (t9.a_2) M2;
            composer.p(false);
            HomeScreenKt.iconLabelButton(liveIcon, string22, z10, enabled, liveModifier, liveAction, composer, 0, 0);
            u1.e_2 moviesIcon = android.support.v4.media.session.b_2.C();
            String string23 = a.a_2.U(R.string.menu_movies, composer);
            boolean z11 = selected == MenuSection.MOVIES;
            composer.W(-1478844887);
            boolean f13 = composer.f(onSectionSelected);
            Object M3 = composer.M();
            if (f13 || M3 == emptyValue) {
                M3 = new StreamTypeSelector(9, onSectionSelected);
                composer.g0(M3);
            }
            t9.a_2 actionCallback = (t9.a_2) M3;
            composer.p(false);
            // From movies on, entries pass a null modifier and 16 as the last argument, while home
            // and live TV pass their focus modifiers and 0.
            HomeScreenKt.iconLabelButton(moviesIcon, string23, z11, enabled, null, actionCallback, composer, 0, 16);
            u1.e_2 seriesIcon = p0.k.j0();
            String string24 = a.a_2.U(R.string.menu_series, composer);
            boolean z12 = selected == MenuSection.SERIES;
            composer.W(-1478833812);
            boolean f14 = composer.f(onSectionSelected);
            Object M4 = composer.M();
            if (f14 || M4 == emptyValue) {
                M4 = new StreamTypeSelector(10, onSectionSelected);
                composer.g0(M4);
            }
            t9.a_2 actionCallback2 = (t9.a_2) M4;
            composer.p(false);
            HomeScreenKt.iconLabelButton(seriesIcon, string24, z12, enabled, null, actionCallback2, composer, 0, 16);
            // The replay entry is created once here and invoked exactly once below: before radio
            // when compact is false, or after the EPG guide when compact is true. With compact
            // true the order is home, live TV, movies, series, radio, search, EPG guide, replay,
            // settings.
            d1.c_2 contentTypeCardContent = d1.d_2.b(-1134780987, new MenuContentLambda(selected, enabled, onSectionSelected, 0), composer);
            composer.W(-1478814716);
            // The W/p group is emitted whether or not replay is invoked, so both layouts have the
            // same group structure here.
            if (!compact) {
                contentTypeCardContent.invoke(composer, 6);
            }
            composer.p(false);
            u1.e_2 radioIcon = m5.h0_2.I();
            String string25 = a.a_2.U(R.string.menu_radio, composer);
            boolean z13 = selected == MenuSection.RADIO;
            composer.W(-1478791870);
            t9.a_2 onRadioClick = this.onRadioClick;
            boolean f15 = composer.f(onRadioClick);
            Object M5 = composer.M();
            if (f15 || M5 == emptyValue) {
                M5 = new FlagInvokeLambda(onRadioClick, 18);
                composer.g0(M5);
            }
            t9.a_2 radioAction = (t9.a_2) M5;
            composer.p(false);
            HomeScreenKt.iconLabelButton(radioIcon, string25, z13, enabled, null, radioAction, composer, 0, 16);
            // The only element placed between two entries: c0.c_2.b receives the companion
            // modified by c_2.g with 6, after radio and before search.
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 6), composer);
            u1.e_2 searchIcon = p0.f_2.g();
            String string26 = a.a_2.U(R.string.menu_search, composer);
            boolean z14 = selected == MenuSection.SEARCH;
            composer.W(-1478770151);
            t9.a_2 onSearchClick = this.onSearchClick;
            boolean f16 = composer.f(onSearchClick);
            Object M6 = composer.M();
            if (f16 || M6 == emptyValue) {
                M6 = new FlagInvokeLambda(onSearchClick, 19);
                composer.g0(M6);
            }
            t9.a_2 searchAction = (t9.a_2) M6;
            composer.p(false);
            HomeScreenKt.iconLabelButton(searchIcon, string26, z14, enabled, null, searchAction, composer, 0, 16);
            u1.e_2 epgIcon = fb.l_2.C();
            String string27 = a.a_2.U(R.string.menu_epg_guide, composer);
            boolean z15 = selected == MenuSection.EPG;
            composer.W(-1478759686);
            t9.a_2 onEpgClick = this.onEpgClick;
            boolean f17 = composer.f(onEpgClick);
            Object M7 = composer.M();
            if (f17 || M7 == emptyValue) {
                M7 = new FlagInvokeLambda(onEpgClick, 20);
                composer.g0(M7);
            }
            t9.a_2 epgAction = (t9.a_2) M7;
            composer.p(false);
            HomeScreenKt.iconLabelButton(epgIcon, string27, z15, enabled, null, epgAction, composer, 0, 16);
            composer.W(-1478758525);
            // Exactly one of this check and the one before radio holds for any value of compact,
            // so replay never appears twice and never goes missing.
            if (compact) {
                contentTypeCardContent.invoke(composer, 6);
            }
            composer.p(false);
            u1.e_2 settingsIcon = p0.h_2.m();
            String string28 = a.a_2.U(R.string.menu_settings, composer);
            boolean z16 = selected == MenuSection.SETTINGS;
            composer.W(-1478747653);
            t9.a_2 onSettingsClick = this.onSettingsClick;
            boolean f18 = composer.f(onSettingsClick);
            Object M8 = composer.M();
            if (f18 || M8 == emptyValue) {
                M8 = new FlagInvokeLambda(onSettingsClick, 21);
                composer.g0(M8);
            }
            t9.a_2 settingsAction = (t9.a_2) M8;
            composer.p(false);
            HomeScreenKt.iconLabelButton(settingsIcon, string28, z16, enabled, null, settingsAction, composer, 0, 16);
            // Closes the column opened before the home entry, after settings as its last child.
            composer.p(true);
        } else {
            // Taken only when the low bits equal 2 and D() returns true; no entry, wrapper or icon
            // is touched.
            composer.Q();
        }
        return e9.b0_2.a;
    }
}
