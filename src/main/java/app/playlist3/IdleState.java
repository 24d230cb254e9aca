/*
 * Stateless ApiResult variant, shared through the single INSTANCE.
 */
package app.playlist3;

public final class IdleState extends ApiResult {
    public static final IdleState INSTANCE;

    static {
        IdleState detailaEtatResult = new IdleState();
        INSTANCE = detailaEtatResult;
    }
}
