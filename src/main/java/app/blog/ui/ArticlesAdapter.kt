/*
 * Shows blog articles as list rows, each with a title and an image that Glide loads. Each holder
 * keeps the article it was last bound to. Its click listener, ActionClickListener type 7, is set
 * once when the holder is created and is given the holder itself, so rebinding a row to another
 * article needs no new listener.
 */
package app.blog.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.blog3.Article
import app.catalog.click.ActionClickListener
import com.bumptech.glide.Glide
import com.myeshop.android.R

/**
 * Blog articles in a list (the Today screen's article rows, the full blog list). Written from its
 * callers: a row tap hands the article's link and title to [onItemClick] (ActionClickListener type 7).
 */
class ArticlesAdapter(val viewType: ArticleViewType) : RecyclerView.Adapter<ArticlesAdapter.ArticleViewHolder>() {

    enum class ArticleViewType { COMPACT, WIDE }

    var articles: List<Article?> = emptyList()

    @JvmField
    var onItemClick: ((String, String) -> Unit)? = null

    override fun getItemCount() = articles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        // Neither view type is checked here: COMPACT and WIDE both get the compact row layout.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_learn_more_article_compact, parent, false)
        return ArticleViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        holder.bind(articles[position])
    }

    class ArticleViewHolder(@JvmField val adapter: ArticlesAdapter, view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        var article: Article? = null
        private val title: TextView = view.findViewById(R.id.item_learn_more_article_compact_title_text_view)
        private val image: ImageView = view.findViewById(R.id.item_learn_more_article_compact_icon_image_view)

        init {
            view.setOnClickListener(ActionClickListener(this, 7))
        }

        fun bind(article: Article?) {
            // The article is stored before the views are filled, so the click listener can find
            // it. A null entry is allowed: the title is cleared and Glide gets a null URL.
            this.article = article
            title.text = article?.title
            Glide.with(image).load(article?.imageUrl).into(image)
        }
    }
}
