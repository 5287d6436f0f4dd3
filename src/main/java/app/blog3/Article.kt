package app.blog3

import android.net.Uri
import java.util.Date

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
	enum class ArticleType {
		START_SELLING, NEWBIE, LAUNCH, FREE, PAID, BLOG
	}
}
