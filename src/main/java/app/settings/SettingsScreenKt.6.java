package app.settings;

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
public abstract class SettingsScreenKt {
    public static u1.e_2 cachedIcon;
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
}
