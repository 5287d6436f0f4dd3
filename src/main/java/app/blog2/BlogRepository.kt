/*
 * Fetches one page of blog posts from the feed endpoint and turns each response post into an
 * Article, filling missing fields with fixed defaults.
 */
package app.blog2

import app.account2.ResourceStrings
import apiconfig.JsonConfigs
import app.blog3.Article
import app.resources.R
import app.util2.RetrofitClients
import app.util2.executeWith
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class BlogRepository {

    /**
     * Uses the root locale and UTC so the after value does not change with the device's language
     * or time zone.
     */
    private val dateFormat: DateFormat by lazy {
        SimpleDateFormat("dd MMM yyyy", Locale.ROOT).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    fun fetchPosts(olderThan: Date?, count: Int): List<Article> {
        // A null olderThan leaves after null, and Retrofit then leaves that query parameter out of
        // the request.
        val after = olderThan?.let { dateFormat.format(it) }
        // The request is built inside a lambda that executeWith runs, with the base URL taken from
        // ServerConfig.apiUrlOr given the blog_endpoint string.
        val call = {
            RetrofitClients.instance
                    .createRetrofit(app.config3.ServerConfig.apiUrlOr(ResourceStrings.getStringRes(R.string.blog_endpoint)), JsonConfigs.httpDateGson)
                    .create(BlogApi::class.java)
                    .getFeed(count, after)
        }

        // A null posts list gives an empty result, null link and guid become empty strings, and a
        // missing pubDate becomes the epoch.
        return call.executeWith().posts.orEmpty()
                .map { apiPost ->
                    Article(
                            title = apiPost.title,
                            description = apiPost.description,
                            category = apiPost.category,
                            imageUrl = apiPost.thumb,
                            link = apiPost.link ?: "",
                            guid = apiPost.guid ?: "",
                            articleId = apiPost.postId.toString(),
                            publicationDate = apiPost.pubDate ?: Date(0L)
                    )
                }
    }
}
