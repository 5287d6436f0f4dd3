/*
 * Shows a card list of wide article rows and fills it each time the screen becomes visible. The
 * "is_blog" argument picks the source: when true, the title is the blog section string and the
 * rows are the blog posts from the Today store's current state; otherwise both come from
 * DashboardArticles. A single controller is bound to the fragment, used by the row click handler,
 * and reset when the screen is hidden. Rows are replaced as a whole list, with a full adapter
 * refresh.
 */
package com.ecwid.android.ui.blogposts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.blog3.Article
import app.blog.ui.ArticlesAdapter
import app.blog.ui.ArticlesAdapter.ArticleViewType
import app.blog.ui.BlogArticlesBackHandler
import app.blog.ui.BlogArticlesController
import app.blog.ui.BlogPostClickHandler
import app.blog.ui.DashboardArticles
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.myeshop.android.R
import databinding.FragmentBlogArticlesListBinding
import insets.applyInsets
import app.account2.ResourceStrings
import app.today.TodayStore

open class BlogArticlesListFragment :
    BaseViewBindingFragmentTemplate<FragmentBlogArticlesListBinding>() {

    /**
     * The controller lives as long as the fragment instance: it is bound in initViews and again on
     * each showing, and reset when the screen is hidden.
     */
    private val controller: BlogArticlesController = BlogArticlesController()

    final override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentBlogArticlesListBinding {
        return FragmentBlogArticlesListBinding.inflate(inflater, container, false)
    }

    /**
     * Fills the two lateinit fields; setupListeners and setupRecyclerView read them, so either one
     * throws UninitializedPropertyAccessException if it runs before this assignment.
     */
    final override fun bindViews(binding: FragmentBlogArticlesListBinding) = binding.run {
        cardListWidget = fragmentBlogArticlesListCardlistwidget
        articlesRecyclerView = fragmentBlogArticlesList
    }

    final override fun setupListeners(binding: FragmentBlogArticlesListBinding) {
        cardListWidget.setOnBackClickListener(
            BlogArticlesBackHandler(this)
        )
        // Row clicks go to the fragment's single controller, the same one that onBecomeVisible
        // binds and onBecomeHidden resets.
        articlesAdapter.onItemClick = BlogPostClickHandler(controller)
    }

    final override fun initViews() {
        controller.bindView(this)
    }

    final override fun setupRecyclerView(
        savedInstanceState: Bundle?, binding: FragmentBlogArticlesListBinding
    ) {
        articlesRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                this@BlogArticlesListFragment.context, LinearLayoutManager.VERTICAL, false
            )
            adapter = articlesAdapter
            applyInsets()
        }
    }

    final override fun onBecomeVisible() {
        controller.bindView(this)

        // Read once so requireArguments is called a single time for both the title and the list
        // choice.
        val isBlog = this.isBlog
        setBlogTitle(if (isBlog) ResourceStrings.getStringRes(R.string.dashboard_blog_section_title) else DashboardArticles.pickTitle())

        // The blog branch takes a snapshot of the store state at this moment; later store changes
        // show up only on the next onBecomeVisible.
        setArticles(
            if (isBlog) TodayStore.stateStore.get().blogPosts else DashboardArticles.pickArticles()
        )
    }

    final override fun onBecomeHidden() {
        controller.reset()
    }


    private lateinit var cardListWidget: CardListWidget
    private lateinit var articlesRecyclerView: RecyclerView

    private val articlesAdapter = ArticlesAdapter(ArticleViewType.WIDE)

    /**
     * getBoolean returns false when the key is absent, so a fragment without "is_blog" shows
     * dashboard articles; requireArguments throws IllegalStateException if no arguments bundle was
     * set at all.
     */
    private val isBlog get() = requireArguments().getBoolean("is_blog")

    private fun setBlogTitle(title: String) {
        cardListWidget.setTitle(title)
    }

    private fun setArticles(articles: List<Article?>) {
        articlesAdapter.articles = articles
        // The whole list is swapped, so every row is rebound rather than diffed; entries may be
        // null and reach the adapter as they are.
        articlesAdapter.notifyDataSetChanged()
    }
}
