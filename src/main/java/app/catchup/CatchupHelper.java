/*
 * Builds catch-up playback URLs for a stream and an EPG program, and reads server clock data.
 * buildCatchupUrl drives the flow. It may first derive a /timeshift/ path from a URL containing
 * "/live/". It then reads the stream's catchup type with parseCatchupSource and, depending on the
 * mode, replaces that result with an expanded template, a Flussonic URL or utc/lutc query
 * parameters, falling back to buildUtcUrl. expandTemplate passes {duration:N} and {offset:N}
 * tokens to ProgressRenderer. parseTimeshiftUrl rewrites a /timeshift/ path into a timeshift.php
 * query, and parseServerClock turns a server time label plus an epoch value into a ServerClock.
 */
package app.catchup;

import android.util.Log;

import app.crash.UrlRedactor;
import app.search.MessageBuilder;
import app.search2.Regex;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;
import e9.Pair;
import f1.ButtonLabel;
import f9.CollectionsKt;
import u9.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public abstract class CatchupHelper {
    private static final String TAG = "CatchupHelper";
    /**
     * Patterns that parseServerClock tries in order; filled by the static block.
     */
    public static final List dateFormats;

    /**
     * Fills placeholders in a catch-up template from program times given in milliseconds. Example:
     * startMs 3,600,000, endMs 7,200,000 and nowMs 5,400,000 give startSec 3600, endSec 7200,
     * nowSec 5400, duration 3600 and offset 1800, so "{duration:60}" becomes "60" and "{offset}"
     * becomes "1800".
     */
    public static final String expandTemplate(String modele, long startMs, long endMs, long nowMs, int offsetSec) {
        Intrinsics.checkNotNullParameter(modele, "modele");
        long startSec = startMs / 1000;
        long endSec = endMs / 1000;
        long nowSec = nowMs / 1000;
        long duration = endSec - startSec;

        // A program whose end comes before its start gets duration 0 rather than a negative value.
        if (duration < 0) {
            duration = 0;
        }
        // offset is how far the current time lies past the start; a program that starts in the
        // future gets 0.
        long offset = nowSec - startSec;
        if (offset < 0) {
            offset = 0;
        }
        // Scaled tokens, with or without a leading $, are rewritten before the fixed keys, each
        // value divided by its N through ProgressRenderer mode 0.
        String awmModele = new Regex("[$]?[{](duration|offset):([0-9]+)[}]").replace(modele, new ProgressRenderer(duration, offset, 0));
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // offsetSec shifts only this calendar, which feeds {Y} through {S}; {start}, {utc} and the
        // other epoch keys keep the unshifted seconds.
        calendar.setTimeInMillis((offsetSec * 1000L) + startMs);
        // Calendar fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE and SECOND; MONTH counts from 0, hence the +1 for {m}.
        Pair[] pairArr = new Pair[]{new Pair("${start}", String.valueOf(startSec)), new Pair("{utc}", String.valueOf(startSec)), new Pair("{start}", String.valueOf(startSec)), new Pair("${end}", String.valueOf(endSec)), new Pair("{utcend}", String.valueOf(endSec)), new Pair("{end}", String.valueOf(endSec)), new Pair("${now}", String.valueOf(nowSec)), new Pair("${timestamp}", String.valueOf(nowSec)), new Pair("{lutc}", String.valueOf(nowSec)), new Pair("{now}", String.valueOf(nowSec)), new Pair("${duration}", String.valueOf(duration)), new Pair("{duration}", String.valueOf(duration)), new Pair("${offset}", String.valueOf(offset)), new Pair("{offset}", String.valueOf(offset)), new Pair("{Y}", String.valueOf(calendar.get(1))), new Pair("{m}", ca.o_2.D0(String.valueOf(calendar.get(2) + 1), 2, '0')), new Pair("{d}", ca.o_2.D0(String.valueOf(calendar.get(5)), 2, '0')), new Pair("{H}", ca.o_2.D0(String.valueOf(calendar.get(11)), 2, '0')), new Pair("{M}", ca.o_2.D0(String.valueOf(calendar.get(12)), 2, '0')), new Pair("{S}", ca.o_2.D0(String.valueOf(calendar.get(13)), 2, '0'))};
        // The map keeps insertion order, so each "${x}" key is applied before the bare "{x}" key
        // it contains.
        LinkedHashMap variables = new LinkedHashMap<>(f9.x_2.Y(20));
        f9.x_2.b0(variables, pairArr);
        for (Map.Entry entry : (Set<Map.Entry>) variables.entrySet()) {
            String key = (String) entry.getKey();
            String str = (String) entry.getValue();
            awmModele = ca.u_2.h0(awmModele, key, str);
        }
        return awmModele;
    }

    /**
     * Returns a playback URL for a past or running program. catchupBufferSecs moves the start
     * later in the timeshift date and in the template calendar fields. Any exception is logged and
     * answered with buildUtcUrl.
     */
    public static final String buildCatchupUrl(Stream stream, EpgProgram program, int catchupBufferSecs) {
        Intrinsics.checkNotNullParameter(program, "program");
        try {
            long startSec = program.getStartTime() / 1000;
            String output = null;
            // The /live/ result is only a candidate: any later branch that matches overwrites
            // output.
            if (ca.o_2.n0(stream.getUrl(), "/live/", false)) {
                String baseUrl = ca.o_2.P0(stream.getUrl(), "/live/");
                List liveParts = ca.o_2.J0(ca.o_2.L0(stream.getUrl(), "/live/", stream.getUrl()), new String[]{"/"});
                // At least three segments after /live/ are needed, used as username, password and
                // stream id; with fewer, output stays null for the branches below.
                if (liveParts.size() >= 3) {
                    String username = (String) liveParts.get(0);
                    String password = (String) liveParts.get(1);
                    String streamId = ca.o_2.P0((String) liveParts.get(2), ".");
                    // endSec holds milliseconds, the earlier of program end and now, so a running
                    // program is cut at the present.
                    long endSec = Math.min(program.getEndTime(), System.currentTimeMillis());
                    long durationMin = (endSec - program.getStartTime()) / 60000;
                    long d = durationMin;
                    // Length is in whole minutes with a floor of 1. Example: start 20:00, now
                    // 20:30, end 21:00 gives 30, and a program only 40 seconds old gives 0, raised
                    // to 1.
                    long durationMin2 = d < 1 ? 1 : d;
                    long startFormatted = program.getStartTime();
                    // The buffered start is written in UTC as year-month-day:hour-minute.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String startStr = sdf.format(new Date(startFormatted + (catchupBufferSecs * 1000L)));
                    Intrinsics.checkNotNullExpressionValue(startStr, "format(...)");
                    output = baseUrl + "/timeshift/" + username + "/" + password + "/" + durationMin2 + "/" + startStr + "/" + streamId + ".ts";
                }
            }
            // A non-null template from the catchup type takes priority over every mode branch
            // below.
            Pair parsed = parseCatchupSource(stream.getCatchupType());
            String catchupMode = (String) parsed.component1();
            String catchupSource = (String) parsed.component2();
            // Upper bound in milliseconds shared by the template and Flussonic branches.
            long endSec2 = Math.min(program.getEndTime(), System.currentTimeMillis());
            if (catchupSource != null) {
                output = expandTemplate(catchupSource, program.getStartTime(), endSec2, System.currentTimeMillis(), catchupBufferSecs);
                // In append mode, or when the expanded text passes the "?" or "&" tests, the
                // result is joined onto the stream URL instead of standing alone.
                if (Intrinsics.areEqual(catchupMode, "append") || ca.u_2.i0(output, "?", false) || ca.u_2.i0(output, "&", false)) {
                    // When both the template and the stream URL pass the "?" tests, they are
                    // joined with "&" and the template's first character is dropped.
                    if (ca.u_2.i0(output, "?", false) && ca.o_2.n0(stream.getUrl(), "?", false)) {
                        output = stream.getUrl() + "&" + ca.o_2.p0(1, output);
                    } else {
                        output = stream.getUrl() + output;
                    }
                }
            } else if (Intrinsics.areEqual(catchupMode, "flussonic") || Intrinsics.areEqual(catchupMode, "fs") || Intrinsics.areEqual(catchupMode, "flussonic-hls") || Intrinsics.areEqual(catchupMode, "flussonic-ts")) {
                // Durée minimale de 60 s
                long durationSec = (endSec2 - program.getStartTime()) / 1000;
                // The Flussonic start is the unbuffered program start; catchupBufferSecs is not
                // applied here.
                output = buildFlussonicUrl(startSec, durationSec >= 60 ? durationSec : 60, stream.getUrl());
            } else if (Intrinsics.areEqual(catchupMode, "shift")) {
                // utc carries the program start and lutc the current time, both in epoch seconds.
                long lutcSec = System.currentTimeMillis() / 1000;
                if (ca.o_2.n0(stream.getUrl(), "?", false)) {
                    output = stream.getUrl() + "&utc=" + startSec + "&lutc=" + lutcSec;
                } else {
                    output = stream.getUrl() + "?utc=" + startSec + "&lutc=" + lutcSec;
                }
            } else if (ca.u_2.c0(stream.getCatchupType(), "append", true)) {
                String prefix = stream.getUrl();
                long lutcSec2 = System.currentTimeMillis() / 1000;
                if (ca.o_2.n0(prefix, "?", false)) {
                    output = prefix + "&utc=" + startSec + "&lutc=" + lutcSec2;
                } else {
                    output = prefix + "?utc=" + startSec + "&lutc=" + lutcSec2;
                }
            } else if (output == null) {
                output = buildUtcUrl(stream, program.getStartTime());
            }
            UrlRedactor.safeRedactUrl(output);
            return output;
        } catch (Exception e) {
            // The failure path gives the plain utc form, without the buffer.
            Log.e(TAG, "buildXtreamCatchupUrl erreur", e);
            return buildUtcUrl(stream, program.getStartTime());
        }
    }

    /** Sépare "mode#src#modèle" en (mode en minuscules, modèle ou null). */
    public static final Pair parseCatchupSource(String brut) {
        String lowercase;
        Intrinsics.checkNotNullParameter(brut, "brut");
        // The "#src#" marker splits the text, and 5 is its length. Example:
        // "append#src#?utc={utc}" gives ("append", "?utc={utc}").
        int idx = ca.o_2.x0(brut, "#src#", 0, false, 6);
        if (idx >= 0) {
            String substring = brut.substring(idx + 5);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            String src = ca.o_2.U0(substring).toString();
            String substring2 = brut.substring(0, idx);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            String substring3 = ca.o_2.U0(substring2).toString();
            lowercase = substring3.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
            String str = !ca.o_2.z0(src) ? src : null;
            return new Pair(lowercase, str);
        }
        String candidate = ca.o_2.U0(brut).toString();
        // Without the marker, text that passes the '{', "://", "?" or "&" tests is taken as a
        // template with an empty mode; anything else, such as "Flussonic", becomes mode
        // "flussonic" with no template.
        if (ca.o_2.o0(candidate, '{') || ca.o_2.n0(candidate, "://", false) || ca.u_2.i0(candidate, "?", false) || ca.u_2.i0(candidate, "&", false)) {
            return new Pair("", candidate);
        }
        lowercase = candidate.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
        return new Pair(lowercase, null);
    }

    /**
     * Adds the program start in epoch seconds as utc. Example: startMs 3,600,000 adds "&utc=3600"
     * when the URL passes the "?" test and "?utc=3600" when it does not.
     */
    public static final String buildUtcUrl(Stream stream, long startMs) {
        long startSec = startMs / 1000;
        boolean hasQuery = ca.o_2.n0(stream.getUrl(), "?", false);
        if (hasQuery) {
            return stream.getUrl() + "&utc=" + startSec;
        }
        return stream.getUrl() + "?utc=" + startSec;
    }

    /**
     * Returns null when the label is missing or matches no pattern, or when the epoch value is
     * missing, not positive, or more than 14 hours from the label.
     */
    public static final ServerClock parseServerClock(String utcTimeLabel, String lutcEpochSec, String timezoneName) {
        String removeSuffix;
        Long epochMs = null;
        String trim;
        String utc = utcTimeLabel != null ? ca.o_2.U0(utcTimeLabel).toString() : null;
        if (utc != null && (removeSuffix = ca.o_2.G0(ca.u_2.g0(utc, 'T', ' '), "Z")) != null) {
            utc = ca.o_2.U0(removeSuffix).toString();
        } else {
            utc = null;
        }
        if (utc != null && utc.length() != 0) {
            // Parsing is strict and in UTC. A pattern that fails throws, the exception is ignored
            // and the next pattern is tried; the first success ends the loop.
            for (String fmt : (List<String>) dateFormats) {
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat(fmt, Locale.US);
                    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    formatter.setLenient(false);
                    Date parse = formatter.parse(utc);
                    if (parse != null) {
                        epochMs = parse.getTime();
                    }
                    break;
                } catch (Exception e) {
                }
            }
        }
        if (epochMs == null) {
            return null;
        }
        long serverTimeMs = epochMs.longValue();
        if (lutcEpochSec != null && (trim = ca.o_2.U0(lutcEpochSec).toString()) != null) {
            Long lutcSec = ca.u_2.l0(trim);
            if (lutcSec != null && lutcSec.longValue() > 0) {
                long serverSec = lutcSec.longValue();
                // diffSec is how far the label's time runs ahead of the epoch value, in seconds.
                long diffSec = (serverTimeMs / 1000) - serverSec;
                // Au-delà de 14 h d'écart, la valeur est rejetée
                if (Math.abs(diffSec) > 50400) {
                    Log.w(TAG, "Décalage serveur aberrant (" + diffSec + " s) — ignoré");
                    return null;
                }
                // Rounded to the nearest minute. Example: a difference of 3,590 s is 59.83
                // minutes, rounded to 60, giving 3,600 s.
                double observedOffsetSec = Math.round(diffSec / 60.0d) * 60;
                String zoneId = null;
                // If a TimeZone comes back for the name, its offset at the epoch instant must lie
                // within 60 s of the observed offset for its ID to be kept; otherwise zoneId stays
                // null.
                TimeZone zone = android.support.v4.media.session.b_2.l(timezoneName);
                if (zone != null) {
                    int knownOffsetSec = zone.getOffset(1000 * serverSec) / 1000;
                    if (Math.abs(knownOffsetSec - ((int) observedOffsetSec)) <= 60) {
                        String id = zone.getID();
                        zoneId = id;
                    }
                }
                return new ServerClock((int) observedOffsetSec, zoneId);
            }
            return null;
        }
        return null;
    }

    /** URL Flussonic : video-<début>-<durée>.m3u8 pour le HLS, sinon timeshift_abs-<début>.ts. */
    public static final String buildFlussonicUrl(long startSec, long durationSec, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Any query part is split off here and added back only when it is non-empty.
        String pureUrl = ca.o_2.P0(url, "?");
        String query = ca.o_2.L0(url, "?", "");
        String directory = ca.o_2.R0(pureUrl, "/");
        if (ca.u_2.b0(ca.o_2.N0(pureUrl), ".m3u8", false)) {
            pureUrl = MessageBuilder.finishVideoPath(durationSec, ".m3u8", new StringBuilder().append(directory).append("/video-").append(startSec).append("-"));
        } else {
            pureUrl = directory + "/timeshift_abs-" + startSec + ".ts";
        }
        return query.length() > 0 ? ButtonLabel.appendQuery(pureUrl, "?", query) : pureUrl;
    }

    /**
     * Rewrites a /timeshift/ path of username, password, duration, start and stream id, the shape
     * buildCatchupUrl writes, into a timeshift.php query carrying the same values. A URL without
     * "/timeshift/" or with fewer than five segments gives null.
     */
    public static final String parseTimeshiftUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (!ca.o_2.n0(url, "/timeshift/", false)) {
            return null;
        }
        String baseUrl = ca.o_2.P0(url, "/timeshift/");
        // Any query after the path is dropped before the segments are split.
        String pathAfter = ca.o_2.P0(ca.o_2.L0(url, "/timeshift/", url), "?");
        List parts = ca.o_2.J0(pathAfter, new String[]{"/"});
        if (parts.size() >= 5) {
            String username = (String) parts.get(0);
            String password = (String) parts.get(1);
            String duration = (String) parts.get(2);
            String start = (String) parts.get(3);
            String streamId = ca.o_2.P0((String) parts.get(4), ".");
            StringBuilder result = new StringBuilder();
            result.append(baseUrl);
            result.append("/streaming/timeshift.php?username=");
            result.append(username);
            result.append("&password=");
            result.append(password);
            ButtonLabel.appendParts(result, "&stream=", streamId, "&start=", start);
            String appended = MessageBuilder.appendAndBuild(result, "&duration=", duration);
            return appended;
        }
        return null;
    }

    static {
        // The seconds pattern is tried first; because parsing is strict, a label without seconds
        // fails it and falls through to the minute pattern.
        List listOf2 = CollectionsKt.listOf(new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"});
        dateFormats = listOf2;
    }
}
