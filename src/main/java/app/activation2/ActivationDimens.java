/*
 * Immutable value holding a breakpoint, two scale factors, two stacking switches, many float sizes
 * and a set of long values, compared, hashed and printed field by field. Each field belongs to one
 * handling group. The scales, the two footer weights and glowRadius use Float.compare and print
 * raw. The other floats use FloatUtils for equality and text. Every long uses LongUtils and
 * HashUtils.mixLong. A new field therefore has to be added to the constructor, equals, hashCode
 * and toString using its group's helpers.
 */
package app.activation2;

import app.util.FloatUtils;
import app.util.HashUtils;
import app.util.LongUtils;
import app.util.StringBuilders;

public final class ActivationDimens {
    /**
     * equals compares the breakpoint with !=, so only the same reference counts as equal. hashCode
     * calls breakpoint.hashCode() directly, so a null breakpoint throws NullPointerException
     * there.
     */
    public final Breakpoint breakpoint;

    /**
     * Like textScale, this is compared with Float.compare and appended to the text with the
     * default float form rather than FloatUtils.format.
     */
    public final float layoutScale;

    public final float textScale;

    public final boolean stackHeader;

    public final boolean stackFooter;

    /**
     * From here on, every float except the two footer weights and glowRadius is compared with
     * FloatUtils.same and printed with FloatUtils.format.
     */
    public final float contentMaxWidth;

    /**
     * The two footer weights are handled like the scales: Float.compare in equals and raw
     * appending in toString.
     */
    public final float footerWeightLeft;

    public final float footerWeightRight;

    public final float padH;

    public final float padV;

    public final float endGutter;

    public final float logo;

    /**
     * Every long field, brandWord through fieldValue plus btnText, is compared with
     * LongUtils.same, hashed with HashUtils.mixLong and printed with LongUtils.format.
     */
    public final long brandWord;

    public final long brandSub;

    public final long title;

    public final long titleLine;

    public final long tagline;

    public final long taglineLine;

    public final long body;

    public final long bodyLine;

    public final long caption;

    public final long captionLine;

    public final long label;

    public final long fieldValue;

    public final float statusPadH;

    public final float statusPadV;

    public final float colSpacing;

    public final float sectionGap;

    public final float btnH;

    public final long btnText;

    public final float icon;

    public final float statusCorner;

    public final float borderFocus;

    public final float instructionCardCorner;

    public final float footerFieldCorner;

    public final float qrSmall;

    /**
     * glowRadius is the only float hashed outside HashUtils. Its Float.floatToIntBits value is
     * added last.
     */
    public final float glowRadius;

