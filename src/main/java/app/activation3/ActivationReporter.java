/*
 * Builds query URLs that tell the API server about this device: checkMac sends the MAC, a key
 * derived from it, the app secret, version and build, and a suivi flag through a separate
 * OkHttpClient, while reportError files an error under a category, throttles repeats and passes
 * the URL to c0_2.u on the reporter's own scope. onStreamChanged and setMacAddress update the
 * volatile state those URLs read. Nothing is built while macAddress is empty, and stream titles
 * and error reports are only included when settings version v is at least 1 and the suivi
 * preference is on.
 */
package app.activation3;

import app.crash.SecretCodec;
import app.errors.AppError;
import app.search.TaskCoroutine;
import app.servers.ServerUrls;
import app.ui.ComposeScreens;
import app.search2.o_2;
import app.search2.u_2;
import com.evrino.player.domain.model.Stream;
import e9.Lazy;
import f9.q_2;
import fa.c0_2;
import fa.l1_2;
import fa.m0_2;
import fa.t1_2;
import fa.u1_2;
import ka.c_2;
import app.ui.screens.h0_2;
import ma.d_2;
import ma.e_2;
import p2.p_2;
import u9.Intrinsics;
import wa.OkHttpClient;
import wa.z_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.URLEncoder;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ActivationReporter {

   public final OkHttpClient httpClient;
   public final Context context;
   /**
    * Made from ReporterLambda(this, 0); reportError reads a Context from it to resolve an error's
    * message resource.
    */
   public final Lazy contextLazy;
   /**
    * Maps a category|message key to the time in milliseconds it was last reported, which
    * reportError uses to throttle repeats.
    */
   public final ConcurrentHashMap sentErrorTimes;
   /**
    * These four are volatile so a value written on one thread is seen by later reads on another;
    * an empty macAddress stops both checkMac and reportError.
    */
   public volatile String macAddress;
   public volatile String streamTitle;
   public volatile String streamKind;
   public volatile String streamId;
   /**
    * Scope built from dispatcher d_2.f and a job from c0_2.c(); reportError, onStreamChanged and
    * setMacAddress all pass their work to c0_2.u with it.
    */
   public final c_2 scope;
   /**
    * Latest jobs made by onStreamChanged and setMacAddress; the older one gets c(null) before
    * being replaced.
    */
   public t1_2 streamJob;
   public t1_2 macJob;

   public ActivationReporter(Context context, OkHttpClient client) {
      Intrinsics.f(client, "client");
      Intrinsics.f(context, "context");
      this.httpClient = client;
      this.context = context;
      this.contextLazy = android.support.v4.media.session.b_2.K(new ReporterLambda(this, 0));
      this.sentErrorTimes = new ConcurrentHashMap();
      this.macAddress = "";
      this.streamTitle = "";
      this.streamKind = "live";
      this.streamId = "";
      e_2 defaultScheduler = m0_2.a;
      d_2 dispatcher = d_2.f;
      u1_2 job = c0_2.c();
      dispatcher.getClass();
      this.scope = c0_2.a(h0_2.P(dispatcher, job));
      // ComposeScreens.reporterCallback is static, so each new reporter overwrites the callback
      // set by the one before.
      ComposeScreens.reporterCallback = new ReporterLambda(this, 1);
   }

   public static final void checkMac(ActivationReporter reporter) {
      String mac = reporter.macAddress;
      // With no MAC set, or a null base URL from q_2.B0, the method returns without building a
      // URL.
      if (mac.length() != 0) {
         String baseUrl = (String)q_2.B0(ServerUrls.getApiUrls());
         if (baseUrl != null) {
            // The key comes from the MAC run through u_2.h0 with ':' and an empty replacement,
            // then o_2.T0 with 6, and is uppercased under Locale.ROOT so the device locale cannot
            // change how letters map.
            String shortKey = o_2.T0(6, u_2.h0(mac, ":", "")).toUpperCase(Locale.ROOT);
            Intrinsics.e(shortKey, "toUpperCase(...)");
            String encodedMac = urlEncode(mac);
            String encodedKey = urlEncode(shortKey);
            String encodedAppKey = urlEncode(SecretCodec.getSecret());
            String encodedVersion = urlEncode("1.2.83");
            String encodedBuild = urlEncode("96-release");
            // Title params are empty unless tracking is on, so title, kind and channel id go out
            // only for opted-in users, while suivi=0 or 1 is always appended.
            String titleParams = reporter.buildTitleParams();
            // tracking needs settings version 1 or later and the "suivi" opt-in
            boolean tracking = false;
            SharedPreferences prefs = ComposeScreens.preferences;
            if ((prefs != null ? prefs.getInt("v", 0) : 0) >= 1) {
               prefs = ComposeScreens.preferences;
               if (prefs != null ? prefs.getBoolean("suivi", false) : false) {
                  tracking = true;
               }
            }

            String trackingParam = "&suivi=".concat(tracking ? "1" : "0");
            StringBuilder builder = new StringBuilder();
            builder.append(baseUrl);
            builder.append("/api/check-mac?mac=");
            builder.append(encodedMac);
            builder.append("&key=");
            builder.append(encodedKey);
            builder.append("&app_key=");
            builder.append(encodedAppKey);
            builder.append("&app_version=");
            builder.append(encodedVersion);
            builder.append("&build=");
            builder.append(encodedBuild);
            builder.append(titleParams);
            builder.append(trackingParam);
            String url = builder.toString();

            // A separate OkHttpClient is built from httpClient.a() with a 10 second value set on
            // its builder; any exception while making or closing the request is caught, so
            // checkMac never throws from here.
            try {
               z_2 clientBuilder = reporter.httpClient.a();
               clientBuilder.a(10L, TimeUnit.SECONDS);
               OkHttpClient client = new OkHttpClient(clientBuilder);
               p_2 request = new p_2();
               request.q(url);
               request.h();
               client.b(request.g()).e().close();
            } catch (Exception ex) {
               ex.getMessage();
            }
         }
      }

   }

   public static String urlEncode(String value) {
      try {
         // URLEncoder with UTF-8 turns a space into '+'; the result then goes through u_2.h0 with
         // '+' and '%20'.
         String encoded = URLEncoder.encode(value, "UTF-8");
         Intrinsics.e(encoded, "encode(...)");
         return u_2.h0(encoded, "+", "%20");
      } catch (Throwable thrown) {
         // Every Java platform must support UTF-8, so the checked UnsupportedEncodingException is
         // not expected; sneakyThrow rethrows whatever was caught without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   public final void reportError(AppError e, String ctx) {
      Intrinsics.f(e, "e");
      String mac = this.macAddress;
      if (mac.length() != 0) {
         SharedPreferences prefs = ComposeScreens.preferences;
         int version;
         if (prefs != null) {
            version = prefs.getInt("v", 0);
         } else {
            version = 0;
         }

         // reports need settings version 1 or later and the "suivi" opt-in
         boolean tracking = false;
         // A null ComposeScreens.preferences counts as version 0 with tracking off.
         if (version >= 1) {
            prefs = ComposeScreens.preferences;
            if (prefs != null ? prefs.getBoolean("suivi", false) : false) {
               tracking = true;
            }
         }

         if (tracking) {
            String errorName = e.name();
            String category;
            // Tests run in order and the first success wins: playback tokens, then PLAYLIST and
            // NO_ACTIVE, then EPG, then the exact RESEAU names, then the auth tokens, with AUTRE
            // for the rest. A name passing a playback test therefore never reaches the AUTH tests.
            if (u_2.i0(errorName, "STREAM", false)
               || u_2.i0(errorName, "PLAYBACK", false)
               || u_2.i0(errorName, "CATCHUP", false)
               || u_2.i0(errorName, "SUBTITLE", false)) {
               category = "PLAYBACK";
            } else if (!u_2.i0(errorName, "PLAYLIST", false) && !u_2.i0(errorName, "NO_ACTIVE", false)) {
               if (!u_2.i0(errorName, "EPG", false)) {
                  // These three need an exact match through equals, unlike the u_2.i0 tests around
                  // them.
                  if (errorName.equals("NO_INTERNET") || errorName.equals("TIMEOUT") || errorName.equals("SERVER_ERROR")) {
                     category = "RESEAU";
                  } else if (!u_2.i0(errorName, "CREDENTIALS", false)
                     && !u_2.i0(errorName, "PROVIDER", false)
                     && !u_2.i0(errorName, "NOT_ACTIVATED", false)
                     && !u_2.i0(errorName, "SUBSCRIPTION", false)
                     && !u_2.i0(errorName, "ACCESS", false)
                     && !u_2.i0(errorName, "ACTIVATION", false)
                     && !u_2.i0(errorName, "PIN", false)
                     && !u_2.i0(errorName, "APP_NOT", false)) {
                     category = "AUTRE";
                  } else {
                     category = "AUTH";
                  }
               } else {
                  category = "EPG";
               }
            } else {
               category = "PLAYLIST";
            }

            String message;
            // If resolving e.messageRes through the lazy Context throws, the error's name() is
            // used as the message instead.
            try {
               Object value = this.contextLazy.getValue();
               Intrinsics.e(value, "getValue(...)");
               message = ((Context)value).getString(e.messageRes);
            } catch (Exception ex) {
               message = e.name();
            }

            Intrinsics.c(message);
            // Runs of whitespace, newlines included, collapse to one space so multi-line text
            // becomes a single line before encoding.
            String collapsedMessage = Pattern.compile("\\s+").matcher(message).replaceAll(" ");
            Intrinsics.e(collapsedMessage, "replaceAll(...)");
            String shortMessage = o_2.S0(200, o_2.U0(collapsedMessage).toString());
            if (shortMessage.length() != 0) {
               // the same category and message is sent at most once a minute
               String throttleKey = category + "|" + shortMessage;
               long now = System.currentTimeMillis();
               Long lastSent = (Long)this.sentErrorTimes.get(throttleKey);
               // Example: a key sent at 1,000,000 ms is skipped at 1,030,000 and reported again at
               // 1,060,000, which becomes its new time. The time is stored before the base URL is
               // checked, so a send dropped for lack of a URL still starts the minute.
               if (lastSent == null || now - lastSent >= 60_000L) {
                  this.sentErrorTimes.put(throttleKey, now);
                  String collapsedContext = Pattern.compile("\\s+").matcher(ctx).replaceAll(" ");
                  Intrinsics.e(collapsedContext, "replaceAll(...)");
                  String shortContext = o_2.S0(160, o_2.U0(collapsedContext).toString());
                  String baseUrl = (String)q_2.B0(ServerUrls.getApiUrls());
                  if (baseUrl != null) {
                     String encodedMac = urlEncode(mac);
                     String encodedAppKey = urlEncode(SecretCodec.getSecret());
                     String encodedCategory = urlEncode(category);
                     String encodedMessage = urlEncode(shortMessage);
                     String contextParam;
                     if (shortContext.length() == 0) {
                        contextParam = "";
                     } else {
                        contextParam = "&context=" + urlEncode(shortContext);
                     }

                     StringBuilder builder = new StringBuilder();
                     builder.append(baseUrl);
                     builder.append("/api/error?mac=");
                     builder.append(encodedMac);
                     builder.append("&app_key=");
                     builder.append(encodedAppKey);
                     builder.append("&code=");
                     builder.append(encodedCategory);
                     builder.append("&message=");
                     builder.append(encodedMessage);
                     builder.append(contextParam);
                     String url = builder.toString();
                     // The finished URL goes, with this reporter, into a ChannelHolder passed to
                     // c0_2.u on the reporter's scope.
                     c0_2.u(this.scope, null, null, new ChannelHolder(this, url, null, 0), 3);
                  }
               }
            }
         }
      }

   }

   public final void onStreamChanged(Stream stream, boolean isIdle) {
      Intrinsics.f(stream, "stream");
      if (!isIdle) {
         String title = stream.getName();
         Pattern whitespace = Pattern.compile("\\s+");
         Intrinsics.e(whitespace, "compile(...)");
         Intrinsics.f(title, "input");
         // Whitespace in the name collapses to single spaces before o_2.U0 and o_2.S0 with 120, as
         // reportError does with its own text.
         title = whitespace.matcher(title).replaceAll(" ");
         Intrinsics.e(title, "replaceAll(...)");
         title = o_2.S0(120, o_2.U0(title).toString());
         String kind;
         // Any type other than VOD, SERIES or RADIO is reported as live.
         switch (stream.getType()) {
            case VOD:
               kind = "vod";
               break;
            case SERIES:
               kind = "series";
               break;
            case RADIO:
               kind = "radio";
               break;
            default:
               kind = "live";
         }

         // Only a change of title or kind updates the state, so two live channels both named News
         // keep the first one's streamId.
         if (!title.equals(this.streamTitle) || !kind.equals(this.streamKind)) {
            this.streamTitle = title;
            this.streamKind = kind;
            Integer id = stream.getStreamId();
            String idText;
            if (id != null) {
               idText = id.toString();
            } else {
               idText = null;
            }

            // A missing stream id is stored as an empty string, which later drops ch_id from the
            // title params.
            if (idText == null) {
               idText = "";
            }

            this.streamId = idText;
            l1_2 previousJob = this.streamJob;
            if (previousJob != null) {
               previousJob.c(null);
            }

            // With an empty title the old job still gets c(null) but no new one is made, so
            // streamJob keeps the old job.
            if (title.length() != 0) {
               this.streamJob = c0_2.u(this.scope, null, null, new TaskCoroutine(this, null, 5), 3);
            }
         }
      }

   }

   public final String buildTitleParams() {
      String title = this.streamTitle;
      // Returns an empty string when no title is known or tracking is off, so callers can append
      // the result as is.
      if (title.length() != 0) {
         boolean tracking = false;
         SharedPreferences prefs = ComposeScreens.preferences;
         if ((prefs != null ? prefs.getInt("v", 0) : 0) >= 1) {
            prefs = ComposeScreens.preferences;
            if (prefs != null ? prefs.getBoolean("suivi", false) : false) {
               tracking = true;
            }
         }

         if (tracking) {
            String encodedTitle = urlEncode(title);
            String encodedKind = urlEncode(this.streamKind);
            String channelParam;
            if (this.streamId.length() == 0) {
               channelParam = "";
            } else {
               channelParam = "&ch_id=" + urlEncode(this.streamId);
            }

            // Example: title News, kind live and streamId 7 give &title=...&kind=...&ch_id=...
            // with each value passed through urlEncode; ch_id is left out when streamId is empty.
            return "&title=" + encodedTitle + "&kind=" + encodedKind + channelParam;
         }
      }

      return "";
   }

   public final void setMacAddress(String value) {
      Intrinsics.f(value, "value");
      // The new value is always stored, but a new macJob is made only when it differs from the old
      // one and is non-empty; clearing the MAC leaves macJob as it was.
      boolean unchanged = value.equals(this.macAddress);
      this.macAddress = value;
      if (!unchanged) {
         if (value.length() > 0) {
            l1_2 previousJob = this.macJob;
            if (previousJob != null) {
               previousJob.c(null);
            }

            this.macJob = c0_2.u(this.scope, null, null, new androidx.lifecycle.i0_2(this, null, 24), 3);
         }
      }

   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
