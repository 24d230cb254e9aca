/*
 * Turns a category name and a StreamType into a CategoryItem, which is either an icon or a single
 * initial shown over a two-colour gradient. The static initializer builds four ordered rule lists,
 * one each for live, VOD, series and radio. Each rule is a CatalogueKey made by rule() from
 * keywords, an icon and two colour longs. findCategory trims and lowercases the name and handles
 * favourites and "all"/"tous" names first. It then scans the list for the stream type and returns
 * the first rule with a keyword found in the name; when no rule matches, it builds an initial with
 * a hue taken from the name's hash. Several vector icons are built only when the static field in
 * their holder class is null, and are then stored back in that field for later callers.
 */
package app.player.ui;

import app.checks.NullChecks;
import app.colors.HslColors;
import app.common.CatalogueKey;
import app.core2.IconSet;
import app.graphics.AppColor;
import app.graphics.ColorUtils;
import app.graphics.SolidBrush;
import app.icons.PathHelpers;
import app.lists.ListFactory;
import app.player.stream2.PathBuilder;
import app.search2.StringUtils;
import app.settings.ComposeHelpers;
import app.settings.EpgMapper;
import app.settings.InfoScreenKt;
import app.settings.SettingsIcons;
import app.settings.SourceIcons;
import app.support.AppUtils;
import app.ui.ComposeScreens;
import app.ui.activation.ActivationScreens;
import app.ui.common.TypefaceCompatBase;
import app.ui.common.UiSupport;
import app.ui.dialogs.DialogComposables;
import app.ui.helpers.IptvComposables;
import app.ui.screens.PlayerUiUtils;
import app.util.CollectionUtils;
import app.settings.ListUtils;
import app.vector.ClosePath;
import app.vector.MoveTo;
import app.vector.RelativeHorizontalTo;
import app.vector.RelativeLineTo;
import app.vector.RelativeVerticalTo;
import app.vector.VectorDefaults;
import app.vector.VectorIcon;
import app.vector.VectorIconBuilder;
import com.evrino.player.domain.model.StreamType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static state and static helpers. The four lists are filled once, during class
 * initialization, before any method can read them.
 */
public abstract class StreamCategories {
    /**
     * The order of each list matters because findCategory returns the first rule that matches. For
     * example, a live name "bein sports" matches the sports rule, which comes first, before the
     * rule containing "bein" is reached.
     */
    public static final List vodCategories;
    public static final List seriesCategories;
    public static final List radioCategories;
    public static final List liveCategories;

