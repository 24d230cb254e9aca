/*
 * Holds six ready-made composable lambdas, each of which draws ActivationScreenLayout with fixed
 * literal arguments, so callers can reuse one instance instead of building a new lambda on each
 * composition. Because they are properties of a Kotlin object, each is created once, when the
 * object is first accessed, and then shared by every caller. No lambda captures outside values, so
 * they hold no mutable state and need no call order. The variants differ only in the activation
 * state and the fourth string they pass.
 */
package com.evrino.player.ui.screen.activation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.evrino.player.data.activation.ActivationState

/**
 * Cached composable lambdas for the activation screen previews. Each one renders
 * [ActivationScreenLayout] with sample device data.
 */
@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
object `ComposableSingletons$ActivationScreenKt` {
    /**
     * composableLambdaInstance wraps the block under a fixed group key with tracking turned off,
     * which suits a body that reads no captured values that could change. The result is cast to
     * the plain two-argument function type that Compose invokes with the composer and the change
     * flags, and that cast is the one the UNCHECKED_CAST suppression covers.
     */
    internal val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1584229985,
            false,
            @Composable {
                // Every argument is a literal, so each composition draws the same screen, and the
                // empty lambda argument makes whatever action it is called for do nothing.
                ActivationScreenLayout(
                    ActivationState.NotActivated,
                    false,
                    "87:35:0E:EB:96:EF",
                    "A1B2C3",
                    "1.1.2",
                    0.0f,
                    {},
                    false,
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Passes exactly the same arguments as lambda-1. Only the group key differs, so Compose keeps
     * the two as separate groups.
     */
    internal val `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            959818947,
            false,
            @Composable {
                ActivationScreenLayout(
                    ActivationState.NotActivated,
                    false,
                    "87:35:0E:EB:96:EF",
                    "A1B2C3",
                    "1.1.2",
                    0.0f,
                    {},
                    false,
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Differs from lambda-1 only in the fourth argument, which is a 19-character string in place
     * of a 6-character one.
     */
    internal val `lambda-3`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1894519001,
            false,
            @Composable {
                ActivationScreenLayout(
                    ActivationState.NotActivated,
                    false,
                    "87:35:0E:EB:96:EF",
                    "DEMO-KEY-1234567890",
                    "1.1.2",
                    0.0f,
                    {},
                    false,
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * The only variant built on ActivationState.Expired(), which is constructed anew each time
     * this block runs. It also passes an empty fourth string.
     */
    internal val `lambda-4`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            2133139832,
            false,
            @Composable {
                ActivationScreenLayout(
                    ActivationState.Expired(),
                    false,
                    "87:35:0E:EB:96:EF",
                    "",
                    "1.1.2",
                    0.0f,
                    {},
                    false,
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Same arguments as lambda-1, under its own group key.
     */
    internal val `lambda-5`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            49664692,
            false,
            @Composable {
                ActivationScreenLayout(
                    ActivationState.NotActivated,
                    false,
                    "87:35:0E:EB:96:EF",
                    "A1B2C3",
                    "1.1.2",
                    0.0f,
                    {},
                    false,
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Same arguments as lambda-1 and lambda-5, again under a distinct group key.
     */
    internal val `lambda-6`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            325562400,
            false,
            @Composable {
                ActivationScreenLayout(
                    ActivationState.NotActivated,
                    false,
                    "87:35:0E:EB:96:EF",
                    "A1B2C3",
                    "1.1.2",
                    0.0f,
                    {},
                    false,
                )
            },
        ) as Function2<Composer, Int, Unit>
}
