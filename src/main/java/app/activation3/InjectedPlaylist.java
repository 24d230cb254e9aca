/*
 * Describes one playlist to inject: name and type, xtreamHost, xtreamUser and xtreamPass, playlist
 * and EPG URLs, an access password, a playlist id and a status. The short constructor forwards to
 * the full one with id -1 and an empty status, and the full one holds all ten fields. equals and
 * hashCode cover every field, and toString lists them all.
 */
package app.activation3;

import app.search.MessageBuilder;
import m0.HashUtils;
import u9.Intrinsics;

public final class InjectedPlaylist {

   public final String name;
   public final String type;
   public final String xtreamHost;
   public final String xtreamUser;
   public final String xtreamPass;
   public final String playlistUrl;
   public final String epgUrl;
   public final String accessPassword;
   /**
    * -1 is what the short constructor stores; the full constructor accepts any int.
    */
   public final int playlistId;
   public final String status;

   // bit 0x80 of the mask selects the default empty access password
   public InjectedPlaylist(String name, String type, String xtreamHost, String xtreamUser, String xtreamPass, String playlistUrl, String epgUrl, String accessPassword, int mask) {
      // Example: mask 0x80 gives accessPassword "" whatever was passed, while mask 0 keeps the
      // argument; either way playlistId becomes -1 and status empty.
      this(name, type, xtreamHost, xtreamUser, xtreamPass, playlistUrl, epgUrl, (mask & 0x80) != 0 ? "" : accessPassword, -1, "");
   }

   public InjectedPlaylist(String name, String type, String xtreamHost, String xtreamUser, String xtreamPass, String playlistUrl, String epgUrl, String accessPassword, int playlistId, String status) {
      // name, playlistUrl, epgUrl, accessPassword and status go through Intrinsics.f; type and the
      // three xtream fields do not.
      Intrinsics.f(name, "name");
      Intrinsics.f(playlistUrl, "playlistUrl");
      Intrinsics.f(epgUrl, "epgUrl");
      Intrinsics.f(accessPassword, "accessPassword");
      Intrinsics.f(status, "status");
      this.name = name;
      this.type = type;
      this.xtreamHost = xtreamHost;
      this.xtreamUser = xtreamUser;
      this.xtreamPass = xtreamPass;
      this.playlistUrl = playlistUrl;
      this.epgUrl = epgUrl;
      this.accessPassword = accessPassword;
      this.playlistId = playlistId;
      this.status = status;
   }

   public final String getAccessPassword() {
      return this.accessPassword;
   }

   public final String getEpgUrl() {
      return this.epgUrl;
   }

   public final int getPlaylistId() {
      return this.playlistId;
   }

   public final String getStatus() {
      return this.status;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InjectedPlaylist)) {
         return false;
      } else {
         InjectedPlaylist playlist = (InjectedPlaylist)other;
         // All ten fields are compared in declaration order, stopping at the first mismatch.
         if (!Intrinsics.a(this.name, playlist.name)) {
            return false;
         } else if (!Intrinsics.a(this.type, playlist.type)) {
            return false;
         } else if (!Intrinsics.a(this.xtreamHost, playlist.xtreamHost)) {
            return false;
         } else if (!Intrinsics.a(this.xtreamUser, playlist.xtreamUser)) {
            return false;
         } else if (!Intrinsics.a(this.xtreamPass, playlist.xtreamPass)) {
            return false;
         } else if (!Intrinsics.a(this.playlistUrl, playlist.playlistUrl)) {
            return false;
         } else if (!Intrinsics.a(this.epgUrl, playlist.epgUrl)) {
            return false;
         } else if (!Intrinsics.a(this.accessPassword, playlist.accessPassword)) {
            return false;
         } else if (this.playlistId != playlist.playlistId) {
            return false;
         } else {
            return Intrinsics.a(this.status, playlist.status);
         }
      }
   }

   @Override
   public final int hashCode() {
      // name.hashCode() and status.hashCode() are called directly, so both must be non-null here;
      // the other strings go through HashUtils.m.
      int nameHash = this.name.hashCode();
      int id = this.playlistId;
      // status.hashCode() is added after the final multiply by 31, making it the last term in
      // field order.
      return this.status.hashCode() + (HashUtils.m(HashUtils.m(HashUtils.m(HashUtils.m(HashUtils.m(HashUtils.m(HashUtils.m(nameHash * 31, 31, this.type), 31, this.xtreamHost), 31, this.xtreamUser), 31, this.xtreamPass), 31, this.playlistUrl), 31, this.epgUrl), 31, this.accessPassword) + id) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = MessageBuilder.F("InjectedPlaylist(name=", this.name, ", type=", this.type, ", xtreamHost=");
      builder.append(this.xtreamHost);
      builder.append(", xtreamUser=");
      builder.append(this.xtreamUser);
      builder.append(", xtreamPass=");
      builder.append(this.xtreamPass);
      builder.append(", playlistUrl=");
      builder.append(this.playlistUrl);
      builder.append(", epgUrl=");
      builder.append(this.epgUrl);
      builder.append(", accessPassword=");
      builder.append(this.accessPassword);
      // playlistId appears under the label plId in this output.
      builder.append(", plId=");
      builder.append(this.playlistId);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(")");
      return builder.toString();
   }
}
