/*
 * Holds one immutable snapshot of an activation check: when it ran, the URL and HTTP code it got,
 * an excerpt of the body, how many playlists were parsed with a summary, and the outcome of the
 * last injection. copy$default builds a changed snapshot by taking each field either from an
 * existing instance or from its own arguments, chosen per bit of a mask. equals, hashCode and
 * toString all cover the same eight fields, so two snapshots compare equal only when every field
 * matches.
 */
package app.activation3;

import m0.HashUtils;
import u9.Intrinsics;

public final class ActivationDiagnostics {

   /**
    * All fields are final and set in the constructor, so a snapshot never changes once built; a
    * changed view is made with copy$default instead.
    */
   public final long lastCheckAt;
   public final String lastUrl;
   public final int lastHttpCode;
   public final String lastBodyExcerpt;
   public final int parsedPlaylistsCount;
   public final String parsedPlaylistsSummary;
   public final String lastInjectionMessage;
   public final boolean lastInjectionOk;

   public ActivationDiagnostics(long lastCheckAt, String lastUrl, int lastHttpCode, String lastBodyExcerpt, int parsedPlaylistsCount, String parsedPlaylistsSummary, String lastInjectionMessage, boolean lastInjectionOk) {
      this.lastCheckAt = lastCheckAt;
      this.lastUrl = lastUrl;
      this.lastHttpCode = lastHttpCode;
      this.lastBodyExcerpt = lastBodyExcerpt;
      this.parsedPlaylistsCount = parsedPlaylistsCount;
      this.parsedPlaylistsSummary = parsedPlaylistsSummary;
      this.lastInjectionMessage = lastInjectionMessage;
      this.lastInjectionOk = lastInjectionOk;
   }

   // each set bit of the mask keeps the matching value of the source
   public static ActivationDiagnostics copy$default(ActivationDiagnostics source, long lastCheckAt, String lastUrl, int lastHttpCode, String lastBodyExcerpt, int parsedPlaylistsCount, String parsedPlaylistsSummary, String lastInjectionMessage, boolean lastInjectionOk, int mask) {
      // Bits map in field order: 1 lastCheckAt, 2 lastUrl, 4 lastHttpCode, 8 lastBodyExcerpt, 16
      // parsedPlaylistsCount, 32 parsedPlaylistsSummary, 64 lastInjectionMessage, 128
      // lastInjectionOk. For example, mask 6 keeps lastUrl and lastHttpCode from source, ignores
      // the arguments given for those two, and takes the other six from the arguments.
      long checkAt;
      if ((mask & 1) != 0) {
         checkAt = source.lastCheckAt;
      } else {
         checkAt = lastCheckAt;
      }

      String url;
      if ((mask & 2) != 0) {
         url = source.lastUrl;
      } else {
         url = lastUrl;
      }

      int httpCode;
      if ((mask & 4) != 0) {
         httpCode = source.lastHttpCode;
      } else {
         httpCode = lastHttpCode;
      }

      String bodyExcerpt;
      if ((mask & 8) != 0) {
         bodyExcerpt = source.lastBodyExcerpt;
      } else {
         bodyExcerpt = lastBodyExcerpt;
      }

      int playlistsCount;
      if ((mask & 16) != 0) {
         playlistsCount = source.parsedPlaylistsCount;
      } else {
         playlistsCount = parsedPlaylistsCount;
      }

      String summary;
      if ((mask & 32) != 0) {
         summary = source.parsedPlaylistsSummary;
      } else {
         summary = parsedPlaylistsSummary;
      }

      String injectionMessage;
      if ((mask & 64) != 0) {
         injectionMessage = source.lastInjectionMessage;
      } else {
         injectionMessage = lastInjectionMessage;
      }

      boolean injectionOk;
      if ((mask & 128) != 0) {
         injectionOk = source.lastInjectionOk;
      } else {
         injectionOk = lastInjectionOk;
      }

      // source.getClass() throws NullPointerException for a null source even when mask is 0 and no
      // field of it was read above.
      source.getClass();
      Intrinsics.f(url, "lastUrl");
      Intrinsics.f(summary, "parsedPlaylistsSummary");
      Intrinsics.f(injectionMessage, "lastInjectionMessage");
      return new ActivationDiagnostics(checkAt, url, httpCode, bodyExcerpt, playlistsCount, summary, injectionMessage, injectionOk);
   }

