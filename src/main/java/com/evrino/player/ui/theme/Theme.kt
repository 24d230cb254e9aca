package com.evrino.player.ui.theme

import android.content.res.Configuration
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.evrino.player.data.settings.SettingsDataStore
import java.util.Locale

// Polices systeme.
val OutfitFontFamily: FontFamily = FontFamily.Default // body / display
val BrandFontFamily: FontFamily = FontFamily.SansSerif // logo
@get:JvmName("brandFontFamilyLc") val brandFontFamily: FontFamily get() = BrandFontFamily

/**
 * Hierarchie typographique (Material 3 scale) :
 *  - displayLarge/Medium/Small (40/30/24sp) : heroes, logo
 *  - headlineLarge/Medium/Small (22/18/16sp) : titres d'ecrans, sections
 *  - bodyLarge/Medium/Small (15/13/11sp, Normal) : corps de texte, meta
 *  - labelLarge/Medium/Small (13/11/10sp) : boutons, badges, labels UI (tracking large)
 *
 * Les title* restent aux valeurs par defaut de Material 3.
 */
val RSTVTypography = Typography(
    // Display (heroes splash, logo brand)
    displayLarge = TextStyle(
        fontFamily = OutfitFontFamily,
        fontWeight = FontWeight.ExtraBold,
        fontSize = 40.sp,
        lineHeight = 46.sp,
        letterSpacing = (-0.8).sp,
    ),
    displayMedium = TextStyle(
        fontFamily = OutfitFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 30.sp,
        lineHeight = 36.sp,
        letterSpacing = (-0.4).sp,
    ),
    displaySmall = TextStyle(
        fontFamily = OutfitFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        lineHeight = 30.sp,
        letterSpacing = (-0.2).sp,
    ),
    // Headlines (titres d'ecrans, sections)
    headlineLarge = TextStyle(
        fontFamily = OutfitFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        lineHeight = 28.sp,
    ),
    headlineMedium = TextStyle(
        fontFamily = OutfitFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        lineHeight = 24.sp,
    ),
    headlineSmall = TextStyle(
        fontFamily = OutfitFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 22.sp,
    ),
    // Body (textes secondaires, meta, descriptions)
    bodyLarge = TextStyle(
        fontFamily = OutfitFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp,
        lineHeight = 23.sp,
    ),
    bodyMedium = TextStyle(
        fontFamily = OutfitFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 13.sp,
        lineHeight = 20.sp,
    ),
    bodySmall = TextStyle(
        fontFamily = OutfitFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 11.sp,
        lineHeight = 16.sp,
    ),
    // Labels (boutons, badges tracking)
    labelLarge = TextStyle(
        fontFamily = OutfitFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 13.sp,
        letterSpacing = 0.6.sp,
    ),
    labelMedium = TextStyle(
        fontFamily = OutfitFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 11.sp,
        letterSpacing = 1.2.sp,
    ),
    labelSmall = TextStyle(
        fontFamily = OutfitFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 10.sp,
        letterSpacing = 1.6.sp,
    ),
)

/**
 * Construit un `ColorScheme` Material 3 depuis une [AppThemePalette].
 * Les rôles couleur (primary = action principale, surfaces, contours,
 * erreur...) sont mappes sur le vocabulaire generique de la palette ;
 * le thème LIGHT utilise un scheme clair, tous les autres un scheme sombre.
 */
private fun colorSchemeFor(palette: AppThemePalette): ColorScheme = when (palette.id) {
    // LIGHT alone gets lightColorScheme; any other id falls into the dark branch.
    com.evrino.player.ui.theme.AppThemeId.LIGHT -> lightColorScheme(
        primary = palette.redPrimary,
        onPrimary = Color.White,
        primaryContainer = palette.elevated,
        onPrimaryContainer = palette.textPrimary,
        secondary = palette.amberPrimary,
        onSecondary = Color.White,
        secondaryContainer = palette.elevated,
        onSecondaryContainer = palette.textPrimary,
        tertiary = palette.cyan,
        background = palette.abyss,
        onBackground = palette.textPrimary,
        surface = palette.surface,
        onSurface = palette.textPrimary,
        surfaceVariant = palette.elevated,
        onSurfaceVariant = palette.textSecondary,
        error = Color(0xFFD32F2F),
        onError = Color.White,
        outline = palette.stroke2,
        outlineVariant = palette.stroke1,
    )
    else -> darkColorScheme(
        primary = palette.redPrimary,
        onPrimary = Color.White,
        primaryContainer = palette.redDeep,
        onPrimaryContainer = Color.White,
        secondary = palette.amberPrimary,
        onSecondary = Color(0xFF1A0A00),
        secondaryContainer = palette.amberDeep,
        onSecondaryContainer = Color.White,
        tertiary = palette.cyan,
        background = palette.abyss,
        onBackground = palette.textPrimary,
        surface = palette.surface,
        onSurface = palette.textPrimary,
        surfaceVariant = palette.elevated,
        onSurfaceVariant = palette.textSecondary,
        error = Color(0xFFFF5470),
        onError = Color.White,
        outline = palette.stroke2,
        outlineVariant = palette.stroke1,
    )
}

/**
 * Thème racine Material 3 : applique la palette active, les tailles de texte
 * et un `LocalContext` localisé selon la langue choisie.
 *
 * Le wrapper de `LocalContext` redirige getResources() vers les ressources
 * de la langue App ; il n'est recréé que lorsque le contexte ou la langue
 * change.
 */
