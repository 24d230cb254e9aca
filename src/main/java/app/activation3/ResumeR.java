/*
 * State object for a suspended call to the static ActiveAccessData.syncPlaylistsFromServer, with
 * many saved slots including two PlaylistLocator values and a repository. invokeSuspend stores the
 * result, sets label's sign bit and calls syncPlaylistsFromServer again with the outer instance,
 * null for the seven other arguments, and itself.
 */
package app.activation3;

import java.io.Serializable;
import k9.c_2;

public final class ResumeR extends c_2 {

   public Object result;
   public int label;
   public int savedIndex;
   public int savedCount;
   public String savedName;
   public Object savedObject;
   public Serializable savedSerializable;
   public Object savedItem;
   public Object savedState;
   public Object savedValue;
   public Serializable savedSerializableTwo;
   public PlaylistLocator savedCursor;
   public PlaylistLocator savedNext;
   public ActiveAccessData savedRepository;
   public final ActiveAccessData this$0;


   public ResumeR(ActiveAccessData outer, c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ActiveAccessData.syncPlaylistsFromServer(this.this$0, null, null, null, null, null, null, null, this);
   }
}
