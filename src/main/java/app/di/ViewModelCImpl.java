/*
 * ViewModel-scoped component that maps each injectable ViewModel's class name to a provider that
 * builds it. The constructor creates fifteen SwitchingProviders with ids 0 to 14, each holding the
 * singleton component and this object. getHiltViewModelMap wraps them in a map keyed by class name
 * for Hilt's ViewModel factory. The same names are listed in ActivityCImpl.getViewModelKeys, so
 * the two lists must be edited together.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ViewModelCImpl extends ViewModelComponentHolder {
    public final SavedStateHandle savedStateHandle;

    /**
     * Each provider field below builds a new ViewModel on every get(), and none of them is wrapped
     * in a caching provider.
     */
    public final SwitchingProvider accountViewModelProvider;

    public final SwitchingProvider activationViewModelProvider;

    public final SwitchingProvider catalogLoadingViewModelProvider;

    public final SwitchingProvider categoryViewModelProvider;

    public final SwitchingProvider compteGlobalViewModelProvider;

    public final SwitchingProvider detailViewModelProvider;

    public final SwitchingProvider epgViewModelProvider;

    public final SwitchingProvider homeFeedViewModelProvider;

    public final SwitchingProvider homeViewModelProvider;

    public final SwitchingProvider parentalViewModelProvider;

    public final SwitchingProvider playerViewModelProvider;

    public final SwitchingProvider searchViewModelProvider;

    public final SwitchingProvider settingsViewModelProvider;

    public final SwitchingProvider updateViewModelProvider;

    public final SwitchingProvider welcomeViewModelProvider;

    /**
     * The ids here must match the switch cases in SwitchingProvider.get(): id 10 builds
     * PlayerViewModel, for example, so swapping two ids would make each provider build the other's
     * ViewModel.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
                   ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
        this.savedStateHandle = savedStateHandleParam;
        // Passing this hands out the component before the constructor ends, and
        // SwitchingProvider's constructor only stores it.
        this.accountViewModelProvider = new SwitchingProvider(singletonCImpl, this, 0);
        this.activationViewModelProvider = new SwitchingProvider(singletonCImpl, this, 1);
        this.catalogLoadingViewModelProvider = new SwitchingProvider(singletonCImpl, this, 2);
        this.categoryViewModelProvider = new SwitchingProvider(singletonCImpl, this, 3);
        this.compteGlobalViewModelProvider = new SwitchingProvider(singletonCImpl, this, 4);
        this.detailViewModelProvider = new SwitchingProvider(singletonCImpl, this, 5);
        this.epgViewModelProvider = new SwitchingProvider(singletonCImpl, this, 6);
        this.homeFeedViewModelProvider = new SwitchingProvider(singletonCImpl, this, 7);
        this.homeViewModelProvider = new SwitchingProvider(singletonCImpl, this, 8);
        this.parentalViewModelProvider = new SwitchingProvider(singletonCImpl, this, 9);
        this.playerViewModelProvider = new SwitchingProvider(singletonCImpl, this, 10);
        this.searchViewModelProvider = new SwitchingProvider(singletonCImpl, this, 11);
        this.settingsViewModelProvider = new SwitchingProvider(singletonCImpl, this, 12);
        this.updateViewModelProvider = new SwitchingProvider(singletonCImpl, this, 13);
        this.welcomeViewModelProvider = new SwitchingProvider(singletonCImpl, this, 14);
    }

    @Override
    public final Map getHiltViewModelMap() {
        // Presized for the fifteen entries; each call builds a new map but reuses the same
        // provider objects.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(15);
        builder.put("com.evrino.player.ui.screen.account.AccountViewModel", accountViewModelProvider);
        builder.put("com.evrino.player.ui.screen.activation.ActivationViewModel", activationViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.CatalogLoadingViewModel", catalogLoadingViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.CategoryViewModel", categoryViewModelProvider);
        builder.put("com.evrino.player.ui.screen.account.CompteGlobalViewModel", compteGlobalViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.DetailViewModel", detailViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.EpgViewModel", epgViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.HomeFeedViewModel", homeFeedViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.HomeViewModel", homeViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.ParentalViewModel", parentalViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.PlayerViewModel", playerViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.SearchViewModel", searchViewModelProvider);
        builder.put("com.evrino.player.ui.screen.settings.SettingsViewModel", settingsViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.UpdateViewModel", updateViewModelProvider);
        builder.put("com.evrino.player.ui.screen.welcome.WelcomeViewModel", welcomeViewModelProvider);
        // Throws IllegalArgumentException if two entries share a class name.
        ImmutableMap providers = builder.buildOrThrow();
        // LazyClassKeyMap lets Hilt look up providers by class while the keys stay as name
        // strings. For example, a lookup for PlayerViewModel finds playerViewModelProvider, whose
        // get() builds a new PlayerViewModel each time.
        return LazyClassKeyMap.of(providers);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // The map is empty, so no ViewModel here is built through an assisted factory.
        return ImmutableMap.of();
    }
}
