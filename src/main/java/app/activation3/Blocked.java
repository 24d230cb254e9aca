/*
 * Blocked account state that holds only a message. Equality, hash and text form all come from that
 * message, so two Blocked states with the same message are interchangeable.
 */
package app.activation3;

import app.search.MessageBuilder;

import u9.j_2;

public final class Blocked extends ActivationState {
   public final String message;

   public Blocked(String message) {
      super();
      j_2.f(message, "message");
      this.message = message;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Blocked)) {
         return false;
      } else {
         Blocked that = (Blocked)other;
         return j_2.a(this.message, that.message);
      }
   }

   public int hashCode() {
      return this.message.hashCode();
   }

   public String toString() {
      // The text form is Blocked(message=...), built by MessageBuilder.concat.
      return MessageBuilder.concat("Blocked(message=", this.message, ")");
   }
}
