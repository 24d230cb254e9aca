/*
 * Describes one segment of the owner's text by its mode, start, length and ECI index. It can
 * report the segment's encoded byte size and a printable form of it.
 */
package e7;

import app.search.f_2;

import androidx.room.l_2;

import app.qr.Mode;

public final class SegmentView {
   public final Mode mode;
   public final int start;
   public final int eciIndex;
   public final int length;
   public final f_2 owner;

   public SegmentView(f_2 owner, Mode mode, int start, int eciIndex, int length) {
      this.owner = owner;
      this.mode = mode;
      this.start = start;
      this.eciIndex = eciIndex;
      this.length = length;
   }

   public final int byteLength() {
      Mode mode = this.mode;
      int length = this.length;
      // Only BYTE segments are measured in encoded bytes, using the charset at eciIndex. For
      // example, two characters in a charset that uses two bytes each return 4. Every other mode
      // returns the character length.
      if (mode == Mode.BYTE) {
         l_2 encoder = (l_2)this.owner.g;
         int start = this.start;
         int eciIndex = this.eciIndex;
         String text = ((String)encoder.c).substring(start, length + start);
         return text.getBytes(((a7.d_2)encoder.b).a[eciIndex].charset()).length;
      } else {
         return length;
      }
   }

   @Override
   public final String toString() {
      l_2 encoder = (l_2)this.owner.g;
      StringBuilder builder = new StringBuilder();
      builder.append(this.mode);
      builder.append('(');
      // ECI segments print the charset's display name instead of the text.
      if (this.mode == Mode.ECI) {
         builder.append(((a7.d_2)encoder.b).a[this.eciIndex].charset().displayName());
      } else {
         String text = ((String)encoder.c).substring(this.start, this.length + this.start);
         StringBuilder printable = new StringBuilder();

         // non-printable characters are shown as dots
         for(int index = 0; index < text.length(); ++index) {
            // Characters 32 to 126 are kept, so a span of A, newline, B prints as A.B.
            if (text.charAt(index) >= 32 && text.charAt(index) <= 126) {
               printable.append(text.charAt(index));
            } else {
               printable.append('.');
            }
         }

         builder.append(printable.toString());
      }

      builder.append(')');
      return builder.toString();
   }
}
