/*
 * Composable body that lays out one sidebar row for a group. It builds a row measured by
 * BoxLayouts.rowMeasure that holds the group icon and, when expanded, a full-width box with the
 * channel title and an optional count label. Sizes shrink when compact is set. The highlighted
 * look comes from isLive, isFavorite and the Boolean in state, so changing that state changes the
 * icon, the title and the count colour. Each composer.W call here is followed by a p(false), and
 * each node opened with a0 is followed by a p(true), so branches must keep that pairing.
 */
package app.channel.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.catchup.Category2;
import app.catchup.GroupNameDisplay;
import app.graphics.AppColor;
import app.search.MessageBuilder;
import app.store.ComposeRuntimeKt;
import app.support.AppUtils;
import app.theme.AppThemePalette;
import app.theme.FocusRingStyles;
import app.theme.PaletteIcons;
import app.theme.PlaceholderStyles;
import app.theme.TextSizes;
import app.ui.layout.BoxLayouts;
import app.ui.layout.BoxLayouts2;
import app.ui.layout.SpacerComposables;
import app.ui.text.SettingsText;
import app.util.HashUtils;
import com.evrino.player.domain.model.StreamType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StreamInfoBar implements Function2 {
    public final boolean compact;
    public final boolean expanded;
    public final String title;
    public final String subtitle;
    public final StreamType type;
    public final boolean isLive;
    public final boolean isFavorite;
    public final Integer count;
    /**
     * Its Boolean value takes part in every highlight decision and selects the count colour.
     */
    public final MutableState state;
    public final Category2 sortMode;
    public final GroupNameDisplay navigator;

    public StreamInfoBar(boolean compact, boolean expanded, String title, String subtitle, StreamType type, boolean isLive, boolean isFavorite, Integer count, MutableState state, Category2 sortMode, GroupNameDisplay navigator) {
        this.compact = compact;
        this.expanded = expanded;
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.isLive = isLive;
        this.isFavorite = isFavorite;
        this.count = count;
        this.state = state;
        this.sortMode = sortMode;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        // When the low two bits of the flags equal 2 and composer.D() is true, the body is not
        // emitted and composer.Q() is called instead.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            boolean compact = this.compact;
            // The padding arguments are 11 and 8 when compact, and 14 and 10 otherwise.
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(Modifier.Companion, compact ? 11 : 14, compact ? (float) 8 : 10);
            h1.f_2 alignment = h1.b_2.n;
            boolean expanded = this.expanded;
            // The row arrangement depends on expanded. The alignment and the final 48 are fixed.
            c0.n1_2 rowPolicy = BoxLayouts.rowMeasure(expanded ? c0.i_2.a : c0.i_2.e, alignment, composer, 48);
            // composer.P is read before the node is created, and it is later compared with
            // composer.M() to decide whether updateCompositeKeyHash runs.
            int rowKeyHash = composer.P;
            v0.d1_2 currentCompositionLocalMap = composer.m();
            Modifier materialize = h1.a_2.c(paddedModifier, composer);
            g2.k.a.getClass();
            g2.i_2 composeNodeSetter = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(composeNodeSetter);
            } else {
                composer.j0();
            }
            ComposeRuntimeKt.set(rowPolicy, g2.j_2.f, composer);
            ComposeRuntimeKt.set(currentCompositionLocalMap, g2.j_2.e, composer);
            // The key hash is written when composer.O is set or the stored value differs from the
            // hash read above.
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(rowKeyHash))) {
                HashUtils.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, g2.j_2.g);
            }
            ComposeRuntimeKt.set(materialize, g2.j_2.d, composer);
            boolean isLive = this.isLive;
            boolean isFavorite = this.isFavorite;
            State state = this.state;
            // The row is highlighted if any of isLive, isFavorite or the state flag is true. For
            // example, a plain group becomes highlighted as soon as state holds true.
            boolean highlighted = isLive || ((Boolean) state.getValue()).booleanValue() || isFavorite;
            String title = this.title;
            String subtitle = this.subtitle;
            // The icon is emitted for collapsed rows as well and receives both expanded and
            // highlighted.
            SidebarGroupsKt.renderGroupIcon(title, subtitle, this.type, expanded, highlighted, composer, 0);
            composer.W(-685698714);
            // Collapsed rows stop after the icon. The spacer, title and count are emitted only
            // when expanded.
            if (expanded) {
                composer.W(-685698657);
                // Groups accepted by isSpecialGroup get a leading spacer of 9 in compact mode or
                // 16 otherwise.
                if (SidebarGroupsKt.isSpecialGroup(title)) {
                    SpacerComposables.Spacer(androidx.compose.foundation.layout.c_2.p(Modifier.Companion, compact ? 9 : 16), composer);
                }
                composer.p(false);
                Modifier fillMaxWidth = MessageBuilder.fillMaxWidth(Modifier.Companion, 1.0f);
                MeasurePolicy boxPolicy = BoxLayouts2.box(h1.b_2.d, false);
                int boxKeyHash = composer.P;
                v0.d1_2 currentCompositionLocalMap2 = composer.m();
                Modifier materialize2 = h1.a_2.c(fillMaxWidth, composer);
                composer.a0();
                // This uses the same node-creation sequence as the row above, so both must be
                // changed together.
                if (composer.O) {
                    composer.l(composeNodeSetter);
                } else {
                    composer.j0();
                }
                ComposeRuntimeKt.set(boxPolicy, g2.j_2.f, composer);
                ComposeRuntimeKt.set(currentCompositionLocalMap2, g2.j_2.e, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(boxKeyHash))) {
                    HashUtils.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, g2.j_2.g);
                }
                ComposeRuntimeKt.set(materialize2, g2.j_2.d, composer);
                // Compact rows always pass Category2.SMART_RAIL. Other rows pass the caller's
                // sortMode.
                Category2 category2 = compact ? Category2.SMART_RAIL : this.sortMode;
                boolean titleHighlighted = isLive || ((Boolean) state.getValue()).booleanValue() || isFavorite;
                // The title fills the box width with fraction 1.0f. The final boolean is true only
                // for compact rows that are live or favourite.
                SidebarGroupsKt.renderChannelTitle(this.navigator, subtitle, category2, titleHighlighted, androidx.compose.foundation.layout.c_2.e(Modifier.Companion, 1.0f), compact && (isLive || isFavorite), composer, 24576);
                composer.p(true);
                Integer count = this.count;
                // The count appears only for a non-null value above zero. A null, 0 or negative
                // count leaves just the title.
                if (count != null && count.intValue() > 0) {
                    SpacerComposables.Spacer(androidx.compose.foundation.layout.c_2.p(Modifier.Companion, 10), composer);
                    String countText = count.toString();
                    composer.W(-685671142);
                    // With the state flag true the text uses AppColor.base at 0.85 alpha.
                    // Otherwise it uses the palette's textMuted colour.
                    long textColor = ((Boolean) state.getValue()).booleanValue() ? AppColor.withAlpha(AppColor.base, 0.85f) : ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textMuted;
                    composer.p(false);
                    // The font size is 0.81 times the focus-ring brand factor times the group base
                    // size, packed with 4294967296L. A factor of 1 and a base of 20 gives 16.2.
                    SettingsText.Text(countText, null, textColor, AppUtils.packLongWithFloat(4294967296L, ((Number) composer.k(FocusRingStyles.focusRingBrandStyle)).floatValue() * 0.81f * ((TextSizes) composer.k(PlaceholderStyles.placeholderStyle)).groupSizes.baseSize), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122866);
                }
            }
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
