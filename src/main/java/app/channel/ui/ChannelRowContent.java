/*
 * Emits one channel row into the composer by hand. An outer box wraps a horizontal row that holds
 * the number, the logo box, a text column and the badges. When progress is positive, the outer box
 * also gets a tinted overlay and a bottom progress indicator. The compact flag decides sizes,
 * where the name comes from, and which EPG and badge layout is used. Selected, focused and scale
 * only adjust colors, weights, alphas, sizes and line count. Each reusable node is closed with
 * end(true) and each replace group with end(false), in strict nesting, so every branch must open
 * and close the same depth.
 */
package app.channel.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import material.ButtonFrame;
import material.SettingsText;

// Composable body of a channel row: number, logo, name, EPG line, badges and the progress overlay.
public final class ChannelRowContent implements functions.Function2 {
    public final boolean isCompact;
    public final boolean isSelected;
    public final boolean isFocused;
    public final Stream stream;
    /**
     * Multiplier applied to every text size in the row. Above 1.1 it also lets the channel name
     * wrap to two lines.
     */
    public final float scale;
    public final functions.ActionCallback onClick;
    public final boolean showPreviewBadge;
    /**
     * Supplies the name shown in compact mode and the country and quality chip texts. Those two
     * strings are read with length(), so they must be non-null whenever the row is compact.
     */
    public final app.catchup.DisplayInfo channelInfo;
    /**
     * Animated value read on each composition. Above 0 it adds the tinted overlay and bottom
     * indicator, and above 0.8 it adds the icon in the logo box when onClick is null.
     */
    public final runtime.FloatState progress;
    public final EpgProgram currentProgram;
    /**
     * Formats the start and end times of currentProgram. It is only used when a program is
     * present.
     */
    public final SimpleDateFormat timeFormat;
    /**
     * Fill color of the non-compact EPG progress bar while the row is not focused. Focused rows
     * use white instead.
     */
    public final long progressColor;

    public ChannelRowContent(boolean compact, Stream stream, boolean selected, float gScale, boolean focused, app.catchup.DisplayInfo displayInfo2, boolean previewOnSelect, functions.ActionCallback action, runtime.FloatState anim, EpgProgram epgProgram, SimpleDateFormat format, long progressColorArg) {
        isCompact = compact;
        this.stream = stream;
        isSelected = selected;
        scale = gScale;
        isFocused = focused;
        channelInfo = displayInfo2;
        showPreviewBadge = previewOnSelect;
        onClick = action;
        progress = anim;
        currentProgram = epgProgram;
        timeFormat = format;
        this.progressColor = progressColorArg;
    }

