/*
 * Wraps a call to MatchResult.next() as a one-argument function object, shared through the single
 * NEXT_REFERENCE instance built in the static block.
 */
package app.search2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.MatchResult;

public final class MatchResultNextFunction extends FunctionReferenceImpl implements Function1 {
  public static final MatchResultNextFunction NEXT_REFERENCE;

  @Override
  public final Object invoke(Object p0) {
    // A non-MatchResult argument throws ClassCastException; next() returns null when no further
    // match exists.
    MatchResult match = (MatchResult)p0;
    return match.next();
  }

  public MatchResultNextFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  static {
    NEXT_REFERENCE = new MatchResultNextFunction(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);
  }
}
