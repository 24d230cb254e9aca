/*
 * Emits one of nine pieces of UI, chosen by the int fixed at construction. Each branch casts the
 * two stored objects, f$0 and f$1, to the types it needs. c receives a receiver, the composer and
 * an int of change flags, and always returns Unit. Every branch except case 6 first applies a skip
 * check. Callbacks are cached through composer.M and g0, so one object is reused until an input it
 * depends on changes or the slot still holds the empty marker.
 */
package app.channel.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.activation2.StreamToggleAction;
import app.category.UnitActionHandler;
import app.city.ParentalStatusContent;
import app.graphics.AppColor;
import app.graphics.ColorUtils;
import app.home.ui.AccountScreens;
import app.player.ui3.PlayerOverlayState;
import app.player2.HomeHubState;
import app.player2.HomeUiState;
import app.player2.StreamBrowseViewModel;
import app.player2.StreamDetailViewModel;
import app.render.ViewModelAction;
import app.settings.EpgMapper;
import app.settings.ListUtils;
import app.settings2.ClearCacheContent;
import app.settings2.HomeViewModel;
import app.settings2.PlaylistDefaults;
import app.settings2.PlaylistUiBase;
import app.settings2.SyncPanelContent;
import app.store.AnimatedState;
import app.store.Composer;
import app.store.ComposeRuntimeKt;
import app.store.ComposerDefaults;
import app.store.EmptyState;
import app.store.MutableState;
import app.support.AppUtils;
import app.theme.AppTheme;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;
import app.ui.home.HomeScreenKt;
import app.ui.screens.PlayerUiUtils;
import app.ui.search.StateUpdater;
import c0.Arrangement;
import c0.ArrangementSpacing;
import c0.ComposableTheme;
import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;
import d1.ComposableLambdaFactory;
import e9.Unit;
import f1.ButtonLabel;
import h1.Modifier;
import h1.ModifierCompanion;
import i0.RoundedShape;
import i0.Shapes;
import s0.ButtonFrame;
import s0.SettingsText;
import t9.ActionCallback;
import t9.Function1;
import t9.Function3;
import u2.FontWeight;
import u2.LocalFontSource;
import u9.Intrinsics;
import v.AnimatedVisibilityScope;
import app.playlist2.BorderStroke;

