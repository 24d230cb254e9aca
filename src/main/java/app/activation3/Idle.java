/*
 * Idle state with no fields; INSTANCE provides one shared object for it.
 */
package app.activation3;

public final class Idle extends ActivationState {
   public static final Idle INSTANCE = new Idle();
}
