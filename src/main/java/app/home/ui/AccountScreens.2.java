/*
 * Gathers home-screen helpers for a player UI: remembering a player handle with a one-time
 * launched effect, translating key events, choosing text direction, encoding durations, building
 * cached vector icons, checking the app's signing certificate and debugger state, parsing and
 * joining pipe-separated timed entries, and laying out the quick-access tile section. Each icon
 * getter builds its vector once and keeps it in a static field that later calls return. The
 * integrity check publishes its results through two volatile static fields that other threads can
 * read. The composable parts must pair every start call on the Composer with an end call in
 * reverse order, or the slot table goes out of step.
 */
package app.home.ui;

import app.city.DelayedAction;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Debug;
import android.util.Log;
import android.view.KeyEvent;

import buffers.BufferBuilder;

import checks.Intrinsics;

import collections.ArraysKt;
import collections.CollectionUtils;
import collections.NowLiveState;

import com.evrino.pro.player.R;

import app.ui.common.UiSupport;

import core.Unit;

import direction.ResolvedDirection;

import duration.DurationFlags;
import duration.DurationSettings;

import app.catchup.TimedEntry;

import app.activation.HexFormatter;

import functions.ActionCallback;
import functions.Function2;

import app.graphics.AppColor;
import app.graphics.ColorFilterTint;
import app.graphics.ColorUtils;

import helpers.IconSource;
import helpers.KeyCodeMap;
import app.settings.ListUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import layout.Arrangement;
import layout.ArrangementSpacing;
import layout.BoxLayouts;
import layout.BoxMeasurePolicy;
import layout.ColumnRowLayout;
import layout.ComposableRef;

import mapping.ZipMapper;

import node.ComposeNodeFactories;
import node.ComposeNodeSetter;
import node.NodeSetter;

import app.player.stream2.PathBuilder;

import player.PlayerHandle;

import app.ui.ComposeScreens;

import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import runtime.RecomposeScopeImpl;

import app.search.MessageBuilder;

import app.ui.home.SectionRenderer;

import semantics.ValueKey;
import semantics.ValueStore;

import shared.HashUtils;

import app.search2.StringExtensions;
import app.search2.StringUtils;

import text.TextLayoutData;
import text.TextLayoutRequest;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import vector.CloseCommand;
import vector.HorizontalLineToCommand;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.MoveToCommand;
import vector.RelativeLineToCommand;
import vector.VectorDefaults;

/**
 * Holds only static members; being abstract it is not instantiated directly.
 */
public abstract class AccountScreens {

