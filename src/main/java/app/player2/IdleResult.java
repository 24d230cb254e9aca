package app.player2;

/**
 * Résultat singleton sans contenu
 */
public final class IdleResult extends StreamResult {
    /**
     * The shared instance for a result with no content.
     */
    public static final IdleResult instance = new IdleResult();
}
