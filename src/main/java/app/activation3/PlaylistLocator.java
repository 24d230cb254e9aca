/*
 * Looks up a saved PlaylistLocale in a list, either by xtream host and user or by url. Both
 * searches scan in list order, return the first match, and return null when nothing matches.
 */
package app.activation3;

import app.catchup.HostAddress;

import app.core2.IconSet;

import app.search2.o_2;

import java.util.Iterator;
import java.util.List;

import u9.j_2;

public final class PlaylistLocator {
   public static final PlaylistLocator INSTANCE = new PlaylistLocator();

   public static PlaylistLocale findByHost(String hote, String utilisateur, List locales) {
      j_2.f(locales, "locales");
      j_2.f(hote, "hote");
      j_2.f(utilisateur, "utilisateur");
      // A hote for which o_2.z0 is true yields null before any scan.
      if (o_2.z0(hote)) {
         return null;
      }

      Iterator iterator = locales.iterator();
      while (iterator.hasNext()) {
         PlaylistLocale locale = (PlaylistLocale)iterator.next();
         // A locale is a candidate only if its user equals utilisateur, its saved host parses, and
         // its schema and domain equal those of the parsed hote.
         if (!j_2.a(locale.xtreamUser, utilisateur)) {
            continue;
         }

         String savedHost = locale.xtreamHost;
         if (savedHost == null) {
            continue;
         }

         HostAddress saved = IconSet.parseHost(savedHost);
         if (saved == null) {
            continue;
         }

         // hote is parsed again for each candidate; if it fails to parse, no locale can match and
         // the result is null.
         HostAddress wanted = IconSet.parseHost(hote);
         if (wanted == null || !saved.schema.equals(wanted.schema) || !saved.domain.equals(wanted.domain)) {
            continue;
         }

         // the port only has to match when the given host names one
         Integer port = wanted.port;
         if (port == null || j_2.a(saved.port, port)) {
            return locale;
         }
      }

      return null;
   }

   public static PlaylistLocale findByUrl(String url, List locales) {
      j_2.f(locales, "locales");
      j_2.f(url, "url");
      // Both the target and each saved url go through o_2.U0 before they are compared; a target
      // that comes out empty returns null without scanning.
      String wanted = o_2.U0(url).toString();
      PlaylistLocale found;
      if (wanted.length() == 0) {
         found = null;
      } else {
         Iterator iterator = locales.iterator();

         Object match;
         do {
            match = null;
            if (!iterator.hasNext()) {
               break;
            }

            Object candidate = iterator.next();
            if (j_2.a(o_2.U0(((PlaylistLocale)candidate).url).toString(), wanted)) {
               match = candidate;
               break;
            }
         } while(true);

         found = (PlaylistLocale)match;
      }

      return found;
   }
}
