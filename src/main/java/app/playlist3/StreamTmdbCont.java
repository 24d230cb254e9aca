/*
 * Continuation for the static PlaylistRepository.fetchStreamTmdb. While a call is suspended it
 * stores an XmltvUrlBuilder in owner, plus name, resume, image, date and an int duration.
 */
package app.playlist3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamTmdbCont extends ContinuationImpl {
   public XmltvUrlBuilder owner;
   public String name;
   public String resume;
   public String image;
   public String date;
   public int duration;
   public Object result;
   public int label;
   public final PlaylistRepository repository;

   public StreamTmdbCont(PlaylistRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      // The repository field, not owner, is the PlaylistRepository passed back in.
      return PlaylistRepository.fetchStreamTmdb(this.repository, null, this);
   }
}