    /**
     * Returns a player handle that stays the same across recompositions and starts a launched
     * effect around it. The handle comes from the first remembered slot, or from
     * ZipMapper.createHandle when that slot is still empty. The second slot holds the
     * DelayedAction used as the effect body, and Unit.INSTANCE as the key means the key never
     * changes between recompositions.
     */
    public static final PlayerHandle rememberPlayerHandle(Composer composer) {
        composer.startReplaceableGroup(-1242861819);
        // The inner replaceable groups give each remembered slot a fixed position, so the same
        // value is read back on every pass.
        composer.startReplaceableGroup(558398529);
        Object rememberedValue = composer.rememberedValue();
        // ComposerDefaults.Empty marks a slot that has never been written, so comparing against it
        // tells a first composition from a later one.
        EmptyState empty = ComposerDefaults.Empty;
        PlayerHandle releaseManager = (PlayerHandle) (rememberedValue == empty ? ZipMapper.createHandle(composer) : rememberedValue);
        composer.endGroup(false);
        composer.startReplaceableGroup(558400308);
        Object rememberedValue2 = composer.rememberedValue();

        // The DelayedAction is built and stored only once; later passes reuse the stored instance,
        // so the effect body keeps the same identity.
        if (rememberedValue2 == empty) {
            rememberedValue2 = new DelayedAction(releaseManager, null, 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function2 effect = (Function2) rememberedValue2;
        composer.endGroup(false);
        ComposeRuntimeKt.LaunchedEffect(Unit.INSTANCE, effect, composer);
        // Closes the outer group opened first; it must come after both inner groups are closed.
        composer.endGroup(false);
        return releaseManager;
    }

    /**
     * Maps the Android key action to a small code: ACTION_DOWN (0) gives 2, ACTION_UP (1) gives 1,
     * and any other action, such as ACTION_MULTIPLE (2), gives 0.
     */
    public static final int mapKeyAction(KeyEvent event) {
        int action = event.getAction();

        if (action == 0) return 2;

        else if (action != 1)

        return 0;

        // Reached only when the action is ACTION_UP.
        return 1;
    }

    /**
     * Converts the Android key code to the long key value that KeyCodeMap.toRemoteKey defines; no
     * other mapping is applied here.
     */
    public static final long mapKeyCode(KeyEvent event) {
        int keyCode = event.getKeyCode();

        long remoteKey = KeyCodeMap.toRemoteKey(keyCode);

        return remoteKey;
    }

    /**
     * Reads the store's values with get, applying no default, so whatever get yields for a missing
     * key is returned unchanged.
     */
    public static final Object findValue(ValueStore store, ValueKey key) {
        Object obj = store.values.get(key);
        return obj;
    }

    // Picks the bidi run direction when a neighbouring offset lies on the same line,
    // otherwise the paragraph direction.
    public static final ResolvedDirection resolveTextDirection(TextLayoutData layout, int offset) {
        TextLayoutRequest input = layout.layoutInput;
        // Empty text goes straight to the paragraph direction, and lineForOffset is never called
        // on it.
        if (input.text.value.length() != 0) {
            int line = layout.lineForOffset(offset);
            // Each neighbour is tested only if it exists: offset 0 has no previous character, and
            // offset equal to the length has no next one. For the text "abc" at offset 3, only
            // offset 2 is compared.
            if (offset != 0 && line == layout.lineForOffset(offset - 1)
                    || offset != input.text.value.length() && line == layout.lineForOffset(offset + 1)) {
                return layout.bidiRunDirection(offset);
            }
        }
        return layout.paragraphDirection(offset);
    }

    // Durations are stored shifted left by one; the low bit marks a millisecond value.
    public static final long millisDuration(long millis) {
        int flags = DurationFlags.defaultFlags;
        int mode = DurationSettings.defaultMode;
        // Example: 5 ms encodes to (5 << 1) + 1 = 11. The shift leaves 63 bits, so input must stay
        // within about ±4.6e18 to avoid overflow.
        return (millis << 1) + 1L;
    }

    /**
     * Converts milliseconds to the encoded duration. Moderate values are stored as nanoseconds,
     * and the rest stay in milliseconds. Example: 1500 ms becomes 1,500,000,000 ns and encodes to
     * 3,000,000,000 with the low bit 0. Example: 5,000,000,000,000 ms is above the bound and
     * encodes as 10,000,000,000,001.
     */
    public static final long millisToDuration(long millis) {
        // The bounds keep millis × 1,000,000 below 2^62 in magnitude; the largest accepted value,
        // 4,611,686,018,426, gives 4,611,686,018,426,000,000. This ensures the following left
        // shift cannot overflow.
        if (-4611686018426L <= millis && millis < 4611686018427L) {
            return nanosDuration(millis * 1000000);
        }
        // Clamps to ±(2^62 − 1) so that the shift-and-add in millisDuration still fits in a long.
        return millisDuration(ListUtils.coerceIn(millis, -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Leaves the low bit 0 to mark a nanosecond value; for example, 7 ns encodes to 14. There is
     * no range check here, so callers must keep nanos within ±2^62.
     */
    public static final long nanosDuration(long nanos) {
        int flags = DurationFlags.defaultFlags;
        int mode = DurationSettings.defaultMode;
        return nanos << 1;
    }

    /**
     * Builds the play icon on the first call and stores it in outlinePalette, and later calls
     * return that instance. The path is a triangle on a 24×24 viewport: it starts at (8,5), goes
     * down 14 units to (8,19), moves by (11,−7) to (19,12), then closes.
     */
    public static final ImageVector getPlayArrowIcon() {
        ImageVector imageVector = outlinePalette;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFill = VectorDefaults.DefaultFill;
        ColorFilterTint solidColor = new ColorFilterTint(AppColor.value);
        ArrayList arrayList = new ArrayList<>(32);
        arrayList.add(new MoveToCommand(8.0f, 5.0f));
        arrayList.add(new RelativeLineToCommand(0.0f, 14.0f));
        arrayList.add(new RelativeLineToCommand(11.0f, -7.0f));
        arrayList.add(CloseCommand.INSTANCE);
        ImageVectorBuilder.addPath(builder, arrayList, solidColor);
        ImageVector imageVectorB = builder.build();
        outlinePalette = imageVectorB;
        return imageVectorB;
    }

    /**
     * Builds the replay icon once and caches it in backgroundPalette. It is made of three paths
     * added in order on a 24×24 viewport, all filled with the same solid colour.
     */
    public static final ImageVector getReplay10Icon() {
        ImageVector imageVector = backgroundPalette;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Replay10", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFill = VectorDefaults.DefaultFill;
        long black;
        ColorFilterTint solidColor = new ColorFilterTint(black = AppColor.value);
        PathBuilder pathNodes = new PathBuilder(1);
        pathNodes.moveTo(11.99f, 5.0f);
        pathNodes.verticalLineTo(1.0f);
        pathNodes.lineToRelative(-5.0f, 5.0f);
        pathNodes.lineToRelative(5.0f, 5.0f);
        pathNodes.verticalLineTo(7.0f);
        pathNodes.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
        pathNodes.reflectiveCurveToRelative(-2.69f, 6.0f, -6.0f, 6.0f);
        pathNodes.reflectiveCurveToRelative(-6.0f, -2.69f, -6.0f, -6.0f);
        pathNodes.horizontalLineToRelative(-2.0f);
        pathNodes.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
        pathNodes.reflectiveCurveToRelative(8.0f, -3.58f, 8.0f, -8.0f);
        pathNodes.reflectiveCurveTo(16.41f, 5.0f, 11.99f, 5.0f);
        pathNodes.close();
        // HashUtils.addPath appends the path and returns the tint passed on to the next path, so
        // each result feeds the next call and the order of the calls matters.
        ColorFilterTint solidColor2 = HashUtils.addPath(builder, pathNodes.nodes, solidColor, black);

        PathBuilder pathNodes2 = new PathBuilder(1);
        pathNodes2.moveTo(10.89f, 16.0f);
        pathNodes2.horizontalLineToRelative(-0.85f);
        pathNodes2.verticalLineToRelative(-3.26f);
        pathNodes2.lineToRelative(-1.01f, 0.31f);
        pathNodes2.verticalLineToRelative(-0.69f);
        pathNodes2.lineToRelative(1.77f, -0.63f);
        pathNodes2.horizontalLineToRelative(0.09f);
        pathNodes2.verticalLineTo(16.0f);
        pathNodes2.close();
        ColorFilterTint solidColor3 = HashUtils.addPath(builder, pathNodes2.nodes, solidColor2, black);

        // HashUtils.moveTo starts a new PathBuilder already positioned at (15.17, 14.24).
        PathBuilder pathNodes3 = HashUtils.moveTo(15.17f, 14.24f);
        pathNodes3.curveToRelative(0.0f, 0.32f, -0.03f, 0.6f, -0.1f, 0.82f);
        pathNodes3.reflectiveCurveToRelative(-0.17f, 0.42f, -0.29f, 0.57f);
        pathNodes3.reflectiveCurveToRelative(-0.28f, 0.26f, -0.45f, 0.33f);
        pathNodes3.reflectiveCurveToRelative(-0.37f, 0.1f, -0.59f, 0.1f);
        pathNodes3.reflectiveCurveToRelative(-0.41f, -0.03f, -0.59f, -0.1f);
        pathNodes3.reflectiveCurveToRelative(-0.33f, -0.18f, -0.46f, -0.33f);
        pathNodes3.reflectiveCurveToRelative(-0.23f, -0.34f, -0.3f, -0.57f);
        pathNodes3.reflectiveCurveToRelative(-0.11f, -0.5f, -0.11f, -0.82f);
        pathNodes3.verticalLineTo(13.5f);
        pathNodes3.curveToRelative(0.0f, -0.32f, 0.03f, -0.6f, 0.1f, -0.82f);
        pathNodes3.reflectiveCurveToRelative(0.17f, -0.42f, 0.29f, -0.57f);
        pathNodes3.reflectiveCurveToRelative(0.28f, -0.26f, 0.45f, -0.33f);
        pathNodes3.reflectiveCurveToRelative(0.37f, -0.1f, 0.59f, -0.1f);
        pathNodes3.reflectiveCurveToRelative(0.41f, 0.03f, 0.59f, 0.1f);
        pathNodes3.curveToRelative(0.18f, 0.07f, 0.33f, 0.18f, 0.46f, 0.33f);
        pathNodes3.reflectiveCurveToRelative(0.23f, 0.34f, 0.3f, 0.57f);
        pathNodes3.reflectiveCurveToRelative(0.11f, 0.5f, 0.11f, 0.82f);
        pathNodes3.verticalLineTo(14.24f);
        pathNodes3.close();
        // A second closed contour begins inside the same node list, so it is added to the builder
        // together with the first contour as one path.
        pathNodes3.moveTo(14.32f, 13.38f);
        pathNodes3.curveToRelative(0.0f, -0.19f, -0.01f, -0.35f, -0.04f, -0.48f);
        pathNodes3.reflectiveCurveToRelative(-0.07f, -0.23f, -0.12f, -0.31f);
        pathNodes3.reflectiveCurveToRelative(-0.11f, -0.14f, -0.19f, -0.17f);
        pathNodes3.reflectiveCurveToRelative(-0.16f, -0.05f, -0.25f, -0.05f);
        pathNodes3.reflectiveCurveToRelative(-0.18f, 0.02f, -0.25f, 0.05f);
        pathNodes3.reflectiveCurveToRelative(-0.14f, 0.09f, -0.19f, 0.17f);
        pathNodes3.reflectiveCurveToRelative(-0.09f, 0.18f, -0.12f, 0.31f);
        pathNodes3.reflectiveCurveToRelative(-0.04f, 0.29f, -0.04f, 0.48f);
        pathNodes3.verticalLineToRelative(0.97f);
        pathNodes3.curveToRelative(0.0f, 0.19f, 0.01f, 0.35f, 0.04f, 0.48f);
        pathNodes3.reflectiveCurveToRelative(0.07f, 0.24f, 0.12f, 0.32f);
        pathNodes3.reflectiveCurveToRelative(0.11f, 0.14f, 0.19f, 0.17f);
        pathNodes3.reflectiveCurveToRelative(0.16f, 0.05f, 0.25f, 0.05f);
        pathNodes3.reflectiveCurveToRelative(0.18f, -0.02f, 0.25f, -0.05f);
        pathNodes3.reflectiveCurveToRelative(0.14f, -0.09f, 0.19f, -0.17f);
        pathNodes3.reflectiveCurveToRelative(0.09f, -0.19f, 0.11f, -0.32f);
        pathNodes3.reflectiveCurveToRelative(0.04f, -0.29f, 0.04f, -0.48f);
        pathNodes3.verticalLineTo(13.38f);
        pathNodes3.close();
        // The last path uses ImageVectorBuilder.addPath directly, because no tint is needed after
        // it.
        ImageVectorBuilder.addPath(builder, pathNodes3.nodes, solidColor3);

        ImageVector replayIcon = builder.build();
        backgroundPalette = replayIcon;
        return replayIcon;
    }

    // Flags the app when the signing certificate differs from the expected one or a debugger is attached.
    public static void checkAppIntegrity(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This stays null if the signature cannot be read; the mismatch test below requires a
        // non-null value.
        String signatureHex = null;

        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            Signature[] signatures;
            // On API 28 and later, SigningInfo is used. With several signers, the current APK
            // content signers are taken; otherwise the signing certificate history is taken.
            if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo signingInfo = packageManager.getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES
                ).signingInfo;
                if (signingInfo == null) {
                    signatures = null;
                } else if (signingInfo.hasMultipleSigners()) {
                    signatures = signingInfo.getApkContentsSigners();
                } else {
                    signatures = signingInfo.getSigningCertificateHistory();
                }
            } else {
                // Before API 28, only the older GET_SIGNATURES flag and the signatures field are
                // available.
                signatures = packageManager.getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNATURES
                ).signatures;
            }
            if (signatures != null) {
                Signature signature;
                // An empty array leaves no certificate to hash, so signatureHex stays null.
                if (signatures.length == 0) {
                    signature = null;
                } else {
                    // Only the first entry is hashed; any further signers are ignored.
                    signature = signatures[0];
                }
                if (signature != null) {
                    byte[] byteArray = signature.toByteArray();
                    if (byteArray != null) {
                        // The SHA-256 digest of the toByteArray bytes is always 32 bytes. Its
                        // bytes are joined with no separator through the HexFormatter transform,
                        // and the resulting string is compared case-insensitively below.
                        byte[] bArrDigest = MessageDigest.getInstance("SHA-256").digest(byteArray);
                        Intrinsics.checkNotNullValue(bArrDigest, "digest(...)");
                        signatureHex = ArraysKt.joinToString(bArrDigest, "", new HexFormatter(3), 30);
                    }
                }
            }
        } catch (Exception exception) {
            // Any failure, such as a missing package or an unavailable digest, is only logged
            // under the IntegrityGuard tag, and signatureHex keeps the null it had.
            Log.w("IntegrityGuard", "Impossible de lire la signature : " + exception.getMessage());
        }
        // Published on every call, including null, so readers on other threads see the latest
        // result.
        ActivationContent = signatureHex;

        // The expected value is trimmed before use, and the length check below uses that trimmed
        // length.
        String expected = StringUtils.trim("76059244aff8896735ccdbb0989d38990712b1db653a87f76b2aafd9d6c0df72").toString();
        // A mismatch needs three things: a non-empty expected value, a computed hash, and
        // case-insensitive inequality between them.
        boolean mismatch = expected.length() > 0 && signatureHex != null && !signatureHex.equalsIgnoreCase(expected);
        // Counts both a debugger that is already connected and one the process is waiting for.
        boolean debuggerAttached = Debug.isDebuggerConnected() || Debug.waitingForDebugger();

        // Recomputed on every call, so a later call that finds neither condition sets it back to
        // false.
        isLoaded = mismatch || debuggerAttached;

        // Only one warning is logged, and the signature mismatch takes priority over the debugger
        // case.
        if (mismatch) {
            Log.w("IntegrityGuard", "APK repackagé détecté (signature non conforme).");
        } else if (debuggerAttached) {
            Log.w("IntegrityGuard", "Debugger attaché sur build release.");
        } else if (expected.length() == 0 && signatureHex != null) {
            StringUtils.take(16, signatureHex);
        }
    }

    /**
     * Builds the caption icon once and caches it in closedCaptionIcon. Its single path holds three
     * closed contours: a rounded rectangle, then two identical shapes starting at (11,11) and
     * (18,11), which places them 7 units apart horizontally.
     */
    public static final ImageVector getClosedCaptionIcon() {
        ImageVector imageVector = closedCaptionIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ClosedCaption", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFill = VectorDefaults.DefaultFill;
        ColorFilterTint solidColor = new ColorFilterTint(AppColor.value);
        PathBuilder pathNodes = new PathBuilder(1);
        pathNodes.moveTo(19.0f, 4.0f);
        pathNodes.lineTo(5.0f, 4.0f);
        pathNodes.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathNodes.verticalLineToRelative(12.0f);
        pathNodes.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathNodes.horizontalLineToRelative(14.0f);
        pathNodes.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathNodes.lineTo(21.0f, 6.0f);
        pathNodes.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathNodes.close();
        pathNodes.moveTo(11.0f, 11.0f);
        pathNodes.lineTo(9.5f, 11.0f);
        pathNodes.verticalLineToRelative(-0.5f);
        pathNodes.horizontalLineToRelative(-2.0f);
        pathNodes.verticalLineToRelative(3.0f);
        pathNodes.horizontalLineToRelative(2.0f);
        pathNodes.lineTo(9.5f, 13.0f);
        pathNodes.lineTo(11.0f, 13.0f);
        pathNodes.verticalLineToRelative(1.0f);
        pathNodes.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathNodes.lineTo(7.0f, 15.0f);
        pathNodes.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathNodes.verticalLineToRelative(-4.0f);
        pathNodes.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathNodes.horizontalLineToRelative(3.0f);
        pathNodes.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathNodes.verticalLineToRelative(1.0f);
        pathNodes.close();
        pathNodes.moveTo(18.0f, 11.0f);
        pathNodes.horizontalLineToRelative(-1.5f);
        pathNodes.verticalLineToRelative(-0.5f);
        pathNodes.horizontalLineToRelative(-2.0f);
        pathNodes.verticalLineToRelative(3.0f);
        pathNodes.horizontalLineToRelative(2.0f);
        pathNodes.lineTo(16.5f, 13.0f);
        pathNodes.lineTo(18.0f, 13.0f);
        pathNodes.verticalLineToRelative(1.0f);
        pathNodes.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathNodes.horizontalLineToRelative(-3.0f);
        pathNodes.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathNodes.verticalLineToRelative(-4.0f);
        pathNodes.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathNodes.horizontalLineToRelative(3.0f);
        pathNodes.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathNodes.verticalLineToRelative(1.0f);
        pathNodes.close();
        ImageVectorBuilder.addPath(builder, pathNodes.nodes, solidColor);

        ImageVector imageVectorB = builder.build();
        closedCaptionIcon = imageVectorB;
        return imageVectorB;
    }

    /**
     * Parses "label=title@timestamp" parts separated by '|' into a LinkedHashMap that keeps input
     * order. Null or blank input returns the shared NowLiveState.EMPTY, not a new map. A repeated
     * label replaces the earlier value but keeps its first position. Example: "a=News@1700" maps
     * "a" to TimedEntry("News", 1700).
     */
    public static Map parseEntries(String str) {
        if (str == null) return NowLiveState.EMPTY;

        if (StringUtils.isBlank(str)) return NowLiveState.EMPTY;

        Map map = new LinkedHashMap<>();
        List<String> parts = (List<String>) StringUtils.split(str, new char[]{'|'});

        for (String part : parts) {
            // The label ends at the first '=' and the timestamp starts after the last '@'. So
            // "a=b=c@5" yields label "a" and title "b=c", and "a=x@y@9" yields title "x@y" and
            // timestamp 9.
            int separatorIndex = StringUtils.indexOf(part, '=', 0, 6);
            int timestampIndex = StringUtils.lastIndexOf(part, '@', 0, 6);

            // Parts are skipped when the label would be empty ('=' at index 0), when '=' is
            // missing, or when no '@' follows the '='. An empty title such as "a=@5" is still
            // accepted.
            if (separatorIndex > 0 && timestampIndex > separatorIndex) {
                String tsText = part.substring(timestampIndex + 1);
                Intrinsics.checkNotNullValue(tsText, "substring(...)");

                Long timestamp = StringExtensions.toLongOrNull(tsText);
                // A timestamp that is not a valid long, such as "12x" or an empty string, drops
                // the part without an error.
                if (timestamp != null) {
                    long timestampValue = timestamp.longValue();

                    String label = part.substring(0, separatorIndex);
                    Intrinsics.checkNotNullValue(label, "substring(...)");

                    String title = part.substring(separatorIndex + 1, timestampIndex);
                    Intrinsics.checkNotNullValue(title, "substring(...)");

                    map.put(label, new TimedEntry(title, timestampValue));
                }
            }
        }
        return map;
    }

    /**
     * Each call returns a new BufferBuilder; nothing is cached or shared.
     */
    public static BufferBuilder createBuffer() {
        BufferBuilder buffer = new BufferBuilder(10);
        return buffer;
    }

    /**
     * Emits a column spaced by 14 that holds a header, a row with the live, movies and series
     * tiles, and a row with the replay and guide tiles. Each tile gets equal weight in its row.
     * The method runs inside a restart group so that the runtime can recompose this section alone.
     */
    public static final void QuickAccessSection(ActionCallback onLive, ActionCallback onMovies, ActionCallback onSeries, ActionCallback onReplay, ActionCallback onEpg, String resumeLabel, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onLive, "onLive");
        Intrinsics.checkNotNullParameter(onMovies, "onMovies");
        Intrinsics.checkNotNullParameter(onSeries, "onSeries");
        Intrinsics.checkNotNullParameter(onReplay, "onReplay");
        Intrinsics.checkNotNullParameter(onEpg, "onEpg");
        composer.startRestartGroup(1612003687);
        // Each parameter has a 3-bit slot starting at bit 1 + 3i. The values 2, 16, 128, 1024 and
        // 65536 mean "same" for slots 0, 1, 2, 3 and 5, and double those values means "different".
        // 1572864 marks slot 6, the modifier, as static. No bits are computed for onEpg in slot 4,
        // so its slot carries only what the caller passed in changed.
        int dirty = (composer.changedInstance(onLive) ? 4 : 2) | changed | (composer.changedInstance(onMovies) ? 32 : 16) | (composer.changedInstance(onSeries) ? 256 : 128) | (composer.changedInstance(onReplay) ? 2048 : 1024) | (composer.changed(resumeLabel) ? 131072 : 65536) | 1572864;
        Modifier resultModifier;
        // The body is skipped only when bit 0 of dirty is clear, the low bit is set in every slot
        // position the mask checks, and the composer allows skipping.
        if ((599187 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // The same gap is used for the column and for both rows.
            float spacing = 14;
            ComposableRef columnPolicy = ColumnRowLayout.Column(Arrangement.spacedBy(spacing), Alignment.Start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierMaterialize = ComposedModifier.materialize(modifierCompanion, composer);

            ComposeNodeSetter composeNodeSetter = ComposeNodeFactories.Constructor;
            // This is the node emission pattern: a new node is created while inserting, and the
            // existing one is reused otherwise. The setters are then applied in order: measure
            // policy, composition locals, key hash, and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
            ComposeRuntimeKt.setNodeValue(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setCompositionLocals = ComposeNodeFactories.SetResolvedCompositionLocals;

            ComposeRuntimeKt.setNodeValue(columnLocals, setCompositionLocals, composer);

            NodeSetter setKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                HashUtils.updateNode(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactories.SetModifier;
            ComposeRuntimeKt.setNodeValue(modifierMaterialize, setModifier, composer);
            AccountScreens.SectionHeader(
                    0,
                    2,
                    null,
                    ComposeScreens.getString(R.string.home_section_quick, composer),
                    composer);

            Modifier firstRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
            ArrangementSpacing rowSpacing = Arrangement.spacedBy(spacing);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            BoxMeasurePolicy firstRowPolicy = BoxLayouts.Row(rowSpacing, centerVertically, composer, 6);
            int firstRowKeyHash = composer.compoundKeyHash;

            CompositionLocalMap firstRowLocals = composer.currentCompositionLocalMap();
            Modifier firstRowMaterialize = ComposedModifier.materialize(firstRowModifier, composer);
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.setNodeValue(firstRowPolicy, setMeasurePolicy, composer);

            ComposeRuntimeKt.setNodeValue(firstRowLocals, setCompositionLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), firstRowKeyHash)) {
                HashUtils.updateNode(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash);
            }
            ComposeRuntimeKt.setNodeValue(firstRowMaterialize, setModifier, composer);

            String stringQuickLive = ComposeScreens.getString(R.string.portal_live_tv, composer);

            // The replaceable groups around each conditional call keep the slot layout the same
            // whether or not resumeLabel is null. Example: a non-null label is formatted into
            // home_quick_live_resume, while null falls back to home_quick_live_sub.
            composer.startReplaceableGroup(-7848962);
            String resumeSubtitle =
                    resumeLabel == null
                            ? null
                            : ComposeScreens.getFormattedString(R.string.home_quick_live_resume, new Object[]{resumeLabel}, composer);
            composer.endGroup(false);
            composer.startReplaceableGroup(-7849390);
            String quickLiveSub = resumeSubtitle != null
                    ? resumeSubtitle
                    : ComposeScreens.getString(R.string.home_quick_live_sub, composer);
            composer.endGroup(false);
            ImageVector remoteIcon = IconSource.getRemoteIcon();
            long redPrimary = ((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).redPrimary;
            Modifier modifierWeight = MessageBuilder.weight(modifierCompanion, 1.0f);
            // From here on, resultModifier is the empty companion. The later weighted tiles start
            // from it, and the restart callback receives it.
            resultModifier = modifierCompanion;
            // Shifting dirty left by 15 and masking with 458752 moves onLive's slot from bits 1 to
            // 3 into bits 16 to 18, the slot of HubTile's sixth parameter. The tiles below use
            // shifts of 12, 9 and 6 for the later slots. This tile takes its colour from a
            // composition local, so it adds no static flag.
            HubTile(stringQuickLive, quickLiveSub, remoteIcon, redPrimary, modifierWeight, onLive, composer, dirty << 15 & 458752);

            String stringQuickMovies = ComposeScreens.getString(R.string.portal_movies, composer);
            String stringMoviesSub = ComposeScreens.getString(R.string.home_quick_movies_sub, composer);
            ImageVector videoLibraryIcon = android.support.v4.media.session.b_2.C();
            long color = ColorUtils.colorOf(4280171103L);
            Modifier modifierWeight2 = MessageBuilder.weight(resultModifier, 1.0f);
            // The value 3072 sets bits 10 and 11, which marks the constant colour argument as
            // static.
            HubTile(stringQuickMovies, stringMoviesSub, videoLibraryIcon, color, modifierWeight2, onMovies, composer, dirty << 12 & 458752 | 3072);

            String stringQuickSeries = ComposeScreens.getString(R.string.portal_series, composer);
            String stringSeriesSub = ComposeScreens.getString(R.string.home_quick_series_sub, composer);
            ImageVector seriesIcon = ListUtils.getSeriesIcon();
            long color2 = ColorUtils.colorOf(4278217052L);
            Modifier modifierWeight3 = MessageBuilder.weight(resultModifier, 1.0f);
            HubTile(stringQuickSeries, stringSeriesSub, seriesIcon, color2, modifierWeight3, onSeries, composer, dirty << 9 & 458752 | 3072);
            // This end call closes the first row's node; it must come before the second row
            // starts, or the tiles would nest inside the first row.
            composer.endGroup(true);

            Modifier secondRowModifier = androidx.compose.foundation.layout.c_2.e(resultModifier, 1.0f);
            BoxMeasurePolicy secondRowPolicy = BoxLayouts.Row(Arrangement.spacedBy(spacing), centerVertically, composer, 6);
            int secondRowKeyHash = composer.compoundKeyHash;

            CompositionLocalMap secondRowLocals = composer.currentCompositionLocalMap();
            Modifier secondRowMaterialize = ComposedModifier.materialize(secondRowModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.setNodeValue(secondRowPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.setNodeValue(secondRowLocals, setCompositionLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), secondRowKeyHash)) {
                HashUtils.updateNode(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash);
            }
            ComposeRuntimeKt.setNodeValue(secondRowMaterialize, setModifier, composer);
            String stringQuickReplay = ComposeScreens.getString(R.string.portal_replay, composer);
            String stringReplaySub = ComposeScreens.getString(R.string.home_quick_replay_sub, composer);
            ImageVector historyIcon = AppUtils.buildHistoryIcon();
            long replayColor = ColorUtils.colorOf(4285143962L);
            Modifier modifierWeight4 = MessageBuilder.weight(resultModifier, 1.0f);

            HubTile(
                    stringQuickReplay,
                    stringReplaySub,
                    historyIcon,
                    replayColor,
                    modifierWeight4,
                    onReplay,
                    composer,
                    dirty << 6 & 458752 | 3072);

            String stringHomeGuideTv = ComposeScreens.getString(R.string.home_guide_tv, composer);
            String stringGuideSub = ComposeScreens.getString(R.string.home_quick_epg_sub, composer);
            ImageVector dateRangeIcon = UiSupport.getDateRangeIcon();
            long guideColor = ColorUtils.colorOf(4283045004L);
            Modifier modifierWeight5 = MessageBuilder.weight(resultModifier, 1.0f);
            // 3072 covers the color slot; onEpg has no computed dirty bits to shift, so its bits
            // 16-18 come from comparing it here.
            HubTile(
                    stringHomeGuideTv,
                    stringGuideSub,
                    dateRangeIcon,
                    guideColor,
                    modifierWeight5,
                    onEpg,
                    composer,
                    (composer.changedInstance(onEpg) ? 131072 : 65536) | 3072);

            // These two end calls close the second row and then the column, in reverse order of
            // opening.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        // A non-null scope receives a SectionRenderer holding every argument plus the caller's
        // original changed value, not dirty, so a restart re-runs this section with the same
        // inputs.
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            SectionRenderer callback = new SectionRenderer(onLive, onMovies, onSeries, onReplay, onEpg, resumeLabel, resultModifier, changed, 0);
            restartScope.block = callback;
        }
    }

    /**
     * Joins the map's entries with '|', the separator that parseEntries splits on; each entry is
     * turned into text by the HexFormatter transform.
     */
    public static String joinEntries(LinkedHashMap map) {
        Set entrySet = map.entrySet();

        HexFormatter hexFormatter = new HexFormatter(10);

        return CollectionUtils.joinToString((Iterable) entrySet, "|", null, null, hexFormatter, 30);
    }


    /**
     * Holds the signature string from the last integrity check, or null when none could be
     * computed.
     */
    public static volatile String ActivationContent;

    /**
     * This is true when the last integrity check found a signature mismatch or an attached
     * debugger.
     */
    public static volatile boolean isLoaded;
    /**
     * Holds the cached replay icon, set on the first call to getReplay10Icon.
     */
    public static ImageVector backgroundPalette;
    public static ImageVector cachedIcon;
    /**
     * Holds the cached caption icon, set on the first call to getClosedCaptionIcon.
     */
    public static ImageVector closedCaptionIcon;
    /**
     * Holds the cached play icon, set on the first call to getPlayArrowIcon.
     */
    public static ImageVector outlinePalette;

}
