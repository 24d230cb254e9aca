/*
 * Builds one link in a chain of QR segment choices. Each node stores its mode, its span, an
 * encoder index and a link to the previous node. bitLength is the running total of bits from the
 * start of the chain through this segment.
 */
package e7;

import androidx.room.l_2;

import app.qr.Mode;
import app.qr.Version;

public final class SegmentHeader {
   public final Mode mode;
   public final int start;
   public final int charCount;
   public final int length;
   public final SegmentHeader previous;
   public final int bitLength;

   public SegmentHeader(l_2 encoder, Mode mode, int start, int encoderIndex, int length, SegmentHeader previous, Version version) {
      this.mode = mode;
      this.start = start;
      // Only BYTE segments carry their own encoder index, and any other segment that follows one
      // inherits the previous index.
      this.charCount = mode != Mode.BYTE && previous != null ? previous.charCount : encoderIndex;
      this.length = length;
      this.previous = previous;
      int size;
      if (previous != null) {
         size = previous.bitLength;
      } else {
         size = 0;
      }

      // an ECI header is needed when the encoder is not the default one or differs from the previous segment's
      boolean needsEci;
      if (mode == Mode.BYTE && previous == null && this.charCount != 0 || previous != null && this.charCount != previous.charCount) {
         needsEci = true;
      } else {
         needsEci = false;
      }

      if (previous == null || mode != previous.mode || needsEci) {
         // A header of 4 bits plus the version's count-field width is added for the first segment,
         // on a mode change, or when an ECI is needed.
         size += mode.getCharacterCountBits(version) + 4;
      }

      // bits taken by the segment's data, depending on the mode
      switch(mode.ordinal()) {
      case 1:
         int numericBits = 4;
         // Ordinal 1 costs 4 bits for one character, 7 for two, and 10 for any other length.
         if (length != 1) {
            numericBits = length == 2 ? 7 : 10;
         }

         size += numericBits;
         break;
      case 2:
         size += length == 1 ? 6 : 11;
         break;
      case 4:
         a7.d_2 encoderSet = (a7.d_2)encoder.b;
         // The span is encoded with the charset at encoderIndex and costs 8 bits per byte, plus 12
         // bits when an ECI is needed.
         size += ((String)encoder.c).substring(start, length + start).getBytes(encoderSet.a[encoderIndex].charset()).length * 8;
         if (needsEci) {
            size += 12;
         }
         break;
      case 6:
         size += 13;
         break;
      default:
         break;
      }

      this.bitLength = size;
   }
}
