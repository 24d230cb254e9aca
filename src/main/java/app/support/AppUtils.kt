/*
 * A single static object collects helpers for several parts of the app: a Trace tag check, pointer
 * tracking for mouse and repeated-press text selection, packed Long and rounding arithmetic, a
 * Compose painter that parses vector XML or decodes bitmaps, socket and coroutine wrappers, a back
 * handler, a query pool, lazy-list pinned indices, a permission check, an emoji set and a resource
 * cache flush. Context menu actions and Material icons are built on demand. The mutable @JvmField
 * members are lazily filled caches: each reflective lookup or icon is resolved on first use and
 * then reused. The reflective pairs are read in a fixed order, class before field and field value
 * before method, and a checked flag or a non-null method marks a lookup as done.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Binder
import android.os.Build
import android.os.Trace
import android.util.Log
import android.util.LongSparseArray
import android.util.TypedValue
import android.util.Xml
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.PermissionChecker
import com.evrino.player.domain.model.Stream
import com.evrino.pro.player.R
import common.CommonUtils
import fullscreen.FullscreenIcons
import groups.GroupIcons
import icons.IconCache
import layout.LayoutUtils
import menu.ContextMenuAction
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import panel.PanelEndpoints
import app.crash.AppResources
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.Socket
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Utilitaires applicatifs regroupés (util) :
 * diagnostic, chaînes, géométrie, logs internes, icônes d'actions (le journal de crash est dans app.crash.CrashLog).
 */
object AppUtils {

    // ── Android-ReflectiveTrace ──

    // Cache de Trace.TRACE_TAG_APP et de la méthode Trace.isTagEnabled lus par réflexion.
    @JvmField var traceTagAppValue      : Long    = 0L
    /**
     * Stays null until the first call of isTraceTagEnabled below API 29 resolves it. That same
     * step fills traceTagAppValue first, so a non-null method means the tag value is already
     * loaded.
     */
    @JvmField var isTagEnabledMethod    : Method? = null
    @JvmField var traceTagSetterMethod  : Method? = null
    @JvmField var traceTagSetMethod     : Method? = null

    @JvmField var reflectedField                   : Field?  = null
    @JvmField var reflectedFieldFetched            : Boolean = false
    @JvmField var secondaryReflectedField          : Field?  = null
    @JvmField var secondaryReflectedFieldFetched   : Boolean = false

    // Icônes vectorielles construites à la demande puis mises en cache.
    @JvmField var extraIcon          : ImageVector? = null
    @JvmField var closeIcon          : ImageVector? = null
    @JvmField var secondaryExtraIcon : ImageVector? = null
    @JvmField var historyIcon        : ImageVector? = null
    @JvmField var lockIcon           : ImageVector? = null
    @JvmField var tertiaryExtraIcon  : ImageVector? = null
    @JvmField var removeIcon         : ImageVector? = null

    /**
     * Retire la cause de l’enveloppe d’exception de réflexion et la relance.
     */
    @JvmStatic
    fun unwrapInvocationException(e: Exception) {
        // Only an InvocationTargetException is acted on; any other exception returns normally so
        // the caller can fall back. A RuntimeException cause is rethrown unchanged. Any other
        // cause, including a checked exception, an Error or a null cause, is wrapped in a new
        // RuntimeException.
        if (e is InvocationTargetException) {
            val cause = e.cause
            // Unwrap pour préserver la stack trace originale
            when (cause) {
                is RuntimeException -> throw cause
                else                -> throw RuntimeException(cause)
            }
        }
    }

    /**
     * Retourne la continuation interceptée si c’est une ContinuationImpl, sinon elle-même.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> Continuation<T>.intercepted(): Continuation<T> {
        // The safe cast yields null for continuations that are not ContinuationImpl, and the elvis
        // then returns the receiver itself, so callers always get a usable continuation.
        val impl = this as? ContinuationImpl
        return impl?.intercepted() as Continuation<T>? ?: this
    }

    /** Vrai si l’erreur est l’AssertionError « getsockname failed » levée par Android. */
    @JvmStatic
    fun isAndroidGetsocknameError(error: AssertionError): Boolean {
        // Both conditions are needed: an AssertionError whose message contains the text but has no
        // cause returns false. The match is case-sensitive and may sit anywhere in the message.
        if (error.cause != null) {
            val message = error.message
            if (message != null && message.contains("getsockname failed", ignoreCase = false)) {
                return true
            }
        }
        return false
    }

