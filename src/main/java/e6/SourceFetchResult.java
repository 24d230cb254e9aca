/*
 * Holds the result of fetching from an image source: the source itself, an optional MIME type and
 * a data source. equals, hashCode and toString are all built from these three values.
 */
package e6;

import app.fetch.DataSource;
import app.fetch.ImageSource;

import u9.Intrinsics;

public final class SourceFetchResult implements FetchResult {
   public final DataSource dataSource;
   public final String mimeType;
   public final ImageSource source;

   public SourceFetchResult(ImageSource source, String mimeType, DataSource dataSource) {
      this.source = source;
      this.mimeType = mimeType;
      this.dataSource = dataSource;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SourceFetchResult)) {
         return false;
      } else {
         SourceFetchResult result = (SourceFetchResult)other;
         // Source and MIME type are compared with areEqual, so two null MIME types match. The data
         // source is compared by reference.
         if (!Intrinsics.areEqual(this.source, result.source)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mimeType, result.mimeType)) {
            return false;
         } else {
            return this.dataSource == result.dataSource;
         }
      }
   }

   @Override
   public final int hashCode() {
      int sourceHash = this.source.hashCode();
      sourceHash *= 31;
      String mimeType = this.mimeType;
      int mimeTypeHash;
      if (mimeType == null) {
         mimeTypeHash = 0;
      } else {
         mimeTypeHash = mimeType.hashCode();
      }

      // Combines the parts as (sourceHash*31 + mimeHash)*31 + dataSourceHash, where a null MIME
      // type counts as 0. For example, a source hash of 2, a null MIME type and a data source hash
      // of 5 give (62 + 0)*31 + 5 = 1927.
      return this.dataSource.hashCode() + (sourceHash + mimeTypeHash) * 31;
   }

   @Override
   public final String toString() {
      ImageSource source = this.source;
      String mimeType = this.mimeType;
      DataSource dataSource = this.dataSource;
      StringBuilder builder = new StringBuilder();
      builder.append("SourceFetchResult(source=");
      builder.append(source);
      builder.append(", mimeType=");
      builder.append(mimeType);
      builder.append(", dataSource=");
      builder.append(dataSource);
      builder.append(")");
      return builder.toString();
   }
}
