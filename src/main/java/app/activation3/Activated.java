/*
 * Activated account state that keeps the status text, expiry times, playlists, auto-load settings,
 * announcement, reseller and update flags as final fields. Equality covers all fifteen fields, and
 * hashCode and toString walk them in the same order. A new field must be added to the constructor,
 * equals, hashCode and toString together so that equal objects keep hashing alike.
 */
package app.activation3;

import java.util.List;

import u9.j_2;

import util.HashUtils;

public final class Activated extends ActivationState {
   public final int activePlId;
   public final PanelAnnouncement announcement;
   public final boolean autoLoad;
   public final List autoLoadCats;
   public final int daysLeft;
   public final int defaultPlId;
   public final long expiresAt;
   public final boolean forceUpdate;
   public final String message;
   public final List playlists;
   public final boolean pushAppUpdate;
   public final PanelReseller reseller;
   public final String status;
   public final long subExpiresAt;
   public final int subDaysRemaining;

   // each set bit of defaults makes the matching argument take its default value
   public Activated(String status, int daysLeft, long expiresAt, long subExpiresAt, int subDaysRemaining, int defaults) {
      // This short form fills the other fields: message is empty, both lists take f9.s_2.d, the
      // ids are 0, the flags are false, and announcement and reseller are null. Only bits 8, 32
      // and 64 of defaults are read. For example, defaults = 40 (8 | 32) turns expiresAt and
      // subExpiresAt into 0 while subDaysRemaining keeps its value, and bit 64 would make it -1.
      this(status, "", daysLeft, (defaults & 8) != 0 ? 0L : expiresAt, (List)f9.s_2.d, (defaults & 32) != 0 ? 0L : subExpiresAt, (defaults & 64) != 0 ? -1 : subDaysRemaining, 0, 0, false, (List)f9.s_2.d, (PanelAnnouncement)null, (PanelReseller)null, false, false);
   }

   public Activated(String status, String message, int daysLeft, long expiresAt, List playlists, long subExpiresAt, int subDaysRemaining, int activePlId, int defaultPlId, boolean autoLoad, List autoLoadCats, PanelAnnouncement announcement, PanelReseller reseller, boolean forceUpdate, boolean pushAppUpdate) {
      super();
      // status, playlists and autoLoadCats are passed to j_2.f with their names before assignment;
      // message, announcement and reseller are not, and hashCode and equals accept a null
      // announcement or reseller.
      j_2.f(status, "status");
      j_2.f(playlists, "playlists");
      j_2.f(autoLoadCats, "autoLoadCats");
      this.status = status;
      this.message = message;
      this.daysLeft = daysLeft;
      this.expiresAt = expiresAt;
      this.playlists = playlists;
      this.subExpiresAt = subExpiresAt;
      this.subDaysRemaining = subDaysRemaining;
      this.activePlId = activePlId;
      this.defaultPlId = defaultPlId;
      this.autoLoad = autoLoad;
      this.autoLoadCats = autoLoadCats;
      this.announcement = announcement;
      this.reseller = reseller;
      this.forceUpdate = forceUpdate;
      this.pushAppUpdate = pushAppUpdate;
   }

   /**
    * Compares the fields in declaration order and returns false at the first difference; primitive
    * fields use ==, and the others go through j_2.a.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Activated)) {
         return false;
      } else {
         Activated that = (Activated)other;
         if (!j_2.a(this.status, that.status)) {
            return false;
         } else if (!j_2.a(this.message, that.message)) {
            return false;
         } else if (this.daysLeft != that.daysLeft) {
            return false;
         } else if (this.expiresAt != that.expiresAt) {
            return false;
         } else if (!j_2.a(this.playlists, that.playlists)) {
            return false;
         } else if (this.subExpiresAt != that.subExpiresAt) {
            return false;
         } else if (this.subDaysRemaining != that.subDaysRemaining) {
            return false;
         } else if (this.activePlId != that.activePlId) {
            return false;
         } else if (this.defaultPlId != that.defaultPlId) {
            return false;
         } else if (this.autoLoad != that.autoLoad) {
            return false;
         } else if (!j_2.a(this.autoLoadCats, that.autoLoadCats)) {
            return false;
         } else if (!j_2.a(this.announcement, that.announcement)) {
            return false;
         } else if (!j_2.a(this.reseller, that.reseller)) {
            return false;
         } else if (this.forceUpdate != that.forceUpdate) {
            return false;
         } else {
            return this.pushAppUpdate == that.pushAppUpdate;
         }
      }
   }

   public int hashCode() {
      // Uses a 31-multiplier chain that starts from status: each step multiplies the running value
      // by 31 and adds the next field's hash.
      int result = (HashUtils.addHash(this.status.hashCode() * 31, 31, this.message) + this.daysLeft) * 31;
      long expires = this.expiresAt;
      // A long is folded to an int by xoring its high 32 bits into its low 32, so expiresAt = 1L
      // << 32 contributes 1.
      result = (this.playlists.hashCode() + (result + (int)(expires ^ expires >>> 32)) * 31) * 31;
      long subExpires = this.subExpiresAt;
      // Booleans hash to 1231 or 1237, the same values Boolean.hashCode gives.
      result = (((((result + (int)(subExpires >>> 32 ^ subExpires)) * 31 + this.subDaysRemaining) * 31 + this.activePlId) * 31 + this.defaultPlId) * 31 + (this.autoLoad ? 1231 : 1237)) * 31;
      result = (this.autoLoadCats.hashCode() + result) * 31;
      PanelAnnouncement announcement = this.announcement;
      // A null announcement or reseller contributes 0, so two objects that both hold null still
      // hash alike.
      result = (result + (announcement == null ? 0 : announcement.hashCode())) * 31;
      PanelReseller reseller = this.reseller;
      return ((result + (reseller != null ? reseller.hashCode() : 0)) * 31 + (this.forceUpdate ? 1231 : 1237)) * 31 + (this.pushAppUpdate ? 1231 : 1237);
   }

   /**
    * Lists every field as name=value in constructor order, e.g. Activated(status=..., message=,
    * daysLeft=3, ...).
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("Activated(status=");
      builder.append(this.status);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(", daysLeft=");
      builder.append(this.daysLeft);
      builder.append(", expiresAt=");
      builder.append(this.expiresAt);
      builder.append(", playlists=");
      builder.append(this.playlists);
      builder.append(", subExpiresAt=");
      builder.append(this.subExpiresAt);
      builder.append(", subDaysRemaining=");
      builder.append(this.subDaysRemaining);
      builder.append(", activePlId=");
      builder.append(this.activePlId);
      builder.append(", defaultPlId=");
      builder.append(this.defaultPlId);
      builder.append(", autoLoad=");
      builder.append(this.autoLoad);
      builder.append(", autoLoadCats=");
      builder.append(this.autoLoadCats);
      builder.append(", announcement=");
      builder.append(this.announcement);
      builder.append(", reseller=");
      builder.append(this.reseller);
      builder.append(", forceUpdate=");
      builder.append(this.forceUpdate);
      builder.append(", pushAppUpdate=");
      builder.append(this.pushAppUpdate);
      builder.append(")");
      return builder.toString();
   }
}
