/*
 * Resume state for the static PlaylistRepository.fetchSeriesInfo. Two intermediate objects, a
 * name, the XtreamSeriesInfoResponse and an int index survive suspensions here.
 */
package app.playlist3;

import com.evrino.player.data.network.XtreamSeriesInfoResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeriesInfoCont extends ContinuationImpl {
   public Object value;
   public Object data;
   public String name;
   public XtreamSeriesInfoResponse response;
   public int index;
   public Object result;
   public int label;
   public final PlaylistRepository owner;

   public SeriesInfoCont(PlaylistRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      // The static call takes its real values from these fields, not from the 0 and null
      // arguments.
      return PlaylistRepository.fetchSeriesInfo(this.owner, 0, null, null, this);
   }
}
