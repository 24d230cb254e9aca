/*
 * Lays out the activation screen inside a BoxWithConstraints scope. It turns the available width
 * and height into one ActivationDimens of scale factors, paddings, gaps and text values, and keeps
 * that value until the size changes. It then emits an outer column holding a width-capped, padded
 * content column with the header and title block, followed by a footer that is either stacked or
 * side by side. The constructor's strings, callbacks, color and loading state pass through to
 * ActivationScreens.showActivationInfo and showActivationPanel. Only the loading state is also
 * paired with a remembered StateUpdater.
 */
package app.activation2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.activation3.ActivationState;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.activation.ActivationScreens;
import app.ui2.StateUpdater;

import c0.l1_2;
import c0.n1_2;
import c0.s0_2;

import java.util.Locale;

import app.store.c2_2;
import app.store.d1_2;
import app.store.o0;
import app.store.t0_2;

/**
 * Every field is final and is read on each call to c; all of them flow only into the footer.
 */
public final class ActivationScreen implements t9.f_2 {
    public final String label;

    public final String title;

    public final String subtitle;

    public final ActivationState colors;

    public final String message;

    public final boolean enabled;

    public final float borderWidth;

    public final m1.n_2 textStyle;

    public final t9.a_2 onDismiss;

    public final t9.a_2 onRetry;

    public final long color;

    public final t9.a_2 onManage;

    public final t0_2 loadingState;