    /**
     * All 37 arguments are stored as given. No range checks are made, so negative sizes or NaN
     * scales are kept unchanged.
     */
    public ActivationDimens(Breakpoint breakpoint, float layoutScale, float textScale, boolean stackHeader, boolean stackFooter, float contentMaxWidth, float footerWeightLeft, float footerWeightRight, float padH, float padV, float endGutter, float logo, long brandWord, long brandSub, long title, long titleLine, long tagline, long taglineLine, long body, long bodyLine, long caption, long captionLine, long label, long fieldValue, float statusPadH, float statusPadV, float colSpacing, float sectionGap, float btnH, long btnText, float icon, float statusCorner, float borderFocus, float instructionCardCorner, float footerFieldCorner, float qrSmall, float glowRadius) {
        this.breakpoint = breakpoint;
        this.layoutScale = layoutScale;
        this.textScale = textScale;
        this.stackHeader = stackHeader;
        this.stackFooter = stackFooter;
        this.contentMaxWidth = contentMaxWidth;
        this.footerWeightLeft = footerWeightLeft;
        this.footerWeightRight = footerWeightRight;
        this.padH = padH;
        this.padV = padV;
        this.endGutter = endGutter;
        this.logo = logo;
        this.brandWord = brandWord;
        this.brandSub = brandSub;
        this.title = title;
        this.titleLine = titleLine;
        this.tagline = tagline;
        this.taglineLine = taglineLine;
        this.body = body;
        this.bodyLine = bodyLine;
        this.caption = caption;
        this.captionLine = captionLine;
        this.label = label;
        this.fieldValue = fieldValue;
        this.statusPadH = statusPadH;
        this.statusPadV = statusPadV;
        this.colSpacing = colSpacing;
        this.sectionGap = sectionGap;
        this.btnH = btnH;
        this.btnText = btnText;
        this.icon = icon;
        this.statusCorner = statusCorner;
        this.borderFocus = borderFocus;
        this.instructionCardCorner = instructionCardCorner;
        this.footerFieldCorner = footerFieldCorner;
        this.qrSmall = qrSmall;
        this.glowRadius = glowRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument or any object that is not an ActivationDimens returns false through the
        // instanceof test.
        if (!(other instanceof ActivationDimens)) {
            return false;
        }
        ActivationDimens that = (ActivationDimens) other;
        // Fields are checked in declaration order, and the first mismatch returns false, so the
        // later fields are never examined.
        if (breakpoint != that.breakpoint) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        // For example, textScale values of 0.0f and -0.0f make two instances unequal.
        if (Float.compare(layoutScale, that.layoutScale) != 0) {
            return false;
        }
        if (Float.compare(textScale, that.textScale) != 0) {
            return false;
        }
        if (stackHeader != that.stackHeader) {
            return false;
        }
        if (stackFooter != that.stackFooter) {
            return false;
        }
        if (!FloatUtils.same(contentMaxWidth, that.contentMaxWidth)) {
            return false;
        }
        if (Float.compare(footerWeightLeft, that.footerWeightLeft) != 0) {
            return false;
        }
        if (Float.compare(footerWeightRight, that.footerWeightRight) != 0) {
            return false;
        }
        if (!FloatUtils.same(padH, that.padH)) {
            return false;
        }
        if (!FloatUtils.same(padV, that.padV)) {
            return false;
        }
        if (!FloatUtils.same(endGutter, that.endGutter)) {
            return false;
        }
        if (!FloatUtils.same(logo, that.logo)) {
            return false;
        }
        if (!LongUtils.same(brandWord, that.brandWord)) {
            return false;
        }
        if (!LongUtils.same(brandSub, that.brandSub)) {
            return false;
        }
        if (!LongUtils.same(title, that.title)) {
            return false;
        }
        if (!LongUtils.same(titleLine, that.titleLine)) {
            return false;
        }
        if (!LongUtils.same(tagline, that.tagline)) {
            return false;
        }
        if (!LongUtils.same(taglineLine, that.taglineLine)) {
            return false;
        }
        if (!LongUtils.same(body, that.body)) {
            return false;
        }
        if (!LongUtils.same(bodyLine, that.bodyLine)) {
            return false;
        }
        if (!LongUtils.same(caption, that.caption)) {
            return false;
        }
        if (!LongUtils.same(captionLine, that.captionLine)) {
            return false;
        }
        if (!LongUtils.same(label, that.label)) {
            return false;
        }
        if (!LongUtils.same(fieldValue, that.fieldValue)) {
            return false;
        }
        if (!FloatUtils.same(statusPadH, that.statusPadH)) {
            return false;
        }
        if (!FloatUtils.same(statusPadV, that.statusPadV)) {
            return false;
        }
        if (!FloatUtils.same(colSpacing, that.colSpacing)) {
            return false;
        }
        if (!FloatUtils.same(sectionGap, that.sectionGap)) {
            return false;
        }
        if (!FloatUtils.same(btnH, that.btnH)) {
            return false;
        }
        if (!LongUtils.same(btnText, that.btnText)) {
            return false;
        }
        if (!FloatUtils.same(icon, that.icon)) {
            return false;
        }
        if (!FloatUtils.same(statusCorner, that.statusCorner)) {
            return false;
        }
        if (!FloatUtils.same(borderFocus, that.borderFocus)) {
            return false;
        }
        if (!FloatUtils.same(instructionCardCorner, that.instructionCardCorner)) {
            return false;
        }
        if (!FloatUtils.same(footerFieldCorner, that.footerFieldCorner)) {
            return false;
        }
        if (!FloatUtils.same(qrSmall, that.qrSmall)) {
            return false;
        }
        if (Float.compare(glowRadius, that.glowRadius) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from the breakpoint hash times 31 and folds each later field in
        // declaration order with multiplier 31. Reordering these calls changes every hash value
        // but keeps it consistent with equals.
        int h = this.breakpoint.hashCode() * 31;
        int h2 = HashUtils.mixFloat(this.layoutScale, h, 31);
        // Booleans add 1231 for true and 1237 for false between multiplies by 31. With m as the
        // value after textScale, stackHeader true and stackFooter false give ((m + 1231) * 31 +
        // 1237) * 31.
        int h3 = ((HashUtils.mixFloat(this.textScale, h2, 31) + (this.stackHeader ? 1231 : 1237)) * 31 + (this.stackFooter ? 1231 : 1237)) * 31;
        int h4 = HashUtils.mixFloat(this.contentMaxWidth, h3, 31);
        int h5 = HashUtils.mixFloat(this.footerWeightLeft, h4, 31);
        int h6 = HashUtils.mixFloat(this.footerWeightRight, h5, 31);
        int h7 = HashUtils.mixFloat(this.padH, h6, 31);
        int h8 = HashUtils.mixFloat(this.padV, h7, 31);
        int h9 = HashUtils.mixFloat(this.endGutter, h8, 31);
        // The innermost call folds logo into h9. The twelve longs from brandWord to fieldValue are
        // then folded outward in declaration order, with fieldValue applied by the outermost call.
        int h10 = HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixFloat(this.logo,
                h9, 31), this.brandWord, 31), this.brandSub, 31), this.title, 31), this.titleLine, 31), this.tagline, 31), this.taglineLine, 31), this.body, 31), this.bodyLine, 31), this.caption, 31), this.captionLine, 31), this.label, 31), this.fieldValue,
                31);
        int h11 = HashUtils.mixFloat(this.statusPadH, h10, 31);
        int h12 = HashUtils.mixFloat(this.statusPadV, h11, 31);
        int h13 = HashUtils.mixFloat(this.colSpacing, h12, 31);
        int h14 = HashUtils.mixFloat(this.sectionGap, h13, 31);
        // btnH is folded before btnText, matching their declaration order.
        int h15 = HashUtils.mixLong(HashUtils.mixFloat(this.btnH, h14, 31), this.btnText, 31);
        int h16 = HashUtils.mixFloat(this.icon, h15, 31);
        int h17 = HashUtils.mixFloat(this.statusCorner, h16, 31);
        int h18 = HashUtils.mixFloat(this.borderFocus, h17, 31);
        int h19 = HashUtils.mixFloat(this.instructionCardCorner, h18, 31);
        int h20 = HashUtils.mixFloat(this.footerFieldCorner, h19, 31);
        int h21 = HashUtils.mixFloat(this.qrSmall, h20, 31);
        // glowRadius is added with no final multiply; 1.0f, for example, contributes
        // floatToIntBits 0x3F800000. Equal bits are exactly what Float.compare treats as equal, so
        // this stays consistent with equals.
        return Float.floatToIntBits(this.glowRadius) + h21;
    }

    @Override
    public final String toString() {
        // All FloatUtils and LongUtils texts are computed before the builder is created. The
        // breakpoint, scales, booleans, footer weights and glowRadius are appended directly.
        String text = FloatUtils.format(this.contentMaxWidth);
        String text2 = FloatUtils.format(this.padH);
        String text3 = FloatUtils.format(this.padV);
        String text4 = FloatUtils.format(this.endGutter);
        String text5 = FloatUtils.format(this.logo);
        String text6 = LongUtils.format(this.brandWord);
        String text7 = LongUtils.format(this.brandSub);
        String text8 = LongUtils.format(this.title);
        String text9 = LongUtils.format(this.titleLine);
        String text10 = LongUtils.format(this.tagline);
        String text11 = LongUtils.format(this.taglineLine);
        String text12 = LongUtils.format(this.body);
        String text13 = LongUtils.format(this.bodyLine);
        String text14 = LongUtils.format(this.caption);
        String text15 = LongUtils.format(this.captionLine);
        String text16 = LongUtils.format(this.label);
        String text17 = LongUtils.format(this.fieldValue);
        String text18 = FloatUtils.format(this.statusPadH);
        String text19 = FloatUtils.format(this.statusPadV);
        String text20 = FloatUtils.format(this.colSpacing);
        String text21 = FloatUtils.format(this.sectionGap);
        String text22 = FloatUtils.format(this.btnH);
        String text23 = LongUtils.format(this.btnText);
        String text24 = FloatUtils.format(this.icon);
        String text25 = FloatUtils.format(this.statusCorner);
        String text26 = FloatUtils.format(this.borderFocus);
        String text27 = FloatUtils.format(this.instructionCardCorner);
        String text28 = FloatUtils.format(this.footerFieldCorner);
        String text29 = FloatUtils.format(this.qrSmall);
        StringBuilder sb = new StringBuilder("ActivationDimens(breakpoint=");
        sb.append(this.breakpoint);
        sb.append(", layoutScale=");
        sb.append(this.layoutScale);
        sb.append(", textScale=");
        sb.append(this.textScale);
        sb.append(", stackHeader=");
        sb.append(this.stackHeader);
        sb.append(", stackFooter=");
        sb.append(this.stackFooter);
        sb.append(", contentMaxWidth=");
        sb.append(text);
        sb.append(", footerWeightLeft=");
        sb.append(this.footerWeightLeft);
        sb.append(", footerWeightRight=");
        sb.append(this.footerWeightRight);
        sb.append(", padH=");
        // Each appendPair call receives a formatted value, the next field's label, that field's
        // value and the label after it. With the label appended just above, the calls chain every
        // label and value in field order, so inserting a field means moving labels between
        // neighbouring calls.
        StringBuilders.appendPair(sb, text2, ", padV=", text3, ", endGutter=");
        StringBuilders.appendPair(sb, text4, ", logo=", text5, ", brandWord=");
        StringBuilders.appendPair(sb, text6, ", brandSub=", text7, ", title=");
        StringBuilders.appendPair(sb, text8, ", titleLine=", text9, ", tagline=");
        StringBuilders.appendPair(sb, text10, ", taglineLine=", text11, ", body=");
        StringBuilders.appendPair(sb, text12, ", bodyLine=", text13, ", caption=");
        StringBuilders.appendPair(sb, text14, ", captionLine=", text15, ", label=");
        StringBuilders.appendPair(sb, text16, ", fieldValue=", text17, ", statusPadH=");
        StringBuilders.appendPair(sb, text18, ", statusPadV=", text19, ", colSpacing=");
        StringBuilders.appendPair(sb, text20, ", sectionGap=", text21, ", btnH=");
        StringBuilders.appendPair(sb, text22, ", btnText=", text23, ", icon=");
        StringBuilders.appendPair(sb, text24, ", statusCorner=", text25, ", borderFocus=");
        StringBuilders.appendPair(sb, text26, ", instructionCardCorner=", text27, ", footerFieldCorner=");
        StringBuilders.appendPair(sb, text28, ", qrSmall=", text29, ", glowRadius=");
        // glowRadius ends the text in the default float form, followed by the closing parenthesis.
        sb.append(this.glowRadius);
        sb.append(")");
        return sb.toString();
    }
}
