/*
 * Sets up the app's visual and language environment around a block of composable content. A static
 * initializer builds one font family and a Typography from it. appTheme reads the language, theme
 * id and two text-size settings from a SettingsStore, or from remembered defaults when the store
 * is null. From these it derives a palette, a TextSizes pair, a Locale and a locale-specific
 * Context, each cached in its own remembered group and rebuilt only when its inputs change. These
 * values are provided as composition locals to the content, and the localized Resources are also
 * written into the static AppResources.resources.
 */
package app.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evrino.pro.player.R;

import app.player.ui.ScreenBlock;
import app.player.ui.MultiActionLambda;

import java.util.Iterator;
import java.util.Locale;

import text.TextStyle;

import material.Typography;

import typescale.TextDefaults;

import font.FontMatch;
import font.FontSource;
import font.FontWeight;
import font.LocalFontSource;
import font.ResourceFontSource;

import app.store.AnimatedState;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.ComposerScope;
import app.store.EmptyState;
import app.store.MutableState;
import app.store.ProvidableCompositionLocal;
import app.store.ProvidedValue;

import app.settings3.IndexedFlowCollector;
import app.settings3.SettingsStore;

import app.crash.AppResources;

import app.support.AppUtils;

import app.settings.ImageComposable;

import composables.ComposableLambda;
import composables.ComposableLambdaFactory;

import base.IllegalStateExceptionKt;

import kotlin.collections.ArraysKt;

import coroutines.CoroutineScopeHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members; being abstract, it is not instantiated directly.
 */
public abstract class AppTheme {

  /**
   * Built once in the static block from five atkinson_next font resources, weights W400 through
   * W800, and used as the font family of every custom style in typography.
   */
  public static final LocalFontSource atkinsonFamily;
  /**
   * Holds FontSource.DEFAULT, a font source rather than a weight; nothing in this file reads it.
   */
  public static final ResourceFontSource defaultFontWeight;
  /**
   * Assembled once in the static block from fifteen styles passed in a fixed constructor order.
   */
  public static final Typography typography;

