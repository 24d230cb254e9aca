/*
 * Holds one announcement with its numeric id, title, message and type, compared and hashed by all
 * four fields.
 */
package app.activation3;

import m0.HashUtils;
import u9.Intrinsics;

public final class PanelAnnouncement {

   public final int announcementId;
   public final String title;
   public final String message;
   public final String type;

   /**
    * No argument is checked here, but hashCode calls type.hashCode(), so an announcement with a
    * null type throws NullPointerException when hashed.
    */
   public PanelAnnouncement(int announcementId, String title, String message, String type) {
      this.announcementId = announcementId;
      this.title = title;
      this.message = message;
      this.type = type;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PanelAnnouncement)) {
         return false;
      } else {
         PanelAnnouncement announcement = (PanelAnnouncement)other;
         // The id is compared first, then title, message and type, stopping at the first mismatch.
         if (this.announcementId != announcement.announcementId) {
            return false;
         } else if (!Intrinsics.a(this.title, announcement.title)) {
            return false;
         } else if (!Intrinsics.a(this.message, announcement.message)) {
            return false;
         } else {
            return Intrinsics.a(this.type, announcement.type);
         }
      }
   }

   @Override
   public final int hashCode() {
      int id = this.announcementId;
      // The id times 31 starts the chain, title and message follow through HashUtils.m, and the
      // type's hash is added last.
      int partial = HashUtils.m(HashUtils.m(id * 31, 31, this.title), 31, this.message);
      return this.type.hashCode() + partial;
   }

   @Override
   public final String toString() {
      int id = this.announcementId;
      String title = this.title;
      String message = this.message;
      String type = this.type;
      // announcementId is printed under the label id.
      StringBuilder builder = new StringBuilder("PanelAnnouncement(id=");
      builder.append(id);
      builder.append(", title=");
      builder.append(title);
      builder.append(", message=");
      builder.append(message);
      builder.append(", type=");
      builder.append(type);
      builder.append(")");
      return builder.toString();
   }
}
