/*
 * Static helpers for Compose UI and data code: vector icons built on first use and cached in
 * static fields, edge-effect and bitmap checks gated on the Android SDK level, an HTTP response
 * cacheability test, a mapping from a stored stream row to the domain Stream, and two composables.
 * playlistPanel reads HomeUiState from the view model and keeps three remembered text inputs. It
 * lays out a header, an optional error banner, three input cards and, while loading, an overlay.
 * The icon getters return their static field once it is set, so later calls skip the path
 * building. The composables must be called inside an active composition, with the Composer passed
 * in.
 */
package app.settings;

import android.graphics.Bitmap;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.foundation.layout.FillElement;

import app.activation.ActivationAction;
import app.player.ui.ErrorActionLambda;
import app.search.MessageBuilder;
import app.search2.NumberParsing;
import app.search2.StringExtensions;
import app.search2.StringUtils;
import app.ui.ComposeScreens;

import checks.Intrinsics;
import checks.Reflection;

import app.graphics.AppColor;
import app.graphics.ColorUtils;
import color.SolidFill;

import com.evrino.player.data.database.StreamEntity;
import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;
import com.evrino.pro.player.R;

import coroutines.CoroutineContextWrapper;

import edge.EdgeEffectApi31;
import edge.EdgeEffectCompat;

import errors.AppError;

import fonts.FontWeight;

import functions.ActionCallback;
import functions.Function1;

import geometry.BoundsRect;

import graphics.CoroutineScopeHolder;

import app.player2.HomeUiState;
import app.player2.HomeViewModel2;

import http.CacheControl;
import http.Request;
import http.Response;

import icons.ImageVector;
import icons.ImageVectorBuilder;
import icons.VectorDefaults;

import java.util.ArrayList;

import labels.ButtonLabel;

import lambdas.ComposableLambdaFactory;

import layout.Arrangement;
import layout.BoxLayouts;
import layout.BoxLayouts2;
import layout.BoxMeasurePolicy;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.ComposableTheme;
import layout.RecomposeBlock;
import layout.SpacerComposables;
import layout.VerticalArrangement;

import measure.MeasurePolicy;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.ComposeNodeSetter;
import node.NodeSetter;

import app.player.stream2.PathBuilder;

import app.ui2.ActionContent;

import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.ComposerScope;
import app.store.CompositionLocalMap;
import runtime.CoroutineHolder;
import app.store.EmptyState;
import app.store.MutableState;

import app.ui3.CardSectionContent;
import app.ui3.ScreenDialogs;
import app.ui3.StateSetterAction;

import shapes.Shapes;

import textstyle.TextDefaults;

import ui.Alignments;
import ui.ComposedModifier;
import ui.Horizontal;
import ui.ModifierCompanion;
import ui.UiModifier;
import ui.Vertical;

import units.TextUnits;

import util.HashUtils;

import widgets.BorderStroke;
import widgets.ButtonColors;
import widgets.ButtonDefaults;
import widgets.ButtonFrame;
import widgets.CardComposable;
import widgets.DividerComposable;
import widgets.SettingsText;

/**
 * The static members do the work; the instance part only supplies toString and hashCode, both
 * keyed on mode.
 */
public abstract class StreamUiHelpers {

    public static final int STATE_NONE = 0;
    public static final int FLAG_NONE = 0;
    public static final int TYPE_NONE = 0;
    public static final int MODE_NONE = 0;
    /**
     * Filled by waterDropIcon on its first call; null until then.
     */
    public static ImageVector cachedWaterDropIcon;
    /**
     * Filled by searchIcon on its first call; null until then.
     */
    public static ImageVector cachedSearchIcon;
    public static ImageVector cachedVector;
    /**
     * Filled by lockIcon on its first call; null until then.
     */
    public static ImageVector cachedLockIcon;