  static {
    FontMatch[] fontMatchArr = {ImageComposable.font(R.font.atkinson_next_400, FontWeight.W400), ImageComposable.font(R.font.atkinson_next_500, FontWeight.W500), ImageComposable.font(R.font.atkinson_next_600, FontWeight.W600), ImageComposable.font(R.font.atkinson_next_700, FontWeight.W700), ImageComposable.font(R.font.atkinson_next_800, FontWeight.W800)};
    LocalFontSource localFontSource = new LocalFontSource(ArraysKt.asList(fontMatchArr));
    atkinsonFamily = localFontSource;
    defaultFontWeight = FontSource.DEFAULT;
    // The first six custom styles step down in size from 40 to 16 and in weight from W800 to W600;
    // only the three largest pass a nonzero dpOffsetFromDouble value, all of them negative.
    TextStyle textStyle = new TextStyle(0L, AppUtils.dpOffsetFromInt(40), FontWeight.W800, localFontSource, AppUtils.dpOffsetFromDouble(-0.8d), 0, AppUtils.dpOffsetFromInt(46), 16645977);
    TextStyle textStyle2 = new TextStyle(0L, AppUtils.dpOffsetFromInt(30), FontWeight.W700, localFontSource, AppUtils.dpOffsetFromDouble(-0.4d), 0, AppUtils.dpOffsetFromInt(36), 16645977);
    TextStyle textStyle3 = new TextStyle(0L, AppUtils.dpOffsetFromInt(24), FontWeight.W700, localFontSource, AppUtils.dpOffsetFromDouble(-0.2d), 0, AppUtils.dpOffsetFromInt(30), 16645977);
    TextStyle textStyle4 = new TextStyle(0L, AppUtils.dpOffsetFromInt(22), FontWeight.W700, localFontSource, 0L, 0, AppUtils.dpOffsetFromInt(28), 16646105);
    TextStyle textStyle5 = new TextStyle(0L, AppUtils.dpOffsetFromInt(18), FontWeight.W600, localFontSource, 0L, 0, AppUtils.dpOffsetFromInt(24), 16646105);
    TextStyle textStyle6 = new TextStyle(0L, AppUtils.dpOffsetFromInt(16), FontWeight.W600, localFontSource, 0L, 0, AppUtils.dpOffsetFromInt(22), 16646105);
    // Three regular-weight styles of size 15, 13 and 11, placed right after the three title styles
    // in the Typography constructor.
    TextStyle textStyle7 = new TextStyle(0L, AppUtils.dpOffsetFromInt(15), FontWeight.W400, localFontSource, 0L, 0, AppUtils.dpOffsetFromInt(23), 16646105);
    TextStyle textStyle8 = new TextStyle(0L, AppUtils.dpOffsetFromInt(13), FontWeight.W400, localFontSource, 0L, 0, AppUtils.dpOffsetFromInt(20), 16646105);
    TextStyle textStyle9 = new TextStyle(0L, AppUtils.dpOffsetFromInt(11), FontWeight.W400, localFontSource, 0L, 0, AppUtils.dpOffsetFromInt(16), 16646105);
    // These three pass 0L where the styles above pass a second dpOffsetFromInt value, and use
    // positive dpOffsetFromDouble values from 0.6 to 1.6; they fill the last three Typography
    // slots.
    TextStyle textStyle10 = new TextStyle(0L, AppUtils.dpOffsetFromInt(13), FontWeight.W600, localFontSource, AppUtils.dpOffsetFromDouble(0.6d), 0, 0L, 16777049);
    TextStyle textStyle11 = new TextStyle(0L, AppUtils.dpOffsetFromInt(11), FontWeight.W600, localFontSource, AppUtils.dpOffsetFromDouble(1.2d), 0, 0L, 16777049);
    TextStyle textStyle12 = new TextStyle(0L, AppUtils.dpOffsetFromInt(10), FontWeight.W500, localFontSource, AppUtils.dpOffsetFromDouble(1.6d), 0, 0L, 16777049);
    // The three title styles start from TextDefaults and are copied with atkinsonFamily as their
    // font family argument.
    TextStyle textStyle13 = TextDefaults.titleLarge;
    TextStyle textStyle14 = TextDefaults.titleMedium;
    TextStyle textStyle15 = TextDefaults.titleSmall;
    // Argument order decides each style's role: the six custom large styles come first, the copied
    // title styles seventh to ninth, then the 15/13/11 group and last the 13/11/10 group; swapping
    // two arguments silently moves a style into another role.
    typography = new Typography(textStyle, textStyle2, textStyle3, textStyle4, textStyle5, textStyle6, TextStyle.copy(textStyle13, 0L, 0L, null, localFontSource, 0L, 0L, null, 16777183), TextStyle.copy(textStyle14, 0L, 0L, null, localFontSource, 0L, 0L, null, 16777183), TextStyle.copy(textStyle15, 0L, 0L, null, localFontSource, 0L, 0L, null, 16777183), textStyle7, textStyle8, textStyle9, textStyle10, textStyle11, textStyle12);
  }

