/*
 * Holds one blog article; a secondary constructor accepts the built-in catalogs' parameter names,
 * and articleId defaults to the guid's "p" query parameter.
 */
package app.blog3

import android.net.Uri
import java.util.Date

/**
 * Defaults: articleId is empty when the guid has no p parameter, publicationDate is the epoch, and
 * type is BLOG.
 */
data class Article(
	@JvmField val type: ArticleType = ArticleType.BLOG,
	@JvmField val title: String? = null,
	@JvmField val description: String? = null,
	@JvmField val category: String? = null,
	@JvmField val imageUrl: String? = null,
	@JvmField val link: String,
	@JvmField val guid: String?,
	@JvmField val articleId: String = Uri.parse(guid ?: "").getQueryParameter("p") ?: "",
	@JvmField val publicationDate: Date = Date(0L),
) {
	/** The form the built-in catalogs (app.blog) write their entries in: same fields, their names. */
	constructor(
		articleType: ArticleType,
		title: String?,
		description: String?,
		category2: String?,
		urlImage: String?,
		url: String,
		urlSource: String?,
	) : this(type = articleType, title = title, description = description, category = category2, imageUrl = urlImage, link = url, guid = urlSource)

	enum class ArticleType {
		START_SELLING, NEWBIE, LAUNCH, FREE, PAID, BLOG
	}
}
