/*
 * Holds the resume state for a suspending call on an ia.z0_2 owner: invokeSuspend records the
 * result, flags label as a resumption and calls owner.a again with null and this same object.
 */
package app.media.model;

public final class RefreshContinuation extends k9.c_2 {
  public ia.z0_2 flow;
  
  public f9.v_2 function;
  
  public Object result;
  
  public int label;
  
  public final ia.z0_2 owner;
  
  public RefreshContinuation(ia.z0_2 owner, i9.c_2 completion) {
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
