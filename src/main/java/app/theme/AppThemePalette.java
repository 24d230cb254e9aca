/*
 * Immutable value holding one theme's colours: a ThemeId plus 23 colours stored as packed longs,
 * grouped as brand reds, warm accents, dark surfaces, text shades, functional colours, borders and
 * focus. AppTheme chooses one of these per ThemeId and provides it to content through
 * PaletteIcons. equals, hashCode and toString all walk the fields in the same declaration order
 * and read each colour through AppColor or hashing helpers. Adding a field therefore means
 * updating the constructor and all three methods together.
 */
package app.theme;

import base.LongHashing;

import labels.ButtonLabel;

import app.graphics.AppColor;

import flow.FlowEmitter;

public final class AppThemePalette {

  /**
   * Identifies the theme this palette belongs to; equals compares it by reference and toString
   * prints it under the label id=.
   */
  public final ThemeId themeId;

  // Rouge / brand
  public final long redPrimary;
  public final long redDeep;
  public final long redWarm;
  public final long redGlow;

  // Or / accent chaud
  public final long amberPrimary;
  public final long amberDeep;
  public final long amberGlow;

  // Noirs
  public final long abyss;
  public final long black;
  public final long surface;
  public final long elevated;
  public final long card;

  // Textes
  public final long textPrimary;
  public final long textSecondary;
  public final long textMuted;

  // Couleurs fonctionnelles
  public final long cyan;
  public final long green;
  public final long blue;

  // Bordures
  public final long stroke1;
  public final long stroke2;
  public final long strokeBrand;

  // Focus
  public final long focusBorder;
  public final long focusBg;

  /**
   * Takes every field positionally in declaration order. All 23 colours are plain longs, so
   * swapping two arguments still compiles and quietly yields a palette with misplaced colours.
   */
  public AppThemePalette(ThemeId themeId, long redPrimary, long redDeep, long redWarm, long redGlow, long amberPrimary, long amberDeep, long amberGlow, long abyss, long black, long surface, long elevated, long card, long textPrimary, long textSecondary, long textMuted, long cyan, long green, long blue, long stroke1, long stroke2, long strokeBrand, long focusBorder, long focusBg) {
    this.themeId = themeId;
    this.redPrimary = redPrimary;
    this.redDeep = redDeep;
    this.redWarm = redWarm;
    this.redGlow = redGlow;
    this.amberPrimary = amberPrimary;
    this.amberDeep = amberDeep;
    this.amberGlow = amberGlow;
    this.abyss = abyss;
    this.black = black;
    this.surface = surface;
    this.elevated = elevated;
    this.card = card;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textMuted = textMuted;
    this.cyan = cyan;
    this.green = green;
    this.blue = blue;
    this.stroke1 = stroke1;
    this.stroke2 = stroke2;
    this.strokeBrand = strokeBrand;
    this.focusBorder = focusBorder;
    this.focusBg = focusBg;
  }

  /**
   * Two palettes are equal only when they share the same ThemeId object and all 23 colours match
   * under AppColor.isEqual. The checks run in declaration order and return on the first mismatch,
   * so a palette differing only in redPrimary stops after two comparisons.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AppThemePalette)) {
      return false;
    }
    AppThemePalette other = (AppThemePalette) obj;
    if (this.themeId != other.themeId) {
      return false;
    }
    if (!AppColor.isEqual(this.redPrimary, other.redPrimary)) {
      return false;
    }
    if (!AppColor.isEqual(this.redDeep, other.redDeep)) {
      return false;
    }
    if (!AppColor.isEqual(this.redWarm, other.redWarm)) {
      return false;
    }
    if (!AppColor.isEqual(this.redGlow, other.redGlow)) {
      return false;
    }
    if (!AppColor.isEqual(this.amberPrimary, other.amberPrimary)) {
      return false;
    }
    if (!AppColor.isEqual(this.amberDeep, other.amberDeep)) {
      return false;
    }
    if (!AppColor.isEqual(this.amberGlow, other.amberGlow)) {
      return false;
    }
    if (!AppColor.isEqual(this.abyss, other.abyss)) {
      return false;
    }
    if (!AppColor.isEqual(this.black, other.black)) {
      return false;
    }
    if (!AppColor.isEqual(this.surface, other.surface)) {
      return false;
    }
    if (!AppColor.isEqual(this.elevated, other.elevated)) {
      return false;
    }
    if (!AppColor.isEqual(this.card, other.card)) {
      return false;
    }
    if (!AppColor.isEqual(this.textPrimary, other.textPrimary)) {
      return false;
    }
    if (!AppColor.isEqual(this.textSecondary, other.textSecondary)) {
      return false;
    }
    if (!AppColor.isEqual(this.textMuted, other.textMuted)) {
      return false;
    }
    if (!AppColor.isEqual(this.cyan, other.cyan)) {
      return false;
    }
    if (!AppColor.isEqual(this.green, other.green)) {
      return false;
    }
    if (!AppColor.isEqual(this.blue, other.blue)) {
      return false;
    }
    if (!AppColor.isEqual(this.stroke1, other.stroke1)) {
      return false;
    }
    if (!AppColor.isEqual(this.stroke2, other.stroke2)) {
      return false;
    }
    if (!AppColor.isEqual(this.strokeBrand, other.strokeBrand)) {
      return false;
    }
    if (!AppColor.isEqual(this.focusBorder, other.focusBorder)) {
      return false;
    }
    // Reached only when every earlier colour matched, so this last comparison alone decides the
    // result.
    return AppColor.isEqual(this.focusBg, other.focusBg);
  }

  /**
   * Starts from themeId.hashCode() times 31 and folds each colour from redPrimary to focusBorder
   * through combineHash with multiplier 31. LongHashing.hash(focusBg) is then added on top, so
   * every field that equals compares also feeds the hash.
   */
  public int hashCode() {
    return LongHashing.hash(this.focusBg) + FlowEmitter.combineHash(FlowEmitter.combineHash(FlowEmitter.combineHash(
        FlowEmitter.combineHash(FlowEmitter.combineHash(FlowEmitter.combineHash(FlowEmitter.combineHash(
        FlowEmitter.combineHash(FlowEmitter.combineHash(FlowEmitter.combineHash(FlowEmitter.combineHash(
        FlowEmitter.combineHash(FlowEmitter.combineHash(FlowEmitter.combineHash(FlowEmitter.combineHash(
        FlowEmitter.combineHash(FlowEmitter.combineHash(FlowEmitter.combineHash(FlowEmitter.combineHash(
        FlowEmitter.combineHash(FlowEmitter.combineHash(FlowEmitter.combineHash(this.themeId.hashCode() * 31,
        this.redPrimary, 31), this.redDeep, 31), this.redWarm, 31), this.redGlow, 31), this.amberPrimary, 31),
        this.amberDeep, 31), this.amberGlow, 31), this.abyss, 31), this.black, 31), this.surface, 31),
        this.elevated, 31), this.card, 31), this.textPrimary, 31), this.textSecondary, 31), this.textMuted, 31),
        this.cyan, 31), this.green, 31), this.blue, 31), this.stroke1, 31), this.stroke2, 31),
        this.strokeBrand, 31), this.focusBorder, 31);
  }