    /**
     * Restartable composable. It emits one spacer whose modifier is built from modifier and onDraw
     * through androidx.compose.ui.draw.a_2.a, then registers a restart block holding the same
     * arguments.
     */
    public static final void drawIcon(final UiModifier modifier, final Function1 onDraw, Composer composer, final int changed) {
        composer.startRestartGroup(-932836462);
        // Packs change bits: modifier adds 4 if changed, else 2; onDraw adds 32 if its instance
        // changed, else 16; the caller's bits are ORed in. With both unchanged and changed equal
        // to 0 the result is 2 | 16 = 18.
        int flags = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(onDraw) ? 32 : 16);
        // Mask 19 keeps the two unchanged bits and bit 1. The body is skipped only when the masked
        // value is 18 and the composer is skipping; otherwise the spacer is emitted again.
        if ((flags & 19) != 18 || !composer.isSkipping()) {
            SpacerComposables.spacer(androidx.compose.ui.draw.a_2.a(modifier, onDraw), composer);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no restart block is stored; otherwise the RecomposeBlock keeps the
        // caller's bits and both arguments for a later re-run.
        final ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeBlock(changed, 17, modifier, onDraw);
        }
    }

    /**
     * Set to 7 for every instance, which selects the first branch in hashCode and toString.
     */
    public final int mode = 7;

    /**
     * f is the x coordinate and f2 the y, and all four edges count as inside. With left 0, top 0,
     * right 10 and bottom 10, the point (10, 10) is inside and (10.01, 5) is not.
     */
    public static final boolean contains(BoundsRect rect, float f, float f2) {
        return f <= rect.right && rect.left <= f && f2 <= rect.bottom && rect.top <= f2;
    }

    /**
     * Returns a two-bit value: 1 when fontWeight compares at or above FontWeight.medium, 2 when i
     * is 1, and 3 for both. For example i = 1 with a weight below medium gives 2, and i = 0 with a
     * weight below medium gives 0.
     */
    public static final int resolveFlags(int i, FontWeight fontWeight) {
        boolean z = fontWeight.compareTo(FontWeight.medium) >= 0;
        boolean z2 = i == 1;
        return (z2 && z) ? 3 : z ? 1 : z2 ? 2 : 0;
    }

    /**
     * The platform distance is only queried on API 31 and later; older releases always get 0.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        return Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0f;
    }

    // Built once and cached in cachedLockIcon.
    public static final ImageVector lockIcon() {
        // Returns the cached instance when it is set, so the path below runs only while the field
        // is still null.
        ImageVector cached = cachedLockIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidFill fill = new SolidFill(AppColor.black);
        // The glyph is four closed subpaths, each opened by a moveTo and ended by close. Relative
        // commands are offsets from the current point, so moving or dropping one line shifts every
        // point drawn after it.
        PathBuilder path = new PathBuilder(1);
        path.moveTo(18.0F, 8.0F);
        path.horizontalLineToRelative(-1.0F);
        path.lineTo(17.0F, 6.0F);
        path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
        path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
        path.verticalLineToRelative(2.0F);
        path.lineTo(6.0F, 8.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(10.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(12.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(20.0F, 10.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(9.0F, 6.0F);
        path.curveToRelative(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
        path.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
        path.verticalLineToRelative(2.0F);
        path.lineTo(9.0F, 8.0F);
        path.lineTo(9.0F, 6.0F);
        path.close();
        path.moveTo(18.0F, 20.0F);
        path.lineTo(6.0F, 20.0F);
        path.lineTo(6.0F, 10.0F);
        path.horizontalLineToRelative(12.0F);
        path.verticalLineToRelative(10.0F);
        path.close();
        path.moveTo(12.0F, 17.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
        path.close();
        // All subpaths go in as one path with the solid black fill. The result is stored in the
        // field before it is returned, so the next call takes the early return.
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        return cachedLockIcon = builder.build();
    }

    // Built once and cached in cachedSearchIcon.
    public static final ImageVector searchIcon() {
        // Same early return as lockIcon, on cachedSearchIcon.
        ImageVector cached = StreamUiHelpers.cachedSearchIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidFill fill = new SolidFill(AppColor.black);
        // Two closed subpaths, mixing absolute and relative commands; the second starts with its
        // own moveTo, so it does not depend on where the first ended.
        PathBuilder path = new PathBuilder(1);
        path.moveTo(15.5F, 14.0F);
        path.horizontalLineToRelative(-0.79F);
        path.lineToRelative(-0.28F, -0.27F);
        path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
        path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
        path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
        path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
        path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
        path.lineToRelative(0.27F, 0.28F);
        path.verticalLineToRelative(0.79F);
        path.lineToRelative(5.0F, 4.99F);
        path.lineTo(20.49F, 19.0F);
        path.lineToRelative(-4.99F, -5.0F);
        path.close();
        path.moveTo(9.5F, 14.0F);
        path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
        path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
        path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
        path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        // Stores the built vector so later calls return the same instance.
        return StreamUiHelpers.cachedSearchIcon = builder.build();
    }

    // Built once and cached in cachedWaterDropIcon.
    public static final ImageVector waterDropIcon() {
        // Same early return pattern, on cachedWaterDropIcon.
        ImageVector cached = StreamUiHelpers.cachedWaterDropIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.WaterDrop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidFill fill = new SolidFill(AppColor.black);
        // The first subpath continues from the PathBuilder returned by HashUtils.pathStartingAt;
        // the second opens with its own moveTo.
        PathBuilder path = HashUtils.pathStartingAt(12.0F, 2.0F);
        path.curveToRelative(-5.33F, 4.55F, -8.0F, 8.48F, -8.0F, 11.8F);
        path.curveToRelative(0.0F, 4.98F, 3.8F, 8.2F, 8.0F, 8.2F);
        path.reflectiveCurveToRelative(8.0F, -3.22F, 8.0F, -8.2F);
        path.curveTo(20.0F, 10.48F, 17.33F, 6.55F, 12.0F, 2.0F);
        path.close();
        path.moveTo(7.83F, 14.0F);
        path.curveToRelative(0.37F, 0.0F, 0.67F, 0.26F, 0.74F, 0.62F);
        path.curveToRelative(0.41F, 2.22F, 2.28F, 2.98F, 3.64F, 2.87F);
        path.curveToRelative(0.43F, -0.02F, 0.79F, 0.32F, 0.79F, 0.75F);
        path.curveToRelative(0.0F, 0.4F, -0.32F, 0.73F, -0.72F, 0.75F);
        path.curveToRelative(-2.13F, 0.13F, -4.62F, -1.09F, -5.19F, -4.12F);
        path.curveTo(7.01F, 14.42F, 7.37F, 14.0F, 7.83F, 14.0F);
        path.close();
        // Both subpaths share one black fill. The built vector is cached before it is returned.
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        return StreamUiHelpers.cachedWaterDropIcon = builder.build();
    }

    // Maps a single-bit type flag to its bit position.
    public static int bitIndex(int i) {
        // Accepts only the nine powers of two from 1 to 256 and returns the exponent, so 64 gives
        // 6 and 256 gives 8.
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 4) {
            return 2;
        }
        if (i == 8) {
            return 3;
        }
        if (i == 16) {
            return 4;
        }
        if (i == 32) {
            return 5;
        }
        if (i == 64) {
            return 6;
        }
        if (i == 128) {
            return 7;
        }
        if (i == 256) {
            return 8;
        }
        // Zero, negatives, values with several bits set such as 3, and anything from 512 up reach
        // here; the message ends with the rejected value.
        throw new IllegalArgumentException(HashUtils.appendInt(i, "type needs to be >= FIRST and <= LAST, type="));
    }

    // Whether the response may be stored in a cache for the given request.
    public static boolean isCacheable(Response response, Request request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        // The status code alone decides the first stage: some codes are allowed outright, some
        // need freshness headers, and the rest are refused.
        int code = response.code;
        statusCheck: {
            // Statuses 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 break out of
            // statusCheck and go straight to the no-store checks.
            if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
                // 307 skips the switch, and 302 breaks out of it; both then fall to the header
                // test below.
                if (code != 307) {
                    if (code == 308 || code == 404 || code == 405) {
                        break statusCheck;
                    }
                    switch (code) {
                        case 300:
                        case 301:
                            break statusCheck;
                        case 302:
                            break;
                        // Any other status, for example 500 or 206, returns false without looking
                        // at headers.
                        default:
                            return false;
                    }
                }
                // A 302 or 307 needs at least one of these: an Expires header, a max-age other
                // than -1, or a public or private directive. A 302 carrying only max-age=60
                // passes; a bare 302 returns false.
                if (Response.header("Expires", response) == null && response.cacheControl().maxAgeSeconds == -1
                        && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
                    return false;
                }
            }
        }
        // A status that passed the checks above is still refused when the response sends no-store.
        if (!response.cacheControl().noStore) {
            CacheControl cacheControl = request.cacheControl;
            // The request's CacheControl is parsed from its headers only when the field is null,
            // then stored on the request so later calls reuse it.
            if (cacheControl == null) {
                int flags = CacheControl.defaultFlags;
                cacheControl = CacheHeaders.parse(request.headers);
                request.cacheControl = cacheControl;
            }
            // The request's no-store refuses caching as well; only when neither side sets it is
            // the answer true.
            if (!cacheControl.noStore) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bitmap.Config.HARDWARE exists from API 26. The SDK test runs first and && short-circuits, so
     * the field is never read on older releases.
     */
    public static final boolean isHardwareConfig(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /**
     * On API 31 and later the platform returns how much of the pull it consumed. Earlier releases
     * apply the pull through EdgeEffectCompat and return f unchanged, as if all of it were
     * consumed: 0.2 in gives 0.2 out.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, f, f2);
        }
        EdgeEffectCompat.onPull(edgeEffect, f, f2);
        return f;
    }

    /**
     * Copies a database row into the domain Stream. Most fields pass through unchanged; rating,
     * tmdbId, release year, catch-up flag and genres are derived.
     */
    public static final Stream toStream(StreamEntity streamEntity) {
        Intrinsics.checkParameterIsNotNull(streamEntity, "<this>");
        long id = streamEntity.getId();
        long playlistId = streamEntity.getPlaylistId();
        String name = streamEntity.getName();
        String url = streamEntity.getUrl();
        StreamType type = streamEntity.getType();
        StreamType actualType = streamEntity.getActualType();
        String group = streamEntity.getGroup();
        String logo = streamEntity.getLogo();
        String epgChannelId = streamEntity.getEpgChannelId();
        String backdropUrl = streamEntity.getBackdropUrl();
        String overview = streamEntity.getOverview();
        int channelNumber = streamEntity.getChannelNumber();
        boolean favorite = streamEntity.isFavorite();
        Integer season = streamEntity.getSeason();
        Integer episode = streamEntity.getEpisode();
        String seriesName = streamEntity.getSeriesName();
        Double d = NumberParsing.toDoubleOrNull(streamEntity.getRating());
        double doubleValue = d != null ? d.doubleValue() : 0.0d;
        // tmdbId stays null when the stored text is not an integer.
        Integer tmdbId = StringExtensions.toIntOrNull(streamEntity.getTmdbId());
        String releaseDate = streamEntity.getReleaseDate();
        long watchPosition = streamEntity.getWatchPosition();
        long watchDuration = streamEntity.getWatchDuration();
        long lastWatched = streamEntity.getLastWatched();
        // Catch-up is flagged available only for a positive day count; 0 or a negative count gives
        // false, while catchupDays itself is passed on as stored.
        boolean z = streamEntity.getCatchupDays() > 0;
        int catchupDays = streamEntity.getCatchupDays();
        String catchupType = streamEntity.getCatchupType();
        String releaseDate2 = streamEntity.getReleaseDate();
        // The year comes from the first four characters of the release date. "2019-05-01" gives
        // 2019, a non-numeric prefix gives null, and a null date gives null without parsing.
        Integer releaseYear = releaseDate2 != null ? StringExtensions.toIntOrNull(StringUtils.take(4, releaseDate2)) : null;
        // Genres are split on comma followed by a space. Blank pieces, such as one between two
        // separators, are dropped, so the list keeps only non-blank names in their stored order.
        Iterable iterable = StringUtils.split(streamEntity.getGenres(), new String[]{", "});
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!StringUtils.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        // The argument order differs from the locals above: name comes before url, and playlistId
        // sits near the end. Any edit must match the Stream constructor position by position.
        // lastWatched is boxed to Long here.
        return new Stream(id, name, url, type, actualType, group, logo, backdropUrl, doubleValue, epgChannelId, channelNumber, releaseYear, season, episode, seriesName, null, null, favorite, Long.valueOf(lastWatched), watchPosition, watchDuration, playlistId, z, catchupDays, catchupType, false, tmdbId, releaseDate, overview, arrayList, 33652736, null);
    }

    /**
     * With mode at 7 the hash is that of toString(), the simple class name, so instances of the
     * same runtime class share one hash code.
     */
    @Override
    public int hashCode() {
        switch (this.mode) {
            case 7:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    /**
     * Composable panel. Three input cards report through onTokenReceived and onPlaylistReceived, a
     * back button calls onBack, and an overlay shows import progress. Visible state comes from
     * viewModel.uiStateView plus three remembered strings.
     */
    public static final void playlistPanel(final Function1 onPlaylistReceived, final Function1 onTokenReceived, final ActionCallback onBack, final HomeViewModel2 viewModel, Composer composer, final int changed) {
        EmptyState emptyState = EmptyState.defaultPolicy;
        Intrinsics.checkParameterIsNotNull(onPlaylistReceived, "onPlaylistReceived");
        Intrinsics.checkParameterIsNotNull(onTokenReceived, "onTokenReceived");
        Intrinsics.checkParameterIsNotNull(onBack, "onBack");
        composer.startRestartGroup(1833054555);
        // Each callback and the view model add one bit of a pair: 4 or 2, 32 or 16, 256 or 128,
        // 2048 or 1024 for changed or unchanged.
        int dirty = changed | (composer.changedInstance(onPlaylistReceived) ? 4 : 2) | (composer.changedInstance(onTokenReceived) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(viewModel) ? 2048 : 1024);
        // 1171 masks the four unchanged bits plus bit 1. 1170 means all four arguments are
        // unchanged, and only then, with a skipping composer, is the body skipped.
        if ((dirty & 1171) != 1170 || !composer.isSkipping()) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // collectAsState turns the view model's state stream into a state object that the body
            // reads repeatedly for isLoading, error and progress.
            final MutableState uiState = ComposeRuntimeKt.collectAsState(viewModel.uiStateView, composer);
            // Each text state starts as an empty string and is created only when its slot holds
            // the empty marker, so typed text survives recomposition. The slot order here
            // (playlist, second token, first token) must stay fixed, or restored values would land
            // in the wrong card.
            composer.startReplaceGroup(52515060);
            Object remembered = composer.rememberedValue();
            EmptyState emptyMarker = ComposerDefaults.empty;
            if (remembered == emptyMarker) {
                remembered = ComposeRuntimeKt.mutableStateOf("", emptyState);
                composer.updateRememberedValue(remembered);
            }
            final MutableState playlistInput = (MutableState) remembered;
            Object remembered2 = HashUtils.endAndRemembered(52516756, composer, false);
            if (remembered2 == emptyMarker) {
                remembered2 = ComposeRuntimeKt.mutableStateOf("", emptyState);
                composer.updateRememberedValue(remembered2);
            }
            final MutableState secondTokenInput = (MutableState) remembered2;
            Object remembered3 = HashUtils.endAndRemembered(52518420, composer, false);
            if (remembered3 == emptyMarker) {
                remembered3 = ComposeRuntimeKt.mutableStateOf("", emptyState);
                composer.updateRememberedValue(remembered3);
            }
            final MutableState firstTokenInput = (MutableState) remembered3;
            composer.endGroup(false);
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope comes from the remembered holder. When the slot is empty,
            // MessageBuilder.createScope builds one from the current context. Every card receives
            // it.
            final CoroutineContextWrapper coroutineScope = ((CoroutineHolder) (scopeValue == emptyMarker ? MessageBuilder.createScope(ComposeRuntimeKt.currentContext(composer), composer) : scopeValue)).scope;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            long background = EpgMapper.backgroundColor(composer);
            CoroutineScopeHolder shape = ColorUtils.defaultShape;
            // The root box fills the screen and paints the background colour from EpgMapper with
            // the default shape.
            UiModifier rootModifier = androidx.compose.foundation.a_2.b(fillElement, background, shape);
            MeasurePolicy rootPolicy = BoxLayouts2.boxPolicy(Alignments.boxDefault, false);
            int rootHash = composer.compoundKeyHash;
            CompositionLocalMap rootLocals = composer.currentLocalMap();
            UiModifier rootMaterialized = ComposedModifier.materialize(rootModifier, composer);
            ComposeNodeCompanion.instance.getClass();
            ComposeNodeSetter composeNodeSetter = ComposeNodeFactories.constructor;
            // Every layout node follows one order. Start the node, create it when inserting or
            // reuse the existing one, then set measure policy, composition locals, key hash and
            // modifier. The node is closed later with endGroup(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeRuntimeKt.update(rootPolicy, setPolicy, composer);
            NodeSetter setLocals = ComposeNodeFactories.setLocalMap;
            ComposeRuntimeKt.update(rootLocals, setLocals, composer);
            NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
            // The key hash is written only on insert or when the stored value differs from the
            // current compound hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rootHash))) {
                HashUtils.updateKeyHash(rootHash, composer, rootHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactories.setModifier;
            ComposeRuntimeKt.update(rootMaterialized, setModifier, composer);
            float headerHeight = 48;
            // The column's modifier comes from ComposeHelpers.overscroll, applied to the full-size
            // modifier with a state from ComposeHelpers.rememberSaveableState.
            UiModifier overscroll = ComposeHelpers.overscroll(androidx.compose.foundation.layout.a_2.k(fillElement, headerHeight), ComposeHelpers.rememberSaveableState(composer));
            Horizontal centerHorizontally = Alignments.centerHorizontally;
            VerticalArrangement centerArrangement = Arrangement.centerVertical;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(centerArrangement, centerHorizontally, composer, 48);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = ComposedModifier.materialize(overscroll, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.update(columnPolicy, setPolicy, composer);
            ComposeRuntimeKt.update(columnLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                HashUtils.updateKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            ComposeRuntimeKt.update(columnMaterialized, setModifier, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.empty;
            UiModifier headerModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
            Vertical centerVertically = Alignments.centerVertically;
            BoxMeasurePolicy headerPolicy = BoxLayouts.rowPolicy(Arrangement.startHorizontal, centerVertically, composer, 48);
            int headerHash = composer.compoundKeyHash;
            CompositionLocalMap headerLocals = composer.currentLocalMap();
            UiModifier headerMaterialized = ComposedModifier.materialize(headerModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.update(headerPolicy, setPolicy, composer);
            ComposeRuntimeKt.update(headerLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(headerHash))) {
                HashUtils.updateKeyHash(headerHash, composer, headerHash, setKeyHash);
            }
            ComposeRuntimeKt.update(headerMaterialized, setModifier, composer);
            // The back button stays disabled while isLoading is true. (dirty >> 6 & 14) moves
            // onBack's bit (128 or 256) down to 2 or 4, so the button gets onBack's change bit in
            // the low position.
            CardComposable.iconButton(onBack, null, !((HomeUiState) uiState.getValue()).isLoading, null, ScreenDialogs.backContent, composer, (dirty >> 6 & 14) | 196608, 26);
            float spacing = 16;
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.p(modifierCompanion, spacing), composer);
            // Title text: 28 sp, bold, primary text colour, from the add-playlist string resource.
            String title = ComposeScreens.getString2(R.string.btn_add_playlist, composer);
            long titleSize = TextUnits.sp(28);
            FontWeight fontWeight = FontWeight.bold;
            int colorIndex = AppColor.defaultIndex;
            long textColor = AppColor.primaryText;
            SettingsText.text(title, null, textColor, titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            composer.endGroup(true);
            // The error banner is emitted only when error is non-null. It sits in its own replace
            // group, so appearing or disappearing does not shift the slots of the cards after it.
            AppError appError = ((HomeUiState) uiState.getValue()).error;
            composer.startReplaceGroup(944562652);
            if (appError != null) {
                SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing), composer);
                // The banner background is the accent colour at 15% alpha, with a 1-wide accent
                // border and the error content lambda inside.
                long errorBackground = AppColor.withAlpha(EpgMapper.accentColor(composer), 0.15f);
                ButtonFrame.surface(null, Shapes.rounded(8), errorBackground, 0L, 0.0f, 0.0f, EpgMapper.borderOf(EpgMapper.accentColor(composer), 1), ComposableLambdaFactory.create(1304633314, new ErrorActionLambda(appError, 1), composer), composer, 12582912, 57);
            }
            composer.endGroup(false);
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifierCompanion, headerHeight), composer);
            UiModifier cardsModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
            float cardSpacing = 24;
            // The card row spaces its children 24 apart; headerHeight (48) is reused just above it
            // as the gap below the banner.
            BoxMeasurePolicy cardsPolicy = BoxLayouts.rowPolicy(Arrangement.spacedBy(cardSpacing), Alignments.rowDefault, composer, 54);
            int cardsHash = composer.compoundKeyHash;
            CompositionLocalMap cardsLocals = composer.currentLocalMap();
            UiModifier cardsMaterialized = ComposedModifier.materialize(cardsModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.update(cardsPolicy, setPolicy, composer);
            ComposeRuntimeKt.update(cardsLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(cardsHash))) {
                HashUtils.updateKeyHash(cardsHash, composer, cardsHash, setKeyHash);
            }
            ComposeRuntimeKt.update(cardsMaterialized, setModifier, composer);
            // Three cards with equal weight, whose border alpha steps 1.0, 0.8 and 0.5. Cards 0
            // and 1 both report through onTokenReceived, using the first and second token inputs;
            // card 2 uses onPlaylistReceived with playlistInput.
            UiModifier firstCardModifier = androidx.compose.foundation.layout.c_2.b(MessageBuilder.weight(modifierCompanion, 1.0f), 1.0f);
            BorderStroke firstBorder = CardComposable.borderStroke(EpgMapper.outlineColor(composer), composer);
            CardComposable.outlinedCard(firstCardModifier, Shapes.rounded(spacing), firstBorder, null, ComposableLambdaFactory.create(-172234382, new CardSectionContent(coroutineScope, onTokenReceived, firstTokenInput, uiState, 0), composer), composer, 196608, 24);
            UiModifier secondCardModifier = androidx.compose.foundation.layout.c_2.b(MessageBuilder.weight(modifierCompanion, 1.0f), 1.0f);
            BorderStroke secondBorder = CardComposable.borderStroke(AppColor.withAlpha(EpgMapper.outlineColor(composer), 0.8f), composer);
            CardComposable.outlinedCard(secondCardModifier, Shapes.rounded(spacing), secondBorder, null, ComposableLambdaFactory.create(-2101454693, new CardSectionContent(coroutineScope, onTokenReceived, secondTokenInput, uiState, 1), composer), composer, 196608, 24);
            UiModifier thirdCardModifier = androidx.compose.foundation.layout.c_2.b(MessageBuilder.weight(modifierCompanion, 1.0f), 1.0f);
            BorderStroke thirdBorder = CardComposable.borderStroke(AppColor.withAlpha(EpgMapper.outlineColor(composer), 0.5f), composer);
            CardComposable.outlinedCard(thirdCardModifier, Shapes.rounded(spacing), thirdBorder, null, ComposableLambdaFactory.create(-1230633094, new CardSectionContent(coroutineScope, onPlaylistReceived, playlistInput, uiState, 2), composer), composer, 196608, 24);
            // Closes the card row and then the column, so the overlay below becomes a later child
            // of the root box.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.startReplaceGroup(363640045);
            // Loading overlay shown while the import runs.
            if (((HomeUiState) uiState.getValue()).isLoading) {
                // The overlay is a full-screen box of black at 85% alpha that centres its content.
                // It is emitted after the column inside the root box, so it is drawn over the
                // cards.
                UiModifier overlayModifier = androidx.compose.foundation.a_2.b(fillElement, AppColor.withAlpha(AppColor.black, 0.85f), shape);
                MeasurePolicy overlayPolicy = BoxLayouts2.boxPolicy(Alignments.center, false);
                int overlayHash = composer.compoundKeyHash;
                CompositionLocalMap overlayLocals = composer.currentLocalMap();
                UiModifier overlayMaterialized = ComposedModifier.materialize(overlayModifier, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeSetter);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeKt.update(overlayPolicy, setPolicy, composer);
                ComposeRuntimeKt.update(overlayLocals, setLocals, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(overlayHash))) {
                    HashUtils.updateKeyHash(overlayHash, composer, overlayHash, setKeyHash);
                }
                ComposeRuntimeKt.update(overlayMaterialized, setModifier, composer);
                ColumnMeasurePolicy progressPolicy = ColumnLayouts.columnPolicy(centerArrangement, centerHorizontally, composer, 48);
                int progressHash = composer.compoundKeyHash;
                CompositionLocalMap progressLocals = composer.currentLocalMap();
                UiModifier progressMaterialized = ComposedModifier.materialize(modifierCompanion, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeSetter);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeKt.update(progressPolicy, setPolicy, composer);
                ComposeRuntimeKt.update(progressLocals, setLocals, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(progressHash))) {
                    HashUtils.updateKeyHash(progressHash, composer, progressHash, setKeyHash);
                }
                ComposeRuntimeKt.update(progressMaterialized, setModifier, composer);
                // Progress of 0 or less shows an indeterminate spinner of size 64. Any positive
                // value switches to a determinate ring of the same size with stroke 4.
                if (((HomeUiState) uiState.getValue()).loadingProgress <= 0.0f) {
                    composer.startReplaceGroup(1114337605);
                    long accent = EpgMapper.accentColor(composer);
                    DividerComposable.indeterminateCircular(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 64), accent, 4, 0L, 0, composer, 390, 24);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1114610529);
                    long accent = EpgMapper.accentColor(composer);
                    float strokeWidth = 4;
                    UiModifier indicatorModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 64);
                    composer.startReplaceGroup(-1349515507);
                    boolean stateChanged = composer.changed(uiState);
                    Object progressValue = composer.rememberedValue();
                    // The progress provider is rebuilt when composer.changed reports uiState as
                    // changed or the slot is empty; otherwise the remembered one is reused.
                    if (stateChanged || progressValue == emptyMarker) {
                        progressValue = new StateSetterAction(uiState, 0);
                        composer.updateRememberedValue(progressValue);
                    }
                    ActionCallback progressProvider = (ActionCallback) progressValue;
                    composer.endGroup(false);
                    DividerComposable.determinateCircular(progressProvider, indicatorModifier, accent, strokeWidth, 0L, 0, 0.0f, composer, 3120);
                    composer.endGroup(false);
                }
                SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifierCompanion, cardSpacing), composer);
                composer.startReplaceGroup(-1349503579);
                String loadingStep = ((HomeUiState) uiState.getValue()).loadingStep;
                // An empty loadingStep falls back to the loading status string; any non-empty step
                // text is shown as is.
                String str = loadingStep.length() == 0 ? ComposeScreens.getString2(R.string.status_loading, composer) : loadingStep;
                composer.endGroup(false);
                SettingsText.text(str, null, textColor, TextUnits.sp(18), FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                composer.startReplaceGroup(-1349495232);
                if (((HomeUiState) uiState.getValue()).loadingProgress > 0.0f) {
                    SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 8), composer);
                    // The percentage is truncated, not rounded: 0.456 becomes 45 and is shown with
                    // a trailing percent sign. The line and the bar below appear only for positive
                    // progress.
                    SettingsText.text(MessageBuilder.concat((int) (((HomeUiState) uiState.getValue()).loadingProgress * 100), "%"), null, EpgMapper.accentColor(composer), TextUnits.sp(14), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing), composer);
                    composer.startReplaceGroup(-1349478995);
                    boolean barStateChanged = composer.changed(uiState);
                    Object barValue = composer.rememberedValue();
                    if (barStateChanged || barValue == emptyMarker) {
                        barValue = new StateSetterAction(uiState, 1);
                        composer.updateRememberedValue(barValue);
                    }
                    ActionCallback barProvider = (ActionCallback) barValue;
                    composer.endGroup(false);
                    // Linear bar sized with 200 and 4, accent over white at 30% alpha, fed by a
                    // second provider that is remembered the same way as the ring's.
                    DividerComposable.linearProgress(barProvider, androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.p(modifierCompanion, 200), 4), EpgMapper.accentColor(composer), AppColor.withAlpha(AppColor.white, 0.3f), 0, 0.0f, null, composer, 3120);
                }
                composer.endGroup(false);
                SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 32), composer);
                composer.startReplaceGroup(-1349465627);
                Object actionValue = composer.rememberedValue();
                if (actionValue == emptyMarker) {
                    // The cancel action is created once per slot and never rebuilt; it does not
                    // depend on the panel's arguments or state.
                    actionValue = new ActivationAction(21);
                    composer.updateRememberedValue(actionValue);
                }
                ActionCallback cancelAction = (ActionCallback) actionValue;
                composer.endGroup(false);
                ComposableTheme composableTheme = ButtonDefaults.theme;
                ButtonColors buttonColors = ButtonDefaults.colors(AppColor.transparent, 0L, 0L, composer, 14);
                long white = AppColor.white;
                // The cancel button is transparent, with a 1-wide white border and the cancel
                // content.
                CardComposable.button(cancelAction, null, false, null, buttonColors, null, EpgMapper.borderOf(white, 1), null, ScreenDialogs.cancelContent, composer, 806879238, 430);
                String hint = ButtonLabel.spacedString(modifierCompanion, spacing, composer, R.string.inj_import_may_take, composer);
                long hintColor = AppColor.withAlpha(white, 0.7f);
                long hintSize = TextUnits.sp(11);
                // Hint text below the button: 11 sp, white at 70% alpha, default text alignment.
                SettingsText.text(hint, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 40, 0.0f, 2), hintColor, hintSize, null, null, 0L, TextDefaults.defaultAlign(), 0L, 0, false, 0, 0, null, composer, 3504, 0, 130544);
                composer.endGroup(true);
                composer.endGroup(true);
            }
            // Closes the overlay's replace group, then the root box node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, an ActionContent holding the same three callbacks,
        // view model and caller bits is stored as its block.
        final ComposerScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ActionContent(onPlaylistReceived, onTokenReceived, onBack, viewModel, changed);
        }
    }

    /**
     * With mode at 7 it returns the simple name of the runtime class from Reflection.classOf,
     * after a non-null check, so subclasses print their own name.
     */
    @Override
    public String toString() {
        switch (this.mode) {
            case 7:
                String simpleName = Reflection.classOf(getClass()).getSimpleName();
                Intrinsics.checkNotNull(simpleName);
                return simpleName;
            default:
                return super.toString();
        }
    }

}
