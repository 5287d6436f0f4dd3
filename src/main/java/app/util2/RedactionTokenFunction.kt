/*
 * Masks the shortest group of a regex match with three asterisks, keeping two characters at each
 * end.
 */
package app.util2

import kotlin.text.MatchResult

class RedactionTokenFunction : (MatchResult) -> String {

  override fun invoke(matchResult: MatchResult): String {
    val match = matchResult.value
    // Group 0 is the whole match; e.g. token=abcdef yields group abcdef and returns token=ab***ef.
    val secretString = matchResult.groupValues.minByOrNull { it.length } ?: ""
    val secretInner = secretString.drop(2).dropLast(2)
    if (secretInner.isBlank()) {
      return match
    }
    val secretRange = matchResult.groups[matchResult.groupValues.indexOf(secretString)]?.range ?: return match
    val innerStart = secretRange.first - matchResult.range.first + 2
    return match.replaceRange(innerStart, innerStart + secretInner.length, "***")
  }
}
