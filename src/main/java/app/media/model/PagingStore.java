/*
 * Pairs a fresh oa.c_2 with a PagingStoreState built from the given config; both are fixed when
 * the store is built.
 */
package app.media.model;

public final class PagingStore {
  public final oa.c_2 channel;
  
  public final PagingStoreState store;
  
  public PagingStore(kb.k config) {
    this.channel = new oa.c_2();
    this.store = new PagingStoreState(config);
  }
}
