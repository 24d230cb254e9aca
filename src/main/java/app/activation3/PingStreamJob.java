/*
 * Coroutine body that pings a URL for an ActivationReporter. create copies the job with a new
 * completion, and invoke calls create and then runs invokeSuspend on the copy. Both kind values
 * follow identical code, and create carries kind over, so a copy behaves like its source.
 */
package app.activation3;

import java.util.concurrent.TimeUnit;

public final class PingStreamJob extends k9.i_2 implements t9.e_2 {
   public final String $url;
   public final int kind;
   public final ActivationReporter owner;

   public PingStreamJob(ActivationReporter owner, String url, i9.c_2 completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.owner = owner;
      this.$url = url;
   }

   public final i9.c_2 create(Object value, i9.c_2 completion) {
      switch (this.kind) {
         case 0:
            return new PingStreamJob(this.owner, this.$url, completion, 0);
         default:
            return new PingStreamJob(this.owner, this.$url, completion, 1);
      }
   }

   /**
    * scope is cast to fa.z_2 and completion to i9.c_2 before a fresh copy runs, so each invocation
    * works on its own instance rather than on this one.
    */
   public final Object invoke(Object scope, Object completion) {
      int kind = this.kind;
      switch (kind) {
         case 0:
            return ((PingStreamJob)this.create((fa.z_2)scope, (i9.c_2)completion)).invokeSuspend(e9.b0_2.a);
         default:
            return ((PingStreamJob)this.create((fa.z_2)scope, (i9.c_2)completion)).invokeSuspend(e9.b0_2.a);
      }
   }

   // sends a GET to the url and ignores the response and any failure
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      e9.b0_2 unit = e9.b0_2.a;
      String url = this.$url;
      ActivationReporter owner = this.owner;
      switch (kind) {
         case 0:
            j9.a_2 suspended = j9.a_2.COROUTINE_SUSPENDED;
            fb.d_2.f0(result);

            try {
               // A new wa.a0 is built for this ping from owner.httpClient.a(), with 8 seconds
               // passed to builder.a.
               wa.z_2 builder = owner.httpClient.a();
               builder.a(8L, TimeUnit.SECONDS);
               wa.a0 client = new wa.a0(builder);
               p2.p_2 request = new p2.p_2();
               request.q(url);
               request.h();
               // The response is closed at once because only the request matters; any Exception
               // thrown in the block is caught, so the job still returns unit.
               client.b(request.g()).e().close();
            } catch (Exception e) {
               e.getMessage();
            }

            return unit;
         default:
            j9.a_2 suspendedMarker = j9.a_2.COROUTINE_SUSPENDED;
            fb.d_2.f0(result);

            try {
               wa.z_2 clientBuilder = owner.httpClient.a();
               clientBuilder.a(8L, TimeUnit.SECONDS);
               wa.a0 pingClient = new wa.a0(clientBuilder);
               p2.p_2 pingRequest = new p2.p_2();
               pingRequest.q(url);
               pingRequest.h();
               pingClient.b(pingRequest.g()).e().close();
            } catch (Exception e) {
               e.getMessage();
            }

            return unit;
      }
   }
}