    static {
        // Live categories rules
        CatalogueKey sportsRule = rule(ListUtils.listOf(new String[]{"sport", "football", "soccer", "nba", "f1", "rugby", "tennis", "liga"}),
                EpgMapper.sportIcon(), 4279983648L, 4278209856L);
        // Keywords are matched as substrings of the lowercased name, so "info" also matches a name
        // such as "information".
        List newsKeywords = ListUtils.listOf(new String[]{"news", "info", "actualit", "journal", "24h", "bfm", "cnn"});
        // Icons are built on first use and cached in their holder's static field
        VectorIcon newspaperIcon = ActivationScreens.newspaper;
        // The newspaper icon is built here only if ActivationScreens has not built it yet;
        // otherwise the cached instance is reused as is.
        if (newspaperIcon == null) {
            // Only the name passed here differs between the icon builders in this file; the
            // remaining arguments are the same in every one.
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Newspaper", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            SolidBrush brush = new SolidBrush(AppColor.iconFill);
            // The path commands that follow are appended to path.nodes in call order. Each close()
            // ends a subpath, and the next moveTo starts a separate shape inside the same filled
            // path.
            PathBuilder path = new PathBuilder(1);
            path.moveTo(22.0F, 3.0F);
            path.lineToRelative(-1.67F, 1.67F);
            path.lineTo(18.67F, 3.0F);
            path.lineTo(17.0F, 4.67F);
            path.lineTo(15.33F, 3.0F);
            path.lineToRelative(-1.66F, 1.67F);
            path.lineTo(12.0F, 3.0F);
            path.lineToRelative(-1.67F, 1.67F);
            path.lineTo(8.67F, 3.0F);
            path.lineTo(7.0F, 4.67F);
            path.lineTo(5.33F, 3.0F);
            path.lineTo(3.67F, 4.67F);
            path.lineTo(2.0F, 3.0F);
            path.verticalLineToRelative(16.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.lineToRelative(16.0F, 0.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineTo(3.0F);
            path.close();
            path.moveTo(11.0F, 19.0F);
            path.horizontalLineTo(4.0F);
            path.verticalLineToRelative(-6.0F);
            path.horizontalLineToRelative(7.0F);
            path.verticalLineTo(19.0F);
            path.close();
            path.moveTo(20.0F, 19.0F);
            path.horizontalLineToRelative(-7.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(7.0F);
            path.verticalLineTo(19.0F);
            path.close();
            path.moveTo(20.0F, 15.0F);
            path.horizontalLineToRelative(-7.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(7.0F);
            path.verticalLineTo(15.0F);
            path.close();
            path.moveTo(20.0F, 11.0F);
            path.horizontalLineTo(4.0F);
            path.verticalLineTo(8.0F);
            path.horizontalLineToRelative(16.0F);
            path.verticalLineTo(11.0F);
            path.close();
            // The whole outline is added as one path with a single solid brush. build() must come
            // after every addPath call, because the icon is made from whatever has been added so
            // far.
            VectorIconBuilder.addPath(builder, path.nodes, brush);
            newspaperIcon = builder.build();
            // Writing the icon back means later readers of ActivationScreens.newspaper, including
            // a second pass through this code, skip the build.
            ActivationScreens.newspaper = newspaperIcon;
        }
        // Each rule pairs a keyword list with an icon and two colours. rule() stores the colours
        // in argument order, start colour then end colour.
        CatalogueKey news = rule(newsKeywords, newspaperIcon, 4281812815L, 4280693304L);
        CatalogueKey kids = rule(ListUtils.listOf(new String[]{"kid", "enfant", "junior", "cartoon", "animation tv", "baby"}),
                PlayerUiUtils.kidsIcon(), 4285143962L, 4283045004L);
        CatalogueKey music = rule(ListUtils.listOf(new String[]{"music", "musique", "radio", "hit"}), TypefaceCompatBase.musicIcon(),
                4289533015L, 4287106639L);
        CatalogueKey cinema = rule(ListUtils.listOf(new String[]{"cinema", "film", "movie"}), android.support.v4.media.session.b_2.C(),
                4282722208L, 4281408402L);
        // Keywords are compared against the lowercased name, so an entry only matches if it is
        // already in lowercase form or contains no letters.
        CatalogueKey france = rule(ListUtils.listOf(new String[]{"france", "french", "fran\u00e7ais", "\ud83c\uddeb\ud83c\uddf7"}),
                UiSupport.franceIcon(), 4279592384L, 4290190364L);
        // The same world icon is shared by this rule, the international rule and the documentary
        // rules; only keywords and colours tell them apart.
        CatalogueKey francophone = rule(ListUtils.listOf(new String[]{"belg", "suisse", "swiss", "canada", "quebec"}),
                IptvComposables.worldIcon(), 4278351805L, 4278278043L);
        CatalogueKey english = rule(ListUtils.listOf(new String[]{"uk", "english", "british", "anglais"}),
                IptvComposables.languageIcon(), 4280825235L, 4279903102L);
        CatalogueKey arabic = rule(ListUtils.listOf(new String[]{"arab", "arabe", "bein", "osn", "turk", "turc"}),
                IptvComposables.languageIcon(), 4278217052L, 4278209856L);
        CatalogueKey international = rule(ListUtils.listOf(new String[]{"usa", "america", "latino", "brazil", "brasil", "espana", "spain",
                "spain", "deutsch", "german", "ital"}), IptvComposables.worldIcon(), 4293880832L, 4293284096L);
        // Because the sports, news and language rules come earlier in the list, a name such as
        // "sport 4k" is classified as sports, not premium.
        CatalogueKey premium = rule(ListUtils.listOf(new String[]{"premium", "vip", "gold", "4k", "uhd", "hevc"}),
                InfoScreenKt.premiumIcon(), 4294938368L, 4294930176L);
        CatalogueKey adult = rule(ListUtils.listOf(new String[]{"adult", "xxx", "18+"}), AppUtils.adultIcon(), 4282532418L,
                4280361249L);
        CatalogueKey documentary = rule(ListUtils.listOf(new String[]{"document", "docu", "nature", "history", "histoire"}),
                IptvComposables.worldIcon(), 4283796271L, 4281559326L);
        // The religion rule is created inline in the list below, after its church icon has been
        // resolved.
        List religionKeywords = ListUtils.listOf(new String[]{"relig", "islam", "christ", "gospel"});
        // The church icon uses the same lazy build-and-cache pattern, with
        // DialogComposables.church as its holder.
        VectorIcon churchIcon = DialogComposables.church;
        if (churchIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Church", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            SolidBrush brush = new SolidBrush(AppColor.iconFill);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(18.0F, 12.22F);
            path.verticalLineTo(9.0F);
            path.lineToRelative(-5.0F, -2.5F);
            path.verticalLineTo(5.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineTo(3.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineTo(1.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineTo(9.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(1.5F);
            path.lineTo(6.0F, 9.0F);
            path.verticalLineToRelative(3.22F);
            path.lineTo(2.0F, 14.0F);
            path.verticalLineToRelative(8.0F);
            path.horizontalLineToRelative(8.0F);
            path.verticalLineToRelative(-3.0F);
            path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
            // The reflective curve mirrors the previous curve's control point, so its start
            // tangent continues the preceding curveToRelative.
            path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(8.0F);
            path.verticalLineToRelative(-8.0F);
            path.lineTo(18.0F, 12.22F);
            path.close();
            path.moveTo(12.0F, 13.5F);
            path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
            path.reflectiveCurveToRelative(0.67F, -1.5F, 1.5F, -1.5F);
            path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
            path.reflectiveCurveTo(12.83F, 13.5F, 12.0F, 13.5F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, brush);
            churchIcon = builder.build();
            DialogComposables.church = churchIcon;
        }
        // Live rules in match order. The general rule, with keywords such as "other", comes last,
        // so it only wins when no earlier rule has a keyword in the name.
        liveCategories = ListUtils.listOf(new CatalogueKey[]{sportsRule, news, kids, music, cinema, france, francophone, english,
                arabic, international, premium, adult, documentary,
                rule(religionKeywords, churchIcon, 4284301367L, 4282263331L),
                rule(ListUtils.listOf(new String[]{"local", "regional", "general", "g\u00e9n\u00e9ral", "misc", "other"}),
                        PlayerUiUtils.generalIcon(), 4283723386L, 4281812815L)});

        // VOD categories rules
        List netflixKeywords = ListFactory.of("netflix");
        // The movies icon is cached in DialogComposables.localMovies and is only used by the
        // Netflix VOD rule.
        VectorIcon moviesIcon = DialogComposables.localMovies;
        if (moviesIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.LocalMovies", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            SolidBrush brush = new SolidBrush(AppColor.iconFill);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(18.0F, 3.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.lineTo(16.0F, 3.0F);
            path.lineTo(8.0F, 3.0F);
            path.verticalLineToRelative(2.0F);
            path.lineTo(6.0F, 5.0F);
            path.lineTo(6.0F, 3.0F);
            path.lineTo(4.0F, 3.0F);
            path.verticalLineToRelative(18.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(8.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(2.0F);
            path.lineTo(20.0F, 3.0F);
            path.horizontalLineToRelative(-2.0F);
            path.close();
            path.moveTo(8.0F, 17.0F);
            path.lineTo(6.0F, 17.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(8.0F, 13.0F);
            path.lineTo(6.0F, 13.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(8.0F, 9.0F);
            path.lineTo(6.0F, 9.0F);
            path.lineTo(6.0F, 7.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(18.0F, 17.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(18.0F, 13.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(18.0F, 9.0F);
            path.horizontalLineToRelative(-2.0F);
            path.lineTo(16.0F, 7.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, brush);
            moviesIcon = builder.build();
            DialogComposables.localMovies = moviesIcon;
        }
        // The same two colour longs appear again on the Netflix series rule below, so both stream
        // types show the same gradient for that keyword.
        CatalogueKey netflix = rule(netflixKeywords, moviesIcon, 4293200148L, 4289857296L);
        List primeKeywords = ListUtils.listOf(new String[]{"prime", "amazon"});
        // The shopping-bag icon is cached in ComposeHelpers.shoppingBag and is used here for the
        // prime/amazon VOD rule.
        VectorIcon shoppingBagIcon = ComposeHelpers.shoppingBag;
        if (shoppingBagIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.ShoppingBag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            SolidBrush brush = new SolidBrush(AppColor.iconFill);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(18.0F, 6.0F);
            path.horizontalLineToRelative(-2.0F);
            path.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
            path.reflectiveCurveTo(8.0F, 3.79F, 8.0F, 6.0F);
            path.horizontalLineTo(6.0F);
            path.curveTo(4.9F, 6.0F, 4.0F, 6.9F, 4.0F, 8.0F);
            path.verticalLineToRelative(12.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(12.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineTo(8.0F);
            path.curveTo(20.0F, 6.9F, 19.1F, 6.0F, 18.0F, 6.0F);
            path.close();
            path.moveTo(10.0F, 10.0F);
            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
            path.verticalLineTo(8.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineTo(10.0F);
            path.close();
            path.moveTo(12.0F, 4.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
            path.horizontalLineToRelative(-4.0F);
            path.curveTo(10.0F, 4.9F, 10.9F, 4.0F, 12.0F, 4.0F);
            path.close();
            path.moveTo(16.0F, 10.0F);
            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
            path.verticalLineTo(8.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineTo(10.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, brush);
            shoppingBagIcon = builder.build();
            ComposeHelpers.shoppingBag = shoppingBagIcon;
        }
        // A name containing both "netflix" and "prime" takes the Netflix rule, because that rule
        // is earlier in the VOD list.
        CatalogueKey prime = rule(primeKeywords, shoppingBagIcon, 4278233313L, 4279529140L);
        // The disney rule and the sci-fi rule further down share the same icon call, so they
        // differ only in keywords and colours.
        CatalogueKey disney = rule(ListUtils.listOf(new String[]{"disney", "marvel", "pixar"}), android.support.v4.media.session.b_2.y(),
                4279319759L, 4279053198L);
        List appleKeywords = ListFactory.of("apple");
        // The phone icon is cached in AppUtils.phoneIphone and is used only for the apple VOD
        // rule.
        VectorIcon phoneIcon = AppUtils.phoneIphone;
        if (phoneIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.PhoneIphone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            SolidBrush brush = new SolidBrush(AppColor.iconFill);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(15.5F, 1.0F);
            path.horizontalLineToRelative(-8.0F);
            path.curveTo(6.12F, 1.0F, 5.0F, 2.12F, 5.0F, 3.5F);
            path.verticalLineToRelative(17.0F);
            path.curveTo(5.0F, 21.88F, 6.12F, 23.0F, 7.5F, 23.0F);
            path.horizontalLineToRelative(8.0F);
            path.curveToRelative(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
            path.verticalLineToRelative(-17.0F);
            path.curveTo(18.0F, 2.12F, 16.88F, 1.0F, 15.5F, 1.0F);
            path.close();
            path.moveTo(11.5F, 22.0F);
            path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
            path.reflectiveCurveToRelative(0.67F, -1.5F, 1.5F, -1.5F);
            path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
            path.reflectiveCurveToRelative(-0.67F, 1.5F, -1.5F, 1.5F);
            path.close();
            path.moveTo(16.0F, 18.0F);
            path.lineTo(7.0F, 18.0F);
            path.lineTo(7.0F, 4.0F);
            path.horizontalLineToRelative(9.0F);
            path.verticalLineToRelative(14.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, brush);
            phoneIcon = builder.build();
            AppUtils.phoneIphone = phoneIcon;
        }
        // VOD rules in match order: streaming brands first, then genres, languages, recency and
        // finally "m3u". For example "Action Comedy" matches the action rule, because it is
        // checked before the comedy rule. "new" is also a substring of names such as "news", which
        // then match the recent rule if no earlier rule fits.
        vodCategories = ListUtils.listOf(new CatalogueKey[]{netflix, prime, disney, rule(appleKeywords, phoneIcon, 4285887861L, 4282532418L),
                rule(ListUtils.listOf(new String[]{"action", "thriller", "war", "guerre"}), TypefaceCompatBase.actionIcon(), 4294930176L,
                        4293284096L),
                rule(ListUtils.listOf(new String[]{"com\u00e9d", "comedy", "humour"}), InfoScreenKt.comedyIcon(), 4294551589L, 4294278935L),
                rule(ListUtils.listOf(new String[]{"horror", "horreur", "terror"}), EpgMapper.horrorIcon(), 4283045004L, 4279894067L),
                rule(ListUtils.listOf(new String[]{"anim", "kid", "enfant", "family", "famille"}), PlayerUiUtils.kidsIcon(), 4287505578L,
                        4285143962L),
                rule(ListUtils.listOf(new String[]{"document", "docu"}), IptvComposables.worldIcon(), 4283796271L, 4281559326L),
                rule(ListUtils.listOf(new String[]{"drame", "drama"}), ComposeHelpers.dramaIcon(), 4284246976L, 4281944491L),
                rule(ListUtils.listOf(new String[]{"sci-fi", "science", "fantasy", "fantast"}),
                        android.support.v4.media.session.b_2.y(), 4278223759L, 4278214756L),
                rule(ListUtils.listOf(new String[]{"romance", "love"}), ComposeScreens.romanceIcon(), 4292352864L, 4289533015L),
                rule(ListUtils.listOf(new String[]{"asia", "korean", "k-drama", "bollywood", "india"}), IptvComposables.languageIcon(),
                        4291176488L, 4287496192L),
                rule(ListUtils.listOf(new String[]{"france", "french", "fran\u00e7ais"}), UiSupport.franceIcon(), 4279592384L, 4290190364L),
                rule(ListUtils.listOf(new String[]{"recent", "new", "nouveau", "latest", "2024", "2025", "2026"}),
                        IptvComposables.recentIcon(), 4278225275L, 4278217052L),
                rule(ListFactory.of("m3u"), SourceIcons.m3uIcon(), 4283723386L, 4281812815L)});

        // Series categories rules
        CatalogueKey netflixSeries = rule(ListFactory.of("netflix"), SettingsIcons.streamingIcon(), 4293200148L, 4289857296L);
        // The series rules build fresh keyword lists and reuse the VOD colour values, but they use
        // the streaming icon instead of the VOD brand icons.
        CatalogueKey primeSeries = rule(ListUtils.listOf(new String[]{"prime", "amazon"}), SettingsIcons.streamingIcon(), 4278233313L,
                4279529140L);
        // "max" is checked as a plain substring, so any series name containing those three letters
        // in sequence lands here, unless the Netflix or prime rule matched first.
        CatalogueKey otherStreaming = rule(ListUtils.listOf(new String[]{"disney", "hbo", "max", "apple"}), SettingsIcons.streamingIcon(),
                4284364209L, 4282722208L);
        // The Turkish series rule comes before the genre rules, so "dizi drama" resolves to this
        // rule and not to drama.
        CatalogueKey turkish = rule(ListUtils.listOf(new String[]{"turk", "turc", "dizi"}), IptvComposables.languageIcon(), 4278217052L,
                4278209856L);
        CatalogueKey korean = rule(ListUtils.listOf(new String[]{"korean", "k-drama", "asia"}), IptvComposables.languageIcon(),
                4291176488L, 4287496192L);
        CatalogueKey action = rule(ListUtils.listOf(new String[]{"action", "thriller"}), TypefaceCompatBase.actionIcon(), 4294930176L,
                4293284096L);
        CatalogueKey comedy = rule(ListUtils.listOf(new String[]{"com\u00e9d", "comedy"}), InfoScreenKt.comedyIcon(), 4294551589L,
                4294278935L);
        CatalogueKey drama = rule(ListUtils.listOf(new String[]{"drame", "drama"}), ComposeHelpers.dramaIcon(), 4284246976L, 4281944491L);
        CatalogueKey animation = rule(ListUtils.listOf(new String[]{"anim", "kid", "enfant"}), PlayerUiUtils.kidsIcon(), 4287505578L,
                4285143962L);
        CatalogueKey documentarySeries = rule(ListUtils.listOf(new String[]{"document", "docu"}), IptvComposables.worldIcon(),
                4283796271L, 4281559326L);
        // The season/episode rule is created inline below, once its playlist icon is available.
        List seasonKeywords = ListUtils.listOf(new String[]{"season", "saison", "episode"});
        // This icon is built from explicit node lists instead of a PathBuilder, with four separate
        // paths that are each added to the same builder.
        VectorIcon playlistIcon = UiSupport.playlistPlay;
        if (playlistIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.PlaylistPlay", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long fill;
            // The fill value is captured once and reused for all four brushes, so every bar and
            // the triangle share one colour.
            SolidBrush brush = new SolidBrush(fill = AppColor.iconFill);
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new MoveTo(3.0F, 10.0F));
            nodes.add(new RelativeHorizontalTo(11.0F));
            nodes.add(new RelativeVerticalTo(2.0F));
            nodes.add(new RelativeHorizontalTo(-11.0F));
            // One ClosePath instance is appended to every node list; it is shared and not copied.
            ClosePath close = ClosePath.INSTANCE;
            nodes.add(close);
            VectorIconBuilder.addPath(builder, nodes, brush);
            SolidBrush brush2 = new SolidBrush(fill);
            ArrayList nodes2 = new ArrayList<>(32);
            nodes2.add(new MoveTo(3.0F, 6.0F));
            nodes2.add(new RelativeHorizontalTo(11.0F));
            nodes2.add(new RelativeVerticalTo(2.0F));
            nodes2.add(new RelativeHorizontalTo(-11.0F));
            nodes2.add(close);
            // The brush that comes back is the one used for the next path, so the calls must run
            // in this order to hand each path the right brush.
            SolidBrush brush3 = PathHelpers.addPathAndNextBrush(builder, nodes2, brush2, fill);
            ArrayList nodes3 = new ArrayList<>(32);
            nodes3.add(new MoveTo(3.0F, 14.0F));
            nodes3.add(new RelativeHorizontalTo(7.0F));
            nodes3.add(new RelativeVerticalTo(2.0F));
            nodes3.add(new RelativeHorizontalTo(-7.0F));
            nodes3.add(close);
            SolidBrush brush4 = PathHelpers.addPathAndNextBrush(builder, nodes3, brush3, fill);
            ArrayList nodes4 = new ArrayList<>(32);
            nodes4.add(new MoveTo(16.0F, 13.0F));
            nodes4.add(new RelativeLineTo(0.0F, 8.0F));
            nodes4.add(new RelativeLineTo(6.0F, -4.0F));
            nodes4.add(close);
            // The last path is added straight to the builder with the brush returned by the
            // previous helper call.
            VectorIconBuilder.addPath(builder, nodes4, brush4);
            playlistIcon = builder.build();
            UiSupport.playlistPlay = playlistIcon;
        }
        // Series rules in match order, with streaming brands first and the recent rule last. For
        // example "Netflix Saison 2" takes the Netflix rule, not the season rule. The radio list
        // assigned below follows the same pattern with four rules: news/talk, music, sport and
        // local.
        seriesCategories = ListUtils.listOf(new CatalogueKey[]{netflixSeries, primeSeries, otherStreaming, turkish, korean, action, comedy,
                drama, animation, documentarySeries,
                rule(seasonKeywords, playlistIcon, 4278223759L, 4278214756L),
                rule(ListUtils.listOf(new String[]{"recent", "new", "nouveau"}), IptvComposables.recentIcon(), 4278225275L, 4278217052L)});

        // Radio categories rules
        radioCategories = ListUtils.listOf(new CatalogueKey[]{rule(ListUtils.listOf(new String[]{"news", "info", "talk"}),
                ComposeScreens.newsIcon(), 4281812815L, 4280693304L),
                rule(ListUtils.listOf(new String[]{"music", "musique", "hit", "pop", "rock", "jazz", "classical"}),
                        TypefaceCompatBase.musicIcon(), 4289533015L, 4287106639L),
                rule(ListFactory.of("sport"), EpgMapper.sportIcon(), 4279983648L, 4278209856L),
                rule(ListUtils.listOf(new String[]{"local", "regional"}), PlayerUiUtils.localIcon(), 4283723386L, 4281812815L)});
    }

    /**
     * Packs one rule for findCategory, which reads the result as first = keywords, second = icon
     * and third = a two-element list of the colour longs. The keyword list is stored as given, and
     * no lowercasing or copying is done here.
     */
    public static final CatalogueKey rule(List keywords, VectorIcon icon, long startColor, long endColor) {
        // The longs are boxed into a list, and buildCategory later reads them back through
        // Number.longValue().
        List colors = ListUtils.listOf(new Long[]{startColor, endColor});
        return new CatalogueKey(keywords, icon, colors);
    }

    /**
     * Turns stored colour numbers into AppColor values through ColorUtils.fromArgb and wraps them,
     * with the icon and no initial, in a CategoryItem. The gradient keeps the input order, so a
     * rule's start colour comes first.
     */
    public static final CategoryItem buildCategory(VectorIcon icon, List rawColors) {
        // The size helper only sets the list's starting capacity and does not change the result.
        List baseColors = new ArrayList(CollectionUtils.sizeOrDefault(rawColors, 10));

        // Each element must be a Number, which holds for every list made by rule() and for the two
        // inline lists in findCategory. An empty input gives an empty gradient.
        for (Number hex : (List<Number>) rawColors) {
            baseColors.add(new AppColor(ColorUtils.fromArgb(hex.longValue())));
        }

        // Unlike the fallback at the end of the rule search, which passes 9 and an initial, this
        // path always passes a null initial and 10.
        return new CategoryItem(icon, null, baseColors, 10);
    }

    /**
     * Returns a rule-based item, a fixed item for favourites or "all", or a generated initial
     * badge. The method never returns null.
     */
    public static final CategoryItem findCategory(StreamType streamType, String name) {
        NullChecks.checkParameter(name, "name");
        NullChecks.checkParameter(streamType, "streamType");
        // Trimming and lowercasing with Locale.ROOT makes matching independent of the device
        // language. For example "  Sport FR " becomes "sport fr" before any keyword is tested.
        String lowerName = StringUtils.trim(name).toString().toLowerCase(Locale.ROOT);
        NullChecks.checkExpression(lowerName, "toLowerCase(...)");
        // Any lowered name containing "favori", such as "mes favoris", goes straight to the
        // favourites item at the end and skips every rule list.
        if (!StringUtils.contains(lowerName, "favori", false) && !lowerName.equals("favorites")) {
            // Only an exact "tous" or "all" after trimming picks the apps item. "all movies" does
            // not equal "all", so it falls through to the keyword rules.
            if (!lowerName.equals("tous") && !lowerName.equals("all")) {
                List categoryModels;
                // VOD, SERIES and RADIO each have their own list, and every other StreamType value
                // uses the live rules.
                switch (streamType) {
                    case VOD:
                        categoryModels = vodCategories;
                        break;
                    case SERIES:
                        categoryModels = seriesCategories;
                        break;
                    case RADIO:
                        categoryModels = radioCategories;
                        break;
                    default:
                        categoryModels = liveCategories;
                        break;
                }
                // Rules are tried in list order, and the first one with any matching keyword ends
                // the search.
                Iterator iterator = categoryModels.iterator();
                CategoryItem item;
                // The label lets the inner keyword loop jump straight to the next rule once it
                // runs out of keywords.
                categories:
                while (true) {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    // The three parts of the key are read positionally and cast back to the types
                    // rule() stored.
                    CatalogueKey catalogueKey = (CatalogueKey) iterator.next();
                    List keywords = (List) catalogueKey.first;
                    VectorIcon icon = (VectorIcon) catalogueKey.second;
                    List colors = (List) catalogueKey.third;
                    // A rule whose keyword list is empty can never match, so it is skipped.
                    if (keywords != null && keywords.isEmpty()) {
                        continue;
                    }
                    // Keywords are advanced one by one until StringUtils.contains finds one inside
                    // the lowered name. If the list runs out first, the search moves on to the
                    // next rule. For example, against the radio list, "jazz fm" fails all three
                    // news keywords and then matches "jazz" in the music rule.
                    Iterator keywordIterator = keywords.iterator();
                    do {
                        if (!keywordIterator.hasNext()) {
                            continue categories;
                        }
                    } while (!StringUtils.contains(lowerName, (String) keywordIterator.next(), false));
                    // The item is built from the rule's own stored icon and colours, so rules that
                    // share an icon still get their own gradient.
                    item = buildCategory(icon, colors);
                    break;
                }
                // A null item here means that no rule in the selected list had a keyword contained
                // in the name.
                if (item != null) {
                    return item;
                }
                // No rule matched: show the first letter or digit on a gradient derived from the name's hash
                int index = 0;
                // This scan uses the original untrimmed name, not the lowered one, so the badge
                // keeps its letter from the raw text. For example "-- 24 News" yields '2'.
                Character firstChar;
                while (true) {
                    if (index >= name.length()) {
                        firstChar = null;
                        break;
                    }
                    char charAt = name.charAt(index);
                    if (Character.isLetterOrDigit(charAt)) {
                        firstChar = charAt;
                        break;
                    }
                    index++;
                }
                // With no letter or digit, such as for an empty name or "---", the badge falls
                // back to '#'. Otherwise the character is uppercased, so "bfm" shows 'B'.
                char initial = firstChar != null ? Character.toUpperCase(firstChar.charValue()) : '#';
                // The hue depends on the raw name, so spacing and case change the colour. For
                // example "ab" has hashCode 97*31+98 = 3105, and 3105 % 360 gives hue 225. The
                // same name always gets the same hue.
                int hue = Math.abs(name.hashCode()) % 360;
                int colorFlags = AppColor.flags;
                float hueValue = hue;
                // Both gradient stops share the hue. The first uses saturation 0.55 and lightness
                // 0.42, and the second uses 0.65 and 0.28, so the gradient runs from the lighter
                // colour to the darker one.
                long lightColor = HslColors.hsl(hueValue, 0.55F, 0.42F);
                long darkColor = HslColors.hsl(hueValue, 0.65F, 0.28F);
                Character initialChar = initial;
                List gradient = ListUtils.listOf(new AppColor[]{new AppColor(lightColor), new AppColor(darkColor)});
                // The fallback item has no icon, only the initial character, and passes 9 where
                // the rule-based items pass 10.
                return new CategoryItem(null, initialChar, gradient, 9);
            }
            // The apps icon is cached in IconSet.apps like the other icons, so it is built at most
            // once while that field stays set.
            VectorIcon appsIcon = IconSet.apps;
            if (appsIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Filled.Apps", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                long fill = AppColor.iconFill;
                SolidBrush brush = new SolidBrush(fill);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(4.0F, 8.0F);
                path.horizontalLineToRelative(4.0F);
                path.lineTo(8.0F, 4.0F);
                path.lineTo(4.0F, 4.0F);
                path.verticalLineToRelative(4.0F);
                path.close();
                path.moveTo(10.0F, 20.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(-4.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(4.0F);
                path.close();
                path.moveTo(4.0F, 20.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(-4.0F);
                path.lineTo(4.0F, 16.0F);
                path.verticalLineToRelative(4.0F);
                path.close();
                path.moveTo(4.0F, 14.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(-4.0F);
                path.lineTo(4.0F, 10.0F);
                path.verticalLineToRelative(4.0F);
                path.close();
                path.moveTo(10.0F, 14.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(-4.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(4.0F);
                path.close();
                path.moveTo(16.0F, 4.0F);
                path.verticalLineToRelative(4.0F);
                path.horizontalLineToRelative(4.0F);
                path.lineTo(20.0F, 4.0F);
                path.horizontalLineToRelative(-4.0F);
                path.close();
                path.moveTo(10.0F, 8.0F);
                path.horizontalLineToRelative(4.0F);
                path.lineTo(14.0F, 4.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(4.0F);
                path.close();
                path.moveTo(16.0F, 14.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(-4.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(4.0F);
                path.close();
                path.moveTo(16.0F, 20.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(-4.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(4.0F);
                path.close();
                // All nine square subpaths go into one path with a single brush, so they render in
                // one colour.
                VectorIconBuilder.addPath(builder, path.nodes, brush);
                appsIcon = builder.build();
                IconSet.apps = appsIcon;
            }
            // The "all"/"tous" item always uses these two fixed colour values, whatever the stream
            // type.
            return buildCategory(appsIcon, ListUtils.listOf(new Long[]{4282735204L, 4280693304L}));
        }
        // Reached only for favourites names. It uses its own icon and colours and is the same for
        // every stream type.
        return buildCategory(android.support.v4.media.session.b_2.A(), ListUtils.listOf(new Long[]{4293200148L, 4287299584L}));
    }
}
