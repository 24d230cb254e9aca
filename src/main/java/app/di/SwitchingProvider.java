package app.di;

import androidx.media3.exoplayer.ExoPlayer;

import com.evrino.player.data.network.monitor.NetworkMonitor;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import app.account.LectureStreamLock;
import app.account.TvLinkApi;
import app.activation3.ActivationState;
import app.activation3.FetchPipeline;
import app.catalogue.EmpreinteRepository;
import app.coroutine3.InjectionPoller;
import app.player.CacheWindow;
import app.player.NetworkComponents;
import app.player.PlaybackLog;
import app.player.PlayerViewBinder;
import app.player.StreamSource;
import app.player.SubtitleSideloader;
import app.playlist3.EnrichmentRepository;
import app.playlist3.HomeFeedRepository;
import app.playlist3.PlaylistRepository;
import app.playlist3.TmdbMetadataRepository;
import app.settings3.SettingsStore;
import app.streams.StreamGate;
import app.update.UpdateInstaller;
import app.player2.StreamGroupManager;

/**
 * Builds view models by id, 0 to 14. ViewModelCImpl creates one provider per id, and its map key
 * is the class name noted on each case. Every get() constructs a new instance.
 */
public final class SwitchingProvider implements javax.inject.Provider {
    public final SingletonCImpl singletonCImpl;

    public final ViewModelCImpl viewModelCImpl;

    public final int id;

    public SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        // The casts, not the field names, state what each singleton provider yields. A wrong cast
        // fails only when its case runs.
        switch (id) {
            case 0: // i8.o
                return new i8.o((TvLinkApi) singletonCImpl.configProvider.get(), (ActivationState) singletonCImpl.logger.get(), (LectureStreamLock) singletonCImpl.credentialsStore.get());

            case 1: // j8.u
                return new j8.u((PlaylistRepository) singletonCImpl.apiService.get(), (ActivationState) singletonCImpl.logger.get(), (SettingsStore) singletonCImpl.settingsRepository.get());

            case 2: // z8.a
                return new z8.a((PlaylistRepository) singletonCImpl.apiService.get());

            case 3: // z8.w
                // This is the only case that uses per-view-model state: the saved-state handle of
                // the ViewModelCImpl that owns this provider.
                return new z8.w((PlaylistRepository) singletonCImpl.apiService.get(), (SettingsStore) singletonCImpl.settingsRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (StreamGroupManager) singletonCImpl.errorReporter.get(), viewModelCImpl.savedStateHandle);

            case 4: // i8.y
                return new i8.y((LectureStreamLock) singletonCImpl.credentialsStore.get(), (TvLinkApi) singletonCImpl.configProvider.get());

            case 5: // z8.f0
                // DAOs come from SingletonCImpl methods that query the database on each call,
                // unlike the provider fields.
                return new z8.f0(singletonCImpl.streamDao(), (PlaylistRepository) singletonCImpl.apiService.get(), (EnrichmentRepository) singletonCImpl.channelRepository.get(), (TmdbMetadataRepository) singletonCImpl.parentalControlRepository.get());

            case 6: // z8.h0
                return new z8.h0((PlaylistRepository) singletonCImpl.apiService.get());

            case 7: // z8.v0
                return new z8.v0((HomeFeedRepository) singletonCImpl.connectionPool.get(), (PlaylistRepository) singletonCImpl.apiService.get(), (SettingsStore) singletonCImpl.settingsRepository.get());

            case 8: // z8.x1
                return new z8.x1(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (PlaylistRepository) singletonCImpl.apiService.get(), singletonCImpl.streamDao(), singletonCImpl.epgDao(), (NetworkMonitor) singletonCImpl.networkMonitor.get(), (ActivationState) singletonCImpl.logger.get(), (SettingsStore) singletonCImpl.settingsRepository.get(), (StreamGroupManager) singletonCImpl.errorReporter.get());

            case 9: // z8.b2
                return new z8.b2((SettingsStore) singletonCImpl.settingsRepository.get(), (StreamGate) singletonCImpl.sessionStore.get());

            case 10: // z8.o3
                // This case receives the Application rather than a Context. All 15 dependencies
                // are fetched when get() runs.
                return new z8.o3(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.contextModule), (PlaylistRepository) singletonCImpl.apiService.get(), (ExoPlayer) singletonCImpl.exoPlayer.get(), (StreamSource) singletonCImpl.bufferingPolicy.get(), (SettingsStore) singletonCImpl.settingsRepository.get(), (NetworkComponents) singletonCImpl.playbackRepository.get(), (PlayerViewBinder) singletonCImpl.streamResolver.get(), (SubtitleSideloader) singletonCImpl.trackSelector.get(), (CacheWindow) singletonCImpl.workerScheduler.get(), (PlaybackLog) singletonCImpl.playbackLog.get(), (FetchPipeline) singletonCImpl.imageLoader.get(), (InjectionPoller) singletonCImpl.analyticsTracker.get(), (NetworkMonitor) singletonCImpl.networkMonitor.get(), (LectureStreamLock) singletonCImpl.credentialsStore.get(), (StreamGate) singletonCImpl.sessionStore.get());

            case 11: // z8.s3
                return new z8.s3(singletonCImpl.streamDao(), (PlaylistRepository) singletonCImpl.apiService.get(), (EmpreinteRepository) singletonCImpl.localCatalog.get());

            case 12: // w8.f3
                // Example: id 12 builds w8.f3, which ViewModelCImpl registers as
                // homeViewModelProvider under the key "w8.f3".
                return new w8.f3(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (PlaylistRepository) singletonCImpl.apiService.get(), (HomeFeedRepository) singletonCImpl.connectionPool.get(), (SettingsStore) singletonCImpl.settingsRepository.get(), (NetworkMonitor) singletonCImpl.networkMonitor.get(), (ActivationState) singletonCImpl.logger.get());

            case 13: // z8.h4
                return new z8.h4((UpdateInstaller) singletonCImpl.userSessionRepository.get(), (SettingsStore) singletonCImpl.settingsRepository.get());

            case 14: // x8.i
                return new x8.i((PlaylistRepository) singletonCImpl.apiService.get(), (ActivationState) singletonCImpl.logger.get(), (SettingsStore) singletonCImpl.settingsRepository.get());

            // Any id outside 0 to 14 ends up here, and the id becomes the AssertionError message.
            default: throw new AssertionError(id);
        }
    }
}
