/*
 * Function object returning the HTML's plain text with whitespace runs collapsed.
 */
package app.productdetails

import org.jsoup.Jsoup

class HtmlTextCleaner(
    private val html: String
) : () -> String {
    override fun invoke(): String = Jsoup.parse(html)
        .text()
        .replace("\\s+".toRegex(), " ")
}
