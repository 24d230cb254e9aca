/*
 * Builds an activation-details card as one column of rows: a title row holding the activation key
 * on a rounded surface, then an expiry row, a subscription row and a device-ID row. The
 * constructor captures an accent colour, the key, a day-count format string and several state
 * holders, and invoke reads those states each time it composes the card. Every row is emitted with
 * the same steps: start a node, create it or reuse it, then update its measure policy, locals, key
 * hash and modifier, emit its children, and close it with endGroup(true). The expiry and
 * subscription rows sit inside keyed groups that are opened and closed whether or not the row is
 * shown.
 */
package app.navigation;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

import app.composable.ComposableLambdaFactory;
import app.font.FontSource;
import app.font.FontWeight;
import app.functions.Function2;
import app.graphics.AppColor;
import app.graphics.ColorUtils;
import app.hash.HashUtils;
import app.intrinsics.Intrinsics;
import app.lang.Unit;
import app.layout.Arrangement;
import app.layout.BoxLayouts;
import app.layout.BoxLayouts2;
import app.layout.BoxMeasurePolicy;
import app.layout.ColumnRowLayout;
import app.layout.ComposableRef;
import app.layout.HorizontalSpacing;
import app.modifier.Alignment;
import app.modifier.ComposedModifier;
import app.modifier.Horizontal;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactories;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.shape.Shapes;
import app.snapshot.ButtonLabel;
import app.store.AnimatedState;
import app.store.Composer;
import app.store.ComposeRuntimeKt;
import app.store.CompositionLocalMap;
import app.store.MutableState;
import app.support.AppUtils;
import app.ui.ComposeScreens;
import app.ui.common.UiSupport;
import app.widgets.ButtonFrame;
import app.widgets.SettingsText;

import com.evrino.pro.player.R;

import java.util.Arrays;

/**
 * Keeps every input as a final field so that invoke, which receives only the composer and a flags
 * number, can draw the whole card. The day-count format is passed to String.format with a single
 * Integer argument, so it may refer only to that one argument and must accept an integer.
 */
public final class ActivationInfo implements Function2 {
    /**
     * A packed colour value. It is drawn at 0.15 alpha as the key surface's background and is also
     * handed to the surface content.
     */
    public final long accentColor;
    public final String activationKey;
    /**
     * Compared with the literal "lifetime"; that value hides the expiry row however large
     * expiryTime is.
     */
    public final MutableState licenseType;
    /**
     * A timestamp given to UiSupport.formatDate. It must be above 0 for the expiry row to appear.
     */
    public final AnimatedState expiryTime;
    /**
     * A day count. A negative value drops the "(n)" suffix and also turns off the short-term
     * highlight.
     */
    public final AnimatedState daysRemaining;
    public final String daysFormat;
    /**
     * Compared with the current time in seconds to choose the subscription colour. A value of 0 or
     * less gives the dimmed colour.
     */
    public final AnimatedState subscriptionExpiry;
    public final AnimatedState subscriptionDaysRemaining;
    /**
     * Read as a String and shown in a monospace font. Any other value type makes the cast in
     * invoke throw.
     */
    public final AnimatedState deviceId;

    public ActivationInfo(long accentColor, String activationKey, MutableState licenseType, MutableState expiryTime, MutableState daysRemaining, String daysFormat, MutableState subscriptionExpiry, MutableState subscriptionDaysRemaining, MutableState deviceId) {
        this.accentColor = accentColor;
        this.activationKey = activationKey;
        this.licenseType = licenseType;
        this.expiryTime = expiryTime;
        this.daysRemaining = daysRemaining;
        this.daysFormat = daysFormat;
        this.subscriptionExpiry = subscriptionExpiry;
        this.subscriptionDaysRemaining = subscriptionDaysRemaining;
        this.deviceId = deviceId;
    }

