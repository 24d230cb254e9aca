/*
 * Error state of activation that pairs an AppError with a message. The one-argument constructor
 * takes the message from error.message, and the two-argument constructor lets the caller supply
 * another message.
 */
package app.activation3;

import errors.AppError;

import u9.j_2;

public final class ErrorStatus extends ActivationState {
   public final AppError error;
   public final String message;

   public ErrorStatus(AppError error) {
      this(error, error.message);
   }

   public ErrorStatus(AppError error, String message) {
      super();
      j_2.f(error, "error");
      j_2.f(message, "message");
      this.error = error;
      this.message = message;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorStatus)) {
         return false;
      } else {
         ErrorStatus that = (ErrorStatus)other;
         // error is compared by reference, so two states match only when they hold the same
         // AppError instance and equal messages.
         if (this.error != that.error) {
            return false;
         } else {
            return j_2.a(this.message, that.message);
         }
      }
   }

   public int hashCode() {
      return this.message.hashCode() + this.error.hashCode() * 31;
   }

   public String toString() {
      // The text form starts with Error(, not with the class name.
      StringBuilder builder = new StringBuilder("Error(error=");
      builder.append(this.error);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(")");
      return builder.toString();
   }
}
