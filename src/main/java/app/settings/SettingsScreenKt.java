package app.settings;

import c0.p_2;

import composeutil.HashUtils;

import e2.i0_2;

import focusutil.FocusRequesters;

import h1.l_2;

import app.player.ui.FlagInvokeLambda;
import app.player.ui.RouteLambda;

import m1.n_2;

import app.ui.screens.h0_2;

import modifiers.FocusModifiers;

import app.graphics.o0;
import app.graphics.u0_2;
import app.graphics.v_2;
import app.graphics.w0_2;

import app.ui.home.ValueUpdateLambda;

import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;

import app.channel.ui.StringCallbackAction;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.ViewModel;
import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import app.ui2.ActionContent;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.descriptors.SerialDescriptor;

import model.DisplayState;

import player.PlayerState;
import player.PlayerUiState;
import player.PlayerViewModel;

import app.category.PlayerBackgroundTask;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import app.ui.search.StateUpdater;

import app.settings2.SettingsSwitchRow;

import app.activation.m_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.f1_2;

import app.player.ui2.ActivationKeyLambda;
import app.navigation.TextArgumentContent;
import app.device.DeviceInfo;
import app.ui2.DeviceTypeUtils;
import app.settings2.HomeViewModel;
import app.settings2.NetworkStatusBarContent;
import app.home.SettingsCallback;
import app.settings2.SettingsDestination;
import app.home.SettingsListContent;
import app.panels.HomeViewModelLambda;
import app.player2.PlayerState;
import app.player.ui.DispatchLambda;
import app.player.ui.StreamCardContentLambda;
import app.activation2.ScreenContentLambda;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.ui.home.ValueUpdateLambda;
import app.player.ui4.LabeledTextContent;
import app.player.ui4.SwitchActionContent;

import c0.l1_2;
import c0.n1_2;
import c0.p_2;
import c0.x_2;
import c0.y_2;
import com.evrino.player.data.network.monitor.NetworkStatus;
import com.evrino.player.domain.model.Stream;

import e2.i0_2;

import f1.u_2;

import h1.l_2;

import m1.n_2;

import app.ui.screens.h0_2;

import app.graphics.n0_2;
import app.graphics.o0;
import app.graphics.v_2;
import s0.j2_2;
import s0.r2_2;

import u2.s_2;
import app.store.c2_2;
import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.channel.ui.LabelContent;
import app.channel.ui.StreamTypeContent;
import app.diagnostics.ui.PlayerDiagnosticsContent;
import app.errors.AppError;
import app.focus.FocusStateLambda;
import app.player.ui.ComposableDispatcher;
import app.player.ui.RestartLambda;
import app.player.ui.ScreenBlock;
import app.player.ui2.SeekLabelLambda;
import app.player.ui4.PlaybackSettingsContent;
import app.player.ui4.PlayerControlsContent;
import app.player.ui4.ResumePromptContent;
import app.player.ui4.SwitchActionContent;
import app.settings2.AutostartSection;
import app.settings2.HomeViewModel;
import app.settings2.ParentalPinDialogContent;
import app.settings2.SettingsActionLambda;
import app.settings2.SettingsLambdas;
import app.settings2.ToggleContent;
import app.settings2.ToggleSettingLambda;
import app.catchup.Category2;
import app.theme.AppThemePalette;
import app.theme.Locale2;
import app.theme.PaletteIcons;
import app.ui.home.ValueUpdateLambda;
import c0.x_2;
import c0.y_2;
import com.evrino.pro.player.R;

import h1.l_2;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import m1.n_2;
import app.graphics.o0;
import app.graphics.v_2;
import s0.j2_2;
import s0.r2_2;

import u2.s_2;

import app.store.b2_2;
import app.store.c2_2;
import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;

/**
 * These are settings composables. Each one compares its inputs into a change mask, may skip,
 * builds its content, and then registers a restart entry with its original arguments.
 */

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.f1_2;

import app.activation.AsyncImage;
import app.animation.ToggleRowRestart;
import app.channel.ui.PreviewContentHolder;
import app.core2.IconSet;
import app.crash.AppResources;
import app.player.ui.CrashSectionContent;
import app.player.ui.ListCallbacks;
import app.settings2.ChannelListFactories;
import app.playlist3.PlaylistRepository;
import app.settings2.HomeViewModel;
import app.player.ui4.PlayerControlsContent;
import app.settings2.PlaylistKind;
import app.settings2.SectionListContent;
import app.settings2.SettingsLambdas;
import app.settings2.SettingsScreenContent;
import app.settings2.ToggleContent;
import app.support.AppUtils;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;
import app.ui.home.ValueUpdateLambda;
import app.ui2.DeviceInfo;
import app.ui2.DeviceTypeUtils;

import c0.l1_2;
import c0.n1_2;
import c0.p_2;
import c0.s0_2;
import c0.x_2;
import c0.y_2;
import com.evrino.pro.player.R;

import e2.i0_2;

import h1.l_2;

import h2.i1_2;
import java.lang.reflect.Field;
import java.util.List;
import app.graphics.o0;
import app.graphics.v_2;

import s0.c0_2;
import s0.j2_2;
import s0.r2_2;

import u2.s_2;

import app.store.c2_2;
import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;

import app.playlist.o1_2;
import app.playlist.p1_2;

import app.search2.SearchAction;
import blocks.SettingsBlock;
import c0.p_2;
import c0.x_2;
import c0.y_2;
import app.player.ui.ComposeUpdateLambda;
import app.player.ui.MultiCaseComposable;
import app.player.ui.RouteLambda;
import app.player.ui.ScreenCallback;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;
import app.ui.helpers.IptvComposables;
import e2.i0_2;
import h1.l_2;
import app.ui.search.StateUpdater;
import app.settings2.ChannelListFactories;
import app.settings2.HomeViewModel;
import app.settings2.SettingsItemContent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import modes.SidebarMode;
import app.graphics.v_2;
import app.navigation.PlayerLambda;
import app.channel.ui.PreviewContentHolder;
import s0.j2_2;
import s0.r2_2;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import u2.s_2;
import app.store.b2_2;
import app.store.c2_2;
import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;
import app.player2.BrowseViewModel;
import viewmodel.PlayerViewModel;

/**
 * Settings screen composables. Each function works out per-parameter codes in $dirty, skips its
 * body when every code allows it, and registers a restart lambda that repeats the call with the
 * original $changed.
 */

import actions.IndexedAction;
import border.Stroke;
import checks.Checks;
import collections.Lists;
import com.evrino.player.domain.model.StreamType;
import com.evrino.pro.player.R;
import common.CommonComposables;
import composable.ComposableLambdas;
import core.IndexedIterator;
import core.Pair;
import enums.EnumEntries;
import focusstate.FocusStateSetter;
import functions.Function0;
import functions.Function1;
import app.graphics.AppColor;
import app.settings2.ActionContent;
import home.CategoryListContent;
import app.settings2.HomeViewModel;
import app.settings2.SettingsSwitchRow;
import items.StreamTypeLabel;
import app.channel.ui.StringCallbackAction;
import java.util.Iterator;
import keys.CompositeKeys;
import app.player.ui.MultiCaseComposable;
import app.player.ui.RouteLambda;
import layout.Arrangements;
import layout.ColumnPolicy;
import layout.Columns;
import layout.RowPolicy;
import layout.Rows;
import layout.SpacedArrangement;
import layout.Spacers;
import layout.VerticalArrangement;
import material.ButtonFrame;
import material.SettingsText;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import options.SizeOptionLabel;
import restart.ViewModelRestart;
import app.store.Composer;
import app.store.ComposerScope;
import runtime.Composers;
import app.store.CompositionLocal;
import app.store.CompositionLocalMap;
import app.store.MutableState;
import runtime.ReadState;
import runtime.RuntimeToken;
import runtime.States;
import shape.RoundedShape;
import shape.Shapes;
import steps.ComposeSteps;
import support.ComposeSupport;
import text.FontWeight;
import theme.AppColors;
import theme.AppTheme;
import theme.TextSize;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Materializer;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import units.TextUnits;
import vector.ImageVector;

/**
 * Settings screen sections written directly against the composer. Each function opens a restart
 * group and works out per-parameter dirty bits. It then either skips to the group end or emits its
 * layout nodes, and finally registers a restart block with its own arguments.
 */

import c0.s0_2;
import c0.x_2;
import c0.y_2;
import com.evrino.pro.player.R;

import cards.CardContentLambda;

import f1.u_2;

import focus.FocusStateLambda;

import h1.l_2;

import modifiers.FocusModifiers;

import app.graphics.v_2;

import preview.ThemeOptionContent;

import recompose.PickerRestartLambda;

import restart.CardRestartLambda;

import s0.j2_2;
import s0.r2_2;

import select.SelectCallbackLambda;

import app.theme.AppThemePalette;
import app.theme.PaletteConstants;
import app.theme.PaletteIcons;
import app.theme.ThemeId;

import u2.s_2;
import app.store.c2_2;
import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;

import c0.l1_2;
import c0.n1_2;
import c0.p_2;
import c0.x_2;
import c0.y_2;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import e2.i0_2;

import e9.b0_2;

import effects.ClockTicker;

import f1.u_2;

import h1.l_2;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import m1.n_2;

import app.ui.screens.h0_2;
import app.graphics.o0;
import app.graphics.v_2;

import overlay.LiveOverlayRestart;

import app.settings.a_2;
import app.settings.b_2;

import playback.PlaybackState;

import s0.r2_2;

import theme.AppColors;
import theme.AppThemeLocals;

import u2.s_2;
import app.store.c2_2;
import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;
import app.store.y0_2;

/**
 * Holds the live player overlay composable and its state-change bookkeeping.
 */

import app.activation.AsyncImage;
import app.brush.Gradients;
import app.channel.ui.ChannelRowWrapper;
import app.channel.ui.StreamRowComposable;
import app.collections.ListUtils;
import app.focus.FocusModifiers;
import app.functions.ActionCallback;
import app.functions.Function1;
import app.graphics.AppColor;
import app.graphics.ColorUtils;
import app.lambda.ComposableLambdas;
import app.lang.ObjectChecks;
import app.layout.Arrangement;
import app.layout.BoxLayouts2;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnRowLayout;
import app.layout.HorizontalArrangement;
import app.layout.RowLayouts;
import app.layout.RowMeasurePolicy;
import app.layout.SpacerComposables;
import app.material.ButtonFrame;
import app.material.CardComposable;
import app.material.IconComposables;
import app.material.SettingsText;
import app.measure.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.ComposedModifier;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.VerticalAlignment;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactories;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.player.ui.FlagInvokeLambda;
import app.player.ui.LivePulseBadge;
import app.player.ui4.PlayerComposables;
import app.runtime.HashUtils;
import app.search.MessageBuilder;
import app.search2.StringUtils;
import app.settings2.SettingsInfoRow;
import app.settings2.SettingsLambda;
import app.settings2.ToggleAction;
import app.shape.RoundedShape;
import app.shape.Shapes;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.ComposerScope;
import app.store.CompositionLocal;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import app.store.MutableState;
import app.text.FontWeight;
import app.theme.AppThemePalette;
import app.theme.FocusStyles;
import app.theme.PaletteIcons;
import app.detail.ui.TrailerSectionContent;
import app.ui.home.MappingLambda;
import app.ui.home.ValueUpdateLambda;
import app.ui.screens.PlayerUiUtils;
import app.ui.search.StateUpdater;
import app.units.TextUnits;
import app.vector.ImageVector;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

import actions.SelectCallback;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;

import border.BorderStroke;
import clip.ClipModifier;
import collections.EntryIterator;
import com.evrino.pro.player.R;
import composition.CompositeKeyHash;
import app.city.StreamContentLambda;
import enums.EnumEntries;
import font.FontWeight;
import app.graphics.AppColor;
import graphics.Shapes;
import highlight.FocusHighlight;
import app.settings2.ScreenContentUpdate;
import app.settings2.SettingsItemContent;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lambda.ComposableLambdas;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.FlowLayoutKt;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacerKt;
import layoutscope.WeightModifier;
import material.SurfaceKt;
import material.TextKt;
import app.catchup.Codec;
import model.LiveNavigationMode;
import app.catchup.TrackLanguageOption;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.ComposeNodeSetter;
import node.NodeConstructor;
import res.Resources;
import app.store.Composer;
import runtime.ComposerConstants;
import app.store.CompositionLocal;
import app.store.CompositionLocalMap;
import app.store.MutableState;
import runtime.RecomposeScope;
import runtime.RuntimeKt;
import runtime.SharedMarker;
import app.player.ui.ActionRowContent;
import app.player.ui.DispatchLambda;
import app.player.ui.MultiCaseComposable;
import app.player.ui.ScreenBlock;
import shape.RoundedCornerShape;
import shape.RoundedCornerShapes;
import spacing.SpacedStrings;
import app.ui.search.StateUpdater;
import app.theme.AppThemePalette;
import theme.ThemeLocals;
import tracking.FocusStateUpdater;
import ui.Alignment;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import units.TextUnits;
import vector.ImageVector;

import app.navigation.ActionInvoker;
import actions.ScaleOptionsRestarter;
import border.StrokeSpec;
import callbacks.ValueCallback;
import app.ui.helpers.IptvComposables;
import collections.EntryIterator;
import collections.EnumEntryList;
import com.evrino.pro.player.R;
import composable.ComposableLambdas;
import dialogs.DialogComposables;
import focusui.FocusStateLambda;
import functions.Callback0;
import functions.Callback1;
import graphics.Colors;
import graphics.ShapeDefaults;
import hashing.HashUtils;
import helpers.ComposeHelpers;
import java.util.List;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnLayouts;
import layout.ColumnPolicy;
import layout.PaddingSpec;
import layout.RowLayouts;
import layout.RowPolicy;
import material.ButtonStyle;
import material.Buttons;
import material.IconComposables;
import material.Surfaces;
import material.Texts;
import measure.LayoutPolicy;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import app.player.ui4.AudioSubtitleSheetContent;
import playerui.AudioSubtitleSheetRestarter;
import app.player.ui4.PlayerComposables;
import res.ResourceHelpers;
import app.ui.search.StateUpdater;
import app.store.ComposeRuntimeKt;
import app.store.ComposerDefaults;
import runtime.ComposerSession;
import runtime.CompositionLocalValues;
import runtime.LocalKey;
import runtime.ObservableState;
import runtime.RestartScope;
import runtime.SentinelObject;
import settingsui.ScaleOptionContent;
import settingsui.ToggleChipContent;
import settingsui.ToggleChipRestarter;
import settingsui.ToggleInvokeLambda;
import shape.CornerShapes;
import shape.RoundedShape;
import strings.StringLoader;
import support.SupportUtils;
import text.TextWeight;
import app.theme.AppThemePalette;
import theme.ThemeLocals;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.ModifierCompanion;
import ui.UiModifier;
import ui.VerticalAlignment;
import util.Equality;
import vector.VectorIcon;
import video.VideoScale;

/**
 * This class holds the settings and player overlay composables. Each method reads and writes the
 * composer in a fixed group order that must stay balanced.
 */

import app.player.ui.ComposableRestarter;
import app.player.ui.TextLabelContent;
import app.player.ui.journal.JournalKt_VodDailyStats_results_1;
import app.settings2.FocusChangeHandler;
import app.settings2.KeyEventHandler;
import app.settings2.TextFieldKeyHandler;
import app.theme.AppThemeLocals;
import app.theme.AppThemePalette;
import app.ui.home.ProgressPercentProvider;

import c0.l1_2;
import c0.n1_2;
import c0.p_2;
import c0.x_2;
import c0.y_2;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.pro.player.R;

import e2.i0_2;

import f1.u_2;

import h1.l_2;
import h2.s2_2;

import app.ui.screens.h0_2;
import app.graphics.v_2;
import s0.n2_2;
import s0.r2_2;

import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.activation3.InjectedPlaylist;
import app.collections.CollectionUtils2;
import app.composable.ComposableLambdaFactory;
import app.dialog.DialogComposables;
import app.functions.ActionCallback;
import app.functions.Function1;
import app.functions.Function2;
import app.graphics.AppColor;
import app.graphics.ColorUtils;
import app.intrinsics.Intrinsics;
import app.labels.ButtonLabel;
import app.layout.Arrangement;
import app.layout.ArrangementSpacing;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.recompose.ScreenRestartLambda;
import app.runtime.HashUtils;
import app.search2.StringExtensions;
import app.settings2.HomeViewModel;
import app.settings2.PlaylistDeleteScreen;
import app.settings2.PlaylistListContent2;
import app.settings2.PlaylistPasswordScreen;
import app.settings2.PlaylistRenameContent;
import app.settings2.ResetFieldsAction;
import app.settings2.SyncStatusLoader;
import app.store.AnimatedState;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.ComposerScope;
import app.store.ComposeRuntimeKt;
import app.store.EmptyState;
import app.store.MutableState;
import app.textinput.TokenHolder;
import app.theme.AppThemePalette;
import app.theme.ThemeLocals;
import app.ui.ComposeScreens;
import app.ui3.StateSetterAction;
import app.vector.ImageVector;

import com.evrino.player.data.database.PlaylistEntity;
import com.evrino.player.data.network.XtreamAccountResponse;
import com.evrino.player.data.network.XtreamUserInfo;
import com.evrino.pro.player.R;

import java.util.List;

/**
 * Holds the account and status section of the settings screen, written directly against the
 * composer's group and remembered-slot API.
 */

import android.content.Context;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.catchup.Codec;
import app.catchup.Format2;
import app.catchup.SortMode;
import app.components.FocusStateUpdater;
import app.panels.LiveModeOptions;
import app.panels.UpdateScreenRestart;
import app.player.PlayerKind;
import app.player.PlayerSettingsRestart;
import app.player.SettingRowRestart;
import app.playlist3.PlaylistRepository;
import app.theme.AppColors;
import app.theme.AppColorsKt;
import app.update.InstallButtonLabel;
import app.update.UpdateScreenItems;
import app.widgets.PlayerKindLabel;
import app.widgets.UpdateAvailableRestart;

import c0.l1_2;
import c0.n1_2;
import c0.x_2;
import c0.y_2;
import com.evrino.pro.player.R;

import f1.u_2;

import h1.l_2;
import app.graphics.v_2;
import s0.j2_2;
import s0.r2_2;

import u2.s_2;

import app.store.b2_2;
import app.store.c2_2;
import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;

import androidx.compose.foundation.layout.FillElement;

import c0.l1_2;
import c0.n1_2;
import c0.p_2;
import c0.x_2;
import c0.y_2;
import com.evrino.pro.player.R;

import e2.i0_2;

import f1.u_2;

import h1.l_2;
import java.text.SimpleDateFormat;
import java.util.List;

import m1.n_2;

import app.graphics.o0;
import app.graphics.v_2;
import s0.j2_2;
import s0.r2_2;
import s0.u2_2;
import s0.v2_2;

import state.ChannelListState;
import theme.AppColors;
import theme.AppColorsKt;

import u2.s_2;
import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;

import app.catchup.SortMode;
import app.channel.ui.StreamListContent;
import app.city.ParentalStatusContent;
import app.city.PlayerScreenContent;
import app.collections.EnumEntriesIterator;
import app.compose.ComposableLambda;
import app.compose.ComposableLambdaFactory;
import app.compose.layout.Arrangement;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.ColumnRowLayout;
import app.compose.layout.SpacerComposables;
import app.compose.node.ComposeNodeFactories;
import app.compose.node.NodeFactory;
import app.compose.node.NodeSetter;
import app.compose.ui.Alignment;
import app.compose.ui.ComposedModifier;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.detail.ui.StateActions;
import app.enums.EnumEntries;
import app.error.AppError;
import app.graphics.AppColor;
import app.lang.ObjectChecks;
import app.player.ui.ComposableDispatcher;
import app.player.ui.MultiActionLambda;
import app.player2.ParentalControlViewModel;
import app.playlist2.BorderStroke;
import app.search2.SearchAction;
import app.search2.SectionUpdater;
import app.settings2.SettingsItemContent;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.ComposerScope;
import app.store.CompositionLocal;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import app.store.MutableState;
import app.store.ObservableState;
import app.support.AppUtils;
import app.text.TextWeight;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;
import app.ui.cards.CardModifiers;
import app.ui.components.ButtonFrame;
import app.ui.components.SettingsText;
import app.ui.functions.ActionCallback;
import app.ui.functions.Function1;
import app.ui.functions.Function2;
import app.ui.helpers.ButtonLabel;
import app.ui.search.StateUpdater;
import app.ui.shapes.RoundedShape;
import app.ui.shapes.Shapes;
import app.util.HashUtils;
import app.vector.VectorIcon;

import com.evrino.pro.player.R;

/**
 * Settings sections built directly on the composer. Every start call has a matching end, and group
 * keys are fixed integers, because the slot table matches remembered values by position and key on
 * every recomposition.
 */

public abstract class SettingsScreenKt {
    // Clickable box that tracks its own focus state, tints its background and scales while focused.
    public static final void FocusableContainer(t9.a_2 onClick, n_2 handle, d1.c_2 content, o_2 composer, int levelMask, int version) {
        n_2 targetFocusHandle;
        composer.Y(1869168581);
        // The low bits record whether onClick changed since the last composition: 4 if it changed,
        // 2 if not. The click lambda below relies on this.
        int sourceControlFlag = levelMask | (composer.h(onClick) ? 4 : 2);
        // Bit 4 of version marks handle as not supplied, so the handle is treated as unchanged
        // (0x180).
        int handleMask = version & 4;
        if (handleMask != 0) {
            sourceControlFlag |= 0x180;
            targetFocusHandle = handle;
        } else {
            targetFocusHandle = handle;
            sourceControlFlag |= composer.f(handle) ? 256 : 128;
        }
        // The body is skipped only when no argument changed and the composer allows skipping.
        if ((sourceControlFlag & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            if (handleMask != 0) {
                // An unsupplied handle is nulled here, so the locally remembered requester is used
                // instead.
                targetFocusHandle = null;
            }
            composer.W(1241044974);
            Object valObj = composer.M();
            // Each remembered value is created only when its slot still holds this marker. Later
            // compositions reuse the stored object.
            v0.o0 emptyMarker = v0.l_2.a;
            if (valObj == emptyMarker) {
                // Focus state starts false and is changed only by the focus-change callback.
                valObj = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(valObj);
            }
            t0_2 focusActiveState = (t0_2) valObj;
            Object localFocusObj = HashUtils.nextRememberedValue(1241046729, composer, false);
            if (localFocusObj == emptyMarker) {
                localFocusObj = FocusRequesters.rememberNew(composer);
            }
            composer.p(false);
            // A caller-supplied requester takes precedence over the local one.
            n_2 activeRequester = targetFocusHandle != null ? targetFocusHandle : (n_2) localFocusObj;
            i0.d_2 boxShape = i0.e_2.a();
            h1.o_2 requesterModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.a_2.b(h0_2.s(androidx.compose.foundation.layout.c_2.m(l_2.b,
                    52), boxShape), ((Boolean) focusActiveState.getValue()).booleanValue() ? v_2.c(v_2.f, 0.15F) : v_2.l, o0.a), activeRequester);

            composer.W(1241057766);
            Object focusChangeObj = composer.M();
            if (focusChangeObj == emptyMarker) {
                // Created once, because it captures only the remembered focus state, which never
                // changes identity.
                focusChangeObj = new ValueUpdateLambda(focusActiveState, 22);
                composer.g0(focusChangeObj);
            }
            t9.c_2 onFocusChanged = (t9.c_2) focusChangeObj;
            composer.p(false);
            h1.o_2 focusableModifier = androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(requesterModifier, onFocusChanged), null, 3);

            // The click lambda is recreated whenever onClick changed.
            composer.W(1241060153);
            boolean clickChanged = (sourceControlFlag & 0xe) == 4;
            Object clickObj = composer.M();
            if (clickChanged || clickObj == emptyMarker) {
                clickObj = new FlagInvokeLambda(onClick, 23);
                composer.g0(clickObj);
            }
            t9.a_2 clickIntent = (t9.a_2) clickObj;
            composer.p(false);

            // Scales the box to 1.1 while the focus state is true.
            h1.o_2 compoundUpdateChain = FocusModifiers.focusHighlight(androidx.compose.foundation.a_2.e(focusableModifier, false, null, clickIntent, 7),
                    (Boolean) focusActiveState.getValue(), boxShape, 1.1F, composer, 8);

            i0_2 layoutPolicy = p_2.e(h1.b_2.h, false);
            int hashValue = composer.P;
            d1_2 currentComposerMap = composer.m();
            h1.o_2 originalModifierElement = h1.a_2.c(compoundUpdateChain, composer);
            g2.i_2 nodePushFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodePushFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(layoutPolicy, g2.j_2.f, composer);
            v0.d_2.Y(currentComposerMap, g2.j_2.e, composer);
            g2.h_2 hashSetterFlow = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), hashValue)) {
                HashUtils.applyCompositeKeyHash(hashValue, composer, hashValue, hashSetterFlow);
            }
            v0.d_2.Y(originalModifierElement, g2.j_2.d, composer);
            content.invoke(composer, 6);
            composer.p(true);
        }
        h1_2 finalProcessor = composer.u();
        if (finalProcessor != null) {
            // Re-invocation reuses the original levelMask and version, so the handle default bit
            // still applies.
            finalProcessor.d = new RouteLambda(levelMask, version, 8, onClick, targetFocusHandle, content);
        }
    }

    // Wraps the color in a solid brush and delegates to withBorderModifier.
    public static final h1.o_2 FocusableContainerColor(h1.o_2 baseModifier, float borderSize, long borderTargetColor, u0_2 shapeFactory) {
        w0_2 rawBrush = new w0_2(borderTargetColor);
        return withBorderModifier(baseModifier, borderSize, rawBrush, shapeFactory);
    }

    // -----------------------------------------------------------------------
    // Helpers d'état
    // -----------------------------------------------------------------------

    public static final int NO_FLAGS2 = 0;
    /**
     * Becomes true after the first menu-key method lookup, whether or not a method was found.
     */
    public static boolean isLoading = false;
    public static Method cachedMethod;
    public static boolean dialogKeyListenerChecked = false;
    public static Field cachedField;


    public static final Modifier withBorderModifier(Modifier modifier, float width, Brush brush, Shape shape) {
        return modifier.then(new BorderModifierNodeElement(width, brush, shape));
    }

    /**
     * These readers cast the state value directly. A value of another type throws
     * ClassCastException, and the Boolean readers also throw on null.
     */
    public static final PlayerState readPlaybackState(MutableState state) {
        return (PlayerState) state.getValue();
    }

    public static ImageVector cachedTextStyle = null;

    /**
     * modelClass needs a no-argument constructor. Reflection failures are rethrown as a
     * RuntimeException that names the class.
     */
    public static ViewModel createViewModel(Class modelClass) {
        try {
            try {
                Constructor declaredConstructor = modelClass.getDeclaredConstructor();
                Object obj = declaredConstructor.newInstance();
                return (ViewModel) obj;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static final void setBooleanState2(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Only runs below API 28; from 28 on it always returns false. The per-view manager stored
     * under tag_unhandled_key_event_manager is created on first use.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
        WeakHashMap weakHashMap = t3.g0_2.a;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList arrayList = t3.f0_2.d;
        t3.f0_2 unhandledKeyEventManager = (t3.f0_2) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (unhandledKeyEventManager == null) {
            unhandledKeyEventManager = new t3.f0_2();
            unhandledKeyEventManager.a = null;
            unhandledKeyEventManager.b = null;
            unhandledKeyEventManager.c = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, unhandledKeyEventManager);
        }
        Reference reference = unhandledKeyEventManager.c;
        if (reference != null) {
            // The same KeyEvent object arriving a second time returns false, so each event is
            // handled at most once.
            if (reference.get() == event) {
                return false;
            }
        }
        unhandledKeyEventManager.c = new WeakReference(event);
        WeakReference weakReference = null;
        if (unhandledKeyEventManager.b == null) {
            unhandledKeyEventManager.b = new SparseArray();
        }
        SparseArray sparseArray = unhandledKeyEventManager.b;
        // On ACTION_UP (1) the entry for this key code is removed, so a later key press does not
        // find a stale mapping.
        if (event.getAction() == 1) {
            int indexOfKey = sparseArray.indexOfKey(event.getKeyCode());
            if (indexOfKey >= 0) {
                WeakReference removed = (WeakReference) sparseArray.valueAt(indexOfKey);
                sparseArray.removeAt(indexOfKey);
                weakReference = removed;
            }
        }
        if (weakReference == null) {
            weakReference = (WeakReference) sparseArray.get(event.getKeyCode());
        }
        if (weakReference == null) {
            return false;
        }
        View handlerView = (View) weakReference.get();
        // If the view in the weak reference has been collected, the event is still reported as
        // handled.
        if (handlerView == null) {
            return true;
        }
        if (handlerView.isAttachedToWindow()) {
            ArrayList listeners = (ArrayList) handlerView.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                for (int size = listeners.size() - 1; -1 < size; size--) {
                    Object obj = listeners.get(size);
                    obj.getClass();
                    throw new ClassCastException();
                }
            }
        }
        return true;
    }

    public static final List readListState(MutableState state) {
        return (List) state.getValue();
    }

    /**
     * On API 28 and later the whole event goes to component.f. Below that, an Activity or Dialog
     * callback is dispatched by hand, and any other callback is tried on the view and then on
     * component.f. The method returns false only when component is null or nothing consumed the
     * event.
     */
    public static boolean dispatchKeyEvent(t3.i_2 component, View view, Window.Callback callback, KeyEvent event) {
        boolean handled = false;
        if (component != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                return component.f(event);
            }
            boolean isActivity = callback instanceof Activity;
            KeyEvent.DispatcherState state = null;
            // This starts true, so the method reports the event as consumed whenever the window or
            // t3.g0_2.b takes it. It only becomes false if event.dispatch returns false.
            boolean result = true;
            if (isActivity) {
                Activity activity = (Activity) callback;
                // onUserInteraction is called first, the same order an Activity uses for its own
                // key dispatch.
                activity.onUserInteraction();
                Window window = activity.getWindow();
                // Window.FEATURE_ACTION_BAR is 8 and KeyEvent.KEYCODE_MENU is 82. The action bar
                // only gets first chance at the menu key when the window has an action bar.
                if (window.hasFeature(8)) {
                    ActionBar actionBar = activity.getActionBar();
                    if (event.getKeyCode() == 82 && actionBar != null) {
                        // Recherche unique de la méthode onMenuKeyEvent de la barre d'action
                        if (!isLoading) {
                            try {
                                cachedMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                            } catch (NoSuchMethodException e) {
                            }
                            // The flag is set even when getMethod fails. The lookup is never
                            // retried, and cachedMethod stays null after a failure, so this step
                            // is skipped.
                            isLoading = true;
                        }
                        Method menuKeyMethod = cachedMethod;
                        if (menuKeyMethod != null) {
                            try {
                                Object invoked = menuKeyMethod.invoke(actionBar, event);
                                if (invoked != null) {
                                    // A null result from invoke leaves handled false, and dispatch
                                    // carries on to the window.
                                    handled = (Boolean) invoked;
                                }
                            } catch (IllegalAccessException | InvocationTargetException e) {
                            }
                        }
                        if (handled) {
                            return result;
                        }
                    }
                }
                // Fallback order is the window first, then t3.g0_2.b on the decor view, then the
                // event's own dispatch. When there is no decor view, a null dispatcher state is
                // passed.
                if (!window.superDispatchKeyEvent(event)) {
                    View decorView = window.getDecorView();
                    if (!t3.g0_2.b(decorView, event)) {
                        result = event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : state,
                                activity);
                    }
                }
                return result;
            }
            if (callback instanceof Dialog) {
                Dialog dialog = (Dialog) callback;
                // Recherche unique du champ privé mOnKeyListener du dialogue
                if (!dialogKeyListenerChecked) {
                    try {
                        (cachedField = Dialog.class.getDeclaredField("mOnKeyListener")).setAccessible(true);
                    } catch (NoSuchFieldException e) {
                    }
                    dialogKeyListenerChecked = true;
                }
                Field keyListenerField = cachedField;
                DialogInterface.OnKeyListener listener;
                if (keyListenerField != null) {
                    try {
                        listener = (DialogInterface.OnKeyListener) keyListenerField.get(dialog);
                    } catch (IllegalAccessException e) {
                        listener = null;
                    }
                } else {
                    listener = null;
                }
                // A dialog key listener that returns true consumes the event before the window
                // sees it.
                if (listener == null || !listener.onKey(dialog, event.getKeyCode(), event)) {
                    Window window = dialog.getWindow();
                    if (!window.superDispatchKeyEvent(event)) {
                        View decorView = window.getDecorView();
                        if (!t3.g0_2.b(decorView, event)) {
                            result = event.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : state,
                                    dialog);
                        }
                    }
                }
                return result;
            }
            if (view != null && t3.g0_2.b(view, event) || component.f(event)) {
                return true;
            }
        }
        return false;
    }

    public static final List readItemListState(MutableState state) {
        return (List) state.getValue();
    }

    public static final DisplayState readDisplayState(MutableState state) {
        return (DisplayState) state.getValue();
    }

    /**
     * Wrapped descriptors of type h1_2 are unwrapped recursively through their a field. Any other
     * descriptor gives null.
     */
    public static final KClass descriptorKClass(SerialDescriptor descriptor) {
        if (descriptor instanceof ra.b_2) {
            return ((ra.b_2) descriptor).b;
        }
        if (descriptor instanceof kotlinx.serialization.internal.h1_2) {
            return descriptorKClass(((kotlinx.serialization.internal.h1_2) descriptor).a);
        }
        return null;
    }

    public static final boolean readToggleState(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * The icon is built on first call, cached in cachedTextStyle and returned from the cache
     * afterwards. The viewport is 24 by 24.
     */
    public static final ImageVector getSaveIcon() {
        ImageVector value = cachedTextStyle;
        if (value != null) {
            return value;
        }
        u1.d_2 imageVectorBuilder = new u1.d_2("Filled.Save", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = u1.f0_2.a;
        SolidColor solidColor = new SolidColor(o1.v_2.b);
        r5.k pathBuilder = new r5.k(1);
        pathBuilder.q(17.0f, 3.0f);
        pathBuilder.o(5.0f, 3.0f);
        pathBuilder.k(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.x(14.0f);
        pathBuilder.k(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilder.n(14.0f);
        pathBuilder.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.o(21.0f, 7.0f);
        pathBuilder.p(-4.0f, -4.0f);
        pathBuilder.i();
        pathBuilder.q(12.0f, 19.0f);
        pathBuilder.k(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
        pathBuilder.s(1.34f, -3.0f, 3.0f, -3.0f);
        pathBuilder.s(3.0f, 1.34f, 3.0f, 3.0f);
        pathBuilder.s(-1.34f, 3.0f, -3.0f, 3.0f);
        pathBuilder.i();
        pathBuilder.q(15.0f, 9.0f);
        pathBuilder.o(5.0f, 9.0f);
        pathBuilder.o(5.0f, 5.0f);
        pathBuilder.n(10.0f);
        pathBuilder.x(4.0f);
        pathBuilder.i();
        u1.d_2.a(imageVectorBuilder, pathBuilder.d, solidColor);
        ImageVector icon = imageVectorBuilder.b();
        cachedTextStyle = icon;
        return icon;
    }

    public static final PlayerUiState readTimerState(MutableState state) {
        return (PlayerUiState) state.getValue();
    }

    public static ImageVector sharedState = null;

    /**
     * Built once and cached in sharedState, with the same 24 by 24 viewport as getSaveIcon.
     */
    public static final ImageVector getSpeedIcon() {
        ImageVector value = sharedState;
        if (value != null) {
            return value;
        }
        u1.d_2 imageVectorBuilder = new u1.d_2("Filled.Speed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = u1.f0_2.a;
        SolidColor solidColor = new SolidColor(o1.v_2.b);
        r5.k pathBuilder = new r5.k(1);
        pathBuilder.q(20.38f, 8.57f);
        pathBuilder.p(-1.23f, 1.85f);
        pathBuilder.f(8.0f, 8.0f, -0.22f, 7.58f, true);
        pathBuilder.o(5.07f, 18.0f);
        u1.h_2 arc = new u1.h_2(8.0f, 8.0f, 0.0f, false, true, 15.58f, 6.85f);
        ArrayList nodes = pathBuilder.d;
        nodes.add(arc);
        pathBuilder.p(1.85f, -1.23f);
        nodes.add(new u1.h_2(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f));
        pathBuilder.f(2.0f, 2.0f, 1.72f, 1.0f, false);
        pathBuilder.n(13.85f);
        pathBuilder.f(2.0f, 2.0f, 1.74f, -1.0f, false);
        pathBuilder.f(10.0f, 10.0f, -0.27f, -10.44f, false);
        pathBuilder.i();
        pathBuilder.q(10.59f, 15.41f);
        pathBuilder.f(2.0f, 2.0f, 2.83f, 0.0f, false);
        pathBuilder.p(5.66f, -8.49f);
        pathBuilder.p(-8.49f, 5.66f);
        pathBuilder.f(2.0f, 2.0f, 0.0f, 2.83f, false);
        pathBuilder.i();
        u1.d_2.a(imageVectorBuilder, nodes, solidColor);
        ImageVector icon = imageVectorBuilder.b();
        sharedState = icon;
        return icon;
    }

    public static final boolean readFlagState(v0.b2_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * The key combines id and type. For example, id 42 and type "live" give "last_group_42_live".
     */
    public static d4.d_2 loadLastGroup(long id, String type) {
        return l5.a_2.U("last_group_" + id + "_" + type);
    }

    public static final long readLongState(MutableState state) {
        return ((Number) state.getValue()).longValue();
    }

    // Vrai si plus de la moitié des valeurs renseignées diffèrent de la demande
    public static boolean isMajorityOtherThan(String demande, ArrayList list) {
        ArrayList filled = new ArrayList<>();
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object item = list.get(index);
            index++;
            String value = (String) item;
            if (value != null && !ca.o_2.z0(value)) {
                filled.add(item);
            }
        }
        if (!filled.isEmpty()) {
            int others;
            if (filled.isEmpty()) {
                others = 0;
            } else {
                int filledSize = filled.size();
                others = 0;
                int position = 0;
                while (position < filledSize) {
                    Object item = filled.get(position);
                    position++;
                    if (!Intrinsics.areEqual((String) item, demande) && ++others < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            if (others * 2 > filled.size()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same key scheme as loadLastGroup with the prefix "last_media_", so id 42 and type "live"
     * give "last_media_42_live".
     */
    public static d4.d_2 loadLastMedia(long id, String type) {
        return l5.a_2.U("last_media_" + id + "_" + type);
    }

    public static final boolean readActiveState(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * A non-null route wins over the destination id. In that case popUpTo.a is set to -1, and the
     * id is recomputed from the route below.
     */
    public static final q4.g0_2 buildNavOptions(Function1 block) {
        q4.h0_2 builder = new q4.h0_2();
        block.invoke(builder);
        boolean singleTop = builder.b;
        boolean restoreState = builder.c;
        String route = builder.e;
        q4.f0_2 popUpTo = builder.a;
        if (route != null) {
            boolean inclusive = builder.f;
            boolean saveState = builder.g;
            popUpTo.b = route;
            popUpTo.a = -1;
            popUpTo.c = inclusive;
            popUpTo.d = saveState;
        } else {
            int destinationId = builder.d;
            boolean inclusive = builder.f;
            boolean saveState = builder.g;
            popUpTo.a = destinationId;
            popUpTo.b = null;
            popUpTo.c = inclusive;
            popUpTo.d = saveState;
        }
        String popUpToRoute = popUpTo.b;
        if (popUpToRoute == null) {
            return new q4.g0_2(singleTop, restoreState, popUpTo.a, popUpTo.c, popUpTo.d, popUpTo.e, popUpTo.f);
        }
        boolean popInclusive = popUpTo.c;
        boolean popSaveState = popUpTo.d;
        int enterValue = popUpTo.e;
        int exitValue = popUpTo.f;
        int unused = q4.x_2.l;
        // L'identifiant de destination est dérivé de la route
        int routeId = "android-app://androidx.navigation/".concat(popUpToRoute).hashCode();
        q4.g0_2 options = new q4.g0_2(singleTop, restoreState, routeId, popInclusive, popSaveState, enterValue, exitValue);
        options.h = popUpToRoute;
        return options;
    }

    public static final boolean readEnabledState(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Bit index of the mask records which int arguments were pushed. index must stay below 32,
     * because Java masks the shift count, so 1 << 32 equals 1 << 0. The slot is k - D().a + index;
     * pushing the same index twice goes to v0.d_2.b0.
     */
    public static final void pushIntArgument(w0.d0_2 argumentBuilder, int index, int value) {
        int mask = 1 << index;
        if ((argumentBuilder.n & mask) == 0) {
            argumentBuilder.n = mask | argumentBuilder.n;
            argumentBuilder.j[(argumentBuilder.k - argumentBuilder.D().a) + index] = value;
        } else {
            v0.d_2.b0("Already pushed argument " + argumentBuilder.D().b(index));
            throw null;
        }
    }

    public static final boolean readVisibleState(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Same scheme as pushIntArgument, using mask o, array l and offset m - D().b.
     */
    public static final void pushObjectArgument(w0.d0_2 argumentBuilder, int index, Object obj) {
        int mask = 1 << index;
        if ((argumentBuilder.o & mask) == 0) {
            argumentBuilder.o = mask | argumentBuilder.o;
            argumentBuilder.l[(argumentBuilder.m - argumentBuilder.D().b) + index] = obj;
        } else {
            v0.d_2.b0("Already pushed argument " + argumentBuilder.D().c(index));
            throw null;
        }
    }

    public static final String readStringState(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Both components shrink by inset and are clamped at zero. For example, (10, 3) with inset 4
     * gives (6, 0).
     */
    public static final long insetCornerOffset(long value, float inset) {
        return fb.l_2.a(Math.max(0.0f, n1.a_2.b(value) - inset), Math.max(0.0f, n1.a_2.c(value) - inset));
    }

    public static final boolean readConnectedState(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final Stream readStreamState(MutableState state) {
        return (Stream) state.getValue();
    }

    /**
     * The previous job is cancelled before the new one is stored, so at most one job started here
     * stays referenced. A null state simply starts a new job.
     */
    public static final void relaunchJob(CoroutineScope scope, MutableState mutableState, PlayerViewModel playerViewModel) {
        fa.e1_2 coroutineJob = (fa.e1_2) mutableState.getValue();
        if (coroutineJob != null) {
            coroutineJob.c(null);
        }
        mutableState.setValue(fa.c0_2.u(scope, null, null, new PlayerBackgroundTask(playerViewModel, null, 1), 3));
    }

    // -----------------------------------------------------------------------
    // Section réutilisable : bouton de sélection du lecteur
    // -----------------------------------------------------------------------
    // Affiche d'abord la section optionnelle fournie par l'appelant, puis le
    // titre et un bouton par lecteur (interne ou VLC).
    // -----------------------------------------------------------------------
    public static final void SettingsModeSection(String title, String selectedPlayer, Function1 onPlayerChange, Function2 extraContent, v0.o_2 composer, int changed) {
        composer.Y(-1257559001);
        // Each parameter uses two bits: 4/2 for title, 32/16 for selectedPlayer, 256/128 for
        // onPlayerChange and 2048/1024 for extraContent. 1171 masks the low bit of each pair plus
        // bit 0. Matching 1170 means every argument compared unchanged and bit 0 is clear.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(selectedPlayer) ? 32 : 16)
                | (composer.h(onPlayerChange) ? 256 : 128) | (composer.h(extraContent) ? 2048 : 1024);
        if ((dirty & 1171) == 1170 && composer.D()) {
            composer.Q();
        } else {
            String internalLabel = a.a_2.U(R.string.set_player_internal, composer);
            // Choices are always shown in this order, internal first and VLC second. The first
            // value of each pair is what gets compared with selectedPlayer and passed to
            // onPlayerChange.
            Iterable choices = f9.m_2.n0(new Pair[]{new Pair("INTERNAL", internalLabel), new Pair("VLC", "VLC Player")});
            c0.s0_2 arrangement = c0.i_2.c;
            h1.e_2 alignment = h1.b_2.p;
            c0.y_2 columnPolicy = c0.x_2.a(arrangement, alignment, composer, 0);
            int keyHash = composer.P;
            v0.d1_2 localMap = composer.m();
            Modifier materialized = h1.a_2.c(h1.l_2.b, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setPolicy = g2.j_2.f;
            v0.d_2.Y(columnPolicy, setPolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(localMap, setLocals, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            // The key hash is written when inserting, or when the stored value differs from the
            // current one.
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(keyHash))) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(materialized, setModifier, composer);
            composer.W(455036444);
            // The extra section and its heading appear only when extraContent is non-null. They
            // are followed by 12 units of space before the content and 20 after it.
            if (extraContent != null) {
                String sectionTitle = a.a_2.U(R.string.settings_live_display_section, composer);
                long sectionSize = w9.a_2.z(16);
                s0.r2_2.b(sectionTitle, null, ((AppThemePalette) composer.k(PaletteIcons.localPalette)).heading, sectionSize, u2.s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, 12), composer);
                extraContent.invoke(composer, 0);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, 20), composer);
            }
            composer.p(false);
            long titleSize = w9.a_2.z(18);
            s0.r2_2.b(title, null, o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.localPalette)).onSurface, 0.85f), titleSize, u2.s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 14 | 199680, 0, 131026);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, 16), composer);
            float spacing = 12;
            c0.y_2 rowPolicy = c0.x_2.a(c0.i_2.g(spacing), alignment, composer, 6);
            int rowKeyHash = composer.P;
            v0.d1_2 rowLocalMap = composer.m();
            Modifier rowMaterialized = h1.a_2.c(h1.l_2.b, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, setPolicy, composer);
            v0.d_2.Y(rowLocalMap, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(rowKeyHash))) {
                m0.i_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            v0.d_2.Y(rowMaterialized, setModifier, composer);
            composer.W(-372996341);
            Iterator it = choices.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                String key = (String) pair.getFirst();
                String label = (String) pair.getSecond();
                composer.W(1985228075);
                Object remembered = composer.M();
                v0.o0 empty = v0.l_2.a;
                // Each button remembers its own focus flag, created once with false and reused on
                // later recompositions.
                if (remembered == empty) {
                    remembered = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                    composer.g0(remembered);
                }
                MutableState focused = (MutableState) remembered;
                composer.p(false);
                i0.d_2 shape = i0.e_2.b(spacing);
                composer.W(-372989184);
                // selectedPlayer must not be null, since equals is called on it. A selected button
                // gets the primary colour at 0.2 alpha; others get o1.v_2.l.
                long background = selectedPlayer.equals(key) ? o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.localPalette)).primary, 0.2f) : o1.v_2.l;
                composer.p(false);
                float borderWidth = 2;
                long borderColor;
                // Focus takes precedence over selection for the border. An unfocused, unselected
                // button gets onSurface at 0.1 alpha.
                if ((Boolean) focused.getValue()) {
                    composer.W(1985239540);
                    borderColor = ((AppThemePalette) composer.k(PaletteIcons.localPalette)).onSurface;
                    composer.p(false);
                } else if (!selectedPlayer.equals(key)) {
                    composer.W(1985242419);
                    borderColor = o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.localPalette)).onSurface, 0.1f);
                    composer.p(false);
                } else {
                    composer.W(1985241171);
                    borderColor = ((AppThemePalette) composer.k(PaletteIcons.localPalette)).primary;
                    composer.p(false);
                }
                x.m_2 border = BorderStrokes.stroke(borderColor, borderWidth);
                Modifier fillWidth = androidx.compose.foundation.layout.c_2.e(h1.l_2.b, 1.0f);
                composer.W(1985245093);
                Object focusHandler = composer.M();
                if (focusHandler == empty) {
                    focusHandler = new StateUpdater(focused, 17);
                    composer.g0(focusHandler);
                }
                Modifier focusModifier = f1.u_2.i(composer, false, fillWidth, (Function1) focusHandler, 1985230943);
                // The click lambda is rebuilt when onPlayerChange changed (dirty bits 896 equal
                // 256) or the key changed. Otherwise the remembered one is reused.
                boolean invalid = (dirty & 896) == 256 | composer.f(key);
                Object clickAction = composer.M();
                if (invalid || clickAction == empty) {
                    clickAction = new StringCallbackAction(4, key, onPlayerChange);
                    composer.g0(clickAction);
                }
                Function0 onClick = (Function0) clickAction;
                composer.p(false);
                s0.j2_2.b(onClick, focusModifier, false, shape, background, 0L, 0.0f, border, null, d1.d_2.b(622176205, new SettingsSwitchRow(1, selectedPlayer, key, label), composer), composer, 0, 740);
            }
            a2.b_2.M(composer, false, true, true);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            // Recomposition calls this function again with the same arguments and the original
            // changed value.
            scope.d = new ActionContent(title, selectedPlayer, onPlayerChange, extraContent, changed, 7);
        }
    }

    public static u1.e_2 cachedIcon;
    public static u1.e_2 cachedAltIcon;
    public static boolean stateFlag;
    public static final int NO_FLAGS = 0;

    public static final void FocusableIconButton(int changedFlags, String label, t9.a_2 onClick, u1.e_2 icon,
            o_2 composer) {
        composer.Y(-1437713810);
        // Each parameter owns a 3-bit slot: onClick at bits 1-3, label at 4-6, icon at 7-9. The
        // high value (4, 32, 256) is picked when the composer check returns true, the low value
        // (2, 16, 128) otherwise.
        int flags = (composer.h(onClick) ? 4 : 2) | changedFlags | (composer.f(label) ? 32 : 16)
                | (composer.f(icon) ? 256 : 128);
        // The body is skipped only when every parameter slot reports "unchanged" and bit 0 of
        // changedFlags is clear. If onClick, label and icon all take their low alternative, flags
        // is 2|16|128 = 146, and masking with 0x93 keeps exactly those bits plus bit 0.
        if ((flags & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1592922970);
            Object rememberedFocus = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (rememberedFocus == empty) {
                rememberedFocus = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(rememberedFocus);
            }
            t0_2 focused = (t0_2) rememberedFocus;
            composer.p(false);
            // Larger text on devices that report the alternate layout
            float fontSize = ((DeviceInfo) composer.k(DeviceTypeUtils.DeviceTypeLocal)).isTv() ? 15 : 10;
            composer.W(1592933330);
            Object rememberedCallback = composer.M();
            if (rememberedCallback == empty) {
                // Created once per composition slot, so the callback keeps writing into the same
                // focused holder across recompositions.
                rememberedCallback = new ValueUpdateLambda(focused, 23);
                composer.g0(rememberedCallback);
            }
            t9.c_2 onFocusChanged = (t9.c_2) rememberedCallback;
            composer.p(false);
            h1.o_2 modifier = h0_2.s(androidx.compose.ui.focus.a_2.c(l_2.b, onFocusChanged), i0.e_2.b(8));
            long containerBase;
            float containerAlpha;
            // Both states share the base color. Focus only raises alpha, from 0.08 to 0.2 for the
            // container and from 0.1 to 0.5 for the border.
            if ((Boolean) focused.getValue()) {
                containerBase = v_2.f;
                containerAlpha = 0.2F;
            } else {
                containerBase = v_2.f;
                containerAlpha = 0.08F;
            }
            long containerColor = v_2.c(containerBase, containerAlpha);
            float borderWidth = 1;
            long borderBase;
            float borderAlpha;
            if ((Boolean) focused.getValue()) {
                borderBase = v_2.f;
                borderAlpha = 0.5F;
            } else {
                borderBase = v_2.f;
                borderAlpha = 0.1F;
            }
            x.m_2 borderStroke = BorderStrokes.of(v_2.c(borderBase, borderAlpha), borderWidth);
            // flags & 0xe forwards onClick's slot so the child can tell whether the click handler
            // changed.
            j2_2.b(onClick, modifier, false, null, containerColor, v_2.f, 0.0F, borderStroke, null,
                    d1.d_2.b(-756386375, new LabeledTextContent(fontSize, icon, label), composer), composer,
                    flags & 0xe | 0x30000, 716);
        }
        // The restart lambda is built from the original arguments and the caller's changedFlags,
        // not the computed flags, so a rerun recomputes the slots from scratch.
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SwitchActionContent(onClick, label, icon, changedFlags);
        }
    }

    public static final void InfoRow(String label, String value, boolean bold, v_2 valueColor, boolean highlighted,
            o_2 composer, int changedFlags, int defaultFlags) {
        composer.Y(364262427);
        int flags = (composer.f(label) ? 4 : 2) | changedFlags | (composer.f(value) ? 32 : 16);
        // Bits 4, 8 and 0x10 of defaultFlags mean bold, valueColor and highlighted were omitted.
        // Their slots are then marked without asking the composer, and the real defaults are set
        // further down.
        int boldDefault = defaultFlags & 4;
        if (boldDefault != 0) {
            flags |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            flags |= composer.g(bold) ? 256 : 128;
        }
        int colorDefault = defaultFlags & 8;
        v_2 color;
        if (colorDefault != 0) {
            flags |= 0xc00;
            color = valueColor;
        } else if ((changedFlags & 0xc00) == 0) {
            color = valueColor;
            flags |= composer.f(valueColor) ? 2048 : 1024;
        } else {
            color = valueColor;
        }
        int highlightDefault = defaultFlags & 0x10;
        int allFlags;
        if (highlightDefault != 0) {
            allFlags = flags | 0x6000;
        } else {
            // Unlike bold and valueColor, highlighted ignores any slot bits the caller put in
            // changedFlags and is always checked against the composer.
            allFlags = flags | (composer.g(highlighted) ? 16384 : 8192);
        }
        // Skipping needs all five slots at their low value (2|16|128|1024|8192 = 9362) and bit 0
        // of changedFlags clear. A defaulted slot such as 0x180 also contains its low bit, so it
        // counts as unchanged.
        if ((allFlags & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            // Defaults are applied only on the recompose path. A skipped call keeps the passed-in
            // values, so the restart scope receives color as given rather than null.
            if (boldDefault != 0) {
                bold = false;
            }
            if (colorDefault != 0) {
                color = null;
            }
            if (highlightDefault != 0) {
                highlighted = false;
            }
            h1.o_2 rowModifier = androidx.compose.foundation.layout.c_2.e(l_2.b, 1.0F);
            n1_2 rowPolicy = l1_2.b(c0.i_2.f, h1.b_2.n, composer, 54);
            int compositeKey = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(rowModifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setCompositeKey = g2.j_2.g;
            // The composite key is written only when composer.O is set or the stored key differs,
            // so an unchanged key costs no update.
            if (composer.O || !u9.j_2.a(composer.M(), compositeKey)) {
                m0.i_2.D(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            long labelSize = w9.a_2.z(12);
            c2_2 localColors = AppTheme.LocalColors;
            r2_2.b(label, null, v_2.c(((AppColors) composer.k(localColors)).textColor, 0.45F), labelSize, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, allFlags & 0xe | 0xc00, 0, 131058);
            long valueSize = w9.a_2.z(12);
            s_2 fontWeight = s_2.k;
            composer.W(-1475600742);
            long valueTextColor;
            // highlighted takes precedence over color. Without either, the value falls back to the
            // theme text color.
            if (highlighted) {
                valueTextColor = o0.d(4294944550L);
            } else {
                valueTextColor = color != null ? color.a : ((AppColors) composer.k(localColors)).textColor;
            }
            composer.p(false);
            // Shifting by 3 moves value's slot (bits 4-6) into the first-argument position, e.g.
            // 32 >> 3 = 4, so the text call sees whether value changed.
            r2_2.b(value, null, valueTextColor, valueSize, fontWeight, bold ? u2.i_2.f : u2.i_2.d, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, allFlags >> 3 & 0xe | 0x30c00, 0, 130962);
            composer.p(true);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContentLambda(label, value, bold, color, highlighted, changedFlags, defaultFlags);
        }
    }

    public static final void TagBadge(String text, o_2 composer, int changedFlags) {
        composer.Y(-920255610);
        int flags = changedFlags | (composer.f(text) ? 4 : 2);
        // Only one slot here: text is unchanged when flags & 3 equals 2 with bit 0 clear.
        if ((flags & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            long baseColor = v_2.f;
            // The background (12%) and border (30%) use the same base color as the text, so the
            // badge tints consistently.
            long backgroundColor = v_2.c(baseColor, 0.12F);
            float cornerRadius = 6;
            i0.d_2 shape = i0.e_2.b(cornerRadius);
            h1.o_2 modifier = androidx.compose.foundation.layout.a_2.l(
                    border(androidx.compose.foundation.a_2.b(l_2.b, backgroundColor, shape), 1,
                            v_2.c(baseColor, 0.3F), i0.e_2.b(cornerRadius)),
                    8, 4);
            i0_2 boxPolicy = p_2.e(h1.b_2.d, false);
            int compositeKey = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(modifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(boxPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setCompositeKey = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), compositeKey)) {
                m0.i_2.D(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            r2_2.b(text, null, baseColor, w9.a_2.z(10), s_2.n, null, w9.a_2.y(1.2), null, 0L, 0, false, 0, 0, null,
                    composer, flags & 0xe | 0xc30d80, 0, 130898);
            composer.p(true);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextArgumentContent(text, changedFlags, 3);
        }
    }

    public static final void InputCard(HomeViewModel viewModel, o_2 composer, int changedFlags) {
        v0.o0 neverEqual = v0.o0.i;
        composer.Y(-1306005114);
        if ((((composer.h(viewModel) ? 4 : 2) | changedFlags) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            t0_2 uiState = v0.d_2.x(viewModel.uiState, composer);
            composer.W(41130303);
            Object rememberedText = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (rememberedText == empty) {
                // Seeded once with empty text. Later recompositions reuse this holder, so typed
                // input survives until the slot is dropped.
                rememberedText = v0.d_2.P(new v2.b0_2(6, 0L, ""), neverEqual);
                composer.g0(rememberedText);
            }
            t0_2 textFieldState = (t0_2) rememberedText;
            Object rememberedRequester = m0.i_2.o(41137991, composer, false);
            n_2 focusRequester = (n_2) (rememberedRequester == empty ? u_2.t(composer) : rememberedRequester);
            Object rememberedToggle = m0.i_2.o(41140722, composer, false);
            if (rememberedToggle == empty) {
                rememberedToggle = v0.d_2.P(Boolean.FALSE, neverEqual);
                composer.g0(rememberedToggle);
            }
            t0_2 toggleState = (t0_2) rememberedToggle;
            composer.p(false);
            SettingsDestination destination = (SettingsDestination) uiState.getValue();
            composer.W(41143325);
            boolean changed = composer.f(uiState);
            Object rememberedEffect = composer.M();
            // The effect lambda is rebuilt whenever uiState itself differs, so it always captures
            // the current state holder together with the remembered text, toggle and focus
            // requester.
            if (changed || rememberedEffect == empty) {
                SettingsCallback callback = new SettingsCallback(uiState, textFieldState, toggleState, focusRequester,
                        null);
                composer.g0(callback);
                rememberedEffect = callback;
            }
            t9.e_2 effect = (t9.e_2) rememberedEffect;
            composer.p(false);
            // Re-run the effect whenever the observed destination changes
            v0.d_2.h(destination, effect, composer);
            c2_2 localColors = AppTheme.LocalColors;
            // The card background is the theme text color at 3% alpha, and the border is the
            // accent color at 30%.
            long backgroundColor = v_2.c(((AppColors) composer.k(localColors)).textColor, 0.03F);
            i0.d_2 shape = i0.e_2.b(16);
            x.m_2 borderStroke = BorderStrokes.of(v_2.c(((AppColors) composer.k(localColors)).accentColor, 0.3F), 1);
            j2_2.a(androidx.compose.foundation.layout.c_2.e(l_2.b, 1.0F), shape, backgroundColor, 0L, 0.0F, 0.0F,
                    borderStroke,
                    d1.d_2.b(1755520801,
                            new ActivationKeyLambda(focusRequester, textFieldState, viewModel, uiState, toggleState, 2),
                            composer),
                    composer, 12582918, 56);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new HomeViewModelLambda(viewModel, changedFlags, 3);
        }
    }

    public static final void RadioPlayerView(Stream stream, PlayerState playerState, o_2 composer, int changedFlags) {
        composer.Y(-1292752978);
        // If the caller left stream's slot (bits 1-2) empty, it is filled from the composer. Bit 3
        // of changedFlags picks which of the two comparisons is used. A caller-supplied slot is
        // taken as is.
        if ((((changedFlags & 6) == 0
                ? changedFlags | (((changedFlags & 8) == 0 ? composer.f(stream) : composer.h(stream)) ? 4 : 2)
                : changedFlags) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // Endless scale animation that makes the logo pulse
            w.e0_2 pulseScale = w.d_2.f(w.d_2.n("RadioPulse", composer, 0), 1.0F, 1.05F,
                    w.d_2.m(w.d_2.p(2000, 2, w.y_2.b), 2, 4), "PulseScale", composer, 29112, 0);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            i0_2 boxPolicy = p_2.e(h1.b_2.h, false);
            int boxKey = composer.P;
            d1_2 boxLocals = composer.m();
            h1.o_2 boxModifier = h1.a_2.c(fillMaxSize, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(boxPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(boxLocals, setLocals, composer);
            g2.h_2 setCompositeKey = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), boxKey)) {
                m0.i_2.D(boxKey, composer, boxKey, setCompositeKey);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(boxModifier, setModifier, composer);
            // Faded, blurred logo as the background
            m_2.a(stream.getLogo(), null, l5.a_2.x(fillMaxSize, 50), e2.j_2.a, 0.3F, composer, 14156208, 1848);
            h1.e_2 horizontalAlignment = h1.b_2.q;
            y_2 columnPolicy = x_2.a(c0.i_2.c, horizontalAlignment, composer, 48);
            int columnKey = composer.P;
            d1_2 columnLocals = composer.m();
            l_2 emptyModifier = l_2.b;
            h1.o_2 columnModifier = h1.a_2.c(emptyModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(columnLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), columnKey)) {
                m0.i_2.D(columnKey, composer, columnKey, setCompositeKey);
            }
            v0.d_2.Y(columnModifier, setModifier, composer);
            i0.d_2 logoShape = i0.e_2.a;
            long logoBackground = v_2.c(v_2.b, 0.3F);
            // The same pulseScale value is used for both axes, so the logo grows uniformly between
            // 1.0 and 1.05.
            h1.o_2 logoModifier = androidx.compose.ui.graphics.a_2.b(
                    androidx.compose.foundation.layout.c_2.m(emptyModifier, 240),
                    ((Number) pulseScale.g.getValue()).floatValue(), ((Number) pulseScale.g.getValue()).floatValue(),
                    0.0F, 0.0F, 0.0F, null, false, 131068);
            long accent = ((AppColors) composer.k(AppTheme.LocalColors)).accentColor;
            v_2 accentColor = new v_2(accent);
            long gradientEnd = v_2.l;
            n0_2 gradient = kb.k.L(f9.m_2.n0(new v_2[]{accentColor, new v_2(gradientEnd)}), 0L, 0.0F, 14);
            j2_2.a(logoModifier, logoShape, logoBackground, 0L, 0.0F, 0.0F, new x.m_2(2, gradient),
                    d1.d_2.b(919941893, new StreamCardContentLambda(stream, 6), composer), composer, 12583296, 56);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(emptyModifier, 40), composer);
            String name = stream.getName();
            long textColor = v_2.f;
            r2_2.b(name, null, textColor, w9.a_2.z(32), s_2.l, null, 0L, new a3.i_2(3), 0L, 0, false, 0, 0, null,
                    composer, 200064, 0, 130514);
            r2_2.b(stream.getGroup(), null, v_2.c(textColor, 0.6F), w9.a_2.z(18), null, null, 0L, new a3.i_2(3), 0L,
                    0, false, 0, 0, null, composer, 3456, 0, 130546);
            // The first call closes the column opened inside the box, the second closes the box.
            // Swapping or dropping one would unbalance the node tree.
            composer.p(true);
            composer.p(true);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchLambda(changedFlags, 6, stream, playerState);
        }
    }

    public static final void SettingsContent(NetworkStatus status, boolean afrEnabled, boolean autoBackfillEnabled,
            t9.a_2 onOpenNetworkSettings, t9.c_2 onAfrChange, t9.c_2 onAutoBackfillChange, t9.a_2 onClearCache,
            o_2 composer, int changedFlags) {
        u9.j_2.f(onOpenNetworkSettings, "onOpenNetworkSettings");
        u9.j_2.f(onAfrChange, "onAfrChange");
        u9.j_2.f(onAutoBackfillChange, "onAutoBackfillChange");
        u9.j_2.f(onClearCache, "onClearCache");
        composer.Y(-591359050);
        int flags = changedFlags | (composer.f(status) ? 4 : 2) | (composer.g(afrEnabled) ? 32 : 16)
                | (composer.g(autoBackfillEnabled) ? 256 : 128)
                | (composer.h(onOpenNetworkSettings) ? 2048 : 1024) | (composer.h(onAfrChange) ? 16384 : 8192)
                | (composer.h(onAutoBackfillChange) ? 131072 : 65536) | (composer.h(onClearCache) ? 1048576 : 524288);
        // Seven slots, one per argument. Skipping requires all to sit at their low value (0x92492
        // = 599186) with bit 0 clear.
        if ((0x92493 & flags) == 599186 && composer.D()) {
            composer.Q();
        } else {
            composer.X(1890788296);
            f1_2 storeOwner = o4.b_2.a(composer);
            // Without a store owner in the composition, no HomeViewModel can be obtained, so
            // rendering stops here with this exception.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            b1_2 factory = y1.c_2.I(storeOwner, composer);
            composer.X(1729797275);
            // Extras come from the owner when it is an androidx.lifecycle.j_2. Otherwise n4.a_2.b
            // is used.
            n4.c_2 creationExtras = storeOwner instanceof androidx.lifecycle.j_2
                    ? ((androidx.lifecycle.j_2) storeOwner).c()
                    : n4.a_2.b;
            androidx.lifecycle.z0_2 model = v5.d_2.h0(HomeViewModel.class, storeOwner, factory, creationExtras,
                    composer);
            composer.p(false);
            composer.p(false);
            HomeViewModel viewModel = (HomeViewModel) model;
            composer.W(493770256);
            Object rememberedName = composer.M();
            v0.o0 empty = v0.l_2.a;
            // The playlist name is read from the repository once and remembered. A later change in
            // the repository does not show here until this slot is recreated.
            if (rememberedName == empty) {
                rememberedName = viewModel.repository.getPlaylistName();
                composer.g0(rememberedName);
            }
            String playlistName = (String) rememberedName;
            Object rememberedExpanded = m0.i_2.o(493772077, composer, false);
            if (rememberedExpanded == empty) {
                rememberedExpanded = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(rememberedExpanded);
            }
            t0_2 dropdownExpanded = (t0_2) rememberedExpanded;
            composer.p(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            float padding = 24;
            c0.h1_2 contentPadding = new c0.h1_2(padding, padding, padding, padding);
            c0.f_2 spacing = c0.i_2.g(20);
            composer.W(493783873);
            // Each term is 1 when that argument's slot holds its high value. For example, if only
            // afrEnabled differed, flags & 0x70 is 32 and the list content is rebuilt with the new
            // value.
            int changed = ((flags & 0x380) == 256 ? 1 : 0) | (((flags & 0xe) == 4 ? 1 : 0)
                    | ((flags & 0x1c00) == 2048 ? 1 : 0)
                    | ((flags & 0x70) == 32 ? 1 : 0) | ((0xe000 & flags) == 16384 ? 1 : 0))
                    | ((flags & 0x70000) == 131072 ? 1 : 0) | ((flags & 0x380000) != 1048576 ? 0 : 1);
            Object rememberedContent = composer.M();
            // Reusing the remembered SettingsListContent while any argument changed would show
            // stale values, so any set term forces a new instance.
            if (changed != 0 || rememberedContent == empty) {
                SettingsListContent content = new SettingsListContent(status, playlistName, onOpenNetworkSettings,
                        afrEnabled, onAfrChange, autoBackfillEnabled, onAutoBackfillChange, onClearCache,
                        dropdownExpanded);
                composer.g0(content);
                rememberedContent = content;
            }
            t9.c_2 listContent = (t9.c_2) rememberedContent;
            composer.p(false);
            a.a_2.h(fillMaxSize, null, contentPadding, spacing, null, null, false, listContent, composer, 24966, 234);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new NetworkStatusBarContent(status, afrEnabled, autoBackfillEnabled, onOpenNetworkSettings,
                    onAfrChange, onAutoBackfillChange, onClearCache, changedFlags);
        }
    }

    public static u1.e_2 primaryIcon;
    public static u1.e_2 secondaryIcon;
    public static boolean lookupDone;
    public static boolean lookupFlag;

    public static final void SettingsScreen(int $changed, o_2 composer) {
        composer.Y(-502999896);
        if ($changed == 0 && composer.D()) {
            composer.Q();
        } else {
            composer.X(1890788296);

            ViewModelStoreOwner owner = o4.b_2.a(composer);
            // Fails fast when no ViewModelStoreOwner is available, since the HomeViewModel lookup
            // below needs one.
            if (owner == null) {
                throw new IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = y1.c_2.I(owner, composer);

            composer.X(1729797275);
            // Extras come from the owner only when it supplies default creation extras. Otherwise
            // CreationExtras.Empty is used.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;

            ViewModel viewModel = v5.d_2.h0(
                    HomeViewModel.class, owner, factory, extras, composer);

            // These two closes pair with the X calls made before the owner and extras lookup.
            composer.p(false);
            composer.p(false);

            final HomeViewModel vm = (HomeViewModel) viewModel;
            t0_2 isSyncRunning = v0.d_2.x(vm.autostart, composer);
            t0_2 retentionHours = v0.d_2.x(vm.controlsTimeout, composer);
            String ast = a.a_2.U(R.string.settings_autostart, composer);
            String asd = a.a_2.U(R.string.settings_autostart_desc, composer);

            composer.W(-34996656);
            // The single | runs both compare calls on every pass. With || the state check would be
            // skipped whenever vm compared as changed.
            boolean autostartChanged = composer.h(vm) | composer.f(isSyncRunning);
            Object rv0 = composer.M();
            v0.o0 empty = v0.l_2.a;

            // A new lambda is built only when vm or the state compared as changed, or the stored
            // value is the empty marker. Otherwise the stored instance is passed on, so
            // themeButton sees the same action object across passes.
            if (autostartChanged || rv0 == empty) {
                rv0 = new ToggleSettingLambda(vm, isSyncRunning, 0);
                composer.g0(rv0);
            }
            Function0 action0 = (Function0) rv0;

            composer.p(false);
            themeButton(ast, asd, action0, d1.d_2.b(1283200544, new ToggleContent(vm, isSyncRunning, 0), composer), composer, 3072);

            // The same 12 is passed to f1.u_2.n and used for the spacers between the setting rows.
            float spacerHeight = 12;
            l_2 fillFill = l_2.b;

            String title6042 = f1.u_2.n(fillFill, spacerHeight, composer, R.string.settings_controls_timeout, composer);
            String subtitle6078 = a.a_2.U(R.string.settings_controls_timeout_desc, composer);

            composer.W(-34985622);
            boolean c6042 = composer.h(vm);
            Object rv6042 = composer.M();

            if (c6042 || rv6042 == empty) {
                rv6042 = new SettingsActionLambda(vm, 0);
                composer.g0(rv6042);
            }
            Function0 action = (Function0) rv6042;

            composer.p(false);
            themeButton(title6042, subtitle6078, action, d1.d_2.b(-1067312247, new SeekLabelLambda(retentionHours, 1), composer), composer, 3072);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(fillFill, spacerHeight), composer);

            t0_2 isTimeshiftEnabled = v0.d_2.x(vm.timeshift, composer);
            String timeshiftTitle = a.a_2.U(R.string.settings_timeshift, composer);
            String timeshiftDesc = a.a_2.U(R.string.settings_timeshift_desc, composer);

            composer.W(-34969895);
            boolean tsChanged = composer.h(vm) | composer.f(isTimeshiftEnabled);
            Object tsAction = composer.M();

            if (tsChanged || tsAction == empty) {
                tsAction = new ToggleSettingLambda(vm, isTimeshiftEnabled, 1);
                composer.g0(tsAction);
            }
            Function0 action2 = (Function0) tsAction;

            composer.p(false);
            themeButton(timeshiftTitle, timeshiftDesc, action2, d1.d_2.b(-2020513880, new ToggleContent(vm, isTimeshiftEnabled, 1), composer), composer, 3072);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(fillFill, spacerHeight), composer);

            t0_2 isUnstableEnabled = v0.d_2.x(vm.unstableConnection, composer);
            String unstableTitle = a.a_2.U(R.string.settings_connexion_instable, composer);
            String unstableDesc = a.a_2.U(R.string.settings_connexion_instable_desc, composer);

            composer.W(-34953869);
            boolean unstableChanged = composer.h(vm) | composer.f(isUnstableEnabled);
            Object unstableAction = composer.M();

            if (unstableChanged || unstableAction == empty) {
                unstableAction = new ToggleSettingLambda(vm, isUnstableEnabled, 2);
                composer.g0(unstableAction);
            }
            Function0 action3 = (Function0) unstableAction;

            composer.p(false);
            themeButton(unstableTitle, unstableDesc, action3, d1.d_2.b(1321251783, new ToggleContent(vm, isUnstableEnabled, 2), composer), composer, 3072);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(fillFill, spacerHeight), composer);

            b2_2 animatedState = v0.d_2.x(vm.fluidTestStatus, composer);
            String tileTitle2 = a.a_2.U(R.string.fluid_test, composer);
            String tileDesc2 = (String) animatedState.getValue();

            // Falls back to the static description while no test result is available
            composer.W(-34944002);
            if (tileDesc2 == null) {
                tileDesc2 = a.a_2.U(R.string.fluid_test_desc, composer);
            }
            composer.p(false);

            composer.W(-34941823);
            boolean fluidTestChanged = composer.h(vm);
            Object fluidTestAction = composer.M();

            if (fluidTestChanged || fluidTestAction == empty) {
                fluidTestAction = new SettingsActionLambda(vm, 1);
                composer.g0(fluidTestAction);
            }
            Function0 action4 = (Function0) fluidTestAction;

            composer.p(false);
            themeButton(tileTitle2, tileDesc2, action4, SettingsLambdas.fluidTestContent, composer, 3072);
        }

        h1_2 scopeUpdate = composer.u();
        // Registers the function with the same arguments for a later restart. When the call
        // returns null, nothing is registered.
        if (scopeUpdate != null) {
            scopeUpdate.d = new RestartLambda($changed, 27);
        }
    }

    public static final void AppearanceSection(String currentLanguage, String currentTheme,
            Category2 sidebarGroupMode, Locale2 textSize, Locale2 textSizeAlt,
            Function1 onTextSize, Function1 onTextSizeAlt, Function1 onLanguage,
            Function1 onTheme, Function1 onSidebarGroupMode, Function0 onHome,
            o_2 composer, int bits) {
        Intrinsics.checkNotNullParameter(currentLanguage, "currentLanguage");
        Intrinsics.checkNotNullParameter(currentTheme, "currentTheme");
        Intrinsics.checkNotNullParameter(sidebarGroupMode, "sidebarGroupMode");
        Intrinsics.checkNotNullParameter(onLanguage, "onLanguage");
        Intrinsics.checkNotNullParameter(onTheme, "onTheme");
        Intrinsics.checkNotNullParameter(onSidebarGroupMode, "onSidebarGroupMode");

        composer.Y(333195661);
        boolean languageChanged = composer.f(currentLanguage);
        int mask = 4;
        // Each parameter owns a 3-bit slot starting at bit 1: slot k covers bits 3k+1 to 3k+3. A
        // compare result of 4 means the value differs from the last pass, and 2 means it is the
        // same. Ten parameters use bits 1 to 30, so onHome's result goes into the separate mask
        // word.
        int flags = bits | (languageChanged ? 4 : 2) | (composer.f(currentTheme) ? 32 : 16) | (composer.f(sidebarGroupMode) ? 256 : 128) | (composer.f(textSize) ? 2048 : 1024) | (composer.f(textSizeAlt) ? 16384 : 8192) | (composer.h(onTextSize) ? 131072 : 65536) | (composer.h(onTextSizeAlt) ? 1048576 : 524288) | (composer.h(onLanguage) ? 8388608 : 4194304) | (composer.h(onTheme) ? 67108864 : 33554432) | (composer.h(onSidebarGroupMode) ? 536870912 : 268435456);
        if (!composer.h(onHome)) {
            mask = 2;
        }

        // Skips only when every one of the ten slots reads 2 and bit 0 is clear. For example, all
        // unchanged gives 0x12492492 = 306783378. onHome must also be unchanged: mask is 4 or 2,
        // and 4 & 3 is 0, so only 2 passes.
        if ((0x12492493 & flags) == 306783378 && (mask & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            h1.o_2 modifierRun = ComposeHelpers.overscroll(androidx.compose.foundation.layout.c_2.c, ComposeHelpers.rememberSaveableState(composer));

            h1.o_2 titleModifier = androidx.compose.foundation.layout.a_2.k(modifierRun, 24);
            c0.f_2 verticalArrangeSpacedBy = c0.i_2.g(28);
            h1.e_2 vertCenter = h1.b_2.p;
            y_2 rowCompackedColumn = x_2.a(verticalArrangeSpacedBy, vertCenter, composer, 6);

            int compoundKey = composer.P;
            d1_2 localsMap = composer.m();
            h1.o_2 composedModifier = h1.a_2.c(titleModifier, composer);

            g2.k.a.getClass();
            g2.i_2 ctorApplier = g2.j_2.b;
            // Creates the column node on first composition, reuses it afterwards
            composer.a0();
            if (composer.O) {
                composer.l(ctorApplier);
            } else {
                composer.j0();
            }

            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(rowCompackedColumn, setMeasurePolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(localsMap, setLocals, composer);
            g2.h_2 setCompoundKey = g2.j_2.g;

            // The compound key is written when inserting, or when the stored value differs from
            // the current key.
            if (composer.O || !Intrinsics.areEqual(composer.M(), compoundKey)) {
                m0.i_2.D(compoundKey, composer, compoundKey, setCompoundKey);
            }

            g2.h_2 setModifierNode = g2.j_2.d;
            v0.d_2.Y(composedModifier, setModifierNode, composer);

            String titleText = a.a_2.U(R.string.settings_appearance, composer);
            long lDpOffsetFromInt = w9.a_2.z(24);
            c2_2 paletteLocal = PaletteIcons.paletteIcons;
            long textColor = ((AppThemePalette) composer.k(paletteLocal)).textPrimary;
            r2_2.b(titleText, null, textColor, lDpOffsetFromInt, s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);

            float columnSpacing = 12;
            y_2 rowCompackedColumn2 = x_2.a(c0.i_2.g(columnSpacing), vertCenter, composer, 6);

            int compoundKey2 = composer.P;
            d1_2 localsMap2 = composer.m();
            l_2 modifierCompanion = l_2.b;
            h1.o_2 composedModifier2 = h1.a_2.c(modifierCompanion, composer);
            composer.a0();
            if (composer.O) {
                composer.l(ctorApplier);
            } else {
                composer.j0();
            }

            v0.d_2.Y(rowCompackedColumn2, setMeasurePolicy, composer);
            v0.d_2.Y(localsMap2, setLocals, composer);

            if (composer.O || !Intrinsics.areEqual(composer.M(), compoundKey2)) {
                m0.i_2.D(compoundKey2, composer, compoundKey2, setCompoundKey);
            }

            v0.d_2.Y(composedModifier2, setModifierNode, composer);

            String chooseLangTitle = a.a_2.U(R.string.title_choose_language, composer);
            long lDpOffsetFromInt2 = w9.a_2.z(16);
            long secondary = ((AppThemePalette) composer.k(paletteLocal)).textSecondary;
            s_2 subheadingWeight = s_2.k;
            r2_2.b(chooseLangTitle, null, secondary, lDpOffsetFromInt2, subheadingWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);

            // Remaps slots for the callee. flags & 14 keeps currentLanguage in slot 0. 384 fills
            // slot 2 for the literal true. Shifting right by 18 moves onLanguage from slot 7 (bits
            // 22 to 24) into slot 1 (bits 4 to 6, mask 112).
            languageChooser(currentLanguage, onLanguage, true, composer, (flags & 14) | 384 | ((flags >> 18) & 112));

            // Closes the language column opened above. The theme column and the outer column each
            // close with their own matching call.
            composer.p(true);

            y_2 rowCompackedColumn3 = x_2.a(c0.i_2.g(columnSpacing), vertCenter, composer, 6);

            int compoundKey3 = composer.P;
            d1_2 localsMap3 = composer.m();
            h1.o_2 composedModifier3 = h1.a_2.c(modifierCompanion, composer);

            composer.a0();
            if (composer.O) {
                composer.l(ctorApplier);
            } else {
                composer.j0();
            }

            v0.d_2.Y(rowCompackedColumn3, setMeasurePolicy, composer);
            v0.d_2.Y(localsMap3, setLocals, composer);

            if (composer.O || !Intrinsics.areEqual(composer.M(), compoundKey3)) {
                m0.i_2.D(compoundKey3, composer, compoundKey3, setCompoundKey);
            }

            v0.d_2.Y(composedModifier3, setModifierNode, composer);

            String chooseThemeTitle = a.a_2.U(R.string.title_choose_theme, composer);
            long lDpOffsetFromInt3 = w9.a_2.z(16);
            long secondary2 = ((AppThemePalette) composer.k(paletteLocal)).textSecondary;

            r2_2.b(chooseThemeTitle, null, secondary2, lDpOffsetFromInt3, subheadingWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            String themeHint = a.a_2.U(R.string.theme_apply_hint, composer);
            long disabledText = ((AppThemePalette) composer.k(paletteLocal)).textSecondary;
            long lDpOffsetFromInt4 = w9.a_2.z(13);

            r2_2.b(themeHint, null, disabledText, lDpOffsetFromInt4, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);

            // Shifting by 3 moves currentTheme from slot 1 to slot 0. Shifting by 21 moves onTheme
            // from slot 8 (bits 25 to 27) into slot 1.
            themePicker(currentTheme, onTheme, true, composer, ((flags >> 3) & 14) | 384 | ((flags >> 21) & 112));

            composer.p(true);
            // Shifting by 9 moves slots 3 to 6 (textSize, textSizeAlt, onTextSize, onTextSizeAlt)
            // down to slots 0 to 3. 8190 = 0x1FFE keeps bits 1 to 12.
            textSizeSettings(textSize, textSizeAlt, onTextSize, onTextSizeAlt, composer, (flags >> 9) & 8190);
            // onHome's mask is shifted by 6 into slot 2 (896 covers bits 7 to 9), giving 256 or
            // 128. sidebarGroupMode moves from slot 2 to slot 0, and onSidebarGroupMode moves from
            // slot 9 (bits 28 to 30) to slot 1.
            modeSettingsSection(sidebarGroupMode, onSidebarGroupMode, onHome, composer, (mask << 6 & 896) | (flags >> 6 & 14) | (flags >> 24 & 112));

            composer.p(true);
        }

        // The restart entry replays all eleven arguments plus the original bits, not the computed
        // flags.
        h1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new AutostartSection(currentLanguage, currentTheme, sidebarGroupMode, textSize, textSizeAlt, onTextSize, onTextSizeAlt, onLanguage, onTheme, onSidebarGroupMode, onHome, bits);
        }
    }

    public static final void SettingsToggleItem(String title, String subtitle, boolean isOn, boolean enabled, Function0 onClick, o_2 composer, int changed) {
        composer.Y(101188227);
        int i7 = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16) | (composer.g(isOn) ? 256 : 128) | (composer.h(onClick) ? 16384 : 8192);

        // 0x2493 tests bit 0 and slots 0, 1, 2 and 4. The enabled slot (3) is not part of this
        // test.
        if ((i7 & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-2101828372);
            Object focused = composer.M();
            v0.o0 empty = v0.l_2.a;

            if (focused == empty) {
                // The focus flag starts false and is stored once per call site. The focus handler
                // below writes to it, so focus changes recolor the item.
                focused = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(focused);
            }
            t0_2 focusedState = (t0_2) focused;
            composer.p(false);

            // Highlighted when the item is on or focused. An item that is on but disabled still
            // counts as highlighted.
            int focusVal = (isOn || ((Boolean) focusedState.getValue()).booleanValue()) ? 1 : 0;

            i0.d_2 rFull = i0.e_2.b(12);
            composer.W(-2101822519);
            // This is the fill priority. On and enabled uses redPrimary. Otherwise a highlighted
            // item gets a 15% tint, and any other item gets 7%.
            long colorWrapper = (isOn && enabled)
                    ? ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary
                    : (focusVal != 0)
                    ? v_2.c(v_2.f, 0.15F)
                    : v_2.c(v_2.f, 0.07F);
            composer.p(false);

            // A highlighted item gets a 2 dp-wide border, any other item gets 1.
            float borderEnd = (focusVal != 0) ? (float) 2 : (float) 1;

            composer.W(-2101812936);
            // The border follows the same priority as the fill, with alphas of 60% and 15%.
            long alpha = (isOn && enabled)
                    ? ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary
                    : (focusVal != 0)
                    ? v_2.c(v_2.f, 0.6F)
                    : v_2.c(v_2.f, 0.15F);
            composer.p(false);

            x.m_2 borderStroke = EpgMapper.borderStroke(alpha, borderEnd);

            h1.o_2 sizeModifier = androidx.compose.foundation.layout.c_2.p(l_2.b, 200);
            composer.W(-2101803484);
            Object remembered = composer.M();

            if (remembered == empty) {
                remembered = new ValueUpdateLambda(focusedState, 18);
                composer.g0(remembered);
            }

            Function1 focusHandler = (Function1) remembered;
            composer.p(false);

            // Shifting by 12 and masking with 14 moves onClick's slot 4 into slot 0 of the call.
            j2_2.b(onClick, androidx.compose.ui.focus.a_2.c(sizeModifier, focusHandler), false, rFull, colorWrapper, 0L, 0.0F,
                    borderStroke, null,
                    d1.d_2.b(1049774030,
                            new ScreenBlock(title, subtitle, 7), composer),
                    composer, (i7 >> 12) & 14, 740);

        }

        h1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new StreamTypeContent(
                    title, subtitle, isOn, enabled, onClick, changed);
        }
    }

    public static final void SettingsItemButton(u1.e_2 icon, String label,
            Function0 onClick, h1.o_2 modifier, o_2 composer, int changed, int changed1) {
        int defaultMask;

        composer.Y(1034203867);
        int flags = changed;
        // A slot the caller already filled is kept as given. Only slots left at 0 are compared
        // here.
        if ((changed & 6) == 0) {
            flags |= composer.f(icon) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.h(onClick) ? 256 : 128;
        }

        // Bit 3 of changed1 flags the fourth argument, modifier, as defaulted. Its slot is then
        // set to 3072 without comparing, and below the value is replaced with l_2.b.
        defaultMask = changed1 & 8;
        h1.o_2 finalModifier = modifier;
        if (defaultMask != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= composer.f(modifier) ? 2048 : 1024;
        }

        // 1171 = 0x493 tests bit 0 and slots 0 to 3. 1170 means all four compared as the same.
        if ((flags & 1171) == 1170 && composer.D()) {
            composer.Q();
        } else {
            if (defaultMask != 0) {
                finalModifier = l_2.b;
            }
            composer.W(641915916);

            Object focusRef = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (focusRef == empty) {
                focusRef = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(focusRef);
            }
            t0_2 isFocused = (t0_2) focusRef;
            composer.p(false);

            i0.d_2 shape = i0.e_2.b(10);

            composer.W(641920232);
            // The background is redPrimary while focused and a 10% tint when not focused.
            long bg = ((Boolean) isFocused.getValue()).booleanValue()
                    ? ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary
                    : v_2.c(v_2.f, 0.1F);

            Object focusChange = m0.i_2.o(641923620, composer, false);
            if (focusChange == empty) {
                focusChange = new ValueUpdateLambda(isFocused, 21);
                composer.g0(focusChange);
            }
            Function1 focusHandler = (Function1) focusChange;
            composer.p(false);

            // Shifting by 6 and masking with 14 moves onClick from slot 2 into slot 0.
            j2_2.b(onClick, androidx.compose.ui.focus.a_2.c(finalModifier, focusHandler), false, shape, bg, 0L, 0.0F, null, null,
                    d1.d_2.b(1071805222, new LabelContent(icon, label, 1),
                            composer), composer, (flags >> 6) & 14, 996);
        }

        h1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            // The restart entry is built from finalModifier, so a defaulted modifier is passed
            // back already replaced.
            scopeUpdate.d = new PlayerControlsContent(icon, label, onClick, finalModifier, changed, changed1);
        }
    }

    public static final void SelectableCard(long color, boolean selected,
            n_2 focusRequester, Function0 onClick, Function0 onLongClick, o_2 composer, int changed) {
        composer.Y(-260063498);
        int i7 = changed | (composer.e(color) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 2048 : 1024) | (composer.h(onLongClick) ? 16384 : 8192);
        // 9363 tests bit 0 and slots 0, 1, 3 and 4. focusRequester in slot 2 is not compared.
        if ((i7 & 9363) == 9362 && composer.D())
            composer.Q();
        else {
            i0.d_2 rFull = i0.e_2.b(20);
            float f2 = 0;
            long nColorOf = o0.d(3860075540L);
            long alpha = v_2.c(v_2.f, 0.12F);

            x.m_2 border = EpgMapper.borderStroke(alpha, 1);

            j2_2.a(androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.b(l_2.b, focusRequester), null, 3), rFull, nColorOf, 0L, 0.0F, f2, border, d1.d_2.b(1823667793, new ResumePromptContent(color, selected, onClick, onLongClick), composer), composer, 14156160, 56);
        }
        h1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PlaybackSettingsContent(color, selected, focusRequester, onClick, onLongClick, changed);
        }
    }

    public static final void ConfirmDialog(Function2 onConfirm, Function0 onDismiss, AppError error, o_2 composer, int changed) {
        v0.o0 never_equal = v0.o0.i;
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.Y(-460676429);
        // 147 tests bit 0 and slots 0 and 2, onConfirm and error. onDismiss is not compared.
        if ((((composer.h(onConfirm) ? 4 : 2) | changed | (composer.f(error) ? 256 : 128)) & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1719973976);
            Object rv = composer.M();
            v0.o0 empty = v0.l_2.a;

            // Both PIN text states start empty and mode starts at 1. All three are created only on
            // the first pass and then reused, so typed input survives recomposition.
            if (rv == empty) {
                rv = v0.d_2.P("", never_equal);
                composer.g0(rv);
            }
            t0_2 pin = (t0_2) rv;
            Object rv2 = m0.i_2.o(1719975576, composer, false);

            if (rv2 == empty) {
                rv2 = v0.d_2.P("", never_equal);
                composer.g0(rv2);
            }
            t0_2 oldPin = (t0_2) rv2;
            Object rv3 = m0.i_2.o(1719977111, composer, false);

            if (rv3 == empty) {
                rv3 = v0.d_2.P(1, never_equal);
                composer.g0(rv3);
            }
            t0_2 mode = (t0_2) rv3;
            composer.p(false);
            n5.s_2.f(onDismiss, null, d1.d_2.b(-929678838, new ParentalPinDialogContent(error, onConfirm, onDismiss, mode, pin, oldPin, 1), composer), composer, 390, 2);
        }
        h1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableDispatcher(onConfirm, onDismiss, error, changed, 16, false);
        }
    }

    public static final void SettingsRow(int changed, String label, Function0 action, u1.e_2 icon, o_2 composer) {
        composer.Y(-1472626731);
        int flags = (composer.f(label) ? 4 : 2) | changed | (composer.f(icon) ? 32 : 16) | (composer.h(action) ? 256 : 128);
        if ((flags & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1613028331);
            Object rv = composer.M();
            v0.o0 empty = v0.l_2.a;

            if (rv == empty) {
                rv = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(rv);
            }
            t0_2 isFocused = (t0_2) rv;
            composer.p(false);
            i0.d_2 rounded = i0.e_2.b(8);
            long background;
            // The background uses full textPrimary while focused and textPrimary at 10% alpha
            // otherwise.
            if (((Boolean) isFocused.getValue()).booleanValue()) {
                composer.W(1613033396);
                background = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary;
            } else {
                composer.W(1613034675);
                background = v_2.c(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary, 0.1F);
            }
            composer.p(false);
            composer.W(1613036453);
            Object rv2 = composer.M();

            if (rv2 == empty) {
                rv2 = new FocusStateLambda(isFocused, 22);
                composer.g0(rv2);
            }
            Function1 focusHandler = (Function1) rv2;
            composer.p(false);
            // Shifting by 6 and masking with 14 moves action from slot 2 into slot 0.
            j2_2.b(action, androidx.compose.ui.focus.a_2.c(l_2.b, focusHandler), false, rounded, background, 0L, 0.0F, null, null, d1.d_2.b(-1358587030, new PlayerDiagnosticsContent(icon, label, isFocused), composer), composer, (flags >> 6) & 14, 996);
        }
        h1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SwitchActionContent(label, icon, action, changed);
        }
    }

    public static Field reflectedField;
    public static final int INITIAL_STATE = 0;
    public static final int INITIAL_INDEX = 0;

    public static final void showCrashSection(int i, o_2 composer) {
        v0.o0 policy = v0.o0.i;
        composer.Y(57518757);
        // When i is 0 and composer.D() is true the body is skipped, but the tail still registers
        // ListCallbacks variant 26.
        if (i == 0 && composer.D()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(-2033428747);
            Object rememberedCrash = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (rememberedCrash == empty) {
                // The crash log is read from the context only on the first pass. After that the
                // text changes only through crashText$delegate, which CrashSectionContent also
                // receives.
                rememberedCrash = v0.d_2.P(AppUtils.readCrashLog(context), policy);
                composer.g0(rememberedCrash);
            }
            t0_2 crashText$delegate = (t0_2) rememberedCrash;
            composer.p(false);
            String crashValue = (String) crashText$delegate.getValue();
            composer.W(-2033422851);
            // hasCrash is recomputed whenever the crash text differs from the last pass, so
            // clearing the log through the delegate hides the section on the next pass.
            boolean invalid = composer.f(crashValue);
            Object rememberedHasCrash = composer.M();
            if (invalid || rememberedHasCrash == empty) {
                // A crash is shown only when the log is not blank and is not the "no crash" text
                boolean hasCrashValue;
                // A blank log never counts as a crash, whatever the resource text is.
                if (!ca.o_2.z0((String) crashText$delegate.getValue())) {
                    String currentCrash = (String) crashText$delegate.getValue();
                    Resources resources = AppResources.resources;
                    String noCrashText;
                    // Without loaded resources the "no crash" text is not available and the
                    // comparison falls back to an empty string.
                    if (resources == null) {
                        noCrashText = "";
                    } else {
                        noCrashText = resources.getString(R.string.set_no_crash);
                    }
                    if (!ca.u_2.i0(currentCrash, noCrashText, false)) {
                        hasCrashValue = true;
                    } else {
                        hasCrashValue = false;
                    }
                } else {
                    hasCrashValue = false;
                }
                rememberedHasCrash = hasCrashValue;
                composer.g0(rememberedHasCrash);
            }
            boolean hasCrash = (Boolean) rememberedHasCrash;
            composer.p(false);
            // Without a crash the method returns here with ListCallbacks variant 25, so the shared
            // tail below, which registers variant 26, is never reached. Keep this return, or both
            // callbacks would be set.
            if (!hasCrash) {
                h1_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ListCallbacks(i, 25);
                    return;
                }
                return;
            }
            composer.W(-2033414287);
            Object rememberedConfirm = composer.M();
            if (rememberedConfirm == empty) {
                rememberedConfirm = v0.d_2.P(Boolean.FALSE, policy);
                composer.g0(rememberedConfirm);
            }
            t0_2 confirmDelete$delegate = (t0_2) rememberedConfirm;
            composer.p(false);
            i1_2 clipboard = (i1_2) composer.k(h2.m1_2.d);
            // Container and border share one base color and differ only in alpha: 0.12 for the
            // fill, 0.4 for the 1-unit border.
            long containerColor = v_2.c(o0.d(4293212469L), 0.12F);
            i0.d_2 shape = i0.e_2.b(12);
            x.m_2 border = BorderStrokes.create(v_2.c(o0.d(4293212469L), 0.4F), 1);
            j2_2.a(androidx.compose.foundation.layout.c_2.e(l_2.b, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, border,
                    d1.d_2.b(945915818, new CrashSectionContent(confirmDelete$delegate, crashText$delegate, clipboard, context), composer), composer, 14156166, 56);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ListCallbacks(i, 26);
        }
    }

    public static final void SettingsScreen(HomeViewModel homeViewModel, t9.a_2 onBack, t9.a_2 onSkipToNow, t9.a_2 onHotChannels,
            t9.a_2 onNavFavorites, t9.a_2 onCloudBackups, t9.a_2 onGlobalSearch, t9.a_2 onStartDownload, o_2 composer, int i) {
        composer.Y(-361266465);
        Integer changedFlags = 6;
        int dirty = i | 2 | (composer.h(onBack) ? 32 : 16) | (composer.h(onSkipToNow) ? 256 : 128) | (composer.h(onHotChannels) ? 2048 : 1024)
                | (composer.h(onCloudBackups) ? 131072 : 65536) | (composer.h(onGlobalSearch) ? 1048576 : 524288) | (composer.h(onStartDownload) ? 8388608 : 4194304);
        HomeViewModel homeVm;
        // The body is skipped only when the masked dirty flags match this exact pattern and
        // composer.D() is true. Any changed callback bit forces the full rebuild below.
        if ((0x490493 & dirty) == 4785298 && composer.D()) {
            composer.Q();
            homeVm = homeViewModel;
        } else {
            composer.S();
            int dirtyAfterDefaults;
            HomeViewModel viewModel;
            // The caller's homeViewModel is used as given only when bit 0 of i is set and
            // composer.B() is false. Otherwise it is replaced by the one resolved from the current
            // ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.B()) {
                composer.Q();
                // Both branches clear bits 0xe (the homeViewModel slot), so later masks see only
                // the callback bits.
                dirtyAfterDefaults = dirty & ~0xe;
                viewModel = homeViewModel;
            } else {
                composer.X(1890788296);
                f1_2 current = o4.b_2.a(composer);
                // With no ViewModelStoreOwner in scope this throws instead of building a detached
                // view model. The same check guards each of the three lookups below.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                b1_2 factory = y1.c_2.I(current, composer);
                composer.X(1729797275);
                // Creation extras come from the owner when it is an androidx.lifecycle.j_2, and
                // n4.a_2.b is used otherwise.
                n4.c_2 extras = current instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) current).c() : n4.a_2.b;
                androidx.lifecycle.z0_2 resolvedViewModel = IconSet.obtainViewModel(HomeViewModel.class, current, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                viewModel = (HomeViewModel) resolvedViewModel;
                dirtyAfterDefaults = dirty & ~0xe;
            }
            composer.q();
            // Each view model flow becomes a state delegate here. The values are read later inside
            // ToggleContent and the layout, not in this method.
            t0_2 appPlayer$delegate = v0.d_2.x(viewModel.appPlayer, composer);
            t0_2 accountInfo$delegate = v0.d_2.x(viewModel.accountInfo, composer);
            t0_2 epgOffsetMinutes$delegate = v0.d_2.x(viewModel.epgOffsetMinutes, composer);
            t0_2 epgTimezoneId$delegate = v0.d_2.x(viewModel.epgTimezoneId, composer);
            t0_2 reminderOffsetMinutes$delegate = v0.d_2.x(viewModel.reminderOffsetMinutes, composer);
            t0_2 reminderSnoozeMinutes$delegate = v0.d_2.x(viewModel.reminderSnoozeMinutes, composer);
            t0_2 catchupSnapshot$delegate = v0.d_2.x(viewModel.catchupSnapshot, composer);
            t0_2 catchupBufferBeforeMinutes$delegate = v0.d_2.x(viewModel.catchupBufferBeforeMinutes, composer);
            t0_2 catchupBufferAfterMinutes$delegate = v0.d_2.x(viewModel.catchupBufferAfterMinutes, composer);
            t0_2 useFullQualityFallback$delegate = v0.d_2.x(viewModel.useFullQualityFallback, composer);
            t0_2 seamlessAvRecovery$delegate = v0.d_2.x(viewModel.seamlessAvRecovery, composer);
            t0_2 seamlessAvRecoveryExperimental$delegate = v0.d_2.x(viewModel.seamlessAvRecoveryExperimental, composer);
            t0_2 immersiveMode$delegate = v0.d_2.x(viewModel.immersiveMode, composer);
            t0_2 sortBySource$delegate = v0.d_2.x(viewModel.sortBySource, composer);
            t0_2 showChannelNumbers$delegate = v0.d_2.x(viewModel.showChannelNumbers, composer);
            t0_2 reduceMotion$delegate = v0.d_2.x(viewModel.reduceMotion, composer);
            t0_2 videoScaleMode$delegate = v0.d_2.x(viewModel.videoScaleMode, composer);
            t0_2 showDevTestMenu$delegate = v0.d_2.x(viewModel.showDevTestMenu, composer);
            t0_2 disableNumberInputOverlay$delegate = v0.d_2.x(viewModel.disableNumberInputOverlay, composer);
            t0_2 ignoreDeviceOrientation$delegate = v0.d_2.x(viewModel.ignoreDeviceOrientation, composer);
            composer.X(1890788296);
            f1_2 current2 = o4.b_2.a(composer);
            if (current2 == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            b1_2 factory2 = y1.c_2.I(current2, composer);
            composer.X(1729797275);
            n4.c_2 extras2 = current2 instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) current2).c() : n4.a_2.b;
            androidx.lifecycle.z0_2 viewModel2 = IconSet.obtainViewModel(ChannelListFactories.class, current2, factory2, extras2, composer);
            composer.p(false);
            composer.p(false);
            ChannelListFactories playlistVm = (ChannelListFactories) viewModel2;
            composer.X(1890788296);
            f1_2 current3 = o4.b_2.a(composer);
            if (current3 == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            b1_2 factory3 = y1.c_2.I(current3, composer);
            composer.X(1729797275);
            n4.c_2 extras3 = current3 instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) current3).c() : n4.a_2.b;
            androidx.lifecycle.z0_2 viewModel3 = IconSet.obtainViewModel(PlaylistRepository.class, current3, factory3, extras3, composer);
            composer.p(false);
            composer.p(false);
            PlaylistRepository backupsRepo = (PlaylistRepository) viewModel3;
            t0_2 catchupBackupPolicy$delegate = v0.d_2.x(backupsRepo.catchupBackupPolicy, composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // Mask 0x70 keeps only onBack's change bits, 16 or 32, and passes them to the back
            // handler.
            AppUtils.handleBackPress(false, onBack, composer, dirtyAfterDefaults & 0x70, 1);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            c2_2 localPalette = PaletteIcons.paletteIcons;
            h1.o_2 rootModifier = androidx.compose.foundation.a_2.b(fillMaxSize, ((AppThemePalette) composer.k(localPalette)).background, o0.a);
            h1.g_2 topStart = h1.b_2.d;
            i0_2 rootPolicy = p_2.e(topStart, false);
            int rootKeyHash = composer.P;
            d1_2 rootLocalMap = composer.m();
            h1.o_2 rootMaterialized = h1.a_2.c(rootModifier, composer);
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(rootPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocalMap = g2.j_2.e;
            v0.d_2.Y(rootLocalMap, setLocalMap, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            // The key hash is written only when a node is being inserted or the stored hash
            // differs. Every layout node below repeats this same sequence.
            if (composer.O || !u9.j_2.a(composer.M(), rootKeyHash)) {
                m0.i_2.D(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(rootMaterialized, setModifier, composer);
            y_2 columnPolicy = x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            d1_2 columnLocalMap = composer.m();
            h1.o_2 columnMaterialized = h1.a_2.c(fillMaxSize, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(columnLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), columnKeyHash)) {
                m0.i_2.D(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            v0.d_2.Y(columnMaterialized, setModifier, composer);
            l_2 modifierCompanion = l_2.b;
            h1.o_2 headerWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
            // 32 is reused for the header padding, the side-by-side row's horizontal padding and
            // the detail panel's end padding.
            float outerPadding = 32;
            h1.o_2 headerModifier = androidx.compose.foundation.layout.a_2.k(headerWidth, outerPadding);
            h1.f_2 centerVertically = h1.b_2.n;
            n1_2 headerPolicy = l1_2.b(c0.i_2.f, centerVertically, composer, 54);
            int headerKeyHash = composer.P;
            d1_2 headerLocalMap = composer.m();
            h1.o_2 headerMaterialized = h1.a_2.c(headerModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(headerPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(headerLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), headerKeyHash)) {
                m0.i_2.D(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            v0.d_2.Y(headerMaterialized, setModifier, composer);
            s0_2 arrangementStart = c0.i_2.a;
            n1_2 titlePolicy = l1_2.b(arrangementStart, centerVertically, composer, 48);
            int titleKeyHash = composer.P;
            d1_2 titleLocalMap = composer.m();
            h1.o_2 titleMaterialized = h1.a_2.c(modifierCompanion, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(titlePolicy, setMeasurePolicy, composer);
            v0.d_2.Y(titleLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), titleKeyHash)) {
                m0.i_2.D(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            v0.d_2.Y(titleMaterialized, setModifier, composer);
            // Shifting right by 3 moves onBack's bits from 0x70 into 0xe. For example, a changed
            // onBack (32) becomes 4; 0x30000 is added as a fixed flag.
            s0.m1_2.e(onBack, null, false, null, SettingsLambdas.backButtonContent, composer, dirtyAfterDefaults >> 3 & 0xe | 0x30000, 30);
            float spacing16 = 16;
            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion, spacing16), composer);
            AsyncImage.showLogoFull(null, 36, composer, 48, 1);
            float spacing14 = 14;
            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion, spacing14), composer);
            u1.e_2 settingsIcon = SettingsIcons.settingsIcon();
            long iconColor = ((AppThemePalette) composer.k(localPalette)).iconColor;
            c0_2.b(settingsIcon, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 28), iconColor, composer, 432, 0);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion, spacing14), composer);
            String title = ComposeScreens.getString2(R.string.settings_title, composer);
            long titleSize = AppUtils.dpOffsetFromInt(28);
            s_2 bold = s_2.h;
            r2_2.b(title, null, ((AppThemePalette) composer.k(localPalette)).textColor, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                    131026);
            composer.p(true);
            composer.p(true);
            homeVm = viewModel;
            // The settings body is built once and invoked in whichever layout branch runs, so both
            // layouts show the same content.
            d1.c_2 contentPadding = d1.d_2.b(1591901239,
                    new ToggleContent(homeVm, onSkipToNow, onHotChannels, onStartDownload, onCloudBackups, onGlobalSearch, playlistVm, backupsRepo, context,
                    appPlayer$delegate, epgOffsetMinutes$delegate, epgTimezoneId$delegate, showDevTestMenu$delegate,
                    disableNumberInputOverlay$delegate, ignoreDeviceOrientation$delegate, reminderOffsetMinutes$delegate,
                    reminderSnoozeMinutes$delegate, catchupSnapshot$delegate, useFullQualityFallback$delegate, seamlessAvRecovery$delegate,
                    seamlessAvRecoveryExperimental$delegate, reduceMotion$delegate, videoScaleMode$delegate, immersiveMode$delegate,
                    sortBySource$delegate, showChannelNumbers$delegate, accountInfo$delegate, catchupBufferBeforeMinutes$delegate,
                    catchupBufferAfterMinutes$delegate), composer);
            boolean compactDevice = ((DeviceInfo) composer.k(DeviceTypeUtils.localDeviceInfo)).isCompactDevice();
            int screenWidthDp = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            v0.o0 empty = v0.l_2.a;
            // Narrow compact screens get a tab row above one panel; otherwise a section list beside the panel
            if (compactDevice && screenWidthDp < 840) {
                composer.W(866775232);
                // Tabs follow the declaration order of PlaylistKind, and the highlighted tab comes
                // from the appPlayer state.
                List sections = f9.l_2.u0(PlaylistKind.values());
                PlaylistKind selected = (PlaylistKind) appPlayer$delegate.getValue();
                composer.W(-1357504976);
                boolean policyChanged = composer.f(catchupBackupPolicy$delegate);
                Object rememberedNavigate = composer.M();
                // The navigate callback is rebuilt only when the catchupBackupPolicy delegate
                // changes, and the select callback only when homeVm changes.
                if (policyChanged || rememberedNavigate == empty) {
                    rememberedNavigate = new ValueUpdateLambda(catchupBackupPolicy$delegate, 2);
                    composer.g0(rememberedNavigate);
                }
                t9.c_2 onNavigateToTarget = (t9.c_2) rememberedNavigate;
                composer.p(false);
                composer.W(-1357502403);
                boolean viewModelChanged = composer.h(homeVm);
                Object rememberedSelect = composer.M();
                if (viewModelChanged || rememberedSelect == empty) {
                    rememberedSelect = new PlayerControlsContent(homeVm, 0);
                    composer.g0(rememberedSelect);
                }
                t9.c_2 onSelectAction = (t9.c_2) rememberedSelect;
                composer.p(false);
                IconSet.sectionTabs(sections, selected, onNavigateToTarget, onSelectAction, composer, 0);
                float panelPadding = 12;
                float panelTopPadding = 8;
                // The panel is padded 12 on the sides and bottom and 8 on top. The same 8 is the
                // corner radius, and the surface color is drawn at 55% alpha.
                h1.o_2 panelModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.n(fillMaxSize, panelPadding, panelTopPadding,
                        panelPadding, panelPadding), v_2.c(((AppThemePalette) composer.k(localPalette)).surface, 0.55F), i0.e_2.b(panelTopPadding));
                i0_2 panelPolicy = p_2.e(topStart, false);
                int panelKeyHash = composer.P;
                d1_2 panelLocalMap = composer.m();
                h1.o_2 panelMaterialized = h1.a_2.c(panelModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(panelPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(panelLocalMap, setLocalMap, composer);
                if (composer.O || !u9.j_2.a(composer.M(), panelKeyHash)) {
                    m0.i_2.D(panelKeyHash, composer, panelKeyHash, setKeyHash);
                }
                v0.d_2.Y(panelMaterialized, setModifier, composer);
                // Both branches pass changedFlags of 6 to the shared settings body.
                contentPadding.invoke(composer, changedFlags);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(-1357487955);
                h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(fillMaxSize, outerPadding, 0.0F, 2);
                n1_2 rowPolicy = l1_2.b(arrangementStart, h1.b_2.m, composer, 0);
                int rowKeyHash = composer.P;
                d1_2 rowLocalMap = composer.m();
                h1.o_2 rowMaterialized = h1.a_2.c(rowModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(rowLocalMap, setLocalMap, composer);
                if (composer.O || !u9.j_2.a(composer.M(), rowKeyHash)) {
                    m0.i_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                v0.d_2.Y(rowMaterialized, setModifier, composer);
                // The list and the detail panel use the same call with 0.3 and 0.7, which add up
                // to the whole row. Change both together.
                h1.o_2 listModifier = androidx.compose.foundation.layout.c_2.b(a2.b_2.O(modifierCompanion, 0.3F), 1.0F);
                c0.f_2 listSpacing = c0.i_2.g(12);
                composer.W(1322160140);
                // Bitwise | is used instead of || so all three checks run on every pass. The list
                // content is rebuilt when the selected section, homeVm or the backup policy
                // changes.
                boolean listInvalid = composer.f(appPlayer$delegate) | composer.h(homeVm) | composer.f(catchupBackupPolicy$delegate);
                Object rememberedList = composer.M();
                if (listInvalid || rememberedList == empty) {
                    rememberedList = new SectionListContent(homeVm, appPlayer$delegate, catchupBackupPolicy$delegate);
                    composer.g0(rememberedList);
                }
                t9.c_2 onFocused = (t9.c_2) rememberedList;
                composer.p(false);
                ComposeScreens.lazyColumn(listModifier, null, null, listSpacing, null, null, false, onFocused, composer, 24576, 238);
                // The detail panel has 16 of start padding and 32 of end padding, with corner
                // radius 8 and the same 55% surface alpha as the compact panel.
                h1.o_2 detailModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.b(a2.b_2.O(modifierCompanion,
                        0.7F), 1.0F), spacing16, 0.0F, 0.0F, outerPadding, 6), v_2.c(((AppThemePalette) composer.k(localPalette)).surface, 0.55F), i0.e_2.b(8));
                i0_2 detailPolicy = p_2.e(topStart, false);
                int detailKeyHash = composer.P;
                d1_2 detailLocalMap = composer.m();
                h1.o_2 detailMaterialized = h1.a_2.c(detailModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(detailPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(detailLocalMap, setLocalMap, composer);
                if (composer.O || !u9.j_2.a(composer.M(), detailKeyHash)) {
                    m0.i_2.D(detailKeyHash, composer, detailKeyHash, setKeyHash);
                }
                v0.d_2.Y(detailMaterialized, setModifier, composer);
                contentPadding.invoke(composer, changedFlags);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        }
        h1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The restart callback captures homeVm, which after a lookup is the resolved view
            // model rather than the parameter passed in.
            endRestartGroup.d = new SettingsScreenContent(homeVm, onBack, onSkipToNow, onHotChannels, onNavFavorites, onCloudBackups, onGlobalSearch, onStartDownload, i);
        }
    }

    /**
     * Animates between toggle states with a crossfade labelled by str.
     */
    public static final void SettingsToggleRow(Boolean b, h1.o_2 modifier, w.z_2 animationSpec, String str, o_2 composer, int i) {
        d1.c_2 content = PreviewContentHolder.content;
        composer.Y(-310686752);
        // 0x1b0 is always ORed in, so the modifier and animationSpec slots never read as
        // unchanged. Only b is actually compared.
        int dirty = (composer.f(b) ? 4 : 2) | i | 0x1b0;
        w.z_2 resultSpec;
        h1.o_2 resultModifier;
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.Q();
            resultSpec = animationSpec;
            resultModifier = modifier;
        } else {
            // On the non-skipped path the given modifier and animationSpec are not used. A plain
            // modifier and this fade spec take their place and are also handed to the restart
            // callback.
            p1_2 fadeSpec = w.d_2.p(0, 7, null);
            // Masking with 0xe keeps only b's change bits for the transition. 0x30 is a fixed flag
            // added to them.
            w.l1_2 transition = o1_2.c(b, str, composer, dirty & 0xe | 0x30);
            l_2 modifierCompanion = l_2.b;
            transitionCrossfade(transition, modifierCompanion, fadeSpec, null, composer, 25008);
            resultModifier = modifierCompanion;
            resultSpec = fadeSpec;
        }
        h1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToggleRowRestart(b, resultModifier, resultSpec, str, i);
        }
    }

    public static final int stableFlags = 0;
    public static final int stableGroupFlags = 0;

    public static final void modeSettingsSection(SidebarMode currentMode, t9.c_2 onSelect, t9.a_2 onOpenPreview, o_2 $composer, int $changed) {
        $composer.Y(-732312602);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(currentMode) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(onSelect) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onOpenPreview) ? 256 : 128;
        }
        // 0x93 covers bits 0, 1, 4 and 7; 146 needs bit 0 clear and bits 1, 4 and 7 set. So
        // skipping needs all three parameters to carry the lower codes 2, 16 and 128.
        if (($dirty & 0x93) == 146 && $composer.D()) {
            $composer.Q();
        } else {
            float spacing = 12;
            y_2 columnMeasurePolicy = x_2.a(c0.i_2.g(spacing), h1.b_2.p, $composer, 6);
            int compositeKeyHash = $composer.P;
            d1_2 localMap = $composer.m();
            l_2 modifierCompanion = l_2.b;
            h1.o_2 materializedModifier = h1.a_2.c(modifierCompanion, $composer);
            g2.i_2 constructor = g2.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.j0();
            }
            v0.d_2.Y(columnMeasurePolicy, g2.j_2.f, $composer);
            v0.d_2.Y(localMap, g2.j_2.e, $composer);
            g2.h_2 setCompositeKeyHash = g2.j_2.g;
            if ($composer.O || !u9.j_2.a($composer.M(), compositeKeyHash)) {
                m0.i_2.D(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            v0.d_2.Y(materializedModifier, g2.j_2.d, $composer);
            String sectionTitle = a.a_2.U(R.string.settings_sidebar_preview_section, $composer);
            long titleSize = w9.a_2.z(16);
            c2_2 localPalette = PaletteIcons.paletteIcons;
            r2_2.b(sectionTitle, null, ((AppThemePalette) $composer.k(localPalette)).textSecondary, titleSize, s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0,
                    131026);
            r2_2.b(a.a_2.U(R.string.settings_sidebar_mode_desc, $composer), null, ((AppThemePalette) $composer.k(localPalette)).textSecondary, w9.a_2.z(13), null,
                    null, 0L, null, w9.a_2.z(18), 0, false, 0, 0, null, $composer, 3072, 6, 130034);
            $composer.W(858525363);
            l9.b_2 modes = SidebarMode.entries;
            e9.s_2 modeIterator = new e9.s_2(4, modes);
            while (modeIterator.hasNext()) {
                SidebarMode mode = (SidebarMode) modeIterator.next();
                $composer.W(609950006);
                Object remembered = $composer.M();
                v0.o0 empty = v0.l_2.a;
                if (remembered == empty) {
                    remembered = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                    $composer.g0(remembered);
                }
                t0_2 focusedState = (t0_2) remembered;
                $composer.p(false);
                boolean selected = currentMode == mode;
                i0.d_2 shapesRounded = i0.e_2.b(spacing);
                long containerColor;
                // Selection wins over focus: a selected mode keeps its red fill even while
                // focused.
                if (selected) {
                    $composer.W(609959071);
                    containerColor = v_2.c(((AppThemePalette) $composer.k(PaletteIcons.paletteIcons)).redPrimary, 0.85F);
                    $composer.p(false);
                } else if ((Boolean) focusedState.getValue()) {
                    $composer.W(609960796);
                    containerColor = ((AppThemePalette) $composer.k(PaletteIcons.paletteIcons)).elevated;
                    $composer.p(false);
                } else {
                    $composer.W(609962331);
                    containerColor = ((AppThemePalette) $composer.k(PaletteIcons.paletteIcons)).surface;
                    $composer.p(false);
                }
                h1.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                $composer.W(609967662);
                Object rememberedFocusCallback = $composer.M();
                if (rememberedFocusCallback == empty) {
                    rememberedFocusCallback = new StateUpdater(focusedState, 18);
                    $composer.g0(rememberedFocusCallback);
                }
                t9.c_2 onFocusChanged = (t9.c_2) rememberedFocusCallback;
                $composer.p(false);
                h1.o_2 modifier = androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(buttonModifier, onFocusChanged), null, 3);
                // The focus outline is only drawn on modes that are not selected, so a mode never
                // shows both looks.
                boolean highlighted = (Boolean) focusedState.getValue() && !selected;
                h1.o_2 buttonModifier2 = IptvComposables.premiumCardModifier(modifier, highlighted, shapesRounded, 0.0F, $composer, 12);
                $composer.W(609955718);
                // The click lambda is rebuilt when onSelect's field reads 32 or the mode check is
                // true, so the stored lambda never holds a stale callback.
                boolean invalid = ($dirty & 0x70) == 32 | $composer.f(mode);
                Object rememberedClick = $composer.M();
                if (invalid || rememberedClick == empty) {
                    rememberedClick = new SearchAction(onSelect, mode, 28);
                    $composer.g0(rememberedClick);
                }
                t9.a_2 onClick = (t9.a_2) rememberedClick;
                $composer.p(false);
                j2_2.b(onClick, buttonModifier2, false, shapesRounded, containerColor, 0L, 0.0F, null, null,
                        d1.d_2.b(1547474194, new SettingsItemContent(2, mode, selected), $composer), $composer, 0, 996);
            }
            $composer.p(false);
            // Shifts onOpenPreview's field (bits 7 to 9) down into the first-parameter field: 256
            // becomes 4 and 128 becomes 2.
            previewButton(onOpenPreview, $composer, $dirty >> 6 & 0xe);
            $composer.p(true);
        }
        h1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RouteLambda($changed, 10, currentMode, onSelect, onOpenPreview);
        }
    }

    public static final void selectableChipGroup(w.l1_2 state, h1.o_2 modifier, w.z_2 chipStyle, t9.c_2 onMultiSelectionChange, o_2 $composer, int $changed) {
        ua.g_2 selectionHolder = state.a;
        d1.c_2 localChannelHolder = PreviewContentHolder.content;
        $composer.Y(679005231);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.f(modifier) ? 32 : 16;
        }
        // 0xc00 is always set, so bit 10 of the skip test below holds whatever $changed says.
        int $dirtyAll = (($changed & 0x180) == 0 ? $dirty | ($composer.h(chipStyle) ? 256 : 128) : $dirty) | 0xc00;
        if (($changed & 0x6000) == 0) {
            $dirtyAll |= $composer.h(localChannelHolder) ? 16384 : 8192;
        }
        t9.c_2 resolvedOnMulti;
        // 0x2493 covers bits 0, 1, 4, 7, 10 and 13; 9362 needs bit 0 clear and the others set,
        // i.e. each checked parameter got its lower code (2, 16, 128, 8192).
        if (($dirtyAll & 0x2493) != 9362 || !$composer.D()) {
            v.c_2 defaultKey = v.c_2.i;
            Object remembered = $composer.M();
            v0.o0 empty = v0.l_2.a;
            if (remembered == empty) {
                f1.s_2 initial = new f1.s_2();
                remembered = initial;
                initial.add(selectionHolder.a());
                $composer.g0(remembered);
            }
            f1.s_2 selected = (f1.s_2) remembered;
            Object rememberedRefs = $composer.M();
            if (rememberedRefs == empty) {
                long[] emptyGroups = t.f0_2.a;
                rememberedRefs = new t.z_2();
                $composer.g0(rememberedRefs);
            }
            t.z_2 refs = (t.z_2) rememberedRefs;
            v0.a1_2 targetState = state.d;
            // When the holder's value equals the target, the list is left alone only if it already
            // holds just that value; any other shape is passed through the filter built from
            // state.
            if (u9.j_2.a(selectionHolder.a(), targetState.getValue())) {
                $composer.W(860660313);
                if (selected.size() == 1 && u9.j_2.a(selected.get(0), targetState.getValue())) {
                    $composer.W(860984945);
                    $composer.p(false);
                } else {
                    $composer.W(860794667);
                    boolean stateChanged = ($dirtyAll & 0xe) == 4;
                    Object rememberedFilter = $composer.M();
                    if (stateChanged || rememberedFilter == empty) {
                        rememberedFilter = new v.w_2(state, 0);
                        $composer.g0(rememberedFilter);
                    }
                    f9.q_2.N0(selected, (t9.c_2) rememberedFilter);
                    refs.a();
                    $composer.p(false);
                }
                $composer.p(false);
            } else {
                $composer.W(860990897);
                $composer.p(false);
            }
            Object targetValue = targetState.getValue();
            int hashCode;
            if (targetValue != null) {
                hashCode = targetValue.hashCode();
            } else {
                hashCode = 0;
            }
            // Spreads the hash bits before splitting them: the low 7 bits are the per-slot tag,
            // and the bits above them pick the first slot. A null target hashes as 0.
            int scrambled = hashCode * -862048943;
            int hash = scrambled ^ scrambled << 16;
            int hashLow = hash & 0x7f;
            int mask = refs.d;
            int probeIndex = hash >>> 7 & mask;
            int probeOffset = 0;
            // Open-addressing lookup of the target value among the keys already holding content.
            probe:
            while (true) {
                long[] metadata = refs.a;
                int word = probeIndex >> 3;
                int shift = (probeIndex & 7) << 3;
                // Gathers the eight metadata bytes that start at probeIndex, even when they
                // straddle two longs. Java masks a long shift count to six bits, so for shift 0
                // the "<< 64 - shift" term would shift by zero; "-(long) shift >> 63" is 0 when
                // shift is 0 and all ones otherwise, which drops that term. Example: probeIndex 11
                // gives word 1 and shift 24.
                long group = metadata[word] >>> shift | metadata[word + 1] << 64 - shift & -(long) shift >> 63;
                // Multiplying the 7-bit tag by 0x0101010101010101 copies it into all eight bytes,
                // so the XOR leaves a zero byte exactly where a stored tag equals hashLow.
                long match = hashLow * 72340172838076673L ^ group;
                // Marks zero bytes of match with their bit 7. A mark only means the tag may match,
                // so the stored key is still compared below.
                long candidates = match - 72340172838076673L & ~match & 0x8080808080808080L;
                while (true) {
                    int slot;
                    if (candidates != 0L) {
                        // Trailing zeros divided by 8 give the byte within the group; adding
                        // probeIndex and masking turns that into a table slot.
                        slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex & mask;
                        if (!u9.j_2.a(refs.b[slot], targetValue)) {
                            // Drops the lowest mark so the next candidate in the same group is
                            // tried.
                            candidates &= candidates - 1L;
                            continue;
                        }
                    } else {
                        // A byte with bit 7 set and bit 1 clear ends the search without a match.
                        // If the group has none, probing moves on by a growing step: 8, then 16,
                        // then 24 slots past the previous start, wrapped by mask.
                        if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            probeIndex = probeIndex + probeOffset & mask;
                            break;
                        }
                        slot = -1;
                    }
                    // slot -1 means the target has no stored content yet. Both branches end in
                    // break probe after drawing, so the outer loop only repeats while probing
                    // continues.
                    if (slot < 0) {
                        $composer.W(861052122);
                        ListIterator iterator = selected.listIterator();
                        int index = 0;
                        while (true) {
                            f1.y_2 listIterator = (f1.y_2) iterator;
                            if (!listIterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (u9.j_2.a(listIterator.next(), targetState.getValue())) {
                                break;
                            }
                            index++;
                        }
                        // An equal entry keeps its position and takes the target value; otherwise
                        // the target is appended.
                        if (index == -1) {
                            selected.add(targetState.getValue());
                        } else {
                            selected.set(index, targetState.getValue());
                        }
                        refs.a();
                        int size = selected.size();
                        // Content is created again for every item in the list, not only for the
                        // new one.
                        for (int itemIndex = 0; itemIndex < size; itemIndex++) {
                            Object item = selected.get(itemIndex);
                            refs.i(item, d1.d_2.b(-1426421288, new e0.f_2(state, chipStyle, item), $composer));
                        }
                        $composer.p(false);
                    } else {
                        $composer.W(861812273);
                        $composer.p(false);
                    }
                    i0_2 boxMeasurePolicy = p_2.e(h1.b_2.d, false);
                    int compositeKeyHash = $composer.P;
                    d1_2 localMap = $composer.m();
                    h1.o_2 materializedModifier = h1.a_2.c(modifier, $composer);
                    g2.i_2 constructor = g2.j_2.b;
                    $composer.a0();
                    if ($composer.O) {
                        $composer.l(constructor);
                    } else {
                        $composer.j0();
                    }
                    v0.d_2.Y(boxMeasurePolicy, g2.j_2.f, $composer);
                    v0.d_2.Y(localMap, g2.j_2.e, $composer);
                    g2.h_2 setCompositeKeyHash = g2.j_2.g;
                    if ($composer.O || !u9.j_2.a($composer.M(), compositeKeyHash)) {
                        m0.i_2.D(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    v0.d_2.Y(materializedModifier, g2.j_2.d, $composer);
                    $composer.W(-187482432);
                    int size = selected.size();
                    for (int itemIndex = 0; itemIndex < size; itemIndex++) {
                        Object item = selected.get(itemIndex);
                        $composer.U(-1081873445, item);
                        t9.e_2 itemContent = (t9.e_2) refs.e(item);
                        // An item with no stored content draws nothing, but its groups are still
                        // opened and closed so the counts stay balanced.
                        if (itemContent == null) {
                            $composer.W(821713034);
                        } else {
                            $composer.W(-1081871785);
                            itemContent.invoke($composer, 0);
                        }
                        $composer.p(false);
                        $composer.p(false);
                    }
                    $composer.p(false);
                    $composer.p(true);
                    // After a full pass the restart receives v.c_2.i instead of
                    // onMultiSelectionChange; only the skipping path hands the caller's value on.
                    resolvedOnMulti = defaultKey;
                    break probe;
                }
            }
        } else {
            $composer.Q();
            resolvedOnMulti = onMultiSelectionChange;
        }
        h1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new d1.b_2(state, modifier, chipStyle, resolvedOnMulti, $changed);
        }
    }

    public static final void previewButton(t9.a_2 onPreview, o_2 $composer, int $changed) {
        $composer.Y(397975919);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(onPreview) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Skips only when onPreview got code 2 and bit 0 is clear.
        if (($dirty & 3) == 2 && $composer.D()) {
            $composer.Q();
        } else {
            $composer.W(732247750);
            Object remembered = $composer.M();
            v0.o0 empty = v0.l_2.a;
            if (remembered == empty) {
                remembered = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                $composer.g0(remembered);
            }
            t0_2 hovered = (t0_2) remembered;
            $composer.p(false);
            i0.d_2 shape = i0.e_2.b(12);
            long buttonContainer;
            if ((Boolean) hovered.getValue()) {
                $composer.W(732252748);
                buttonContainer = ((AppThemePalette) $composer.k(PaletteIcons.paletteIcons)).elevated;
            } else {
                $composer.W(732253547);
                buttonContainer = ((AppThemePalette) $composer.k(PaletteIcons.paletteIcons)).surface;
            }
            $composer.p(false);
            h1.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(l_2.b, 1.0F);
            $composer.W(732257278);
            Object rememberedFocusCallback = $composer.M();
            if (rememberedFocusCallback == empty) {
                rememberedFocusCallback = new StateUpdater(hovered, 21);
                $composer.g0(rememberedFocusCallback);
            }
            t9.c_2 onFocusChanged = (t9.c_2) rememberedFocusCallback;
            $composer.p(false);
            j2_2.b(onPreview,
                    IptvComposables.premiumCardModifier(androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(buttonModifier, onFocusChanged), null, 3),
                    (Boolean) hovered.getValue(), shape, 0.0F, $composer, 12), false, shape, buttonContainer, 0L, 0.0F, null, null, ChannelListFactories.buttonLabel, $composer,
                    $dirty & 0xe, 996);
        }
        h1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeUpdateLambda(onPreview, $changed, 3);
        }
    }

    public static final void catchupProgramList(String streamTitle, Stream stream, BrowseViewModel vm, PlayerViewModel vmPlayer, o_2 $composer, int $changed) {
        $composer.Y(513373588);
        int $dirty;
        if (($changed & 0x30) == 0) {
            // Bit 0x40 of $changed selects which of the two checks is used for stream; bit 0x200
            // does the same for vm.
            $dirty = ((($changed & 0x40) == 0 ? $composer.f(stream) : $composer.h(stream)) ? 32 : 16) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? $composer.f(vm) : $composer.h(vm)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(vmPlayer) ? 2048 : 1024;
        }
        // 0x491 covers bits 0, 4, 7 and 10; 1168 needs bit 0 clear and the other three set.
        // streamTitle has no field checked here.
        if (($dirty & 0x491) == 1168 && $composer.D()) {
            $composer.Q();
        } else {
            b2_2 programs$delegate = v0.d_2.x(vm.programs, $composer);
            $composer.W(-1244171582);
            Object remembered = $composer.M();
            v0.o0 empty = v0.l_2.a;
            if (remembered == empty) {
                // Created once and reused; gives 24-hour clock times such as 21:05 in the device
                // locale.
                remembered = new SimpleDateFormat("HH:mm", Locale.getDefault());
                $composer.g0(remembered);
            }
            SimpleDateFormat dateFormat = (SimpleDateFormat) remembered;
            $composer.p(false);
            Long streamId = stream.getId();
            $composer.W(-1244168695);
            boolean vmChanged = ($dirty & 0x380) == 256 || ($dirty & 0x200) != 0 && $composer.h(vm);
            boolean effectInvalid = (($dirty & 0x70) == 32 || ($dirty & 0x40) != 0 && $composer.h(stream)) | vmChanged;
            Object rememberedEffect = $composer.M();
            if (effectInvalid || rememberedEffect == empty) {
                rememberedEffect = new androidx.room.e_2(vm, stream, null, 12);
                $composer.g0(rememberedEffect);
            }
            t9.e_2 loadPrograms = (t9.e_2) rememberedEffect;
            $composer.p(false);
            v0.d_2.h(streamId, loadPrograms, $composer);
            long nowMs = System.currentTimeMillis();
            // The int day count is multiplied by a long literal, so the product is computed in
            // long and does not overflow. Example: 3 days puts the start 259,200,000 ms before
            // now. With 0 or fewer days the start is 0, so every program with a nonnegative start
            // time is kept.
            long windowStartMs = stream.getCatchupDays() > 0 ? nowMs - stream.getCatchupDays() * 86400000L : 0L;
            List programs = (List) programs$delegate.getValue();
            int catchupDays = stream.getCatchupDays();
            $composer.W(-1244161328);
            // nowMs is read on every pass, but the filtered list is only rebuilt when
            // filterInvalid is true or nothing is stored yet.
            boolean filterInvalid = $composer.f(programs) | $composer.d(catchupDays);
            Object rememberedPrograms = $composer.M();
            if (filterInvalid || rememberedPrograms == empty) {
                Iterable allPrograms = (List) programs$delegate.getValue();
                ArrayList destination = new ArrayList<>();
                rememberedPrograms = destination;
                for (Object element : allPrograms) {
                    EpgProgram program = (EpgProgram) element;
                    // Drops programs that are over and started before the catch-up window.
                    if (!(program.getEndTime() < nowMs && program.getStartTime() < windowStartMs)) {
                        destination.add(element);
                    }
                }
                $composer.g0(rememberedPrograms);
            }
            List visiblePrograms = (List) rememberedPrograms;
            $composer.p(false);
            h1.o_2 panelModifier = androidx.compose.foundation.layout.c_2.b(w9.a_2.G(l_2.b, 360), 1.0F);
            float corner = 20;
            IptvComposables.panelCard(panelModifier, i0.e_2.c(corner, 0.0F, 0.0F, corner, 6),
                    d1.d_2.b(-657581584, new PlayerLambda(visiblePrograms, stream, vmPlayer, dateFormat, 6), $composer), $composer, 384);
        }
        h1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MultiCaseComposable(streamTitle, stream, vm, vmPlayer, $changed, 6);
        }
    }

    public static final void streamDetailsCard(HomeViewModel vm, o_2 $composer, int $changed) {
        v0.o0 policy = v0.o0.i;
        $composer.Y(1686561727);
        // The vm code is combined with $changed inline; skipping needs bit 0 clear and bit 1 set.
        if (((($composer.h(vm) ? 4 : 2) | $changed) & 3) == 2 && $composer.D()) {
            $composer.Q();
        } else {
            t0_2 tempToLoad$delegate = v0.d_2.x(vm.tempToLoad, $composer);
            t0_2 portalMac$delegate = v0.d_2.x(vm.portalMac, $composer);
            t0_2 fileName$delegate = v0.d_2.x(vm.fileName, $composer);
            String tempToLoad = (String) tempToLoad$delegate.getValue();
            $composer.W(1398084578);
            boolean tempToLoadChanged = $composer.f(tempToLoad);
            Object remembered = $composer.M();
            v0.o0 empty = v0.l_2.a;
            // A new editable copy is made whenever tempToLoadChanged is true, so any local edit is
            // replaced by the view model's value then.
            if (tempToLoadChanged || remembered == empty) {
                remembered = v0.d_2.P((String) tempToLoad$delegate.getValue(), policy);
                $composer.g0(remembered);
            }
            t0_2 streamUrl$delegate = (t0_2) remembered;
            $composer.p(false);
            String fileName = (String) fileName$delegate.getValue();
            $composer.W(1398087108);
            boolean fileNameChanged = $composer.f(fileName);
            Object rememberedTitle = $composer.M();
            // Same rule for the title: a new fileName value replaces the editable copy.
            if (fileNameChanged || rememberedTitle == empty) {
                rememberedTitle = v0.d_2.P((String) fileName$delegate.getValue(), policy);
                $composer.g0(rememberedTitle);
            }
            t0_2 streamTitle$delegate = (t0_2) rememberedTitle;
            $composer.p(false);
            h1.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, 24);
            c0.f_2 spacedBy = c0.i_2.g(20);
            $composer.W(1398107245);
            // The list content captures all six states and vm, so it is rebuilt if any of them is
            // reported as changed.
            boolean invalid = $composer.f(tempToLoad$delegate) | $composer.f(streamUrl$delegate) | $composer.h(vm) | $composer.f(portalMac$delegate)
                    | $composer.f(streamTitle$delegate) | $composer.f(fileName$delegate);
            Object rememberedContent = $composer.M();
            if (invalid || rememberedContent == empty) {
                rememberedContent = new ScreenCallback(streamUrl$delegate, tempToLoad$delegate, vm, portalMac$delegate, streamTitle$delegate, fileName$delegate);
                $composer.g0(rememberedContent);
            }
            t9.c_2 listContent = (t9.c_2) rememberedContent;
            $composer.p(false);
            a.a_2.h(cardModifier, null, null, spacedBy, null, null, false, listContent, $composer, 24582, 238);
        }
        h1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SettingsBlock(vm, $changed, 2);
        }
    }

    public static ImageVector _accessTimeFilled;

    public static final void manageCategories(HomeViewModel homeViewModel, Composer composerImpl, int changed) {
        composerImpl.startRestartGroup(1114287861);
        // Recomposes when the view-model instance changed or bit 0 of changed is set. Otherwise it
        // may skip. With changed = 0, a same instance gives 2 & 3 = 2, so it can skip, while a new
        // instance gives 4 & 3 = 0, so it recomposes.
        if (((changed | (composerImpl.changedInstance(homeViewModel) ? 4 : 2)) & 3) != 2 || !composerImpl.getSkipping()) {
            ReadState selectedType = States.collect(homeViewModel.streamType, composerImpl);
            MutableState liveStreams = States.collect(homeViewModel.liveStreams, composerImpl);
            MutableState replayStreams = States.collect(homeViewModel.replayStreams, composerImpl);
            // One value shared by the column's outer modifier and the spacer after the title.
            float padding = 24;
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding);
            ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier columnModifier = Materializer.materialize(paddedModifier, composerImpl);
            NodeConstructor constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            // The node is created on the first composition and reused on later ones. The setter
            // calls below run in both cases.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            States.update(columnPolicy, setMeasurePolicy, composerImpl);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            States.update(localMap, setLocalMap, composerImpl);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is only written when inserting or when it differs from the stored
            // value.
            if (composerImpl.inserting || !Checks.equal(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeys.setHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            States.update(columnModifier, setModifier, composerImpl);
            String title = CommonComposables.stringText(R.string.settings_manage_categories, composerImpl);
            long titleSize = TextUnits.sp(24);
            SettingsText.text(title, null, ((AppColors) composerImpl.consume(AppTheme.localColors)).textColor, titleSize,
                    FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 199680, 0, 131026);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.g(modifier, padding), composerImpl);
            float spacing = 8;
            RowPolicy rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(spacing), Alignments.top, composerImpl, 6);
            int rowKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composerImpl.currentLocalMap();
            Modifier rowModifier = Materializer.materialize(modifier, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            States.update(rowPolicy, setMeasurePolicy, composerImpl);
            States.update(rowLocalMap, setLocalMap, composerImpl);
            if (composerImpl.inserting || !Checks.equal(composerImpl.rememberedValue(), rowKeyHash)) {
                CompositeKeys.setHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            States.update(rowModifier, setModifier, composerImpl);
            // Every start below needs a matching end in reverse order. This replace group is
            // closed after the loop, just before the row node.
            composerImpl.startReplaceGroup(-1212181485);
            // Chips are positional, with no key per item. Each remembered focus state belongs to a
            // slot in this order, so reordering the list moves focus state between types.
            Iterator iterator = Lists.of(new StreamType[]{StreamType.LIVE, StreamType.VOD, StreamType.SERIES})
                    .iterator();
            RuntimeToken empty;
            // One selectable chip per stream type
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Assigned before the break so it is set even if the loop never yields an item. It
                // is read after the loop when remembering the list content.
                empty = Composers.empty;
                if (!hasNext) {
                    break;
                }
                StreamType type = (StreamType) iterator.next();
                // Each remember sits in its own replace group, so the slots stay aligned from one
                // pass to the next.
                composerImpl.startReplaceGroup(1476321536);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    // Starts unfocused. It is stored in the slot table, so it survives
                    // recomposition for this chip position.
                    remembered = States.mutableStateOf(Boolean.FALSE, RuntimeToken.structuralEquality);
                    composerImpl.updateRememberedValue(remembered);
                }
                MutableState focusState = (MutableState) remembered;
                composerImpl.end(false);
                // Enum identity comparison. Only the chip matching the collected stream type is
                // selected.
                boolean isSelected = (StreamType) selectedType.getValue() == type;
                RoundedShape shape = Shapes.rounded(20);
                long background;
                // Each branch opens its own replace group with a distinct key, so switching
                // selection does not mix their slots.
                if (isSelected) {
                    composerImpl.startReplaceGroup(1476330664);
                    background = ((AppColors) composerImpl.consume(AppTheme.localColors)).accent;
                } else {
                    composerImpl.startReplaceGroup(1476331912);
                    background = AppColor.withAlpha(((AppColors) composerImpl.consume(AppTheme.localColors)).textColor, 0.1F);
                }
                composerImpl.end(false);
                float borderWidth = 2;
                composerImpl.startReplaceGroup(-1212168773);
                // The border width stays 2 in both cases and only the color changes. It is visible
                // only while the chip is focused.
                long borderColor = ((Boolean) focusState.getValue()).booleanValue()
                        ? ((AppColors) composerImpl.consume(AppTheme.localColors)).textColor
                        : AppColor.transparent;
                composerImpl.end(false);
                Stroke border = Borders.stroke(borderColor, borderWidth);
                composerImpl.startReplaceGroup(1476337626);
                Object rememberedFocus = composerImpl.rememberedValue();
                if (rememberedFocus == empty) {
                    rememberedFocus = new FocusStateSetter(focusState, 6);
                    composerImpl.updateRememberedValue(rememberedFocus);
                }
                Function1 onFocusChanged = (Function1) rememberedFocus;
                composerImpl.end(false);
                Modifier chipModifier = androidx.compose.ui.focus.a_2.c(modifier, onFocusChanged);
                composerImpl.startReplaceGroup(1476326171);
                // Non-short-circuit | makes both changed calls run on every pass. The click action
                // is rebuilt only when the view model or the type differs. Otherwise the same
                // instance is passed on.
                boolean invalid = composerImpl.changedInstance(homeViewModel) | composerImpl.changed(type);
                Object rememberedClick = composerImpl.rememberedValue();
                if (invalid || rememberedClick == empty) {
                    rememberedClick = new IndexedAction(homeViewModel, type, 23);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                composerImpl.end(false);
                ButtonFrame.card(onClick, chipModifier, false, shape, background, 0L, 0.0F, border, null,
                        ComposableLambdas.create(-2043250691, new StreamTypeLabel(2, type), composerImpl), composerImpl,
                        0, 740);
            }
            // Closes the loop's replace group, then the row node, in reverse order of opening.
            composerImpl.end(false);
            composerImpl.end(true);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.g(modifier, 16), composerImpl);
            SpacedArrangement listArrangement = Arrangements.spacedBy(spacing);
            composerImpl.startReplaceGroup(1167258584);
            // The list content is rebuilt when either collected state object or the view-model
            // instance changes.
            boolean invalid = composerImpl.changed(liveStreams) | composerImpl.changed(replayStreams)
                    | composerImpl.changedInstance(homeViewModel);
            Object rememberedContent = composerImpl.rememberedValue();
            if (invalid || rememberedContent == empty) {
                rememberedContent = new CategoryListContent(liveStreams, homeViewModel, replayStreams);
                composerImpl.updateRememberedValue(rememberedContent);
            }
            Function1 listContent = (Function1) rememberedContent;
            composerImpl.end(false);
            CommonComposables.lazyList(null, null, null, listArrangement, null, null, false, listContent, composerImpl,
                    24576, 239);
            // Closes the outer column node opened at the top of this branch.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when no restart is needed. Otherwise the block holds the view model
        // and the original changed flags so this function can be re-run on its own.
        ComposerScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ViewModelRestart(homeViewModel, changed, 1);
        }
    }

    public static final void sizeOptionRow(String label, TextSize selected, Function1 onSelect, Composer composerImpl,
            int changed) {
        composerImpl.startRestartGroup(-1979815040);
        int dirty;
        // Three bits per parameter. Values 2 and 4 for label, 16 and 32 for selected, 128 and 256
        // for onSelect mean "same" and "changed". A slot is checked here only when the caller left
        // it zero.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        // Skips only when all three parameters report "same" (2 + 16 + 128 = 146) and bit 0 is
        // clear.
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            RowPolicy rowPolicy = Rows.rowPolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier rowModifier = Materializer.materialize(fullWidth, composerImpl);
            NodeConstructor constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            States.update(rowPolicy, NodeSetters.setMeasurePolicy, composerImpl);
            States.update(localMap, NodeSetters.setLocalMap, composerImpl);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composerImpl.inserting || !Checks.equal(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeys.setHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            States.update(rowModifier, NodeSetters.setModifier, composerImpl);
            long labelColor = ((AppColors) composerImpl.consume(AppTheme.localColors)).textColor;
            long labelSize = TextUnits.sp(15);
            FontWeight labelWeight = FontWeight.medium;
            // The label's change bits (dirty & 0xe) are passed on to the text call, so it need not
            // re-check the label itself.
            SettingsText.text(label, androidx.compose.foundation.layout.c_2.p(modifier, 120), labelColor, labelSize,
                    labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, dirty & 0xe | 0x30c30, 0, 131024);
            composerImpl.startReplaceGroup(1952015623);
            EnumEntries entries = TextSize.entries;
            IndexedIterator iterator = new IndexedIterator(4, entries);
            // One selectable button per text size option
            while (iterator.hasNext()) {
                TextSize option = (TextSize) iterator.next();
                composerImpl.startReplaceGroup(146109382);
                Object remembered = composerImpl.rememberedValue();
                RuntimeToken empty = Composers.empty;
                if (remembered == empty) {
                    remembered = States.mutableStateOf(Boolean.FALSE, RuntimeToken.structuralEquality);
                    composerImpl.updateRememberedValue(remembered);
                }
                MutableState focusState = (MutableState) remembered;
                composerImpl.end(false);
                boolean isSelected;
                // Enum identity. At most one option matches selected.
                if (selected == option) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                RoundedShape shape = Shapes.rounded(12);
                long background;
                // Focus takes priority over selection, which takes priority over the default card
                // color. A focused, selected option shows accent.
                if ((Boolean) focusState.getValue()) {
                    composerImpl.startReplaceGroup(146117774);
                    background = ((AppColors) composerImpl.consume(AppTheme.localColors)).accent;
                    composerImpl.end(false);
                } else if (isSelected) {
                    composerImpl.startReplaceGroup(146119500);
                    background = ((AppColors) composerImpl.consume(AppTheme.localColors)).selectedBackground;
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(146121035);
                    background = ((AppColors) composerImpl.consume(AppTheme.localColors)).cardBackground;
                    composerImpl.end(false);
                }
                // Computed on every pass, outside any remember group.
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.o(ComposeSupport.withFraction(modifier, 1.0F),
                        0.0F, 0.0F, 10, 0.0F, 11);
                composerImpl.startReplaceGroup(146127582);
                Object rememberedFocus = composerImpl.rememberedValue();
                if (rememberedFocus == empty) {
                    // Each option position keeps its own remembered setter. Like the focus state,
                    // it is created once and reused.
                    rememberedFocus = new FocusStateSetter(focusState, 20);
                    composerImpl.updateRememberedValue(rememberedFocus);
                }
                Function1 onFocusChanged = (Function1) rememberedFocus;
                composerImpl.end(false);
                Modifier buttonModifier = androidx.compose.foundation.f_2.c(
                        androidx.compose.ui.focus.a_2.c(paddedModifier, onFocusChanged), null, 3);
                composerImpl.startReplaceGroup(146114899);
                // True when the caller reported onSelect as changed (256 in bits 7-9). The | keeps
                // changed(option) running every pass, so the composer call sequence does not
                // depend on which operand is true.
                boolean invalid = (dirty & 0x380) == 256 | composerImpl.changed(option);
                Object rememberedClick = composerImpl.rememberedValue();
                if (invalid || rememberedClick == empty) {
                    rememberedClick = new IndexedAction(onSelect, option, 29);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                composerImpl.end(false);
                // The label lambda gets the focus state, so it can react to focus as well as
                // selection.
                ButtonFrame.card(onClick, buttonModifier, false, shape, background, 0L, 0.0F, null, null,
                        ComposableLambdas.create(-1518889479, new SizeOptionLabel(option, isSelected, focusState, 2),
                                composerImpl),
                        composerImpl, 0, 996);
            }
            composerImpl.end(false);
            composerImpl.end(true);
        }
        // Re-running uses the same label, selection, callback and caller flags.
        ComposerScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RouteLambda(changed, 11, label, selected, onSelect);
        }
    }

    public static final void languageChooser(String current, Function1 onSelect, boolean showTitle,
            Composer composerImpl, int changed) {
        // Null checks run before any group is opened, so a null argument fails without leaving the
        // composer mid-group.
        Checks.requireNotNull(current, "current");
        Checks.requireNotNull(onSelect, "onSelect");
        composerImpl.startRestartGroup(1998106018);
        int dirty;
        // Slots: current at 2 and 4, onSelect at 16 and 32, showTitle at 128 and 256.
        // Caller-supplied slots are trusted as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(current) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedFlag(showTitle) ? 256 : 128;
        }
        // Skips only when all three report "same" (2 + 16 + 128 = 146) and bit 0 is clear.
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Language code paired with its native display name
            Iterable languages = Lists.of(new Pair[]{new Pair("fr", "Fran\u00e7ais"), new Pair("en", "English"),
                    new Pair("es", "Espa\u00f1ol"), new Pair("it", "Italiano"),
                    new Pair("ru", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439"),
                    new Pair("ar", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629"), new Pair("tr", "T\u00fcrk\u00e7e")});
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier outerModifier = showTitle ? modifier : androidx.compose.foundation.layout.a_2.k(modifier, 24);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy columnPolicy = Columns.columnPolicy(top, start, composerImpl, 0);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier columnModifier = Materializer.materialize(outerModifier, composerImpl);
            NodeConstructor constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            States.update(columnPolicy, setMeasurePolicy, composerImpl);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            States.update(localMap, setLocalMap, composerImpl);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composerImpl.inserting || !Checks.equal(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeys.setHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            States.update(columnModifier, setModifier, composerImpl);
            composerImpl.startReplaceGroup(-875920662);
            if (!showTitle) {
                String title = CommonComposables.stringText(R.string.title_choose_language, composerImpl);
                long titleSize = TextUnits.sp(24);
                SettingsText.text(title, null, ((AppColors) composerImpl.consume(AppTheme.localColors)).textColor,
                        titleSize, FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 199680, 0,
                        131026);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.g(modifier, 24), composerImpl);
            }
            composerImpl.end(false);
            float spacing = 12;
            ColumnPolicy listPolicy = Columns.columnPolicy(Arrangements.spacedBy(spacing), start, composerImpl, 6);
            int listKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap listLocalMap = composerImpl.currentLocalMap();
            Modifier listModifier = Materializer.materialize(modifier, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            States.update(listPolicy, setMeasurePolicy, composerImpl);
            States.update(listLocalMap, setLocalMap, composerImpl);
            if (composerImpl.inserting || !Checks.equal(composerImpl.rememberedValue(), listKeyHash)) {
                CompositeKeys.setHash(listKeyHash, composerImpl, listKeyHash, setKeyHash);
            }
            States.update(listModifier, setModifier, composerImpl);
            composerImpl.startReplaceGroup(1658364257);
            // Entries are positional, so the focus state of each row follows list order, not the
            // language code.
            for (Pair language : (Iterable<Pair>) languages) {
                String code = (String) language.first;
                String name = (String) language.second;
                composerImpl.startReplaceGroup(-1038773900);
                Object remembered = composerImpl.rememberedValue();
                RuntimeToken empty = Composers.empty;
                if (remembered == empty) {
                    remembered = States.mutableStateOf(Boolean.FALSE, RuntimeToken.structuralEquality);
                    composerImpl.updateRememberedValue(remembered);
                }
                MutableState focusState = (MutableState) remembered;
                composerImpl.end(false);
                RoundedShape shape = Shapes.rounded(spacing);
                composerImpl.startReplaceGroup(1658371143);
                // current is non-null here. If it matches none of the codes, no entry gets the
                // tinted background or the accent border.
                long background = current.equals(code)
                        ? AppColor.withAlpha(((AppColors) composerImpl.consume(AppTheme.localColors)).accent, 0.2F)
                        : AppColor.transparent;
                composerImpl.end(false);
                float borderWidth = 2;
                long borderColor;
                // The border color checks focus first. An unfocused entry gets a faint border
                // unless it is the current language, which gets accent.
                if ((Boolean) focusState.getValue()) {
                    composerImpl.startReplaceGroup(-1038762627);
                    borderColor = ((AppColors) composerImpl.consume(AppTheme.localColors)).textColor;
                    composerImpl.end(false);
                } else if (!current.equals(code)) {
                    composerImpl.startReplaceGroup(-1038759812);
                    borderColor = AppColor.withAlpha(((AppColors) composerImpl.consume(AppTheme.localColors)).textColor,
                            0.1F);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1038761060);
                    borderColor = ((AppColors) composerImpl.consume(AppTheme.localColors)).accent;
                    composerImpl.end(false);
                }
                Stroke border = Borders.stroke(borderColor, borderWidth);
                Modifier fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                composerImpl.startReplaceGroup(-1038755538);
                Object rememberedFocus = composerImpl.rememberedValue();
                if (rememberedFocus == empty) {
                    rememberedFocus = new FocusStateSetter(focusState, 10);
                    composerImpl.updateRememberedValue(rememberedFocus);
                }
                Modifier itemModifier = ComposeSteps.endGroupWithFocus(composerImpl, false, fullWidth,
                        (Function1) rememberedFocus, -1038771036);
                // True when the caller reported onSelect as changed in its slot (32 in bits 4-6).
                boolean onSelectChanged = (dirty & 0x70) == 32;
                // | rather than || keeps changed(code) running on every pass.
                boolean invalid = composerImpl.changed(code) | onSelectChanged;
                Object rememberedClick = composerImpl.rememberedValue();
                if (invalid || rememberedClick == empty) {
                    // The action captures this entry's code, so it must be rebuilt when the code
                    // or onSelect changes.
                    rememberedClick = new StringCallbackAction(3, code, onSelect);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                composerImpl.end(false);
                ButtonFrame.card(onClick, itemModifier, false, shape, background, 0L, 0.0F, border, null,
                        ComposableLambdas.create(-157050564, new SettingsSwitchRow(0, current, code, name), composerImpl),
                        composerImpl, 0, 740);
            }
            // The three flags line up with the still-open loop group and the two column nodes,
            // innermost first.
            ComposeSupport.endGroups(composerImpl, false, true, true);
        }
        ComposerScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionContent(current, onSelect, showTitle, changed, 0);
        }
    }

    public static final void textSizeSettings(TextSize tailleGroupes, TextSize tailleChaines, Function1 onTailleGroupes,
            Function1 onTailleChaines, Composer composerImpl, int changed) {
        // Null checks run before the restart group opens.
        Checks.requireNotNull(tailleGroupes, "tailleGroupes");
        Checks.requireNotNull(tailleChaines, "tailleChaines");
        Checks.requireNotNull(onTailleGroupes, "onTailleGroupes");
        Checks.requireNotNull(onTailleChaines, "onTailleChaines");
        composerImpl.startRestartGroup(1325528706);
        int dirty;
        // Four slots: tailleGroupes at 2 and 4, tailleChaines at 16 and 32, onTailleGroupes at 128
        // and 256, onTailleChaines at 1024 and 2048.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(tailleGroupes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(tailleChaines) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onTailleGroupes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onTailleChaines) ? 2048 : 1024;
        }
        // Skips only when all four report "same" (2 + 16 + 128 + 1024 = 1170) and bit 0 is clear.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.spacedBy(12), Alignments.start, composerImpl, 6);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier columnModifier = Materializer.materialize(ModifierCompanion.instance, composerImpl);
            NodeConstructor constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            States.update(columnPolicy, NodeSetters.setMeasurePolicy, composerImpl);
            States.update(localMap, NodeSetters.setLocalMap, composerImpl);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composerImpl.inserting || !Checks.equal(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeys.setHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            States.update(columnModifier, NodeSetters.setModifier, composerImpl);
            String title = CommonComposables.stringText(R.string.settings_text_size_title, composerImpl);
            long titleSize = TextUnits.sp(16);
            CompositionLocal colorsLocal = AppTheme.localColors;
            SettingsText.text(title, null, ((AppColors) composerImpl.consume(colorsLocal)).secondaryText, titleSize,
                    FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 199680, 0, 131026);
            SettingsText.text(CommonComposables.stringText(R.string.settings_text_size_desc, composerImpl), null,
                    ((AppColors) composerImpl.consume(colorsLocal)).secondaryText, TextUnits.sp(13), null, null, 0L, null,
                    TextUnits.sp(18), 0, false, 0, 0, null, composerImpl, 3072, 6, 130034);
            // Moves tailleGroupes' bits up one slot into sizeOptionRow's selected slot, for
            // example "changed" 4 << 3 = 32. onTailleGroupes' bits already sit in the onSelect
            // slot. The label slot is left zero, so the row checks the label itself.
            sizeOptionRow(CommonComposables.stringText(R.string.settings_text_size_groups, composerImpl), tailleGroupes,
                    onTailleGroupes, composerImpl, dirty << 3 & 0x70 | dirty & 0x380);
            // tailleChaines' bits already sit in the selected slot. onTailleChaines' bits move
            // down one slot, for example 2048 >> 3 = 256, the onSelect "changed" value.
            sizeOptionRow(CommonComposables.stringText(R.string.settings_text_size_channels, composerImpl), tailleChaines,
                    onTailleChaines, composerImpl, dirty >> 3 & 0x380 | dirty & 0x70);
            // Closes the column node. The two rows must stay inside it.
            composerImpl.end(true);
        }
        ComposerScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-running passes both sizes, both callbacks and the original caller flags.
            scope.updateBlock = new MultiCaseComposable(tailleGroupes, tailleChaines, onTailleGroupes, onTailleChaines,
                    changed, 8);
        }
    }

    public static u1.e_2 firstVectorCache;
    public static u1.e_2 secondVectorCache;

    /**
     * Full-width clickable card with a title and a subtitle; its tint gets stronger
     * while the card has focus.
     */
    public static final void CurrentThemeCard(String title, String subtitle, t9.a_2 onClick, d1.c_2 icon, o_2 composer, int changed) {
        composer.Y(-286502796);
        // Each parameter takes two bits: title 4 or 2, subtitle 32 or 16, onClick 256 or 128. If
        // none of the three reports a change, that gives 2|16|128 = 146, and with bit 1024 from
        // changed the total is 1170.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        // The else branch is skipped only when the masked value is exactly 1170. That requires all
        // three parameters unchanged, bit 1024 set and bit 1 clear.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1576123310);
            // A new focus flag is built only when the value read back equals v0.l_2.a. Otherwise
            // the earlier flag is reused, so focus carries over between calls.
            Object focusedValue = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (focusedValue == empty) {
                // Every card starts unfocused.
                focusedValue = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(focusedValue);
            }
            t0_2 focused = (t0_2) focusedValue;
            composer.p(false);
            i0.d_2 shape = i0.e_2.b(12);
            long baseColor;
            float alpha;
            // Stronger tint while focused
            if ((Boolean) focused.getValue()) {
                composer.W(1576129430);
                baseColor = ((AppThemePalette) composer.k(PaletteIcons.LocalPalette)).textPrimary;
                alpha = 0.1F;
            } else {
                composer.W(1576130679);
                baseColor = ((AppThemePalette) composer.k(PaletteIcons.LocalPalette)).textPrimary;
                alpha = 0.05F;
            }
            long containerColor = v_2.c(baseColor, alpha);
            composer.p(false);
            h1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.e(l_2.b, 1.0F);
            composer.W(1576133798);
            Object focusCallback = composer.M();
            if (focusCallback == empty) {
                focusCallback = new FocusStateLambda(focused, 9);
                composer.g0(focusCallback);
            }
            t9.c_2 onFocusChanged = (t9.c_2) focusCallback;
            composer.p(false);
            // The same focused flag drives both the border and the tint chosen above, so the two
            // always agree.
            j2_2.b(onClick, FocusModifiers.focusBorder(androidx.compose.ui.focus.a_2.c(fillWidth, onFocusChanged), (Boolean) focused.getValue(), shape, 0.0F, composer, 12),
                    false, shape, containerColor, 0L, 0.0F, null, null, d1.d_2.b(-546432321, new CardContentLambda(icon, title, subtitle, 4), composer), composer,
                    dirty >> 6 & 0xe, 996);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // The restart lambda receives the caller's changed value, not dirty.
            scope.d = new CardRestartLambda(title, subtitle, onClick, icon, changed, 6);
        }
    }

    /**
     * Lists every theme with a preview of its palette; the entry whose id equals
     * {@code current} is highlighted. When not embedded, a title and a hint are shown above.
     */
    public static final void ThemePickerInSubscriptionCards(String current, t9.c_2 onSelect, boolean embedded, o_2 composer, int changed) {
        u9.j_2.f(current, "current");
        u9.j_2.f(onSelect, "onSelect");
        composer.Y(1374931309);
        int dirty;
        // A parameter is probed only when the caller left its slot as zero. Otherwise the caller's
        // bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.f(current) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(embedded) ? 256 : 128;
        }
        // 0x93 is 147 and 146 is 2|16|128. The body is skipped only when all three parameters are
        // unchanged and bit 1 is clear.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            ThemeId obsidianGold = ThemeId.OBSIDIAN_GOLD;
            // The first four theme names are literal strings. Only their descriptions, and all
            // text of the last three themes, come from resources.
            e9.q_2 obsidianGoldInfo = new e9.q_2("Obsidian Gold", a.a_2.U(R.string.theme_desc_noir, composer), PaletteConstants.obsidianGold);
            e9.k obsidianGoldEntry = new e9.k(obsidianGold, obsidianGoldInfo);
            ThemeId cinemaNoir = ThemeId.CINEMA_NOIR;
            e9.q_2 cinemaNoirInfo = new e9.q_2("Cinema Noir", a.a_2.U(R.string.p3_theme_cinema_desc, composer), PaletteConstants.cinemaNoir);
            e9.k cinemaNoirEntry = new e9.k(cinemaNoir, cinemaNoirInfo);
            ThemeId midnightEmerald = ThemeId.MIDNIGHT_EMERALD;
            e9.q_2 midnightEmeraldInfo = new e9.q_2("Midnight Emerald", a.a_2.U(R.string.theme_desc_emerald, composer), PaletteConstants.midnightEmerald);
            e9.k midnightEmeraldEntry = new e9.k(midnightEmerald, midnightEmeraldInfo);
            ThemeId royalAmethyst = ThemeId.ROYAL_AMETHYST;
            e9.q_2 royalAmethystInfo = new e9.q_2("Royal Amethyst", a.a_2.U(R.string.theme_desc_amethyst, composer), PaletteConstants.royalAmethyst);
            e9.k royalAmethystEntry = new e9.k(royalAmethyst, royalAmethystInfo);
            ThemeId original = ThemeId.ORIGINAL;
            e9.q_2 originalInfo = new e9.q_2(a.a_2.U(R.string.theme_original, composer), a.a_2.U(R.string.theme_original_desc, composer),
                    PaletteConstants.original);
            e9.k originalEntry = new e9.k(original, originalInfo);
            ThemeId whatsapp = ThemeId.WHATSAPP;
            e9.q_2 whatsappInfo = new e9.q_2(a.a_2.U(R.string.theme_whatsapp, composer), a.a_2.U(R.string.theme_whatsapp_desc, composer),
                    PaletteConstants.whatsapp);
            e9.k whatsappEntry = new e9.k(whatsapp, whatsappInfo);
            ThemeId light = ThemeId.LIGHT;
            e9.q_2 lightInfo = new e9.q_2(a.a_2.U(R.string.theme_light, composer), a.a_2.U(R.string.theme_light_desc, composer), PaletteConstants.light);
            // The array order is the on-screen order, with LIGHT always last.
            Iterable themes = f9.m_2.n0(new e9.k[]{obsidianGoldEntry, cinemaNoirEntry, midnightEmeraldEntry, royalAmethystEntry, originalEntry, whatsappEntry, new e9.k(light, lightInfo)});
            l_2 modifierCompanion = l_2.b;
            // Only the standalone form gets the 24 applied through a_2.k. When embedded, the plain
            // modifier is used.
            h1.o_2 columnModifier = embedded ? modifierCompanion : androidx.compose.foundation.layout.a_2.k(modifierCompanion, 24);
            s0_2 verticalArrangement = c0.i_2.c;
            h1.e_2 horizontalAlignment = h1.b_2.p;
            y_2 columnPolicy = x_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKey = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materializedModifier = h1.a_2.c(columnModifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocalMap = g2.j_2.e;
            v0.d_2.Y(localMap, setLocalMap, composer);
            g2.h_2 setCompositeKey = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), compositeKey)) {
                m0.i_2.D(compositeKey, composer, compositeKey, setCompositeKey);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(materializedModifier, setModifier, composer);
            composer.W(1816553124);
            // Title and hint only when shown as a standalone screen
            if (!embedded) {
                String title = a.a_2.U(R.string.title_choose_theme, composer);
                long titleSize = w9.a_2.z(24);
                c2_2 localPalette = PaletteIcons.LocalPalette;
                r2_2.b(title, null, ((AppThemePalette) composer.k(localPalette)).textPrimary, titleSize, s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680,
                        0, 131026);
                r2_2.b(u_2.n(modifierCompanion, 8, composer, R.string.theme_apply_hint, composer), null, ((AppThemePalette) composer.k(localPalette)).textSecondary, w9.a_2.z(14), null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 24), composer);
            }
            composer.p(false);
            // This value sets both the gap between cards and the corner size of each card, so
            // changing it alters both.
            float spacing = 16;
            y_2 listPolicy = x_2.a(c0.i_2.g(spacing), horizontalAlignment, composer, 6);
            int listCompositeKey = composer.P;
            d1_2 listLocalMap = composer.m();
            h1.o_2 listModifier = h1.a_2.c(modifierCompanion, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(listPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(listLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), listCompositeKey)) {
                m0.i_2.D(listCompositeKey, composer, listCompositeKey, setCompositeKey);
            }
            v0.d_2.Y(listModifier, setModifier, composer);
            composer.W(1058699162);
            for (e9.k entry : (Iterable<e9.k>) themes) {
                ThemeId themeId = (ThemeId) entry.d;
                e9.q_2 info = (e9.q_2) entry.e;
                String name = (String) info.d;
                String description = (String) info.e;
                AppThemePalette preview = (AppThemePalette) info.f;
                // Selection is matched on the id string. A current value that equals no theme id
                // leaves every card unhighlighted, with no fallback.
                boolean selected = current.equals(themeId.id);
                composer.W(1069076843);
                // Each card gets its own focus flag, built only when the value read back equals
                // v0.l_2.a.
                Object focusedValue = composer.M();
                v0.o0 empty = v0.l_2.a;
                if (focusedValue == empty) {
                    focusedValue = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                    composer.g0(focusedValue);
                }
                t0_2 focused = (t0_2) focusedValue;
                composer.p(false);
                i0.d_2 shape = i0.e_2.b(spacing);
                long baseColor;
                float alpha;
                // A selected card is tinted with its own theme's primary colour at 0.18. Other
                // cards use their surface colour at 0.55.
                if (selected) {
                    baseColor = preview.primary;
                    alpha = 0.18F;
                } else {
                    baseColor = preview.surface;
                    alpha = 0.55F;
                }
                long containerColor = v_2.c(baseColor, alpha);
                float borderWidth = 2;
                long borderColor;
                // Focus outranks selection for the border colour
                if ((Boolean) focused.getValue()) {
                    composer.W(1069091572);
                    borderColor = ((AppThemePalette) composer.k(PaletteIcons.LocalPalette)).focusBorder;
                    composer.p(false);
                } else if (selected) {
                    composer.W(1069093555);
                    composer.p(false);
                    borderColor = preview.primary;
                } else {
                    composer.W(1069095408);
                    borderColor = ((AppThemePalette) composer.k(PaletteIcons.LocalPalette)).border;
                    composer.p(false);
                }
                // Every card has a border 2 wide. Only its colour depends on focus and selection.
                x.m_2 border = BorderStrokes.create(borderColor, borderWidth);
                h1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                composer.W(1069101093);
                Object focusCallback = composer.M();
                if (focusCallback == empty) {
                    focusCallback = new FocusStateLambda(focused, 13);
                    composer.g0(focusCallback);
                }
                h1.o_2 cardModifier = u_2.i(composer, false, fillWidth, (t9.c_2) focusCallback, 1069079753);
                // The select callback is rebuilt when onSelect's slot in dirty is 32, as set when
                // composer.h(onSelect) holds, or when composer.f(themeId) is true. Otherwise the
                // earlier callback is kept.
                boolean invalid = (dirty & 0x70) == 32 | composer.f(themeId);
                Object selectCallback = composer.M();
                if (invalid || selectCallback == empty) {
                    selectCallback = new SelectCallbackLambda(onSelect, themeId, 25);
                    composer.g0(selectCallback);
                }
                t9.a_2 onClick = (t9.a_2) selectCallback;
                composer.p(false);
                j2_2.b(onClick, cardModifier, false, shape, containerColor, 0L, 0.0F, border, null,
                        d1.d_2.b(970462227, new ThemeOptionContent(themeId, preview, selected, name, description), composer), composer, 0, 740);
            }
            a2.b_2.M(composer, false, true, true);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // The restart lambda receives the original arguments and the caller's changed value,
            // not dirty.
            scope.d = new PickerRestartLambda(current, onSelect, embedded, changed, 1);
        }
    }

    public static Method reflectedMethod;

    /**
     * Draws the live overlay: a title with time range and progress, a status row, an optional
     * description and the control buttons. The final `changed` carries the caller's per-argument
     * bits for the first ten parameters.
     */
    public static final void LivePlayerOverlay(Stream stream, EpgProgram program, PlaybackState playbackState,
            SimpleDateFormat format, b9.l0_2 headerState, t9.a_2 onHeaderAction, n_2 focusRequester,
            EpgProgram nextProgram, long liveOffset, boolean canRestart, t9.a_2 onRestart, t9.a_2 onPlayPause,
            t9.a_2 onGoLive, boolean canSeek, t9.a_2 onBack10, t9.a_2 onForward10, t9.a_2 onAudioSubs,
            o_2 composer, int changed) {
        h1.f_2 centerVertically = h1.b_2.n;
        composer.Y(-376199442);
        // Collect which parameters changed so the body can be skipped on recomposition
        int dirtyFlags;
        if ((changed & 6) == 0) {
            // Only the stream slot chooses between two comparisons, based on bit 8 of `changed`.
            // When bits 1 and 2 of that slot are already set by the caller, `changed` is used as
            // is.
            dirtyFlags = changed | (((changed & 8) == 0 ? composer.f(stream) : composer.h(stream)) ? 4 : 2);
        } else {
            dirtyFlags = changed;
        }
        int flag16 = 16;
        if ((changed & 0x30) == 0) {
            dirtyFlags |= composer.f(program) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirtyFlags |= composer.h(playbackState) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyFlags |= composer.h(format) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyFlags |= composer.f(headerState) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((0x30000 & changed) == 0) {
            dirtyFlags |= composer.h(onHeaderAction) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((0x180000 & changed) == 0) {
            dirtyFlags |= composer.f(focusRequester) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyFlags |= composer.f(nextProgram) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyFlags |= composer.e(liveOffset) ? 67108864 : 33554432;
        }
        // canRestart fills the tenth slot of dirty, at bits 28 and 29. This is the highest slot
        // that fits in the int, which is why the remaining arguments go into dirty1.
        int dirty = (0x30000000 & changed) == 0 ? dirtyFlags | (composer.g(canRestart) ? 536870912 : 268435456) : dirtyFlags;
        // dirty1 never reads `changed`, so the last seven arguments are re-checked on every call.
        // Each one takes a 3-bit slot: 4 or 2 at the slot's second bit. For example, onGoLive is
        // slot 2, giving 256 or 128.
        int dirty1 = (composer.h(onRestart) ? 4 : 2) | (composer.h(onPlayPause) ? 32 : flag16)
                | (composer.h(onGoLive) ? 256 : flag128) | (composer.g(canSeek) ? 2048 : flag1024)
                | (composer.h(onBack10) ? 16384 : flag8192) | (composer.h(onForward10) ? 131072 : flag65536)
                | (composer.h(onAudioSubs) ? 1048576 : flag524288);
        // The body is skipped only when every checked slot equals 2 and no other conditions apply.
        // 0x12492493 covers the ten slots in dirty, and 306783378 is 0x12492492, meaning "2" in
        // each slot with bit 0 clear. 0x92493 and 599186 (0x92492) do the same for the seven slots
        // in dirty1. Adding a parameter means widening both masks and both expected values.
        if ((dirty & 0x12492493) == 306783378 && (0x92493 & dirty1) == 599186 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-950615384);
            // These slots are filled only when empty. The flag starts false, and currentTime
            // starts at the system time when the slot is first filled.
            Object booleanSlot = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (booleanSlot == empty) {
                booleanSlot = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(booleanSlot);
            }
            t0_2 flagState = (t0_2) booleanSlot;
            Object timeSlot = m0.i_2.o(-950608575, composer, false);
            if (timeSlot == empty) {
                timeSlot = v0.d_2.O(System.currentTimeMillis());
                composer.g0(timeSlot);
            }
            y0_2 currentTime = (y0_2) timeSlot;
            composer.p(false);
            composer.W(-950605797);
            Object tickerSlot = composer.M();
            if (tickerSlot == empty) {
                // ClockTicker is handed the same holder that the clock text reads, so the
                // displayed time comes from whatever the ticker stores there.
                tickerSlot = new ClockTicker(currentTime, null, 1);
                composer.g0(tickerSlot);
            }
            t9.e_2 ticker = (t9.e_2) tickerSlot;
            composer.p(false);
            // Effect keyed once for the lifetime of the overlay
            v0.d_2.h(b0_2.a, ticker, composer);
            l_2 modifier = l_2.b;
            h1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            int colorFlags = v_2.n;
            long baseColor = v_2.l;
            v_2 gradientStart = new v_2(baseColor);
            long gradientEndColor = v_2.c(v_2.b, 0.95F);
            h1.o_2 backgroundModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(fullWidth,
                    kb.k.N(f9.m_2.n0(new v_2[]{gradientStart, new v_2(gradientEndColor)})), null, 6), 32, 24);
            h1.g_2 boxAlignment = h1.b_2.d;
            i0_2 boxPolicy = p_2.e(boxAlignment, false);
            int boxKey = composer.P;
            d1_2 boxLocals = composer.m();
            h1.o_2 boxModifier = h1.a_2.c(backgroundModifier, composer);
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(boxPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(boxLocals, setLocals, composer);
            g2.h_2 setCompositeKey = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), boxKey)) {
                m0.i_2.D(boxKey, composer, boxKey, setCompositeKey);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(boxModifier, setModifier, composer);
            c0.f_2 columnSpacing = c0.i_2.g(8);
            h1.e_2 startAlignment = h1.b_2.p;
            y_2 columnPolicy = x_2.a(columnSpacing, startAlignment, composer, 6);
            int columnKey = composer.P;
            d1_2 columnLocals = composer.m();
            h1.o_2 columnModifier = h1.a_2.c(modifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(columnLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), columnKey)) {
                m0.i_2.D(columnKey, composer, columnKey, setCompositeKey);
            }
            v0.d_2.Y(columnModifier, setModifier, composer);
            h1.o_2 topRowWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            h1.f_2 topRowAlignment = h1.b_2.o;
            n1_2 topRowPolicy = l1_2.b(c0.i_2.f, topRowAlignment, composer, 54);
            int topRowKey = composer.P;
            d1_2 topRowLocals = composer.m();
            h1.o_2 topRowModifier = h1.a_2.c(topRowWidth, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(topRowPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(topRowLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), topRowKey)) {
                m0.i_2.D(topRowKey, composer, topRowKey, setCompositeKey);
            }
            v0.d_2.Y(topRowModifier, setModifier, composer);
            h1.o_2 titleWeight = a2.b_2.O(modifier, 1.0F);
            y_2 titlePolicy = x_2.a(c0.i_2.c, startAlignment, composer, 0);
            int titleKey = composer.P;
            d1_2 titleLocals = composer.m();
            h1.o_2 titleModifier = h1.a_2.c(titleWeight, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(titlePolicy, setMeasurePolicy, composer);
            v0.d_2.Y(titleLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), titleKey)) {
                m0.i_2.D(titleKey, composer, titleKey, setCompositeKey);
            }
            v0.d_2.Y(titleModifier, setModifier, composer);
            String title;
            // The title falls back to the stream name when there is no program or the program has
            // no title, so stream must be non-null in that case.
            if (program == null || (title = program.getTitle()) == null) {
                title = stream.getName();
            }
            long textColor = v_2.f;
            r2_2.b(title, null, textColor, w9.a_2.z(24), s_2.l, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 200064, 3120,
                    120786);
            composer.W(-1092701039);
            if (program != null) {
                // barHeight sets the spacer above the time row, the track and the filled part.
                // Changing it changes all three together.
                float barHeight = 4;
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, barHeight), composer);
                n1_2 timeRowPolicy = l1_2.b(c0.i_2.a, centerVertically, composer, 48);
                int timeRowKey = composer.P;
                d1_2 timeRowLocals = composer.m();
                h1.o_2 timeRowModifier = h1.a_2.c(modifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(timeRowPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(timeRowLocals, setLocals, composer);
                if (composer.O || !u9.j_2.a(composer.M(), timeRowKey)) {
                    m0.i_2.D(timeRowKey, composer, timeRowKey, setCompositeKey);
                }
                v0.d_2.Y(timeRowModifier, setModifier, composer);
                // Start and end times are formatted with the same SimpleDateFormat as the clock
                // and the next-program label, joined by an en dash.
                r2_2.b(u_2.p(format.format(new Date(program.getStartTime())), " \u2013 ",
                        format.format(new Date(program.getEndTime()))), null, v_2.c(textColor, 0.7F), w9.a_2.z(14), null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, 12), composer);
                h1.o_2 trackSize = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.p(modifier, 150),
                        barHeight);
                float cornerRadius = 2;
                h1.o_2 trackModifier = androidx.compose.foundation.a_2.b(h0_2.s(trackSize, i0.e_2.b(cornerRadius)), v_2.c(textColor, 0.2F), o0.a);
                i0_2 trackPolicy = p_2.e(boxAlignment, false);
                int trackKey = composer.P;
                d1_2 trackLocals = composer.m();
                h1.o_2 trackNodeModifier = h1.a_2.c(trackModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(trackPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(trackLocals, setLocals, composer);
                if (composer.O || !u9.j_2.a(composer.M(), trackKey)) {
                    m0.i_2.D(trackKey, composer, trackKey, setCompositeKey);
                }
                v0.d_2.Y(trackNodeModifier, setModifier, composer);
                // getProgressPercent goes in the same position where the rows above pass 1.0F for
                // full width. It is therefore read on that scale, so 0.5 fills half of the
                // 150-wide track.
                h1.o_2 progressModifier = h0_2.s(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                        program.getProgressPercent()), barHeight), i0.e_2.b(cornerRadius));
                c2_2 colorsLocal = AppThemeLocals.LocalAppColors;
                long primaryColor = ((AppColors) composer.k(colorsLocal)).primary;
                v_2 progressStart = new v_2(primaryColor);
                long secondaryColor = ((AppColors) composer.k(colorsLocal)).secondary;
                p_2.a(androidx.compose.foundation.a_2.a(progressModifier, kb.k.E(f9.m_2.n0(new v_2[]{progressStart, new v_2(secondaryColor)})), null, 6),
                        composer, 0);
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            float rowSpacing = 12;
            n1_2 statusRowPolicy = l1_2.b(c0.i_2.g(rowSpacing), centerVertically, composer, 54);
            int statusRowKey = composer.P;
            d1_2 statusRowLocals = composer.m();
            h1.o_2 statusRowModifier = h1.a_2.c(modifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(statusRowPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(statusRowLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), statusRowKey)) {
                m0.i_2.D(statusRowKey, composer, statusRowKey, setCompositeKey);
            }
            v0.d_2.Y(statusRowModifier, setModifier, composer);
            String noDescription = null;
            // headerState and onHeaderAction sit in slots 4 and 5 (bits 12 to 17). Shifting by 12
            // and masking with 0x7e hands them on as the first two slots of HeaderAction.
            HeaderAction(headerState, onHeaderAction, composer, dirty >> 12 & 0x7e);
            int videoHeight = playbackState.videoHeight;
            boolean playing = playbackState.isPlaying;
            // Resolution label derived from the video height
            String quality;
            // Thresholds are inclusive lower bounds. For example, 2160 gives "4K", 1080 gives
            // "FHD", 719 gives "SD", and 0 or a negative height gives an empty label.
            if (videoHeight >= 2160) {
                quality = "4K";
            } else if (videoHeight >= 1080) {
                quality = "FHD";
            } else if (videoHeight >= 720) {
                quality = "HD";
            } else if (videoHeight > 0) {
                quality = "SD";
            } else {
                quality = "";
            }
            composer.W(-1092630313);
            // An empty label, meaning videoHeight is zero or below, draws no QualityBadge at all.
            if ((quality.length() > 0 ? 1 : 0) != 0) {
                QualityBadge(quality, composer, 0);
            }
            composer.p(false);
            // The clock uses the caller's format. A format without time fields would show no
            // changing value.
            String clock = format.format(new Date(currentTime.h()));
            r2_2.b(clock, null, textColor, w9.a_2.z(28), s_2.m, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            composer.p(true);
            composer.p(true);
            composer.W(-1572742991);
            // The null check on program keeps getDescription from being called on a missing
            // program. An absent description draws nothing.
            if ((program != null ? program.getDescription() : noDescription) != null) {
                r2_2.b(program.getDescription(), null, v_2.c(textColor, 0.6F), w9.a_2.z(14), null, null, 0L, null,
                        w9.a_2.z(20), 2, false, 2, 0, null, composer, 3456, 3126, 119794);
            }
            composer.p(false);
            h1.o_2 controlsWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            n1_2 controlsPolicy = l1_2.b(c0.i_2.g(rowSpacing), centerVertically, composer, 54);
            int controlsKey = composer.P;
            d1_2 controlsLocals = composer.m();
            h1.o_2 controlsModifier = h1.a_2.c(controlsWidth, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(controlsPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(controlsLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), controlsKey)) {
                m0.i_2.D(controlsKey, composer, controlsKey, setCompositeKey);
            }
            v0.d_2.Y(controlsModifier, setModifier, composer);
            // liveOffset is slot 8 (bits 24 to 26). Shifting by 24 and masking with 0xe makes it
            // TimeShiftIndicator's first slot.
            TimeShiftIndicator(liveOffset, composer, dirty >> 24 & 0xe);
            if (nextProgram != null) {
                composer.W(1118527112);
                String nextLabel = a.a_2.U(R.string.live_next, composer) + " " + format.format(new Date(nextProgram.getStartTime()))
                        + " \u00b7 " + nextProgram.getTitle();
                long nextColor = v_2.c(textColor, 0.75F);
                long nextSize = w9.a_2.z(15);
                r2_2.b(nextLabel, a2.b_2.O(modifier, 1.0F), nextColor, nextSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3456, 3120,
                        120816);
                composer.p(false);
            } else {
                composer.W(-1765020962);
                // The else branch passes the same weighted modifier as the next-program label.
                // That slot in the row stays filled when nextProgram is null, so the buttons keep
                // their place.
                c0.c_2.b(a2.b_2.O(modifier, 1.0F), composer);
                composer.p(false);
            }
            composer.W(-1765019431);
            if (canRestart) {
                // Each ControlButton call shifts its callback's dirty1 slot into bits 7 to 9 (mask
                // 0x380), which is ControlButton's third slot. onRestart is slot 0, so it shifts
                // left by 6. onBack10 is slot 4 and shifts right by 6, onForward10 shifts right by
                // 9, onAudioSubs shifts right by 12, and onGoLive is already in place.
                ControlButton(b_2.I(), a.a_2.U(R.string.live_restart, composer), onRestart, null, composer, dirty1 << 6 & 0x380, 8);
            }
            composer.p(false);
            composer.W(-1765014097);
            if (canSeek) {
                ControlButton(y1.c_2.Y(), a.a_2.U(R.string.live_back10, composer), onBack10, null, composer, dirty1 >> 6 & 0x380, 8);
            }
            composer.p(false);
            // Play/pause is the only button drawn unconditionally and the only one given
            // focusRequester, so the focus target exists whatever canRestart, canSeek and
            // liveOffset are.
            ControlButton(playing ? n5.s_2.E() : y1.c_2.X(), a.a_2.U(playing ? R.string.live_pause : R.string.live_play, composer), onPlayPause,
                    androidx.compose.ui.focus.a_2.b(modifier, focusRequester), composer, dirty1 << 3 & 0x380, 0);
            composer.W(-1764997886);
            // Forward seeking is only possible while behind the live edge
            if (canSeek && liveOffset > 0L) {
                ControlButton(l5.a_2.E(), a.a_2.U(R.string.live_fwd10, composer), onForward10, null, composer, dirty1 >> 9 & 0x380, 8);
            }
            composer.p(false);
            composer.W(-1764992268);
            // Go-live appears only when liveOffset is positive. Zero or a negative value hides it.
            if (liveOffset > 0L) {
                ControlButton(a_2.X(), a.a_2.U(R.string.live_go_live, composer), onGoLive, null, composer, dirty1 & 0x380, 8);
            }
            composer.p(false);
            ControlButton(y1.c_2.R(), a.a_2.U(R.string.pl_audio_subs, composer), onAudioSubs, null, composer, dirty1 >> 12 & 0x380, 8);
            a2.b_2.M(composer, true, true, true);
        }
        // The restart lambda captures every argument plus the original `changed`, not the computed
        // dirty flags. Its argument list must match this method's parameter order.
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LiveOverlayRestart(stream, program, playbackState, format, headerState, onHeaderAction, focusRequester,
                    nextProgram, liveOffset, canRestart, onRestart, onPlayPause, onGoLive, canSeek, onBack10, onForward10,
                    onAudioSubs, changed);
        }
    }

    public static ImageVector sharedState;

    /**
     * Full-width stream row: a selectable card, an optional logo, then the number, name and group
     * text, and a secondary card whose content depends on active. onClick drives the first card
     * and onSecondaryClick drives the second.
     */
    public static final void StreamCard(Stream stream, boolean active, ActionCallback onClick, ActionCallback onSecondaryClick, Composer composer, int changed) {
        composer.startRestartGroup(2121014863);
        // Each parameter owns a group of bits in changed/dirty telling whether it differs from the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 (8) marks the argument's stability as uncertain, so it is compared by identity
            // instead of by equals. The result is 4 when the stream changed and 2 when it did not.
            dirty = (((changed & 8) == 0 ? composer.changed(stream) : composer.changedInstance(stream)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFlag(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onSecondaryClick) ? 2048 : 1024) : dirty;
        // Skip only when every parameter carries its "unchanged" bit and bit 0 is clear. 0x493
        // picks one "unchanged" bit per parameter plus bit 0, and 1170 (0x492) is those four
        // "unchanged" bits with bit 0 clear. If any argument changed, or the call is forced, the
        // body runs again.
        if ((dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier rootModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            CompositionLocal paletteLocal = PaletteIcons.localPalette;
            // The backdrop is the palette background at 92% alpha, fading to transparent through
            // the gradient behind the row. The row is padded 24 by 20.
            long c10 = AppColor.withAlpha(((AppThemePalette) composer.consume(paletteLocal)).background, 0.92F);
            AppColor backdrop = new AppColor(c10);
            long transparent = AppColor.transparent;
            Modifier inner = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(rootModifier,
                    Gradients.gradient(ListUtils.listOf(new AppColor[]{backdrop, new AppColor(transparent)})), null, 6), 24, 20);

            MeasurePolicy measurePolicy = BoxLayouts2.boxMeasurePolicy(Alignment.boxDefault, false);

            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocals();
            Modifier innerModifier = ComposedModifier.materialize(inner, composer);
            ComposeNodeCompanion.instance.getClass();
            NodeConstructor constructor = ComposeNodeFactories.constructor;
            // A node is created only while inserting; otherwise the existing node is reused. The
            // setters below run in both cases so a reused node picks up the current policy, locals
            // and modifier.
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeSetter nodeSetter = ComposeNodeFactories.setMeasurePolicy;
            ComposeRuntimeKt.update(measurePolicy, nodeSetter, composer);
            NodeSetter nodeSetter2 = ComposeNodeFactories.setLocals;
            ComposeRuntimeKt.update(localMap, nodeSetter2, composer);

            NodeSetter nodeSetter3 = ComposeNodeFactories.setCompositeKeyHash;
            // The composite key hash is written only on first insertion or when it differs from
            // the remembered one. This avoids a redundant node update on every recomposition.
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.applyKeyHash(
                        keyHash,
                        composer,
                        keyHash,
                        nodeSetter3
                );
            }

            NodeSetter nodeSetter4 = ComposeNodeFactories.setModifier;
            ComposeRuntimeKt.update(innerModifier, nodeSetter4, composer);

            VerticalAlignment verticalAlignment = Alignment.rowVertical;
            HorizontalArrangement arrangement = Arrangement.start;
            RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);

            int keyHash2 = composer.compoundKeyHash;
            CompositionLocalMap localMap2 = composer.currentLocals();
            Modifier rowModifier = ComposedModifier.materialize(modifier, composer);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeRuntimeKt.update(rowMeasurePolicy, nodeSetter, composer);
            ComposeRuntimeKt.update(localMap2, nodeSetter2, composer);

            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash2)) {
                HashUtils.applyKeyHash(
                        keyHash2,
                        composer,
                        keyHash2,
                        nodeSetter3
                );
            }

            ComposeRuntimeKt.update(rowModifier, nodeSetter4, composer);

            composer.startReplaceGroup(1875298583);
            Object focusHolder = composer.rememberedValue();
            EmptyState empty = ComposerDefaults.empty;
            // Created once and remembered, so the focus modifier receives the same function
            // instance on every recomposition.
            if (focusHolder == empty) {
                focusHolder = new MappingLambda(19);
                composer.updateRememberedValue(focusHolder);
            }

            Function1 focusModifier = (Function1) focusHolder;
            composer.end(false);

            // dirty2 >> 6 & 0xe moves onClick's change bits (7..9) into the first-parameter slot
            // of card, so card can skip when the callback is unchanged.
            CardComposable.card(
                    onClick,
                    androidx.compose.ui.focus.a_2.a(modifier, focusModifier),
                    false,
                    null,
                    PlayerComposables.lambdaSpeedPanel,
                    composer,
                    dirty2 >> 6 & 0xe | 0x30000,
                    28
            );

            float spacing = 12;
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.p(modifier, spacing), composer);
            // The conditional logo sits in its own replace group, so toggling the branch between
            // frames does not shift the slots of the content after it.
            composer.startReplaceGroup(1875306059);

            // The logo and its trailing 12 spacer appear only for a non-blank logo. Without a
            // logo, the gap after the card is the single 12 spacer above.
            if (!StringUtils.isBlank(stream.getLogo())) {
                Modifier logoModifier = androidx.compose.foundation.layout.c_2.m(modifier, 36);
                AsyncImage.draw(stream.getLogo(), null, logoModifier, null, 0.0F, composer, 432, 2040);
                SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.p(modifier, spacing), composer);
            }

            composer.end(false);

            Modifier textModifier = MessageBuilder.weight(modifier, 1.0F);
            ColumnMeasurePolicy columnLayout = ColumnRowLayout.columnMeasurePolicy(Arrangement.top, Alignment.columnHorizontal, composer, 0);
            int keyHash3 = composer.compoundKeyHash;
            CompositionLocalMap localMap3 = composer.currentLocals();
            Modifier textInner = ComposedModifier.materialize(textModifier, composer);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeRuntimeKt.update(columnLayout, nodeSetter, composer);
            ComposeRuntimeKt.update(localMap3, nodeSetter2, composer);

            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash3)) {
                HashUtils.applyKeyHash(
                        keyHash3,
                        composer,
                        keyHash3,
                        nodeSetter3
                );
            }

            ComposeRuntimeKt.update(textInner, nodeSetter4, composer);

            RowMeasurePolicy rowMeasurePolicy2 = RowLayouts.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
            int keyHash4 = composer.compoundKeyHash;
            CompositionLocalMap localMap4 = composer.currentLocals();
            Modifier rowText2 = ComposedModifier.materialize(modifier, composer);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeRuntimeKt.update(rowMeasurePolicy2, nodeSetter, composer);
            ComposeRuntimeKt.update(localMap4, nodeSetter2, composer);

            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash4)) {
                HashUtils.applyKeyHash(
                        keyHash4,
                        composer,
                        keyHash4,
                        nodeSetter3
                );
            }

            ComposeRuntimeKt.update(rowText2, nodeSetter4, composer);

            composer.startReplaceGroup(1381525781);
            // The pulse badge and its 10 spacer appear only for LIVE streams.
            if (stream.getType() == StreamType.LIVE) {
                LivePulseBadge.LivePulseIndicator(
                        null,
                        composer,
                        0
                );
                SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.p(modifier, 10), composer);
            }

            composer.end(false);
            composer.startReplaceGroup(1381532220);

            // A channel prefix is shown only for numbers above zero; for example, channel 7
            // renders "7. " before the name. Zero or negative numbers show no prefix.
            if (stream.getChannelNumber() > 0) {
                String channelText = MessageBuilder.concat(stream.getChannelNumber(), ". ");
                long textSize = TextUnits.sp(16);
                SettingsText.text(
                        channelText,
                        null,
                        ((AppThemePalette) composer.consume(paletteLocal)).primary,
                        textSize,
                        FontWeight.titleWeight,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        199680,
                        0,
                        131026
                );
            }

            composer.end(false);

            String name = stream.getName();
            long nameFontSize = TextUnits.sp(18);
            FontWeight nameFontWeight = FontWeight.titleWeight;
            long nameColor = AppColor.foreground;
            SettingsText.text(
                    name,
                    null,
                    nameColor,
                    nameFontSize,
                    nameFontWeight,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    200064,
                    3120,
                    120786
            );

            composer.end(true);

            String group = stream.getGroup();
            long groupFontSize = TextUnits.sp(12);
            long c11 = AppColor.withAlpha(nameColor, 0.6F);
            SettingsText.text(
                    group,
                    null,
                    c11,
                    groupFontSize,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    3456,
                    3072,
                    122866
            );

            // Focus flag for the secondary card, remembered with an initial value of false.
            Object o2 = HashUtils.nextRememberedValue(1875342886, composer, true);
            if (o2 == empty) {
                o2 = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, EmptyState.structuralPolicy);
                composer.updateRememberedValue(o2);
            }

            MutableState focusedState = (MutableState) o2;
            // Remembered once so it keeps writing to the same focusedState across recompositions.
            Object o3 = HashUtils.nextRememberedValue(1875348291, composer, false);
            if (o3 == empty) {
                o3 = new ValueUpdateLambda(focusedState, 17);
                composer.updateRememberedValue(o3);
            }

            Function1 focusLambda = (Function1) o3;
            composer.end(false);
            // The secondary card gets a 15% foreground tint while focused and is transparent
            // otherwise.
            Modifier background = androidx.compose.foundation.a_2.b(
                    androidx.compose.ui.focus.a_2.c(modifier, focusLambda),
                    ((Boolean) focusedState.getValue()).booleanValue()
                            ? AppColor.withAlpha(nameColor, 0.15F)
                            : transparent,
                    Shapes.round
            );
            // dirty2 >> 9 & 0xe does the same for onSecondaryClick, whose bits sit at 10..12.
            CardComposable.card(
                    onSecondaryClick,
                    background,
                    false,
                    null,
                    ComposableLambdas.composableLambda(
                            99242321,
                            new TrailerSectionContent(active, 2),
                            composer
                    ),
                    composer,
                    dirty2 >> 9 & 0xe | 0x30000,
                    28
            );

            composer.end(true);
            composer.end(true);
        }
        // The scope is non-null only when something inside read state. It re-invokes this function
        // with the same arguments and the caller's original changed bits.
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new StreamRowComposable(stream, active, onClick, onSecondaryClick, changed, 1);
        }
    }

    /**
     * Toggle surface that hands the current checked value and onCheckedChange to both the click
     * action and the row content. The surface is tinted more strongly while focused.
     */
    public static final void ToggleButton(int changed, Function1 onCheckedChange, Composer composer, boolean checked) {
        composer.startRestartGroup(794435324);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedFlag(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onCheckedChange) ? 32 : 16) : dirty;
        // 0x13 covers checked, onCheckedChange and bit 0. 18 (0x12) means both arguments are
        // unchanged and the call is not forced.
        if ((dirty2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1300098248);
            Object remembered = composer.rememberedValue();
            EmptyState empty = ComposerDefaults.empty;
            // The focus flag starts false and lives in the slot table, so it survives
            // recomposition but not removal of the composable.
            if (remembered == empty) {
                remembered = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, EmptyState.structuralPolicy);
                composer.updateRememberedValue(remembered);
            }
            MutableState focusedState = (MutableState) remembered;
            composer.end(false);

            RoundedShape shape = Shapes.rounded(12);
            long tint;
            float alpha;
            // Each branch opens its own replace group, so switching focus swaps groups cleanly.
            // Focused uses onSurface at 10% alpha, unfocused at 5%.
            if ((Boolean) focusedState.getValue()) {
                composer.startReplaceGroup(1300104848);
                tint = ((AppThemePalette) composer.consume(PaletteIcons.localPalette)).onSurface;
                alpha = 0.1F;
            } else {
                composer.startReplaceGroup(1300106097);
                tint = ((AppThemePalette) composer.consume(PaletteIcons.localPalette)).onSurface;
                alpha = 0.05F;
            }
            long containerColor = AppColor.withAlpha(tint, alpha);
            composer.end(false);

            Modifier baseModifier = androidx.compose.foundation.layout.c_2.e(ModifierCompanion.instance, 1.0F);
            composer.startReplaceGroup(1300109216);
            Object focusHandler = composer.rememberedValue();
            // Remembered once so the focus callback always writes to the same focusedState.
            if (focusHandler == empty) {
                focusHandler = new StateUpdater(focusedState, 19);
                composer.updateRememberedValue(focusHandler);
            }

            Function1 onFocusChanged = (Function1) focusHandler;
            composer.end(false);
            Modifier focusableModifier = FocusStyles.focusHighlight(
                    androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(baseModifier, onFocusChanged), null, 3),
                    (Boolean) focusedState.getValue(),
                    shape,
                    0.0F,
                    composer,
                    12
            );

            composer.startReplaceGroup(1300101692);
            // The click action captures both onCheckedChange and checked. It is rebuilt when
            // onCheckedChange changed (0x70 slot equals 32) or checked changed (0xe slot equals
            // 4). Otherwise a stale checked value would be handed back on click.
            int invalid = ((dirty2 & 0x70) == 32 ? 1 : 0) | ((dirty2 & 0xe) != 4 ? 0 : 1);
            Object clickHolder = composer.rememberedValue();
            if (invalid != 0 || clickHolder == empty) {
                clickHolder = new ToggleAction(0, onCheckedChange, checked);
                composer.updateRememberedValue(clickHolder);
            }
            ActionCallback onClick = (ActionCallback) clickHolder;

            composer.end(false);

            // The surface uses the same rounded-12 shape as the focus highlight, so the highlight
            // outline matches the container.
            ButtonFrame.surface(
                    onClick,
                    focusableModifier,
                    false,
                    shape,
                    containerColor,
                    0L,
                    0.0F,
                    null,
                    null,
                    ComposableLambdas.composableLambda(
                            1475762759,
                            new SettingsInfoRow(0, onCheckedChange, checked),
                            composer
                    ),
                    composer,
                    0,
                    996
            );
        }

        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SettingsLambda(checked, onCheckedChange, changed, 0);
        }
    }

    /**
     * Full-width selectable header row. It shows the label and a check icon when selected, and
     * calls onClick when clicked.
     */
    public static final void HeaderRow(int changed, String label, ActionCallback onClick, Composer composer, boolean selected) {
        composer.startRestartGroup(798258396);
        // The label and onClick are always compared, even when the caller already knows their
        // state. Only selected honours the caller's 0x30 bits.
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedFlag(selected) ? 32 : 16) : dirty)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 covers label, selected, onClick and the force bit 0. 146 (0x92) means all three are
        // unchanged and the call is not forced.
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1098097110);
            Object remembered = composer.rememberedValue();
            EmptyState empty = ComposerDefaults.empty;
            if (remembered == empty) {
                remembered = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, EmptyState.structuralPolicy);
                composer.updateRememberedValue(remembered);
            }
            MutableState focusedState = (MutableState) remembered;
            composer.end(false);

            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier baseModifier = PlayerUiUtils.clipWithShape(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                    Shapes.rounded(8)
            );
            composer.startReplaceGroup(-1098091397);

            // Focus takes precedence: a focused row uses the palette primary color even when it is
            // selected. An unfocused selected row gets a 10% foreground tint, and any other row is
            // transparent.
            long bgColor = ((Boolean) focusedState.getValue()).booleanValue()
                    ? ((AppThemePalette) composer.consume(PaletteIcons.localPalette)).primary
                    : (selected
                        ? AppColor.withAlpha(AppColor.foreground, 0.1F)
                        : AppColor.transparent);

            composer.end(false);

            Modifier modifierWithBg = androidx.compose.foundation.a_2.b(
                    baseModifier,
                    bgColor,
                    ColorUtils.defaultShape
            );
            composer.startReplaceGroup(-1098084446);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new ValueUpdateLambda(focusedState, 19);
                composer.updateRememberedValue(focusHandler);
            }

            Modifier pressModifier = FocusModifiers.onFocusChanged(composer, false, modifierWithBg, (Function1) focusHandler, -1098082859);

            // The click wrapper captures onClick, so it is rebuilt only when onClick's bits equal
            // 256 (changed). Otherwise the remembered instance keeps its identity across
            // recompositions.
            int invalid = (dirty2 & 0x380) == 256 ? 1 : 0;
            Object clickHolder = composer.rememberedValue();
            if (invalid != 0 || clickHolder == empty) {
                clickHolder = new FlagInvokeLambda(onClick, 22);
                composer.updateRememberedValue(clickHolder);
            }

            ActionCallback clickCallback = (ActionCallback) clickHolder;
            composer.end(false);

            // The click handler goes on after the background and focus modifiers, then the row is
            // padded 12 by 10 inside the clickable area.
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.e(
                            pressModifier,
                            false,
                            null,
                            clickCallback,
                            7
                    ),
                    12,
                    10
            );

            // spaceBetween pushes the label to the start and the check icon to the end.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(
                    Arrangement.spaceBetween,
                    Alignment.rowVertical,
                    composer,
                    54
            );
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localsInRow = composer.currentLocals();
            Modifier rowModifier = ComposedModifier.materialize(paddedModifier, composer);
            ComposeNodeCompanion.instance.getClass();
            NodeConstructor constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeRuntimeKt.update(rowPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
            ComposeRuntimeKt.update(localsInRow, ComposeNodeFactories.setLocals, composer);

            NodeSetter nodeSetter = ComposeNodeFactories.setCompositeKeyHash;
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.applyKeyHash(
                        keyHash,
                        composer,
                        keyHash,
                        nodeSetter
                );
            }

            ComposeRuntimeKt.update(rowModifier, ComposeNodeFactories.setModifier, composer);

            long labelColor = AppColor.foreground;
            // dirty2 & 0xe forwards the label's change bits to the text, so the text can skip when
            // the label is unchanged.
            SettingsText.text(
                    label,
                    null,
                    labelColor,
                    TextUnits.sp(16),
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    dirty2 & 0xe | 0xd80,
                    0,
                    131058
            );

            composer.startReplaceGroup(-809308939);
            // The 18 check icon is drawn only for the selected row, in the same color as the
            // label.
            if (selected) {
                Modifier iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 18);
                IconComposables.icon(
                        FocusStyles.checkIcon(),
                        null,
                        iconModifier,
                        labelColor,
                        composer,
                        3504,
                        0
                );
            }

            composer.end(false);
            composer.end(true);
        }

        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ChannelRowWrapper(label, selected, onClick, changed, 1);
        }
    }

    public static final void showLiveNavigation(
            final boolean useLegacyFormat,
            final Function1 onLegacyFormatToggle,
            final LiveNavigationMode currentPlaybackFormat,
            final boolean useShortendEpgRows,
            final boolean useSingleEpg,
            final Function1 onPlaybackFormatSelect,
            final Function1 onShortEpgChange,
            final Function1 onSingleEpgToggle,
            Composer $composer,
            final int $changed
    ) {
        HorizontalAlignment start = Alignment.start;
        // Renders the live-navigation settings block: a title, a description, the single-EPG
        // toggle, the legacy-format toggle, one selectable card per LiveNavigationMode, and a row
        // holding the short-EPG-rows switch.
        $composer.startRestartGroup(-145910082);
        int $dirty;

        // Each parameter owns a 3-bit slot in $changed and $dirty. 4 means changed, 2 means
        // unchanged. A slot the caller already filled is kept as is, and only empty slots are
        // checked against the composer.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(useLegacyFormat) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onLegacyFormatToggle) ? 32 : 16;
        }

        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(currentPlaybackFormat) ? 256 : 128;
        }

        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(useShortendEpgRows) ? 2048 : 1024;
        }

        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(useSingleEpg) ? 16384 : 8192;
        }

        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onPlaybackFormatSelect) ? 131072 : 65536;
        }

        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onShortEpgChange) ? 1048576 : 524288;
        }

        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onSingleEpgToggle) ? 8388608 : 4194304;
        }

        // Nothing changed since the last composition: skip this group.
        if ((0x492493 & $dirty) == 4793490 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier$iv = ModifierCompanion.instance;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifier$iv, 1.0F);
            // The outer column is opened here and closed by the last end(true) in this branch.
            // Every node and group opened below must be closed before it.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, start, $composer, 0);
            int keyHash = $composer.compoundKeyHash;
            CompositionLocalMap localMap$iv = $composer.currentCompositionLocalMap();
            Modifier materialized$iv$iv = ComposedModifier.materialize(fillMaxWidth, $composer);
            ComposeNodeCompanion.instance.getClass();
            NodeConstructor factory$iv$iv$iv = ComposeNodeFactories.constructor;
            $composer.startReusableNode();

            if ($composer.inserting) {
                $composer.createNode(factory$iv$iv$iv);
            } else {
                $composer.useNode();
            }

            RuntimeKt.set(columnPolicy, ComposeNodeFactories.setMeasurePolicy, $composer);
            RuntimeKt.set(localMap$iv, ComposeNodeFactories.setResolvedLocals, $composer);

            ComposeNodeSetter setKeyHash = ComposeNodeFactories.setCompositeKeyHash;

            // The key hash is written only on first insertion or when the remembered value
            // differs, which avoids a redundant node update on every recomposition.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                CompositeKeyHash.update(keyHash, $composer, keyHash, setKeyHash);
            }

            RuntimeKt.set(materialized$iv$iv, ComposeNodeFactories.setModifier, $composer);

            String string = Resources.stringResource(R.string.settings_live_navigation, $composer);
            CompositionLocal paletteLocal = ThemeLocals.palette;
            TextKt.Text(string, null, ((AppThemePalette) $composer.consume(paletteLocal)).textPrimary, TextUnits.sp(18),
                    FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            float smallGap = 4;
            TextKt.Text(SpacedStrings.spacedString(modifier$iv, smallGap, $composer, R.string.settings_live_navigation_desc,
                    $composer), null, AppColor.withAlpha(((AppThemePalette) $composer.consume(paletteLocal)).textPrimary, 0.6F),
                    TextUnits.sp(13), null, null, 0L, null, TextUnits.sp(18), 0, false, 0, 0, null, $composer, 3072, 6, 130034);
            float mediumGap = 12;
            SpacerKt.Spacer(SizeKt.height(modifier$iv, mediumGap), $composer);
            // Moves the slots of useSingleEpg (bits 13–15, shifted right by 12 to bits 1–3) and
            // onSingleEpgToggle (bits 22–24, shifted right by 18 to bits 4–6) into the low
            // positions of the callee's change flags, so the child can skip on its own.
            toggleChip($dirty >> 12 & 0xe | $dirty >> 18 & 0x70, onSingleEpgToggle, $composer, useSingleEpg);
            SpacerKt.Spacer(SizeKt.height(modifier$iv, mediumGap), $composer);
            SettingsScreen(0, $composer);
            SpacerKt.Spacer(SizeKt.height(modifier$iv, mediumGap), $composer);
            // useLegacyFormat and onLegacyFormatToggle already occupy the first two slots, so mask
            // 0x7e passes them through unshifted.
            ToggleButton($dirty & 0x7e, onLegacyFormatToggle, $composer, useLegacyFormat);
            float largeGap = 16;
            SpacerKt.Spacer(SizeKt.height(modifier$iv, largeGap), $composer);
            // This replace group wraps the whole card loop. It must be closed by the end(false)
            // after the loop and before the next spacer.
            $composer.startReplaceGroup(2064554534);

            EnumEntries entries = LiveNavigationMode.entries;
            entries.getClass();
            EntryIterator iterator = new EntryIterator(4, entries);
            while (iterator.hasNext()) {
                // One card is emitted per LiveNavigationMode entry. The remembered values inside
                // the loop are positional, so each entry keeps its own focus state as long as the
                // entry order does not change.
                LiveNavigationMode item$iv = (LiveNavigationMode) iterator.next();
                $composer.startReplaceGroup(-368269090);
                // The empty sentinel appears only on first composition. After that, the same
                // MutableState is returned, so focus survives recomposition.
                Object it$iv = $composer.rememberedValue();
                SharedMarker empty = ComposerConstants.empty;

                if (it$iv == empty) {
                    it$iv = RuntimeKt.mutableStateOf(Boolean.FALSE, SharedMarker.defaultPolicy);
                    $composer.updateRememberedValue(it$iv);
                }
                MutableState focusedState = (MutableState) it$iv;
                $composer.end(false);
                boolean isSelected$iv;

                // Reference comparison is enough for enum constants. A null currentPlaybackFormat
                // leaves every card unselected.
                if (currentPlaybackFormat == item$iv) {
                    isSelected$iv = true;
                } else {
                    isSelected$iv = false;
                }

                RoundedCornerShape shape = RoundedCornerShapes.rounded(mediumGap);
                long bgColor$iv;

                // Background precedence is selected, then focused, then idle. Each branch reads
                // the palette inside its own replace group so the group structure stays consistent
                // when the branch changes.
                if (isSelected$iv) {
                    $composer.startReplaceGroup(-368259481);
                    bgColor$iv = AppColor.withAlpha(((AppThemePalette) $composer.consume(ThemeLocals.palette)).redPrimary, 0.85F);
                    $composer.end(false);
                } else if ((Boolean) focusedState.getValue()) {
                    $composer.startReplaceGroup(-368257756);
                    bgColor$iv = ((AppThemePalette) $composer.consume(ThemeLocals.palette)).surfaceHighlight;
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-368255833);
                    bgColor$iv = AppColor.withAlpha(((AppThemePalette) $composer.consume(ThemeLocals.palette)).textPrimary, 0.05F);
                    $composer.end(false);
                }

                Modifier padded = PaddingKt.m(SizeKt.fillMaxWidth(modifier$iv, 1.0F), 0.0F, smallGap, 1);
                $composer.startReplaceGroup(-368248906);
                Object it$iv3 = $composer.rememberedValue();

                if (it$iv3 == empty) {
                    // The focus listener is remembered once and always writes into this card's
                    // focusedState.
                    it$iv3 = new StateUpdater(focusedState, 14);
                    $composer.updateRememberedValue(it$iv3);
                }
                Function1 onFocusChanged$iv = (Function1) it$iv3;
                $composer.end(false);
                Modifier focusable = FocusableKt.c(FocusChangedModifierKt.onFocusChanged(padded, onFocusChanged$iv), null, 3);
                boolean variantFocus$iv$iv;

                // The focus border is drawn only for a focused card that is not selected, because
                // the selected card is already marked by its red background.
                if ((Boolean) focusedState.getValue() && !isSelected$iv) {
                    variantFocus$iv$iv = true;
                } else {
                    variantFocus$iv$iv = false;
                }

                Modifier modifier$iv2 = FocusHighlight.focusBorder(focusable, variantFocus$iv$iv, shape, 0.0F, $composer, 12);
                $composer.startReplaceGroup(-368263268);
                // Mask 0x70000 isolates the slot of onPlaybackFormatSelect (bits 16–18). Comparing
                // it with 131072 (4 shifted left by 15) detects a changed callback. Either that or
                // a changed item rebuilds the remembered callback, so a tap never uses a stale
                // callback or item.
                boolean invalid = ($dirty & 0x70000) == 131072 | $composer.changed(item$iv);
                Object it$iv4 = $composer.rememberedValue();

                if (invalid || it$iv4 == empty) {
                    it$iv4 = new SelectCallback(onPlaybackFormatSelect, item$iv, 26);
                    $composer.updateRememberedValue(it$iv4);
                }
                Function0 onAction$iv2 = (Function0) it$iv4;
                $composer.end(false);
                SurfaceKt.Surface(onAction$iv2, modifier$iv2, false, shape, bgColor$iv, 0L, 0.0F, null, null,
                        ComposableLambdas.composableLambda(1653640943, new SettingsItemContent(0, item$iv, isSelected$iv), $composer),
                        $composer, 0, 996);
            }

            // Closes the loop's replace group opened before the loop.
            $composer.end(false);
            SpacerKt.Spacer(SizeKt.height(modifier$iv, mediumGap), $composer);
            Modifier clipped = ClipModifier.clip(SizeKt.fillMaxWidth(modifier$iv, 1.0F), RoundedCornerShapes.rounded(mediumGap));
            CompositionLocal paletteLocal2 = ThemeLocals.palette;
            Modifier modifier2 = PaddingKt.k(BackgroundKt.b(clipped,
                    AppColor.withAlpha(((AppThemePalette) $composer.consume(paletteLocal2)).textPrimary, 0.05F),
                    Shapes.rectangle), largeGap);
            // The row places the explanatory texts on the left and the switch on the right, with
            // space between them.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spaceBetween, Alignment.centerVertically, $composer, 54);
            int keyHash2 = $composer.compoundKeyHash;
            CompositionLocalMap localMap$iv3 = $composer.currentCompositionLocalMap();
            Modifier materialized$iv3 = ComposedModifier.materialize(modifier2, $composer);
            ComposeNodeCompanion.instance.getClass();
            NodeConstructor factory$iv$iv3 = ComposeNodeFactories.constructor;
            $composer.startReusableNode();

            if ($composer.inserting) {
                $composer.createNode(factory$iv$iv3);
            } else {
                $composer.useNode();
            }

            ComposeNodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            RuntimeKt.set(rowPolicy, setMeasurePolicy, $composer);
            ComposeNodeSetter setResolvedLocals = ComposeNodeFactories.setResolvedLocals;
            RuntimeKt.set(localMap$iv3, setResolvedLocals, $composer);
            ComposeNodeSetter modifier$iv$iv3 = ComposeNodeFactories.setCompositeKeyHash;

            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash2)) {
                CompositeKeyHash.update(keyHash2, $composer, keyHash2, modifier$iv$iv3);
            }

            ComposeNodeSetter setModifier = ComposeNodeFactories.setModifier;
            RuntimeKt.set(materialized$iv3, setModifier, $composer);

            // The weighted column takes the width the switch leaves over, so long descriptions
            // wrap instead of pushing the switch out of the row.
            Modifier weight$iv$iv = PaddingKt.o(WeightModifier.weight(modifier$iv, 1.0F), 0.0F, 0.0F, largeGap, 0.0F, 11);
            ColumnMeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.top, start, $composer, 0);
            int keyHash3 = $composer.compoundKeyHash;
            CompositionLocalMap localMap$iv4 = $composer.currentCompositionLocalMap();
            Modifier materialized$iv$iv2 = ComposedModifier.materialize(weight$iv$iv, $composer);
            // Reuses the row's node constructor and setters. Both column and row are built with
            // the same factory.
            $composer.startReusableNode();

            if ($composer.inserting) {
                $composer.createNode(factory$iv$iv3);
            } else {
                $composer.useNode();
            }

            RuntimeKt.set(columnPolicy2, setMeasurePolicy, $composer);
            RuntimeKt.set(localMap$iv4, setResolvedLocals, $composer);

            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash3)) {
                CompositeKeyHash.update(keyHash3, $composer, keyHash3, modifier$iv$iv3);
            }

            RuntimeKt.set(materialized$iv$iv2, setModifier, $composer);

            TextKt.Text(Resources.stringResource(R.string.settings_live_single_ok, $composer), null,
                    ((AppThemePalette) $composer.consume(paletteLocal2)).textPrimary, TextUnits.sp(15), FontWeight.semiBold,
                    null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            TextKt.Text(Resources.stringResource(R.string.settings_live_single_ok_desc, $composer), null,
                    AppColor.withAlpha(((AppThemePalette) $composer.consume(paletteLocal2)).textPrimary, 0.6F),
                    TextUnits.sp(12), null, null, 0L, null, TextUnits.sp(16), 0, false, 0, 0, null, $composer, 3072, 6, 130034);
            // Closes the inner text column. The two following end(true) calls close the row and
            // then the outer column, in that order.
            $composer.end(true);
            // Forwards the slot of useShortendEpgRows (bits 10–12, shifted right by 9 to bits 1–3)
            // and of onShortEpgChange (bits 19–21, shifted right by 15 to bits 4–6).
            androidx.compose.material3.a_2.a(useShortendEpgRows, onShortEpgChange, null, false, null, $composer,
                    $dirty >> 9 & 0xe | $dirty >> 15 & 0x70, 124);
            $composer.end(true);
            $composer.end(true);
        }

        // A null scope means nothing here can be recomposed on its own. Otherwise the block
        // captures every argument and the caller's $changed so this function can rerun alone.
        RecomposeScope it$iv2 = $composer.endRestartGroup();

        if (it$iv2 != null) {
            it$iv2.block = new ScreenContentUpdate(useLegacyFormat, onLegacyFormatToggle, currentPlaybackFormat, useShortendEpgRows, useSingleEpg, onPlaybackFormatSelect, onShortEpgChange, onSingleEpgToggle, $changed);
        }
    }

    // ── Option group ─────────────────────────────────────────────────────────

    public static final void showOptionGroup(
            final String label,
            final List<String> options,
            final String selected,
            final Function1 onSelect,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(-730059851);
        int $dirty;

        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(options) ? 32 : 16;
        }

        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(selected) ? 256 : 128;
        }

        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onSelect) ? 2048 : 1024;
        }

        // Mask 0x493 covers bit 0 and the low bit of the four slots. The value 1170 (0x492) means
        // all four arguments are unchanged and recomposition is not forced.
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier$iv = ModifierCompanion.instance;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifier$iv, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, $composer, 0);
            int keyHash = $composer.compoundKeyHash;
            CompositionLocalMap localMap$iv = $composer.currentCompositionLocalMap();
            Modifier materialized$iv$iv = ComposedModifier.materialize(fillMaxWidth, $composer);
            ComposeNodeCompanion.instance.getClass();
            NodeConstructor factory$iv$iv$iv = ComposeNodeFactories.constructor;
            $composer.startReusableNode();

            if ($composer.inserting) {
                $composer.createNode(factory$iv$iv$iv);
            } else {
                $composer.useNode();
            }

            RuntimeKt.set(columnPolicy, ComposeNodeFactories.setMeasurePolicy, $composer);
            RuntimeKt.set(localMap$iv, ComposeNodeFactories.setResolvedLocals, $composer);

            ComposeNodeSetter modifier$iv$iv = ComposeNodeFactories.setCompositeKeyHash;

            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                CompositeKeyHash.update(keyHash, $composer, keyHash, modifier$iv$iv);
            }

            RuntimeKt.set(materialized$iv$iv, ComposeNodeFactories.setModifier, $composer);

            TextKt.Text(label, null, AppColor.withAlpha(((AppThemePalette) $composer.consume(ThemeLocals.palette)).textPrimary, 0.85F),
                    TextUnits.sp(15), FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                    $dirty & 0xe | 0x30c00, 0, 131026);
            float spacing = 8;
            SpacerKt.Spacer(SizeKt.height(modifier$iv, spacing), $composer);
            FlowLayoutKt.FlowRow(null, Arrangement.spacedBy(spacing), Arrangement.spacedBy(spacing), 0, 0, null,
                    ComposableLambdas.composableLambda(-535091206, new StreamContentLambda(options, selected, onSelect, 5), $composer),
                    $composer, 1573296, 57);
            $composer.end(true);
        }

        RecomposeScope it$iv = $composer.endRestartGroup();
        if (it$iv != null) {
            it$iv.block = new MultiCaseComposable(label, options, selected, onSelect, $changed, 9);
        }
    }

    /**
     * Renders a focusable card for one Codec. Its background and border turn to the palette's red
     * while focused.
     */
    public static final void showSelectableItem(
            final Codec lang,
            final Function0 onClick,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(1718970320);
        int $dirty;

        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(lang) ? 4 : 2);
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }

        // Two parameters, so mask 0x13 and expected value 18 (0x12) mean both are unchanged and
        // recomposition is not forced.
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(1345268307);
            Object it$iv = $composer.rememberedValue();
            SharedMarker value$iv = ComposerConstants.empty;

            if (it$iv == value$iv) {
                it$iv = RuntimeKt.mutableStateOf(Boolean.FALSE, SharedMarker.defaultPolicy);
                $composer.updateRememberedValue(it$iv);
            }
            MutableState focusedState = (MutableState) it$iv;
            $composer.end(false);
            RoundedCornerShape shape = RoundedCornerShapes.rounded(10);
            $composer.startReplaceGroup(1345272623);
            // Both background and border read the same remembered focus state, so they always
            // switch together.
            long bgColor = ((Boolean) focusedState.getValue()).booleanValue()
                    ? ((AppThemePalette) $composer.consume(ThemeLocals.palette)).redPrimary
                    : AppColor.withAlpha(AppColor.neutral, 0.1F);
            $composer.end(false);
            float borderWidth = 1;
            $composer.startReplaceGroup(1345275823);
            long borderColor = ((Boolean) focusedState.getValue()).booleanValue()
                    ? ((AppThemePalette) $composer.consume(ThemeLocals.palette)).redPrimary
                    : AppColor.withAlpha(AppColor.neutral, 0.2F);
            $composer.end(false);
            BorderStroke _border$iv = BorderHelpers.borderStroke(borderColor, borderWidth);
            $composer.startReplaceGroup(1345279243);
            Object it$iv2 = $composer.rememberedValue();

            if (it$iv2 == value$iv) {
                it$iv2 = new FocusStateUpdater(focusedState, 20);
                $composer.updateRememberedValue(it$iv2);
            }
            Function1 onFocusChanged$iv = (Function1) it$iv2;
            $composer.end(false);

            SurfaceKt.Surface(onClick, FocusChangedModifierKt.onFocusChanged(ModifierCompanion.instance, onFocusChanged$iv), false,
                    shape, bgColor, 0L, 0.0F, _border$iv, null,
                    ComposableLambdas.composableLambda(-1861282011, new ScreenBlock(lang, focusedState, 6), $composer),
                    $composer, $dirty >> 3 & 0xe, 740);
        }

        RecomposeScope it$iv3 = $composer.endRestartGroup();
        if (it$iv3 != null) {
            it$iv3.block = new DispatchLambda($changed, 7, lang, onClick);
        }
    }

    /**
     * Renders the default-tracks section: a title, a description, and one option group each for
     * subtitle and audio language.
     */
    public static final void showDefaultTracks(
            final String defaultSubLang,
            final String defaultAudioLang,
            final Function1 onSubLangChanged,
            final Function1 onAudioLangChanged,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(-1838458017);
        int $dirty;

        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(defaultSubLang) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(defaultAudioLang) ? 32 : 16;
        }

        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onSubLangChanged) ? 256 : 128;
        }

        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onAudioLangChanged) ? 2048 : 1024;
        }

        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier$iv = ModifierCompanion.instance;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifier$iv, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, $composer, 0);
            int keyHash = $composer.compoundKeyHash;
            CompositionLocalMap localMap$iv = $composer.currentCompositionLocalMap();
            Modifier materialized$iv$iv = ComposedModifier.materialize(fillMaxWidth, $composer);
            ComposeNodeCompanion.instance.getClass();
            NodeConstructor factory$iv$iv$iv = ComposeNodeFactories.constructor;
            $composer.startReusableNode();

            if ($composer.inserting) {
                $composer.createNode(factory$iv$iv$iv);
            } else {
                $composer.useNode();
            }

            RuntimeKt.set(columnPolicy, ComposeNodeFactories.setMeasurePolicy, $composer);
            RuntimeKt.set(localMap$iv, ComposeNodeFactories.setResolvedLocals, $composer);

            ComposeNodeSetter modifier$iv$iv = ComposeNodeFactories.setCompositeKeyHash;

            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                CompositeKeyHash.update(keyHash, $composer, keyHash, modifier$iv$iv);
            }

            RuntimeKt.set(materialized$iv$iv, ComposeNodeFactories.setModifier, $composer);

            String string = Resources.stringResource(R.string.settings_default_tracks, $composer);
            CompositionLocal this_$iv = ThemeLocals.palette;
            TextKt.Text(string, null, ((AppThemePalette) $composer.consume(this_$iv)).textPrimary, TextUnits.sp(18),
                    FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            TextKt.Text(SpacedStrings.spacedString(modifier$iv, 4, $composer, R.string.settings_default_tracks_desc, $composer),
                    null, AppColor.withAlpha(((AppThemePalette) $composer.consume(this_$iv)).textPrimary, 0.6F),
                    TextUnits.sp(13), null, null, 0L, null, TextUnits.sp(18), 0, false, 0, 0, null, $composer, 3072, 6, 130034);
            float gap = 12;
            String str = SpacedStrings.spacedString(modifier$iv, gap, $composer, R.string.settings_default_subtitle, $composer);
            List subtitleChoices = TrackLanguageOption.subtitleLanguages;
            // The caller's slot bits are remapped to showOptionGroup's slot layout. Slot 2 is
            // selected (0x380) and slot 3 is onSelect (0x1c00). The label and options slots stay
            // 0, so the callee compares those itself.
            int shiftedDirty = $dirty << 3;
            // defaultSubLang moves from slot 0 to slot 2 (shifted left by 6), and onSubLangChanged
            // moves from slot 2 to slot 3 (shifted left by 3).
            showOptionGroup(str, subtitleChoices, defaultSubLang, onSubLangChanged, $composer,
                    $dirty << 6 & 0x380 | shiftedDirty & 0x1c00);
            showOptionGroup(SpacedStrings.spacedString(modifier$iv, gap, $composer, R.string.settings_default_audio, $composer),
                    TrackLanguageOption.audioLanguages, defaultAudioLang, onAudioLangChanged, $composer,
                    shiftedDirty & 0x380 | $dirty & 0x1c00);
            $composer.end(true);
        }

        RecomposeScope it$iv = $composer.endRestartGroup();
        if (it$iv != null) {
            it$iv.block = new ActionRowContent(defaultSubLang, defaultAudioLang, onSubLangChanged, onAudioLangChanged, $changed, 1);
        }
    }

    public static VectorIcon cachedIcon;

    public static final void showVideoScaleOptions(VideoScale selectedScale, Callback1 onSelect, ComposerSession composer, int changed) {
        composer.startRestartGroup(1701929437);
        // Each parameter gets a 3-bit slot. Bit 1 or 2 is set in slot 0 for selectedScale, and bit
        // 4 or 5 in slot 1 for onSelect; the higher value means "changed". For example, a new
        // scale with the same onSelect gives 4|16 = 20.
        int dirty = changed | (composer.changed(selectedScale) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        // 0x13 keeps bit 0 plus the "same" bits of both slots. The result equals 18 (0x12) only
        // when neither argument changed and bit 0 is clear, so 20 from the example fails the test
        // and the body runs.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 12 is also the chip corner radius below, so changing it changes both gap and
            // rounding.
            float spacing = 12;
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.Start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalValues columnLocals = composer.currentCompositionLocalMap();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier columnModifier = ComposedModifiers.materialize(modifier, composer);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeRuntimeKt.set(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setLocalMap = NodeSetters.SetCompositionLocalMap;
            ComposeRuntimeKt.set(columnLocals, setLocalMap, composer);
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, which avoids a node update on every recomposition.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                HashUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SetModifier;
            ComposeRuntimeKt.set(columnModifier, setModifier, composer);
            String title = ResourceHelpers.stringResource(R.string.settings_video_scale, composer);
            LocalKey localPalette = ThemeLocals.LocalPalette;
            Texts.Text(title, null, ((AppThemePalette) composer.consume(localPalette)).textPrimary, SupportUtils.sp(18), TextWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131026);
            Texts.Text(ResourceHelpers.stringResource(R.string.settings_video_scale_desc, composer), null, Colors.withAlpha(((AppThemePalette) composer.consume(localPalette)).textPrimary, 0.6F),
                    SupportUtils.sp(13), null, null, 0L, null, SupportUtils.sp(18), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(10), Alignments.Top, composer, 6);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalValues rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowModifier = ComposedModifiers.materialize(modifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(rowPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(rowLocals, setLocalMap, composer);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                HashUtils.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(rowModifier, setModifier, composer);
            composer.startReplaceGroup(-1661101287);
            EnumEntryList scales = VideoScale.ENTRIES;
            EntryIterator iterator = new EntryIterator(4, scales);
            // One focusable chip per scale option
            while (iterator.hasNext()) {
                VideoScale scale = (VideoScale) iterator.next();
                // Groups are matched by position, so each loop pass gets its own remembered focus
                // flag. Reordering or adding VideoScale entries shifts which chip inherits which
                // stored state.
                composer.startReplaceGroup(-1899755980);
                Object focusedValue = composer.rememberedValue();
                SentinelObject empty = ComposerDefaults.EmptyValue;
                // EmptyValue appears only on the first composition of this slot. The flag is then
                // created once and kept across recompositions, so focus is not reset on every
                // redraw.
                if (focusedValue == empty) {
                    focusedValue = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, SentinelObject.structuralPolicy);
                    composer.updateRememberedValue(focusedValue);
                }
                ObservableState focused = (ObservableState) focusedValue;
                composer.endGroup(false);
                // Identity comparison is enough because each scale is a single enum constant.
                boolean selected = selectedScale == scale;
                RoundedShape shape = CornerShapes.rounded(spacing);
                long containerColor;
                // Selection takes precedence over focus. A selected chip keeps the primary fill
                // even while focused, and only unselected chips show the focus tint.
                if (selected) {
                    // Each branch opens a group with its own key, so switching between selected,
                    // focused and idle swaps the slots instead of misreading the other branch's
                    // data.
                    composer.startReplaceGroup(-1899746340);
                    containerColor = ((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).primary;
                    composer.endGroup(false);
                } else if ((Boolean) focused.getValue()) {
                    composer.startReplaceGroup(-1899744067);
                    containerColor = Colors.withAlpha(((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).textPrimary, 0.15F);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1899741923);
                    containerColor = Colors.withAlpha(((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).textPrimary, 0.06F);
                    composer.endGroup(false);
                }
                float borderWidth = 1;
                long borderColor;
                if (selected) {
                    composer.startReplaceGroup(-1899735780);
                    borderColor = ((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).primary;
                    composer.endGroup(false);
                } else if ((Boolean) focused.getValue()) {
                    composer.startReplaceGroup(-1899733380);
                    borderColor = Colors.withAlpha(((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).textPrimary, 0.5F);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1899731139);
                    borderColor = Colors.withAlpha(((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).textPrimary, 0.12F);
                    composer.endGroup(false);
                }
                // borderWidth stays 1 in every state; only the colour shows selection (primary),
                // focus (50% text) or idle (12% text).
                StrokeSpec border = BorderStrokes.of(borderColor, borderWidth);
                composer.startReplaceGroup(-1899727410);
                // The focus callback has no changing inputs, so it is built once and reused.
                // Rebuilding it would hand the modifier a new instance on every pass.
                Object focusCallbackValue = composer.rememberedValue();
                if (focusCallbackValue == empty) {
                    focusCallbackValue = new FocusStateLambda(focused, 12);
                    composer.updateRememberedValue(focusCallbackValue);
                }
                Callback1 onFocusChanged = (Callback1) focusCallbackValue;
                composer.endGroup(false);
                UiModifier focusModifier = androidx.compose.ui.focus.a_2.c(modifier, onFocusChanged);
                composer.startReplaceGroup(-1899751420);
                // The non-short-circuit | is deliberate. composer.changed(scale) must run on every
                // pass so the composer reads its slots in the same order each time. (dirty & 0x70)
                // == 32 means onSelect was reported changed.
                boolean selectChanged = (dirty & 0x70) == 32 | composer.changed(scale);
                Object selectValue = composer.rememberedValue();
                if (selectChanged || selectValue == empty) {
                    selectValue = new ValueCallback(onSelect, scale, 24);
                    composer.updateRememberedValue(selectValue);
                }
                Callback0 selectCallback = (Callback0) selectValue;
                composer.endGroup(false);
                Surfaces.Surface(selectCallback, focusModifier, false, shape, containerColor, 0L, 0.0F, border, null, ComposableLambdas.rememberLambda(1535073245, new ScaleOptionContent(1, scale, selected), composer),
                        composer, 0, 740);
            }
            // This must balance the loop's replace group and the row and column nodes opened
            // above. A group added or removed in this method has to be matched here.
            ComposeHelpers.endGroups(composer, false, true, true);
        }
        // The restart scope is null when nothing read here can invalidate it. The restarter
        // re-invokes the method with the caller's original changed bits, not dirty.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScaleOptionsRestarter(changed, 11, selectedScale, onSelect);
        }
    }

    public static final void showPlaylistSheet(List audioTracks, List subtitleTracks, int selectedAudioIndex, int selectedSubtitleIndex, Callback1 onSubtitleSelected, Callback1 onAudioSelected, long syncOffsetMs, Callback1 onSubtitlePlaylistSelected,
            Callback0 onAudioPlaylistSelected, Callback0 onClosePlaylist, ComposerSession composer, int changed) {
        composer.startRestartGroup(-1092428958);
        // Ten arguments take ten 3-bit slots from bit 1 up. onClosePlaylist is the last one, at
        // bits 28 and 29. Adding a parameter shifts nothing before it, but every mask below must
        // then cover the new slot.
        int dirty = changed | (composer.changedInstance(audioTracks) ? 4 : 2) | (composer.changedInstance(subtitleTracks) ? 32 : 16) | (composer.changedInt(selectedAudioIndex) ? 256 : 128) | (composer.changedInt(selectedSubtitleIndex) ? 2048 : 1024)
                | (composer.changedInstance(onSubtitleSelected) ? 16384 : 8192) | (composer.changedInstance(onAudioSelected) ? 131072 : 65536) | (composer.changedLong(syncOffsetMs) ? 1048576 : 524288)
                | (composer.changedInstance(onSubtitlePlaylistSelected) ? 8388608 : 4194304) | (composer.changedInstance(onAudioPlaylistSelected) ? 67108864 : 33554432)
                | (composer.changedInstance(onClosePlaylist) ? 536870912 : 268435456);
        // 0x12492493 selects bit 0 and the "same" bit of all ten slots. 306783378 is 0x12492492,
        // so skipping needs every argument unchanged. One changed track list or callback is enough
        // to rebuild the dialog.
        if ((0x12492493 & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogComposables.Dialog(onClosePlaylist, null,
                    ComposableLambdas.rememberLambda(-483598741, new AudioSubtitleSheetContent(selectedSubtitleIndex, selectedAudioIndex, 1, syncOffsetMs, audioTracks, subtitleTracks, onAudioPlaylistSelected, onClosePlaylist, onAudioSelected, onSubtitleSelected, onSubtitlePlaylistSelected), composer), composer,
                    dirty >> 27 & 0xe | 0x180, 2);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AudioSubtitleSheetRestarter(selectedAudioIndex, selectedSubtitleIndex, changed, syncOffsetMs, audioTracks, subtitleTracks, onAudioPlaylistSelected, onClosePlaylist, onSubtitleSelected, onAudioSelected, onSubtitlePlaylistSelected);
        }
    }

    public static final void loadFullPlaylistOption(Callback0 onClick, ComposerSession composer, int changed) {
        composer.startRestartGroup(1698894770);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1088270831);
            Object focusedValue = composer.rememberedValue();
            SentinelObject empty = ComposerDefaults.EmptyValue;
            if (focusedValue == empty) {
                focusedValue = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, SentinelObject.structuralPolicy);
                composer.updateRememberedValue(focusedValue);
            }
            ObservableState focused = (ObservableState) focusedValue;
            composer.endGroup(false);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            long background;
            // The group is opened inside both branches but closed once below; each branch must
            // open exactly one group.
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(1088276087);
                background = ((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).primary;
            } else {
                composer.startReplaceGroup(1088277207);
                background = Colors.withAlpha(((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).surface, 0.9F);
            }
            composer.endGroup(false);
            // 14 is both the row spacing and the corner radius. The background and border shapes
            // must use the same radius or the border will not follow the fill.
            float spacing = 14;
            UiModifier backgroundModifier = androidx.compose.foundation.a_2.b(fullWidth, background, CornerShapes.rounded(spacing));
            // When the option is focused the border width drops to 0 and the primary background
            // marks focus instead.
            float borderWidth = ((Boolean) focused.getValue()).booleanValue() ? (float) 0 : 1;
            LocalKey localPalette = ThemeLocals.LocalPalette;
            StrokeSpec stroke = BorderStrokes.of(Colors.withAlpha(((AppThemePalette) composer.consume(localPalette)).primary, 0.5F), borderWidth);
            RoundedShape shape = CornerShapes.rounded(spacing);
            UiModifier borderedModifier = border(backgroundModifier, stroke.width, stroke.brush, shape);
            composer.startReplaceGroup(1088285735);
            Object focusCallbackValue = composer.rememberedValue();
            if (focusCallbackValue == empty) {
                focusCallbackValue = new FocusStateLambda(focused, 24);
                composer.updateRememberedValue(focusCallbackValue);
            }
            Callback1 onFocusChanged = (Callback1) focusCallbackValue;
            composer.endGroup(false);
            UiModifier focusableModifier = androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(borderedModifier, onFocusChanged), null, 3);
            composer.startReplaceGroup(1088288122);
            // Only a changed onClick forces a new ActionInvoker; otherwise the remembered one is
            // reused.
            boolean onClickChanged = (dirty & 0xe) == 4;
            Object clickValue = composer.rememberedValue();
            if (onClickChanged || clickValue == empty) {
                clickValue = new ActionInvoker(onClick, 29);
                composer.updateRememberedValue(clickValue);
            }
            Callback0 clickAction = (Callback0) clickValue;
            composer.endGroup(false);
            UiModifier contentModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(focusableModifier, false, null,
                    clickAction, 7), 18, 16);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalValues rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowModifier = ComposedModifiers.materialize(contentModifier, composer);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeRuntimeKt.set(rowPolicy, setMeasurePolicy, composer);
            NodeSetter setLocalMap = NodeSetters.SetCompositionLocalMap;
            ComposeRuntimeKt.set(rowLocals, setLocalMap, composer);
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                HashUtils.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SetModifier;
            ComposeRuntimeKt.set(rowModifier, setModifier, composer);
            VectorIcon icon = ResourceHelpers.getCloudDownloadIcon();
            long iconTint;
            // Icon tint inverts with focus: text colour on the primary background, primary colour
            // on the surface background.
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(-1861855785);
                iconTint = ((AppThemePalette) composer.consume(localPalette)).textPrimary;
            } else {
                composer.startReplaceGroup(-1861854890);
                iconTint = ((AppThemePalette) composer.consume(localPalette)).primary;
            }
            composer.endGroup(false);
            IconComposables.Icon(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 26), iconTint, composer, 432, 0);
            UiModifier textColumnModifier = ComposeHelpers.weight(modifier, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalValues columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnModifier = ComposedModifiers.materialize(textColumnModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(columnPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(columnLocals, setLocalMap, composer);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                HashUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(columnModifier, setModifier, composer);
            Texts.Text(ResourceHelpers.stringResource(R.string.settings_load_full_playlist, composer), null, ((AppThemePalette) composer.consume(localPalette)).textPrimary, SupportUtils.sp(16), TextWeight.Medium,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            Texts.Text(StringLoader.loadString(modifier, 2, composer, R.string.p3_load_all_desc, composer), null, Colors.withAlpha(((AppThemePalette) composer.consume(localPalette)).textPrimary, 0.6F),
                    SupportUtils.sp(12), null, null, 0L, null, SupportUtils.sp(16), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            // This closes the text column, then the row, in reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StateUpdater(changed, 5, onClick);
        }
    }

    public static final void toggleChip(int changed, Callback1 onClick, ComposerSession composer, boolean enabled) {
        composer.startRestartGroup(-1503628193);
        int dirty;
        // A non-zero value in bits 1-2 means the caller already knows whether enabled changed. The
        // composer is asked only when the caller left the slot at 0.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // The same rule applies to onClick in bits 4-5. The slots follow the parameter order
        // enabled then onClick, not the order in the signature.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }

        // 19 is 0x13: bit 0 plus both "same" bits. This mirrors the skip test in
        // showVideoScaleOptions.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1884736313);
            Object rememberedValue = composer.rememberedValue();
            SentinelObject emptyValue = ComposerDefaults.EmptyValue;
            if (rememberedValue == emptyValue) {
                rememberedValue = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, SentinelObject.structuralPolicy);
                composer.updateRememberedValue(rememberedValue);
            }
            ObservableState isFocused = (ObservableState) rememberedValue;
            composer.endGroup(false);
            RoundedShape shape = CornerShapes.rounded(12);
            long textColor;
            float alpha;
            // Focused chips use 10% text colour and idle chips 5%. The group is opened inside each
            // branch and closed once after the if.
            if ((Boolean) isFocused.getValue()) {
                composer.startReplaceGroup(1884742913);
                textColor = ((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).textPrimary;
                alpha = 0.1F;
            } else {
                composer.startReplaceGroup(1884744162);
                textColor = ((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).textPrimary;
                alpha = 0.05F;
            }
            long chipColor = Colors.withAlpha(textColor, alpha);
            composer.endGroup(false);
            UiModifier fullWidth = androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 1.0F);
            composer.startReplaceGroup(1884747281);
            Object focusCallbackValue = composer.rememberedValue();
            if (focusCallbackValue == emptyValue) {
                focusCallbackValue = new FocusStateLambda(isFocused, 23);
                composer.updateRememberedValue(focusCallbackValue);
            }
            Callback1 onFocusChanged = (Callback1) focusCallbackValue;
            composer.endGroup(false);

            UiModifier chipModifier = IptvComposables.premiumCardModifier(
                    androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(fullWidth, onFocusChanged), null, 3),
                    (Boolean) isFocused.getValue(),
                    shape, 0.0F, composer, 12);

            composer.startReplaceGroup(1884739757);
            // The click action captures both onClick and enabled, so it is rebuilt when either
            // slot reports a change.
            boolean callbacksChanged = (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
            Object rememberedValue2 = composer.rememberedValue();
            if (callbacksChanged || rememberedValue2 == emptyValue) {
                rememberedValue2 = new ToggleInvokeLambda(1, onClick, enabled);
                composer.updateRememberedValue(rememberedValue2);
            }

            Callback0 clickAction = (Callback0) rememberedValue2;
            composer.endGroup(false);

            Surfaces.Surface(
                    clickAction, chipModifier, false, shape, chipColor,
                    0L, 0.0F, null, null,
                    ComposableLambdas.rememberLambda(-193886348, new ToggleChipContent(1, onClick, enabled), composer),
                    composer, 0, 996);

        }

        RestartScope endRestartGroup = composer.endRestartGroup();

        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ToggleChipRestarter(enabled, onClick, changed, 1);
        }
    }

    public static final void showLockedContent(Callback0 onUnlockClick, ComposerSession composer, int changed) {
        composer.startRestartGroup(-1073091099);
        // onUnlockClick is never compared here. Skipping relies only on the caller's bits, where 2
        // means "same", so when the caller passes 0 the overlay always recomposes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The overlay is 90% black, so the content behind it stays faintly visible.
            UiModifier overlayModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, Colors.withAlpha(Colors.Black, 0.9F),
                    ShapeDefaults.Rectangle);
            LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.Center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalValues boxLocals = composer.currentCompositionLocalMap();
            UiModifier boxModifier = ComposedModifiers.materialize(overlayModifier, composer);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeRuntimeKt.set(boxPolicy, setMeasurePolicy, composer);
            NodeSetter setLocalMap = NodeSetters.SetCompositionLocalMap;
            ComposeRuntimeKt.set(boxLocals, setLocalMap, composer);
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                HashUtils.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SetModifier;
            ComposeRuntimeKt.set(boxModifier, setModifier, composer);
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(16), centerHorizontally, composer, 54);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalValues columnLocals = composer.currentCompositionLocalMap();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier columnModifier = ComposedModifiers.materialize(modifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(columnPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(columnLocals, setLocalMap, composer);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                HashUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(columnModifier, setModifier, composer);
            VectorIcon lockIcon = SupportUtils.getLockIcon();
            long white = Colors.White;
            IconComposables.Icon(lockIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 64), white, composer, 3504, 0);
            Texts.Text(ResourceHelpers.stringResource(R.string.player_locked_content, composer), null, white, SupportUtils.sp(20), TextWeight.Medium, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 200064, 0, 131026);
            PaddingSpec contentPadding = ButtonStyle.ContentPadding;
            Buttons.Button(onUnlockClick, null, false, null, ButtonStyle.buttonColors(((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).primary, 0L, 0L, composer, 14), null, null, null,
                    PlayerComposables.unlockButtonContent, composer, 805306374, 494);
            // This closes the column, then the box, in reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StateUpdater(changed, 3, onUnlockClick);
        }
    }

    public static u1.e_2 _visibility;

    // -------------------------------------------------------------------------
    // Activation key text field
    // -------------------------------------------------------------------------

    public static final void ActivationKeyField(v2.b0_2 value, t9.c_2 onValueChange, h1.o_2 modifier, String enterHint,
            boolean isError, boolean autoFocus, o_2 composer, int changed, int defaults) {
        v0.o0 policy = v0.o0.i;
        u9.j_2.f(value, "value");
        u9.j_2.f(onValueChange, "onValueChange");
        composer.Y(115840955);
        int dirtyBase = (composer.f(value) ? 4 : 2) | changed;
        // The modifier bits are probed only when changed leaves 0x180 clear; otherwise the
        // caller's bits stand.
        int dirtyWithHint = ((changed & 0x180) == 0 ? dirtyBase | (composer.f(modifier) ? 256 : 128) : dirtyBase)
                | (composer.f(enterHint) ? 2048 : 1024);
        // 0x6000 is OR-ed in unconditionally, so the isError slot never counts as changed.
        int dirty = dirtyWithHint | 0x6000;
        int autoFocusDefault = defaults & 0x20;
        if (autoFocusDefault != 0) {
            // With autoFocus defaulted, 0x36000 masks to 0x30000 in its slot, which is not the
            // changed code 131072. The argument itself is replaced by true below.
            dirty = 0x36000 | dirtyWithHint;
        } else if ((0x30000 & changed) == 0) {
            // 131072 means autoFocus changed and 65536 means it did not. These bits are only
            // probed when changed leaves 0x30000 clear.
            dirty |= composer.g(autoFocus) ? 131072 : 65536;
        }
        // The body is skipped only when every masked slot matches 0x12492 and D() returns true.
        // Value, modifier and hint reach that only with their codes 2, 128 and 1024. The isError
        // bit 0x2000 always comes from the forced 0x6000, while the 0x10 bit for onValueChange can
        // only come from changed.
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.Q();
        } else {
            if (autoFocusDefault != 0) {
                autoFocus = true;
            }
            composer.W(1894635865);
            Object hintState = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (hintState == empty) {
                hintState = v0.d_2.P(Boolean.FALSE, policy);
                composer.g0(hintState);
            }
            t0_2 keyboardHintShown = (t0_2) hintState;
            // The focus flag is created only when the slot is still empty. It takes autoFocus as
            // its start value then and ignores later changes to autoFocus.
            Object focusedState = m0.i_2.o(1894637671, composer, false);
            if (focusedState == empty) {
                focusedState = v0.d_2.P(autoFocus, policy);
                composer.g0(focusedState);
            }
            t0_2 fieldFocused = (t0_2) focusedState;
            composer.p(false);
            s2_2 focusManager = (s2_2) composer.k(h2.m1_2.n);
            m1.g_2 textToolbar = (m1.g_2) composer.k(h2.m1_2.g);
            y_2 columnPolicy = x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int columnKey = composer.P;
            d1_2 columnLocals = composer.m();
            h1.o_2 columnModifier = h1.a_2.c(modifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeConstructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
            v0.d_2.Y(columnLocals, g2.j_2.e, composer);
            g2.h_2 setCompositeKey = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), columnKey)) {
                m0.i_2.D(columnKey, composer, columnKey, setCompositeKey);
            }
            v0.d_2.Y(columnModifier, g2.j_2.d, composer);
            // The field is enabled only while autoFocus is false and the focus flag is false.
            boolean fieldEnabled = !autoFocus && !isStateTrue(fieldFocused);
            s0.i0_2 textFieldDefaults = s0.i0_2.a;
            long focusedTextColor = EpgMapper.contentColor(composer);
            long unfocusedTextColor = EpgMapper.contentColor(composer);
            long primary = EpgMapper.primaryColor(composer);
            long dimmedContent = v_2.c(EpgMapper.contentColor(composer), 0.25F);
            n2_2 colors = s0.i0_2.c(focusedTextColor, unfocusedTextColor, EpgMapper.primaryColor(composer), primary,
                    dimmedContent, 0L, 0L, 0L, composer, 2147477244);
            l_2 companion = l_2.b;
            h1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
            composer.W(-788330129);
            // Every handler below captures autoFocus, so each is rebuilt when its slot reports
            // 131072 or focusManager changes.
            int autoFocusBits = 0x70000 & dirty;
            boolean focusCallbackChanged = autoFocusBits == 131072 | composer.f(focusManager);
            Object focusCallback = composer.M();
            if (focusCallbackChanged || focusCallback == empty) {
                focusCallback = new FocusChangeHandler(autoFocus, focusManager, keyboardHintShown, fieldFocused);
                composer.g0(focusCallback);
            }
            h1.o_2 focusModifier = u_2.i(composer, false, fullWidth, (t9.c_2) focusCallback, -788319906);
            // This handler also captures textToolbar, so a new toolbar rebuilds it too.
            boolean previewKeyChanged = composer.f(focusManager) | composer.h(textToolbar) | autoFocusBits == 131072;
            Object previewKeyCallback = composer.M();
            if (previewKeyChanged || previewKeyCallback == empty) {
                KeyEventHandler keyEventHandler = new KeyEventHandler(focusManager, textToolbar, autoFocus,
                        keyboardHintShown, fieldFocused);
                composer.g0(keyEventHandler);
                previewKeyCallback = keyEventHandler;
            }
            t9.c_2 previewKeyHandler = (t9.c_2) previewKeyCallback;
            composer.p(false);
            h1.o_2 previewKeyModifier = androidx.compose.ui.input.key.a_2.b(focusModifier, previewKeyHandler);
            composer.W(-788275834);
            // valueBits == 4 means value changed. Only TextFieldKeyHandler captures value, so only
            // its rebuild depends on this bit.
            int valueBits = dirty & 0xe;
            boolean keyCallbackChanged = autoFocusBits == 131072 | valueBits == 4 | composer.f(focusManager);
            Object keyCallback = composer.M();
            if (keyCallbackChanged || keyCallback == empty) {
                TextFieldKeyHandler textFieldKeyHandler = new TextFieldKeyHandler(autoFocus, value, onValueChange,
                        focusManager, keyboardHintShown, fieldFocused);
                composer.g0(textFieldKeyHandler);
                keyCallback = textFieldKeyHandler;
            }
            t9.c_2 keyHandler = (t9.c_2) keyCallback;
            composer.p(false);
            s0.s0_2.b(value, onValueChange, androidx.compose.ui.input.key.a_2.a(previewKeyModifier, keyHandler), false,
                    fieldEnabled, null, d1.d_2.b(-99171030, new TextLabelContent(enterHint, 10), composer), null, null,
                    null, true, 0, 0, null, colors, composer, valueBits | 0xc00030, 12582912);
            composer.W(-788236682);
            // Hint shown once the key was entered and the field lost focus
            if (!autoFocus && (Boolean) keyboardHintShown.getValue() && !isStateTrue(fieldFocused)) {
                String okHint = a.a_2.U(R.string.settings_activation_key_ok_hint, composer);
                long hintSize = w9.a_2.z(11);
                long hintColor = v_2.c(EpgMapper.contentColor(composer), 0.35F);
                r2_2.b(okHint, androidx.compose.foundation.layout.a_2.o(companion, 0.0F, 4, 0.0F, 0.0F, 13), hintColor,
                        hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
            }
            composer.p(false);
            composer.p(true);
            isError = true;
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // The restarter keeps the original changed and defaults bits, so a defaulted autoFocus
            // is set to true again on every rerun.
            scope.d = new JournalKt_VodDailyStats_results_1(value, onValueChange, modifier, enterHint, isError,
                    autoFocus, changed, defaults);
        }
    }

    // -------------------------------------------------------------------------
    // Current program card: progress bar, title and remaining minutes
    // -------------------------------------------------------------------------

    public static final void ProgramCard(EpgProgram epgProgram, String fallbackTitle, h1.o_2 modifier, o_2 composer,
            int changed) {
        composer.Y(-202996208);
        int dirtyBase = changed | (composer.f(epgProgram) ? 4 : 2);
        int dirty = dirtyBase | (composer.f(fallbackTitle) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        // The body is skipped only when program, title and modifier all report their unchanged
        // codes and D() returns true: 2 | 16 | 128 = 146.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            // The title falls back to fallbackTitle when there is no program or the program's
            // title is null.
            String title = epgProgram != null ? epgProgram.getTitle() : null;
            if (title == null) {
                title = fallbackTitle;
            }
            String remaining = null;
            if (epgProgram != null) {
                // Whole minutes left, truncated by integer division. For example, 150000 ms before
                // the end gives 2, which shows as the prefix character followed by "2min".
                long endTime = (epgProgram.getEndTime() - System.currentTimeMillis()) / 60000;
                StringBuilder sb = new StringBuilder();
                sb.append((char) 8722);
                // A program already past its end shows 0 rather than a negative count.
                if (endTime < 0) {
                    endTime = 0;
                }
                sb.append(endTime);
                sb.append("min");
                remaining = sb.toString();
            }
            // Without a program this is empty, and the remaining-time label below is then not
            // drawn.
            String remainingText = remaining == null ? "" : remaining;
            h1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            long startColor = v_2.l;
            v_2 gradientStart = new v_2(startColor);
            long endColor = v_2.c(v_2.b, 0.65F);
            h1.o_2 cardModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(fullWidth,
                    kb.k.N(f9.m_2.n0(new v_2[]{gradientStart, new v_2(endColor)})), null, 6), 24, 8);
            i0_2 boxPolicy = p_2.e(h1.b_2.d, false);
            int boxKey = composer.P;
            d1_2 boxLocals = composer.m();
            h1.o_2 boxModifier = h1.a_2.c(cardModifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeConstructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(boxPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(boxLocals, setLocals, composer);
            g2.h_2 setCompositeKey = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), boxKey)) {
                m0.i_2.D(boxKey, composer, boxKey, setCompositeKey);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(boxModifier, setModifier, composer);
            h1.f_2 verticalAlignment = h1.b_2.n;
            n1_2 rowPolicy = l1_2.b(c0.i_2.g(12), verticalAlignment, composer, 54);
            int rowKey = composer.P;
            d1_2 rowLocals = composer.m();
            l_2 companion = l_2.b;
            h1.o_2 rowModifier = h1.a_2.c(companion, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(rowLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), rowKey)) {
                m0.i_2.D(rowKey, composer, rowKey, setCompositeKey);
            }
            v0.d_2.Y(rowModifier, setModifier, composer);
            composer.W(378455284);
            if (epgProgram != null) {
                composer.W(378458010);
                // The progress provider is rebuilt only when the program slot reports changed
                // (code 4) or nothing is cached yet.
                boolean programChanged = (dirty & 0xe) == 4;
                Object progress = composer.M();
                if (programChanged || progress == v0.l_2.a) {
                    progress = new ProgressPercentProvider(epgProgram, 1);
                    composer.g0(progress);
                }
                t9.a_2 progressProvider = (t9.a_2) progress;
                composer.p(false);
                s0.h1_2.c(progressProvider,
                        h0_2.s(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.p(companion, 3),
                        28), i0.e_2.b(2)), ((AppThemePalette) composer.k(AppThemeLocals.localPalette)).redPrimary,
                        v_2.c(v_2.f, 0.15F), 0, 0.0F, null, composer, 3072);
            }
            composer.p(false);
            long white = v_2.f;
            long titleColor = v_2.c(white, 0.85F);
            long titleSize = w9.a_2.z(13);
            r2_2.b(title, a2.b_2.O(companion, 1.0F), titleColor, titleSize, null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, composer, 3456, 3120, 120816);
            composer.W(378471834);
            if (remainingText.length() > 0) {
                r2_2.b(remainingText, null, v_2.c(white, 0.5F), w9.a_2.z(12), null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 3456, 0, 131058);
            }
            a2.b_2.M(composer, false, true, true);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableRestarter(epgProgram, fallbackTitle, modifier, changed, 13, false);
        }
    }

    /**
     * Unboxes the stored value, so a state holding null throws NullPointerException.
     */
    public static final boolean isStateTrue(t0_2 state) {
        return (Boolean) state.getValue();
    }

	public static ImageVector cachedImageVector;

	/**
	 * Shows the account status, version, sync and expiry details above the playlist list, plus the
	 * password, delete and rename dialogs. Each dialog opens when its remembered entity state is
	 * non-null.
	 */
	public static final void AccountStatusSection(HomeViewModel viewModel, ActionCallback onRefresh, ActionCallback onSync, ActionCallback onAddXtream, ActionCallback onAddM3u, Composer composer, int changed) {
		try {
			EmptyState emptyState = EmptyState.DEFAULT_POLICY;
			composer.startRestartGroup(1273345306);
			// Each parameter gets two bits: the higher bit when its instance changed, the lower
			// one when not. For example, viewModel sets 4 if changed and 2 if unchanged.
			int $dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onRefresh) ? 32 : 16) | (composer.changedInstance(onSync) ? 256 : 128) | (composer.changedInstance(onAddXtream) ? 2048 : 1024) | (composer.changedInstance(onAddM3u) ? 16384 : 8192);
			// 9363 masks bit 0 plus the five "unchanged" bits. The body is skipped only when all
			// five inputs are unchanged, bit 0 is clear and the composer allows skipping.
			if (($dirty & 9363) != 9362 || !composer.getSkipping()) {
				Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
				composer.startReplaceGroup(-656264075);
				Object obj2 = composer.rememberedValue();
				EmptyState emptyState2 = ComposerDefaults.EMPTY;
				// The version name is read once for this slot and kept across recompositions. A
				// null versionName shows as "—".
				if (obj2 == emptyState2) {
					String str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
					obj2 = str == null ? "—" : str;
					composer.updateRememberedValue(obj2);
				}
				String appVersion = (String) obj2;
				composer.end(false);
				MutableState deviceModel$delegate = ComposeRuntimeKt.collectAsState(viewModel.deviceModel, composer);
				final MutableState expiryDate$delegate = ComposeRuntimeKt.collectAsState(viewModel.expiryDate, composer);
				AnimatedState cacheTtl$delegate = ComposeRuntimeKt.collectAsState(viewModel.cacheTtl, composer);
				composer.startReplaceGroup(-656244086);
				boolean restartKeysEqual2 = composer.changedInstance(viewModel);
				Object obj3 = composer.rememberedValue();
				// The loader is rebuilt when a different viewModel instance arrives, so
				// produceState never keeps using an old one.
				if (restartKeysEqual2 || obj3 == emptyState2) {
					obj3 = new SyncStatusLoader(2, null, viewModel);
					composer.updateRememberedValue(obj3);
				}
				Function2 function2 = (Function2) obj3;
				composer.end(false);
				MutableState syncText$delegate = ComposeRuntimeKt.produceState("—", function2, composer);
				final MutableState apiError$delegate = ComposeRuntimeKt.collectAsState(viewModel.errorMessage, composer);
				final MutableState playlists$delegate = ComposeRuntimeKt.collectAsState(viewModel.playlists, composer);
				final MutableState channelList$delegate = ComposeRuntimeKt.collectAsState(viewModel.channelList, composer);
				final MutableState homeRail$delegate = ComposeRuntimeKt.collectAsState(viewModel.homeRail, composer);
				composer.startReplaceGroup(-656206167);
				boolean restartKeysEqual3 = composer.changedInstance(viewModel);
				Object obj4 = composer.rememberedValue();
				if (restartKeysEqual3 || obj4 == emptyState2) {
					obj4 = new SyncStatusLoader(0, null, viewModel);
					composer.updateRememberedValue(obj4);
				}
				Function2 function22 = (Function2) obj4;
				composer.end(false);
				MutableState expiryText$delegate = ComposeRuntimeKt.produceState("—", function22, composer);
				// Expiry values are compared in epoch seconds, so milliseconds are cut down here.
				long nowSec = System.currentTimeMillis() / 1000;
				boolean lifetime = Intrinsics.areEqual((String) deviceModel$delegate.getValue(), "lifetime");
				int daysLeft = -1;
				int activationDaysLeft;
				// -1 means no countdown. This covers the "lifetime" status and any expiry of zero
				// or below.
				if (lifetime || ((Number) expiryDate$delegate.getValue()).longValue() <= 0) {
					activationDaysLeft = -1;
				} else {
					// Whole days are truncated and past dates clamp to 0. For example, expiry =
					// now + 90000 gives 90000 / 86400 = 1.
					activationDaysLeft = Math.max(0, (int) ((((Number) expiryDate$delegate.getValue()).longValue() - nowSec) / 86400));
				}
				XtreamAccountResponse xtreamAccountResponse = (XtreamAccountResponse) apiError$delegate.getValue();
				composer.startReplaceGroup(-656184326);
				// The exp_date is parsed again only when the response no longer equals the
				// previous one.
				boolean accountChanged = composer.changed(xtreamAccountResponse);
				Object obj5 = composer.rememberedValue();
				if (accountChanged || obj5 == emptyState2) {
					XtreamAccountResponse response = (XtreamAccountResponse) apiError$delegate.getValue();
					XtreamUserInfo xtreamUserInfo;
					String expDate;
					Long tsXtream;
					long parsedExp;
					// A null response, missing user_info, missing exp_date or non-numeric exp_date
					// all give 0.
					if (response != null && (xtreamUserInfo = response.getUser_info()) != null
							&& (expDate = xtreamUserInfo.getExp_date()) != null && (tsXtream = StringExtensions.toLongOrNull(expDate)) != null) {
						parsedExp = tsXtream;
					} else {
						parsedExp = 0L;
					}
					obj5 = parsedExp;
					composer.updateRememberedValue(obj5);
				}
				long accountExp = ((Number) obj5).longValue();
				composer.end(false);
				// The account expiry wins when it is positive; otherwise the cacheTtl value is
				// used. If both are 0 or less, daysLeft stays -1.
				long expiryTs = accountExp <= 0 ? ((Number) cacheTtl$delegate.getValue()).longValue() : accountExp;
				if (expiryTs > 0) {
					daysLeft = Math.max(0, (int) ((expiryTs - nowSec) / 86400));
				}
				// Dialog and draft states are created once for this slot and are never reset when
				// the inputs change.
				composer.startReplaceGroup(-656173890);
				Object obj7 = composer.rememberedValue();
				if (obj7 == emptyState2) {
					obj7 = ComposeRuntimeKt.mutableStateOf(null, emptyState);
					composer.updateRememberedValue(obj7);
				}
				MutableState renameEntity = (MutableState) obj7;
				Object obj8 = HashUtils.nextGroupRemembered(-656171365, composer, false);
				if (obj8 == emptyState2) {
					obj8 = ComposeRuntimeKt.mutableStateOf(new TokenHolder(6, 0L, ""), emptyState);
					composer.updateRememberedValue(obj8);
				}
				MutableState renameDraft = (MutableState) obj8;
				Object obj9 = HashUtils.nextGroupRemembered(-656167650, composer, false);
				if (obj9 == emptyState2) {
					obj9 = ComposeRuntimeKt.mutableStateOf(null, emptyState);
					composer.updateRememberedValue(obj9);
				}
				MutableState deleteEntity = (MutableState) obj9;
				Object obj10 = HashUtils.nextGroupRemembered(-656163298, composer, false);
				if (obj10 == emptyState2) {
					obj10 = ComposeRuntimeKt.mutableStateOf(null, emptyState);
					composer.updateRememberedValue(obj10);
				}
				MutableState selectedEntity = (MutableState) obj10;
				Object obj11 = HashUtils.nextGroupRemembered(-656159492, composer, false);
				if (obj11 == emptyState2) {
					obj11 = ComposeRuntimeKt.mutableStateOf(null, emptyState);
					composer.updateRememberedValue(obj11);
				}
				MutableState passwordStatus = (MutableState) obj11;
				Object obj12 = HashUtils.nextGroupRemembered(-656155829, composer, false);
				if (obj12 == emptyState2) {
					obj12 = ComposeRuntimeKt.mutableStateOf("", emptyState);
					composer.updateRememberedValue(obj12);
				}
				MutableState passwordInput = (MutableState) obj12;
				Object obj13 = HashUtils.nextGroupRemembered(-656153682, composer, false);
				if (obj13 == emptyState2) {
					obj13 = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, emptyState);
					composer.updateRememberedValue(obj13);
				}
				MutableState passwordToggle = (MutableState) obj13;
				composer.end(false);
				String status = (String) deviceModel$delegate.getValue();
				composer.startReplaceGroup(-656144825);
				long statusColor;
				// "expired" and "blocked" share one colour. Any other status uses the theme
				// foreground at 40% alpha.
				switch (status) {
					case "active":
						statusColor = AppColor.fromArgb(4278249078L);
						break;
					case "expired":
						statusColor = AppColor.fromArgb(4294922834L);
						break;
					case "blocked":
						statusColor = AppColor.fromArgb(4294922834L);
						break;
					case "trial":
						statusColor = AppColor.fromArgb(4294944550L);
						break;
					case "lifetime":
						statusColor = AppColor.fromArgb(4286336511L);
						break;
					default:
						statusColor = ColorUtils.withAlpha(((AppThemePalette) composer.consume(ThemeLocals.PALETTE)).foreground, 0.4F);
						break;
				}
				composer.end(false);
				String str2 = (String) deviceModel$delegate.getValue();
				String statusLabel = switch (str2) {
					case "active" -> ButtonLabel.stringInGroup(composer, -656131042, R.string.st_active, composer, false);
					case "expired" -> ButtonLabel.stringInGroup(composer, -656125114, R.string.set_badge_expired, composer, false);
					case "blocked" -> ButtonLabel.stringInGroup(composer, -656122010, R.string.set_badge_blocked, composer, false);
					case "trial" -> ButtonLabel.stringInGroup(composer, -656134044, R.string.set_badge_trial, composer, false);
					case "lifetime" -> ButtonLabel.stringInGroup(composer, -656128163, R.string.p3_a_vie, composer, false);
					// An empty group keeps this branch in step with the others, which each open
					// and close a group.
					default -> {
						composer.startReplaceGroup(1135128133);
						composer.end(false);
						yield "—";
					}
				};
				float padding = 24;
				Modifier modifier = androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, padding);
				ArrangementSpacing spacing = Arrangement.spacedBy(16);
				composer.startReplaceGroup(-656072735);
				// The masks test the "changed" bit of each callback: 112 for onRefresh, 896 for
				// onSync, 7168 for onAddXtream and 57344 for onAddM3u. Any change to a captured
				// value rebuilds the list content.
				boolean invalid = ($dirty & 112) == 32 | ((57344 & $dirty) == 16384 | ($dirty & 7168) == 2048 | composer.changed(statusColor) | composer.changed(statusLabel)
						| composer.changed(expiryText$delegate) | composer.changed(syncText$delegate) | composer.changed(deviceModel$delegate) | composer.changed(expiryDate$delegate)
						| composer.changed(activationDaysLeft) | composer.changed(expiryTs) | composer.changed(nowSec) | composer.changed(daysLeft)
						| composer.changed(apiError$delegate) | composer.changedInstance(viewModel)) | ($dirty & 896) == 256
						| composer.changed(playlists$delegate) | composer.changed(channelList$delegate) | composer.changed(homeRail$delegate);
				Object obj14 = composer.rememberedValue();
				if (invalid || obj14 == emptyState2) {
					obj14 = new PlaylistListContent2(onAddM3u, onAddXtream, statusColor, activationDaysLeft, statusLabel, expiryText$delegate, syncText$delegate, deviceModel$delegate, expiryDate$delegate, expiryTs, nowSec, daysLeft, apiError$delegate, viewModel, onRefresh, onSync, playlists$delegate, channelList$delegate, homeRail$delegate, selectedEntity, passwordStatus, passwordInput, passwordToggle, deleteEntity, renameEntity, renameDraft, appVersion);
					composer.updateRememberedValue(obj14);
				}
				Function1 function1 = (Function1) obj14;
				composer.end(false);
				ComposeScreens.lazyColumn(modifier, null, null, spacing, null, null, false, function1, composer, 24582, 238);
				composer.startReplaceGroup(-654736693);
				if ((PlaylistEntity) selectedEntity.getValue() != null) {
					InjectedPlaylist playlist = null;
					// A playlist matches when its accessPassword equals the selected entity's
					// name, or when it sits at the same index in channelList as the entity does in
					// playlists. The first match wins.
					for (InjectedPlaylist p : (Iterable<InjectedPlaylist>) channelList$delegate.getValue()) {
						String str3 = p.accessPassword;
						PlaylistEntity playlistEntity = (PlaylistEntity) selectedEntity.getValue();
						Intrinsics.checkNotNull(playlistEntity);
						if (!Intrinsics.areEqual(str3, playlistEntity.getName())) {
							List<InjectedPlaylist> list = (List) channelList$delegate.getValue();
							List<PlaylistEntity> list2 = (List) playlists$delegate.getValue();
							PlaylistEntity playlistEntity2 = (PlaylistEntity) selectedEntity.getValue();
							Intrinsics.checkNotNullParameter(list2, "<this>");
							if (!Intrinsics.areEqual(CollectionUtils2.getOrNull(list2.indexOf(playlistEntity2), list), p)) {
								continue;
							}
						}
						playlist = p;
						break;
					}
					InjectedPlaylist pw = playlist;
					// Falling back by position gives null when the entity is not in playlists or
					// its index lies past the end of channelList. The password screen then
					// receives null.
					if (pw == null) {
						List<InjectedPlaylist> list3 = (List) channelList$delegate.getValue();
						List<PlaylistEntity> list4 = (List) playlists$delegate.getValue();
						PlaylistEntity playlistEntity3 = (PlaylistEntity) selectedEntity.getValue();
						Intrinsics.checkNotNullParameter(list4, "<this>");
						pw = (InjectedPlaylist) CollectionUtils2.getOrNull(list4.indexOf(playlistEntity3), list3);
					}
					composer.startReplaceGroup(-654729138);
					Object obj15 = composer.rememberedValue();
					if (obj15 == emptyState2) {
						// The dismiss action is built once from the four password states and is
						// reused for every later selection.
						obj15 = new ResetFieldsAction(selectedEntity, passwordStatus, passwordInput, passwordToggle, 0);
						composer.updateRememberedValue(obj15);
					}
					ActionCallback actionCallback = (ActionCallback) obj15;
					composer.end(false);
					DialogComposables.dialog(actionCallback, null, ComposableLambdaFactory.composableLambda(1394714572, new PlaylistPasswordScreen(selectedEntity, passwordInput, passwordToggle, pw, passwordStatus, 1), composer), composer, 390, 2);
				}
				composer.end(false);
				composer.startReplaceGroup(-654567128);
				// Each dialog checks only its own state, so more than one can be shown in the same
				// composition.
				if ((PlaylistEntity) deleteEntity.getValue() != null) {
					PlaylistEntity pe = (PlaylistEntity) deleteEntity.getValue();
					Intrinsics.checkNotNull(pe);
					composer.startReplaceGroup(-654566105);
					Object obj16 = composer.rememberedValue();
					if (obj16 == emptyState2) {
						// Dismissing the delete dialog goes through this setter on deleteEntity.
						obj16 = new StateSetterAction(deleteEntity, 13);
						composer.updateRememberedValue(obj16);
					}
					ActionCallback actionCallback2 = (ActionCallback) obj16;
					composer.end(false);
					DialogComposables.dialog(actionCallback2, null, ComposableLambdaFactory.composableLambda(1848722627, new PlaylistDeleteScreen(pe, viewModel, deleteEntity, 1), composer), composer, 390, 2);
				}
				composer.end(false);
				if ((PlaylistEntity) renameEntity.getValue() != null) {
					composer.startReplaceGroup(-654464217);
					Object obj18 = composer.rememberedValue();
					if (obj18 == emptyState2) {
						obj18 = new StateSetterAction(renameEntity, 14);
						composer.updateRememberedValue(obj18);
					}
					ActionCallback actionCallback3 = (ActionCallback) obj18;
					composer.end(false);
					DialogComposables.dialog(actionCallback3, null, ComposableLambdaFactory.composableLambda(-1497754940, new PlaylistRenameContent(1, renameDraft, renameEntity, viewModel), composer), composer, 390, 2);
				}
			} else {
				composer.skipToGroupEnd();
			}
			// The scope is null when nothing in the body was read as state, and then no restart is
			// registered.
			ComposerScope scope = composer.endRestartGroup();
			if (scope != null) {
				// A restart runs the section again with the same arguments and the caller's
				// original changed bits.
				scope.restartBlock = new ScreenRestartLambda(viewModel, onRefresh, onSync, onAddXtream, onAddM3u, changed, 2);
			}
		} catch (Throwable undeclared) {
			// getPackageInfo declares a checked exception; rethrow it unchanged
			throw sneakyThrow(undeclared);
		}
	}

  public static u1.e_2 sharedState;

  public static final void playerSettingsContent(
      final String liveType,
      final String vodType,
      final String seriesType,
      final Codec videoScaleMode,
      final boolean liveInfoStrip,
      final SortMode zapperDwell,
      final String subtitleLanguage,
      final String audioLanguage,
      final t9.c_2 onLive,
      final t9.c_2 onVod,
      final t9.c_2 onSeries,
      final t9.c_2 onVideoScaleChange,
      final t9.c_2 onLiveInfoStripChange,
      final t9.c_2 onZapperDwellChange,
      final t9.c_2 onSubtitleLanguageChange,
      final t9.c_2 onAudioLanguageChange,
      final Format2 liveBackBehavior,
      final boolean singleOkEnabled,
      final boolean tvMode,
      final t9.c_2 onLiveBackBehaviorChange,
      final t9.c_2 onLiveSingleOkChange,
      final t9.c_2 onTvModeChange,
      o_2 $composer,
      int $changed) {
    v0.o0 policy = v0.o0.i;
    $composer.Y(-74282875);

    // Each argument takes a 3-bit slot, ten per int. $dirty1 holds arguments 0-9, $dirty2
    // arguments 10-19 and $dirty3 the last two. Within a slot, 4 means the argument changed and 2
    // means it is the same as last time.
    int $dirty1 = $changed;
    $dirty1 |= ($composer.f(liveType) ? 4 : 2);
    $dirty1 |= ($composer.f(vodType) ? 32 : 16);
    $dirty1 |= ($composer.f(seriesType) ? 256 : 128);
    $dirty1 |= ($composer.f(videoScaleMode) ? 2048 : 1024);
    $dirty1 |= ($composer.g(liveInfoStrip) ? 16384 : 8192);
    $dirty1 |= ($composer.f(zapperDwell) ? 131072 : 65536);
    $dirty1 |= ($composer.f(subtitleLanguage) ? 1048576 : 524288);
    $dirty1 |= ($composer.f(audioLanguage) ? 8388608 : 4194304);
    $dirty1 |= ($composer.h(onLive) ? 67108864 : 33554432);
    $dirty1 |= ($composer.h(onVod) ? 536870912 : 268435456);
    int $dirty2 = ($composer.h(onSeries) ? 4 : 2)
        | ($composer.h(onVideoScaleChange) ? 32 : 16)
        | ($composer.h(onLiveInfoStripChange) ? 256 : 128)
        | ($composer.h(onZapperDwellChange) ? 2048 : 1024)
        | ($composer.h(onSubtitleLanguageChange) ? 16384 : 8192)
        | ($composer.h(onAudioLanguageChange) ? 131072 : 65536)
        | ($composer.f(liveBackBehavior) ? 1048576 : 524288)
        | ($composer.g(singleOkEnabled) ? 8388608 : 4194304)
        | ($composer.g(tvMode) ? 67108864 : 33554432)
        | ($composer.h(onLiveBackBehaviorChange) ? 536870912 : 268435456);
    // The skip test below needs every slot to read "same" (the 2 pattern) and bit 0 clear. That is
    // why each expected value is its mask minus one, e.g. 0x13 - 1 = 18 for the two slots in
    // $dirty3.
    int $dirty3 = ($composer.h(onLiveSingleOkChange) ? 4 : 2)
        | ($composer.h(onTvModeChange) ? 32 : 16);
    // Skip recomposition when no argument changed
    if ((0x12492493 & $dirty1) == 306783378
        && (0x12492493 & $dirty2) == 306783378
        && (0x13 & $dirty3) == 18
        && $composer.D()) {
      $composer.Q();
    } else {
      $composer.W(-509318991);
      Object value = $composer.M();
      v0.o0 empty = v0.l_2.a;
      if (value == empty) {
        // The selected kind is remembered across recompositions and starts at LIVE. New arguments
        // do not reset it.
        value = v0.d_2.P(PlayerKind.LIVE, policy);
        $composer.g0(value);
      }
      b2_2 selectedKind = (t0_2) value;
      $composer.p(false);

      // The three switches map ordinals 0, 1 and 2 to the live, VOD and series values in that
      // order. A fourth PlayerKind entry would make every switch throw.
      String sectionTitle =
          switch (((PlayerKind) selectedKind.getValue()).ordinal()) {
            case 0 -> liveType;
            case 1 -> vodType;
            case 2 -> seriesType;
            default -> throw new e9.f_2();
          };

      t9.c_2 onSectionChange =
          switch (((PlayerKind) selectedKind.getValue()).ordinal()) {
            case 0 -> onLive;
            case 1 -> onVod;
            case 2 -> onSeries;
            default -> throw new e9.f_2();
          };

      int groupKey;
      int titleRes;
      switch (((PlayerKind) selectedKind.getValue()).ordinal()) {
        case 0:
          groupKey = -509305233;
          titleRes = R.string.settings_live_player;
          break;
        case 1:
          groupKey = -509302834;
          titleRes = R.string.settings_vod_player;
          break;
        case 2:
          groupKey = -509300367;
          titleRes = R.string.settings_series_player;
          break;
        default:
          // This group is opened and closed before the throw so that group starts and ends stay
          // paired.
          $composer.W(-509306530);
          $composer.p(false);
          throw new e9.f_2();
      }
      // The group key differs per kind, so each title string is looked up in its own group.
      String sectionTag = u_2.q($composer, groupKey, titleRes, $composer, false);

      h1.o_2 scrollModifier =
          p0.i_2.v(
              androidx.compose.foundation.layout.c_2.c, p0.i_2.t($composer));
      float padding = 24;
      h1.o_2 modifier =
          androidx.compose.foundation.layout.a_2.k(scrollModifier, padding);
      y_2 columnPolicy =
          x_2.a(
              c0.i_2.c,
              h1.b_2.p,
              $composer,
              0);
      int $changed2 = $composer.P;
      d1_2 localMap0 = $composer.m();
      h1.o_2 modifier2 =
          h1.a_2.c(
              modifier, $composer);
      g2.k.a.getClass();
      g2.i_2 factory$iv = g2.j_2.b;
      $composer.a0();
      // On the first pass the layout node is built from the factory. Later passes reuse the
      // existing node.
      if ($composer.O) {
        $composer.l(factory$iv);
      } else {
        $composer.j0();
      }
      g2.h_2 setMeasurePolicy$iv = g2.j_2.f;
      v0.d_2.Y(columnPolicy, setMeasurePolicy$iv, $composer);
      g2.h_2 setResolvedCompositionLocals$iv =
          g2.j_2.e;
      v0.d_2.Y(localMap0, setResolvedCompositionLocals$iv, $composer);
      g2.h_2 setCompositeKeyHash$iv =
          g2.j_2.g;
      // The composite key hash is written only when inserting or when the stored value differs
      // from $changed2.
      if ($composer.O || !u9.j_2.a($composer.M(), $changed2)) {
        m0.i_2.D($changed2, $composer, $changed2, setCompositeKeyHash$iv);
      }
      g2.h_2 setModifier$iv = g2.j_2.d;
      v0.d_2.Y(modifier2, setModifier$iv, $composer);
      String stringResource =
          a.a_2.U(
              R.string.settings_player, $composer);
      long fontSize = w9.a_2.z(24);
      r2_2.b(
          stringResource,
          null,
          ((AppColors) $composer.k(AppColorsKt.LocalAppColors)).onBackground,
          fontSize,
          s_2.l,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          $composer,
          199680,
          0,
          131026);
      float smallGap = 16;
      l_2 modifier3 = l_2.b;
      c0.c_2.b(
          androidx.compose.foundation.layout.c_2.g(
              modifier3, smallGap),
          $composer);
      n1_2 rowPolicy =
          l1_2.b(
              c0.i_2.g(8),
              h1.b_2.m,
              $composer,
              6);
      int $changed3 = $composer.P;
      d1_2 localMap2 = $composer.m();
      h1.o_2 modifier6 =
          h1.a_2.c(
              modifier3, $composer);
      $composer.a0();
      if ($composer.O) {
        $composer.l(factory$iv);
      } else {
        $composer.j0();
      }
      v0.d_2.Y(rowPolicy, setMeasurePolicy$iv, $composer);
      v0.d_2.Y(localMap2, setResolvedCompositionLocals$iv, $composer);
      if ($composer.O || !u9.j_2.a($composer.M(), $changed3)) {
        m0.i_2.D($changed3, $composer, $changed3, setCompositeKeyHash$iv);
      }
      v0.d_2.Y(modifier6, setModifier$iv, $composer);

      // One selectable button per player kind
      $composer.W(1972881555);
      // One button per PlayerKind entry. The remembered slots inside the loop depend on the loop
      // running the same number of times in the same order on every pass.
      l9.b_2 kinds = PlayerKind.ENTRIES;
      kinds.getClass();
      e9.s_2 iterator = new e9.s_2(4, kinds);
      while (iterator.hasNext()) {
        PlayerKind kind = (PlayerKind) iterator.next();

        $composer.W(1965861857);
        // Each button remembers its own focus flag, which starts false.
        Object value$iv = $composer.M();
        if (value$iv == empty) {
          value$iv = v0.d_2.P(Boolean.FALSE, policy);
          $composer.g0(value$iv);
        }
        t0_2 focused = (t0_2) value$iv;
        $composer.p(false);

        boolean isSelected = (PlayerKind) selectedKind.getValue() == kind;
        i0.d_2 roundedShape = i0.e_2.b(20);

        long containerColor;
        if (isSelected) {
          $composer.W(1965870249);
          containerColor = ((AppColors) $composer.k(AppColorsKt.LocalAppColors)).primary;
        } else {
          $composer.W(1965871497);
          containerColor =
              v_2.c(((AppColors) $composer.k(AppColorsKt.LocalAppColors)).onBackground, 0.1F);
        }
        $composer.p(false);
        float width = 2;
        $composer.W(1972893500);
        // A visible border appears only while this button's focus flag is true.
        long borderColor = ((Boolean)
                    focused.getValue())
                .booleanValue()
            ? ((AppColors) $composer.k(AppColorsKt.LocalAppColors)).onBackground
            : v_2.l;
        $composer.p(false);
        x.m_2 border = ThemeColors.border(borderColor, width);
        $composer.W(1965877211);
        Object it4 = $composer.M();
        if (it4 == empty) {
          it4 = new FocusStateUpdater(focused, 5);
          $composer.g0(it4);
        }
        t9.c_2 onFocusChanged = (t9.c_2) it4;
        $composer.p(false);
        h1.o_2 focusModifier = androidx.compose.ui.focus.a_2.c(modifier3, onFocusChanged);

        $composer.W(1965866190);
        // The click action is rebuilt only when kind differs from the stored one. It writes to the
        // shared selectedKind holder.
        boolean kindChanged = $composer.f(kind);
        Object value$iv2 = $composer.M();
        if (kindChanged || value$iv2 == empty) {
          value$iv2 = new ca.j_2(kind, selectedKind, 22);
          $composer.g0(value$iv2);
        }
        t9.a_2 action = (t9.a_2) value$iv2;
        $composer.p(false);
        j2_2.b(
            action,
            focusModifier,
            false,
            roundedShape,
            containerColor,
            0L,
            0.0F,
            border,
            null,
            d1.d_2.b(
                -125134221,
                new PlayerKindLabel(4, kind),
                $composer),
            $composer,
            0,
            740);
      }

      // The first call closes the per-kind loop group. The second closes the row node opened for
      // the buttons.
      $composer.p(false);
      $composer.p(true);

      c0.c_2.b(
          androidx.compose.foundation.layout.c_2.g(
              modifier3, smallGap),
          $composer);
      $composer.W(-850931263);
      PlayerKind playerKind = (PlayerKind) selectedKind.getValue();
      PlayerKind live = PlayerKind.LIVE;
      // Only the live kind supplies extra mode options. VOD and series pass null.
      d1.c_2 modeContent =
          playerKind == live
              ? d1.d_2.b(2042215416,
                      new LiveModeOptions(
                          videoScaleMode,
                          onVideoScaleChange,
                          zapperDwell,
                          onZapperDwellChange,
                          4),
                      $composer)
              : null;
      $composer.p(false);
      SettingsModeSection(
          sectionTag,
          sectionTitle,
          onSectionChange,
          modeContent,
          $composer,
          0);

      c0.c_2.b(
          androidx.compose.foundation.layout.c_2.g(
              modifier3, padding),
          $composer);
      // The child uses slots 0-3 for subtitle, audio, onSubtitle and onAudio. $dirty1 >> 18 moves
      // slots 6 and 7 (bits 19-24) down to bits 1-6. $dirty2 >> 6 moves slots 4 and 5 (bits 13-18)
      // down to bits 7-12. If the argument order of showDefaultTracks changes, these shifts must
      // change with it.
      int tracksBits = $dirty2 >> 6;
      showDefaultTracks(
          subtitleLanguage,
          audioLanguage,
          onSubtitleLanguageChange,
          onAudioLanguageChange,
          $composer,
          $dirty1 >> 18 & 0x7e | tracksBits & 0x380 | tracksBits & 0x1c00);

      // Options that only apply to the live player
      $composer.W(-850906089);
      // The behaviour section is composed only for the live kind. Its skipped groups are still
      // closed below.
      if ((PlayerKind) selectedKind.getValue() == live) {
        c0.c_2.b(
            androidx.compose.foundation.layout.c_2.g(
                modifier3, padding),
            $composer);
        // These shifts map this method's slots onto liveBehaviorSection's argument order.
        // liveInfoStrip (bits 13-15) goes >>12 to slot 0. onLiveInfoStripChange (bits 7-9) goes
        // >>3 to slot 1. $dirty2 slots 6-9 go >>12 to slots 2-5.
        int behaviorBits = $dirty2 >> 12;
        // Both slots of $dirty3 move up by 18 bits to become slots 6 and 7 (bits 19-24) of the
        // child's word.
        int lastBits = $dirty3 << 18;
        liveBehaviorSection(
            liveInfoStrip,
            onLiveInfoStripChange,
            liveBackBehavior,
            singleOkEnabled,
            tvMode,
            onLiveBackBehaviorChange,
            onLiveSingleOkChange,
            onTvModeChange,
            $composer,
            $dirty1 >> 12 & 0xe | $dirty2 >> 3 & 0x70 | behaviorBits & 0x380 | behaviorBits & 0x1c00
                | 0xe000 & behaviorBits | behaviorBits & 0x70000 | 0x380000 & lastBits | lastBits & 0x1c00000);
      }
      $composer.p(false);
      $composer.p(true);
    }
    // The restart lambda repeats the call with the caller's original $changed, not with the
    // computed dirty bits.
    h1_2 endRestartGroup =
        $composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d =
          new PlayerSettingsRestart(
              liveType,
              vodType,
              seriesType,
              videoScaleMode,
              liveInfoStrip,
              zapperDwell,
              subtitleLanguage,
              audioLanguage,
              onLive,
              onVod,
              onSeries,
              onVideoScaleChange,
              onLiveInfoStripChange,
              onZapperDwellChange,
              onSubtitleLanguageChange,
              onAudioLanguageChange,
              liveBackBehavior,
              singleOkEnabled,
              tvMode,
              onLiveBackBehaviorChange,
              onLiveSingleOkChange,
              onTvModeChange,
              $changed);
    }
  }

  public static final void setBoolState(final t0_2 state, final boolean value) {
    state.setValue(value);
  }

  public static final void updateAvailableContent(
      final String version,
      final String notes,
      final boolean mandatory,
      final String sha512,
      final t9.a_2 onInstall,
      o_2 $composer,
      int $changed) {
    // The five argument slots match those written into $dirty2 below.
    $composer.Y(195021179);
    int $dirty2 = $changed;
    $dirty2 |= ($composer.f(version) ? 4 : 2);
    $dirty2 |= ($composer.f(notes) ? 32 : 16);
    $dirty2 |= ($composer.g(mandatory) ? 256 : 128);
    // The sha512 slot is checked only if the caller left bits 0xc00 empty. Otherwise the caller's
    // bits are kept as they are.
    if ((0xc00 & $changed) == 0) {
      $dirty2 |= ($composer.f(sha512) ? 2048 : 1024);
    }
    $dirty2 |= ($composer.h(onInstall) ? 16384 : 8192);
    // Nothing is redrawn only when all five slots read "same", i.e. mask 0x2493 minus one.
    if ((0x2493 & $dirty2) == 9362 && $composer.D()) {
      $composer.Q();
    } else {
      String stringResource =
          a.a_2
              .V(
                  R.string.update_available_fmt,
                  new Object[] {version},
                  $composer);

      c2_2 localColors = AppColorsKt.LocalAppColors;
      r2_2.b(
          stringResource,
          null,
          ((AppColors) $composer.k(localColors)).onSurface,
          w9.a_2.z(17),
          s_2.l,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          $composer,
          199680,
          0,
          131026);

      $composer.W(-342089079);
      l_2 Modifier = l_2.b;
      // The mandatory notice is composed only when mandatory is true.
      if (mandatory) {
        r2_2.b(
            u_2.n(
                Modifier,
                6,
                $composer,
                R.string.update_mandatory_notice,
                $composer),
            null,
            ThemeColors.accent($composer),
            w9.a_2.z(13),
            s_2.k,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            $composer,
            199680,
            0,
            131026);
      }
      $composer.p(false);
      $composer.W(-342080370);
      if (!ca.o_2.z0(notes)) {
        c0.c_2.b(
            androidx.compose.foundation.layout.c_2.g(
                Modifier, 10),
            $composer);
        long color3 =
            v_2.c(
                ThemeColors.content(
                    $composer),
                0.7F);
        long fontSize4 = w9.a_2.z(13);
        long lineHeight = w9.a_2.z(19);
        r2_2.b(
            notes,
            p0.i_2.v(
                androidx.compose.foundation.layout.c_2.i(
                    Modifier, 0.0F, 150, 1),
                p0.i_2.t($composer)),
            color3,
            fontSize4,
            null,
            null,
            0L,
            null,
            lineHeight,
            0,
            false,
            0,
            0,
            null,
            $composer,
            $dirty2 >> 3 & 0xe | 0xc00,
            6,
            130032);
      }
      $composer.p(false);
      $composer.W(-342068670);
      // sha512 may be null, so it is checked for null before z0 is called on it.
      if (sha512 != null
          && !ca.o_2.z0(sha512)) {
        c0.c_2.b(
            androidx.compose.foundation.layout.c_2.g(
                Modifier, 10),
            $composer);
        r2_2.b(
            sha512,
            null,
            ThemeColors.accent($composer),
            w9.a_2.z(13),
            null,
            null,
            0L,
            null,
            w9.a_2.z(19),
            0,
            false,
            0,
            0,
            null,
            $composer,
            $dirty2 >> 9 & 0xe | 0xc00,
            6,
            130034);
      }
      $composer.p(false);
      float noticeSpacing = 14;
      r2_2.b(
          u_2.n(
              Modifier,
              noticeSpacing,
              $composer,
              R.string.update_system_window_notice,
              $composer),
          null,
          v_2.c(
              ((AppColors) $composer.k(localColors)).onSurface,
              0.85F),
          w9.a_2.z(12),
          null,
          null,
          0L,
          null,
          w9.a_2.z(17),
          0,
          false,
          0,
          0,
          null,
          $composer,
          3072,
          6,
          130034);

      c0.c_2.b(
          androidx.compose.foundation.layout.c_2.g(
              Modifier, noticeSpacing),
          $composer);
      $composer.W(-342048317);
      Object value$iv = $composer.M();
      v0.o0 empty = v0.l_2.a;
      if (value$iv == empty) {
        value$iv = v0.d_2.P(
            Boolean.FALSE, v0.o0.i);
        $composer.g0(value$iv);
      }
      t0_2 isPressed = (t0_2) value$iv;
      $composer.p(false);

      c0.h1_2 contentPadding = s0.b_2.a;
      long containerColor;
      // The button uses the content colour while the flag is true and the accent colour otherwise.
      if ((Boolean)
          isPressed.getValue()) {
        $composer.W(-342042740);
        containerColor =
            ThemeColors.content(
                $composer);
      } else {
        $composer.W(-342041845);
        containerColor =
            ThemeColors.accent(
                $composer);
      }
      $composer.p(false);
      s0.a_2 colors =
          s0.b_2
              .a(
                  containerColor,
                  0L,
                  0L,
                  $composer,
                  14);
      h1.o_2 modifier$iv2 =
          androidx.compose.foundation.layout.c_2.e(
              Modifier,
              1.0F);
      $composer.W(-342038437);
      Object it = $composer.M();
      if (it == empty) {
        it = new FocusStateUpdater(isPressed, 4);
        $composer.g0(it);
      }
      t9.c_2 onFocusChanged = (t9.c_2) it;
      $composer.p(false);
      s0.m1_2
          .a(
              onInstall,
              androidx.compose.ui.focus.a_2
                  .c(
                      modifier$iv2,
                      onFocusChanged),
              false,
              null,
              colors,
              null,
              null,
              null,
              d1.d_2.b(
                  767094667,
                  new InstallButtonLabel(
                      isPressed,
                      8),
                  $composer),
              $composer,
              $dirty2 >> 12 & 0xe | 0x30000000,
              492);
    }
    h1_2 endRestartGroup =
        $composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d =
          new UpdateAvailableRestart(
              version,
              notes,
              mandatory,
              sha512,
              onInstall,
              $changed);
    }
  }

  /**
   * Bit 4 of $default marks valueColor as omitted. In that case the theme's onBackground colour is
   * used.
   */
  public static final void settingRow(
      final String label,
      final String value,
      long valueColor,
      o_2 $composer,
      int $changed,
      final int $default) {
    $composer.Y(1035381218);
    int $dirty = $changed | ($composer.f(label) ? 4 : 2);
    if (($changed & 0x30) == 0) {
      $dirty |= ($composer.f(value) ? 32 : 16);
    }
    // An omitted colour is always marked unchanged (128), so the passed placeholder value is not
    // compared.
    if (($default & 4) == 0 && $composer.e(valueColor)) {
      $dirty |= 256;
    } else {
      $dirty |= 128;
    }
    if ((0x93 & $dirty) == 146 && $composer.D()) {
      $composer.Q();
    } else {
      $composer.S();
      // When the defaults can be skipped, the passed colour is kept. The colour slot is still
      // cleared if the colour was omitted.
      if (($changed & 1) != 0 && !$composer.B()) {
        $composer.Q();
        if (($default & 4) != 0) {
          $dirty &= ~0x380;
        }
      } else if (($default & 4) != 0) {
        // Default value colour comes from the app theme
        valueColor =
            ((AppColors)
                    $composer.k(AppColorsKt.LocalAppColors))
                .onBackground;
        // The default colour is computed here, so the slot is cleared and the text call re-reads
        // it.
        $dirty &= ~0x380;
      }
      $composer.q();
      h1.o_2 modifier =
          androidx.compose.foundation.layout.c_2.e(
              l_2.b, 1.0F);
      n1_2 rowPolicy =
          l1_2.b(
              c0.i_2.f,
              h1.b_2.m,
              $composer,
              6);
      int $changed$iv = $composer.P;
      d1_2 localMap$iv = $composer.m();
      h1.o_2 modifier$iv =
          h1.a_2.c(
              modifier, $composer);
      g2.k.a.getClass();
      g2.i_2 factory$iv = g2.j_2.b;
      $composer.a0();
      if ($composer.O) {
        $composer.l(factory$iv);
      } else {
        $composer.j0();
      }
      v0.d_2.Y(rowPolicy, g2.j_2.f, $composer);
      v0.d_2.Y(localMap$iv, g2.j_2.e, $composer);
      g2.h_2 setCompositeKeyHash$iv =
          g2.j_2.g;
      if ($composer.O || !u9.j_2.a($composer.M(), $changed$iv)) {
        m0.i_2.D($changed$iv, $composer, $changed$iv, setCompositeKeyHash$iv);
      }
      v0.d_2.Y(modifier$iv, g2.j_2.d, $composer);
      r2_2.b(
          label,
          null,
          v_2.c(
              ((AppColors)
                      $composer
                          .k(AppColorsKt.LocalAppColors))
                  .onBackground,
              0.6F),
          w9.a_2.z(18),
          null,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          $composer,
          $dirty & 0xe | 0xc00,
          0,
          131058);
      r2_2.b(
          value,
          null,
          valueColor,
          w9.a_2.z(18),
          s_2.j,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          $composer,
          $dirty >> 3 & 0xe | 0x30c00 | $dirty & 0x380,
          0,
          131026);
      $composer.p(true);
    }
    h1_2 endRestartGroup =
        $composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d =
          new SettingRowRestart(
              label, value, valueColor,
              $changed, $default);
    }
  }

  public static final void settingsToggleRow(
      final PlaylistRepository viewModel,
      o_2 $composer,
      int $changed) {
    $composer.Y(1622341582);

    int $dirty = $changed;
    $dirty |= ($composer.h(viewModel) ? 4 : 2);
    // viewModel is the only argument, so one slot decides the skip.
    if (($dirty & 3) == 2 && $composer.D()) {
      $composer.Q();
    } else {
      $composer.S();
      if (($changed & 1) != 0
          && !$composer.B()) {
        $composer.Q();
      }
      $composer.q();
      t0_2 updateState = v0.d_2.x(
              viewModel.updateState, $composer);
      t0_2 lastCheck = v0.d_2.x(
              viewModel.lastCheckTime, $composer);
      Context context = (Context) $composer.k(
              AndroidCompositionLocals_androidKt.b);
      $composer.W(-1537174954);
      Object value$iv = $composer.M();
      v0.o0 empty = v0.l_2.a;
      // This flag is stored once on the first composition and stays TRUE for the life of this
      // composition. The repository getClass call only fails fast if repository is null.
      if (value$iv == empty) {
        viewModel.repository.getClass();
        value$iv = Boolean.TRUE;
        $composer.g0(value$iv);
      }
      boolean autoUpdate = (Boolean) value$iv;
      $composer.p(false);
      FillElement modifier =
              androidx.compose.foundation.layout.c_2.c;
      float f = 24;
      c0.h1_2 paddingValues =
          new c0.h1_2(f, f, f, f);
      c0.f_2 arrangement =
              c0.i_2.g(20);
      $composer.W(-1537158908);
      boolean changed = $composer.f(lastCheck) | $composer.h(context) | $composer.f(updateState)
          | $composer.h(viewModel);
      Object it2 = $composer.M();
      if (changed || it2 == empty) {
        UpdateScreenItems items = new UpdateScreenItems(
                autoUpdate,
                context,
                lastCheck,
                viewModel,
                updateState);
        $composer.g0(items);
        it2 = items;
      }
      t9.c_2 content = (t9.c_2) it2;
      $composer.p(false);
      a.a_2.h(
          modifier,
          null,
          paddingValues,
          arrangement,
          null,
          null,
          false,
          content,
          $composer,
          24966,
          234);
    }
    h1_2 endRestartGroup =
        $composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d =
          new UpdateScreenRestart(
              viewModel, $changed, 3);
    }
  }

    public static final void RecentChannels(List channels, t9.c_2 onChannelClick, h1.o_2 modifier, o_2 composer, int changed) {
        composer.Y(83409051);
        // Each parameter gets its own bit field in dirty: channels uses bits 0-2 (4 if composer.h
        // reports a change, otherwise 2), onChannelClick uses bits 4-6 (32 or 16), and modifier
        // uses bits 7-9 (256 or 128).
        int dirty = changed | (composer.h(channels) ? 4 : 2) | (composer.h(onChannelClick) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each field. It equals 146 (2 + 16 + 128) only when
        // none of the three parameters was flagged changed and bit 0 of changed is clear.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-65000649);
            Object rememberedValue = composer.M();
            v0.o0 empty = v0.l_2.a;
            // The first composition creates the requester, and later ones reuse the stored value.
            // The focus effect and every list item must share this one instance.
            n_2 focusRequester = (n_2) (rememberedValue == empty ? u_2.t(composer) : rememberedValue);
            Object rememberedFocus = m0.i_2.o(-64999172, composer, false);
            if (rememberedFocus == empty) {
                rememberedFocus = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(rememberedFocus);
            }
            t0_2 focusState = (t0_2) rememberedFocus;
            composer.p(false);
            Boolean hasChannels = !channels.isEmpty();
            composer.W(-64996566);
            boolean channelsChanged = composer.h(channels);
            Object rememberedEffect = composer.M();
            // A new effect lambda is stored whenever channels changes, so the effect never
            // captures an outdated list.
            if (channelsChanged || rememberedEffect == empty) {
                rememberedEffect = new t8.p_2(channels, focusRequester, null);
                composer.g0(rememberedEffect);
            }
            t9.e_2 focusEffect = (t9.e_2) rememberedEffect;
            composer.p(false);
            // Re-runs whenever the list switches between empty and non-empty.
            v0.d_2.h(hasChannels, focusEffect, composer);
            h1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            long startColor = v_2.l;
            v_2 gradientStart = new v_2(startColor);
            long endColor = v_2.c(v_2.b, 0.92F);
            h1.o_2 background = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(fullWidth,
                    kb.k.N(f9.m_2.n0(new v_2[]{gradientStart, new v_2(endColor)})), null, 6), 32, 24);
            composer.W(-64981792);
            Object rememberedKeyHandler = composer.M();
            if (rememberedKeyHandler == empty) {
                // This lambda is stored once with no key. It stays valid because focusState is
                // also stored only once and is never replaced.
                rememberedKeyHandler = new f8.h0_2(focusState, 3);
                composer.g0(rememberedKeyHandler);
            }
            t9.c_2 keyHandler = (t9.c_2) rememberedKeyHandler;
            composer.p(false);
            h1.o_2 keyModifier = androidx.compose.ui.input.key.a_2.b(background, keyHandler);
            y_2 columnPolicy = x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int compositeKeyHash = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(keyModifier, composer);
            g2.k.a.getClass();
            g2.i_2 constructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), compositeKeyHash)) {
                m0.i_2.D(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            String title = a.a_2.U(R.string.recent_channels, composer);
            long textColor = v_2.f;
            r2_2.b(title, null, textColor, w9.a_2.z(20), s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            float spacing = 12;
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(l_2.b, spacing), composer);
            // An empty list shows only the placeholder text, and no list content lambda is built.
            if (channels.isEmpty()) {
                composer.W(-797821845);
                r2_2.b(a.a_2.U(R.string.recent_channels_empty, composer), null, v_2.c(textColor, 0.7F), w9.a_2.z(16), null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                composer.p(false);
            } else {
                composer.W(-797645827);
                c0.f_2 arrangement = c0.i_2.g(spacing);
                composer.W(-441369169);
                // (dirty & 0x70) == 32 means onChannelClick was flagged changed. The content
                // lambda is rebuilt when the list or the click callback changes. focusRequester is
                // stored once, so it needs no key.
                boolean contentChanged = composer.h(channels) | (dirty & 0x70) == 32;
                Object rememberedContent = composer.M();
                if (contentChanged || rememberedContent == empty) {
                    rememberedContent = new l8.q1_2(channels, focusRequester, onChannelClick, 1);
                    composer.g0(rememberedContent);
                }
                t9.c_2 listContent = (t9.c_2) rememberedContent;
                composer.p(false);
                a.a_2.i(null, null, null, arrangement, null, null, false, listContent, composer, 24576, 239);
                composer.p(false);
            }
            composer.p(true);
        }
        // When there is no restart scope, no recompose callback is registered.
        h1_2 restartScope = composer.u();
        if (restartScope != null) {
            // Recomposes this function with the same arguments.
            restartScope.d = new f8.z0_2(channels, onChannelClick, modifier, changed, 14, false);
        }
    }

    public static final void ChannelList(ChannelListState channelState, SimpleDateFormat format, t9.c_2 onChannelClick,
            t9.c_2 onChannelFocus, h1.o_2 modifier, o_2 composer, int changed) {
        composer.Y(349637729);
        // The constant 0x6000 marks the modifier field on every call. format adds no bits.
        int dirty = changed | (composer.h(channelState) ? 4 : 2) | (composer.h(onChannelClick) ? 256 : 128) | (composer.h(onChannelFocus) ? 2048 : 1024) | 0x6000;
        h1.o_2 usedModifier;
        // 0x2483 keeps bit 0 and the low bit of the channelState, onChannelClick, onChannelFocus
        // and modifier fields. The result equals 9346 (2 + 128 + 1024 + 0x2000) only when none of
        // them was flagged changed and bit 0 is clear.
        if ((dirty & 0x2483) == 9346 && composer.D()) {
            composer.Q();
            // On the skip path the caller's modifier is handed to the restart callback unchanged.
            usedModifier = modifier;
        } else {
            l_2 companion = l_2.b;
            h1.o_2 sized = w9.a_2.G(androidx.compose.foundation.layout.c_2.b(companion, 1.0F), 440);
            long baseColor = v_2.b;
            long firstColor = v_2.c(baseColor, 0.98F);
            v_2 firstStop = new v_2(firstColor);
            long secondColor = v_2.c(baseColor, 0.92F);
            v_2 secondStop = new v_2(secondColor);
            long thirdColor = v_2.c(baseColor, 0.7F);
            v_2 thirdStop = new v_2(thirdColor);
            long lastColor = v_2.l;
            h1.o_2 background = androidx.compose.foundation.a_2.a(sized, kb.k.E(f9.m_2.n0(new v_2[]{firstStop, secondStop, thirdStop, new v_2(lastColor)})),
                    null, 6);
            // edgePadding is reused as the end inset of the header row, the list and the footer,
            // so all three share the same right edge.
            float edgePadding = 40;
            // gap serves both as a padding value and as the spacer height between the list and the
            // footer.
            float gap = 20;
            h1.o_2 padded = androidx.compose.foundation.layout.a_2.n(background, 28, edgePadding, gap, edgePadding);
            i0_2 boxPolicy = p_2.e(h1.b_2.d, false);
            int boxKeyHash = composer.P;
            d1_2 boxLocalMap = composer.m();
            h1.o_2 boxMaterialized = h1.a_2.c(padded, composer);
            g2.k.a.getClass();
            g2.i_2 constructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(boxPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocalMap = g2.j_2.e;
            v0.d_2.Y(boxLocalMap, setLocalMap, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), boxKeyHash)) {
                m0.i_2.D(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(boxMaterialized, setModifier, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // Dimmed backdrop behind the list.
            p_2.a(androidx.compose.foundation.a_2.b(fillMaxSize, v_2.c(baseColor, 0.2F), o0.a), composer, 6);
            y_2 columnPolicy = x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            d1_2 columnLocalMap = composer.m();
            h1.o_2 columnMaterialized = h1.a_2.c(fillMaxSize, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(columnLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), columnKeyHash)) {
                m0.i_2.D(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            v0.d_2.Y(columnMaterialized, setModifier, composer);
            h1.f_2 centerVertically = h1.b_2.n;
            c0.d_2 spaceBetween = c0.i_2.f;
            h1.o_2 headerModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.e(companion, 1.0F),
                    0.0F, 0.0F, edgePadding, 0.0F, 11);
            n1_2 rowPolicy = l1_2.b(spaceBetween, centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            d1_2 rowLocalMap = composer.m();
            h1.o_2 rowMaterialized = h1.a_2.c(headerModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(rowLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), rowKeyHash)) {
                m0.i_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            v0.d_2.Y(rowMaterialized, setModifier, composer);
            String title = a.a_2.U(R.string.ui_channel_list, composer);
            p2.k0_2 titleStyle = ((u2_2) composer.k(v2_2.a)).n;
            r2_2.b(title, null, ((AppColors) composer.k(AppColorsKt.LocalAppColors)).tertiary, 0L, s_2.l, null, w9.a_2.z(2), null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 12779520, 0, 65370);
            long badgeColor = v_2.c(v_2.f, 0.1F);
            j2_2.a(null, i0.e_2.b(4), badgeColor, 0L, 0.0F, 0.0F, null, d1.d_2.b(1498619334, new l8.f1_2(1, channelState), composer), composer,
                    12583296, 121);
            composer.p(true);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(companion, 24), composer);
            d0.b0_2 listState = d0.e0_2.a(composer);
            Integer selectedIndex = channelState.selectedIndex;
            composer.W(12895116);
            // The scroll lambda is rebuilt when either the state object or the list state changes.
            // Otherwise it would scroll a stale list or read stale state.
            boolean scrollChanged = composer.h(channelState) | composer.f(listState);
            Object rememberedScroll = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (scrollChanged || rememberedScroll == empty) {
                rememberedScroll = new m2.a_2(channelState, listState, null, 19);
                composer.g0(rememberedScroll);
            }
            t9.e_2 scrollEffect = (t9.e_2) rememberedScroll;
            composer.p(false);
            // Scrolls the list whenever the selected index changes.
            v0.d_2.h(selectedIndex, scrollEffect, composer);
            h1.o_2 listModifier = androidx.compose.foundation.layout.a_2.o(a2.b_2.N(companion), 0.0F, 0.0F, edgePadding, 0.0F, 11);
            c0.f_2 arrangement = c0.i_2.g(6);
            composer.W(12909365);
            // (dirty & 0x1c00) == 2048 flags onChannelFocus as changed, and (dirty & 0x380) == 256
            // flags onChannelClick. A change to either callback or to channelState rebuilds the
            // item content.
            boolean contentChanged = composer.h(channelState) | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256;
            Object rememberedContent = composer.M();
            if (contentChanged || rememberedContent == empty) {
                rememberedContent = new d8.i_2(channelState, onChannelFocus, onChannelClick, 9);
                composer.g0(rememberedContent);
            }
            t9.c_2 listContent = (t9.c_2) rememberedContent;
            composer.p(false);
            a.a_2.h(listModifier, listState, null, arrangement, null, null, false, listContent, composer, 24576, 236);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(companion, gap), composer);
            long footerColor = v_2.c(baseColor, 0.5F);
            i0.d_2 footerShape = i0.e_2.b(8);
            j2_2.a(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.e(companion, 1.0F), 0.0F,
                    0.0F, edgePadding, 0.0F, 11), footerShape, footerColor, 0L, 0.0F, 0.0F, null, t8.c_2.j, composer, 12583302, 120);
            composer.p(true);
            composer.p(true);
            // This path passes the companion modifier to the restart callback, not the caller's
            // modifier.
            usedModifier = companion;
        }
        h1_2 restartScope = composer.u();
        if (restartScope != null) {
            // Recomposes this function with the same arguments.
            restartScope.d = new t8.h_2(channelState, format, onChannelClick, onChannelFocus, usedModifier, changed, 0);
        }
    }

    public static VectorIcon cachedTextStyle;
    public static VectorIcon sharedState;
    public static boolean dialogKeyListenerChecked;

    /**
     * Parental control section: a title, a description, an optional default PIN hint, two bordered
     * buttons, and a dialog that shows only while editing is on.
     */
    public static final void parentalControlSection(ParentalControlViewModel viewModel, Composer composer, int changedFlags) {
        // Under the never-equal policy, every write to these states notifies readers, even when
        // the new value equals the old one.
        EmptyState policy = EmptyState.neverEqual;
        composer.startGroup(-774554536);
        // Bit 4 means the view model instance changed and bit 2 means it did not. The body is
        // skipped only when the parameter is known to be unchanged and the composer allows
        // skipping.
        int dirty = changedFlags | (composer.changedInstance(viewModel) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState isFocused = ComposeRuntimeKt.collectAsState(viewModel.focusFlow, composer);
            ObservableState isVisible = ComposeRuntimeKt.collectAsState(viewModel.visibleFlow, composer);
            composer.startReplaceableGroup(591324690);
            Object editingValue = composer.rememberedValue();
            EmptyState emptyState = ComposerDefaults.empty;
            // On first composition the slot holds the empty sentinel, so a fresh state is created
            // and stored. Later passes reuse the stored state, which keeps its value.
            if (editingValue == emptyState) {
                editingValue = ComposeRuntimeKt.createMutableState(Boolean.FALSE, policy);
                composer.updateRememberedValue(editingValue);
            }
            MutableState isEditing = (MutableState) editingValue;
            Object keyedValue = HashUtils.switchGroupAndRemember(591326517, composer, false);
            if (keyedValue == emptyState) {
                // The dialog mode key starts as "TOGGLE". The dialog branch below shows the
                // confirm dialog for exactly this value and the PIN change dialog for any other
                // value.
                keyedValue = ComposeRuntimeKt.createMutableState("TOGGLE", policy);
                composer.updateRememberedValue(keyedValue);
            }
            MutableState localKey = (MutableState) keyedValue;
            composer.endReplaceableGroup(false);
            // The 24 is used twice: as the column padding and as the height of the spacer after
            // the texts.
            float padding = 24;
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.k(companion, padding);
            ColumnMeasurePolicy measurePolicy = ColumnRowLayout.measure(Arrangement.top, Alignment.start, composer, 0);
            int keyHash = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier composed = ComposedModifier.materialize(columnModifier, composer);
            NodeFactory constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            // On first insertion a new layout node is created. Otherwise the existing node at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(measurePolicy, ComposeNodeFactories.setMeasurePolicy, composer);
            ComposeRuntimeKt.set(localMap, ComposeNodeFactories.setCompositionLocalMap, composer);
            NodeSetter setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids a redundant node update on each pass.
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.setNodeValue(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(composed, ComposeNodeFactories.setModifier, composer);
            String title = ComposeScreens.getString2(R.string.settings_parental, composer);
            long titleSize = AppUtils.toSp(24);
            SettingsText.text(title, null, ThemeColors.onSurface(composer), titleSize, TextWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // The 16 is used both as the description's padding and as the gap between the two
            // buttons.
            float spacing = 16;
            SettingsText.text(ButtonLabel.labelWithPadding(companion, spacing, composer, R.string.parental_description, composer), null, AppColor.withAlpha(ThemeColors.onSurface(composer), 0.6F), 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            composer.startReplaceableGroup(-65073773);
            // The default PIN hint is shown only while the visibility flow's latest value is true.
            if ((Boolean) isVisible.getValue()) {
                SettingsText.text(ButtonLabel.labelWithPadding(companion, 8, composer, R.string.p0_pin_defaut, composer), null, ThemeColors.onSurface(composer), AppUtils.toSp(16), TextWeight.semiBold, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            }
            composer.endReplaceableGroup(false);
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(companion, padding), composer);
            composer.startReplaceableGroup(-65064527);
            Object focusValue = composer.rememberedValue();
            if (focusValue == emptyState) {
                focusValue = ComposeRuntimeKt.createMutableState(Boolean.FALSE, policy);
                composer.updateRememberedValue(focusValue);
            }
            MutableState isFocused2 = (MutableState) focusValue;
            composer.endReplaceableGroup(false);
            float cornerRadius = 12;
            RoundedShape rounded = Shapes.rounded(cornerRadius);
            long surfaceColor;
            // Each branch opens its own group key. If focus flips between passes, the other
            // branch's slots are then not reused by mistake.
            if ((Boolean) isFocused2.getValue()) {
                composer.startReplaceableGroup(-65057606);
                surfaceColor = ThemeColors.onSurface(composer);
            } else {
                composer.startReplaceableGroup(-65056326);
                surfaceColor = AppColor.withAlpha(ThemeColors.onSurface(composer), 0.05F);
            }
            composer.endReplaceableGroup(false);
            float borderWidth = 2;
            long borderColor;
            // Border precedence: local focus wins with the full surface colour. Next comes the
            // primary colour when isActive holds for the collected focus flow. Otherwise a faint
            // outline at 10% alpha is used.
            if ((Boolean) isFocused2.getValue()) {
                composer.startReplaceableGroup(-65053766);
                borderColor = ThemeColors.onSurface(composer);
                composer.endReplaceableGroup(false);
            } else if (!isActive(isFocused)) {
                composer.startReplaceableGroup(-65051143);
                borderColor = AppColor.withAlpha(ThemeColors.onSurface(composer), 0.1F);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-65052391);
                borderColor = ThemeColors.primary(composer);
                composer.endReplaceableGroup(false);
            }
            BorderStroke border = ThemeColors.borderStroke(borderColor, borderWidth);
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
            composer.startReplaceableGroup(-65048724);
            Object focusHandler = composer.rememberedValue();
            // The focus handler only captures a remembered state whose identity never changes, so
            // it is created once and never rebuilt.
            if (focusHandler == emptyState) {
                focusHandler = new StateUpdater(isFocused2, 7);
                composer.updateRememberedValue(focusHandler);
            }
            Modifier buttonModifier = ButtonLabel.clickable(composer, false, fillWidth, (Function1) focusHandler, -65062146);
            Object clickHandler = composer.rememberedValue();
            if (clickHandler == emptyState) {
                clickHandler = new StateActions(localKey, isEditing, 5);
                composer.updateRememberedValue(clickHandler);
            }
            ActionCallback onClick = (ActionCallback) clickHandler;
            composer.endReplaceableGroup(false);
            ButtonFrame.frame(onClick, buttonModifier, false, rounded, surfaceColor, 0L, 0.0F, border, null, ComposableLambdaFactory.rememberLambda(1138502297, new PlayerScreenContent(isFocused, isFocused2, 2), composer), composer,
                    6, 740);
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(companion, spacing), composer);
            // The second button keeps a focus flag separate from the first, so each one highlights
            // on its own.
            composer.startReplaceableGroup(-64999855);
            Object focusValue3 = composer.rememberedValue();
            if (focusValue3 == emptyState) {
                focusValue3 = ComposeRuntimeKt.createMutableState(Boolean.FALSE, policy);
                composer.updateRememberedValue(focusValue3);
            }
            MutableState isFocused3 = (MutableState) focusValue3;
            composer.endReplaceableGroup(false);
            RoundedShape rounded2 = Shapes.rounded(cornerRadius);
            long surfaceColor2;
            if ((Boolean) isFocused3.getValue()) {
                composer.startReplaceableGroup(-64992934);
                surfaceColor2 = ThemeColors.onSurface(composer);
            } else {
                composer.startReplaceableGroup(-64991654);
                surfaceColor2 = AppColor.withAlpha(ThemeColors.onSurface(composer), 0.05F);
            }
            composer.endReplaceableGroup(false);
            long borderColor2;
            if ((Boolean) isFocused3.getValue()) {
                composer.startReplaceableGroup(-64989094);
                borderColor2 = ThemeColors.onSurface(composer);
            } else {
                composer.startReplaceableGroup(-64987815);
                borderColor2 = AppColor.withAlpha(ThemeColors.onSurface(composer), 0.1F);
            }
            composer.endReplaceableGroup(false);
            BorderStroke border2 = ThemeColors.borderStroke(borderColor2, borderWidth);
            Modifier fillWidth2 = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
            composer.startReplaceableGroup(-64985396);
            Object focusHandler2 = composer.rememberedValue();
            if (focusHandler2 == emptyState) {
                focusHandler2 = new StateUpdater(isFocused3, 8);
                composer.updateRememberedValue(focusHandler2);
            }
            Modifier buttonModifier2 = ButtonLabel.clickable(composer, false, fillWidth2, (Function1) focusHandler2, -64997474);
            Object clickHandler2 = composer.rememberedValue();
            if (clickHandler2 == emptyState) {
                clickHandler2 = new StateActions(localKey, isEditing, 6);
                composer.updateRememberedValue(clickHandler2);
            }
            ActionCallback onClick2 = (ActionCallback) clickHandler2;
            composer.endReplaceableGroup(false);
            ComposableLambda content2 = ComposableLambdaFactory.rememberLambda(1922241936, new ParentalStatusContent(isFocused3, 10), composer);
            ButtonFrame.frame(onClick2, buttonModifier2, false, rounded2, surfaceColor2, 0L, 0.0F, border2, null, content2, composer, 6, 740);
            // Closes the column node and opens the group for the dialog error state.
            Object errorValue = HashUtils.switchGroupAndRemember(591457925, composer, true);
            if (errorValue == emptyState) {
                // The error starts as null. Both dialogs receive whatever error value is stored at
                // the moment of composition.
                errorValue = ComposeRuntimeKt.createMutableState(null, policy);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            composer.endReplaceableGroup(false);
            // Nothing is composed here while editing is off, so neither dialog is present.
            if ((Boolean) isEditing.getValue()) {
                if (ObjectChecks.areEqual((String) localKey.getValue(), "TOGGLE")) {
                    composer.startReplaceableGroup(1155562155);
                    AppError appError = (AppError) errorState.getValue();
                    // The confirm dialog receives the current value of the visibility flow as its
                    // enabled flag.
                    boolean currentlyEnabled = (Boolean) isVisible.getValue();
                    composer.startReplaceableGroup(591469802);
                    // A 4 in the view model's flag bits means it is known to have changed.
                    // Otherwise the composer is asked directly.
                    boolean viewModelChanged = (dirty & 0xe) == 4 || composer.changedInstance(viewModel);
                    boolean invalid = composer.changed(isFocused) | viewModelChanged;
                    Object confirmValue = composer.rememberedValue();
                    // The confirm handler captures the view model and the collected focus state.
                    // It is rebuilt when either changes, so it never acts on a stale instance.
                    if (invalid || confirmValue == emptyState) {
                        confirmValue = new StreamListContent(viewModel, isFocused, isEditing, errorState, 7);
                        composer.updateRememberedValue(confirmValue);
                    }
                    Function1 onConfirm = (Function1) confirmValue;
                    // The dismiss handler only holds remembered states, so the first instance
                    // stays valid for the whole life of the section.
                    Object dismissValue = HashUtils.switchGroupAndRemember(591479546, composer, false);
                    if (dismissValue == emptyState) {
                        dismissValue = new StateActions(isEditing, errorState, 7);
                        composer.updateRememberedValue(dismissValue);
                    }
                    ActionCallback onDismiss = (ActionCallback) dismissValue;
                    composer.endReplaceableGroup(false);
                    confirmDialog(onConfirm, onDismiss, appError, currentlyEnabled, composer, 48);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(1156080289);
                    AppError appError2 = (AppError) errorState.getValue();
                    composer.startReplaceableGroup(591485059);
                    // The submit handler captures the view model, so it is rebuilt whenever the
                    // instance changes.
                    boolean invalid2 = (dirty & 0xe) == 4 || composer.changedInstance(viewModel);
                    Object submitValue = composer.rememberedValue();
                    if (invalid2 || submitValue == emptyState) {
                        submitValue = new ComposableDispatcher(viewModel, isEditing, errorState);
                        composer.updateRememberedValue(submitValue);
                    }
                    Function2 onSubmit = (Function2) submitValue;
                    Object dismissValue2 = HashUtils.switchGroupAndRemember(591493594, composer, false);
                    if (dismissValue2 == emptyState) {
                        dismissValue2 = new StateActions(isEditing, errorState, 8);
                        composer.updateRememberedValue(dismissValue2);
                    }
                    ActionCallback onDismiss2 = (ActionCallback) dismissValue2;
                    composer.endReplaceableGroup(false);
                    changePinDialog(onSubmit, onDismiss2, appError2, composer, 48);
                    composer.endReplaceableGroup(false);
                }
            }
        }
        // Null means this pass created no restart scope. When a scope exists, the updater keeps
        // the same arguments so the section can be recomposed alone.
        ComposerScope end = composer.endRestartGroup();
        if (end != null) {
            end.updater = new SectionUpdater(viewModel, changedFlags, 8);
        }
    }

    /**
     * Zapper delay picker: one card per SortMode entry, in entry order. The card equal to the
     * current value is drawn as selected.
     */
    public static final void zapperDelayOptions(SortMode currentZapperDelay, Function1 onDelaySelected, Composer composer, int changedFlags) {
        composer.startGroup(1804604349);
        // The first parameter uses flag bits 4/2 and the callback uses 32/16. Masking with 0x13
        // and comparing with 18 (2 | 16) skips only when both are known to be unchanged.
        int dirty = changedFlags | (composer.changed(currentZapperDelay) ? 4 : 2) | (composer.changedInstance(onDelaySelected) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.skipping()) {
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier columnModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
            ColumnMeasurePolicy measurePolicy = ColumnRowLayout.measure(Arrangement.top, Alignment.start, composer, 0);
            int keyHash = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier composed = ComposedModifier.materialize(columnModifier, composer);
            NodeFactory constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(measurePolicy, ComposeNodeFactories.setMeasurePolicy, composer);
            ComposeRuntimeKt.set(localMap, ComposeNodeFactories.setCompositionLocalMap, composer);
            NodeSetter setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.setNodeValue(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(composed, ComposeNodeFactories.setModifier, composer);
            String title = ComposeScreens.getString2(R.string.p1l_zapper_delai, composer);
            CompositionLocal compositionLocal = PaletteIcons.paletteIcons;
            SettingsText.text(title, null, ((AppThemePalette) composer.consume(compositionLocal)).textPrimary, AppUtils.toSp(18), TextWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131026);
            float smallSpacing = 4;
            SettingsText.text(ButtonLabel.labelWithPadding(companion, smallSpacing, composer, R.string.settings_zapper_dwell_desc, composer), null, AppColor.withAlpha(((AppThemePalette) composer.consume(compositionLocal)).textPrimary, 0.6F),
                    AppUtils.toSp(13), null, null, 0L, null, AppUtils.toSp(18), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            float cornerRadius = 12;
            // The gap above the list reuses the 12 defined as the corner radius, so changing the
            // radius also changes this gap.
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(companion, cornerRadius), composer);
            composer.startReplaceableGroup(-693690125);
            EnumEntries entries = SortMode.entries;
            EnumEntriesIterator iterator = new EnumEntriesIterator(4, entries);
            while (iterator.hasNext()) {
                SortMode mode = (SortMode) iterator.next();
                // This group repeats with the same key for each entry, so each card's focus state
                // is tied to its position in the list. Reordering the entries would move focus
                // flags to other modes.
                composer.startReplaceableGroup(-754719334);
                Object focusValue = composer.rememberedValue();
                EmptyState emptyState = ComposerDefaults.empty;
                if (focusValue == emptyState) {
                    focusValue = ComposeRuntimeKt.createMutableState(Boolean.FALSE, EmptyState.neverEqual);
                    composer.updateRememberedValue(focusValue);
                }
                MutableState isFocused = (MutableState) focusValue;
                composer.endReplaceableGroup(false);
                // Enum constants are singletons, so identity comparison picks out exactly one
                // selected card, or none when the current value is null.
                boolean isSelected = currentZapperDelay == mode;
                RoundedShape rounded = Shapes.rounded(cornerRadius);
                long bgColor;
                // Selection wins over focus for the background. A focused card that is already
                // selected keeps the red fill.
                if (isSelected) {
                    composer.startReplaceableGroup(-754710269);
                    bgColor = AppColor.withAlpha(((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).redPrimary, 0.85F);
                    composer.endReplaceableGroup(false);
                } else if ((Boolean) isFocused.getValue()) {
                    composer.startReplaceableGroup(-754708544);
                    bgColor = ((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).elevated;
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-754706621);
                    bgColor = AppColor.withAlpha(((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).textPrimary, 0.05F);
                    composer.endReplaceableGroup(false);
                }
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(companion, 1.0F),
                        0.0F, smallSpacing, 1);
                composer.startReplaceableGroup(-754699694);
                Object focusHandler = composer.rememberedValue();
                if (focusHandler == emptyState) {
                    focusHandler = new StateUpdater(isFocused, 15);
                    composer.updateRememberedValue(focusHandler);
                }
                Function1 onFocusChanged = (Function1) focusHandler;
                composer.endReplaceableGroup(false);
                Modifier focusableModifier = androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(paddedModifier, onFocusChanged), null, 3);
                // The premium highlight is applied only to a focused card that is not selected, so
                // the two looks never stack.
                boolean highlighted = (Boolean) isFocused.getValue() && !isSelected;
                Modifier cardModifier = CardModifiers.premiumCardModifier(focusableModifier, highlighted, rounded, 0.0F, composer, 12);
                composer.startReplaceableGroup(-754713684);
                // A 32 in the callback's bits means a new callback arrived. Together with a mode
                // change, this forces a new click action, so a click never calls an old callback.
                boolean callbackChanged = (dirty & 0x70) == 32;
                boolean invalid = composer.changed(mode) | callbackChanged;
                Object clickValue = composer.rememberedValue();
                if (invalid || clickValue == emptyState) {
                    clickValue = new SearchAction(onDelaySelected, mode, 27);
                    composer.updateRememberedValue(clickValue);
                }
                ActionCallback onClick = (ActionCallback) clickValue;
                composer.endReplaceableGroup(false);
                ButtonFrame.frame(onClick, cardModifier, false, rounded, bgColor, 0L, 0.0F, null, null, ComposableLambdaFactory.rememberLambda(294481210, new SettingsItemContent(4, mode, isSelected), composer),
                        composer, 0, 996);
            }
            composer.endReplaceableGroup(false);
            // The true flag also ends the column node opened above, after the last entry's card.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new MultiActionLambda(changedFlags, 12, currentZapperDelay, onDelaySelected);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
