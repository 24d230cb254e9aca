/*
 * Immutable pair of two values whose equals, hashCode and toString all treat null as a valid
 * value.
 */
package app.pair;

import android.os.Parcelable;

import java.util.Objects;

public final class ObjectPair {
  public final Object first;
  public final Object second;

  /**
   * second is declared as Parcelable here, yet it is stored and compared as a plain Object.
   */
  public ObjectPair(Object first, Parcelable second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof ObjectPair))
      return false; 
    ObjectPair pair = (ObjectPair) other;
    // Objects.equals makes the comparison null-safe, so two pairs of nulls are equal.
    return (Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second));
  }
  
  @Override
  public final int hashCode() {
    int firstHash;
    Object firstValue = this.first;
    int secondHash = 0;
    if (firstValue == null) {
      firstHash = 0;
    } else {
      firstHash = firstValue.hashCode();
    } 
    Object secondValue = this.second;
    if (secondValue != null)
      secondHash = secondValue.hashCode(); 
    // XOR of both hashes, with null counted as 0; when both values hash to 7 the result is 0.
    return firstHash ^ secondHash;
  }
  
  @Override
  public final String toString() {
    // Prints as "Pair{first second}", with null values shown as "null".
    return "Pair{" + this.first + " " + this.second + "}";
  }
}
