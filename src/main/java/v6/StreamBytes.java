/*
 * Reads a stream fully into one byte array by filling a queue of ever larger chunks, then joining
 * them to the exact length read, up to 2147483639 bytes.
 */
package v6;

import app.settings.ComposeScreens;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamBytes {
   static {
      new StreamSink();
   }

   public static byte[] joinChunks(ArrayDeque chunks, int totalLength) {
      if (chunks.isEmpty()) {
         return new byte[0];
      } else {
         byte[] first = (byte[])chunks.remove();
         if (first.length == totalLength) {
            return first;
         } else {
            int remaining = totalLength - first.length;
            // Every chunk before the last is full, so chunks are copied in order and only the last
            // is cut short. An empty stream, with total 0, yields an empty copy.
            byte[] result = Arrays.copyOf(first, totalLength);

            int copied;
            for(; remaining > 0; remaining -= copied) {
               byte[] chunk = (byte[])chunks.remove();
               copied = Math.min(remaining, chunk.length);
               System.arraycopy(chunk, 0, result, totalLength - remaining, copied);
            }

            return result;
         }
      }
   }

   public static byte[] readAll(InputStream stream) throws IOException {
      stream.getClass();
      ArrayDeque chunks = new ArrayDeque(20);
      // highestOneBit(0) is 0, so chunks start at 128 bytes and grow 512, 2048, 8192, 16384,
      // quadrupling below 4096 and doubling after.
      int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
      int total = 0;

      while(total < 2147483639) {
         int chunkSize = Math.min(bufferSize, 2147483639 - total);
         byte[] chunk = new byte[chunkSize];
         chunks.add(chunk);

         int read;
         for(int offset = 0; offset < chunkSize; offset += read) {
            read = stream.read(chunk, offset, chunkSize - offset);
            if (read == -1) {
               return joinChunks(chunks, total);
            }

            total += read;
         }

         long factor;
         if (bufferSize < 4096) {
            factor = 4L;
         } else {
            factor = 2L;
         }

         bufferSize = ComposeScreens.toIntSaturated((long)bufferSize * factor);
      }

      // At the cap one more byte is read, and any extra data throws rather than being cut off.
      if (stream.read() != -1) {
         throw new OutOfMemoryError("input is too large to fit in a byte array");
      }

      return joinChunks(chunks, 2147483639);
   }
}
