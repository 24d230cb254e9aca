/*
 * Composable bodies for seek feedback. Kinds 0 and 1 draw one bold text at size 12 from the stored
 * string and differ only in padding. Kind 2, set up by the MutableState constructor, lays out an
 * icon and a seconds label with 8-unit spacing and horizontal centering. A positive offset gives a
 * forward icon, a negative offset gives the replay icon, and zero falls back to a Boolean state to
 * pick the direction and a fixed ten-second label.
 */
package app.navigation;

import app.ui.activation.ActivationScreens;
import app.graphics.AppColor;
import app.hashing.HashUtils;
import app.home.ui.AccountScreens;
import app.layout.Arrangement;
import app.layout.ArrangementSpacing;
import app.layout.BoxLayouts;
import app.layout.BoxMeasurePolicy;
import app.material.IconComposables;
import app.material.SettingsText;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactories;
import app.node.ComposeNodeSetter;
import app.node.NodeSetter;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.CompositionLocalMap;
import app.store.MutableState;
import app.store.State;
import app.text.FontWeight;
import app.ui.Alignment;
import app.ui.ComposedModifier;
import app.ui.Horizontal;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.support.AppUtils;
import app.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SeekOverlayContent implements Function2 {
    public final int kind;
    /**
     * Holds a String for kinds 0 and 1 and a Boolean MutableState for kind 2; each branch casts it
     * to the type its constructor stored.
     */
    public final Object text;
    public final long offsetMillis;

    /**
     * kind must be 0 or 1 here, because kind 2 casts text to MutableState.
     */
    public SeekOverlayContent(int kind, long offsetMillis, String str) {
        this.kind = kind;
        this.text = str;
        this.offsetMillis = offsetMillis;
    }

    public SeekOverlayContent(long offsetMillis, MutableState mutableState) {
        this.kind = 2;
        this.offsetMillis = offsetMillis;
        this.text = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ImageVector replay10Icon;
        String str;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer is skipping, nothing
                // changed and the group is skipped. For kinds 0 and 1, the long field goes in the
                // same argument position that kind 2 fills with AppColor.TEXT.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    long fontSize = AppUtils.dpOffsetFromInt(12);
                    SettingsText.Text((String) this.text, androidx.compose.foundation.layout.a_2.l(ModifierCompanion.companion, 10, 3), this.offsetMillis, fontSize, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    long fontSize2 = AppUtils.dpOffsetFromInt(12);
                    SettingsText.Text((String) this.text, androidx.compose.foundation.layout.a_2.l(ModifierCompanion.companion, 12, 4), this.offsetMillis, fontSize2, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199728, 0, 131024);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    Modifier padding = androidx.compose.foundation.layout.a_2.l(ModifierCompanion.companion, 28, 20);
                    Horizontal horizontal = Alignment.CENTER_HORIZONTALLY;
                    ArrangementSpacing spacing = Arrangement.spacedBy(8);
                    State forwardState = (MutableState) this.text;
                    BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(spacing, horizontal, composer3, 54);
                    // Node emission follows the layout pattern: read the key hash and locals,
                    // start a reusable node, create it when inserting or reuse it otherwise, then
                    // set the measure policy, locals, key hash and modifier before emitting
                    // children.
                    int compoundKeyHash = composer3.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer3.currentCompositionLocalMap();
                    Modifier materialize = ComposedModifier.materialize(padding, composer3);
                    ComposeNodeCompanion.instance.getClass();
                    ComposeNodeSetter composeNodeSetter = ComposeNodeFactories.nodeFactory;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(composeNodeSetter);
                    } else {
                        composer3.useNode();
                    }
                    ComposeRuntimeKt.set(measurePolicy, ComposeNodeFactories.setMeasurePolicy, composer3);
                    ComposeRuntimeKt.set(currentCompositionLocalMap, ComposeNodeFactories.setLocalMap, composer3);
                    NodeSetter nodeSetter = ComposeNodeFactories.setCompositeKeyHash;
                    // The key hash is written only on insert or when the remembered value differs
                    // from the current hash.
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        HashUtils.setCompositeKeyHash(compoundKeyHash, composer3, compoundKeyHash, nodeSetter);
                    }
                    ComposeRuntimeKt.set(materialize, ComposeNodeFactories.setModifier, composer3);
                    long offset = this.offsetMillis;
                    // A zero offset shows the direction of the last seek.
                    if (offset > 0 || (offset == 0 && ((Boolean) forwardState.getValue()).booleanValue())) {
                        replay10Icon = ActivationScreens.buildForward10Icon();
                    } else {
                        replay10Icon = AccountScreens.getReplay10Icon();
                    }
                    long tint = AppColor.TEXT;
                    IconComposables.Icon(replay10Icon, null, androidx.compose.foundation.layout.c_2.m(ModifierCompanion.companion, 36), tint, composer3, 3504, 0);
                    // Division truncates toward zero: 15500 gives "+15s", -9500 gives "-9s"
                    // through the quotient's own minus sign, and -500 gives "0s" beside the replay
                    // icon.
                    if (offset > 0) {
                        str = "+" + (offset / 1000) + "s";
                    } else if (offset < 0) {
                        str = (offset / 1000) + "s";
                    } else if (((Boolean) forwardState.getValue()).booleanValue()) {
                        str = "+10s";
                    } else {
                        str = "-10s";
                    }
                    SettingsText.Text(str, null, tint, AppUtils.dpOffsetFromInt(28), FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 200064, 0, 131026);
                    // Closes the node opened by startReusableNode, after the icon and label have
                    // been emitted as its children.
                    composer3.endNode(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