    @Override public final Object invoke(Object composer, Object changed) {
        app.store.Composer stamp = (app.store.Composer) composer;
        // The low two bits of changed equal 2 when no parameter changed. Only in that case, and
        // only if the composer allows skipping, is the whole body skipped. skipToGroupEnd then
        // keeps the slot table aligned with the earlier composition.
        if ((((Number) changed).intValue() & 3) != 2 || !stamp.getSkipping()) {
            final boolean compact = isCompact;
            ui.ModifierCompanion rowModifier = ui.ModifierCompanion.INSTANCE;
            ui.Modifier rowModifier2 = androidx.compose.foundation.layout.c_2.e(rowModifier, 1.0F);
            final ui.Arrangement contentAlignment = ui.Alignment.topStart;
            measure.MeasurePolicy colPolicy = layouts.BoxLayouts2.rememberBoxMeasurePolicy(contentAlignment, false);
            int colHash = stamp.compoundKeyHash;
            app.store.CompositionLocalMap colLocals = stamp.currentLocalMap();
            ui.Modifier colModifiers = ui.ComposedModifier.materialize(rowModifier2, stamp);
            final node.NodeConstructor factory = node.ComposeNodeFactories.constructor;
            // Every node below follows this order: policy, key hash and local map are captured,
            // and the modifier is materialized. Then a reusable node is opened, created on first
            // insertion and reused otherwise. Finally policy, locals, key hash and modifier are
            // set. The key hash is only reapplied when inserting or when the remembered value
            // differs from the current one.
            stamp.startReusableNode();
            if (stamp.inserting) stamp.createNode(factory);
            else stamp.useNode();
            node.NodeSetter setMeasure = node.ComposeNodeFactories.setMeasurePolicy;
            app.store.ComposeRuntime.set(colPolicy, setMeasure, stamp);
            node.NodeSetter setDensity = node.ComposeNodeFactories.setLocalMap;
            app.store.ComposeRuntime.set(colLocals, setDensity, stamp);
            node.NodeSetter setHash = node.ComposeNodeFactories.setCompositeKeyHash;
            if (stamp.inserting || !intrinsics.Intrinsics.areEqual(stamp.rememberedValue(), colHash)) {
                util.HashUtils.applyCompositeKeyHash(colHash, stamp, colHash, setHash);
            }
            node.NodeSetter setColModifiers = node.ComposeNodeFactories.setModifier;
            app.store.ComposeRuntime.set(colModifiers, setColModifiers, stamp);
            // Compact rows wrap the modifier with theme.Dimens.compactMinWidth and pass the
            // smaller values 6 and 5. Other rows pass 8 and 7.
            ui.Modifier mainRowModifier = androidx.compose.foundation.layout.a_2.l(compact ? androidx.compose.foundation.layout.c_2.i(rowModifier, theme.Dimens.compactMinWidth, 0.0F, 2) : rowModifier, compact ? (float) 6 : (float) 8, compact ? (float) 5 : (float) 7);
            ui.Horizontal horizontalCenter = ui.Alignment.centerVertically;
            final layouts.alignmentLayout mainRowArrangement = layouts.Arrangement.start;
            // The main row lays children out from the start and centers them vertically, so the
            // logo, text column and badges share one centerline.
            layouts.BoxMeasurePolicy mainRowPolicy = layouts.BoxLayouts.rowMeasurePolicy(mainRowArrangement, horizontalCenter, stamp, 48);
            int rowHash = stamp.compoundKeyHash;
            app.store.CompositionLocalMap rowLocals = stamp.currentLocalMap();
            ui.Modifier rowModifiers = ui.ComposedModifier.materialize(mainRowModifier, stamp);
            stamp.startReusableNode();
            if (stamp.inserting) stamp.createNode(factory);
            else stamp.useNode();
            app.store.ComposeRuntime.set(mainRowPolicy, setMeasure, stamp);
            app.store.ComposeRuntime.set(rowLocals, setDensity, stamp);
            if (stamp.inserting || !intrinsics.Intrinsics.areEqual(stamp.rememberedValue(), rowHash)) {
                util.HashUtils.applyCompositeKeyHash(rowHash, stamp, rowHash, setHash);
            }
            app.store.ComposeRuntime.set(rowModifiers, setColModifiers, stamp);
            final Stream stream = this.stream;
            // Only positive channel numbers are shown. For example, 42 gives "42", while 0 or a
            // negative number gives a dash placeholder.
            String chNumText = stream.getChannelNumber() > 0 ? String.valueOf(stream.getChannelNumber()) : "–";
            final boolean selected = this.isSelected;
            // Selected rows always get white. Unselected compact rows get white at half alpha, and
            // other unselected rows get gray.
            final long chNumColor = selected ? app.graphics.AppColor.white : compact ? app.graphics.AppColor.withAlpha(app.graphics.AppColor.white, 0.5F) : app.graphics.AppColor.gray;
            float chNumSp = compact ? (float) 11 : (float) 13;
            final float gScale = this.scale;
            // Compact rows always use semiBold. Otherwise the number is bold only when selected.
            final text.FontWeight chNumWeight = compact ? text.FontWeight.semiBold : selected ? text.FontWeight.bold : text.FontWeight.regular;
            ui.Modifier rowModifiers1 = androidx.compose.foundation.layout.c_2.p(rowModifier, compact ? 30 : 36);
            long chNumFontSize0 = 4294967296L;
            // The base size is multiplied by scale. For example, a non-compact row at scale 1.2
            // gets 13 × 1.2 = 15.6 sp, and a compact row at the same scale gets 13.2 sp.
            SettingsText.text(chNumText, rowModifiers1, chNumColor, units.TextUnits.pack(chNumFontSize0, chNumSp * gScale), chNumWeight, null, 0L, style.TextAlign.center(), 0L, 0, false, 0, 0, null, stamp, 0, 0, 130512);
            layouts.SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.p(rowModifier, (float) 6), stamp);
            ui.Arrangement iconHAlign = ui.Alignment.center;
            final functions.ActionCallback onClick = this.onClick;
            coroutines.CoroutineScopeHolder iconBorder = app.graphics.ColorUtils.defaultShape;
            final boolean focused = this.isFocused;
            // Only compact rows give the logo box rounded clipping and a white tint, at alpha 0.14
            // when focused and 0.07 otherwise. Non-compact rows pass the plain modifier.
            ui.Modifier iconModifiers = compact ? androidx.compose.foundation.a_2.b(draw.ClipModifiers.clip(androidx.compose.foundation.layout.c_2.m(rowModifier, theme.Dimens.compactLogoSize), shapes.Shapes.rounded(7)), app.graphics.AppColor.withAlpha(app.graphics.AppColor.white, focused ? 0.14F : 0.07F), iconBorder) : rowModifier;
            measure.MeasurePolicy iconPolicy = layouts.BoxLayouts2.rememberBoxMeasurePolicy(iconHAlign, false);
            int iconHash = stamp.compoundKeyHash;
            app.store.CompositionLocalMap iconLocals = stamp.currentLocalMap();
            ui.Modifier iconModifiers2 = ui.ComposedModifier.materialize(iconModifiers, stamp);
            stamp.startReusableNode();
            if (stamp.inserting) stamp.createNode(factory);
            else stamp.useNode();
            app.store.ComposeRuntime.set(iconPolicy, setMeasure, stamp);
            app.store.ComposeRuntime.set(iconLocals, setDensity, stamp);
            if (stamp.inserting || !intrinsics.Intrinsics.areEqual(stamp.rememberedValue(), iconHash)) {
                util.HashUtils.applyCompositeKeyHash(iconHash, stamp, iconHash, setHash);
            }
            app.store.ComposeRuntime.set(iconModifiers2, setColModifiers, stamp);
            // The logo URL from the stream is loaded with crop scaling. Non-compact logos are
            // clipped to a 6-radius rounded shape with 38 passed as their size.
            app.activation.AsyncImage.show(stream.getLogo(), null, compact ? androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, 3) : draw.ClipModifiers.clip(androidx.compose.foundation.layout.c_2.m(rowModifier, 38), shapes.Shapes.rounded(6)), measure.ContentScale.crop, 0.0F, stamp, 1572912, 1976);
            // The replace group is opened whether or not the icon is drawn, so the slot structure
            // stays the same when progress crosses 0.8.
            stamp.startReplaceGroup(1673760355);
            final runtime.FloatState progressAnim = progress;
            // Both conditions must hold: progress must be above 0.8, for example 0.85, and no
            // onClick may be set. Then an icon in the palette primary color is drawn, scaled by
            // 1.2.
            if (progressAnim.getFloatValue() > 0.8F) {
                if (onClick == null) {
                    u1.ImageVector keepIcon = android.support.v4.media.session.b_2.A();
                    long keepColor = ((app.theme.AppThemePalette) stamp.consume(app.theme.PaletteIcons.paletteIcons)).primary;
                    material.IconComposables.icon(keepIcon, (String) null, screens.DialogComposables.scale(androidx.compose.foundation.layout.c_2.m(rowModifier, 24), 1.2F), keepColor, stamp, 432, 0);
                }
            }
            stamp.end(false);
            // Closes the logo box node. It must follow the end(false) for the group opened inside
            // it.
            stamp.end(true);
            layouts.SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.p(rowModifier, compact ? (float) 8 : (float) 12), stamp);
            // A weight of 1 lets the text column take the row width left between the logo and the
            // badges.
            ui.Modifier textModifiers = app.search.MessageBuilder.weight(rowModifier, 1.0F);
            layouts.ComposableRef textPolicy = layouts.ColumnRowLayout.columnMeasurePolicy(layouts.Arrangement.top, ui.Alignment.start, stamp, 0);
            int textHash = stamp.compoundKeyHash;
            app.store.CompositionLocalMap textLocals = stamp.currentLocalMap();
            ui.Modifier textModifiers2 = ui.ComposedModifier.materialize(textModifiers, stamp);
            stamp.startReusableNode();
            if (stamp.inserting) stamp.createNode(factory);
            else stamp.useNode();
            app.store.ComposeRuntime.set(textPolicy, setMeasure, stamp);
            app.store.ComposeRuntime.set(textLocals, setDensity, stamp);
            if (stamp.inserting || !intrinsics.Intrinsics.areEqual(stamp.rememberedValue(), textHash)) {
                util.HashUtils.applyCompositeKeyHash(textHash, stamp, textHash, setHash);
            }
            app.store.ComposeRuntime.set(textModifiers2, setColModifiers, stamp);
            // Compact rows show the name from channelInfo, while other rows show the stream's own
            // name.
            String channelName = compact ? channelInfo.name : stream.getName();
            final long nameColor = app.graphics.AppColor.white;
            float nameSp = compact ? (float) 14 : (float) 16;
            // Medium weight is used only for rows that are neither compact nor selected. All
            // others get semiBold.
            final text.FontWeight fontWeight = !compact && !selected ? text.FontWeight.medium : text.FontWeight.semiBold;

            boolean layoutDirection = gScale > 1.1F;
            // For example, scale 1.2 allows two lines, while scale 1.0 or 1.1 keeps the name to
            // one line.
            final int maxLines = (layoutDirection) ? 2 : 1;
            SettingsText.text(channelName, null, nameColor, units.TextUnits.pack(chNumFontSize0, nameSp * gScale), fontWeight, null, 0L, null, 0L, 2, false, maxLines, 0, null, stamp, 384, 48, 120786);
            EpgProgram program = currentProgram;
            SimpleDateFormat sdf = timeFormat;
            // There are three cases, each with its own replace group key: a program in a compact
            // row, a program in a non-compact row, or no program. Distinct keys let the composer
            // replace the content cleanly when a row switches between them.
            if (program != null && compact) {
                // Compact EPG: time range and title, then a thin progress bar
                stamp.startReplaceGroup(348260030);
                layouts.BoxMeasurePolicy epgPolicy = layouts.BoxLayouts.rowMeasurePolicy(mainRowArrangement, horizontalCenter, stamp, 48);
                int epgHash = stamp.compoundKeyHash;
                app.store.CompositionLocalMap epgLocals = stamp.currentLocalMap();
                ui.Modifier epgModifiersOuter = ui.ComposedModifier.materialize(rowModifier, stamp);
                stamp.startReusableNode();
                if (stamp.inserting) stamp.createNode(factory);
                else stamp.useNode();
                app.store.ComposeRuntime.set(epgPolicy, setMeasure, stamp);
                app.store.ComposeRuntime.set(epgLocals, setDensity, stamp);
                if (stamp.inserting || !intrinsics.Intrinsics.areEqual(stamp.rememberedValue(), epgHash)) {
                    util.HashUtils.applyCompositeKeyHash(epgHash, stamp, epgHash, setHash);
                }
                app.store.ComposeRuntime.set(epgModifiersOuter, setColModifiers, stamp);
                // Start and end times are passed to Date as milliseconds and formatted with
                // timeFormat. They are then joined with a dash, for example 20:00–21:30 with an
                // HH:mm pattern.
                String timeStart = sdf.format(new Date(program.getStartTime()));
                String timeEnd = sdf.format(new Date(program.getEndTime()));
                String epgTime = strings.ButtonLabel.concat(timeStart, "–", timeEnd);
                // Focused rows show the time in full white, and other rows use white at 0.7 alpha.
                // The title below uses 0.62.
                long epgTimeColor = (focused) ? nameColor : app.graphics.AppColor.withAlpha(nameColor, 0.7F);

                SettingsText.text(epgTime, null, epgTimeColor, units.TextUnits.pack(chNumFontSize0, 10.0F * gScale), text.FontWeight.semiBold, null, 0L, null, 0L, 0, false, 1, 0, null, stamp, 196608, 3072, 122834);
                layouts.SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.p(rowModifier, (float) 5), stamp);
                SettingsText.text(program.getTitle(), null, (focused) ? nameColor : app.graphics.AppColor.withAlpha(nameColor, 0.62F), units.TextUnits.pack(chNumFontSize0, gScale * 11.0F), null, null, 0L, null, 0L, 2, false, 1, 0, null, stamp, 0, 3120, 120818);
                // Closes the time-and-title row node. The spacer and progress track that follow
                // are direct children of the text column.
                stamp.end(true);
                layouts.SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(rowModifier, 3), stamp);
                ui.Modifier progressModifiers = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(rowModifier, 1.0F), (float) 1.5);
                // The track is white at 0.14 alpha and uses the same shape as the logo tint.
                ui.Modifier trackModifier = androidx.compose.foundation.a_2.b(progressModifiers, app.graphics.AppColor.withAlpha(nameColor, 0.14F), iconBorder);
                measure.MeasurePolicy trackPolicy = layouts.BoxLayouts2.rememberBoxMeasurePolicy(contentAlignment, false);
                int trackHash = stamp.compoundKeyHash;
                app.store.CompositionLocalMap trackLocals = stamp.currentLocalMap();
                ui.Modifier trackModifiers = ui.ComposedModifier.materialize(trackModifier, stamp);
                stamp.startReusableNode();
                if (stamp.inserting) stamp.createNode(factory);
                else stamp.useNode();
                app.store.ComposeRuntime.set(trackPolicy, setMeasure, stamp);
                app.store.ComposeRuntime.set(trackLocals, setDensity, stamp);
                if (stamp.inserting || !intrinsics.Intrinsics.areEqual(stamp.rememberedValue(), trackHash)) {
                    util.HashUtils.applyCompositeKeyHash(trackHash, stamp, trackHash, setHash);
                }
                app.store.ComposeRuntime.set(trackModifiers, setColModifiers, stamp);
                // getProgressPercent is clamped to the range 0 to 1 before use. For example, 1.3
                // becomes 1.0 and -0.2 becomes 0.0, so an overrunning or not-yet-started program
                // still renders a valid fill.
                ui.Modifier progressModifiers2 = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.e(rowModifier, app.settings.ListUtils.coerceIn(program.getProgressPercent(), 0.0F, 1.0F)), 1.0F);
                // The fill is opaque white when focused and white at 0.75 alpha otherwise.
                ui.Modifier progressInnerModifier = androidx.compose.foundation.a_2.b(progressModifiers2, app.graphics.AppColor.withAlpha(nameColor, focused ? 1.0F : 0.75F), iconBorder);
                layouts.BoxLayouts2.box(progressInnerModifier, stamp, 0);
                stamp.end(true);
                // Closes the track node first, then the compact EPG replace group.
                stamp.end(false);
            } else if (program != null) {
                // Non-compact EPG: title and time share one line, with the progress bar below.
                stamp.startReplaceGroup(350054496);
                layouts.BoxMeasurePolicy epgPolicy2 = layouts.BoxLayouts.rowMeasurePolicy(mainRowArrangement, horizontalCenter, stamp, 48);
                int epgHash2 = stamp.compoundKeyHash;
                app.store.CompositionLocalMap epgLocals2 = stamp.currentLocalMap();
                ui.Modifier epgModifiersOuter2 = ui.ComposedModifier.materialize(rowModifier, stamp);
                stamp.startReusableNode();
                if (stamp.inserting) stamp.createNode(factory);
                else stamp.useNode();
                app.store.ComposeRuntime.set(epgPolicy2, setMeasure, stamp);
                app.store.ComposeRuntime.set(epgLocals2, setDensity, stamp);
                if (stamp.inserting || !intrinsics.Intrinsics.areEqual(stamp.rememberedValue(), epgHash2)) {
                    util.HashUtils.applyCompositeKeyHash(epgHash2, stamp, epgHash2, setHash);
                }
                app.store.ComposeRuntime.set(epgModifiersOuter2, setColModifiers, stamp);
                String title = program.getTitle();
                final long titleColor = (focused) ? app.graphics.AppColor.withAlpha(nameColor, 0.9F) : app.graphics.AppColor.gray;
                long titleSize0 = 4294967296L;
                long titleSize = units.TextUnits.pack(titleSize0, gScale * 13.0F);
                if (!(1.0F > 0.0)) {
                    String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero").toString();
                    throw new IllegalArgumentException(message.toString());
                }
                // A weight of 1 makes the title take the line's remaining width, so the time
                // string sits at the line's end.
                ui.Modifier titleModifiers = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false);
                SettingsText.text(title, titleModifiers, titleColor, titleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, stamp, 0, 3120, 120816);
                layouts.SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.p(rowModifier, (float) 6), stamp);
                String timeString = strings.ButtonLabel.concat(sdf.format(new Date(program.getStartTime())), "–", sdf.format(new Date(program.getEndTime())));
                // Both time colors keep 0.8 alpha: focused rows use white and others use gray.
                long timeColor = focused ? app.graphics.AppColor.withAlpha(nameColor, 0.8F) : app.graphics.AppColor.withAlpha(app.graphics.AppColor.gray, 0.8F);
                SettingsText.text(timeString, null, timeColor, units.TextUnits.pack(titleSize0, 12.0F * gScale), null, null, 0L, null, 0L, 0, false, 1, 0, null, stamp, 0, 3072, 122866);
                stamp.end(true);
                layouts.SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(rowModifier, 3), stamp);
                // The non-compact track is clipped to a 2-radius rounded shape and tinted white at
                // 0.12 alpha.
                ui.Modifier progressModifiers3 = androidx.compose.foundation.a_2.b(draw.ClipModifiers.clip(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(rowModifier, 1.0F), (float) 3), shapes.Shapes.rounded(2)), app.graphics.AppColor.withAlpha(nameColor, 0.12F), iconBorder);
                measure.MeasurePolicy progressPolicy2 = layouts.BoxLayouts2.rememberBoxMeasurePolicy(contentAlignment, false);
                int progressHash2 = stamp.compoundKeyHash;
                app.store.CompositionLocalMap progressLocals2 = stamp.currentLocalMap();
                ui.Modifier progressModifiers4 = ui.ComposedModifier.materialize(progressModifiers3, stamp);
                stamp.startReusableNode();
                if (stamp.inserting) stamp.createNode(factory);
                else stamp.useNode();
                app.store.ComposeRuntime.set(progressPolicy2, setMeasure, stamp);
                app.store.ComposeRuntime.set(progressLocals2, setDensity, stamp);
                if (stamp.inserting || !intrinsics.Intrinsics.areEqual(stamp.rememberedValue(), progressHash2)) {
                    util.HashUtils.applyCompositeKeyHash(progressHash2, stamp, progressHash2, setHash);
                }
                app.store.ComposeRuntime.set(progressModifiers4, setColModifiers, stamp);
                ui.Modifier progressInnerModifier2 = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.e(rowModifier, app.settings.ListUtils.coerceIn(program.getProgressPercent(), 0.0F, 1.0F)), 1.0F);
                // The fill becomes white when focused. Otherwise it uses progressColor, the one
                // place that field is read.
                ui.Modifier progressFillModifiers = androidx.compose.foundation.a_2.b(progressInnerModifier2, focused ? nameColor : this.progressColor, iconBorder);
                layouts.BoxLayouts2.box(progressFillModifiers, stamp, 0);
                stamp.end(true);
                stamp.end(false);
            } else {
                // With no program, non-compact rows still emit an empty 12 sp text. Compact rows
                // open and close an empty group so the group sequence matches between
                // compositions.
                if (!compact) {
                    stamp.startReplaceGroup(351700720);
                    SettingsText.text("", null, 0L, units.TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, stamp, 3078, 0, 131062);
                    stamp.end(false);
                }
                else {stamp.startReplaceGroup(351771834);
                  stamp.end(false);
                }
            }
            // Closes the text column node. The badge groups that follow are siblings inside the
            // main row.
            stamp.end(true);
            stamp.startReplaceGroup(-793548906);
            final boolean showPreviewBadge = this.showPreviewBadge;
            if(compact) {
                stamp.startReplaceGroup(-793545769);
                final String country = channelInfo.country;
                String subtitle = channelInfo.quality;
                // Each chip is drawn only for a non-empty string. Its own replace group keeps the
                // slot layout fixed whether or not the chip appears.
                if (country.length() > 0) {
                    app.ui.helpers.IptvComposables.GroupChip(channelInfo.country, focused, stamp, (int) 0);
                }
                stamp.end(false);
                stamp.startReplaceGroup(-793542595);
                if (subtitle.length() > 0) {
                    app.ui.helpers.IptvComposables.GroupChip(subtitle, focused, stamp, (int) 0);
                }
                stamp.end(false);
                // In compact rows, the preview badge is a small play icon with a localized content
                // description.
                if (showPreviewBadge) {
                    u1.ImageVector playIcon = icons.PlayIcons.play();
                    String contentDesc = resources.Strings.stringResource(R.string.live_preview_badge, stamp);
                    ui.Modifier iconModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.o(rowModifier, (float) 5, 0.0F, 0.0F, 0.0F, 14), (float) 14);
                    material.IconComposables.icon(playIcon, contentDesc, iconModifier, nameColor, stamp, 3456, 0);
                }
            }
            stamp.end(false);
            stamp.startReplaceGroup(-793518250);
            // Non-compact rows show the preview badge as a 20-radius rounded surface in the
            // palette primary color instead. Because the two conditions differ on compact, a row
            // never shows both forms.
            if((showPreviewBadge && !compact)) {
                long redColor = ((app.theme.AppThemePalette) stamp.consume(app.theme.PaletteIcons.paletteIcons)).primary;
                shapes.RoundedShape rowShape = shapes.Shapes.rounded(20);
                ui.Modifier rowModifiers3 = androidx.compose.foundation.layout.a_2.o(rowModifier, 0.0F, 0.0F, (float) 6, 0.0F, 11);
                ButtonFrame.surface(rowModifiers3, rowShape, redColor, 0L, 0.0F, 0.0F, null, ChannelComposables.previewBadge, stamp, 12582918, 120);
            }

            stamp.end(false);
            stamp.startReplaceGroup(-793478314);
            // A favorite stream gets an extra icon tinted with the palette primary color.
            if(stream.isFavorite()) {
                u1.ImageVector favIcon = android.support.v4.media.session.b_2.A();
                long favColor = ((app.theme.AppThemePalette) stamp.consume(app.theme.PaletteIcons.paletteIcons)).primary;
                ui.Modifier iconModifier2 = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.m(rowModifier, 18), 0.0F, 0.0F, 4, 0.0F, 11);
                material.IconComposables.icon(favIcon, (String) null, iconModifier2, favColor, stamp, 432, 0);
            }
            stamp.end(false);
            // Closes the main row node. The overlay below is added to the outer box, after the
            // row.
            stamp.end(true);
            stamp.startReplaceGroup(832216166);
            // The overlay and indicator only appear while progress is above 0.
            if(progressAnim.getFloatValue() > 0.0F) {
                androidx.compose.foundation.layout.b_2 progressLineMeasurePolicy = androidx.compose.foundation.layout.b_2.a;
                ui.Modifier progressLineModifiers = progressLineMeasurePolicy.b();
                app.store.CompositionLocal paletteLocal = app.theme.PaletteIcons.paletteIcons;
                long progressLineColor = ((app.theme.AppThemePalette) stamp.consume(paletteLocal)).primary;
                // The overlay alpha grows with progress. For example, 0.5 gives 0.5 × 0.2 = 0.1,
                // and full progress peaks at 0.2.
                ui.Modifier progressLineModifiers2 = androidx.compose.foundation.a_2.b(progressLineModifiers, app.graphics.AppColor.withAlpha(progressLineColor, progressAnim.getFloatValue() * 0.2F), iconBorder);
                layouts.BoxLayouts2.box(progressLineModifiers2, stamp, 0);
                stamp.startReplaceGroup(832225530);
                Object progressComposer = stamp.rememberedValue();
                Object composableFactory = runtime.SlotMarkers.EMPTY;
                // The callback wrapping progress is created only on the first composition, when
                // the slot still holds the empty marker. It is then stored, so later
                // recompositions reuse the same instance.
                if(progressComposer == composableFactory) {
                    progressComposer = new lambdas.StateLambda(13, progressAnim);

                    stamp.updateRememberedValue(progressComposer);
                }
                functions.ActionCallback progressListener = (functions.ActionCallback) progressComposer;
                stamp.end(false);
                ui.Modifier progressLineModifiers3 = progressLineMeasurePolicy.a(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(rowModifier, 1.0F), (float) 3), ui.Alignment.bottomCenter);
                long dividerColor = ((app.theme.AppThemePalette) stamp.consume(paletteLocal)).primary;
                long transparent = app.graphics.AppColor.transparent;
                int dividerMaxLines = 0;
                float dividerMaxHeight = 0.0F;
                // The indicator is aligned to the bottom center of the outer box and drawn in the
                // palette primary color over a transparent track.
                material.DividerComposable.progressIndicator(progressListener, progressLineModifiers3, dividerColor, transparent, dividerMaxLines, dividerMaxHeight, null, stamp, 3078);
            }
            stamp.end(false);
            // Closes the outer box node opened at the start of the body.
            stamp.end(true);
        }
        else {
            stamp.skipToGroupEnd();
        }
        return lang.Unit.INSTANCE;
    }
}
