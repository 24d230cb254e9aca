package app.settings;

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
public abstract class SettingsScreenKt {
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
}
