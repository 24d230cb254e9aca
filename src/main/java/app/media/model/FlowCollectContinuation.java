/*
 * Holds the resume state for a suspending call on a j3 owner: invokeSuspend records the incoming
 * result, flags label as a resumption and calls owner.a again with null and this same object.
 */
package app.media.model;

import h2.j3;

public final class FlowCollectContinuation extends k9.c_2 {
  public j3 flow;
  
  public f9.v_2 function;
  
  public Object result;
  
  public int label;
  
  public final j3 owner;
  
  public FlowCollectContinuation(j3 owner, i9.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // sign bit marks the call as a resumption
    this.label |= Integer.MIN_VALUE;
    return this.owner.a(null, this);
  }
}