  /**
   * Converts every colour with AppColor.toColorString first, then builds a string of the form
   * AppThemePalette(id=..., redPrimary=..., ..., focusBg=...) with fields in declaration order.
   */
  public String toString() {
    String redPrimaryText = AppColor.toColorString(this.redPrimary);
    String redDeepText = AppColor.toColorString(this.redDeep);
    String redWarmText = AppColor.toColorString(this.redWarm);
    String redGlowText = AppColor.toColorString(this.redGlow);
    String amberPrimaryText = AppColor.toColorString(this.amberPrimary);
    String amberDeepText = AppColor.toColorString(this.amberDeep);
    String amberGlowText = AppColor.toColorString(this.amberGlow);
    String abyssText = AppColor.toColorString(this.abyss);
    String blackText = AppColor.toColorString(this.black);
    String surfaceText = AppColor.toColorString(this.surface);
    String elevatedText = AppColor.toColorString(this.elevated);
    String cardText = AppColor.toColorString(this.card);
    String textPrimaryText = AppColor.toColorString(this.textPrimary);
    String textSecondaryText = AppColor.toColorString(this.textSecondary);
    String textMutedText = AppColor.toColorString(this.textMuted);
    String cyanText = AppColor.toColorString(this.cyan);
    String greenText = AppColor.toColorString(this.green);
    String blueText = AppColor.toColorString(this.blue);
    String stroke1Text = AppColor.toColorString(this.stroke1);
    String stroke2Text = AppColor.toColorString(this.stroke2);
    String strokeBrandText = AppColor.toColorString(this.strokeBrand);
    String focusBorderText = AppColor.toColorString(this.focusBorder);
    String focusBgText = AppColor.toColorString(this.focusBg);
    // The first label is id= even though the field is named themeId.
    StringBuilder builder = new StringBuilder("AppThemePalette(id=");
    builder.append(this.themeId);
    builder.append(", redPrimary=");
    builder.append(redPrimaryText);
    builder.append(", redDeep=");
    // Each appendFields call adds a value, the next label, the next value and the following label.
    // The label strings therefore stay one step ahead of the values they precede, and inserting a
    // field means shifting every later call.
    ButtonLabel.appendFields(builder, redDeepText, ", redWarm=", redWarmText, ", redGlow=");
    ButtonLabel.appendFields(builder, redGlowText, ", amberPrimary=", amberPrimaryText, ", amberDeep=");
    ButtonLabel.appendFields(builder, amberDeepText, ", amberGlow=", amberGlowText, ", abyss=");
    ButtonLabel.appendFields(builder, abyssText, ", black=", blackText, ", surface=");
    ButtonLabel.appendFields(builder, surfaceText, ", elevated=", elevatedText, ", card=");
    ButtonLabel.appendFields(builder, cardText, ", textPrimary=", textPrimaryText, ", textSecondary=");
    ButtonLabel.appendFields(builder, textSecondaryText, ", textMuted=", textMutedText, ", cyan=");
    ButtonLabel.appendFields(builder, cyanText, ", green=", greenText, ", blue=");
    ButtonLabel.appendFields(builder, blueText, ", stroke1=", stroke1Text, ", stroke2=");
    ButtonLabel.appendFields(builder, stroke2Text, ", strokeBrand=", strokeBrandText, ", focusBorder=");
    // The last two values are appended one at a time because only these two remain after the final
    // appendFields call, followed by the closing parenthesis.
    builder.append(focusBorderText);
    builder.append(", focusBg=");
    builder.append(focusBgText);
    builder.append(")");
    return builder.toString();
  }
}
