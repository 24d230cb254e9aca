/*
 * Value object holding a list of pages, an optional anchor position, a kb.k config and a leading
 * placeholder count. equals compares all four; hashCode adds their hashes together without
 * multiplying.
 */
package app.media.model;

import java.util.List;

public final class PagingState {
  public final Integer anchorPosition;
  
  public final kb.k config;
  
  public final int leadingPlaceholderCount;
  
  public final List pages;
  
  public PagingState(List pages, Integer anchorPosition, kb.k config, int leadingPlaceholderCount) {
    this.pages = pages;
    this.anchorPosition = anchorPosition;
    this.config = config;
    this.leadingPlaceholderCount = leadingPlaceholderCount;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (other instanceof PagingState) {
      PagingState state = (PagingState) other;
      List list = state.pages;
      // All four fields must match; the list, anchor and config comparisons go through u9.j_2.a,
      // the placeholder count through ==.
      return (u9.j_2.a(this.pages, list) && u9.j_2.a(this.anchorPosition, state.anchorPosition) && u9.j_2.a(this.config, state.config) && this.leadingPlaceholderCount == state.leadingPlaceholderCount);
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    int j = this.pages.hashCode();
    Integer integer = this.anchorPosition;
    // A null anchor adds 0 to the sum.
    int i = 0;
    if (integer != null)
      i = integer.hashCode(); 
    // A plain sum: page hash 10, anchor 3, config 5 and a count of 2 give 20.
    return this.config.hashCode() + j + i + this.leadingPlaceholderCount;
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder2 = new StringBuilder("PagingState(pages=");
    stringBuilder2.append(this.pages);
    stringBuilder2.append(", anchorPosition=");
    stringBuilder2.append(this.anchorPosition);
    stringBuilder2.append(", config=");
    stringBuilder2.append(this.config);
    stringBuilder2.append(", leadingPlaceholderCount=");
    stringBuilder2.append(this.leadingPlaceholderCount);
    stringBuilder2.append(')');
    return stringBuilder2.toString();
  }
}