  /**
   * Composable entry point. settingsStore may be null, in which case every setting falls back to a
   * remembered default. composer and changed follow the Compose calling convention, and the
   * restart scope registered at the end reruns this same call with the same store and content.
   */
  public static final void appTheme(SettingsStore settingsStore, ComposableLambda content, Composer composer, int changed) {
    EmptyState policy = EmptyState.INSTANCE;
    EmptyState empty = ComposerDefaults.Empty;
    AnimatedState channelSizeState;
    AnimatedState groupSizeState;
    AnimatedState themeState;
    AnimatedState languageState;
    ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.LocalContext;
    composer.startRestartGroup(242634100);
    // The body runs unless the store instance is reported unchanged and the composer is skipping;
    // in that case skipToGroupEnd keeps the previous output.
    if ((((composer.changedInstance(settingsStore) ? 4 : 2) | changed) & 19) != 18 || !composer.skipping()) {
      // Read once here so the locale context below can be rebuilt whenever the ambient Context
      // changes.
      Context context = (Context) composer.consume(localContext);
      // Each setting has a store branch and a fallback branch, each wrapped in its own group key,
      // so switching between a null and a non-null store does not mix their remembered slots.
      if (settingsStore != null) {
        composer.startGroup(1364200767);
        // Collects the store's language flow; "fr" is passed as the initial value the state
        // reports before the flow emits.
        languageState = ComposeRuntimeKt.collectAsState(settingsStore.language, "fr", null, composer, 48, 2);
        composer.endGroup(false);
      } else {
        composer.startGroup(1364283010);
        composer.startGroup(-1341463888);
        // Without a store, a MutableState holding "fr" is created on first composition and
        // returned from the slot afterwards; nothing in this method writes to it later.
        Object rememberedLanguage = composer.rememberedValue();
        if (rememberedLanguage == empty) {
          rememberedLanguage = ComposeRuntimeKt.mutableStateOf("fr", policy);
          composer.updateRememberedValue(rememberedLanguage);
        }
        languageState = (MutableState) rememberedLanguage;
        composer.endGroup(false);
        composer.endGroup(false);
      }
      if (settingsStore != null) {
        composer.startGroup(1364412094);
        IndexedFlowCollector themeFlow = settingsStore.themeFlow;
        CoroutineScopeHolder holder = ThemeId.holder;
        // "cinema_noir" is the initial theme id until themeFlow emits.
        themeState = ComposeRuntimeKt.collectAsState(themeFlow, "cinema_noir", null, composer, 0, 2);
        composer.endGroup(false);
      } else {
        composer.startGroup(1364588453);
        composer.startGroup(-1341454035);
        Object rememberedTheme = composer.rememberedValue();
        if (rememberedTheme == empty) {
          CoroutineScopeHolder holder = ThemeId.holder;
          rememberedTheme = ComposeRuntimeKt.mutableStateOf("cinema_noir", policy);
          composer.updateRememberedValue(rememberedTheme);
        }
        themeState = (MutableState) rememberedTheme;
        composer.endGroup(false);
        composer.endGroup(false);
      }
      String themeValue = (String) themeState.getValue();
      composer.startGroup(-1341450422);
      // The palette is looked up again only when the theme id string changes or nothing has been
      // remembered yet.
      boolean themeChanged = composer.changed(themeValue);
      Object rememberedPalette = composer.rememberedValue();
      if (themeChanged || rememberedPalette == empty) {
        AppThemePalette defaultPalette = PaletteConstants.paletteA;
        ThemeId.holder.getClass();
        String currentTheme = (String) themeState.getValue();
        // Linear search of ThemeId.all for the first entry whose id equals the stored string.
        Iterator iterator = ThemeId.all.iterator();
        Object match;
        // Look up the theme whose id matches the stored value
        while (true) {
          if (iterator.hasNext()) {
            Object next = iterator.next();
            if (((ThemeId) next).id.equals(currentTheme)) {
              match = next;
              break;
            }
          } else {
            match = null;
            break;
          }
        }
        ThemeId themeId = (ThemeId) match;
        // A string matching no entry falls back to CINEMA_NOIR instead of failing.
        if (themeId == null) {
          themeId = ThemeId.CINEMA_NOIR;
        }
        // Maps the entry's ordinal to one of seven PaletteConstants instances; for example ordinal
        // 4 yields paletteA, while an ordinal above 6 reaches the default branch and throws.
        switch (themeId.ordinal()) {
          case 0:
            rememberedPalette = PaletteConstants.paletteD;
            break;
          case 1:
            rememberedPalette = PaletteConstants.paletteE;
            break;
          case 2:
            rememberedPalette = PaletteConstants.paletteF;
            break;
          case 3:
            rememberedPalette = PaletteConstants.paletteG;
            break;
          case 4:
            rememberedPalette = PaletteConstants.paletteA;
            break;
          case 5:
            rememberedPalette = PaletteConstants.paletteB;
            break;
          case 6:
            rememberedPalette = PaletteConstants.paletteC;
            break;
          default:
            throw new IllegalStateExceptionKt();
        }
        composer.updateRememberedValue(rememberedPalette);
      }
      AppThemePalette appThemePalette = (AppThemePalette) rememberedPalette;
      composer.endGroup(false);
      if (settingsStore != null) {
        composer.startGroup(1364935126);
        // Group and channel text sizes both start at "normal" and follow the same
        // store-or-remembered pattern as the language.
        groupSizeState = ComposeRuntimeKt.collectAsState(settingsStore.groupTextSize, "normal", null, composer, 48, 2);
        composer.endGroup(false);
      } else {
        composer.startGroup(1365026142);
        composer.startGroup(-1341439916);
        Object rememberedGroupSize = composer.rememberedValue();
        if (rememberedGroupSize == empty) {
          rememberedGroupSize = ComposeRuntimeKt.mutableStateOf("normal", policy);
          composer.updateRememberedValue(rememberedGroupSize);
        }
        groupSizeState = (MutableState) rememberedGroupSize;
        composer.endGroup(false);
        composer.endGroup(false);
      }
      if (settingsStore != null) {
        composer.startGroup(1365163348);
        channelSizeState = ComposeRuntimeKt.collectAsState(settingsStore.channelTextSize, "normal", null, composer, 48, 2);
        composer.endGroup(false);
      } else {
        composer.startGroup(1365256286);
        composer.startGroup(-1341432492);
        Object rememberedChannelSize = composer.rememberedValue();
        if (rememberedChannelSize == empty) {
          rememberedChannelSize = ComposeRuntimeKt.mutableStateOf("normal", policy);
          composer.updateRememberedValue(rememberedChannelSize);
        }
        channelSizeState = (MutableState) rememberedChannelSize;
        composer.endGroup(false);
        composer.endGroup(false);
      }
      String groupSizeValue = (String) groupSizeState.getValue();
      String channelSizeValue = (String) channelSizeState.getValue();
      composer.startGroup(-1341429619);
      // The non-short-circuit | makes both changed calls run, so each records its value in the
      // slot table; a change in either string rebuilds the pair.
      boolean sizesChanged = composer.changed(groupSizeValue) | composer.changed(channelSizeValue);
      Object rememberedSizes = composer.rememberedValue();
      if (sizesChanged || rememberedSizes == empty) {
        CoroutineScopeHolder sizeParser = Locale2.parser;
        String groupSize = (String) groupSizeState.getValue();
        sizeParser.getClass();
        // Each size string goes through CoroutineScopeHolder.parseSizes to become a Locale2, and
        // the two results are wrapped as group size first, channel size second.
        rememberedSizes = new TextSizes(CoroutineScopeHolder.parseSizes(groupSize), CoroutineScopeHolder.parseSizes((String) channelSizeState.getValue()));
        composer.updateRememberedValue(rememberedSizes);
      }
      TextSizes textSizes = (TextSizes) rememberedSizes;
      composer.endGroup(false);
      String languageValue = (String) languageState.getValue();
      composer.startGroup(-1341424273);
      boolean languageChanged = composer.changed(languageValue);
      Object rememberedLocale = composer.rememberedValue();
      if (languageChanged || rememberedLocale == empty) {
        // Uses the raw language string as the language code; for example "fr" gives a Locale with
        // language fr and no country.
        Locale locale = new Locale((String) languageState.getValue());
        composer.updateRememberedValue(locale);
        rememberedLocale = locale;
      }
      Locale selectedLocale = (Locale) rememberedLocale;
      composer.endGroup(false);
      composer.startGroup(-1341420599);
      // The localized context depends on both the ambient Context and the chosen Locale; both
      // changed calls are evaluated for the same slot-table reason as the sizes.
      boolean contextChanged = composer.changed(context) | composer.changed(selectedLocale);
      Object rememberedContext = composer.rememberedValue();
      if (contextChanged || rememberedContext == empty) {
        // Copies the current configuration before setLocale so the ambient Context's own
        // configuration object is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(selectedLocale);
        Context localizedContext = context.createConfigurationContext(configuration);
        Resources resources = localizedContext.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // Shared static state: each rebuild also publishes the localized Resources here, in
        // addition to exposing them through the wrapper.
        AppResources.resources = resources;
        // The wrapper keeps the ambient context as its base but answers resources, assets and
        // layout inflation from localizedContext.
        rememberedContext = new LocalizedContextWrapper(context, localizedContext);
        composer.updateRememberedValue(rememberedContext);
      }
      LocalizedContextWrapper localizedContextWrapper = (LocalizedContextWrapper) rememberedContext;
      composer.endGroup(false);
      ProvidedValue contextValue = localContext.provides(localizedContextWrapper);
      ProvidableCompositionLocal localConfiguration = AndroidCompositionLocals_androidKt.LocalConfiguration;
      // Taken from the wrapper so that LocalConfiguration carries the selected locale, consistent
      // with the provided LocalContext.
      Configuration localizedConfiguration = localizedContextWrapper.getResources().getConfiguration();
      Intrinsics.checkNotNullExpressionValue(localizedConfiguration, "getConfiguration(...)");
      // Provides four locals to the content: the localized context, its configuration, the palette
      // through PaletteIcons and the text sizes through PlaceholderStyles; content is handed to
      // ScreenBlock together with the palette.
      ComposeRuntimeKt.CompositionLocalProvider(new ProvidedValue[]{contextValue, localConfiguration.provides(localizedConfiguration), PaletteIcons.paletteIcons.provides(appThemePalette), PlaceholderStyles.placeholderStyle.provides(textSizes)}, ComposableLambdaFactory.composableLambda(-120630732, new ScreenBlock(appThemePalette, content), composer), composer, 56);
    } else {
      composer.skipToGroupEnd();
    }
    ComposerScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      // Registers how to rerun this call when it is invalidated, capturing changed, settingsStore
      // and content.
      restartScope.updateBlock = new MultiActionLambda(changed, 14, (Object) settingsStore, (Object) content);
    }
  }
}
