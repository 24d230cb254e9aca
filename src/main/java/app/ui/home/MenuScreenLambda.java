/*
 * Wraps a call to homeScreen in a two-argument lambda. The call passes the view models, the layout
 * flag and the handlers fixed at construction, together with the composer it receives.
 */
package app.ui.home;

import app.player2.HomeViewModel2;
import app.viewmodel.PlayerViewModel;

/**
 * Composable lambda that calls {@link HomeScreenKt#homeScreen} with its captured arguments.
 */
public final class MenuScreenLambda implements t9.e_2 {
    public final HomeViewModel2 navigator;
    public final PlayerViewModel session;
    public final boolean compact;
    public final t9.c_2 onTypeSelected;
    public final t9.c_2 onItemSelected;
    public final t9.a_2 onHomeClick;
    public final t9.a_2 onLiveClick;
    public final t9.a_2 onMoviesClick;
    public final t9.a_2 onSeriesClick;
    public final t9.a_2 onRadioClick;
    public final t9.a_2 onSettingsClick;

    /**
     * isTablet is stored as compact and forwarded in that position; the trailing flags argument is
     * not stored.
     */
    public MenuScreenLambda(HomeViewModel2 homeViewModel2, PlayerViewModel playerviewmodel, boolean isTablet, t9.c_2 onTypeSelect, t9.c_2 onItemSelect, t9.a_2 onHome, t9.a_2 onLive, t9.a_2 onMovies, t9.a_2 onSeries, t9.a_2 onRadio, t9.a_2 onSettings, int flags) {
        this.navigator = homeViewModel2;
        this.session = playerviewmodel;
        this.compact = isTablet;
        this.onTypeSelected = onTypeSelect;
        this.onItemSelected = onItemSelect;
        this.onHomeClick = onHome;
        this.onLiveClick = onLive;
        this.onMoviesClick = onMovies;
        this.onSeriesClick = onSeries;
        this.onRadioClick = onRadio;
        this.onSettingsClick = onSettings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed to homeScreen come from this fixed constant through v0.d_2.c0, not from
        // the incoming changed value.
        int changedFlags = v0.d_2.c0(12582985);
        HomeScreenKt.homeScreen(this.navigator, this.session, this.compact, this.onTypeSelected, this.onItemSelected, this.onHomeClick, this.onLiveClick, this.onMoviesClick, this.onSeriesClick, this.onRadioClick, this.onSettingsClick, composer, changedFlags);
        return e9.b0_2.a;
    }
}
