package app.playlist3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class XmltvUrlBuilder {
   public static final XmltvUrlBuilder INSTANCE = new XmltvUrlBuilder();

   /**
    * Returns null when the host or the user is blank; the password is never tested. With B as
    * hote with trailing '/' trimmed, user U and password P, the result is
    * B/xmltv.php?username=U&password=P.
    */
   public static final String buildXmltvUrl(String hote, String utilisateur, String motDePasse) {
      Intrinsics.checkNotNullParameter(hote, "hote");
      Intrinsics.checkNotNullParameter(utilisateur, "utilisateur");
      Intrinsics.checkNotNullParameter(motDePasse, "motDePasse");
      if (StringsKt.isBlank(hote)) {
         return null;
      } else if (StringsKt.isBlank(utilisateur)) {
         return null;
      } else {
         String base = StringsKt.trimEnd(hote, new char[]{'/'});
         return new StringBuilder().append(base).append("/xmltv.php?username=").append(utilisateur).append("&password=").append(motDePasse).toString();
      }
   }

   /**
    * Preference order: a stored URL that isStoredUrlCurrent does not recognise, then the generated
    * URL, then parDefaut trimmed.
    */
   public static final String resolveEpgUrl(String enregistree, String hote, String utilisateur, String motDePasse, String parDefaut, boolean useServerUrl) {
      Intrinsics.checkNotNullParameter(enregistree, "enregistree");
      Intrinsics.checkNotNullParameter(hote, "hote");
      Intrinsics.checkNotNullParameter(utilisateur, "utilisateur");
      Intrinsics.checkNotNullParameter(motDePasse, "motDePasse");
      Intrinsics.checkNotNullParameter(parDefaut, "parDefaut");
      String generated = useServerUrl ? buildXmltvUrl(hote, utilisateur, motDePasse) : null;
      String trimmed = StringsKt.trim((CharSequence) enregistree).toString();
      String chosen = null;
      if (!StringsKt.isBlank(trimmed)) {
         // A stored URL matching these credentials is dropped and rebuilt, so a changed password
         // takes effect; with useServerUrl false it falls through to parDefaut.
         if (!isStoredUrlCurrent(trimmed, hote, utilisateur, motDePasse)) {
            chosen = trimmed;
         }
      }

      if (chosen == null) {
         if (generated != null) {
            chosen = generated;
         } else {
            chosen = StringsKt.trim((CharSequence) parDefaut).toString();
         }
      }

      return chosen;
   }

   /**
    * False when the stored value, the base host or the user is blank; true on an exact match
    * with the generated URL.
    */
   public static final boolean isStoredUrlCurrent(String enregistree, String hote, String utilisateur, String motDePasse) {
      Intrinsics.checkNotNullParameter(enregistree, "enregistree");
      Intrinsics.checkNotNullParameter(hote, "hote");
      Intrinsics.checkNotNullParameter(utilisateur, "utilisateur");
      Intrinsics.checkNotNullParameter(motDePasse, "motDePasse");
      if (StringsKt.isBlank(enregistree)) {
         return false;
      } else if (Intrinsics.areEqual(StringsKt.trim((CharSequence) enregistree).toString(), buildXmltvUrl(hote, utilisateur, motDePasse))) {
         return true;
      } else {
         String base = StringsKt.trimEnd(hote, new char[]{'/'});
         if (StringsKt.isBlank(base)) {
            return false;
         } else if (StringsKt.isBlank(utilisateur)) {
            return false;
         } else {
            // A stored URL for the same host and user counts as generated, whatever its password.
            String prefix = new StringBuilder().append(base).append("/xmltv.php?username=").append(utilisateur).append("&password=").toString();
            return StringsKt.startsWith(enregistree, prefix, false);
         }
      }
   }
}
