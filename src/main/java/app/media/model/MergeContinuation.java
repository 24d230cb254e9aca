/*
 * Resume state for PageMerger.merge: invokeSuspend stores the result it is given, flags label as a
 * resumption and re-enters merge with null and this object. The fields from batch to element are
 * storage this class never reads, left for merge to fill and use.
 */
package app.media.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MergeContinuation extends k9.c_2 {
  public Collection batch;
  
  public t9.e_2 collector;
  
  public PageMerger flow;
  
  public MergeSource source;
  
  public int count;
  
  public int index;
  
  public Collection items;
  
  public Iterator iterator;
  
  public MergeEntry entry;
  
  public List others;
  
  public List pending;
  
  public Iterator otherCursor;
  
  public Object element;
  
  public Object result;
  
  public int label;
  
  public final PageMerger owner;
  
  public MergeContinuation(PageMerger owner, k9.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // sign bit marks the call as a resumption
    this.label |= Integer.MIN_VALUE;
    return this.owner.merge(null, this);
  }
}