   public final int getLastHttpCode() {
      return this.lastHttpCode;
   }

   public final int getParsedPlaylistsCount() {
      return this.parsedPlaylistsCount;
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order and the first mismatch returns false; strings go
      // through Intrinsics.a.
      if (this == other) {
         return true;
      } else if (!(other instanceof ActivationDiagnostics)) {
         return false;
      } else {
         ActivationDiagnostics diagnostics = (ActivationDiagnostics)other;
         if (this.lastCheckAt != diagnostics.lastCheckAt) {
            return false;
         } else if (!Intrinsics.a(this.lastUrl, diagnostics.lastUrl)) {
            return false;
         } else if (this.lastHttpCode != diagnostics.lastHttpCode) {
            return false;
         } else if (!Intrinsics.a(this.lastBodyExcerpt, diagnostics.lastBodyExcerpt)) {
            return false;
         } else if (this.parsedPlaylistsCount != diagnostics.parsedPlaylistsCount) {
            return false;
         } else if (!Intrinsics.a(this.parsedPlaylistsSummary, diagnostics.parsedPlaylistsSummary)) {
            return false;
         } else if (!Intrinsics.a(this.lastInjectionMessage, diagnostics.lastInjectionMessage)) {
            return false;
         } else {
            return this.lastInjectionOk == diagnostics.lastInjectionOk;
         }
      }
   }

   @Override
   public final int hashCode() {
      long checkAt = this.lastCheckAt;
      // Folds the 64-bit time into an int by xoring its high and low halves, the same value
      // Long.hashCode gives.
      int checkAtHash = (int)(checkAt ^ checkAt >>> 32);
      int okHash;
      // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
      if (this.lastInjectionOk) {
         okHash = 1231;
      } else {
         okHash = 1237;
      }

      // Combines the fields in declaration order with multiplier 31, so the hash uses exactly the
      // fields that equals compares.
      return HashUtils.m(HashUtils.m((HashUtils.m((HashUtils.m(checkAtHash * 31, 31, this.lastUrl) + this.lastHttpCode) * 31, 31, this.lastBodyExcerpt) + this.parsedPlaylistsCount) * 31, 31, this.parsedPlaylistsSummary), 31, this.lastInjectionMessage) + okHash;
   }

   @Override
   public final String toString() {
      long checkAt = this.lastCheckAt;
      String url = this.lastUrl;
      int httpCode = this.lastHttpCode;
      String bodyExcerpt = this.lastBodyExcerpt;
      int playlistsCount = this.parsedPlaylistsCount;
      String summary = this.parsedPlaylistsSummary;
      String injectionMessage = this.lastInjectionMessage;
      boolean injectionOk = this.lastInjectionOk;
      // Output reads ActivationDiagnostics(lastCheckAt=..., lastUrl=..., ...,
      // lastInjectionOk=...), with fields in declaration order.
      StringBuilder builder = new StringBuilder("ActivationDiagnostics(lastCheckAt=");
      builder.append(checkAt);
      builder.append(", lastUrl=");
      builder.append(url);
      builder.append(", lastHttpCode=");
      builder.append(httpCode);
      builder.append(", lastBodyExcerpt=");
      builder.append(bodyExcerpt);
      builder.append(", parsedPlaylistsCount=");
      builder.append(playlistsCount);
      builder.append(", parsedPlaylistsSummary=");
      builder.append(summary);
      builder.append(", lastInjectionMessage=");
      builder.append(injectionMessage);
      builder.append(", lastInjectionOk=");
      builder.append(injectionOk);
      builder.append(")");
      return builder.toString();
   }
}
