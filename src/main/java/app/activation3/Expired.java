/*
 * Expired account state that carries only a message; equals, hashCode and toString depend on that
 * message alone, so states with the same message compare equal.
 */
package app.activation3;

import app.search.MessageBuilder;

import u9.j_2;

public final class Expired extends ActivationState {
   public final String message;

   public Expired(String message) {
      super();
      j_2.f(message, "message");
      this.message = message;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Expired)) {
         return false;
      } else {
         Expired that = (Expired)other;
         return j_2.a(this.message, that.message);
      }
   }

   public int hashCode() {
      return this.message.hashCode();
   }

   public String toString() {
      // The text form is Expired(message=...).
      return MessageBuilder.concat("Expired(message=", this.message, ")");
   }
}