    public ActivationScreen(String label, String title, String subtitle, ActivationState colors, String message, boolean enabled, float borderWidth, m1.n_2 textStyle, t9.a_2 onDismiss, t9.a_2 onRetry, long color, t9.a_2 onManage, t0_2 loadingState) {
        this.label = label;
        this.title = title;
        this.subtitle = subtitle;
        this.colors = colors;
        this.message = message;
        this.enabled = enabled;
        this.borderWidth = borderWidth;
        this.textStyle = textStyle;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.color = color;
        this.onManage = onManage;
        this.loadingState = loadingState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        c0.w_2 constraintsScope = (c0.w_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Float one = 1.0F;
        u9.j_2.f(constraintsScope, "$this$BoxWithConstraints");
        // If the 6 bits of changed are clear, 4 or 2 is added from composer.f(constraintsScope);
        // e.g. changed 16 with f false becomes 18, and only a value whose 0x13 bits equal 18 lets
        // composer.D() send control to composer.Q() instead of the layout.
        if ((((changed & 6) == 0 ? changed | (composer.f(constraintsScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            float availableWidth = constraintsScope.b();
            float availableHeight = constraintsScope.a();
            // composer.W(-231255694) opens a group that composer.p(false) closes once dimens is
            // taken; sizeChanged ORs composer.c over both axes, so a change in either one counts.
            composer.W(-231255694);
            boolean sizeChanged = composer.c(availableWidth) | composer.c(availableHeight);
            Object remembered = composer.M();
            o0 empty = v0.l_2.a;
            // Dimensions are recomputed only when the available size changes.
            if (sizeChanged || remembered == empty) {
                float contentWidth = constraintsScope.b();
                float height = constraintsScope.a();
                Float half = 0.5F;
                float width = 320.0F;
                // width is contentWidth raised to at least 320 and height is raised to at least
                // 240, so a 300 by 200 scope becomes 320 by 240 while contentWidth itself stays
                // 300.
                if (!(contentWidth < 320.0F)) {
                    width = contentWidth;
                }
                if (height < 240.0F) {
                    height = 240.0F;
                }
                // Compact is anything under 640 wide or 400 high, Expanded is 900 by 480 and up,
                // and Medium lies between; e.g. 800 by 480 is Medium because 800 is under 900, and
                // 1000 by 560 is Expanded.
                ScreenSizeClass sizeClass = !(width < 640.0F) && !(height < 400.0F)
                        ? !(width < 900.0F) && !(height < 480.0F) ? ScreenSizeClass.Expanded : ScreenSizeClass.Medium
                        : ScreenSizeClass.Compact;
                boolean large = width >= 1200.0F || height >= 675.0F;
                float scale;
                // Inside the band from 880 to 1040 wide and 495 to 585 high, scale is exactly 1.0.
                // Elsewhere the smaller axis ratio is taken against 1920 by 1080 for large screens
                // or 960 by 540 otherwise, then passed to p0.k.W with that branch's bounds; e.g.
                // 800 by 480 gives min(0.833, 0.889) = 0.833 with 0.68 and 1.28.
                if (880.0F <= width && width <= 1040.0F && 495.0F <= height && height <= 585.0F) {
                    scale = 1.0F;
                } else {
                    scale = large ? p0.k.W(Math.min(width / 1920.0F, height / 1080.0F), 0.72F, 1.12F)
                            : p0.k.W(Math.min(width / 960.0F, height / 540.0F), 0.68F, 1.28F);
                }
                // Text follows only 88 percent of the layout scale: scale 1.0 gives 1.0 and scale
                // 0.8 gives 0.824 before p0.k.W applies 0.72 and 1.22.
                float textScale = p0.k.W(0.88F * scale + 0.12F, 0.72F, 1.22F);
                // The three flags use different cut-offs, so 800 by 450 is narrow and shortHeight
                // but not compactLayout.
                boolean narrow = width < 840.0F || height < 460.0F;
                boolean compactLayout = width < 760.0F || height < 420.0F;
                boolean shortHeight = height < 500.0F;
                // Footer weights by size class ordinal: 0 gives 1 and 1, 1 gives 0.5 and 0.5, and
                // 2 gives 0.46 and 0.54. Any other ordinal throws e9.f_2, as do the later ordinal
                // switches.
                int weightOrdinal = sizeClass.ordinal();
                e9.k weights;
                if (weightOrdinal != 0) {
                    if (weightOrdinal != 1) {
                        if (weightOrdinal != 2) {
                            throw new e9.f_2();
                        }
                        Float leftWeight = 0.46F;
                        Float rightWeight = 0.54F;
                        weights = new e9.k(leftWeight, rightWeight);
                    } else {
                        weights = new e9.k(half, half);
                    }
                } else {
                    weights = new e9.k(one, one);
                }
                float footerWeightLeft = ((Number) weights.d).floatValue();
                float footerWeightRight = ((Number) weights.e).floatValue();
                // Only ordinal 2 replaces contentWidth, with 94 percent of width capped at 1040:
                // width 1000 gives 940 and width 1200 gives 1040. Ordinals 0 and 1 keep the raw
                // constraint width, which can be below the 320 floor applied to width.
                int widthOrdinal = sizeClass.ordinal();
                if (widthOrdinal != 0 && widthOrdinal != 1) {
                    if (widthOrdinal != 2) {
                        throw new e9.f_2();
                    }
                    contentWidth = Math.min(0.94F * width, 1040.0F);
                }
                // Each colorFromScale call takes textScale plus a base, a lower and an upper
                // value, e.g. 14, 13 and 17 here; the long results go unchanged into
                // ActivationDimens.
                long bodyText = ActivationScreens.colorFromScale(textScale, 14.0F, 13.0F, 17.0F);
                long bodyLine = ActivationScreens.colorFromScale(textScale, 21.0F, 19.0F, 25.0F);
                long captionText = ActivationScreens.colorFromScale(textScale, 12.0F, 11.5F, 14.0F);
                long captionLine = ActivationScreens.colorFromScale(textScale, 17.0F, 16.0F, 20.0F);
                float basePadding = p0.k.W(52.0F * scale, 28.0F, 72.0F);
                b3.e_2 horizontalPadding = new b3.e_2(basePadding);
                b3.e_2 relativePadding = new b3.e_2(0.048F * width);
                // 4.8 percent of width replaces the scaled padding whenever it is larger, e.g.
                // 92.16 at width 1920.
                if (horizontalPadding.compareTo(relativePadding) < 0) {
                    horizontalPadding = relativePadding;
                }
                // Short screens start vertical padding from 28 instead of 36, and narrow ones
                // start the gutter from 20 instead of 28, both multiplied by scale.
                float verticalPadding = p0.k.W((shortHeight ? 28.0F : 36.0F) * scale, 18.0F, 56.0F);
                float gutter = p0.k.W((narrow ? 20.0F : 28.0F) * scale, 14.0F, 40.0F);
                // The badge base is 60, 68 or 76 for ordinals 0, 1 and 2 before scaling.
                int badgeOrdinal = sizeClass.ordinal();
                float logoBase = 76.0F;
                float badgeBase;
                if (badgeOrdinal != 0) {
                    if (badgeOrdinal != 1) {
                        if (badgeOrdinal != 2) {
                            throw new e9.f_2();
                        }
                        badgeBase = 76.0F;
                    } else {
                        badgeBase = 68.0F;
                    }
                } else {
                    badgeBase = 60.0F;
                }
                float badgeSize = p0.k.W(badgeBase * scale, 52.0F, 88.0F);
                long titleText = ActivationScreens.colorFromScale(textScale, 24.0F, 20.0F, 30.0F);
                long tagText = ActivationScreens.colorFromScale(textScale, 10.0F, 9.5F, 12.0F);
                long subtitleText = ActivationScreens.colorFromScale(textScale, 19.0F, 16.0F, 23.0F);
                long subtitleLine = ActivationScreens.colorFromScale(textScale, 25.0F, 21.0F, 29.0F);
                long labelText = ActivationScreens.colorFromScale(textScale, 13.0F, 12.0F, 15.0F);
                long labelLine = ActivationScreens.colorFromScale(textScale, 19.0F, 17.0F, 22.0F);
                long smallText = ActivationScreens.colorFromScale(textScale, 12.0F, 11.5F, 13.5F);
                long smallLine = ActivationScreens.colorFromScale(textScale, 14.0F, 13.0F, 16.0F);
                float baseSpacing = 14.0F * scale;
                float statusPadH = p0.k.W(baseSpacing, 12.0F, 20.0F);
                float statusPadV = p0.k.W(10.0F * scale, 8.0F, 14.0F);
                float headerGap = p0.k.W((shortHeight ? 14.0F : 18.0F) * scale, 10.0F, 24.0F);
                float sectionGap = p0.k.W((shortHeight ? 12.0F : 16.0F) * scale, 8.0F, 20.0F);
                float buttonHeight = p0.k.W(48.0F * scale, 44.0F, 54.0F);
                long buttonText = ActivationScreens.colorFromScale(textScale, 12.0F, 11.5F, 14.0F);
                float iconSize = p0.k.W(22.0F * scale, 20.0F, 26.0F);
                float iconGap = p0.k.W(12.0F * scale, 8.0F, 14.0F);
                float strokeWidth = 2;
                float chipPadH = p0.k.W(baseSpacing, 10.0F, 18.0F);
                float chipPadV = p0.k.W(8.0F * scale, 6.0F, 12.0F);
                // The logo base starts at 76, which ordinal 1 keeps; ordinal 0 lowers it to 72 and
                // ordinal 2 raises it to 84.
                int logoOrdinal = sizeClass.ordinal();
                if (logoOrdinal != 0) {
                    if (logoOrdinal != 1) {
                        if (logoOrdinal != 2) {
                            throw new e9.f_2();
                        }
                        logoBase = 84.0F;
                    }
                } else {
                    logoBase = 72.0F;
                }
                float logoSize = p0.k.W(logoBase * scale, 64.0F, 96.0F);
                float horizontalPaddingValue = horizontalPadding.d;
                // Arguments are positional and many share a type, so swapping two floats or two
                // longs would still compile but misplace a size. The last value is 85 percent of
                // the floored width.
                ActivationDimens computed = new ActivationDimens(sizeClass, scale, textScale, compactLayout, narrow, contentWidth,
                        footerWeightLeft, footerWeightRight, horizontalPaddingValue, verticalPadding, gutter, badgeSize,
                        titleText, tagText, subtitleText, subtitleLine, labelText, labelLine, bodyText, bodyLine,
                        captionText, captionLine, smallText, smallLine, statusPadH, statusPadV, headerGap, sectionGap,
                        buttonHeight, buttonText, iconSize, iconGap, strokeWidth, chipPadH, chipPadV, logoSize,
                        width * 0.85F);
                // The new dimens is passed to composer.g0 and used directly on this call; later
                // calls with an unchanged size cast the value from composer.M instead.
                composer.g0(computed);
                remembered = computed;
            }
            ActivationDimens dimens = (ActivationDimens) remembered;
            composer.p(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            c2_2 paletteLocal = PaletteIcons.LocalPalette;
            // The palette is read from PaletteIcons.LocalPalette through composer.k; its black and
            // abyss colors feed the full-size background.
            AppThemePalette palette = (AppThemePalette) composer.k(paletteLocal);
            long black = palette.black;
            o1.v_2 blackColor = new o1.v_2(black);
            long abyss = palette.abyss;
            h1.o_2 backgroundModifier = androidx.compose.foundation.a_2.a(fillMaxSize,
                    kb.k.N(f9.m_2.n0(new o1.v_2[]{blackColor, new o1.v_2(abyss)})), null, 6);
            Float zero = 0.0F;
            // The glow layer has three stops: redGlow passed through o1.v_2.c with 0.35 at 0, then
            // transparent at 0.55 and at 1. It is sized by dimens.glowRadius.
            long glow = o1.v_2.c(((AppThemePalette) composer.k(paletteLocal)).redGlow, 0.35F);
            o1.v_2 glowColor = new o1.v_2(glow);
            e9.k glowStop = new e9.k(zero, glowColor);
            Float middle = 0.55F;
            long transparent = o1.v_2.l;
            o1.v_2 middleColor = new o1.v_2(transparent);
            e9.k middleStop = new e9.k(middle, middleColor);
            o1.v_2 endColor = new o1.v_2(transparent);
            e9.k[] stops = {glowStop, middleStop, new e9.k(one, endColor)};
            float glowRadius = dimens.glowRadius;
            float gutter = dimens.endGutter;
            c0.p_2.a(androidx.compose.foundation.a_2.a(backgroundModifier, kb.k.M(stops, glowRadius, 10), null, 6), composer, 0);
            h1.o_2 scrollModifier = p0.i_2.v(fillMaxSize, p0.i_2.t(composer));
            h1.e_2 centerHorizontally = h1.b_2.q;
            s0_2 topArrangement = c0.i_2.c;
            c0.y_2 outerPolicy = c0.x_2.a(topArrangement, centerHorizontally, composer, 48);
            // Each layout node follows the same steps. It records composer.P and composer.m(),
            // builds its modifier and calls composer.a0(). It is created through composer.l when
            // composer.O is true, or composer.j0() runs otherwise. Then its policy, locals, key
            // hash and modifier are set; the content and footer nodes repeat this order.
            int outerKeyHash = composer.P;
            d1_2 outerLocals = composer.m();
            h1.o_2 outerModifier = h1.a_2.c(scrollModifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeConstructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(outerPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(outerLocals, setLocals, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), outerKeyHash)) {
                m0.i_2.D(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(outerModifier, setModifier, composer);
            float minHeight = constraintsScope.a();
            h1.l_2 modifier = h1.l_2.b;
            // The content column is built from minHeight, dimens.contentMaxWidth, padH and padV.
            h1.o_2 contentModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.i(modifier, minHeight, 0.0F, 2),
                            0.0F, dimens.contentMaxWidth, 1),
                    dimens.padH, dimens.padV);
            h1.e_2 start = h1.b_2.p;
            c0.y_2 contentPolicy = c0.x_2.a(topArrangement, start, composer, 0);
            int contentKeyHash = composer.P;
            d1_2 contentLocals = composer.m();
            h1.o_2 materializedContent = h1.a_2.c(contentModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(contentPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(contentLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), contentKeyHash)) {
                m0.i_2.D(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            v0.d_2.Y(materializedContent, setModifier, composer);
            // The header, a headerGap spacer and the title block come first. A LayoutWeightElement
            // of 1.0 with fill true then takes the leftover height, so the footer follows it.
            ActivationScreens.showHeader(dimens, androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), composer, 384);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, dimens.headerGap), composer);
            ActivationScreens.showTitleBlock(dimens, androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), composer, 48);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            c0.c_2.b(new LayoutWeightElement(1.0F, true), composer);
            boolean stackFooter = dimens.stackFooter;
            String labelText = this.label;
            String titleText = title;
            String subtitleText = subtitle;
            ActivationState activationState = colors;
            String messageText = message;
            boolean isEnabled = enabled;
            float border = borderWidth;
            m1.n_2 style = this.textStyle;
            t9.a_2 dismiss = onDismiss;
            t9.a_2 retry = this.onRetry;
            long tint = color;
            t9.a_2 manage = this.onManage;
            t0_2 loading = this.loadingState;
            // stackFooter chooses between a column, where info and panel each take full width one
            // after the other with gutter spacing, and a vertically centered row split by
            // footerWeightLeft and footerWeightRight, e.g. 0.46 and 0.54 for ordinal 2.
            if (stackFooter) {
                composer.W(-1587349567);
                h1.o_2 footerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                c0.y_2 footerPolicy = c0.x_2.a(c0.i_2.g(gutter), start, composer, 0);
                int footerKeyHash = composer.P;
                d1_2 footerLocals = composer.m();
                h1.o_2 materializedFooter = h1.a_2.c(footerModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(footerPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(footerLocals, setLocals, composer);
                if (composer.O || !u9.j_2.a(composer.M(), footerKeyHash)) {
                    m0.i_2.D(footerKeyHash, composer, footerKeyHash, setKeyHash);
                }
                v0.d_2.Y(materializedFooter, setModifier, composer);
                // Locale.ROOT keeps the uppercasing the same on every device locale; only the info
                // block gets the uppercased label, and the panel receives labelText as given.
                String upperLabel = labelText.toUpperCase(Locale.ROOT);
                u9.j_2.e(upperLabel, "toUpperCase(...)");
                ActivationScreens.showActivationInfo(upperLabel, titleText, subtitleText, dimens,
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), composer, 24576);
                // The state value is cast to Boolean and unboxed, so a null value throws
                // NullPointerException here.
                boolean isLoading = (Boolean) loading.getValue();
                // The StateUpdater over loading is created only when the slot holds the empty
                // marker, then reused; the two branches use different group keys and tags, 15 for
                // stacked and 16 for the row.
                composer.W(775524388);
                Object loadingSetter = composer.M();
                if (loadingSetter == empty) {
                    loadingSetter = new StateUpdater(loading, 15);
                    composer.g0(loadingSetter);
                }
                t9.c_2 setLoading = (t9.c_2) loadingSetter;
                composer.p(false);
                ActivationScreens.showActivationPanel(activationState, messageText, labelText, titleText, isEnabled, border, style,
                        isLoading, setLoading, dismiss, retry, dimens,
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), tint, manage, composer, 102236160, 384);
                // p(true) closes the footer node, and p(false) closes the branch group opened by
                // composer.W.
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(-1585856917);
                h1.o_2 footerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                h1.f_2 centerVertically = h1.b_2.o;
                n1_2 footerPolicy = l1_2.b(c0.i_2.g(gutter), centerVertically, composer, 48);
                int footerKeyHash = composer.P;
                d1_2 footerLocals = composer.m();
                h1.o_2 materializedFooter = h1.a_2.c(footerModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(footerPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(footerLocals, setLocals, composer);
                if (composer.O || !u9.j_2.a(composer.M(), footerKeyHash)) {
                    m0.i_2.D(footerKeyHash, composer, footerKeyHash, setKeyHash);
                }
                v0.d_2.Y(materializedFooter, setModifier, composer);
                String upperLabel = labelText.toUpperCase(Locale.ROOT);
                u9.j_2.e(upperLabel, "toUpperCase(...)");
                ActivationScreens.showActivationInfo(upperLabel, titleText, subtitleText, dimens,
                        a2.b_2.O(modifier, dimens.footerWeightLeft), composer, 0);
                boolean isLoading = (Boolean) loading.getValue();
                composer.W(775574788);
                Object loadingSetter = composer.M();
                if (loadingSetter == empty) {
                    loadingSetter = new StateUpdater(loading, 16);
                    composer.g0(loadingSetter);
                }
                t9.c_2 setLoading = (t9.c_2) loadingSetter;
                composer.p(false);
                ActivationScreens.showActivationPanel(activationState, messageText, labelText, titleText, isEnabled, border, style,
                        isLoading, setLoading, dismiss, retry, dimens, a2.b_2.O(modifier, dimens.footerWeightRight), tint,
                        manage, composer, 102236160, 0);
                composer.p(true);
                composer.p(false);
            }
            // These two close the content column and then the outer column, in the reverse of
            // their opening order.
            composer.p(true);
            composer.p(true);
        }
        return e9.b0_2.a;
    }
}
