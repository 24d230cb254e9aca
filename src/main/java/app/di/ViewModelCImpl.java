package app.di;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * One instance per view model component. Its providers capture this instance, so each view model
 * they build sees this component's saved-state handle.
 */
public final class ViewModelCImpl extends ViewModelComponentHolder {
    public final SavedStateHandle savedStateHandle;

    public final SwitchingProvider appViewModelProvider;

    public final SwitchingProvider channelsViewModelProvider;

    public final SwitchingProvider authViewModelProvider;

    public final SwitchingProvider profileViewModelProvider;

    public final SwitchingProvider playerViewModelProvider;

    public final SwitchingProvider epgViewModelProvider;

    public final SwitchingProvider parentalViewModelProvider;

    public final SwitchingProvider searchViewModelProvider;

    public final SwitchingProvider downloadViewModelProvider;

    public final SwitchingProvider favoritesViewModelProvider;

    public final SwitchingProvider recordingViewModelProvider;

    public final SwitchingProvider categoryViewModelProvider;

    public final SwitchingProvider homeViewModelProvider;

    public final SwitchingProvider detailViewModelProvider;

    public final SwitchingProvider settingsViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
                   ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
        this.savedStateHandle = savedStateHandleParam;
        // Ids 0 to 14 follow the case order in SwitchingProvider. The field names do not decide
        // which class an id builds.
        this.appViewModelProvider = new SwitchingProvider(singletonCImpl, this, 0);
        this.channelsViewModelProvider = new SwitchingProvider(singletonCImpl, this, 1);
        this.authViewModelProvider = new SwitchingProvider(singletonCImpl, this, 2);
        this.profileViewModelProvider = new SwitchingProvider(singletonCImpl, this, 3);
        this.playerViewModelProvider = new SwitchingProvider(singletonCImpl, this, 4);
        this.epgViewModelProvider = new SwitchingProvider(singletonCImpl, this, 5);
        this.parentalViewModelProvider = new SwitchingProvider(singletonCImpl, this, 6);
        this.searchViewModelProvider = new SwitchingProvider(singletonCImpl, this, 7);
        this.downloadViewModelProvider = new SwitchingProvider(singletonCImpl, this, 8);
        this.favoritesViewModelProvider = new SwitchingProvider(singletonCImpl, this, 9);
        this.recordingViewModelProvider = new SwitchingProvider(singletonCImpl, this, 10);
        this.categoryViewModelProvider = new SwitchingProvider(singletonCImpl, this, 11);
        this.homeViewModelProvider = new SwitchingProvider(singletonCImpl, this, 12);
        this.detailViewModelProvider = new SwitchingProvider(singletonCImpl, this, 13);
        this.settingsViewModelProvider = new SwitchingProvider(singletonCImpl, this, 14);
    }

    @Override
    public final Map getHiltViewModelMap() {
        // The 15 equals the number of entries below. Keys and order match
        // ActivityCImpl.getViewModelKeys, so change both lists together.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(15);
        builder.put("com.evrino.player.ui.screen.account.AccountViewModel", appViewModelProvider);
        builder.put("com.evrino.player.ui.screen.activation.ActivationViewModel", channelsViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.CatalogLoadingViewModel", authViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.CategoryViewModel", profileViewModelProvider);
        builder.put("com.evrino.player.ui.screen.account.CompteGlobalViewModel", playerViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.DetailViewModel", epgViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.EpgViewModel", parentalViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.HomeFeedViewModel", searchViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.HomeViewModel", downloadViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.ParentalViewModel", favoritesViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.PlayerViewModel", recordingViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.SearchViewModel", categoryViewModelProvider);
        builder.put("com.evrino.player.ui.screen.settings.SettingsViewModel", homeViewModelProvider);
        builder.put("com.evrino.player.ui.viewmodel.UpdateViewModel", detailViewModelProvider);
        builder.put("com.evrino.player.ui.screen.welcome.WelcomeViewModel", settingsViewModelProvider);
        // The map is rebuilt on every call, but the providers in it are the fields set once in the
        // constructor.
        ImmutableMap providers = builder.buildOrThrow();
        return LazyClassKeyMap.of(providers);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // Returns the same static map on every call, whatever the state of this component.
        return ImmutableMap.of();
    }
}
