/*
 * Wires the parent's flow into a p2.p_2 state object on the given scope: a shared flow, a
 * collector, a job started with fa.a0.LAZY that reads from parent.flow, and a block-built flow in
 * field a.
 */
package app.media.model;

public final class PagerFlow {
  public final Envelope parent;
  
  public final p2.p_2 state;
  
  public PagerFlow(fa.z_2 scope, Envelope parent) {
    this.parent = parent;
    ia.i_2 src = parent.flow;
    p2.p_2 requestBuilder = new p2.p_2(0);
    requestBuilder.b = new a2.g0_2(9);
    ia.l1_2 sharedFlow = ia.r_2.a(1, Integer.MAX_VALUE, ha.a_2.SUSPEND);
    requestBuilder.c = sharedFlow;
    r4.r_2 collector = new r4.r_2(requestBuilder, null, 3);
    requestBuilder.d = new ia.e2_2(sharedFlow, collector);
    fa.l1_2 job = fa.c0_2.u(scope, null, fa.a0.LAZY, new m2.a_2(src, requestBuilder, null, 11), 1);
    // Case 0 of PageLoadAction reads requestBuilder.c, so the shared flow must already be set when
    // this handler is added; the job itself is kept in e.
    job.d0(new PageLoadAction(0, requestBuilder));
    requestBuilder.e = job;
    m2.a_2 block = new m2.a_2(requestBuilder, null, 10);
    requestBuilder.a = new ia.l_2(block);
    this.state = requestBuilder;
  }
}
