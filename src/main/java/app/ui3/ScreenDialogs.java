/*
 * Holds six shared c_2 instances for the code and playlist entry screens, each with a distinct
 * integer key. Five take their content from ScreenLambda, and waitingDialog takes it from
 * PatientWaitButton.
 */
package app.ui3;

import d1.c_2;

public abstract class ScreenDialogs {
    public static final c_2 backDialog;
    public static final c_2 activationDialog = new c_2(268605612, ScreenLambda.activationScreen, false);
    public static final c_2 enterCodeDialog = new c_2(-1258598483, ScreenLambda.enterCodeScreen, false);
    public static final c_2 eightDigitDialog = new c_2(638984533, ScreenLambda.eightDigitScreen, false);
    public static final c_2 m3uDialog = new c_2(1509806132, ScreenLambda.m3uScreen, false);
    public static final c_2 waitingDialog = new c_2(-111239506, PatientWaitButton.INSTANCE, false);

    static {
        // Static initializers run in textual order, so this block runs after the inline fields
        // above. backDialog uses ScreenLambda index 0.
        ScreenLambda closeButtonScreen = ScreenLambda.closeButtonScreen;
        backDialog = new c_2(-532420994, closeButtonScreen, false);
    }
}
