/*
 * Defines seven fixed theme palettes and maps each AppThemeId to one of them. Each palette is an
 * AppThemePalette built positionally from its id followed by 23 ARGB colors. Because every
 * argument is a Color, swapping two positions still compiles but silently gives a color a
 * different role, so new or edited colors must follow the parameter order of AppThemePalette.
 * Alpha sits in the top byte, so 0x66 gives about 40% opacity (102/255). The palettes are
 * object-level vals created once, so forId returns the same shared instance on every call.
 */
package com.evrino.player.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Palettes prédéfinies des thèmes de l'app.
 * Predefined app theme palettes.
 *
 * Les couleurs suivent l'ordre des paramètres de [AppThemePalette].
 */
object ThemePalettes {

    // ── ORIGINAL
    val Original = AppThemePalette(
        AppThemeId.ORIGINAL,
        Color(0xFFFF1744), Color(0xFFD50028), Color(0xFFFF6B35), Color(0x66FF1744),
        Color(0xFFFFB547), Color(0xFFFF8A00), Color(0x66FFB547),
        Color(0xFF010103), Color(0xFF050508), Color(0xFF0A0A12),
        Color(0xFF10101C), Color(0xFF0C0C16), Color(0xFFF5F5FF),
        Color(0xFFA0A0C0), Color(0xFF5A5A78), Color(0xFF4FC3F7),
        Color(0xFF3ECF6B), Color(0xFF4A9EF5), Color(0x14FFFFFF), Color(0x24FFFFFF),
        Color(0x66FF1744), Color(0xFFFFFFFF), Color(0xFF3D3D3D),
    )

    // ── WHATSAPP (teintes vertes)
    val WhatsApp = AppThemePalette(
        AppThemeId.WHATSAPP,
        Color(0xFF25D366), Color(0xFF128C7E), Color(0xFF34B7F1), Color(0x6625D366),
        Color(0xFF00A884), Color(0xFF075E54), Color(0x6600A884),
        Color(0xFF040A0E), Color(0xFF091116), Color(0xFF14202B),
        Color(0xFF1B272E), Color(0xFF131E24), Color(0xFFE9EDEF),
        Color(0xFF8696A0), Color(0xFF667781), Color(0xFF53BDEB),
        Color(0xFF25D366), Color(0xFF53BDEB), Color(0x14FFFFFF), Color(0x22FFFFFF),
        Color(0x6625D366), Color(0xFF25D366), Color(0xFF2A3942),
    )

    // ── LIGHT (thème clair : surfaces claires, texte sombre)
    val Light = AppThemePalette(
        AppThemeId.LIGHT,
        Color(0xFF757575), Color(0xFF616161), Color(0xFF9E9E9E), Color(0x33757575),
        Color(0xFF9E9E9E), Color(0xFF757575), Color(0x339E9E9E),
        Color(0xFFFFFFFF), Color(0xFFF8F8F8), Color(0xFFF0F0F0),
        Color(0xFFE8E8E8), Color(0xFFFAFAFA), Color(0xFF111111),
        Color(0xFF424242), Color(0xFF757575), Color(0xFF0277BD),
        Color(0xFF2E7D32), Color(0xFF1565C0), Color(0x14000000), Color(0x33000000),
        Color(0x66757575), Color(0xFF9E9E9E), Color(0xFFE0E0E0),
    )

    // ── OBSIDIAN GOLD (or sur noir)
    val ObsidianGold = AppThemePalette(
        AppThemeId.OBSIDIAN_GOLD,
        Color(0xFFD4A35F), Color(0xFF8C6A35), Color(0xFFBC8F50),
        Color(0x66D4A35F), Color(0xFFE8C079), Color(0xFF6D5226),
        Color(0x66E8C079), Color(0xFF020203), Color(0xFF060605),
        Color(0xFF0E0B07), Color(0xFF13100A), Color(0xFF13100A),
        Color(0xFFF4E9D1), Color(0xFFB5A485), Color(0xFF6B6258),
        Color(0xFF8FB8C6), Color(0xFF7BC094), Color(0xFF8FB8C6),
        Color(0x1AD4A35F), Color(0x33D4A35F), Color(0x80D4A35F), Color(0xFFD4A35F),
        Color(0xFF1F1812),
    )

