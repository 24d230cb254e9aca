/*
 * Pairs the parsed group and channel text sizes that AppTheme provides to its content. It is
 * rebuilt only when either size setting changes. equals compares both fields by reference, so
 * instances are equal only when they hold the same Locale2 objects. hashCode is chaines plus
 * groupes times 31.
 */
package app.theme;

import kotlin.jvm.internal.Intrinsics;

public final class TextSizes {
  public final Locale2 groupes;
  public final Locale2 chaines;

  public TextSizes(Locale2 groupes, Locale2 chaines) {
    Intrinsics.checkNotNullParameter(groupes, "groupes");
    Intrinsics.checkNotNullParameter(chaines, "chaines");
    this.groupes = groupes;
    this.chaines = chaines;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TextSizes)) {
      return false;
    }
    TextSizes textSizes = (TextSizes) obj;
    if (this.groupes != textSizes.groupes) {
      return false;
    }
    return this.chaines == textSizes.chaines;
  }

  public int hashCode() {
    return this.chaines.hashCode() + (this.groupes.hashCode() * 31);
  }

  public String toString() {
    return "TaillesTexte(groupes=" + this.groupes + ", chaines=" + this.chaines + ")";
  }
}
