/*
 * Holds one auto-load category as an id, a name and a type, with value equality over those three
 * strings.
 */
package app.activation3;

import app.search.MessageBuilder;

import util.HashUtils;

import u9.j_2;

public final class AutoLoadCategory {
   public final String categoryId;
   public final String categoryName;
   public final String type;

   public AutoLoadCategory(String categoryId, String categoryName, String type) {
      this.categoryId = categoryId;
      this.categoryName = categoryName;
      this.type = type;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AutoLoadCategory)) {
         return false;
      } else {
         AutoLoadCategory that = (AutoLoadCategory)other;
         if (!j_2.a(this.categoryId, that.categoryId)) {
            return false;
         } else if (!j_2.a(this.categoryName, that.categoryName)) {
            return false;
         } else {
            return j_2.a(this.type, that.type);
         }
      }
   }

   /**
    * The hash is built from the same three fields that equals compares, so equal categories hash
    * alike; categoryId and type are hashed directly, and categoryName goes through
    * HashUtils.addHash.
    */
   public int hashCode() {
      return this.type.hashCode() + HashUtils.addHash(this.categoryId.hashCode() * 31, 31, this.categoryName);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("AutoLoadCategory(categoryId=");
      builder.append(this.categoryId);
      builder.append(", categoryName=");
      builder.append(this.categoryName);
      builder.append(", type=");
      // The type value and the closing parenthesis are handed to MessageBuilder.finish, which
      // produces the returned string.
      return MessageBuilder.finish(builder, this.type, ")");
   }
}
