/*
 * Holds a saved playlist as a numeric id, an xtream host, an xtream user and a url. Equality
 * covers all four fields, and PlaylistLocator matches against them.
 */
package app.activation3;

import text.ButtonLabel;

import util.HashUtils;

import u9.j_2;

public final class PlaylistLocale {
   public final long id;
   public final String url;
   public final String xtreamHost;
   public final String xtreamUser;

   public PlaylistLocale(long id, String xtreamHost, String xtreamUser, String url) {
      j_2.f(xtreamHost, "xtreamHost");
      j_2.f(xtreamUser, "xtreamUser");
      j_2.f(url, "url");
      this.id = id;
      this.xtreamHost = xtreamHost;
      this.xtreamUser = xtreamUser;
      this.url = url;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaylistLocale)) {
         return false;
      } else {
         PlaylistLocale that = (PlaylistLocale)other;
         if (this.id != that.id) {
            return false;
         } else if (!j_2.a(this.xtreamHost, that.xtreamHost)) {
            return false;
         } else if (!j_2.a(this.xtreamUser, that.xtreamUser)) {
            return false;
         } else {
            return j_2.a(this.url, that.url);
         }
      }
   }

   public int hashCode() {
      long id = this.id;
      // The long id is folded by xoring its high half into its low half; for example, id 5 gives 5
      // and id 1L << 32 gives 1. The string fields are then mixed in with HashUtils.addHash, and
      // url's hash is added.
      int idHash = (int)(id ^ id >>> 32);
      return this.url.hashCode() + HashUtils.addHash(HashUtils.addHash(idHash * 31, 31, this.xtreamHost), 31, this.xtreamUser);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("PlaylistLocale(id=");
      builder.append(this.id);
      builder.append(", xtreamHost=");
      builder.append(this.xtreamHost);
      // ButtonLabel.appendAll adds the user and url labels with their values, giving
      // PlaylistLocale(id=..., xtreamHost=..., xtreamUser=..., url=...).
      ButtonLabel.appendAll(builder, ", xtreamUser=", this.xtreamUser, ", url=", this.url);
      return builder.append(")").toString();
   }
}