    // ── CINÉMA NOIR (rouge profond + noir)
    val CinemaNoir = AppThemePalette(
        AppThemeId.CINEMA_NOIR,
        Color(0xFFE50914), Color(0xFFB81D24), Color(0xFFFF1F2E),
        Color(0x66E50914), Color(0xFFFFFFFF), Color(0xFFB3B3B3), Color(0x33FFFFFF),
        Color(0xFF040405), Color(0xFF0C0C0E), Color(0xFF111113),
        Color(0xFF19191B), Color(0xFF111113), Color(0xFFFFFFFF),
        Color(0xFFB3B3B3), Color(0xFF8C8C8C), Color(0xFF4A9EF5),
        Color(0xFF46D369), Color(0xFF4A9EF5), Color(0x1AFFFFFF), Color(0x33FFFFFF),
        Color(0x80E50914), Color(0xFFFFFFFF), Color(0xFF2A2A2C),
    )

    // ── ÉMERAUDE MINUIT (vert profond)
    val MidnightEmerald = AppThemePalette(
        AppThemeId.MIDNIGHT_EMERALD,
        Color(0xFF00C896), Color(0xFF008060), Color(0xFF00E0A8),
        Color(0x6600C896), Color(0xFF00FFB8), Color(0xFF00805C),
        Color(0x6600FFB8), Color(0xFF020504), Color(0xFF060D0A),
        Color(0xFF0A1510), Color(0xFF0F1F19), Color(0xFF0A1510),
        Color(0xFFE8F7F0), Color(0xFFB8E8D8), Color(0xFF5C8C78),
        Color(0xFF00C896), Color(0xFF00FFB8), Color(0xFF5EEAD4),
        Color(0x1A00FFB8), Color(0x3300FFB8), Color(0x8000C896), Color(0xFF00FFB8),
        Color(0xFF142823),
    )

    // ── ROYAL AMETHYST (violet royal)
    val RoyalAmethyst = AppThemePalette(
        AppThemeId.ROYAL_AMETHYST,
        Color(0xFF9B5CF6), Color(0xFF5B21B6), Color(0xFFC084FC),
        Color(0x669B5CF6), Color(0xFFFFC933), Color(0xFFB88700),
        Color(0x66FFC933), Color(0xFF07030F), Color(0xFF0C0618),
        Color(0xFF150B26), Color(0xFF1D1133), Color(0xFF150B26),
        Color(0xFFF3EAFF), Color(0xFFBCA6DE), Color(0xFF7A6A96),
        Color(0xFF7DD3FC), Color(0xFF5BD99A), Color(0xFF8B9DF7),
        Color(0x1AC084FC), Color(0x33C084FC), Color(0x809B5CF6), Color(0xFFFFC933),
        Color(0xFF2E1B4D),
    )

    /** Palette correspondant à [id]. */
    fun forId(id: AppThemeId): AppThemePalette = when (id) {
        // forId is a when expression with no else branch, so it must cover every AppThemeId;
        // adding an id without a branch here stops the build.
        AppThemeId.ORIGINAL        -> Original
        // Branch order here does not follow declaration order; a when over ids matches by value,
        // so reordering these lines changes nothing.
        AppThemeId.WHATSAPP        -> WhatsApp
        // RoyalAmethyst lists three colors per row instead of Original's 4-3-3-3-3-4-3 rows, so
        // compare slots by counting arguments, not by visual rows.
        AppThemeId.ROYAL_AMETHYST  -> RoyalAmethyst
        // MidnightEmerald also uses three-per-row layout, so its 23rd color sits alone on the
        // final row.
        AppThemeId.MIDNIGHT_EMERALD -> MidnightEmerald
        // CinemaNoir mixes row lengths (3, 4, 3, 3, 3, 4, 3), so line it up by argument count as
        // well.
        AppThemeId.CINEMA_NOIR     -> CinemaNoir
        // ObsidianGold repeats 0xFF13100A in its 11th and 12th slots, so those two roles render
        // identically in this theme.
        AppThemeId.OBSIDIAN_GOLD   -> ObsidianGold
        // Light uses black-based translucent colors (0x14000000, 0x33000000) in the slots where
        // the dark palettes use white-based ones.
        AppThemeId.LIGHT           -> Light
    }
}
