package com.evrino.player.data.player

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Associe un seul [ExoPlayer] à une seule vue vidéo active.
 *
 * Plusieurs surfaces peuvent exister, mais seul le propriétaire courant peut libérer le
 * lecteur via [release] ; une vue déjà remplacée ne peut rien détacher via [unbind].
 */
@Singleton
class PlayerSurfaceCoordinator @Inject constructor(
    private val exoPlayer: ExoPlayer,
) {
    enum class Owner { NONE, HOME, CATEGORY, FULLSCREEN, MINIPLAYER }

    private var activeViewRef: WeakReference<PlayerView>? = null
    private var owner: Owner = Owner.NONE

    /** Vrai si la surface appartient à l'écran Catégories. */
    val isCategoryBound: Boolean get() = owner == Owner.CATEGORY

    /**
     * @param view surface courante
     * @param newOwner rôle fonctionnel de cette surface
     */
    @Synchronized
    fun bind(view: PlayerView, newOwner: Owner) {
        // NONE is reserved for the unbound state.
        require(newOwner != Owner.NONE)
        val current = activeView
        // Rebinding the same view with the same owner is a no-op.
        if (current === view && owner == newOwner) return
        // Detaching the previous view keeps exactly one view rendering the player.
        if (current != null && current !== view) current.player = null
        // The weak reference lets a destroyed view be collected. activeView then reads null, and
        // nothing is detached.
        activeViewRef = WeakReference(view)
        owner = newOwner
        if (view.player !== exoPlayer) view.player = exoPlayer
    }

    /** Détache uniquement la vue transmise ; une vue déjà remplacée ne peut rien libérer. */
    @Synchronized
    fun unbind(view: PlayerView) {
        if (activeView !== view) return
        view.player = null
        activeViewRef = null
        owner = Owner.NONE
    }

    @Synchronized
    fun release(owner: Owner) {
        // A call from an owner that is no longer current changes nothing.
        if (this.owner != owner) return
        activeView?.player = null
        activeViewRef = null
        this.owner = Owner.NONE
        // Le clear est fait sous le même verrou que les transitions.
        exoPlayer.clearVideoSurface()
    }

    @Synchronized
    fun releaseAll() {
        // This runs regardless of the current owner.
        activeView?.player = null
        activeViewRef = null
        owner = Owner.NONE
        exoPlayer.clearVideoSurface()
    }

    private val activeView: PlayerView? get() = activeViewRef?.get()
}
