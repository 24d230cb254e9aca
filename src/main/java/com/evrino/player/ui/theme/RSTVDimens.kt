package com.evrino.player.ui.theme

/**
 * Tokens de dimensions — uniformise les tailles de cartes/logos/espacements.
 * Dimension tokens to keep card/logo/spacing sizes consistent across screens.
 */
object RSTVDimens {

    // ── Cartes / Cards ─────────────────────────────────────────────────────
    /** Cartes chaînes */
    val CardWidthLive: Int = 200
    /**
     * 200 × 9 / 16 = 112.5, rounded to 113, so the card is only roughly 16:9.
     */
    val CardHeightLive: Int = 113          // ratio ~16:9

    /** Cartes film / série (poster) */
    val CardWidthVod: Int = 140
    /**
     * Exactly 2:3, since 140 / 2 × 3 = 210.
     */
    val CardHeightVod: Int = 210           // ratio 2:3

    /** Rayon de cartes standard */
    val CardRadius: Int = 14
    /** Rayon de cartes large */
    val CardRadiusLg: Int = 20

    // ── Hero banner ────────────────────────────────────────────────────────
    val HeroBannerHeight: Int = 360
    /**
     * This is a fraction from 0 to 1, not a size; as a share of the 360 banner height, the fade
     * would start at 144.
     */
    val HeroGradientStart: Float = 0.4f    // fraction où commence le dégradé de fade

    // ── Logos ──────────────────────────────────────────────────────────────
    val LogoSizeSmall: Int = 28
    val LogoSizeMedium: Int = 56
    val LogoSizeLarge: Int = 96
    /**
     * Same value as CardWidthVod (140).
     */
    val LogoSizeXLarge: Int = 140

    // ── Espacements / Spacing ───────────────────────────────────────────────
    val RowSpacing: Int = 36               // espace vertical entre lignes
    val CardSpacing: Int = 14              // espace horizontal entre cartes
    val SectionPadding: Int = 28           // padding gauche/droite de section

    // ── Focus / Interaction ────────────────────────────────────────────────
    /** Scale appliquée au focus */
    val FocusScale: Float = 1.1f
    /** Épaisseur de la bordure focus */
    val FocusBorderWidth: Int = 2
    /** Élévation au focus */
    val FocusElevation: Int = 12
}
