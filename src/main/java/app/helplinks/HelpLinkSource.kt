/*
 * Contract for objects that return a fixed list of help articles.
 */
package app.helplinks

import app.content.LearnMoreArticle

interface HelpLinkSource {

    fun getArticles(): List<LearnMoreArticle>
}
