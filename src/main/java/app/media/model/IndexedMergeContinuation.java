/*
 * Resume state for PageMerger.mergeIndexed: invokeSuspend saves the incoming result, flags label
 * as a resumption and calls mergeIndexed again with null and this same object. The other public
 * fields are never touched here and are left for mergeIndexed to read and write.
 */
package app.media.model;

import java.util.Collection;
import java.util.Iterator;

public final class IndexedMergeContinuation extends k9.c_2 {
  public Collection batch;
  
  public t9.e_2 collector;
  
  public PageMerger flow;
  
  public MergeSource source;
  
  public int[] count;
  
  public Collection deferreds;
  
  public Collection items;
  
  public Iterator iterator;
  
  public MergeEntry entry;
  
  public Collection others;
  
  public Iterator otherCursor;
  
  public Object result;
  
  public int label;
  
  public final PageMerger owner;
  
  public IndexedMergeContinuation(PageMerger owner, k9.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // sign bit marks the call as a resumption
    this.label |= Integer.MIN_VALUE;
    return this.owner.mergeIndexed(null, this);
  }
}
