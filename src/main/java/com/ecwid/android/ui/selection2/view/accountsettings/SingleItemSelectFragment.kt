/*
 * Abstract single-choice list screen built on SelectDialogFragment. setupData binds the views from
 * the inflated layout, builds a SingleItemAdapter whose rows use the subclass's caption and
 * description, and sets the title. setupListeners sends the card list's back and search toolbar
 * events to the presenter. The presenter then drives the screen through ItemListView callbacks:
 * setItems replaces the adapter data, showEmpty and hideEmpty swap the placeholder and the list,
 * and the progress and message callbacks work the search toolbar.
 */
package com.ecwid.android.ui.selection2.view.accountsettings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ecwid.android.ui.selection2.view.SelectDialogFragment
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import app.events.EventRegistrar
import insets.applyListInsets
import ui.list.SingleItemAdapter
import presenter.SingleItemPresenter
import app.selection.LayoutIds
import app.selection.ListIds
import app.resources.StringIds

internal abstract class SingleItemSelectFragment<Arg, T : Any> : SelectDialogFragment<Arg, T>() {

    abstract override val presenter: SingleItemPresenter<Arg, T>
    lateinit var cardListWidget: CardListWidget
    lateinit var placeholderWidget: ListPlaceholder
    private lateinit var adapter: SingleItemAdapter<T>
    private lateinit var itemsRecyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    fun onCloseRequested() {
        presenter.close()
    }

    @LayoutRes
    override fun getLayoutResId(): Int = LayoutIds.f_single_item_select

    override fun setupViews() {}

    /**
     * Reads adapter, which setupData creates, so it relies on setupData having run first.
     */
    override fun setupListeners() {
        cardListWidget.setOnBackClickListener { presenter.close() }
        cardListWidget.setOnSearchClickListener(presenter::searchButtonClick)
        cardListWidget.setSearchToolbarVoiceInputListener(presenter::voiceRecognitionButtonClick)
        cardListWidget.setSearchToolbarCloseListener(presenter::closeSearchButtonClick)
        cardListWidget.setSearchToolbarOnDoneClickAction(presenter::closeSearchButtonClick)
        cardListWidget.setSearchToolbarTextListener(presenter::searchQueryChanged)
        // On each tap, this fragment is registered with EventRegistrar before the presenter gets
        // the chosen item.
        adapter.clickListener = { item ->
            EventRegistrar.register(this)
            presenter.selectItem(item)
        }
    }

    override fun setupData(savedInstanceState: Bundle?) {
        val view = view
        // With no view, the lateinit fields stay unset and the next line throws
        // UninitializedPropertyAccessException.
        if (view != null) {
            cardListWidget = view.findViewById(ListIds.single_select_card_list)
            itemsRecyclerView = view.findViewById(ListIds.items_list)
            swipeRefreshLayout = view.findViewById(ListIds.swipe_refresh_container)
            placeholderWidget = view.findViewById(ListIds.search_placeholder)
        }
        cardListWidget.showSearchIcon()
        adapter = SingleItemAdapter<T>().apply {
            titleProvider = ::getItemCaption
            subtitleProvider = ::getItemDescription
        }
        // Pull-to-refresh is turned off; the container is only shown or hidden by showEmpty and
        // hideEmpty.
        swipeRefreshLayout.isEnabled = false

        itemsRecyclerView.layoutManager = LinearLayoutManager(context)
        itemsRecyclerView.adapter = adapter
        cardListWidget.setTitle(getTitleResId())

        // This only fills in the placeholder texts; whether the placeholder shows is decided later
        // by showEmpty and hideEmpty.
        showEmptyPlaceholder()

        itemsRecyclerView.applyListInsets()
    }

    @StringRes
    protected abstract fun getTitleResId(): Int

    /**
     * Open so subclasses can replace the default empty-search title and description.
     */
    protected open fun showEmptyPlaceholder() {
        placeholderWidget.setTitleText(StringIds.search_empty_list_title)
        placeholderWidget.setDescriptionText(StringIds.search_empty_list)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setItems(items: List<T>) {
        adapter.items = items
        // Rebinds every row, because the whole list is replaced at once.
        adapter.notifyDataSetChanged()
    }

    override fun showEmpty() {
        placeholderWidget.visibility = View.VISIBLE
        swipeRefreshLayout.visibility = View.GONE
    }

    /**
     * Progress is shown by opening the search toolbar, and hideProgress clears the search.
     */
    override fun showProgress() {
        cardListWidget.openSearch()
    }

    override fun hideProgress() {
        cardListWidget.clearSearch()
    }

    override fun showMessage(message: String) {
        // The message is written into the search field; false is passed as the second argument to
        // setSearchText.
        cardListWidget.setSearchText(message, false)
    }

    override fun hideEmpty() {
        placeholderWidget.visibility = View.GONE
        swipeRefreshLayout.visibility = View.VISIBLE
    }

    protected abstract fun getItemCaption(item: T): String

    /**
     * Returns null by default, so rows have no subtitle unless a subclass overrides this.
     */
    protected open fun getItemDescription(item: T): String? = null
}
