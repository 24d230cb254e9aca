package app.playlist3;

public final class XmltvUrlBuilder {
   public static final XmltvUrlBuilder INSTANCE = new XmltvUrlBuilder();

   /**
    * Returns null when z0 accepts the host or the user; the password is never tested. With B as
    * hote after W0 with '/', user U and password P, the result is
    * B/xmltv.php?username=U&password=P.
    */
   public static final String buildXmltvUrl(String hote, String utilisateur, String motDePasse) {
      u9.j_2.f(hote, "hote");
      u9.j_2.f(utilisateur, "utilisateur");
      u9.j_2.f(motDePasse, "motDePasse");
      if (ca.o_2.z0(hote)) {
         return null;
      } else if (ca.o_2.z0(utilisateur)) {
         return null;
      } else {
         String base = ca.o_2.W0(hote, '/');
         return new StringBuilder().append(base).append("/xmltv.php?username=").append(utilisateur).append("&password=").append(motDePasse).toString();
      }
   }

   /**
    * Preference order: a stored URL that isStoredUrlCurrent does not recognise, then the generated
    * URL, then parDefaut after U0.
    */
   public static final String resolveEpgUrl(String enregistree, String hote, String utilisateur, String motDePasse, String parDefaut, boolean useServerUrl) {
      u9.j_2.f(enregistree, "enregistree");
      u9.j_2.f(hote, "hote");
      u9.j_2.f(utilisateur, "utilisateur");
      u9.j_2.f(motDePasse, "motDePasse");
      u9.j_2.f(parDefaut, "parDefaut");
      String generated = useServerUrl ? buildXmltvUrl(hote, utilisateur, motDePasse) : null;
      String trimmed = ca.o_2.U0(enregistree).toString();
      String chosen = null;
      if (!ca.o_2.z0(trimmed)) {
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
            chosen = ca.o_2.U0(parDefaut).toString();
         }
      }

      return chosen;
   }

   /**
    * False when z0 accepts the stored value, the base host or the user; true on an exact match
    * with the generated URL.
    */
   public static final boolean isStoredUrlCurrent(String enregistree, String hote, String utilisateur, String motDePasse) {
      u9.j_2.f(enregistree, "enregistree");
      u9.j_2.f(hote, "hote");
      u9.j_2.f(utilisateur, "utilisateur");
      u9.j_2.f(motDePasse, "motDePasse");
      if (ca.o_2.z0(enregistree)) {
         return false;
      } else if (u9.j_2.a(ca.o_2.U0(enregistree).toString(), buildXmltvUrl(hote, utilisateur, motDePasse))) {
         return true;
      } else {
         String base = ca.o_2.W0(hote, '/');
         if (ca.o_2.z0(base)) {
            return false;
         } else if (ca.o_2.z0(utilisateur)) {
            return false;
         } else {
            // A stored URL for the same host and user counts as generated, whatever its password.
            String prefix = new StringBuilder().append(base).append("/xmltv.php?username=").append(utilisateur).append("&password=").toString();
            return ca.u_2.i0(enregistree, prefix, false);
         }
      }
   }
}
