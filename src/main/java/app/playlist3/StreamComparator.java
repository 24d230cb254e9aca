/*
 * Comparator with four orderings picked by classId, each handing one extracted key pair to
 * j6.g_2.z. It uses Integer entry values for 0, StreamEntity channel numbers for 1, EpgProgram
 * start times for 2, and Long entry values with swapped operands for any other id.
 */
package app.playlist3;

import com.evrino.player.data.database.StreamEntity;
import com.evrino.player.domain.model.EpgProgram;

import java.util.Comparator;
import java.util.Map;

public final class StreamComparator implements Comparator {
   public final int $r8$classId;

   public StreamComparator(int classId) {
      this.$r8$classId = classId;
   }

   public final int compare(Object first, Object second) {
      switch (this.$r8$classId) {
         case 0: {
            Map.Entry firstEntry = (Map.Entry)first;
            Map.Entry secondEntry = (Map.Entry)second;
            // Both values are cast to Integer, so entries holding another type throw
            // ClassCastException.
            return j6.g_2.z((Integer)firstEntry.getValue(), (Integer)secondEntry.getValue());
         }
         case 2: {
            EpgProgram firstProgram = (EpgProgram)first;
            EpgProgram secondProgram = (EpgProgram)second;
            return j6.g_2.z(firstProgram.getStartTime(), secondProgram.getStartTime());
         }
         case 1: {
            StreamEntity firstStream = (StreamEntity)first;
            StreamEntity secondStream = (StreamEntity)second;
            return j6.g_2.z(firstStream.getChannelNumber(), secondStream.getChannelNumber());
         }
         default: {
            // Descending order of the entry values.
            Map.Entry secondEntry = (Map.Entry)second;
            Map.Entry firstEntry = (Map.Entry)first;
            Long secondValue = (Long)secondEntry.getValue();
            Long firstValue = (Long)firstEntry.getValue();
            // Operands are swapped relative to the other cases: values 3 and 7 are compared as
            // z(7, 3).
            return j6.g_2.z(secondValue, firstValue);
         }
      }
   }
}
