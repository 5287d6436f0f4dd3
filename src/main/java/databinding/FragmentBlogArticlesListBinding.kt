/*
 * Binds R.layout.fragment_blog_articles_list, giving typed access to its card list widget and the
 * RecyclerView of articles. inflate builds the tree detached, optionally adds it to parent, and
 * passes the root to bind. bind fetches both children by id and casts the root to LinearLayout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.CardListWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_blog_articles_list: blog articles list
 */
class FragmentBlogArticlesListBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentBlogArticlesListCardlistwidget: CardListWidget,
  @JvmField val fragmentBlogArticlesList: RecyclerView,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentBlogArticlesListBinding {
      val root = inflater.inflate(R.layout.fragment_blog_articles_list, parent, false)
      if (attachToParent) parent?.addView(root)
      // The root handed to bind is the inflated layout even when it was just added to parent,
      // because inflation itself never attaches.
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentBlogArticlesListBinding {
      val fragmentBlogArticlesListCardlistwidget = requireChild<CardListWidget>(rootView, R.id.fragment_blog_articles_list_cardlistwidget)
      // The RecyclerView field is named fragmentBlogArticlesList after its id, not after its type.
      val fragmentBlogArticlesList = requireChild<RecyclerView>(rootView, R.id.fragment_blog_articles_list)
      // Throws ClassCastException if the layout's root is ever changed away from LinearLayout.
      return FragmentBlogArticlesListBinding(rootView as LinearLayout, fragmentBlogArticlesListCardlistwidget, fragmentBlogArticlesList)
    }
  }
}
