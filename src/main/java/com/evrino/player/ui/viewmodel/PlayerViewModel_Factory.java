/*
 * Builds PlayerViewModel instances for Dagger from fourteen providers covering the application,
 * the playlist repository, ExoPlayer, settings and several playback helpers. The constructor
 * stores the providers, and get() asks each for a value and forwards the values to newInstance,
 * which calls the PlayerViewModel constructor in the same positional order. create() wraps the
 * constructor as the static entry point, and newInstance() serves callers that already hold the
 * dependencies. The factory keeps only final provider references, so one instance can answer many
 * get() calls.
 */
package com.evrino.player.ui.viewmodel;

import android.app.Application;

import androidx.media3.exoplayer.ExoPlayer;

import com.evrino.player.data.account.StreamLock;
import com.evrino.player.data.activation.WatchReporter;
import com.evrino.player.data.injection.InjectionPoller;
import com.evrino.player.data.network.monitor.NetworkMonitor;
import com.evrino.player.data.player.AutoNextManager;
import com.evrino.player.data.player.PlaybackActivityTracker;
import com.evrino.player.data.player.PlaybackDiagnostics;
import com.evrino.player.data.player.PlayerSurfaceCoordinator;
import com.evrino.player.data.player.StreamOptimizer;
import com.evrino.player.data.player.SubtitleSideloader;
import com.evrino.player.data.repository.PlaylistRepository;
import com.evrino.player.data.settings.SettingsDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PlaylistRepository> repositoryProvider;

  /**
   * This provider is queried again on each get(), so whether successive PlayerViewModels receive
   * one ExoPlayer or separate ones is decided by the provider's binding, not by this factory.
   */
  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<AutoNextManager> autoNextManagerProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<StreamOptimizer> streamOptimizerProvider;

  private final Provider<PlayerSurfaceCoordinator> surfaceCoordinatorProvider;

  private final Provider<SubtitleSideloader> subtitleSideloaderProvider;

  private final Provider<PlaybackActivityTracker> playbackActivityProvider;

  private final Provider<PlaybackDiagnostics> diagnosticsProvider;

  private final Provider<WatchReporter> watchReporterProvider;

  private final Provider<InjectionPoller> injectionPollerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * This dependency is last in every parameter list, and a new dependency must go in the same slot
   * across the constructor, create(), get() and newInstance().
   */
  private final Provider<StreamLock> streamLockProvider;

  /**
   * The constructor only stores the providers and resolves nothing until get(), so building the
   * factory creates no ExoPlayer or any other dependency.
   */
  public PlayerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PlaylistRepository> repositoryProvider, Provider<ExoPlayer> exoPlayerProvider,
      Provider<AutoNextManager> autoNextManagerProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<StreamOptimizer> streamOptimizerProvider,
      Provider<PlayerSurfaceCoordinator> surfaceCoordinatorProvider,
      Provider<SubtitleSideloader> subtitleSideloaderProvider,
      Provider<PlaybackActivityTracker> playbackActivityProvider,
      Provider<PlaybackDiagnostics> diagnosticsProvider,
      Provider<WatchReporter> watchReporterProvider,
      Provider<InjectionPoller> injectionPollerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<StreamLock> streamLockProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.autoNextManagerProvider = autoNextManagerProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.streamOptimizerProvider = streamOptimizerProvider;
    this.surfaceCoordinatorProvider = surfaceCoordinatorProvider;
    this.subtitleSideloaderProvider = subtitleSideloaderProvider;
    this.playbackActivityProvider = playbackActivityProvider;
    this.diagnosticsProvider = diagnosticsProvider;
    this.watchReporterProvider = watchReporterProvider;
    this.injectionPollerProvider = injectionPollerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.streamLockProvider = streamLockProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Providers are called left to right in argument order, from applicationProvider to
    // streamLockProvider; if the seventh, surfaceCoordinatorProvider, throws, the seven after it
    // are never queried and no PlayerViewModel is created.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), exoPlayerProvider.get(), autoNextManagerProvider.get(), settingsDataStoreProvider.get(), streamOptimizerProvider.get(), surfaceCoordinatorProvider.get(), subtitleSideloaderProvider.get(), playbackActivityProvider.get(), diagnosticsProvider.get(), watchReporterProvider.get(), injectionPollerProvider.get(), networkMonitorProvider.get(), streamLockProvider.get());
  }

  public static PlayerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PlaylistRepository> repositoryProvider, Provider<ExoPlayer> exoPlayerProvider,
      Provider<AutoNextManager> autoNextManagerProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<StreamOptimizer> streamOptimizerProvider,
      Provider<PlayerSurfaceCoordinator> surfaceCoordinatorProvider,
      Provider<SubtitleSideloader> subtitleSideloaderProvider,
      Provider<PlaybackActivityTracker> playbackActivityProvider,
      Provider<PlaybackDiagnostics> diagnosticsProvider,
      Provider<WatchReporter> watchReporterProvider,
      Provider<InjectionPoller> injectionPollerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<StreamLock> streamLockProvider) {
    // The argument order here mirrors the constructor's parameter list; all fourteen types differ,
    // so a misplaced provider is rejected at compile time instead of wiring the wrong dependency.
    return new PlayerViewModel_Factory(applicationProvider, repositoryProvider, exoPlayerProvider, autoNextManagerProvider, settingsDataStoreProvider, streamOptimizerProvider, surfaceCoordinatorProvider, subtitleSideloaderProvider, playbackActivityProvider, diagnosticsProvider, watchReporterProvider, injectionPollerProvider, networkMonitorProvider, streamLockProvider);
  }

  /**
   * Callers that already hold all fourteen objects can use this without any provider; each
   * argument is passed unchanged, in the PlayerViewModel constructor's order.
   */
  public static PlayerViewModel newInstance(Application application,
      PlaylistRepository repository, ExoPlayer exoPlayer, AutoNextManager autoNextManager,
      SettingsDataStore settingsDataStore, StreamOptimizer streamOptimizer,
      PlayerSurfaceCoordinator surfaceCoordinator, SubtitleSideloader subtitleSideloader,
      PlaybackActivityTracker playbackActivity, PlaybackDiagnostics diagnostics,
      WatchReporter watchReporter, InjectionPoller injectionPoller,
      NetworkMonitor networkMonitor, StreamLock streamLock) {
    return new PlayerViewModel(application, repository, exoPlayer, autoNextManager, settingsDataStore, streamOptimizer, surfaceCoordinator, subtitleSideloader, playbackActivity, diagnostics, watchReporter, injectionPoller, networkMonitor, streamLock);
  }
}
