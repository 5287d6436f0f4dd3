package app.util2

import kotlin.text.MatchResult

class RedactionTokenFunction : (MatchResult) -> String {

  override fun invoke(matchResult: MatchResult): String {
    val match = matchResult.value
    val secretString = matchResult.groupValues.minByOrNull { it.length } ?: ""
    // Keeps two characters each side: "token=abcdef" becomes "token=ab***ef"; four or fewer stay
    // unchanged.
    val secretInner = secretString.drop(2).dropLast(2)
    if (secretInner.isBlank()) {
      return match
    }
    return match.replace(secretInner, "***")
  }
}
