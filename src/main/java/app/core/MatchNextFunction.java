/*
 * Function reference that moves a MatchState on to its next regex match, or returns null when the
 * input is used up.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MatchNextFunction extends FunctionReferenceImpl implements Function1 {
  /**
   * Shared instance; the constructor arguments describe the referenced member, MatchState.next, to
   * Kotlin's function-reference machinery.
   */
  public static final MatchNextFunction NEXT_MATCH = new MatchNextFunction(1, MatchState.class, "next", "next()Lkotlin/text/MatchResult;", 0);

  public MatchNextFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object obj) {
    MatchState matchState = (MatchState) obj;
    Intrinsics.checkNotNullParameter(matchState, "p0");
    Matcher matcher = matchState.matcher;
    // An empty match moves one position further so the search does not repeat it.
    int max = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
    CharSequence charSequence = matchState.input;
    // Example: after a match spanning 3 to 5, the search restarts at 5; after an empty match at 4,
    // it also restarts at 5. Once that start passes the input length, nothing is left and null is
    // returned.
    if (max <= charSequence.length()) {
      Pattern pattern = matcher.pattern();
      // A fresh matcher is built over the same pattern and input, and findMatch searches it from
      // max.
      Matcher matchState2 = pattern.matcher(charSequence);
      Intrinsics.checkNotNullExpressionValue(matchState2, "matcher(...)");
      return CoroutineUtilsKt.findMatch(matchState2, max, charSequence);
    }
    return null;
  }
}
