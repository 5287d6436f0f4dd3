/*
 * Persists memo game results in private shared preferences. ResultsPreference turns the result
 * list into one string and back through PreferenceDelegate. topResults reads the stored list and
 * keeps its first five entries.
 */
package game.memo

import android.content.Context
import android.content.SharedPreferences
import game.GameResult
import prefs.PreferenceDelegate

class MemoStorage(
    context: Context,
) {
    val preferences =
        context.getSharedPreferences("memo_prefs", Context.MODE_PRIVATE)

    val resultsStore = ResultsPreference()

    // Results are stored as "date,turns,time" entries joined with '|'
    inner class ResultsPreference :
        PreferenceDelegate<List<GameResult>>(preferences, "results") {

        override fun readValue(
            preferences: SharedPreferences,
            key: String,
        ): List<GameResult> {
            // A missing key means no results were saved yet.
            val serData = preferences.getString(key, null) ?: return emptyList()
            // Entries that lack a field or fail number parsing are dropped, so "x,3,40" is
            // skipped, while extra fields after the third are ignored.
            return serData.split("|").mapNotNull { serGameResult ->
                val strings = serGameResult.split(",")
                val timestamp = strings.getOrNull(0)?.toLongOrNull()
                val turns = strings.getOrNull(1)?.toIntOrNull()
                val time = strings.getOrNull(2)?.toIntOrNull()
                if (timestamp != null && turns != null && time != null) {
                    GameResult(
                        date = timestamp,
                        time = time,
                        turns = turns,
                    )
                } else {
                    null
                }
            }
        }

        override fun writeValue(
            editor: SharedPreferences.Editor,
            key: String,
            value: List<GameResult>,
        ) {
            // Entries are written in list order, so the read order matches the order of the last
            // write.
            val serData = value.joinToString("|") { gameResult ->
                "${gameResult.date},${gameResult.turns},${gameResult.time}"
            }
            editor.putString(key, serData)
        }
    }

    /**
     * Takes the first five entries in stored order; saveScore keeps that order sorted by turns,
     * then time.
     */
    val topResults: List<GameResult>
        get() = resultsStore.get().take(5)
}
