/*
 * Line callback that fills the entries of a TimedFileCache. A line holding two comma-separated
 * whole numbers is stored only if its second number exceeds the stored timestamp, and every other
 * line is ignored.
 */
package app.playlist3;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TimestampLineParser implements Function1 {
   public final long timestamp;
   public final TimedFileCache target;

   public TimestampLineParser(long timestamp, TimedFileCache cache) {
      this.timestamp = timestamp;
      this.target = cache;
   }

   // Parses a "key,expiry" line and keeps the entry only while it has not expired
   @Override
   public final Object invoke(Object object) {
      String str = (String)object;
      Intrinsics.checkNotNullParameter(str, "ligne");
      List part = ca.o_2.I0(str, new char[]{','});
      // Example with timestamp 400: "42,500" stores 42 -> 500, "42,400" is skipped because expiry
      // must be strictly later, and "1,2,3" or "x,500" are dropped.
      if (part.size() == 2) {
         Long key = StringsKt.toLongOrNull((String)part.get(0));
         Long value = StringsKt.toLongOrNull((String)part.get(1));
         if (key != null && value != null && value > timestamp) {
            target.entries.put(key, value);
         }
      }
      return Unit.INSTANCE;
   }
}
