/*
 * Supplies a Hilt base for the media session service. A component manager, built on first use,
 * exposes the generated component, and onCreate takes the ExoPlayer singleton from it and stores
 * it in PlaybackService's player field. That assignment happens before super.onCreate() runs, so
 * the player is already set when the superclass initialises.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSessionService;

import com.evrino.player.data.player.PlaybackService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.di.ServiceCImpl;

/** Base Hilt qui injecte le lecteur dans {@link PlaybackService}. */
public abstract class InjectedMediaService extends MediaSessionService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager manager;
    public final Object managerLock = new Object();
    public boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later reads skip the lock once the
        // manager exists. The second check under managerLock stops two racing threads from each
        // building a manager.
        if (manager == null) {
            synchronized (managerLock) {
                if (manager == null) {
                    manager = new ServiceComponentManager(this);
                }
            }
        }
        return manager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag means only the first onCreate on this instance assigns the player; later calls
        // go straight to the superclass.
        if (!injected) {
            injected = true;
            PlaybackServiceInjector injector = (PlaybackServiceInjector) generatedComponent();
            ((PlaybackService) UnsafeCasts.unsafeCast(this)).player = (ExoPlayer) ((ServiceCImpl) injector).singletonCImpl.exoPlayer.get();
        }
        super.onCreate();
    }
}