    /**
     * From API 29 the answer comes from g5.a_2.c(). Below that, TRACE_TAG_APP and isTagEnabled are
     * looked up by reflection once and cached. Any lookup failure returns false, except an
     * InvocationTargetException from the invoked method: unwrapInvocationException rethrows its
     * cause, so the return false after it is never reached in that case.
     */
    @JvmStatic
    fun isTraceTagEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            return g5.a_2.c()
        }
        try {
            if (isTagEnabledMethod == null) {
                // The field is read before the method is looked up. If getMethod fails,
                // isTagEnabledMethod stays null and the next call retries both lookups.
                traceTagAppValue = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
            }
            // The non-null assertion holds because the branch above either assigned the method or
            // threw. The receiver is null because isTagEnabled is static.
            return isTagEnabledMethod!!.invoke(null, traceTagAppValue) as Boolean
        } catch (exception: Exception) {
            unwrapInvocationException(exception)
            return false
        }
    }

    // ── Pointer gestures ──

    /** Vrai si tous les changements de pointeur de l’évènement viennent d’une souris. */
    @JvmStatic
    fun allPointersReleased(ptrs: PointerEvent): Boolean {
        // Returns false at the first change whose type is not PointerType.Mouse. An event with an
        // empty changes list returns true.
        val changes = ptrs.changes
        for (i in 0 until changes.size) {
            if (changes[i].type != PointerType.Mouse) {
                return false
            }
        }
        return true
    }

    /** Attend un évènement dont tous les changements vérifient le test d’appui. */
    @JvmStatic
    suspend fun awaitPointerDownEvent(scope: AwaitPointerEventScope): PointerEvent {
        // Loops on Main-pass events and returns the first whose every change passes a2.w_2.a.
        // Events that fail are dropped here without being consumed. An empty changes list passes
        // at once. The loop only ends by returning or by cancellation of the pointer scope.
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            val changes = event.changes
            var allDown = true
            for (i in 0 until changes.size) {
                if (!a2.w_2.a(changes[i])) {
                    allDown = false
                    break
                }
            }
            if (allDown) {
                return event
            }
        }
    }

    /** Compte les clics successifs, démarre la sélection souris puis suit le glissé. */
    @JvmStatic
    suspend fun trackMouseSelection(
        scope: AwaitPointerEventScope,
        observer: a2.a0,
        clicksCounter: a2.g0_2,
        down: PointerEvent,
    ) {
        // The counter carries three pieces of state between calls: f is cast to the
        // ViewConfiguration, g to the previous down change (null before the first click), and e
        // holds the running click count.
        val viewConfiguration = clicksCounter.f as ViewConfiguration
        val previousClick = clicksCounter.g as PointerInputChange?
        val downChange = down.changes[0]
        // A click counts as a repeat only if it lands within doubleTapTimeoutMillis of the
        // previous one. For example, with a 300 ms timeout, a previous click at 1000 ms and this
        // one at 1200 ms gives 200 < 300, so the distance test below decides. At 1400 ms the count
        // restarts at 1.
        if (previousClick != null &&
            downChange.uptimeMillis - previousClick.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis
        ) {
            // The slop depends on the previous click's pointer type; for a mouse, touchSlop is
            // multiplied by z.b0_2.a.
            val slop = if (previousClick.type == PointerType.Mouse) {
                viewConfiguration.touchSlop * z.b0_2.a
            } else {
                viewConfiguration.touchSlop
            }
            // A repeat inside the slop increments the count without any cap. Landing farther away
            // restarts it at 1 even inside the time window.
            if ((previousClick.position - downChange.position).getDistance() < slop) {
                clicksCounter.e++
            } else {
                clicksCounter.e = 1
            }
        } else {
            clicksCounter.e = 1
        }
        // The down change is stored so the next call can compare both uptime and position against
        // it.
        clicksCounter.g = downChange

        val firstChange = down.changes[0]
        // Counts 1 and 2 pick their own n0.o_2 values. Every count of 3 or more shares the third,
        // so a fourth or fifth quick click behaves like the third.
        val adjustment = when (clicksCounter.e) {
            1    -> n0.o_2.d
            2    -> n0.o_2.e
            else -> n0.o_2.f
        }
        val position = firstChange.position
        val manager = observer.d as n0.g0_2
        val textState = manager.d
        // Selection starts only when manager.h() is true, the text at j().a.d is non-empty and
        // textState has a non-null d(). Otherwise the function returns without tracking a drag.
        // The click count above has already been updated by then.
        if (manager.h() && manager.j().a.d.length != 0 && textState != null && textState.d() != null) {
            // Order matters here: m must hold the new position before observer.G reads manager.m.
            // r is reset to -1 and f(true) runs before that call too.
            manager.j?.b()
            manager.m = position
            manager.r = -1
            manager.f(true)
            observer.G(manager.j(), manager.m, true, adjustment)
        } else {
            return
        }

        // Drag tracking runs through z.b0_2.d with an l0.m_2 callback built from the observer and
        // the same adjustment. Only when it reports true are changes in the current event that
        // pass a2.w_2.b consumed, so other pointer handlers see them as consumed.
        val dragged = z.b0_2.d(scope, firstChange.id, l0.m_2(observer, adjustment, 4)) as Boolean
        if (dragged) {
            val changes = scope.currentEvent.changes
            for (i in 0 until changes.size) {
                val change = changes[i]
                if (a2.w_2.b(change)) {
                    change.consume()
                }
            }
        }
    }

    /** Suit un appui suivant proche du premier, puis le glissé ; annule l’observateur en cas d’échec. */
    @JvmStatic
    suspend fun trackSubsequentPressSelection(
        scope: AwaitPointerEventScope,
        observer: j0.h1_2,
        down: PointerEvent,
    ) {
        // Two early exits return without calling onCancel: no second change arriving (null), and a
        // second press too far from the first. onCancel is reached only after tracking fails or
        // the coroutine is cancelled.
        try {
            val firstChange = down.changes.first()
            val nextChange = z.b0_2.c(scope, firstChange.id) as PointerInputChange? ?: return
            val position = nextChange.position
            val viewConfiguration = scope.viewConfiguration
            // Unlike trackMouseSelection, the slop here is chosen from the type of the first
            // change of this gesture, and the ViewConfiguration comes from the scope.
            val slop = if (firstChange.type == PointerType.Mouse) {
                viewConfiguration.touchSlop * z.b0_2.a
            } else {
                viewConfiguration.touchSlop
            }
            // The bound is exclusive. For example, with a touchSlop of 8 px, presses 10 px apart
            // return here, and presses exactly 8 px apart also return.
            if ((firstChange.position - position).getDistance() >= slop) {
                return
            }
            observer.a(position)
            val dragged = z.b0_2.d(scope, nextChange.id, j0.b1_2(observer, 1)) as Boolean
            if (dragged) {
                val changes = scope.currentEvent.changes
                for (i in 0 until changes.size) {
                    val change = changes[i]
                    if (a2.w_2.b(change)) {
                        change.consume()
                    }
                }
                observer.b()
            } else {
                observer.onCancel()
            }
        } catch (e: CancellationException) {
            // Only CancellationException is caught. The observer is told to cancel and the
            // exception is rethrown so coroutine cancellation still propagates. Other exceptions
            // pass through without onCancel.
            observer.onCancel()
            throw e
        }
    }

    // ── Unités empaquetées ──

    /** Vrai si le type d’unité empaqueté est non spécifié. */
    @JvmStatic
    fun isUnspecifiedUnit(packed: Long): Boolean =
        (packed and 0xff00000000L) == 0L

    /**
     * Only the low 32 bits receive the float's bits, so i is expected to carry data in its high
     * word alone; any low bits in i are ORed into the float bits. toBits maps every NaN to one
     * canonical pattern, unlike the toRawBits used in packFloats.
     */
    @JvmStatic
    fun packLongWithFloat(i: Long, f: Float): Long {
        return i or (f.toBits().toLong() and 0xffffffffL)
    }

    /** Empaquette deux floats (bits bruts) dans un Long : x en poids fort, y en poids faible. */
    @JvmStatic
    fun packFloats(x: Float, y: Float): Long {
        // The mask keeps y from sign-extending into the high word. -1f has its top bit set, and
        // without the mask toLong would fill bits 32-63 with ones and erase x. For example, x = 1f
        // (0x3F800000) and y = 2f (0x40000000) pack to 0x3F80000040000000.
        val high = x.toRawBits().toLong()
        return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    /**
     * 4294967296 is 1 shl 32, so the high word is 1 and the byte tested by isUnspecifiedUnit is
     * non-zero; the result never counts as unspecified. The Double is narrowed to Float first, so
     * precision beyond Float is lost.
     */
    @JvmStatic
    fun spFromDouble(value: Double): Long = packLongWithFloat(4294967296L, value.toFloat())

    /**
     * Same packing as spFromDouble. Ints above 2^24 in magnitude may not convert to Float exactly,
     * e.g. 16777217 becomes 16777216f.
     */
    @JvmStatic
    fun spFromInt(value: Int): Long = packLongWithFloat(4294967296L, value.toFloat())

    /** Centre d’une taille empaquetée ; échoue si la taille n’est pas spécifiée. */
    @JvmStatic
    fun centerOf(packedSize: Long): Long {
        // The fixed constant is rejected before any unpacking. The throw after failUnspecifiedSize
        // guarantees this branch never falls through to the division, even if that helper returns
        // normally.
        if (packedSize == 9205357640488583168L) {
            LayoutUtils.failUnspecifiedSize()
            throw NullPointerException()
        }
        // Each half is unpacked from its 32 bits and halved. For example, a size of width 100f and
        // height 50f passes (50f, 25f) to m5.h0_2.f.
        return m5.h0_2.f(
            Float.fromBits((packedSize shr 32).toInt()) / 2.0f,
            Float.fromBits((packedSize and 0xffffffffL).toInt()) / 2.0f,
        )
    }

    /**
     * Zero is rejected along with negative values.
     */
    @JvmStatic
    fun requirePositivePx(px: Int) {
        if (px <= 0) {
            throw IllegalArgumentException("px must be > 0.")
        }
    }

    /**
     * Only the upper bound is checked, and it is exclusive: toIndex equal to size passes, so size
     * 5 accepts toIndex 5 and rejects 6.
     */
    @JvmStatic
    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    // ── Modifier ──

    /** Limite la largeur à [largeur] et remplit la largeur disponible. */
    @JvmStatic
    fun Modifier.largeurPanneau(largeur: Dp): Modifier = this
        .widthIn(max = largeur)
        .fillMaxWidth(1f)

    // ── Arrondis ──

    @JvmStatic
    fun roundDoubleToInt(value: Double): Int {
        // NaN has no integer value, so it is rejected instead of mapped to 0 the way Math.round
        // does it.
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        // The clamps are needed because Math.round(Double) returns a Long and toInt keeps only the
        // low 32 bits. Without them, 3e9 would wrap to a negative Int; with them it becomes
        // Int.MAX_VALUE. In range, halves round up: 2.5 gives 3 and -2.5 gives -2.
        if (value > 2.147483647E9) {
            return Int.MAX_VALUE
        }
        if (value < -2.147483648E9) {
            return Int.MIN_VALUE
        }
        return Math.round(value).toInt()
    }

    /**
     * No clamp is needed here: Math.round(Float) already returns an Int saturated at Int.MIN_VALUE
     * and Int.MAX_VALUE. Only NaN is rejected.
     */
    @JvmStatic
    fun roundFloatToInt(value: Float): Int {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        return Math.round(value)
    }

    /**
     * Math.round(Double) saturates at the Long bounds, so only NaN needs its own check.
     */
    @JvmStatic
    fun roundDoubleToLong(value: Double): Long {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        return Math.round(value)
    }

    // ── Painter depuis une ressource ──

    /**
     * Charge une ressource drawable : un VectorDrawable XML est analysé (avec cache),
     * une image matricielle est décodée en bitmap.
     */
    @Composable
    @JvmStatic
    fun rememberVectorPainter(@DrawableRes resId: Int): Painter {
        // Three caches take part: a locked id-to-TypedValue table, a weak vector cache keyed by
        // theme and resId, and a remember block for bitmaps. Which one is used depends on the
        // resolved file path.
        val context = LocalContext.current
        // The value is discarded; reading the composition local makes this composable recompose
        // when the configuration changes, so the painter is rebuilt.
        LocalConfiguration.current
        val res = context.resources
        val resourceIdCache = LocalResourceIdCache.current
        val typedValue: TypedValue
        // The lookup and the insert share one lock, so two callers cannot both miss and write the
        // same slot.
        synchronized(resourceIdCache) {
            var cached = resourceIdCache.a.f(resId) as TypedValue?
            if (cached == null) {
                cached = TypedValue()
                // resolveRefs is true, so resource references are followed to their final value
                // before the string path is read.
                res.getValue(resId, cached, true)
                // Insertion dans la table id → TypedValue
                val map = resourceIdCache.a
                // The slot index comes from map.d(resId), and the key and value arrays b and c are
                // written at that index directly.
                val index = map.d(resId)
                map.b[index] = resId
                map.c[index] = cached
            }
            typedValue = cached
        }
        val path = typedValue.string

        // Only a path ending in .xml takes the vector route. A null string or any other extension
        // falls through to the bitmap branch at the end.
        if (path != null && path.endsWith(".xml")) {
            val theme = context.theme
            val changingConfigurations = typedValue.changingConfigurations
            val imageVectorCache = LocalImageVectorCache.current
            val key = l2.b_2(theme, resId)
            val reference = imageVectorCache.a.get(key) as WeakReference<*>?
            var entry = reference?.get() as l2.a_2?
            if (entry == null) {
                // A cache miss covers both a missing key and a WeakReference whose target was
                // collected; either way the XML is parsed again.
                val parser = res.getXml(resId)
                entry = try {
                // Events are skipped up to the first start tag. A document with none ends at
                // END_DOCUMENT and is rejected just below.
                var next = parser.next()
                while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                    next = parser.next()
                }
                if (next != XmlPullParser.START_TAG) {
                    throw XmlPullParserException("No start tag found")
                }
                // The root element must be named vector. Any other root, such as a shape drawable,
                // is rejected with an IllegalArgumentException.
                if (parser.name != "vector") {
                    throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                }
                val attrs = Xml.asAttributeSet(parser)
                val vectorParser = v1.a_2(parser)
                val vectorAttrs = k3.b_2.g(res, theme, attrs, v1.b_2.a)
                // vectorParser.b is called with the TypedArray's changingConfigurations after each
                // attribute read, here and in every branch below.
                vectorParser.b(vectorAttrs.changingConfigurations)
                // autoMirrored is read from the typed array only when k3.b_2.d reports it on the
                // parser; otherwise it defaults to false.
                val autoMirror = if (!k3.b_2.d(parser, "autoMirrored")) false else vectorAttrs.getBoolean(5, false)
                vectorParser.b(vectorAttrs.changingConfigurations)
                val viewportWidth = vectorParser.a(vectorAttrs, "viewportWidth", 7, 0f)
                val viewportHeight = vectorParser.a(vectorAttrs, "viewportHeight", 8, 0f)
                // The default of 0f makes a missing viewport attribute fail this check just like
                // an explicit zero or negative value.
                if (viewportWidth <= 0f) {
                    throw XmlPullParserException(vectorAttrs.positionDescription +
                            "<VectorGraphic> tag requires viewportWidth > 0")
                }
                if (viewportHeight <= 0f) {
                    throw XmlPullParserException(vectorAttrs.positionDescription +
                            "<VectorGraphic> tag requires viewportHeight > 0")
                }
                val defaultWidth = vectorAttrs.getDimension(3, 0f)
                vectorParser.b(vectorAttrs.changingConfigurations)
                val defaultHeight = vectorAttrs.getDimension(2, 0f)
                vectorParser.b(vectorAttrs.changingConfigurations)
                // A tint that is still an unresolved theme attribute (TYPE_ATTRIBUTE) gives
                // Color.Unspecified. Otherwise the default color of the resolved color state list
                // is used, or Unspecified if there is none.
                val tintColor: Color = if (vectorAttrs.hasValue(1)) {
                    val value = TypedValue()
                    vectorAttrs.getValue(1, value)
                    if (value.type == TypedValue.TYPE_ATTRIBUTE) {
                        Color.Unspecified
                    } else {
                        val tintList = k3.b_2.a(vectorAttrs, parser, theme)
                        vectorParser.b(vectorAttrs.changingConfigurations)
                        if (tintList != null) Color(tintList.defaultColor) else Color.Unspecified
                    }
                } else {
                    Color.Unspecified
                }
                val tintModeValue = vectorAttrs.getInt(6, -1)
                vectorParser.b(vectorAttrs.changingConfigurations)
                // Only the five listed codes map to their own blend modes. The default -1 for an
                // absent attribute, and any other code, gives BlendMode.SrcIn.
                val tintBlendMode = when (tintModeValue) {
                    3    -> BlendMode.SrcOver
                    9    -> BlendMode.SrcAtop
                    14   -> BlendMode.Modulate
                    15   -> BlendMode.Screen
                    16   -> BlendMode.Plus
                    else -> BlendMode.SrcIn
                }
                // getDimension returns pixels, so dividing by density yields dp. For example, 72
                // px at density 3.0 becomes 24.dp.
                val width = defaultWidth / res.displayMetrics.density
                val height = defaultHeight / res.displayMetrics.density
                // The root attributes are all read by this point, so the TypedArray can be
                // recycled before the builder is made.
                vectorAttrs.recycle()
                val builder = ImageVector.Builder(
                    defaultWidth = width.dp,
                    defaultHeight = height.dp,
                    viewportWidth = viewportWidth,
                    viewportHeight = viewportHeight,
                    tintColor = tintColor,
                    tintBlendMode = tintBlendMode,
                    autoMirror = autoMirror,
                )

                // Nombre de groupes clip-path ouverts dans le groupe courant
                var nestedClipPaths = 0
                // The loop stops at END_DOCUMENT or at an END_TAG reported at depth 0. Its first
                // event is the vector start tag, which matches none of the element names below and
                // only advances.
                while (parser.eventType != XmlPullParser.END_DOCUMENT &&
                    (parser.depth >= 1 || parser.eventType != XmlPullParser.END_TAG)
                ) {
                    // Reset on every event, so a group receives an empty path list and only path
                    // and clip-path elements fill it.
                    var pathData: List<PathNode> = emptyList()
                    val xmlParser = vectorParser.a
                    val pathParser = vectorParser.c
                    val eventType = xmlParser.eventType
                    if (eventType != XmlPullParser.START_TAG) {
                        // Each clip-path was added as an extra group, so closing a group clears
                        // that group plus one per clip-path counted since. For example, a group
                        // holding two clip-paths triggers three clearGroup calls. The counter is
                        // then reset.
                        if (eventType == XmlPullParser.END_TAG && "group" == xmlParser.name) {
                            for (i in 0 until nestedClipPaths + 1) {
                                builder.clearGroup()
                            }
                            nestedClipPaths = 0
                        }
                    } else {
                        when (xmlParser.name) {
                            "group" -> {
                                // Missing group attributes take the defaults shown: scale 1, and 0
                                // for rotation, pivots and translation. A missing name becomes an
                                // empty string.
                                val groupAttrs = k3.b_2.g(res, theme, attrs, v1.b_2.b)
                                vectorParser.b(groupAttrs.changingConfigurations)
                                val rotation = vectorParser.a(groupAttrs, "rotation", 5, 0f)
                                val pivotX = groupAttrs.getFloat(1, 0f)
                                vectorParser.b(groupAttrs.changingConfigurations)
                                val pivotY = groupAttrs.getFloat(2, 0f)
                                vectorParser.b(groupAttrs.changingConfigurations)
                                val scaleX = vectorParser.a(groupAttrs, "scaleX", 3, 1f)
                                val scaleY = vectorParser.a(groupAttrs, "scaleY", 4, 1f)
                                val translateX = vectorParser.a(groupAttrs, "translateX", 6, 0f)
                                val translateY = vectorParser.a(groupAttrs, "translateY", 7, 0f)
                                val groupName = groupAttrs.getString(0)
                                vectorParser.b(groupAttrs.changingConfigurations)
                                groupAttrs.recycle()
                                builder.addGroup(
                                    groupName ?: "", rotation, pivotX, pivotY,
                                    scaleX, scaleY, translateX, translateY, pathData,
                                )
                            }
                            "path" -> {
                                val pathAttrs = k3.b_2.g(res, theme, attrs, v1.b_2.c)
                                vectorParser.b(pathAttrs.changingConfigurations)
                                // The check reads the raw XML attribute in the android namespace.
                                // A path without pathData is rejected before any typed values are
                                // used.
                                if (xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                    throw IllegalArgumentException("No path data available")
                                }
                                val pathName = pathAttrs.getString(0)
                                vectorParser.b(pathAttrs.changingConfigurations)
                                val pathString = pathAttrs.getString(2)
                                vectorParser.b(pathAttrs.changingConfigurations)
                                if (pathString != null) {
                                    // The string is turned into PathNode commands through q3.c_2.u
                                    // using the shared pathParser. A null string leaves the empty
                                    // list.
                                    pathData = q3.c_2.u(pathParser, pathString)
                                }
                                val fillColor = k3.b_2.b(pathAttrs, vectorParser.a, theme, "fillColor", 1)
                                vectorParser.b(pathAttrs.changingConfigurations)
                                val fillAlpha = vectorParser.a(pathAttrs, "fillAlpha", 12, 1f)
                                // Cap codes: 1 gives Round, 2 gives Square. An absent attribute
                                // (-1), 0, or any other value gives Butt.
                                val lineCapValue = if (!k3.b_2.d(vectorParser.a, "strokeLineCap")) {
                                    -1
                                } else {
                                    pathAttrs.getInt(8, -1)
                                }
                                vectorParser.b(pathAttrs.changingConfigurations)
                                val lineCap = when (lineCapValue) {
                                    1    -> StrokeCap.Round
                                    2    -> StrokeCap.Square
                                    else -> StrokeCap.Butt
                                }
                                // Join codes: 0 gives Miter, 1 gives Round. Anything else,
                                // including an absent attribute mapped to -1, gives Bevel.
                                val lineJoinValue = if (!k3.b_2.d(vectorParser.a, "strokeLineJoin")) {
                                    -1
                                } else {
                                    pathAttrs.getInt(9, -1)
                                }
                                vectorParser.b(pathAttrs.changingConfigurations)
                                val lineJoin = when (lineJoinValue) {
                                    0    -> StrokeJoin.Miter
                                    1    -> StrokeJoin.Round
                                    else -> StrokeJoin.Bevel
                                }
                                val miterLimit = vectorParser.a(pathAttrs, "strokeMiterLimit", 10, 1f)
                                val strokeColor = k3.b_2.b(pathAttrs, vectorParser.a, theme, "strokeColor", 3)
                                vectorParser.b(pathAttrs.changingConfigurations)
                                val strokeAlpha = vectorParser.a(pathAttrs, "strokeAlpha", 11, 1f)
                                val strokeWidth = vectorParser.a(pathAttrs, "strokeWidth", 4, 1f)
                                val trimPathEnd = vectorParser.a(pathAttrs, "trimPathEnd", 6, 1f)
                                val trimPathOffset = vectorParser.a(pathAttrs, "trimPathOffset", 7, 0f)
                                val trimPathStart = vectorParser.a(pathAttrs, "trimPathStart", 5, 0f)
                                // An absent fillType reads as 0, which means NonZero; any non-zero
                                // code selects EvenOdd.
                                val fillTypeValue = if (!k3.b_2.d(vectorParser.a, "fillType")) 0 else pathAttrs.getInt(13, 0)
                                vectorParser.b(pathAttrs.changingConfigurations)
                                pathAttrs.recycle()
                                // For both fill and stroke, a shader takes precedence over a plain
                                // color. A zero color int with no shader gives a null brush, so
                                // that part is not drawn.
                                val fillShader = fillColor.f as Shader?
                                val fillBrush: Brush? = if (fillShader != null || fillColor.e != 0) {
                                    if (fillShader != null) ShaderBrush(fillShader) else SolidColor(Color(fillColor.e))
                                } else {
                                    null
                                }
                                val strokeShader = strokeColor.f as Shader?
                                val strokeBrush: Brush? = if (strokeShader != null || strokeColor.e != 0) {
                                    if (strokeShader != null) ShaderBrush(strokeShader) else SolidColor(Color(strokeColor.e))
                                } else {
                                    null
                                }
                                builder.addPath(
                                    pathData = pathData,
                                    pathFillType = if (fillTypeValue == 0) PathFillType.NonZero else PathFillType.EvenOdd,
                                    name = pathName ?: "",
                                    fill = fillBrush,
                                    fillAlpha = fillAlpha,
                                    stroke = strokeBrush,
                                    strokeAlpha = strokeAlpha,
                                    strokeLineWidth = strokeWidth,
                                    strokeLineCap = lineCap,
                                    strokeLineJoin = lineJoin,
                                    strokeLineMiter = miterLimit,
                                    trimPathStart = trimPathStart,
                                    trimPathEnd = trimPathEnd,
                                    trimPathOffset = trimPathOffset,
                                )
                            }
                            "clip-path" -> {
                                // A clip-path becomes a group with identity transform whose path
                                // list is the clip. The counter records it so the enclosing
                                // group's end can clear it.
                                val clipAttrs = k3.b_2.g(res, theme, attrs, v1.b_2.d)
                                vectorParser.b(clipAttrs.changingConfigurations)
                                val clipName = clipAttrs.getString(0)
                                vectorParser.b(clipAttrs.changingConfigurations)
                                val clipString = clipAttrs.getString(1)
                                vectorParser.b(clipAttrs.changingConfigurations)
                                if (clipString != null) {
                                    pathData = q3.c_2.u(pathParser, clipString)
                                }
                                clipAttrs.recycle()
                                builder.addGroup(
                                    clipName ?: "", 0f, 0f, 0f, 1f, 1f, 0f, 0f, pathData,
                                )
                                nestedClipPaths++
                            }
                        }
                    }
                    // The parser is advanced once per iteration, after the current event has been
                    // handled.
                    parser.next()
                }
                // The entry pairs the built vector with the TypedValue's changingConfigurations.
                l2.a_2(builder.build(), changingConfigurations)
                } finally {
                    // The parser is closed whether parsing succeeds or throws.
                    parser.close()
                }
                // Only a successful parse reaches the cache; a thrown exception skips the put, so
                // the next call parses again.
                imageVectorCache.a.put(key, WeakReference(entry))
            }
            // entry.a is the cached ImageVector handed to Compose's own rememberVectorPainter.
            return androidx.compose.ui.graphics.vector.rememberVectorPainter(entry.a)
        }

        val theme = context.theme
        // Keyed on path, resId and theme, so decoding runs once per combination. Any failure,
        // including a drawable that is not a BitmapDrawable (ClassCastException), is rethrown as
        // e9.f_2 with the path in its message.
        val imageBitmap = remember(path, resId, theme) {
            try {
                val drawable = res.getDrawable(resId, null)
                (drawable as BitmapDrawable).bitmap.asImageBitmap()
            } catch (e: Exception) {
                throw e9.f_2("Error attempting to load resource: $path", e)
            }
        }
        return BitmapPainter(imageBitmap)
    }

    // ── okio ──

    /** Ouvre un flux d’écriture vers le socket, protégé par son délai d’attente. */
    @JvmStatic
    @Throws(IOException::class)
    fun Socket.socketSink(): kb.c_2 {
        // The same kb.j0_2 timeout built from the socket is passed to both wrappers: the inner one
        // around the output stream and the outer one around that.
        val timeout = kb.j0_2(this)
        val outputStream = getOutputStream()
        val out = kb.c_2(outputStream, timeout, 1)
        return kb.c_2(timeout, out, 0)
    }

    @JvmStatic
    fun InputStream.inputStreamSource(): kb.d_2 {
        // Each call creates a new kb.m0_2 for the source.
        return kb.d_2(this, kb.m0_2())
    }

    /** Ouvre un flux de lecture depuis le socket, protégé par son délai d’attente. */
    val Socket.socketSource: kb.d_2
        @JvmStatic
        @Throws(IOException::class)
        get() {
            // Mirrors socketSink: one kb.j0_2 built from the socket is shared by the inner stream
            // wrapper and the outer wrapper.
            val timeout = kb.j0_2(this)
            val inputStream = getInputStream()
            val source = kb.d_2(inputStream, timeout)
            return kb.d_2(timeout, source)
        }

    @JvmStatic
    fun kb.i0_2.bufferSink(): kb.d0_2 = kb.d0_2(this)

    @JvmStatic
    fun kb.k0_2.bufferSource(): kb.e0_2 = kb.e0_2(this)

    // ── LogUtils ──

    /** Tronque la chaîne à 127 caractères. */
    @JvmStatic
    fun String.truncateForLog(): String {
        // A string of exactly 127 characters is kept whole; a 200-character string keeps its first
        // 127.
        return if (this.length <= 127) {
            this
        } else {
            this.substring(startIndex = 0, endIndex = 127)
        }
    }

    // ── Coroutines ──

    /** Lance le bloc dans le contexte donné avec le démarrage par défaut. */
    @JvmStatic
    fun toFlowOnDefault(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): g3.k =
        m5.h0_2.G(androidx.media3.exoplayer.hls.b_2(context, fa.a0.DEFAULT, block))

    /** Invoque le bloc suspendu avec une continuation enveloppée selon le contexte de [completion]. */
    @JvmStatic
    fun Function2<Any?, Continuation<Any?>, Any?>.invokeWithWrappedContinuation(
        receiver: Any?,
        completion: Continuation<Any?>,
    ): Any? {
        // The identity test works because EmptyCoroutineContext is a singleton object. With no
        // context the continuation is wrapped by j9.d_2; otherwise j9.e_2 also receives the
        // context.
        val context = completion.context
        val wrapped: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
            j9.d_2(completion)
        } else {
            j9.e_2(completion, context)
        }
        return invoke(receiver, wrapped)
    }

    /** Crée la continuation du bloc suspendu sans l’intercepter. */
    @JvmStatic
    fun createContinuation(
        receiver: Continuation<Any?>,
        completion: Continuation<Any?>,
        block: Function2<Any?, Continuation<Any?>, Any?>,
    ): Continuation<Any?> {
        // A block that is already a BaseContinuationImpl builds its own continuation through
        // create.
        if (block is BaseContinuationImpl) {
            return block.create(receiver, completion)
        }
        // Other blocks get a wrapper chosen by the same empty-context test as
        // invokeWithWrappedContinuation.
        val context = completion.context
        if (context === EmptyCoroutineContext) {
            return j9.b_2(completion, receiver, block)
        }
        return j9.c_2(completion, context, block, receiver)
    }

    // ── Back handler ──

    /** Branche un callback retour sur le dispatcher de l’écran, actif selon [enabled]. */
    @Composable
    @JvmStatic
    fun registerBackHandler(enabled: Boolean = true, onBack: () -> Unit) {
        // The callback object is created once, but through this state it always calls the latest
        // onBack passed in.
        val currentOnBack = rememberUpdatedState(onBack)
        // remember without keys keeps one callback for the lifetime of this call site. Later
        // changes of enabled reach it only through the SideEffect below.
        val backCallback = remember {
            object : OnBackPressedCallback(enabled) {
                override fun handleOnBackPressed() {
                    currentOnBack.value()
                }
            }
        }
        // SideEffect runs after every successful composition, so the callback's enabled flag
        // follows the parameter.
        SideEffect { backCallback.isEnabled = enabled }
        // Without an OnBackPressedDispatcherOwner, checkNotNull throws IllegalStateException with
        // this message.
        val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
            "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
        }.onBackPressedDispatcher
        val lifecycleOwner = LocalLifecycleOwner.current
        // The callback is registered again whenever the lifecycle owner or dispatcher changes, and
        // removed on dispose. Because it is tied to the lifecycle owner, the dispatcher also
        // removes it when that lifecycle is destroyed.
        DisposableEffect(lifecycleOwner, backDispatcher) {
            backDispatcher.addCallback(lifecycleOwner, backCallback)
            onDispose { backCallback.remove() }
        }
    }

    // ── Room ──

    /** Reprend une requête du pool (assez d’arguments) ou en crée une nouvelle. */
    @JvmStatic
    fun acquireQuery(argumentCount: Int, query: String): androidx.room.b0_2 {
        // The pool is keyed by argument capacity, and the lock covers the lookup and the removal
        // together.
        val pool = androidx.room.b0_2.l
        synchronized(pool) {
            // ceilingEntry picks the smallest pooled query with capacity at least argumentCount.
            // For example, with pooled keys 5 and 10, a request for 3 reuses the 5 entry, while a
            // request for 11 finds nothing and a new query is created below.
            val entry = pool.ceilingEntry(argumentCount)
            if (entry != null) {
                pool.remove(entry.key)
                val sqliteQuery = entry.value as androidx.room.b0_2
                sqliteQuery.e = query
                sqliteQuery.k = argumentCount
                return sqliteQuery
            }
        }
        val sqliteQuery = androidx.room.b0_2(argumentCount)
        sqliteQuery.e = query
        sqliteQuery.k = argumentCount
        return sqliteQuery
    }

    // ── Lazy layout ──

    /** Indices à conserver : éléments épinglés hors de la plage, puis la plage au-delà des bornes. */
    @JvmStatic
    fun collectPinnedIndices(
        itemProvider: f0.y_2,
        pinnedItems: f0.i0_2,
        beyondBoundsInfo: a2.l_2,
    ): List<Int> {
        // Fast path: with no intervals and no pinned items the result is the shared empty list.
        val intervals = beyondBoundsInfo.a
        if (!intervals.n() && pinnedItems.d.isEmpty()) {
            return emptyList()
        }
        val result = ArrayList<Int>()
        // The range runs from the smallest interval start to the largest interval end, capped at
        // itemCount - 1. For example, intervals 3..5 and 8..9 over 20 items give 3..9; with 7
        // items they give 3..6. With 0 items the end becomes -1 and the range is empty.
        val range: IntProgression = if (intervals.n()) {
            var start = (intervals.k() as f0.n_2).a
            val count = intervals.f
            if (count > 0) {
                val content = intervals.d
                var i = 0
                do {
                    val intervalStart = (content[i] as f0.n_2).a
                    if (intervalStart < start) {
                        start = intervalStart
                    }
                } while (++i < count)
            }
            // A negative minimum start is rejected before the range is built.
            if (start < 0) {
                throw IllegalArgumentException("negative minIndex")
            }
            var end = (intervals.k() as f0.n_2).b
            val endCount = intervals.f
            if (endCount > 0) {
                val content = intervals.d
                var i = 0
                do {
                    val intervalEnd = (content[i] as f0.n_2).b
                    if (intervalEnd > end) {
                        end = intervalEnd
                    }
                } while (++i < endCount)
            }
            IntRange(start, Math.min(end, itemProvider.b() - 1))
        } else {
            IntRange.EMPTY
        }
        val size = pinnedItems.d.size
        for (i in 0 until size) {
            val item = pinnedItems.get(i) as f0.h0_2
            // Each pinned item's current index is resolved through b_2.w from its item.c.h() value
            // and item.a. Indices inside the range are skipped here because the range loop adds
            // them, and negative or out-of-bounds indices are dropped.
            val index = android.support.v4.media.session.b_2.w(item.c.h(), itemProvider, item.a)
            if ((index > range.last || range.first > index) && index >= 0 && index < itemProvider.b()) {
                result.add(index)
            }
        }
        // Pinned indices come first, then every index of the range in ascending order. For
        // example, pinned 15 with range 3..9 gives [15, 3, 4, 5, 6, 7, 8, 9].
        var index = range.first
        val last = range.last
        if (index <= last) {
            while (true) {
                result.add(index)
                if (index == last) {
                    return result
                }
                index++
            }
        }
        return result
    }

    // ── Permissions ──

    /** Vérifie une permission et son app-op pour ce processus. */
    @JvmStatic
    fun runtimeHeadersUnsafe(ctx: Context, permission: String): Int {
        // The check runs for this process's own pid and uid. Ordinary denial returns
        // PERMISSION_DENIED; a granted permission whose app-op is not MODE_ALLOWED returns
        // PERMISSION_DENIED_APP_OP.
        val pid = android.os.Process.myPid()
        val uid = android.os.Process.myUid()
        var packageName: String? = ctx.packageName

        if (ctx.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PermissionChecker.PERMISSION_DENIED
        }

        // A permission with no app-op needs no further check, so the platform grant alone is
        // enough.
        val op = AppOpsManager.permissionToOp(permission) ?: return PermissionChecker.PERMISSION_GRANTED

        // When the context has no package name, the first package listed for the uid is used; none
        // at all counts as denied.
        if (packageName == null) {
            val packages = ctx.packageManager.getPackagesForUid(uid)
            if (packages == null || packages.size <= 0) return PermissionChecker.PERMISSION_DENIED
            packageName = packages[0]
        }

        // The uid test always holds, because uid was taken from myUid. The package test holds when
        // the name came from the context. A name taken from getPackagesForUid is compared against
        // a null ctx.packageName, fails, and goes to the proxy note below.
        val mode = if (android.os.Process.myUid() == uid && Objects.equals(ctx.packageName, packageName)) {
            // From API 29 the op is checked for the calling uid. If that is allowed, it is checked
            // again for this uid with the package name from androidx.core.app.d_2.a. A missing
            // AppOpsManager gives MODE_IGNORED, which ends as an app-op denial.
            if (Build.VERSION.SDK_INT >= 29) {
                val manager = ctx.getSystemService(AppOpsManager::class.java)
                val callingUid = Binder.getCallingUid()
                var result = manager?.checkOpNoThrow(op, callingUid, packageName)
                    ?: AppOpsManager.MODE_IGNORED
                if (result == AppOpsManager.MODE_ALLOWED) {
                    val opPackageName = androidx.core.app.d_2.a(ctx)
                    result = manager?.checkOpNoThrow(op, uid, opPackageName)
                        ?: AppOpsManager.MODE_IGNORED
                }
                result
            } else {
                ctx.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
            }
        } else {
            ctx.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
        }
        // Every mode other than MODE_ALLOWED, including ignored, errored and default, is reported
        // as an app-op denial.
        return if (mode != AppOpsManager.MODE_ALLOWED) {
            PermissionChecker.PERMISSION_DENIED_APP_OP
        } else {
            PermissionChecker.PERMISSION_GRANTED
        }
    }

    // ── Divers ──

    @JvmStatic
    fun enumEntriesOf(entries: Array<Enum<*>>): l9.b_2 = l9.b_2(entries)

    /** Jeu de cohérence emoji du système, vide s’il est absent ou mal typé. */
    @JvmStatic
    fun emojiConsistencySet(): Set<*> {
        // Reflection is used because the class may be absent. Every failure is caught, including a
        // missing class or method and a failed cast to Set, and gives the empty set, as does a
        // null result.
        try {
            val result = Class.forName("android.text.EmojiConsistency")
                .getMethod("getEmojiConsistencySet")
                .invoke(null)
                ?: return Collections.EMPTY_SET
            val set = result as Set<*>
            for (item in set) {
                // One element that is not an IntArray discards the whole set rather than filtering
                // it.
                if (item !is IntArray) {
                    return Collections.EMPTY_SET
                }
            }
            return set
        } catch (e: Throwable) {
            return Collections.EMPTY_SET
        }
    }

    // ── ResourcesFlusher ──

    @JvmField var themedResourceCacheClass : Class<*>? = null
    /**
     * Each flag marks its lookup as attempted. After a failed lookup the value stays null and the
     * flag stops any retry, so a missing class or field is logged only once.
     */
    @JvmField var themedClassChecked       : Boolean   = false
    @JvmField var unthemedEntriesField     : Field?    = null
    @JvmField var unthemedFieldResolved    : Boolean   = false

    /** Vide les entrées non thématisées d’un ThemedResourceCache (accès par réflexion). */
    @JvmStatic
    fun flushThemedResourceCache(o: Any?) {
        // The class must be resolved before the field; if the class is missing, the function
        // returns at the null check below on this and every later call.
        if (!themedClassChecked) {
            try {
                themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache")
            } catch (exception: ClassNotFoundException) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", exception)
            }
            themedClassChecked = true
        }

        val cacheClass = themedResourceCacheClass ?: return
        if (!unthemedFieldResolved) {
            try {
                unthemedEntriesField = cacheClass.getDeclaredField("mUnthemedEntries")
                unthemedEntriesField!!.isAccessible = true
            } catch (exception: NoSuchFieldException) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", exception)
            }
            unthemedFieldResolved = true
        }

        // o must be a ThemedResourceCache instance. Field.get throws NullPointerException for a
        // null o and IllegalArgumentException for another type, and neither is caught here; only
        // IllegalAccessException is logged and treated as null.
        val field = unthemedEntriesField ?: return
        val longSparseArray: LongSparseArray<*>? = try {
            field.get(o) as LongSparseArray<*>?
        } catch (exception: IllegalAccessException) {
            Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", exception)
            null
        }
        // Only the unthemed entries are cleared; a null array is skipped.
        longSparseArray?.clear()
    }

    // ── ActionsRows ──

    // Bouton ajout/retrait de la watchlist
    @JvmStatic
    fun watchlistAction(
        isInWatchlist           : Boolean,
        ctx                     : Context,
        onToggleFromDetails     : (Context) -> Unit,
    ): ContextMenuAction {
        // The label switches with isInWatchlist. If AppResources.resources is null, the label is
        // an empty string rather than an error.
        val labelId = if (isInWatchlist) R.string.ctx_watchlist_remove else R.string.ctx_watchlist_add
        val label = AppResources.resources?.getString(labelId).orEmpty()
        // The remove icon is built once and cached in removeIcon. The add icon comes from
        // LayoutUtils.watchlistAddIcon on each call.
        val icon = if (isInWatchlist) {
            // Icône « − » (Filled.Remove), mise en cache
            removeIcon ?: ImageVector.Builder(
                name           = "Filled.Remove",
                defaultWidth   = 24.dp,
                defaultHeight  = 24.dp,
                viewportWidth  = 24f,
                viewportHeight = 24f,
                autoMirror     = false,
            ).apply {
                // Draws a horizontal bar: from (19,13) left to (5,13), up 2 to (5,11), right 14 to
                // (19,11) and back down to the start. That makes a 14 by 2 rectangle centred on y
                // 12.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(19f, 13f)
                    horizontalLineTo(5f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(14f)
                    verticalLineToRelative(2f)
                    close()
                }
            }.build().also { removeIcon = it }
        } else {
            LayoutUtils.watchlistAddIcon()
        }
        // The lambda captures ctx and passes it to the toggle callback when the action runs.
        return ContextMenuAction(label, icon) { onToggleFromDetails(ctx) }
    }

    // Bouton masquer ce groupe
    @JvmStatic
    fun hideGroupAction(
        ctx: Context,
        onHideGroup: () -> Unit,
    ): ContextMenuAction {
        // With AppResources.resources null, the label falls back to an empty string.
        val label = AppResources.resources?.getString(R.string.ctx_hide_this_group).orEmpty()
        return ContextMenuAction(label, GroupIcons.hideIcon()) {
            onHideGroup()
        }
    }

    // Bouton masquer le groupe nommé
    @JvmStatic
    fun hideNamedGroupAction(
        groupe      : String,
        ctx         : Context,
        onHideGroup : () -> Unit,
    ): ContextMenuAction = ContextMenuAction(
        AppResources.resources?.getString(R.string.ctx_hide_group, groupe).orEmpty(),
        GroupIcons.hideIcon(),
    ) { onHideGroup() }

    // Bouton ouvrir le groupe
    @JvmStatic
    fun openGroupAction(
        actionToLunchAllStreamOfTheGroup: () -> Unit,
    ): ContextMenuAction {
        val label = AppResources.resources?.getString(R.string.ctx_open_group).orEmpty()
        // The folder icon is built on the first call and stored in IconCache.folderOpenIcon; later
        // calls reuse it.
        var icon = IconCache.folderOpenIcon
        if (icon == null) {
            icon = ImageVector.Builder(
                name           = "Filled.FolderOpen",
                defaultWidth   = 24.dp,
                defaultHeight  = 24.dp,
                viewportWidth  = 24f,
                viewportHeight = 24f,
                autoMirror     = false,
            ).apply {
                // Two closed subpaths under the default NonZero fill. The outer outline (2..22 by
                // 4..20, with a tab at the top left) runs one way, and the inner box (4..20 by
                // 8..18) runs the opposite way, so the inner box becomes a hole and leaves an
                // open-folder outline.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(20f, 6f)
                    horizontalLineToRelative(-8f)
                    lineToRelative(-2f, -2f)
                    lineTo(4f, 4f)
                    curveToRelative(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f)
                    lineTo(2f, 18f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(16f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    lineTo(22f, 8f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    close()
                    moveTo(20f, 18f)
                    lineTo(4f, 18f)
                    lineTo(4f, 8f)
                    horizontalLineToRelative(16f)
                    verticalLineToRelative(10f)
                    close()
                }
            }.build()
            IconCache.folderOpenIcon = icon
        }
        return ContextMenuAction(label, icon, actionToLunchAllStreamOfTheGroup)
    }

    // Bouton regarder en plein écran
    @JvmStatic
    fun watchFullscreenAction(onWatchFullscreen: () -> Unit): ContextMenuAction {
        // The label falls back to an empty string when resources are null; the callback is passed
        // through unchanged.
        val label = AppResources.resources?.getString(R.string.ctx_watch_fullscreen).orEmpty()
        return ContextMenuAction(label, FullscreenIcons.fullscreenIcon(), onWatchFullscreen)
    }

    // Bouton ajout/retrait des favoris
    @JvmStatic
    fun favoriteAction(stream: Stream, ctx: Context, onToggleFavorite: () -> Unit): ContextMenuAction {
        // stream.isFavorite picks both label and icon: the filled icon from CommonUtils when it is
        // set, otherwise the icon from b_2.A().
        val labelId = if (stream.isFavorite) R.string.ctx_fav_remove else R.string.ctx_fav_add
        val label = AppResources.resources?.getString(labelId).orEmpty()
        val icon = if (stream.isFavorite) {
            CommonUtils.favoriteFilledIcon()
        } else {
            android.support.v4.media.session.b_2.A()
        }
        return ContextMenuAction(label, icon) { onToggleFavorite() }
    }

    // Bouton afficher les détails de la chaîne
    @JvmStatic
    fun detailsAction(onShowDetails: () -> Unit): ContextMenuAction {
        // The label falls back to an empty string when resources are null; the icon comes from
        // CommonUtils.detailsIcon.
        val label = AppResources.resources?.getString(R.string.ctx_details).orEmpty()
        return ContextMenuAction(label, CommonUtils.detailsIcon(), onShowDetails)
    }

    // ── Icônes Filled ──

    @JvmStatic
    fun buildCloseIcon(): ImageVector {
        // Returns the cached vector when present; otherwise it builds the icon once and stores it
        // in closeIcon.
        closeIcon?.let { return it }

        return ImageVector.Builder(
            name           = "Filled.Close",
            defaultWidth   = 24.dp,
            defaultHeight  = 24.dp,
            viewportWidth  = 24f,
            viewportHeight = 24f,
            autoMirror     = false,
        ).apply {
            // Twelve points trace an X whose arms are offset 1.41 from each corner. The arms meet
            // the centre at (12,10.59), (13.41,12), (12,13.41) and (10.59,12).
            path(fill = SolidColor(Color.Black)) {
                moveTo(19f, 6.41f)
                lineTo(17.59f, 5f)
                lineTo(12f, 10.59f)
                lineTo(6.41f, 5f)
                lineTo(5f, 6.41f)
                lineTo(10.59f, 12f)
                lineTo(5f, 17.59f)
                lineTo(6.41f, 19f)
                lineTo(12f, 13.41f)
                lineTo(17.59f, 19f)
                lineTo(19f, 17.59f)
                lineTo(13.41f, 12f)
                close()
            }
        }.build().also { closeIcon = it }
    }

    /** Icône horloge d’historique (Filled.History). */
    @JvmStatic
    fun buildHistoryIcon(): ImageVector {
        // Returns the cached vector when present; otherwise it builds the icon once and stores it
        // in historyIcon.
        historyIcon?.let { return it }

        return ImageVector.Builder(
            name           = "Filled.History",
            defaultWidth   = 24.dp,
            defaultHeight  = 24.dp,
            viewportWidth  = 24f,
            viewportHeight = 24f,
            autoMirror     = false,
        ).apply {
            // The first subpath is a ring of radius 9 around (13,12) with an inner edge of radius
            // 7. Its arrow head runs from (1,12) to (4.89,15.89), on to (4.96,16.03) and back
            // through (9,12) and (6,12).
            path(fill = SolidColor(Color.Black)) {
                moveTo(13f, 3f)
                curveToRelative(-4.97f, 0f, -9f, 4.03f, -9f, 9f)
                lineTo(1f, 12f)
                lineToRelative(3.89f, 3.89f)
                lineToRelative(0.07f, 0.14f)
                lineTo(9f, 12f)
                lineTo(6f, 12f)
                curveToRelative(0f, -3.87f, 3.13f, -7f, 7f, -7f)
                reflectiveCurveToRelative(7f, 3.13f, 7f, 7f)
                reflectiveCurveToRelative(-3.13f, 7f, -7f, 7f)
                curveToRelative(-1.93f, 0f, -3.68f, -0.79f, -4.94f, -2.06f)
                lineToRelative(-1.42f, 1.42f)
                curveTo(8.27f, 19.99f, 10.51f, 21f, 13f, 21f)
                curveToRelative(4.97f, 0f, 9f, -4.03f, 9f, -9f)
                reflectiveCurveToRelative(-4.03f, -9f, -9f, -9f)
                close()
                // The second subpath draws the clock hands: down from (12,8) to (12,13),
                // diagonally to (16.28,15.54) and (17,14.33), back to (13.5,12.25), up to (13.5,8)
                // and closed.
                moveTo(12f, 8f)
                verticalLineToRelative(5f)
                lineToRelative(4.28f, 2.54f)
                lineToRelative(0.72f, -1.21f)
                lineToRelative(-3.5f, -2.08f)
                lineTo(13.5f, 8f)
                lineTo(12f, 8f)
                close()
            }
        }.build().also { historyIcon = it }
    }

    /**
     * Returns the cached vector when present; otherwise it builds the padlock icon once and stores
     * it in lockIcon.
     */
    @JvmStatic
    fun buildLockIcon(): ImageVector {
        lockIcon?.let { return it }

        return ImageVector.Builder(
            name           = "Filled.Lock",
            defaultWidth   = 24.dp,
            defaultHeight  = 24.dp,
            viewportWidth  = 24f,
            viewportHeight = 24f,
            autoMirror     = false,
        ).apply {
            // The body runs from (4,8) to (20,22) with corners of radius 2. The shackle rises from
            // x 7 and 17 to a top at y 1, since 6 - 5 = 1.
            path(fill = SolidColor(Color.Black)) {
                moveTo(18f, 8f)
                horizontalLineToRelative(-1f)
                lineTo(17f, 6f)
                curveToRelative(0f, -2.76f, -2.24f, -5f, -5f, -5f)
                reflectiveCurveTo(7f, 3.24f, 7f, 6f)
                verticalLineToRelative(2f)
                lineTo(6f, 8f)
                curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                verticalLineToRelative(10f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                horizontalLineToRelative(12f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                lineTo(20f, 10f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                close()
                // A circle of radius 2 centred on (12,15), drawn as four reflective curves, forms
                // the keyhole.
                moveTo(12f, 17f)
                curveToRelative(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
                reflectiveCurveToRelative(0.9f, -2f, 2f, -2f)
                reflectiveCurveToRelative(2f, 0.9f, 2f, 2f)
                reflectiveCurveToRelative(-0.9f, 2f, -2f, 2f)
                close()
                // The inner shackle cutout spans x 8.9 to 15.1 and rises to y 2.9, leaving a
                // shackle about 1.9 units thick.
                moveTo(15.1f, 8f)
                lineTo(8.9f, 8f)
                lineTo(8.9f, 6f)
                curveToRelative(0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
                curveToRelative(1.71f, 0f, 3.1f, 1.39f, 3.1f, 3.1f)
                verticalLineToRelative(2f)
                close()
            }
        }.build().also { lockIcon = it }
    }
}
