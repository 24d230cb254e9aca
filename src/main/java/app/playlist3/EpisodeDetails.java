/*
 * Immutable value holding a name, summary, image, integer duration and date, with equality over
 * all five fields. equals and hashCode agree, so two objects with equal fields hash alike and can
 * serve as map keys or set members.
 */
package app.playlist3;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeDetails {
   public final String nom;
   public final String resume;
   public final String image;
   public final int duree;
   public final String date;

   public EpisodeDetails(String nom, String resume, String image, int duree, String date) {
      this.nom = nom;
      this.resume = resume;
      this.image = image;
      this.duree = duree;
      this.date = date;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EpisodeDetails)) {
         return false;
      } else {
         EpisodeDetails episode = (EpisodeDetails)other;
         // Intrinsics.areEqual compares without throwing on null, so two null summaries or two
         // null images count as equal.
         if (!Intrinsics.areEqual(this.nom, episode.nom)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resume, episode.resume)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, episode.image)) {
            return false;
         } else if (this.duree != episode.duree) {
            return false;
         } else {
            return Intrinsics.areEqual(this.date, episode.date);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31, and a null summary or image adds
      // 0. nom and date are dereferenced directly, so they must be non-null here. Example: with
      // every string hash 0 and duree 5, the result is 5 * 31 = 155.
      return ((((this.nom.hashCode() * 31 + (this.resume == null ? 0 : this.resume.hashCode())) * 31 + (this.image == null ? 0 : this.image.hashCode())) * 31) + this.duree) * 31 + this.date.hashCode();
   }

   @Override
   public final String toString() {
      // The output has the form EpisodeTmdb(nom=..., resume=..., image=..., duree=..., date=...),
      // and null fields print as null.
      StringBuilder builder = new StringBuilder("EpisodeTmdb(nom=");
      builder.append(this.nom);
      builder.append(", resume=");
      builder.append(this.resume);
      builder.append(", image=");
      builder.append(this.image);
      builder.append(", duree=");
      builder.append(this.duree);
      builder.append(", date=");
      builder.append(this.date);
      builder.append(")");
      return builder.toString();
   }
}
