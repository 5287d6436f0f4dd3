/*
 * A card-style list widget built on BaseCardWidget with an embedded search toolbar.
 * createContentView inflates the card list layout, attaches it and returns its binding. bindViews
 * then copies views from that binding into the base class fields and into this class's own search
 * fields. The binding must be a ViewCardListWidgetBinding, or the cast fails. The public methods
 * wire callbacks into the SearchToolbar and open, fill and clear it, with the keyboard shown or
 * hidden to match.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import app.click.DrawerState
import app.keyboard.KeyboardHelper
import views.ViewUtils
import app.resources2.Layout
import app.toolbar.ToolbarLayouts
import app.ui.menu.ToolbarMenuListener
import com.ecwid.android.component.toolbar.SearchToolbar
import com.ecwid.android.general.base.BaseCardWidget
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import product.binding.ViewCardListWidgetBinding

open class CardListWidget(context: Context, attrs: AttributeSet?) : BaseCardWidget(context, attrs) {

    private lateinit var toolbarsLayout: FrameLayout
    private lateinit var searchToolbar: SearchToolbar
    lateinit var searchView: ImageView
    /**
     * Keeps the current search-text subscription, so that installing a new listener disposes the
     * old one instead of stacking both.
     */
    private var searchTextSubscription: Disposable? = null

    override fun bindViews(binding: ViewBinding) {
        (binding as ViewCardListWidgetBinding).let {
            this.toolbarsLayout = binding.cardListWidgetToolbars
            this.editorToolbar = binding.cardListWidgetEditorToolbar
            this.navigationToolbar = binding.viewCardListWidgetListNavigationToolbar
            this.contentView = binding.viewCardListWidgetListContentView
            this.overlappingView = binding.viewCardListWidgetOverlappingView
            this.progressView = binding.viewCardListWidgetProgressbar
            this.horizontalProgressBar = binding.cardWidgetHorizontalProgressBar
            this.overlayLoader = binding.viewCardListWidgetLoaderOverlayFrameLayout
            this.searchToolbar = binding.viewCardListWidgetSearchToolbar
            this.searchView = binding.viewCardListWidgetSearch
        }
    }

    override fun createContentView(context: Context): ViewBinding {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and then added explicitly, so the binding wraps exactly
        // the view that was attached.
        val view = inflater.inflate(Layout.view_card_list_widget, this, false)
        addView(view)
        return ViewCardListWidgetBinding.bind(view);
    }

    override fun applyStyledAttributes(typedArray: TypedArray) {
        // The search icon stays hidden until showSearchIcon is called.
        ViewUtils.hide(searchView)
        ToolbarLayouts.setUp(toolbarsLayout);
    }

    fun clearSearch() {
        searchToolbar.close()
        // Passing false clears the field without firing the text-changed or done callbacks.
        this.setSearchText("", false)
        KeyboardHelper.hideKeyboard(searchToolbar.searchEditTextView)
    }

    fun setOnSearchClickListener(listener: () -> Unit) {
        searchView.setOnClickListener { listener() }
    }

    fun setSearchToolbarCloseListener(closeListener: () -> Unit) {
        searchToolbar.setOnCloseListener { closeListener() }
    }

    fun setSearchToolbarHint(hintId: Int) {
        searchToolbar.setHint(resources.getString(hintId))
    }

    fun setSearchToolbarOnDoneClickAction(doneClickAction: () -> Unit) {
        searchToolbar.setOnDoneClickAction { doneClickAction() }
    }

    fun setSearchToolbarScanListener(scanListener: () -> Unit) {
        searchToolbar.setOnScanListener(ToolbarMenuListener(scanListener))
    }

    fun setSearchToolbarTextListener(listener: (String) -> Unit) {
        searchTextSubscription?.dispose()
        // Values are delivered on the main thread, so the listener can update views directly.
        searchTextSubscription = searchToolbar.searchTextObservable.observeOn(AndroidSchedulers.mainThread()).subscribe { listener(it) }
    }

    fun setSearchToolbarVoiceInputListener(voiceInputListener: () -> Unit) {
        searchToolbar.setOnVoiceInputListener { voiceInputListener() }
    }

    fun setSearchText(text: String, notifyTextChanged: Boolean) {
        searchToolbar.apply {
            queryEditText.setText(text)
            // With notification on, listeners see the newly set text and then the done action
            // fires, as if the user had typed and confirmed. Either callback is skipped when null.
            if (notifyTextChanged) {
                searchTextChangedListener?.onSearchTextChanged(queryEditText.text.toString())

                doneClickAction?.onDone()
            }
        }
    }

    fun openSearch() {
        searchToolbar.apply {
            // The toolbar's state is set to opened, it is made visible and its colors are
            // reapplied before the edit field takes focus and the keyboard appears.
            this.state = DrawerState.OPENED
            this.visibility = View.VISIBLE
            this.applyColors()
        }

        searchToolbar.searchEditTextView.requestFocus()
        KeyboardHelper.showKeyboard(searchToolbar.queryEditText)
    }

    fun showSearchIcon() {
        ViewUtils.show(View.VISIBLE, searchView)
    }
}
