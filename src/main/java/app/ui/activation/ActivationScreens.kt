/*
 * Holds, in one companion object, static helpers for the activation and radio screens and for a
 * few platform compatibility gaps. The activation path starts in showActivationScreen: it reads
 * ActivationViewModel state, maps it to an ActivationGate, and then shows either RenewalScreen or
 * showActivationContent, which hands layout to ActivationLayout. The panel, header, info-row and
 * status composables are building blocks whose sizes come from ActivationDimens, mostly as a scale
 * multiplied by a base value and clamped to a dp or sp range. The icon fields are filled the first
 * time their builder runs and reused after that. The rest are standalone helpers for bundles,
 * icons, Room dispatchers and string or byte formatting.
 */
package app.ui.activation

import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import activationui.ActivationCardContent
import app.activation2.ActivationDimens
import activationui.ActivationLayout
import activationui.ActivationViewModel
import activationui.InfoFieldValue
import activationui.ManageButtonLabel
import activationui.QrImage
import activationui.SecondaryButtonLabel
import activationui.StatusDetailsContent
import activationui.StatusInfo
import activationui.VerifyButtonContent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.room.RoomDatabase
import androidx.versionedparcelable.ParcelImpl
import androidx.versionedparcelable.VersionedParcelable
import browse.CategorySidebar
import browse.SmartRailHeader
import app.activation.AsyncImage
import com.evrino.player.domain.model.Category
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.pro.player.R
import compat.BundleApi34
import components.VerifyAction
import device.DeviceType
import device.LocalDeviceType
import futures.Listener
import futures.ResolvableFuture
import futures.Waiter
import importer.ImportState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import app.activation3.ActivationState
import model.ActivationGate
import model.CategoryLayout
import platform.openSettings
import player.BrowseViewModel
import player.PlayerViewModel
import app.datastore.PreferenceKey
import qr.generateQrBitmap
import radio.radioPlaceholderItems
import radio.radioStreamItems
import renewal.RenewalScreen
import request.PendingRequest
import theme.AppFonts
import theme.LocalAppColors
import tv.TvRadioScreen
import ui.buttonBorderColor
import ui.buttonContainerColor
import ui.buttonContentColor
import java.lang.reflect.InvocationTargetException
import java.util.Locale

/**
 * The five abstract methods are the only members an instance has. Everything else lives in the
 * companion and needs no instance, so subclasses only supply the compare-and-set and link
 * operations over ResolvableFuture waiters, listeners and value.
 */
abstract class ActivationScreens {

    /**
     * Implementations decide how the comparison and swap happen. The Boolean is the only signal a
     * caller gets about whether update took effect, so a false result leaves the waiter head as
     * some other thread set it.
     */
    abstract fun compareAndSetWaiters(future: ResolvableFuture,
                                      expect: Waiter?,
                                      update: Waiter?): Boolean

    /**
     * next is nullable, so passing null ends the chain at this waiter.
     */
    abstract fun setNextWaiter(waiter: Waiter,
                               next: Waiter?)

    /**
     * thread is nullable, so passing null detaches any thread recorded on the waiter.
     */
    abstract fun setWaiterThread(waiter: Waiter,
                                 thread: Thread?)

    /**
     * Same contract as compareAndSetWaiters, applied to the future's listener head instead of its
     * waiter head.
     */
    abstract fun compareAndSetListeners(future: ResolvableFuture,
                                        expect: Listener?,
                                        update: Listener?): Boolean

    /**
     * Same contract again for the future's stored value. Both expect and update may be null, so an
     * unset value can be compared against null.
     */
    abstract fun compareAndSetStateValue(future: ResolvableFuture,
                                         expect: Any?,
                                         update: Any?): Boolean

    companion object {

        @Volatile
        @JvmField
        var initialized = false

        @JvmField
        var addIcon: ImageVector? = null

        /**
         * Like the other icon fields here, this starts as null and is exposed as a plain static
         * field. No builder in this file assigns it.
         */
        @JvmField
        var languageIcon: ImageVector? = null

        @JvmField
        var replayIcon: ImageVector? = null

        /**
         * Filled by buildForward10Icon on its first call and returned by every later call.
         */
        @JvmField
        var forward10Icon: ImageVector? = null

        @JvmField
        var checkIcon: ImageVector? = null

        @JvmField
        var errorIcon: ImageVector? = null

        @JvmField
        var closeIcon: ImageVector? = null

        /**
         * neverEqualPolicy makes each assignment of Unit count as a change. Writing value = Unit
         * therefore invalidates every reader and triggers recomposition, even though the value
         * never differs. Under the default structural policy, rewriting Unit would be ignored.
         */
        @JvmStatic
        fun createEmptyState(): MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

        /**
         * The offending value is named through toString, so a null value produces a message that
         * begins with "null cannot be saved".
         */
        @JvmStatic
        fun unsavedStateMessage(value: Any?): String =
            value.toString() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

        /**
         * Returns the cached vector when there is one. Otherwise it builds a 24 by 24 dp icon on a
         * 24 by 24 viewport, stores it in addIcon and returns it. Later calls therefore share one
         * instance.
         */
        @JvmStatic
        fun buildAddIcon(): ImageVector {
            addIcon?.let { return it }
            val icon = ImageVector.Builder(
                name = "Filled.Add",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false,
            ).apply {
                // Traces one closed outline of a plus sign, clockwise from the right arm. From
                // (19,13) it goes left to 13, down to 19, left to 11, up to 13, left to 5, up to
                // 11, right to 11, up to 5, right to 13, down to 11, right to 19, and down to 13.
                // Both bars span 5 to 19 and are 2 units thick, between 11 and 13.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(19f, 13f)
                    horizontalLineToRelative(-6f)
                    verticalLineToRelative(6f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(-6f)
                    horizontalLineTo(5f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(6f)
                    verticalLineTo(5f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(6f)
                    horizontalLineToRelative(6f)
                    verticalLineToRelative(2f)
                    close()
                }
            }.build()
            addIcon = icon
            return icon
        }

        /**
         * Same cache-then-build pattern as buildAddIcon, with three filled paths drawn into one
         * 24-unit viewport.
         */
        @JvmStatic
        fun buildForward10Icon(): ImageVector {
            forward10Icon?.let { return it }
            val icon = ImageVector.Builder(
                name = "Filled.Forward10",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false,
            ).apply {
                // The outer ring is a three-quarter circle of radius 6 around (12,13), with an
                // arrowhead at the top built from the two lineToRelative steps. A wider radius-8
                // return curve gives the ring its thickness.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(18f, 13f)
                    curveToRelative(0f, 3.31f, -2.69f, 6f, -6f, 6f)
                    reflectiveCurveToRelative(-6f, -2.69f, -6f, -6f)
                    reflectiveCurveToRelative(2.69f, -6f, 6f, -6f)
                    verticalLineToRelative(4f)
                    lineToRelative(5f, -5f)
                    lineToRelative(-5f, -5f)
                    verticalLineToRelative(4f)
                    curveToRelative(-4.42f, 0f, -8f, 3.58f, -8f, 8f)
                    curveToRelative(0f, 4.42f, 3.58f, 8f, 8f, 8f)
                    reflectiveCurveToRelative(8f, -3.58f, 8f, -8f)
                    horizontalLineTo(18f)
                    close()
                }
                // A narrow seven-point polygon between x 9 and 10.86 that forms the first digit.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(10.86f, 15.94f)
                    lineToRelative(0f, -4.27f)
                    lineToRelative(-0.09f, 0f)
                    lineToRelative(-1.77f, 0.63f)
                    lineToRelative(0f, 0.69f)
                    lineToRelative(1.01f, -0.31f)
                    lineToRelative(0f, 3.26f)
                    close()
                }
                // Two subpaths, the outer and inner outline of the second digit. The second moveTo
                // starts the inner outline, which leaves the counter of the glyph hollow.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(12.25f, 13.44f)
                    verticalLineToRelative(0.74f)
                    curveToRelative(0f, 1.9f, 1.31f, 1.82f, 1.44f, 1.82f)
                    curveToRelative(0.14f, 0f, 1.44f, 0.09f, 1.44f, -1.82f)
                    verticalLineToRelative(-0.74f)
                    curveToRelative(0f, -1.9f, -1.31f, -1.82f, -1.44f, -1.82f)
                    curveTo(13.55f, 11.62f, 12.25f, 11.53f, 12.25f, 13.44f)
                    close()
                    moveTo(14.29f, 13.32f)
                    verticalLineToRelative(0.97f)
                    curveToRelative(0f, 0.77f, -0.21f, 1.03f, -0.59f, 1.03f)
                    curveToRelative(-0.38f, 0f, -0.6f, -0.26f, -0.6f, -1.03f)
                    verticalLineToRelative(-0.97f)
                    curveToRelative(0f, -0.75f, 0.22f, -1.01f, 0.59f, -1.01f)
                    curveTo(14.07f, 12.3f, 14.29f, 12.57f, 14.29f, 13.32f)
                    close()
                }
            }.build()
            forward10Icon = icon
            return icon
        }

