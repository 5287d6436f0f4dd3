/*
 * Extracts plain text from HTML with Jsoup on the Default dispatcher and collapses every
 * whitespace run into one space.
 */
package app.productdetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup

class HtmlCleanupCoroutine(
    private val text: String
) {
    suspend fun clean() = withContext(Dispatchers.Default) {
        (Jsoup.parse(text)
            .text()).replace("\\s+".toRegex(), " ")
    }
}