@Composable
fun RSTVTheme(
    settingsDataStore: SettingsDataStore? = null,
    content: @Composable () -> Unit
) {
    val baseContext = LocalContext.current
    // Langue (persistée). collectAsState(initial = ...) garantit une valeur
    // dès la 1ère frame, même avant l'émission DataStore.
    val languageCode = if (settingsDataStore != null) {
        // "fr" is shown until the DataStore emits. If the stored language differs, the first frame
        // renders in French and then recomposes.
        settingsDataStore.languageFlow.collectAsState(initial = "fr").value
    } else {
        // Without a DataStore the language stays "fr" for the whole composition, because this
        // state is never written.
        remember { mutableStateOf("fr") }.value
    }
    // Thème actif (key stable). Résout la palette correspondante lors d'un
    // changement ; `LocalAppThemePalette` la fournit à tout l'arbre Compose.
    val themeKey = if (settingsDataStore != null) {
        // ORIGINAL is used until the stored theme key is emitted, so a saved theme can appear one
        // frame late.
        settingsDataStore.themeFlow.collectAsState(initial = com.evrino.player.ui.theme.AppThemeId.ORIGINAL.storageKey).value
    } else {
        remember { mutableStateOf(com.evrino.player.ui.theme.AppThemeId.ORIGINAL.storageKey) }.value
    }
    // The palette is resolved again only when the key string changes; fromKey maps that string to
    // an AppThemeId.
    val palette = remember(themeKey) {
        com.evrino.player.ui.theme.ThemePalettes.forId(
            com.evrino.player.ui.theme.AppThemeId.fromKey(themeKey)
        )
    }
    // Tailles de police groupes/chaînes (clés persistées).
    val groupes = if (settingsDataStore != null) {
        settingsDataStore.groupTextSizeFlow.collectAsState(initial = "normal").value
    } else remember { mutableStateOf("normal") }.value
    val chaines = if (settingsDataStore != null) {
        settingsDataStore.channelTextSizeFlow.collectAsState(initial = "normal").value
    } else remember { mutableStateOf("normal") }.value
    // Recalculé uniquement quand l'une des deux clés change.
    val tailles = remember(groupes, chaines) {
        // Both sizes are rebuilt together when either key changes. Before the first emission both
        // are "normal".
        com.evrino.player.ui.theme.TaillesTexte(
            groupes = com.evrino.player.ui.theme.TailleTexte.fromKey(groupes),
            chaines = com.evrino.player.ui.theme.TailleTexte.fromKey(chaines),
        )
    }
    // languageCode is used as a bare language tag: for example, "fr" gives a Locale with no
    // country.
    val locale = remember(languageCode) { Locale(languageCode) }

    // Keyed on both the base context and the locale, so the Configuration copy, the wrapper and
    // the Txt.use call are redone only when one of them changes. Other recompositions reuse the
    // same wrapper, and the providers below do not receive a new LocalContext on every frame.
    val localizedContext = remember(baseContext, locale) {
        // Copy the current configuration so that setLocale does not mutate the one shared by
        // baseContext. Only the locale differs; density, night mode and the other fields are kept.
        val cfg = Configuration(baseContext.resources.configuration)
        cfg.setLocale(locale)
        val localizedBaseContext = baseContext.createConfigurationContext(cfg)
        val localizedResources = localizedBaseContext.resources
        // Synchronise AUSSI le getter global utilisé hors Compose.
        com.evrino.player.util.Txt.use(localizedResources)
        // Context « trap » : tout accès getResources() retombe sur le bundle
        // résolu via languageCode. stringResource internes passent tous par là.
        // getSystemService est aussi surchargé pour LAYOUT_INFLATER afin que
        // les vues XML soient inflatées avec le context localisé.
        object : android.content.ContextWrapper(baseContext) {
            // Every getResources() call returns the localized context's resources instead of the
            // base ones, so stringResource and any other caller under this tree resolve strings in
            // languageCode.
            override fun getResources(): android.content.res.Resources = localizedBaseContext.resources
            // Assets come from the same localized context as the resources, so the two stay
            // consistent.
            override fun getAssets(): android.content.res.AssetManager = localizedBaseContext.assets
            // Only LAYOUT_INFLATER_SERVICE is redirected, and every other service name goes to the
            // base context unchanged. LayoutInflater.from(localizedBaseContext) gives an inflater
            // bound to the localized context, so XML views read their strings in the app language.
            override fun getSystemService(name: String): Any? = if (name == android.content.Context.LAYOUT_INFLATER_SERVICE) {
                android.view.LayoutInflater.from(localizedBaseContext)
            } else {
                super.getSystemService(name)
            }
        }
    }

    // Configuration du contexte localisé (locale App).
    val finalConfig = localizedContext.resources.configuration

    // Provide TOUT dedans :
    // - LocalContext    -> wrapper qui route getResources() sur le bundle
    //                    localisé.
    // - LocalConfiguration -> Configuration du contexte localisé.
    // - LocalAppThemePalette -> couleurs de la palette du thème actif.
    // - LocalTaillesTexte -> tailles de police groupes/chaînes.
    androidx.compose.runtime.CompositionLocalProvider(
        androidx.compose.ui.platform.LocalContext provides localizedContext,
        androidx.compose.ui.platform.LocalConfiguration provides finalConfig,
        com.evrino.player.ui.theme.LocalAppThemePalette provides palette,
        com.evrino.player.ui.theme.LocalTaillesTexte provides tailles,
    ) {
        // The palette instance is remembered on themeKey, so this ColorScheme is rebuilt only when
        // the theme changes.
        val scheme = androidx.compose.runtime.remember(palette) { colorSchemeFor(palette) }
        // The same RSTVTypography is used for every palette; group and channel sizes go through
        // LocalTaillesTexte instead of this type scale.
        MaterialTheme(
            colorScheme = scheme,
            typography = RSTVTypography,
            content = content,
        )
    }
}