    /**
     * Casts the arguments to a Composer and a Number; other types throw ClassCastException. Both
     * the draw path and the skip path return Unit.
     */
    @Override
    public final Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) flags).intValue();
        // Top alignment, kept for the device-ID row at the end. The expiry row looks up the same
        // alignment again on its own.
        Horizontal horizontal = Alignment.top;
        // Skips the whole body when nothing changed and the composer allows skipping
        if ((intValue & 3) != 2 || !composer.canSkip()) {
            Modifier paddedModifier = a_2.k(ModifierCompanion.empty, 20);
            HorizontalSpacing spacing = Arrangement.spaceBetween;
            Horizontal horizontal2 = Alignment.centerVertically;
            // The outer column spaces its children 12 apart and centres them horizontally. Every
            // row below becomes one of its children.
            ComposableRef columnPolicy = ColumnRowLayout.columnPolicy(Arrangement.spacedBy(12), Alignment.centerHorizontally, composer, 6);
            // The key hash, the locals and the materialized modifier are read before startNode.
            // Every node in this method follows that same order.
            int columnKeyHash = composer.keyHash;
            CompositionLocalMap columnLocals = composer.currentLocals();
            Modifier columnModifier = ComposedModifier.materialize(paddedModifier, composer);
            ComposeNodeCompanion.instance.getClass();
            NodeConstructor nodeConstructor = ComposeNodeFactories.constructor;
            // While inserting, a new node is built from the shared constructor; on later passes
            // the node already at this position is reused. This pattern repeats for each row.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.update(columnPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
            ComposeRuntimeKt.update(columnLocals, ComposeNodeFactories.setLocals, composer);
            NodeSetter keyHashSetter = ComposeNodeFactories.setKeyHash;
            // The key hash is written only for a new node, or when the remembered value differs
            // from the current hash. That avoids rewriting it on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                HashUtils.updateHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
            }
            ComposeRuntimeKt.update(columnModifier, ComposeNodeFactories.setModifier, composer);
            Modifier titleRowModifier = c_2.e(ModifierCompanion.empty, 1.0f);
            Horizontal horizontal3 = Alignment.centerVertically;
            // The title row pairs spaceBetween with vertical centring, so the title text and the
            // key surface share one line.
            BoxMeasurePolicy titleRowPolicy = BoxLayouts.rowPolicy(spacing, horizontal2, composer, 54);
            int titleRowKeyHash = composer.keyHash;
            CompositionLocalMap titleRowLocals = composer.currentLocals();
            Modifier titleRowMaterialized = ComposedModifier.materialize(titleRowModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter policySetter = ComposeNodeFactories.setMeasurePolicy;
            ComposeRuntimeKt.update(titleRowPolicy, policySetter, composer);
            NodeSetter localsSetter = ComposeNodeFactories.setLocals;
            ComposeRuntimeKt.update(titleRowLocals, localsSetter, composer);
            NodeSetter hashSetter = ComposeNodeFactories.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(titleRowKeyHash))) {
                HashUtils.updateHash(titleRowKeyHash, composer, titleRowKeyHash, hashSetter);
            }
            ComposeRuntimeKt.update(titleRowMaterialized, ComposeNodeFactories.setModifier, composer);
            // The localized title gets a key emoji prefix. Its text comes from the string resource
            // for the current configuration.
            String title = ButtonLabel.concat("🔑 ", ComposeScreens.localString(R.string.p3_activation_app, composer));
            long titleSize = AppUtils.sp(16);
            long foreground = AppColor.foreground;
            // The title is drawn at 16sp in foreground at 0.6 alpha. The trailing integers are
            // passed through to SettingsText as given.
            SettingsText.text(title, null, AppColor.withAlpha(foreground, 0.6f), titleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            long accent = this.accentColor;
            // A rounded(20) surface tinted with the accent at 0.15 alpha. Its content is a
            // composable lambda wrapping SeekOverlayContent, built from the same accent and the
            // activation key.
            ButtonFrame.surface(null, Shapes.rounded(20), AppColor.withAlpha(accent, 0.15f), 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.lambda(1750482683, new SeekOverlayContent(0, accent, this.activationKey), composer), composer, 12582912, 121);
            // Closes the title row node, so the rows that follow are emitted as siblings inside
            // the column.
            composer.endGroup(true);
            // Opens a group around the optional expiry row. The group is ended at the
            // endGroup(false) after the branch whether or not the row was emitted.
            composer.startGroup(-1163934676);
            // Example: licenseType "monthly" with expiryTime 0 hides the row. "monthly" with a
            // positive time shows it. "lifetime" hides it for any time.
            if (!Intrinsics.areEqual((String) this.licenseType.getValue(), "lifetime") && ((Number) this.expiryTime.getValue()).longValue() > 0) {
                Modifier expiryRowModifier = c_2.e(ModifierCompanion.empty, 1.0f);
                Horizontal horizontal4 = Alignment.top;
                BoxMeasurePolicy expiryRowPolicy = BoxLayouts.rowPolicy(spacing, horizontal4, composer, 6);
                int expiryRowKeyHash = composer.keyHash;
                CompositionLocalMap expiryRowLocals = composer.currentLocals();
                Modifier expiryRowMaterialized = ComposedModifier.materialize(expiryRowModifier, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeKt.update(expiryRowPolicy, policySetter, composer);
                ComposeRuntimeKt.update(expiryRowLocals, localsSetter, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(expiryRowKeyHash))) {
                    HashUtils.updateHash(expiryRowKeyHash, composer, expiryRowKeyHash, hashSetter);
                }
                ComposeRuntimeKt.update(expiryRowMaterialized, ComposeNodeFactories.setModifier, composer);
                SettingsText.text(ComposeScreens.localString(R.string.act_expires_on, composer), null, AppColor.withAlpha(foreground, 0.45f), AppUtils.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                // Builds the value text as the formatted date, two spaces, then the day count in
                // brackets. For example, with a format of "%d days" and 5 days, the suffix is "
                // (5 days)".
                StringBuilder sb = new StringBuilder();
                sb.append(UiSupport.formatDate(((Number) this.expiryTime.getValue()).longValue()));
                // When the day count is negative, only the date is shown.
                if (((Number) this.daysRemaining.getValue()).intValue() >= 0) {
                    sb.append("  (" + String.format(this.daysFormat, Arrays.copyOf(new Object[]{Integer.valueOf(((Number) this.daysRemaining.getValue()).intValue())}, 1)) + ")");
                }
                String string = sb.toString();
                long expirySize = AppUtils.sp(13);
                FontWeight fontWeight = FontWeight.semiBold;
                // The day count is read again to choose the colour. Example: -1 and 8 keep
                // foreground, while 0 through 7 take the highlight colour.
                int days = ((Number) this.daysRemaining.getValue()).intValue();
                // Fewer than 8 days left is highlighted
                SettingsText.text(string, null, (days < 0 || days >= 8) ? foreground : ColorUtils.fromArgb(4294944550L), expirySize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                // Closes the expiry row node opened inside the branch.
                composer.endGroup(true);
            }
            // Closes the plain conditional group; false marks it as a group that is not a node.
            composer.endGroup(false);
            composer.startGroup(-1163900629);
            AnimatedState subscriptionDays = this.subscriptionDaysRemaining;
            AnimatedState subscriptionEnd = this.subscriptionExpiry;
            // The row shows when either value is set. Example: expiry 0 with days 3 still shows
            // the row; it formats date 0 and uses the dimmed colour, since expiry is checked
            // first.
            if (((Number) subscriptionEnd.getValue()).longValue() > 0 || ((Number) subscriptionDays.getValue()).intValue() >= 0) {
                // This divider is emitted only inside the branch, so it appears and disappears
                // together with the subscription row.
                BoxLayouts2.spacer(androidx.compose.foundation.a_2.b(c_2.g(c_2.e(ModifierCompanion.empty, 1.0f), 1), AppColor.withAlpha(foreground, 0.06f), ColorUtils.rectangle), composer, 6);
                Modifier subscriptionRowModifier = c_2.e(ModifierCompanion.empty, 1.0f);
                // Uses centerVertically, unlike the expiry row's top alignment.
                BoxMeasurePolicy subscriptionRowPolicy = BoxLayouts.rowPolicy(spacing, horizontal3, composer, 54);
                int subscriptionRowKeyHash = composer.keyHash;
                CompositionLocalMap subscriptionRowLocals = composer.currentLocals();
                Modifier subscriptionRowMaterialized = ComposedModifier.materialize(subscriptionRowModifier, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeKt.update(subscriptionRowPolicy, policySetter, composer);
                ComposeRuntimeKt.update(subscriptionRowLocals, localsSetter, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(subscriptionRowKeyHash))) {
                    HashUtils.updateHash(subscriptionRowKeyHash, composer, subscriptionRowKeyHash, hashSetter);
                }
                ComposeRuntimeKt.update(subscriptionRowMaterialized, ComposeNodeFactories.setModifier, composer);
                SettingsText.text(ComposeScreens.localString(R.string.settings_subscription_title, composer), null, AppColor.withAlpha(foreground, 0.6f), AppUtils.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                // Unset, expired (seconds timestamp), expiring soon, or active
                long subscriptionColor = ((Number) this.subscriptionExpiry.getValue()).longValue() <= 0 ? AppColor.withAlpha(foreground, 0.4f) : System.currentTimeMillis() / 1000 > ((Number) subscriptionEnd.getValue()).longValue() ? ColorUtils.fromArgb(4294922834L) : ((Number) subscriptionDays.getValue()).intValue() >= 0 && ((Number) subscriptionDays.getValue()).intValue() < 8 ? ColorUtils.fromArgb(4294944550L) : ColorUtils.fromArgb(4278249078L);
                StringBuilder sb2 = new StringBuilder();
                // Same text layout as the expiry row: the date, then a "(n)" suffix only when the
                // day count is 0 or more.
                sb2.append(UiSupport.formatDate(((Number) subscriptionEnd.getValue()).longValue()));
                if (((Number) subscriptionDays.getValue()).intValue() >= 0) {
                    sb2.append("  (" + String.format(this.daysFormat, Arrays.copyOf(new Object[]{Integer.valueOf(((Number) subscriptionDays.getValue()).intValue())}, 1)) + ")");
                }
                // Worked colour choice: expiry 1000 with a clock of 2000000 ms gives 2000 s, which
                // is greater than 1000, so the expired colour is used even if days is 5. Expiry 0
                // gives foreground at 0.4 for any day count.
                SettingsText.text(sb2.toString(), null, subscriptionColor, AppUtils.sp(13), FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                // Closes the subscription row node before the branch's group is ended.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // A divider drawn outside any condition, so the device-ID row is always separated from
            // whatever comes before it.
            BoxLayouts2.spacer(androidx.compose.foundation.a_2.b(c_2.g(c_2.e(ModifierCompanion.empty, 1.0f), 1), AppColor.withAlpha(foreground, 0.06f), ColorUtils.rectangle), composer, 6);
            Modifier deviceRowModifier = c_2.e(ModifierCompanion.empty, 1.0f);
            // The device-ID row uses top alignment and spaceBetween, placing the label and the
            // value at opposite ends.
            BoxMeasurePolicy deviceRowPolicy = BoxLayouts.rowPolicy(spacing, horizontal, composer, 6);
            int deviceRowKeyHash = composer.keyHash;
            CompositionLocalMap deviceRowLocals = composer.currentLocals();
            Modifier deviceRowMaterialized = ComposedModifier.materialize(deviceRowModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.update(deviceRowPolicy, policySetter, composer);
            ComposeRuntimeKt.update(deviceRowLocals, localsSetter, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(deviceRowKeyHash))) {
                HashUtils.updateHash(deviceRowKeyHash, composer, deviceRowKeyHash, hashSetter);
            }
            ComposeRuntimeKt.update(deviceRowMaterialized, ComposeNodeFactories.setModifier, composer);
            SettingsText.text(ComposeScreens.localString(R.string.dev_id_label, composer), null, AppColor.withAlpha(foreground, 0.35f), AppUtils.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            // The cast to String throws if the state holds another type. A null value passes the
            // cast unchanged.
            String deviceIdText = (String) this.deviceId.getValue();
            long deviceIdSize = AppUtils.sp(12);
            // Monospace at 12sp and 0.55 alpha; the label above it uses 0.35 alpha.
            SettingsText.text(deviceIdText, null, AppColor.withAlpha(foreground, 0.55f), deviceIdSize, null, FontSource.monospace, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 130994);
            // The first call closes the device-ID row; the second closes the outer column opened
            // at the start.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Reached only when the low two flag bits equal 2 and the composer allows skipping.
            // Nothing is emitted, and the previous output is kept.
            composer.skipRemaining();
        }
        return Unit.INSTANCE;
    }
}
