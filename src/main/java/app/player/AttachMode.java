package app.player;

/** Rôle de la vue qui tient le lecteur dans {@link PlayerViewBinder} ; NONE quand aucune ne le tient. */
public enum AttachMode {
    NONE,
    HOME,
    CATEGORY,
    FULLSCREEN,
    MINIPLAYER
}
