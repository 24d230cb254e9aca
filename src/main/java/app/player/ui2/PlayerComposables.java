/*
 * Holds two static d1.c_2 values, each built from a fixed int, IconLambda PRIMARY or SECONDARY,
 * and false.
 */
package app.player.ui2;

public abstract class PlayerComposables {
    public static final d1.c_2 iconPrimary = new d1.c_2(-650486060, IconLambda.PRIMARY, false);
    public static final d1.c_2 iconSecondary = new d1.c_2(-2100448740, IconLambda.SECONDARY, false);
}
