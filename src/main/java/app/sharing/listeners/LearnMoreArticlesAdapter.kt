/*
 * RecyclerView adapter for a list of LearnMoreArticle rows held in its own items list.
 * replaceItems swaps the list contents and notifies the view. onCreateViewHolder inflates the
 * compact row and checks that its required views exist. onBindViewHolder fills in the title with
 * the brand name, hides the divider on the last row and sends row clicks to onItemClick.
 */
package app.sharing.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.account2.ResourceStrings
import app.content.LearnMoreArticle
import views.ViewUtils
import app.resources.StringIds
import app.sitebuilder.res.LayoutIds
import app.sitebuilder.res.ViewIds
import com.ecwid.android.general.base.views.HorizontalDivider

class LearnMoreArticlesAdapter : RecyclerView.Adapter<LearnMoreArticlesAdapter.ArticleViewHolder>() {
    val items = ArrayList<LearnMoreArticle>()

    var onItemClick: ((LearnMoreArticle) -> Unit)? = null

    override fun getItemCount() = items.size

    fun replaceItems(items: List<LearnMoreArticle>) {
        // ArrayList equality compares elements with any List, so passing the same articles again
        // skips both the copy and the notifications.
        if (this.items == items) {
            return
        }

        // The old size is read before clearing so the removal covers every old row; for example, 3
        // old and 5 new articles give remove(0, 3) followed by insert(0, 5).
        val removeCount = this.items.size
        this.items.clear()
        this.items += items

        notifyItemRangeRemoved(0, removeCount)
        notifyItemRangeInserted(0, items.size)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        // A position outside the list binds nothing.
        val item = items.getOrNull(position) ?: return
        val isLastItem = position == items.lastIndex

        with(holder) {
            // The title is a format string whose "brand" placeholder is filled with the
            // application name.
            titleView.text = ResourceStrings.formatWithPairs(
                item.title,
                "brand" to ResourceStrings.getStringRes(StringIds.application_name)
            )
            item.description?.let { descriptionRes ->
                subtitleView?.text = ResourceStrings.getStringRes(descriptionRes)
            }
            // Only the last row hides its divider.
            ViewUtils.setVisible(dividerView, !isLastItem)
            itemView.setOnClickListener {
                // The position is read when the click happens, not at bind time; NO_POSITION (-1)
                // makes getOrNull return null, so no callback fires.
                items.getOrNull(bindingAdapterPosition)?.let { article -> onItemClick?.invoke(article) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(LayoutIds.item_learn_more_article_compact, parent, false)

        // Holds the id of the first required view that could not be found
        var missingViewId = ViewIds.item_learn_more_article_compact_divider
        // The views are checked in the order divider, icon, title, and each step advances
        // missingViewId. The icon is only checked and is not kept in the holder.
        val dividerView = ViewUtils.findView(missingViewId, root) as HorizontalDivider?
        if (dividerView != null) {
            missingViewId = ViewIds.item_learn_more_article_compact_icon_image_view
            if ((ViewUtils.findView(missingViewId, root) as ImageView?) != null) {
                missingViewId = ViewIds.item_learn_more_article_compact_title_text_view
                val titleView = ViewUtils.findView(missingViewId, root) as TextView?
                if (titleView != null) {
                    return ArticleViewHolder(
                        root = root as ConstraintLayout,
                        dividerView = dividerView,
                        titleView = titleView
                    )
                }
            }
        }
        // Turns the failing id into its resource name so the exception message is readable.
        val resourceName = root.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    inner class ArticleViewHolder(
        root: ConstraintLayout,
        dividerView: HorizontalDivider,
        val titleView: TextView,
    ) : RecyclerView.ViewHolder(root) {
        val dividerView: View = dividerView
        val subtitleView: TextView? = null
    }
}
