/*
 * Maps one argument to one result, with the mapping picked by the caseIndex fixed at construction,
 * so one class serves many unrelated one-argument callbacks. Some cases call d on a
 * focus-properties argument. Some turn stream, playlist, genre or map-entry values into keys and
 * strings, and some default a missing season or episode to 0. Others negate or divide an Integer,
 * and the last formats a Byte as hex. The argument must have the type its case casts to, or a
 * ClassCastException is thrown.
 */
package app.ui.home;

import com.evrino.player.data.database.PlaylistEntity;
import com.evrino.player.data.database.StreamEntity;
import com.evrino.player.data.network.TmdbGenre;
import com.evrino.player.domain.model.Stream;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MappingLambda implements Function1 {
   /**
    * Values 0 to 26 pick a named case; any other value, negative ones included, falls to the
    * default byte formatting.
    */
   public final int caseIndex;

   public MappingLambda(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   // Each case is a separate single-argument lambda sharing this class.
   @Override
   public final Object invoke(Object arg) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      switch (caseIndex) {
         // Cases 0, 1, 2 and 18 call d(false) on the argument, and case 19 calls d(true); each
         // throws on a null argument before that call.
         case 0: {
            m1.i_2 focusProperties = (m1.i_2)arg;
            Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
            focusProperties.d(false);
            return unit;
         }
         case 1: {
            m1.i_2 focusProperties = (m1.i_2)arg;
            Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
            focusProperties.d(false);
            return unit;
         }
         case 2: {
            m1.i_2 focusProperties = (m1.i_2)arg;
            Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
            focusProperties.d(false);
            return unit;
         }
         // The argument is only null-checked; the returned value is built from fixed numbers and
         // does not depend on it.
         case 3:
            Intrinsics.checkNotNullParameter((v.l_2)arg, "$this$AnimatedContent");
            return p0.c_2.s(v.c0_2.a(w.d_2.p(1000, 6, null), 2), v.c0_2.b(w.d_2.p(1000, 6, null), 2));
         // The key is the id and the URL joined by an underscore: a stream with id 7 gives "7_"
         // followed by its URL.
         case 4: {
            Stream stream = (Stream)arg;
            Intrinsics.checkNotNullParameter(stream, "it");
            return stream.getId() + "_" + stream.getUrl();
         }
         // A null season or episode becomes 0, so an entity without one maps to the same value as
         // season or episode 0 (cases 5 to 8).
         case 5: {
            Integer season = ((StreamEntity)arg).getSeason();
            return season == null ? Integer.valueOf(0) : season;
         }
         case 6: {
            Integer episode = ((StreamEntity)arg).getEpisode();
            return episode == null ? Integer.valueOf(0) : episode;
         }
         case 7: {
            Integer season = ((StreamEntity)arg).getSeason();
            return season == null ? Integer.valueOf(0) : season;
         }
         case 8: {
            Integer episode = ((StreamEntity)arg).getEpisode();
            return episode == null ? Integer.valueOf(0) : episode;
         }
         // The result is the key, "=", then whatever f9.q_2.H0 returns when given the entry value
         // as an Iterable and ","; a value that is not an Iterable throws ClassCastException.
         case 9: {
            Map.Entry entry = (Map.Entry)arg;
            Intrinsics.checkNotNullParameter(entry, "it");
            Object key = entry.getKey();
            String joined = f9.q_2.H0((Iterable)entry.getValue(), ",", null, null, null, 62);
            return key + "=" + joined;
         }
         // Unboxing before returning makes a null argument throw NullPointerException instead of
         // passing null through.
         case 10: {
            Integer value = (Integer)arg;
            value.intValue();
            return value;
         }
         // Negation wraps for Integer.MIN_VALUE, which maps to itself; 5 gives -5 (cases 11 to
         // 16).
         case 11:
            return -((Integer)arg).intValue();
         case 12:
            return -((Integer)arg).intValue();
         case 13:
            return -((Integer)arg).intValue();
         case 14:
            return -((Integer)arg).intValue();
         case 15:
            return -((Integer)arg).intValue();
         case 16:
            return -((Integer)arg).intValue();
         case 17:
            Intrinsics.checkNotNullParameter((String)arg, "it");
            return unit;
         case 18: {
            m1.i_2 focusProperties = (m1.i_2)arg;
            Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
            focusProperties.d(false);
            return unit;
         }
         case 19: {
            m1.i_2 focusProperties = (m1.i_2)arg;
            Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
            focusProperties.d(true);
            return unit;
         }
         // Integer division truncates toward zero: 7 gives 2 and -7 gives -2.
         case 20:
            return ((Integer)arg).intValue() / 3;
         case 21:
            return ((Integer)arg).intValue() / 3;
         case 22: {
            Map.Entry entry = (Map.Entry)arg;
            Intrinsics.checkNotNullParameter(entry, "<destruct>");
            String key = (String)entry.getKey();
            ta.m_2 value = (ta.m_2)entry.getValue();
            StringBuilder builder = new StringBuilder();
            ua.g0_2.a(builder, key);
            String result = builder.append(':').append(value).toString();
            Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
            return result;
         }
         case 23:
            Intrinsics.checkNotNullParameter((String)arg, "it");
            return unit;
         case 24: {
            PlaylistEntity playlist = (PlaylistEntity)arg;
            Intrinsics.checkNotNullParameter(playlist, "it");
            return playlist.getId();
         }
         case 25: {
            TmdbGenre genre = (TmdbGenre)arg;
            Intrinsics.checkNotNullParameter(genre, "it");
            return genre.getName();
         }
         case 26: {
            // A Byte is formatted as its unsigned value in two lower-case hex digits: 10 gives
            // "0a" and -1 gives "ff"; a null argument throws when unboxed.
            Byte value = (Byte)arg;
            value.byteValue();
            return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
         }
         default: {
            Byte value = (Byte)arg;
            value.byteValue();
            return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
         }
      }
   }
}
