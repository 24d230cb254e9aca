/*
 * Single provider class that builds any of fifteen ViewModels and picks which one by the id given
 * at construction. ViewModelCImpl creates one instance per ViewModel, with ids 0 to 14, and
 * registers each under the matching class name. Every get() call constructs a new ViewModel and
 * pulls its dependencies from the singleton component at that moment, and nothing is cached here.
 * An id outside 0 to 14 throws AssertionError carrying the id.
 */
package app.di;

import com.evrino.player.ui.screen.account.AccountViewModel;
import com.evrino.player.ui.screen.account.CompteGlobalViewModel;
import com.evrino.player.ui.screen.activation.ActivationViewModel;
import com.evrino.player.ui.screen.settings.SettingsViewModel;
import com.evrino.player.ui.screen.welcome.WelcomeViewModel;
import com.evrino.player.ui.viewmodel.CatalogLoadingViewModel;
import com.evrino.player.ui.viewmodel.CategoryViewModel;
import com.evrino.player.ui.viewmodel.DetailViewModel;
import com.evrino.player.ui.viewmodel.EpgViewModel;
import com.evrino.player.ui.viewmodel.HomeFeedViewModel;
import com.evrino.player.ui.viewmodel.HomeViewModel;
import com.evrino.player.ui.viewmodel.ParentalViewModel;
import com.evrino.player.ui.viewmodel.PlayerViewModel;
import com.evrino.player.ui.viewmodel.SearchViewModel;
import com.evrino.player.ui.viewmodel.UpdateViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class SwitchingProvider implements javax.inject.Provider {
    public final SingletonCImpl singletonCImpl;

    public final ViewModelCImpl viewModelCImpl;

    /**
     * Fixed at construction, it selects the switch case in get(); valid values are 0 to 14.
     */
    public final int id;

    public SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        // The provider fields' types, not their names, state what each singleton yields.
        switch (id) {
            case 0: // AccountViewModel
                // Account and CompteGlobal (case 4) both take streamLock and accountRepository, in
                // different argument orders.
                return new AccountViewModel(singletonCImpl.accountRepository.get(), singletonCImpl.macActivationService.get(), singletonCImpl.streamLock.get());

            case 1: // ActivationViewModel
                return new ActivationViewModel(singletonCImpl.playlistRepository.get(), singletonCImpl.macActivationService.get(), singletonCImpl.settingsRepository.get());

            case 2: // CatalogLoadingViewModel
                // CatalogLoading and Epg (case 6) each need only playlistRepository.
                return new CatalogLoadingViewModel(singletonCImpl.playlistRepository.get());

            case 3: // CategoryViewModel
                // The Context here is the application context from contextModule, not an activity
                // context.
                return new CategoryViewModel(singletonCImpl.playlistRepository.get(), singletonCImpl.settingsRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));

            case 4: // CompteGlobalViewModel
                return new CompteGlobalViewModel(singletonCImpl.streamLock.get(), singletonCImpl.accountRepository.get());

            case 5: // DetailViewModel
                // streamDao() runs first because Java evaluates arguments left to right; if it
                // throws on a null DAO, neither repository is fetched.
                return new DetailViewModel(singletonCImpl.streamDao(), singletonCImpl.playlistRepository.get(), singletonCImpl.tmdbRepository.get());

            case 6: // EpgViewModel
                return new EpgViewModel(singletonCImpl.playlistRepository.get());

            case 7: // HomeFeedViewModel
                return new HomeFeedViewModel(singletonCImpl.homeFeedRepository.get(), singletonCImpl.playlistRepository.get(), singletonCImpl.settingsRepository.get());

            case 8: // HomeViewModel
                // Takes seven arguments: the application context, four singleton services and two
                // DAOs, both of which come through appDatabase.
                return new HomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), singletonCImpl.playlistRepository.get(), singletonCImpl.streamDao(), singletonCImpl.epgDao(), singletonCImpl.networkMonitor.get(), singletonCImpl.macActivationService.get(), singletonCImpl.settingsRepository.get());

            case 9: // ParentalViewModel
                // Takes only settingsRepository, which nine of the fifteen cases use.
                return new ParentalViewModel(singletonCImpl.settingsRepository.get());

            case 10: // PlayerViewModel
                // This case receives the Application rather than a Context. All 14 dependencies
                // are fetched when get() runs.
                return new PlayerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.contextModule), singletonCImpl.playlistRepository.get(), singletonCImpl.exoPlayer.get(), singletonCImpl.autoNextManager.get(), singletonCImpl.settingsRepository.get(), singletonCImpl.streamOptimizer.get(), singletonCImpl.playerSurfaceCoordinator.get(), singletonCImpl.subtitleSideloader.get(), singletonCImpl.playbackActivityTracker.get(), singletonCImpl.playbackDiagnostics.get(), singletonCImpl.watchReporter.get(), singletonCImpl.injectionPoller.get(), singletonCImpl.networkMonitor.get(), singletonCImpl.streamLock.get());

            case 11: // SearchViewModel
                return new SearchViewModel(singletonCImpl.streamDao(), singletonCImpl.playlistRepository.get());

            case 12: // SettingsViewModel
                // Example: id 12 builds SettingsViewModel, which ViewModelCImpl registers as
                // settingsViewModelProvider under its class name.
                return new SettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), singletonCImpl.playlistRepository.get(), singletonCImpl.homeFeedRepository.get(), singletonCImpl.settingsRepository.get(), singletonCImpl.networkMonitor.get(), singletonCImpl.macActivationService.get());

            case 13: // UpdateViewModel
                // The only case here that reads appUpdateManager, which UpdateCheckWorkerFactory
                // also uses.
                return new UpdateViewModel(singletonCImpl.appUpdateManager.get(), singletonCImpl.settingsRepository.get());

            case 14: // WelcomeViewModel
                // Welcome and Activation (case 1) take the same three dependencies in the same
                // order.
                return new WelcomeViewModel(singletonCImpl.playlistRepository.get(), singletonCImpl.macActivationService.get(), singletonCImpl.settingsRepository.get());

            // Reached only when the constructor was given an id outside 0 to 14, and the error
            // message is that id.
            default: throw new AssertionError(id);
        }
    }
}
