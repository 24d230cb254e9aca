/*
 * Runs one HTTP call for a PlaylistRepository inside a coroutine, in one of two variants chosen by
 * classId. Both send the stored request through the repository's client via b then e, with no
 * suspension point. Variant 0 turns the response into text and closes it, while every other
 * classId hands back the response object itself.
 */
package app.playlist3;

public final class HttpResponseFetcher extends k9.i_2 implements t9.e_2 {
   public final int $r8$classId;
   public final PlaylistRepository repository;
   public final wa.c0_2 request;

   public HttpResponseFetcher(PlaylistRepository repository, wa.c0_2 request, i9.c_2 completion, int classId) {
      super(2, completion);
      this.$r8$classId = classId;
      this.repository = repository;
      this.request = request;
   }

   public final i9.c_2 create(Object value, i9.c_2 completion) {
      switch (this.$r8$classId) {
         case 0:
            return new HttpResponseFetcher(this.repository, this.request, completion, 0);
         default:
            // Any classId other than 0 rebuilds as variant 1, so create keeps the variant and only
            // swaps the completion.
            return new HttpResponseFetcher(this.repository, this.request, completion, 1);
      }
   }

   public final Object invoke(Object scope, Object completion) {
      switch (this.$r8$classId) {
         case 0:
            return ((HttpResponseFetcher)this.create((fa.z_2)scope, (i9.c_2)completion)).invokeSuspend(e9.b0_2.a);
         default:
            return ((HttpResponseFetcher)this.create((fa.z_2)scope, (i9.c_2)completion)).invokeSuspend(e9.b0_2.a);
      }
   }

   public final Object invokeSuspend(Object result) {
      switch (this.$r8$classId) {
         case 0: {
            j9.a_2 suspended = j9.a_2.COROUTINE_SUSPENDED;
            fb.d_2.f0(result);
            wa.h0_2 response = this.repository.client.b(this.request).e();
            // Reads the body text, closing the response on failure as well.
            String text;
            try {
               wa.j0_2 responseBody = response.j;
               // A null body gives the empty string; otherwise the body's s() result goes through
               // ca.o_2.S0 with 300.
               text = responseBody != null ? ca.o_2.S0(300, responseBody.s()) : "";
            } catch (Throwable failure) {
               try {
                  throw failure;
               } finally {
                  p0.i_2.i(response, failure);
               }
            }

            // Only reached when reading succeeded; a failure leaves through the rethrow above.
            response.close();
            return text;
         }
         default: {
            j9.a_2 suspended = j9.a_2.COROUTINE_SUSPENDED;
            fb.d_2.f0(result);
            // This variant neither reads nor closes the response.
            return this.repository.client.b(this.request).e();
         }
      }
   }
}