public final class ListItemRenderer implements Function3 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ ListItemRenderer(Object obj, Object obj2, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * Used for case 6. The first argument lands in f$1 and the second in f$0, the reverse of the
     * three-argument constructor. Case 6 then reads f$1 as the MutableState and f$0 as an
     * AnimatedState.
     */
    public ListItemRenderer(MutableState mutableState, MutableState mutableState2) {
        this.$r8$classId = 6;
        this.f$1 = mutableState;
        this.f$0 = mutableState2;
    }

    @Override // t9.Function3
    public final Object c(Object receiver, Object composerObj, Object changed) {
        Composer composer;
        ModifierCompanion modifierCompanion = ModifierCompanion.b;
        boolean z = true;
        EmptyState emptyState = ComposerDefaults.a;
        Unit unit = Unit.a;
        Object second = this.f$1;
        Object first = this.f$0;
        composer = (Composer) composerObj;
        int intValue = ((Number) changed).intValue();
        switch (this.$r8$classId) {
            case 0:
                // Skip check, for example: changed 16 gives 16 & 17 = 16, so if composer.D() is
                // true, Q() runs and nothing is emitted. Changed 0 or 17 always builds the UI.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                String string22 = ComposeScreens.getString2(R.string.filter_all, composer);
                // The chip's selected flag stays true only while the Long held in f$1 is null. Any
                // non-null value clears it.
                if (((Long) ((MutableState) second).getValue()) != null) {
                    z = false;
                }
                // The handler is rebuilt when composer.h reports that the view model in f$0
                // changed, or when the slot holds the empty marker. It is stored with g0, and
                // p(false) closes the W group.
                composer.W(-930409855);
                boolean h = composer.h(first);
                Object objM = composer.M();
                if (h || objM == emptyState) {
                    objM = new UnitActionHandler((StreamBrowseViewModel) first, 3);
                    composer.g0(objM);
                }
                ActionCallback actionCallback = (ActionCallback) objM;
                composer.p(false);
                PlayerUiUtils.CategoryChip(0, string22, actionCallback, composer, z);
                return unit;
            case 1:
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                String string23 = ComposeScreens.getString2(R.string.detail_similar, composer);
                long jC = AppColor.c(AppColor.f, 0.5f);
                long j = AppUtils.dpOffsetFromInt(14);
                FontWeight fontWeight = FontWeight.l;
                float f = 48;
                ModifierCompanion modifierCompanion2 = ModifierCompanion.b;
                SettingsText.b(string23, PaddingKt.o(modifierCompanion2, f, 0.0f, 0.0f, 12, 6), jC, j, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024);
                ComposableTheme composableThemeA = PaddingKt.a(f, 0.0f, 2);
                ArrangementSpacing arrangementSpacingG = Arrangement.g(16);
                Modifier modifierO = PaddingKt.o(modifierCompanion2, 0.0f, 0.0f, 0.0f, 32, 7);
                composer.W(-1287392330);
                // The two checks are joined with a non-short-circuit |, so both composer.f and
                // composer.h run every time. The callback is rebuilt if either the AnimatedState
                // in f$0 or the StreamDetailViewModel in f$1 differs.
                boolean zF = composer.f(first) | composer.h(second);
                Object objM2 = composer.M();
                if (zF || objM2 == emptyState) {
                    objM2 = new ViewModelAction((AnimatedState) first, (StreamDetailViewModel) second, 13);
                    composer.g0(objM2);
                }
                composer.p(false);
                // The cached callback is handed in as the list content, with the horizontal
                // padding of 48 from composableThemeA and a spacing of 16 between items.
                ComposeScreens.p(modifierO, null, composableThemeA, arrangementSpacingG, null, false, null, (Function1) objM2, composer, 24966, 234);
                return unit;
            case 2:
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                Stream stream = (Stream) first;
                Function1 function1 = (Function1) second;
                composer.W(1268601496);
                // The click callback combines the function in f$1 with the stream in f$0 and is
                // rebuilt when either changes. The same stream is drawn by StreamCard below.
                boolean zF2 = composer.f(function1) | composer.h(stream);
                Object objM3 = composer.M();
                if (zF2 || objM3 == emptyState) {
                    objM3 = new StreamCallback(function1, stream, 20);
                    composer.g0(objM3);
                }
                composer.p(false);
                ComposeScreens.StreamCard((Stream) first, null, null, false, (ActionCallback) objM3, null, composer, Stream.$stable | 3504);
                return unit;
            case 3:
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                MutableState uiState = (MutableState) second;
                float railWidth = HomeScreenKt.collapsedRailWidth;
                // Reads the current HomeUiState from the state in f$1 and shows its macAddress
                // next to the string held in f$0.
                ComposeScreens.DeviceInfoSection(((HomeUiState) uiState.getValue()).macAddress, (String) first, composer, 0);
                return unit;
            case 4:
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                MutableState hubState = (MutableState) second;
                float railWidth2 = HomeScreenKt.collapsedRailWidth;
                // Passes the continueStream of the HomeHubState held in f$1, with the function in
                // f$0 as the callback.
                AccountScreens.ResumeSection(((HomeHubState) hubState.getValue()).continueStream, (Function1) first, null, composer, Stream.$stable);
                return unit;
            case 5:
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                PlayerOverlayState playerOverlayState = (PlayerOverlayState) first;
                // Text size comes from the overlay state's H. Its scale b is passed through
                // ListUtils.W with 0.6 and 1.2, then packed with 4294967296L for the text call.
                // The text is limited to one line.
                long textSize = playerOverlayState.H;
                FontWeight fontWeight2 = FontWeight.k;
                LocalFontSource localFontSource = AppTheme.atkinsonFamily;
                SettingsText.b((String) second, null, 0L, textSize, fontWeight2, localFontSource, AppUtils.packLongWithFloat(4294967296L, ListUtils.W(playerOverlayState.b * 1.0f, 0.6f, 1.2f)), null, 0L, 2, false, 1, 0, null, composer, 196608, 3120, 120598);
                return unit;
            case 6:
                ((Number) changed).intValue();
                Intrinsics.f((AnimatedVisibilityScope) receiver, "$this$AnimatedVisibility");
                ButtonFrame.a(null, Shapes.b(12), AppColor.c(AppColor.b, 0.88f), 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.b(1269465669, new ParentalStatusContent((MutableState) second, (AnimatedState) first), composer), composer, 12583296, 121);
                return unit;
            case 7:
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                MutableState mutableState2 = (MutableState) second;
                ActionCallback actionCallback2 = (ActionCallback) first;
                composer.W(-1594176790);
                Object objM4 = composer.M();
                // A Boolean state starting at false is created only while the slot is empty, then
                // kept across later calls. The container colour, border colour, modifier callback
                // and button content all read this one flag.
                if (objM4 == emptyState) {
                    objM4 = ComposeRuntimeKt.P(Boolean.FALSE, EmptyState.i);
                    composer.g0(objM4);
                }
                MutableState mutableState3 = (MutableState) objM4;
                composer.p(false);
                RoundedShape roundedShapeB = Shapes.b(12);
                long jD1;
                // When the flag is true the container uses the full textPrimary; otherwise it uses
                // textPrimary passed through AppColor.c with 0.05f. Each branch opens its own W
                // group, and p(false) closes it after.
                if (((Boolean) mutableState3.getValue()).booleanValue()) {
                    composer.W(-1594169805);
                    jD1 = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary;
                } else {
                    composer.W(-1594168525);
                    jD1 = AppColor.c(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary, 0.05f);
                }
                composer.p(false);
                float f2 = 2;
                long jC2;
                // The border uses textPrimary when the flag is true and redPrimary with 0.5f
                // otherwise. Its width is 2 in both cases.
                if (((Boolean) mutableState3.getValue()).booleanValue()) {
                    composer.W(-1594165869);
                    jC2 = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary;
                } else {
                    composer.W(-1594164622);
                    jC2 = AppColor.c(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary, 0.5f);
                }
                composer.p(false);
                BorderStroke borderStroke = EpgMapper.d(jC2, f2);
                Modifier modifierE = SizeKt.e(modifierCompanion, 1.0f);
                composer.W(-1594162076);
                Object objM5 = composer.M();
                // Built once with no change check, because the state it wraps is itself cached
                // just above and keeps the same identity.
                if (objM5 == emptyState) {
                    objM5 = new StateUpdater(mutableState3, 29);
                    composer.g0(objM5);
                }
                Modifier modifierI = ButtonLabel.i(composer, false, modifierE, (Function1) objM5, -1594174166);
                // The click action is rebuilt only when actionCallback2 changes. It is given both
                // that callback and the MutableState from f$1.
                boolean zF3 = composer.f(actionCallback2);
                Object objM6 = composer.M();
                if (zF3 || objM6 == emptyState) {
                    objM6 = new StreamToggleAction(actionCallback2, mutableState2, 4);
                    composer.g0(objM6);
                }
                composer.p(false);
                // The button content receives the local flag and the f$1 state, so its text can
                // follow both.
                ButtonFrame.b((ActionCallback) objM6, modifierI, false, roundedShapeB, jD1, 0L, 0.0f, borderStroke, null, ComposableLambdaFactory.b(-2034180035, new ClearCacheContent(mutableState3, mutableState2, 0), composer), composer, 0, 740);
                return unit;
            default:
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                // The favorites value of the HomeViewModel in f$0 is read as state. z2 is true
                // exactly when its current value is a PlaylistDefaults.
                MutableState mutableStateX = ComposeRuntimeKt.x(((HomeViewModel) first).favorites, composer);
                boolean z2 = ((PlaylistUiBase) mutableStateX.getValue()) instanceof PlaylistDefaults;
                // Trial styling is chosen only when the string held by f$1 equals "trial". Any
                // other value selects the second colour.
                boolean zA = Intrinsics.a((String) ((MutableState) second).getValue(), "trial");
                // The same flag picks the base colour used for the background (with 0.08f) and for
                // the border (with 0.35f in trial mode, 0.3f otherwise). The border width is 1.
                long jC3 = AppColor.c(zA ? ColorUtils.d(4294944550L) : ColorUtils.d(4279592384L), 0.08f);
                RoundedShape roundedShapeB2 = Shapes.b(16);
                float borderWidth = 1;
                long jD12 = zA ? ColorUtils.d(4294944550L) : ColorUtils.d(4279592384L);
                float f3 = zA ? 0.35f : 0.3f;
                ButtonFrame.a(SizeKt.e(modifierCompanion, 1.0f), roundedShapeB2, jC3, 0L, 0.0f, 0.0f, EpgMapper.d(AppColor.c(jD12, f3), borderWidth), ComposableLambdaFactory.b(-858719996, new SyncPanelContent(z2, zA, (HomeViewModel) first, mutableStateX), composer), composer, 12582918, 56);
                return unit;
        }
    }
}