        /**
         * On API 34 and above, the lookup goes to BundleApi34.getParcelable. Below that, it reads
         * the untyped parcelable and returns it only when it is a PendingRequest. A missing key,
         * or a value of any other type, gives null.
         */
        @JvmStatic
        fun getParcelableCompat(key: String,
                                bundle: Bundle): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return BundleApi34.getParcelable(key, bundle)
            }
            val type = PendingRequest::class.java
            val parcelable = bundle.getParcelable<Parcelable>(key)
            if (type.isInstance(parcelable)) {
                return parcelable
            }
            return null
        }

        /** Last element of the progression from [value] to [end] with the given [step]. */
        @JvmStatic
        fun coerceSteppedLast(value: Int,
                              end: Int,
                              step: Int): Int {
            // A positive step counts upward, so a last element below or at end only exists when
            // value starts below end.
            if (step > 0) {
                if (value < end) {
                    val endMod = end % step
                    // Kotlin's % keeps the sign of the dividend, so a negative end gives a
                    // negative remainder. Adding step maps it into 0 until step; for example, -7 %
                    // 3 is -1, which becomes 2.
                    val endRem = if (endMod < 0) endMod + step else endMod
                    val startMod = value % step
                    // diff is how far end sits past the last reachable element, measured modulo
                    // step. For value 0, end 10, step 3: endRem 1 minus startRem 0 gives 1, so the
                    // result is 10 - 1 = 9.
                    val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
                    return end - (if (diff < 0) diff + step else diff)
                }
            } else {
                // Reaching here means step is not positive, so step >= 0 can only mean zero, which
                // has no progression.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // Mirror of the upward case, using the positive magnitude negStep. For value 10,
                // end 0, step -3: startRem 1 minus endRem 0 gives 1, so the result is 0 + 1 = 1.
                if (value > end) {
                    val negStep = -step
                    val startMod = value % negStep
                    val startRem = if (startMod < 0) startMod + negStep else startMod
                    val endMod = end % negStep
                    val diff = (startRem - (if (endMod < 0) endMod + negStep else endMod)) % negStep
                    return (if (diff < 0) diff + negStep else diff) + end
                }
            }
            // Reached for an empty progression in either direction, and also when value equals
            // end, where end is the correct last element.
            return end
        }

        /**
         * Caches one dispatcher per database in db.backingFieldMap under the "QueryDispatcher"
         * key. Every call then reuses the same dispatcher that wraps db.queryExecutor instead of
         * wrapping the executor again. Whatever is stored under that key must be a
         * CoroutineDispatcher, or the final cast throws ClassCastException.
         */
        @JvmStatic
        fun getQueryDispatcher(db: RoomDatabase): CoroutineDispatcher {
            val backingFieldMap = db.backingFieldMap
            var dispatcher = backingFieldMap["QueryDispatcher"]
            if (dispatcher == null) {
                dispatcher = db.queryExecutor.asCoroutineDispatcher()
                backingFieldMap["QueryDispatcher"] = dispatcher
            }
            return dispatcher as CoroutineDispatcher
        }

        /**
         * On API 28 and above, o must be an android.graphics.drawable.Icon, or the cast throws.
         * Older platforms call getResId reflectively and return 0 when the method is missing,
         * inaccessible or throws. Any other exception, including a failed Int cast, propagates.
         */
        @JvmStatic
        fun getIconResId(o: Any): Int {
            if (Build.VERSION.SDK_INT >= 28) {
                return (o as Icon).resId
            }
            return try {
                o.javaClass.getMethod("getResId").invoke(o) as Int
            } catch (e: IllegalAccessException) {
                Log.e("IconCompat", "Unable to get icon resource", e)
                0
            } catch (e: InvocationTargetException) {
                Log.e("IconCompat", "Unable to get icon resource", e)
                0
            } catch (e: NoSuchMethodException) {
                Log.e("IconCompat", "Unable to get icon resource", e)
                0
            }
        }

        /**
         * Same split as getIconResId. The failure value is null, and a null return from the
         * reflective call passes through unchanged.
         */
        @JvmStatic
        fun getIconResPackage(o: Any): String? {
            if (Build.VERSION.SDK_INT >= 28) {
                return (o as Icon).resPackage
            }
            return try {
                o.javaClass.getMethod("getResPackage").invoke(o) as String?
            } catch (e: IllegalAccessException) {
                Log.e("IconCompat", "Unable to get icon package", e)
                null
            } catch (e: InvocationTargetException) {
                Log.e("IconCompat", "Unable to get icon package", e)
                null
            } catch (e: NoSuchMethodException) {
                Log.e("IconCompat", "Unable to get icon package", e)
                null
            }
        }

        /**
         * Same split again. The failure value is -1, and the logged message includes o's string
         * form.
         */
        @JvmStatic
        fun getIconType(o: Any): Int {
            if (Build.VERSION.SDK_INT >= 28) {
                return (o as Icon).type
            }
            return try {
                o.javaClass.getMethod("getType").invoke(o) as Int
            } catch (e: IllegalAccessException) {
                Log.e("IconCompat", "Unable to get icon type $o", e)
                -1
            } catch (e: InvocationTargetException) {
                Log.e("IconCompat", "Unable to get icon type $o", e)
                -1
            } catch (e: NoSuchMethodException) {
                Log.e("IconCompat", "Unable to get icon type $o", e)
                -1
            }
        }

        /**
         * Same split, with a nullable Uri result. Reflection failures are logged and give null.
         */
        @JvmStatic
        fun getIconUri(o: Any): Uri? {
            if (Build.VERSION.SDK_INT >= 28) {
                return (o as Icon).uri
            }
            return try {
                o.javaClass.getMethod("getUri").invoke(o) as Uri?
            } catch (e: IllegalAccessException) {
                Log.e("IconCompat", "Unable to get icon uri", e)
                null
            } catch (e: InvocationTargetException) {
                Log.e("IconCompat", "Unable to get icon uri", e)
                null
            } catch (e: NoSuchMethodException) {
                Log.e("IconCompat", "Unable to get icon uri", e)
                null
            }
        }

        /**
         * Reads a nested bundle under the support-library session token key. It sets that bundle's
         * class loader before reading entry "a" so the ParcelImpl can be instantiated, then
         * unwraps the versioned parcelable. A value that is not a Bundle, an entry that is not a
         * ParcelImpl, or any other runtime exception on the way all end in null.
         */
        @JvmStatic
        fun fromSessionToken(bundle: Bundle): VersionedParcelable? {
            try {
                val tokenBundle = bundle.getParcelable<Parcelable>("android.support.v4.media.session.SESSION_TOKEN2") as Bundle?
                if (tokenBundle != null) {
                    tokenBundle.classLoader = ActivationScreens::class.java.classLoader
                    val parcel = tokenBundle.getParcelable<Parcelable>("a")
                    if (parcel !is ParcelImpl) {
                        throw IllegalArgumentException("Invalid parcel")
                    }
                    return parcel.getVersionedParcel<VersionedParcelable>()
                }
            } catch (e: RuntimeException) {
                // A malformed token is treated as absent.
            }
            return null
        }

        /**
         * Each call wraps name in a new PreferenceKey; the result is equal to
         * createNameHolderCopy's.
         */
        @JvmStatic
        fun createNameHolder(name: String): PreferenceKey = PreferenceKey(name)

        /** Builds the token headers; blank tokens and tokens containing line breaks are left out. */
        @JvmStatic
        fun buildAuthHeaders(jetonCompte: String,
                             jetonAppareil: String): ArrayList<Pair<String, String>> {
            val headers = ArrayList<Pair<String, String>>(2)
            val accountToken = jetonCompte.trim()
            val deviceToken = jetonAppareil.trim()
            if (accountToken.isNotEmpty() && accountToken.none { it == '\n' || it == '\r' }) {
                headers.add("X-Account-Token" to accountToken)
            }
            if (deviceToken.isNotEmpty() && deviceToken.none { it == '\n' || it == '\r' }) {
                headers.add("X-Device-Token" to deviceToken)
            }
            return headers
        }

        /**
         * inputs are spread as the rememberSaveable keys, so a change in any of them discards the
         * saved value and runs init again. The default autoSaver only handles values that fit in a
         * Bundle; other types need an explicit saver.
         */
        @Composable
        @JvmStatic
        fun <T : Any> rememberSaveableValue(inputs: Array<out Any?>,
                                            saver: Saver<T, out Any> = autoSaver(),
                                            init: () -> T): T =
            rememberSaveable(*inputs, saver = saver, init = init)

        /**
         * Wraps requestFocus so that a failure, such as a requester not yet attached to any
         * focusable node, returns false instead of crashing composition. A true result means
         * requestFocus returned without throwing.
         */
        @JvmStatic
        fun FocusRequester.requestFocusSafely(tag: String): Boolean {
            val result = runCatching {
                requestFocus()
                true
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                tag.isBlank()
                error.message?.take(80)
                return false
            }
            // Failure has already returned, so this always yields the true produced inside
            // runCatching.
            return result.getOrThrow()
        }

        /**
         * Discards the Boolean. showActivationContent calls this once from a LaunchedEffect, where
         * a failed first focus attempt simply leaves focus where it was.
         */
        @JvmStatic
        fun FocusRequester.requestFocusSafely() {
            requestFocusSafely("")
        }

        @JvmStatic
        fun createNameHolderCopy(name: String): PreferenceKey = PreferenceKey(name)

        /**
         * Declared to return Unit but never returns normally. Callers use it only to abort with
         * the given message.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwUnspecifiedSize() {
            throw IllegalStateException("Size is unspecified")
        }

        /**
         * The glow Box is declared before the Image inside the same Box, so the logo draws on top
         * of the gradient. The glow is 1.4 times the logo size, and its gradient radius is a fixed
         * 400 pixels, not dp.
         */
        @Composable
        @JvmStatic
        fun showActivationBrand(dimens: ActivationDimens) {
            val logoSize = dimens.logoSize
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                val appColors = LocalAppColors.current
                Box(contentAlignment = Alignment.Center) {
                    Box(
                        Modifier
                            .size(logoSize * 1.4f)
                            .background(
                                Brush.radialGradient(listOf(appColors.glow, Color.Transparent), radius = 400f),
                                CircleShape,
                            )
                    )
                    Image(
                        painterResource(R.drawable.rsk_logo_art),
                        stringResource(R.string.activation_cd_brand_logo),
                        Modifier.size(logoSize),
                    )
                }
                // Example: scale 1.5 gives 9 dp, while scale 2 gives 12 dp, which is clamped to 10
                // dp.
                Spacer(Modifier.height((dimens.scale * 6f).dp.coerceIn(4.dp, 10.dp)))
                // Letter spacing is negative and tracks baseFontSize: a baseFontSize of 1.0 gives
                // -0.4 sp, which tightens the brand word.
                Text(
                    stringResource(R.string.activation_brand_rsk),
                    color = appColors.highlight,
                    fontSize = dimens.brandFontSize,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = AppFonts.display,
                    letterSpacing = (-0.4f * dimens.baseFontSize).sp,
                )
                Text(
                    stringResource(R.string.activation_brand_tv_player, "1.2.83"),
                    color = appColors.primary,
                    fontSize = dimens.versionFontSize,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.body,
                    letterSpacing = (dimens.baseFontSize * 1.4f).sp,
                )
            }
        }

        /**
         * Builds one Text from bullet, label, space and value. Each part carries its own color and
         * weight, and all share bulletFontSize so the line wraps as a single paragraph.
         */
        @Composable
        @JvmStatic
        fun showBulletLine(label: String,
                           value: String,
                           dimens: ActivationDimens) {
            val appColors = LocalAppColors.current
            val bulletStyle = SpanStyle(color = appColors.textSecondary, fontSize = dimens.bulletFontSize)
            val labelStyle = SpanStyle(color = appColors.primary, fontSize = dimens.bulletFontSize, fontWeight = FontWeight.SemiBold)
            val valueStyle = SpanStyle(color = appColors.emphasis, fontSize = dimens.bulletFontSize, fontWeight = FontWeight.Normal)
            val text = buildAnnotatedString {
                withStyle(bulletStyle) { append("\u2022 ") }
                withStyle(labelStyle) { append(label) }
                // The separating space takes the value style, so only the label itself is drawn
                // semibold.
                withStyle(valueStyle) { append(" ") }
                withStyle(valueStyle) { append(value) }
            }
            Text(
                text,
                Modifier.fillMaxWidth(),
                fontFamily = AppFonts.body,
                lineHeight = dimens.bulletLineHeight,
            )
        }

        /**
         * A blank key is replaced by emptyKeyText, and a blank mac by the
         * activation_expires_unknown string. Both rows therefore always show some value. Row
         * spacing is 12 times scale, clamped to 8 through 18 dp.
         */
        @Composable
        @JvmStatic
        fun showActivationInfo(mac: String,
                               key: String,
                               emptyKeyText: String,
                               dimens: ActivationDimens,
                               modifier: Modifier) {
            val shownKey = if (key.isBlank()) emptyKeyText else key
            Column(
                modifier,
                verticalArrangement = Arrangement.spacedBy((dimens.scale * 12f).dp.coerceIn(8.dp, 18.dp)),
                horizontalAlignment = Alignment.Start,
            ) {
                val macLabel = stringResource(R.string.activation_label_mac_colon)
                val shownMac = if (mac.isBlank()) stringResource(R.string.activation_expires_unknown) else mac
                showInfoRow(macLabel, shownMac, dimens)
                showInfoRow(stringResource(R.string.activation_label_key_colon), shownKey, dimens)
            }
        }

        /** Brand and titles, stacked on compact layouts and side by side otherwise. */
        @Composable
        @JvmStatic
        fun showActivationHeader(dimens: ActivationDimens,
                                 modifier: Modifier) {
            if (dimens.isCompact) {
                Column(
                    modifier,
                    verticalArrangement = Arrangement.spacedBy(dimens.sectionSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    showActivationBrand(dimens)
                    showHeaderTexts(dimens, Modifier.fillMaxWidth())
                }
            } else {
                Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                    showActivationBrand(dimens)
                    // The gap is 24 times scale, clamped to 16 through 32 dp.
                    Spacer(Modifier.width((dimens.scale * 24f).dp.coerceIn(16.dp, 32.dp)))
                    showHeaderTexts(dimens, Modifier.weight(1f))
                }
            }
        }

        /**
         * The label column has a fixed width, 64 times scale clamped to 52 through 76 dp, so value
         * fields start at the same x across stacked rows. Example: at scale 0.5 the width is 32,
         * clamped up to 52 dp, and the field height is 20, clamped up to 36 dp.
         */
        @Composable
        @JvmStatic
        fun showInfoRow(label: String,
                        value: String,
                        dimens: ActivationDimens) {
            val scale = dimens.scale
            val fieldMinHeight = (40f * scale).dp.coerceIn(36.dp, 48.dp)
            val labelWidth = (64f * scale).dp.coerceIn(52.dp, 76.dp)
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                val appColors = LocalAppColors.current
                Text(
                    label,
                    Modifier.width(labelWidth),
                    color = appColors.primary.copy(alpha = 0.92f),
                    fontSize = dimens.infoLabelFontSize,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.body,
                    letterSpacing = (dimens.baseFontSize * 0.4f).sp,
                )
                Spacer(Modifier.width((10f * scale).dp.coerceIn(8.dp, 14.dp)))
                // weight(1f) gives the value field all remaining row width. heightIn only sets a
                // floor, so long values can grow the field taller.
                Surface(
                    modifier = Modifier.weight(1f).heightIn(min = fieldMinHeight),
                    shape = RoundedCornerShape(dimens.fieldCornerRadius),
                    color = appColors.fieldBackground.copy(alpha = 0.65f),
                    border = BorderStroke(1.dp, appColors.outline),
                ) {
                    InfoFieldValue(dimens, value)
                }
            }
        }

        /**
         * Inner padding is 18 times scale clamped to 14 through 24 dp; at scale 1 it is 18 dp. The
         * padding is passed to ActivationCardContent instead of being applied as a modifier here.
         */
        @Composable
        @JvmStatic
        fun showActivationCard(dimens: ActivationDimens,
                               modifier: Modifier) {
            val contentPadding = (dimens.scale * 18f).dp.coerceIn(14.dp, 24.dp)
            val appColors = LocalAppColors.current
            Surface(
                modifier = modifier,
                shape = RoundedCornerShape(dimens.cardCornerRadius),
                color = appColors.surfaceVariant.copy(alpha = 0.72f),
                tonalElevation = 2.dp,
                border = BorderStroke(1.dp, appColors.outline),
            ) {
                ActivationCardContent(contentPadding, dimens)
            }
        }

        /**
         * The label and value share fontSize but differ in color and weight. At most two lines are
         * shown, and overflow is cut with an ellipsis.
         */
        @Composable
        @JvmStatic
        fun showLabelValue(label: String,
                           value: String,
                           fontSize: TextUnit,
                           lineHeight: TextUnit,
                           modifier: Modifier) {
            val appColors = LocalAppColors.current
            val labelStyle = SpanStyle(color = appColors.textSecondary, fontSize = fontSize, fontWeight = FontWeight.Medium)
            val valueStyle = SpanStyle(color = appColors.highlight, fontSize = fontSize, fontWeight = FontWeight.SemiBold)
            val text = buildAnnotatedString {
                withStyle(labelStyle) { append(label) }
                append(" ")
                withStyle(valueStyle) { append(value) }
            }
            Text(
                text,
                modifier,
                fontFamily = AppFonts.body,
                lineHeight = lineHeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        /**
         * Routes the user to renewal or activation. It starts observation once, intercepts system
         * back and drives a spinner angle that the activation content receives.
         */
        @Composable
        @JvmStatic
        fun showActivationScreen(
            viewModel: ActivationViewModel = viewModel(),
            onActivated: () -> Unit,
            onDismiss: () -> Unit,
            onManage: () -> Unit,
            onBack: () -> Unit,
        ) {
            // Keyed on Unit, so observation starts once when this enters composition and is not
            // restarted on recomposition. It keeps the onActivated passed at that first
            // composition.
            LaunchedEffect(Unit) { viewModel.observeActivation(onActivated) }
            // Remembered without keys, so this lambda always calls the onBack from the first
            // composition. enabled = true means system back always goes to it instead of the
            // default behavior.
            val backAction = remember { { onBack() } }
            BackHandler(enabled = true, onBack = backAction)
            // Linear 0 to 360 over 1000 ms that restarts each cycle, giving one full turn per
            // second.
            val spinnerRotation by rememberInfiniteTransition("spin").animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing)),
                label = "rot",
            )
            val retryCountdown by viewModel.retryCountdown.collectAsState()

            // Offline connectivity overrides every activation state, so the gate then depends only
            // on the stored licence fields.
            val status = if (viewModel.isOnline.value) {
                when (viewModel.activationState.value) {
                    is ActivationState.Activated -> "activated"
                    is ActivationState.Expired -> "expired"
                    is ActivationState.Blocked -> "blocked"
                    is ActivationState.NotActivated -> "not_activated"
                    is ActivationState.Offline -> "offline"
                    is ActivationState.Error -> "error"
                }
            } else {
                "offline"
            }
            val licenseStatus = viewModel.licenseStatus.value
            // Converted to seconds-scale Long and compared with the current epoch second.
            // expiresAt is assumed to hold epoch seconds, since now is divided by 1000.
            val expiresAt = viewModel.expiresAt.value.toLong()
            val now = System.currentTimeMillis() / 1000L
            // Live state wins; otherwise fall back to the stored licence status and expiry.
            val gate = when (status) {
                "expired" -> ActivationGate.EXPIRE
                "not_activated" -> ActivationGate.ACTIVATION
                "blocked" -> ActivationGate.BLOQUE
                "activated" -> ActivationGate.ACTIVATION
                else -> when (licenseStatus) {
                    "active", "trial" ->
                        if (expiresAt in 1L until now) ActivationGate.EXPIRE else ActivationGate.ACTIVATION
                    "expired" -> ActivationGate.EXPIRE
                    "blocked" -> ActivationGate.BLOQUE
                    else -> ActivationGate.ACTIVATION
                }
            }

            // Both EXPIRE and BLOQUE go to RenewalScreen, whose first argument tells the blocked
            // case apart. The return keeps the activation content from also composing.
            if (gate != ActivationGate.ACTIVATION) {
                RenewalScreen(
                    gate == ActivationGate.BLOQUE,
                    viewModel.mac.value,
                    viewModel.token.value,
                    viewModel.isVerifying.value,
                    viewModel.isRenewing.value,
                    viewModel.renewalInfo.value,
                    viewModel.isRenewalBusy.value,
                    { code: String -> viewModel.submitCode(code, onActivated) },
                    { viewModel.refreshRenewal() },
                    { viewModel.openManage(onManage) },
                    { viewModel.recheck(onActivated) },
                    onBack,
                )
                return
            }

            // The ACTIVATION gate covers both the activated and not-activated states, so both
            // reach this view with the live state value.
            showActivationContent(
                viewModel.activationState.value,
                viewModel.isVerifying.value,
                viewModel.mac.value,
                viewModel.token.value,
                spinnerRotation,
                { viewModel.verify(onActivated) },
                retryCountdown,
                onDismiss,
            )
        }

        /**
         * Owns the focus requester and the dialog visibility flag, passing both down into
         * ActivationLayout. It also keeps all content inside the safe drawing insets so it stays
         * clear of system bars and cutouts.
         */
        @Composable
        @JvmStatic
        fun showActivationContent(
            state: ActivationState,
            isVerifying: Boolean,
            mac: String,
            token: String,
            spinnerRotation: Float,
            onVerifyClick: () -> Unit,
            retryCountdown: Long,
            onDismiss: () -> Unit,
        ) {
            val focusRequester = remember { FocusRequester() }
            val dialogVisible = remember { mutableStateOf(false) }
            // Keyed on a constant, so focus is requested once per entering composition, not on
            // every recomposition.
            LaunchedEffect(true) { focusRequester.requestFocusSafely() }
            // Recomputed only when mac changes, which also limits QR regeneration in the panel,
            // since the panel keys its bitmap on this string.
            val activationUrl = remember(mac) {
                "https://activation.example/activer.html?mac=" + mac + "&src=android"
            }
            val emptyKeyText = stringResource(R.string.activation_empty_key)
            val context = LocalContext.current
            val onOpenSettings = { openSettings(context) }
            Box(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing)) {
                BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                    ActivationLayout(
                        mac,
                        token,
                        emptyKeyText,
                        state,
                        activationUrl,
                        isVerifying,
                        spinnerRotation,
                        focusRequester,
                        onVerifyClick,
                        onOpenSettings,
                        retryCountdown,
                        onDismiss,
                        dialogVisible,
                    )
                }
            }
        }

        /**
         * Lays out, top to bottom, the status block, a row holding the Manage button, the verify
         * tile and the QR code, then a full-width secondary button and a verify action. Spacing,
         * corners and sizes scale from dimens.
         */
        @Composable
        @JvmStatic
        fun showActivationPanel(
            state: ActivationState,
            activationUrl: String,
            mac: String,
            keyText: String,
            isVerifying: Boolean,
            spinnerRotation: Float,
            focusRequester: FocusRequester,
            isManageFocused: Boolean,
            onManageFocusChanged: (Boolean) -> Unit,
            onVerifyClick: () -> Unit,
            onManageClick: () -> Unit,
            dimens: ActivationDimens,
            modifier: Modifier,
            retryCountdown: Long,
            onSecondaryClick: () -> Unit,
        ) {
            val focusBorderWidth = dimens.focusBorderWidth
            val buttonHeight = dimens.buttonHeight
            val density = LocalDensity.current
            val scale = dimens.scale
            Column(
                modifier,
                verticalArrangement = Arrangement.spacedBy((scale * 14f).dp.coerceIn(10.dp, 20.dp)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                showStatusDetails(state, dimens, retryCountdown)
                // This value is reused as both the button corner radius and the horizontal gap in
                // the row. It is 10 times scale, clamped to 8 through 14 dp.
                val buttonCorner = (scale * 10f).dp.coerceIn(8.dp, 14.dp)
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(buttonCorner),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val focusCorner = (12f * scale).dp.coerceIn(10.dp, 16.dp)
                    // The 1.0 factor leaves baseFontSize unchanged, and the clamp keeps the label
                    // between 0.6 and 1.2 sp.
                    val labelFontSize = (dimens.baseFontSize * 1.0f).coerceIn(0.6f, 1.2f).sp
                    // Eases the Manage button to 104 percent over 180 ms when it gains focus, and
                    // back to full size when focus leaves.
                    val manageScale by animateFloatAsState(
                        targetValue = if (isManageFocused) 1.04f else 1.0f,
                        animationSpec = tween(durationMillis = 180, easing = FastOutSlowInEasing),
                        label = "manageBtnScale",
                    )
                    val focusBorder = if (isManageFocused) {
                        val appColors = LocalAppColors.current
                        Modifier.border(
                            focusBorderWidth,
                            Brush.linearGradient(listOf(appColors.primary, appColors.accent)),
                            RoundedCornerShape(focusCorner),
                        )
                    } else {
                        Modifier
                    }
                    // When focused, the padding equals the border width, so the button sits inside
                    // the gradient border instead of under it. When unfocused, there is no border
                    // and no padding.
                    Box(
                        Modifier
                            .weight(1f)
                            .scale(manageScale)
                            .then(focusBorder)
                            .padding(if (isManageFocused) focusBorderWidth else 0.dp)
                    ) {
                        // Remembered without keys, so it keeps calling the onManageFocusChanged
                        // from the first composition.
                        val onFocusChangedAction = remember {
                            { focusState: FocusState -> onManageFocusChanged(focusState.isFocused) }
                        }
                        val containerColor = buttonContainerColor()
                        val contentColor = if (isManageFocused) {
                            LocalAppColors.current.accent
                        } else {
                            buttonContentColor()
                        }
                        val borderColor = if (isManageFocused) {
                            LocalAppColors.current.accent.copy(alpha = 0.5f)
                        } else {
                            buttonBorderColor()
                        }
                        // The focusRequester passed in is attached to this button, so a
                        // requestFocus on it moves focus to Manage.
                        Button(
                            onClick = onManageClick,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(buttonHeight)
                                .focusRequester(focusRequester)
                                .onFocusChanged(onFocusChangedAction),
                            shape = RoundedCornerShape(buttonCorner),
                            colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
                            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp, focusedElevation = 4.dp),
                            border = BorderStroke(1.dp, borderColor),
                        ) {
                            ManageButtonLabel(dimens, labelFontSize)
                        }
                    }
                    val appColors = LocalAppColors.current
                    // Disabled while a verification runs, so further clicks are ignored until
                    // isVerifying turns false.
                    Surface(
                        onClick = onVerifyClick,
                        modifier = Modifier.size(buttonHeight),
                        enabled = !isVerifying,
                        shape = RoundedCornerShape(buttonCorner),
                        color = appColors.surface.copy(alpha = 0.55f),
                        border = BorderStroke(1.dp, appColors.outline),
                    ) {
                        VerifyButtonContent(isVerifying, dimens, spinnerRotation)
                    }
                    val qrSize = dimens.qrSize
                    // Converts qrSize to pixels and clamps the result to 120 through 220. Example:
                    // 100 dp at density 2 gives 200 px, while at density 3 it gives 300, clamped
                    // down to 220.
                    val qrSizePx = remember(qrSize, density, activationUrl, mac, keyText) {
                        with(density) { qrSize.roundToPx() }.coerceIn(120, 220)
                    }
                    // Only qrSizePx and activationUrl feed the bitmap. mac and keyText are extra
                    // keys, so a change in either also regenerates it.
                    val qrBitmap = remember(mac, activationUrl, qrSizePx, keyText) {
                        generateQrBitmap(qrSizePx, activationUrl)
                    }
                    val qrPadding = (scale * 4f).dp.coerceIn(3.dp, 6.dp)
                    Surface(
                        modifier = Modifier.size(qrSize),
                        shape = RoundedCornerShape((6f * scale).dp.coerceIn(4.dp, 8.dp)),
                        color = Color.White,
                        shadowElevation = (scale * 4f).dp.coerceIn(2.dp, 6.dp),
                        border = BorderStroke(1.dp, appColors.outline),
                    ) {
                        QrImage(qrBitmap, qrPadding)
                    }
                }
                OutlinedButton(
                    onClick = onSecondaryClick,
                    modifier = Modifier.fillMaxWidth().height(buttonHeight),
                    shape = RoundedCornerShape(buttonCorner),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = buttonContentColor()),
                    border = BorderStroke(1.dp, buttonBorderColor()),
                ) {
                    SecondaryButtonLabel(dimens)
                }
                // Receives false as its first argument only in the blocked state, together with
                // the same verify click handler as the tile.
                VerifyAction(state !is ActivationState.Blocked, dimens.buttonHeight, onVerifyClick, null)
            }
        }

        /**
         * Maps each state to a StatusInfo of kind text, detail text and detail label. A positive
         * retryCountdown replaces that detail with the server-busy message.
         */
        @Composable
        @JvmStatic
        fun showStatusDetails(state: ActivationState,
                              dimens: ActivationDimens,
                              retryCountdown: Long) {
            val unknownText = stringResource(R.string.activation_expires_unknown)
            val expiresLabel = stringResource(R.string.activation_expires_label)
            val reasonLabel = stringResource(R.string.activation_reason_label)
            val statusInfo = when (state) {
                is ActivationState.Activated -> {
                    val kind = state.kind
                    // Lowercased with Locale.ROOT so matching does not depend on the device
                    // locale's casing rules. An unrecognised kind is shown as received.
                    val kindText = when (kind.lowercase(Locale.ROOT)) {
                        "lifetime" -> stringResource(R.string.activation_kind_lifetime)
                        "trial" -> stringResource(R.string.activation_kind_trial)
                        "active" -> stringResource(R.string.activation_kind_active)
                        else -> kind
                    }
                    // Checked in order: lifetime means unlimited, then daysLeft if it is zero or
                    // more, then fallbackDaysLeft if that is. Example: daysLeft -1 with
                    // fallbackDaysLeft 12 shows the 12-day text, and both negative shows the
                    // unknown text.
                    val daysText = when {
                        kind.equals("lifetime", ignoreCase = true) -> stringResource(R.string.activation_days_unlimited)
                        state.daysLeft >= 0 -> stringResource(R.string.activation_days_fmt, state.daysLeft)
                        state.fallbackDaysLeft >= 0 -> stringResource(R.string.activation_days_fmt, state.fallbackDaysLeft)
                        else -> unknownText
                    }
                    StatusInfo(kindText, daysText, expiresLabel)
                }
                is ActivationState.Expired ->
                    StatusInfo(stringResource(R.string.activation_kind_expired), unknownText, expiresLabel)
                is ActivationState.Blocked ->
                    StatusInfo(
                        stringResource(R.string.activation_kind_blocked),
                        stringResource(R.string.d1265_exp_titre_bloque),
                        reasonLabel,
                    )
                is ActivationState.Offline ->
                    StatusInfo(stringResource(R.string.activation_kind_offline), unknownText, expiresLabel)
                is ActivationState.Error ->
                    StatusInfo(
                        stringResource(R.string.activation_kind_error),
                        stringResource(state.reason.messageRes),
                        reasonLabel,
                    )
                is ActivationState.NotActivated ->
                    StatusInfo(stringResource(R.string.activation_status_need_activation), unknownText, expiresLabel)
            }
            val statusLabel = stringResource(R.string.activation_status_label)
            val reasonText = stringResource(R.string.activation_reason_label)
            // Any countdown above zero overrides the state's own detail with the busy message
            // formatted from the countdown value.
            val detailText = if (retryCountdown > 0L) {
                stringResource(R.string.act_server_busy, retryCountdown)
            } else {
                statusInfo.detail
            }
            val appColors = LocalAppColors.current
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(dimens.statusCornerRadius),
                color = appColors.surface.copy(alpha = 0.5f),
                border = BorderStroke(1.dp, appColors.outline),
            ) {
                StatusDetailsContent(dimens, statusLabel, statusInfo, retryCountdown, reasonText, detailText)
            }
        }

        @Composable
        @JvmStatic
        fun showHeaderTexts(dimens: ActivationDimens,
                            modifier: Modifier) {
            // Example: baseFontSize 1 gives 0.6 sp, and baseFontSize 2 gives 1.2, clamped down to
            // 0.9 sp.
            val titleLetterSpacing = (dimens.baseFontSize * 0.6f).coerceIn(0.35f, 0.9f).sp
            Column(modifier, horizontalAlignment = Alignment.Start) {
                val appColors = LocalAppColors.current
                Text(
                    stringResource(R.string.activation_main_title),
                    color = appColors.primary,
                    fontSize = dimens.titleFontSize,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.body,
                    letterSpacing = titleLetterSpacing,
                    lineHeight = dimens.titleLineHeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Spacer(Modifier.height((dimens.scale * 6f).dp.coerceIn(4.dp, 10.dp)))
                Text(
                    stringResource(R.string.activation_main_tagline),
                    color = appColors.textSecondary,
                    fontSize = dimens.taglineFontSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.body,
                    lineHeight = dimens.taglineLineHeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }

        /**
         * The defaults, capacity 0 with SUSPEND, give a rendezvous channel, where each send
         * suspends until a receiver takes the element.
         */
        @JvmStatic
        fun <E> createChannel(capacity: Int = 0,
                              onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): Channel<E> =
            Channel(capacity, onBufferOverflow)

        /**
         * Television devices get TvRadioScreen with the same arguments. Other devices get three
         * columns: the category sidebar, the station list, and a 280 dp details panel.
         */
        @Composable
        @JvmStatic
        fun showRadioScreen(
            pagedStreams: LazyPagingItems<Stream>,
            groups: List<Category>,
            selectedGroup: String?,
            selectedStream: Stream?,
            playerViewModel: PlayerViewModel,
            browseViewModel: BrowseViewModel,
            importState: ImportState,
            onSearch: () -> Unit,
            onStreamSelected: (Stream) -> Unit,
        ) {
            if (LocalDeviceType.current == DeviceType.TELEVISION) {
                TvRadioScreen(
                    pagedStreams,
                    groups,
                    selectedGroup,
                    selectedStream,
                    playerViewModel,
                    browseViewModel,
                    importState,
                    onSearch,
                    onStreamSelected,
                )
                return
            }
            // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED
            // and resumes after that.
            val playbackState = playerViewModel.playbackState.collectAsStateWithLifecycle()
            val playerStatus = playerViewModel.playerStatus.collectAsStateWithLifecycle()
            val isImporting = importState is ImportState.Importing
            val categoryLayout = browseViewModel.categoryLayout.collectAsStateWithLifecycle()
            Row(Modifier.fillMaxSize().background(Color(0xFF0F0F0F), RectangleShape)) {
                val categoryCounts = browseViewModel.categoryCounts.collectAsStateWithLifecycle().value
                CategorySidebar(
                    groups = groups,
                    selectedGroup = selectedGroup,
                    onGroupSelected = { group: String -> browseViewModel.selectCategory(group) },
                    onSearch = onSearch,
                    onGroupLongPress = { group: String -> browseViewModel.toggleCategoryFavorite(group) },
                    streamType = StreamType.RADIO,
                    layout = categoryLayout.value,
                    counts = categoryCounts,
                    modifier = Modifier.fillMaxHeight(),
                )
                Column(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(Color(0xFF121212), RectangleShape)
                ) {
                    // Requiring a matching category name first means a stale selection shows no
                    // header.
                    if (categoryLayout.value == CategoryLayout.SMART_RAIL && groups.any { it.name == selectedGroup }) {
                        SmartRailHeader(selectedGroup!!, null)
                    }
                    Box(Modifier.weight(1f).fillMaxWidth()) {
                        // && binds tighter than ||, so placeholders show when a refresh is loading
                        // with no items, or whenever an import runs, even with items present.
                        // Example: importing with 50 items still shows placeholders.
                        if (pagedStreams.loadState.refresh is LoadState.Loading && pagedStreams.itemCount == 0 || isImporting) {
                            Column {
                                if (isImporting) {
                                    Row(
                                        Modifier
                                            .fillMaxWidth()
                                            .background(Color(0xFF1A1A1A), RectangleShape)
                                            .padding(horizontal = 16.dp, vertical = 10.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        CircularProgressIndicator(
                                            Modifier.size(16.dp),
                                            color = LocalAppColors.current.primary,
                                            strokeWidth = 2.dp,
                                        )
                                        Spacer(Modifier.width(10.dp))
                                        // The cast holds because this branch runs only when
                                        // isImporting is true. A null progressText falls back to
                                        // the generic importing string.
                                        val progressText = (importState as ImportState.Importing).progressText
                                        Text(
                                            progressText ?: stringResource(R.string.radio_importing),
                                            color = Color.Gray,
                                            style = MaterialTheme.typography.bodySmall,
                                        )
                                    }
                                }
                                LazyColumn { radioPlaceholderItems() }
                            }
                        } else if (pagedStreams.itemCount == 0) {
                            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                    Text(
                                        stringResource(R.string.ui_radio_empty),
                                        color = Color.Gray,
                                        style = MaterialTheme.typography.bodyLarge,
                                    )
                                    Spacer(Modifier.height(8.dp))
                                    Text(
                                        stringResource(R.string.radio_from_provider),
                                        color = Color.LightGray,
                                        textAlign = TextAlign.Center,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                            }
                        } else {
                            LazyColumn {
                                radioStreamItems(pagedStreams, browseViewModel, onStreamSelected, playbackState, playerStatus)
                            }
                        }
                    }
                }
                Column(
                    Modifier
                        .width(280.dp)
                        .fillMaxHeight()
                        .background(Color(0xFF1A1A1A), RectangleShape)
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Without an explicit selection, show the radio stream that is currently loaded.
                    val shownStream = if (selectedStream == null) {
                        // The takeIf limits the fallback to streams of RADIO type, so a playing
                        // video stream leaves the panel in its empty state.
                        playbackState.value.stream?.takeIf { it.type == StreamType.RADIO }
                    } else {
                        selectedStream
                    }
                    if (shownStream != null) {
                        Spacer(Modifier.height(32.dp))
                        AsyncImage(
                            model = shownStream.logo,
                            contentDescription = null,
                            modifier = Modifier.size(120.dp).clip(RoundedCornerShape(12.dp)),
                        )
                        Spacer(Modifier.height(16.dp))
                        Text(
                            shownStream.name,
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        if (!shownStream.group.isBlank()) {
                            Spacer(Modifier.height(4.dp))
                            Text(
                                shownStream.group,
                                color = Color.Gray,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        val playingStream = playbackState.value.stream
                        // The live indicator needs the shown stream to match the playing stream by
                        // id and the player to report isPlaying, so a paused or different station
                        // shows no badge.
                        if (playingStream != null && playingStream.id == shownStream.id && playerStatus.value.isPlaying) {
                            Spacer(Modifier.height(24.dp))
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                val appColors = LocalAppColors.current
                                Box(Modifier.size(8.dp).background(appColors.primary, CircleShape))
                                Spacer(Modifier.width(6.dp))
                                Text(
                                    stringResource(R.string.ui_radio_playing),
                                    color = appColors.primary,
                                    style = MaterialTheme.typography.labelLarge,
                                )
                            }
                        }
                    } else {
                        Spacer(Modifier.height(64.dp))
                        Text(
                            stringResource(R.string.radio_select_station),
                            color = Color.Gray,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }
        }

        /**
         * The underline is 2 dp tall and fades from primary to transparent. The gap above it is 28
         * percent of logoHeight; for logoHeight 40 that gap is 11.2 dp.
         */
        @Composable
        @JvmStatic
        fun showLogo(modifier: Modifier = Modifier,
                     logoHeight: Int,
                     underlineWidth: Int = 36) {
            Column(modifier, horizontalAlignment = Alignment.Start) {
                Image(
                    painterResource(R.drawable.rsk_logo_full),
                    "NovaTV Player Pro",
                    Modifier.height(logoHeight.dp),
                    alignment = Alignment.CenterStart,
                    contentScale = ContentScale.Fit,
                )
                Spacer(Modifier.height(logoHeight.dp * 0.28f))
                val primary = LocalAppColors.current.primary
                Box(
                    Modifier
                        .width(underlineWidth.dp)
                        .height(2.dp)
                        .clip(RoundedCornerShape(1.dp))
                        .background(Brush.horizontalGradient(listOf(primary, primary.copy(alpha = 0f))))
                )
            }
        }

        /**
         * Scales the full logo between 0.92 and 1.0 over 1800 ms, reversing each cycle. The width
         * is 140 times 2.5 times scale, so 350 dp at scale 1 and 280 dp at scale 0.8.
         */
        @Composable
        @JvmStatic
        fun showPulsingLogo(modifier: Modifier = Modifier,
                            tagline: String = stringResource(R.string.brand_tagline),
                            scale: Float = 1.0f) {
            val pulse by rememberInfiniteTransition("logo-pulse").animateFloat(
                initialValue = 0.92f,
                targetValue = 1.0f,
                animationSpec = infiniteRepeatable(tween(durationMillis = 1800), RepeatMode.Reverse),
                label = "pulse",
            )
            Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                showLogoFull(Modifier.scale(pulse), (140 * 2.5f * scale).toInt())
            }
        }

        /**
         * Square size in dp. ContentScale.Fit keeps the drawable's aspect ratio inside that
         * square.
         */
        @Composable
        @JvmStatic
        fun showSmallLogo(size: Int,
                          modifier: Modifier = Modifier) {
            Image(
                painterResource(R.drawable.rsk_logo_icon),
                "NovaTV",
                modifier.size(size.dp),
                contentScale = ContentScale.Fit,
            )
        }

        /**
         * Only the width is fixed. ContentScale.Fit derives the drawn height from the drawable's
         * aspect ratio.
         */
        @Composable
        @JvmStatic
        fun showLogoFull(modifier: Modifier = Modifier,
                         width: Int) {
            Image(
                painterResource(R.drawable.rsk_logo_full),
                "NovaTV Player Pro",
                modifier.width(width.dp),
                contentScale = ContentScale.Fit,
            )
        }

        /**
         * s[index] is read before the comparison, so an index outside the string throws
         * StringIndexOutOfBoundsException instead of this message.
         */
        @JvmStatic
        fun checkHyphenAt(index: Int,
                          s: String) {
            if (s[index] != '-') {
                val message = "Expected '-' (hyphen) at index " + index + ", but was '" + s[index] + '\''
                throw IllegalArgumentException(message)
            }
        }

        /** Writes [count] bytes of [value], lowest byte last, as hex digit pairs starting at [offset]. */
        @JvmStatic
        fun writeHexBytes(value: Long,
                          bytes: ByteArray,
                          offset: Int,
                          count: Int) {
            // Filling runs backwards from offset plus 2 times count, two bytes per input byte.
            // Example: offset 0 and count 2 write bytes 3 and 2 from value's lowest byte, then
            // bytes 1 and 0 from the next byte. Exactly the range offset until offset plus 2 times
            // count is touched.
            var index = count * 2 + offset
            var remaining = value
            for (i in 0 until count) {
                // Each table entry packs two output bytes into one number. The low 8 bits go to
                // the later position and the next 8 bits to the earlier one.
                val hexPair = ca.c_2.a[(0xffL and remaining).toInt()]
                bytes[index - 1] = hexPair.toByte()
                index -= 2
                bytes[index] = (hexPair shr 8).toByte()
                remaining = remaining shr 8
            }
        }

        /**
         * Example: base 14 at scale 1.2 gives 16.8, which the range 12 through 16 clamps to 16 sp.
         */
        @JvmStatic
        fun scaledSp(scale: Float,
                     base: Float,
                     min: Float,
                     max: Float): TextUnit = (base * scale).coerceIn(min, max).sp

        /**
         * Tried in order: a non-null transform wins for every value, then null or CharSequence,
         * then Char, then toString. A null value with no transform appends the four characters
         * "null", as StringBuilder does for a null CharSequence.
         */
        @JvmStatic
        fun appendValue(builder: StringBuilder,
                        value: Any?,
                        transform: ((Any?) -> CharSequence)?) {
            if (transform != null) {
                builder.append(transform(value))
                return
            }
            if (value == null || value is CharSequence) {
                builder.append(value as CharSequence?)
                return
            }
            // Appended as a character, not as its numeric code.
            if (value is Char) {
                builder.append(value)
                return
            }
            builder.append(value.toString())
        }

        /**
         * Example: count 3 gives "?,?,?". A count of 0 or less appends nothing, since the loop
         * body never runs.
         */
        @JvmStatic
        fun appendPlaceholders(count: Int,
                               builder: StringBuilder) {
            for (i in 0 until count) {
                builder.append("?")
                if (i < count - 1) {
                    builder.append(",")
                }
            }
        }

        /**
         * Modifier.blur only takes effect on API 31 and above; older versions draw the content
         * unblurred.
         */
        @JvmStatic
        fun applyBlur(modifier: Modifier,
                      radius: Dp): Modifier = modifier.blur(radius)
    }
}
