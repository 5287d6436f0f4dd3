/*
 * Hosts a rich text editor page loaded into a WebView from app assets and links it to
 * DescriptionEditorPresenter, which calls back through the DescriptionEditorView methods. Format
 * button clicks go to the presenter; script work reaches the page through jsBridge, and page
 * events come back through the MRichEditor interface, whose applyStyle posts an ImageActivateTask
 * to the main thread. fetchHtml installs a ValueObserver listener on that interface before asking
 * the page to refresh its HTML. bindViews must run before setupEditor and setupListeners, and
 * setupListeners reads formatButtons, which only setupEditor assigns. Until setupEditor runs,
 * jsBridge is null and every script call is silently skipped.
 */
package com.ecwid.android.descriptioneditor.view

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.activity.result.i_2
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.myeshop.android.R
import views.ViewUtils
import app.async.ToolbarMenuHelper
import app.navigation2.UrlScreen
import app.dialog2.HapticType
import app.dialog2.Haptics
import databinding.FragmentDescriptionEditorBinding
import app.gallery2.PhotoPickerHelper
import app.web.js.DescriptionEditorBridge
import app.web.js.WebViewScriptRunner
import app.keyboard.KeyboardHelper
import app.navigation4.NavigationHelper
import app.description.DescriptionEditorPresenter
import app.descriptioneditor.ImageActivateTask
import app.descriptioneditor.CancelEditFunction
import app.descriptioneditor.EditorCloseAction
import app.descriptioneditor.ToolbarActionHandler
import app.descriptioneditor.ImageUploadHandler
import app.descriptioneditor.ActivityResultHandler
import app.descriptioneditor.ResultCallback
import app.descriptioneditor.ValueObserver
import views.UiUtils
import org.greenrobot.eventbus.EventBus
import app.descriptioneditor.DescriptionEditorView
import app.descriptioneditor.EditorCommand
import app.descriptioneditor.FontSizeMenuListener
import arguments.LongArgumentDelegate
import arguments.StringArgumentDelegate

/**
 * Lint is silenced because setupEditor turns on JavaScript, which the editor page and the
 * MRichEditor interface need.
 */
@SuppressLint("SetJavaScriptEnabled")
class DescriptionEditorFragment :
    BaseViewBindingFragmentTemplate<FragmentDescriptionEditorBinding>(), DescriptionEditorView {

    /**
     * Default 0 means no value: cursorPosition returns null for it.
     */
    internal var argumentProductId by LongArgumentDelegate("product_id", 0L)

    /**
     * Default 0 makes draftId null.
     */
    internal var argumentCategoryId by LongArgumentDelegate("category_id", 0L)

    /**
     * newInstance stores its description argument here, and descriptionText returns it.
     */
    internal var argumentLanguageCode by StringArgumentDelegate("language_code")

    /**
     * Returned unchanged by content.
     */
    internal var argumentInitialLanguageValue by StringArgumentDelegate("language_value")

    /**
     * Returned unchanged by currentUrl.
     */
    internal var argumentRequestTag by StringArgumentDelegate("request_tag")

    /**
     * These lateinit fields are assigned in bindViews and throw if read before it runs.
     */
    private lateinit var editorCard: CardWidget
    private lateinit var webView: WebView
    private lateinit var actionsLayout: LinearLayout

    //formatting actions
    private lateinit var boldButton: ImageView
    private lateinit var italicButton: ImageView
    private lateinit var underlineButton: ImageView
    private lateinit var strikeButton: ImageView
    private lateinit var sizeButton: ImageView
    private lateinit var removeFormatButton: ImageView
    private lateinit var insertImageButton: ImageView
    private lateinit var insertLinkButton: ImageView
    private lateinit var unlinkButton: ImageView
    private lateinit var insertTableButton: ImageView
    private lateinit var insertLineButton: ImageView
    private lateinit var alignLeftButton: ImageView
    private lateinit var alignCenterButton: ImageView
    private lateinit var alignRightButton: ImageView
    private lateinit var alignJustifyButton: ImageView
    private lateinit var indentDecreaseButton: ImageView
    private lateinit var indentIncreaseButton: ImageView
    private lateinit var bulletedListButton: ImageView
    private lateinit var numberedListButton: ImageView

    /**
     * Built in setupEditor; setupListeners attaches a click to each entry, and applyFormat flips
     * the highlight of the entry for a command. Entries such as SIZE that have no branch in
     * toggleFormat fall into its empty else.
     */
    lateinit var formatButtons: Map<EditorCommand, ImageView>

    //jsBridge
    var jsBridge: WebViewScriptRunner? = null

    //photo picking helper
    private val photoPickerHelper = PhotoPickerHelper(this, true)

    /**
     * Exposed to the page as MRichEditor; fetchHtml replaces its listener on each call.
     */
    private var richEditorCallback: FormatCallbackBridge? = null

    /**
     * Created with the fragment; attachPresenter binds it to this view and detachPresenter resets
     * it.
     */
    val presenter = DescriptionEditorPresenter()

    /**
     * Opens the photo picker's source chooser; a picked file comes back through the
     * ImageUploadHandler and errors through the ActivityResultHandler, both set in setupListeners.
     */
    override fun clearEditor() {
        photoPickerHelper.showSourceChooser()
    }

    override fun showPreview() {
        editorCard.setProgressVisibility(false)
    }

    /**
     * A null html pastes an empty string; nothing runs while jsBridge is null.
     */
    override fun setHtml(html: String?) {
        jsBridge?.evaluateScript("javascript:pasteHTML('${html ?: ""}')")
    }

    /**
     * Only copies views out of the binding; later setup methods read these fields.
     */
    override fun bindViews(binding: FragmentDescriptionEditorBinding) {
        editorCard = binding.fragmentDescriptionEditorCardWidget
        webView = binding.fragmentDescriptionEditorWebViewContent
        actionsLayout = binding.fragmentDescriptionEditorLinearLayoutActions
        boldButton = binding.fragmentDescriptionEditorImageViewBold
        italicButton = binding.fragmentDescriptionEditorImageViewItalic
        underlineButton = binding.fragmentDescriptionEditorImageViewUnderlined
        strikeButton = binding.fragmentDescriptionEditorImageViewStrikethrough
        sizeButton = binding.fragmentDescriptionEditorImageViewSize
        removeFormatButton = binding.fragmentDescriptionEditorImageViewRemoveFormat
        insertImageButton = binding.fragmentDescriptionEditorImageViewInsertImage
        insertLinkButton = binding.fragmentDescriptionEditorImageViewInsertLink
        unlinkButton = binding.fragmentDescriptionEditorImageViewUnlink
        insertTableButton = binding.fragmentDescriptionEditorImageViewInsertTable
        insertLineButton = binding.fragmentDescriptionEditorImageViewInsertLine
        alignLeftButton = binding.fragmentDescriptionEditorImageViewAlignLeft
        alignCenterButton = binding.fragmentDescriptionEditorImageViewAlignCenter
        alignRightButton = binding.fragmentDescriptionEditorImageViewAlignRight
        alignJustifyButton = binding.fragmentDescriptionEditorImageViewAlignJustify
        indentDecreaseButton = binding.fragmentDescriptionEditorImageViewIndentDecrease
        indentIncreaseButton = binding.fragmentDescriptionEditorImageViewIndentIncrease
        bulletedListButton = binding.fragmentDescriptionEditorImageViewBulletedList
        numberedListButton = binding.fragmentDescriptionEditorImageViewNumberedList
    }

    /**
     * The root is not attached to the container here; attachToParent is false.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDescriptionEditorBinding =
        FragmentDescriptionEditorBinding.inflate(inflater, container, false)

    override fun setupListeners(binding: FragmentDescriptionEditorBinding) {
        editorCard.setOnBackClickListener { dismiss() }
        editorCard.setOnEditorCancelClickListener(CancelEditFunction(presenter))
        editorCard.setEditorMenuItemClickListener(ToolbarActionHandler(this))

        // Gaining focus asks for the soft keyboard; losing it moves focus to the root view.
        webView.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                KeyboardHelper.inputMethodManager.showSoftInput(
                    v, InputMethodManager.SHOW_IMPLICIT
                )
            } else v.rootView.requestFocus()
        }

        // Buttons never touch the WebView themselves: each click passes its command to
        // presenter.onEditorCommandClick.
        formatButtons.forEach { (command, view) ->
            view.setOnClickListener { presenter.onEditorCommandClick(command) }
        }
        // Picker results are handled by helper objects that receive this fragment, not inside the
        // fragment.
        photoPickerHelper.onFileReady = ImageUploadHandler(this)
        photoPickerHelper.onErrorCallback = ActivityResultHandler(this)
    }

    override fun setupEditor(savedInstanceState: Bundle?, binding: FragmentDescriptionEditorBinding) {
        // Undo and redo ids are passed to ToolbarMenuHelper as extra arguments along with the menu
        // resource.
        ToolbarMenuHelper.setupToolbarMenu(
            editorCard.editorToolbar, R.menu.menu_description_editor,
            *intArrayOf(R.id.description_editor_undo, R.id.description_editor_redo)
        )
        editorCard.hideOverlappingView()
        // Card scrolling is turned off while the WebView holds the content.
        editorCard.setScrollable(false)

        // Clients and the MRichEditor interface are set before loadUrl because WebView exposes an
        // added JavaScript interface only from the next page load.
        webView.webViewClient = EditorWebViewClient()
        richEditorCallback = FormatCallbackBridge()
        webView.webChromeClient = EditorChromeClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(richEditorCallback, "MRichEditor")
        // The dark theme loads dark/richEditor.html; any other theme loads light/richEditor.html.
        webView.loadUrl("file:///android_asset/htmlEditor/${if (!UiUtils.isDarkTheme(requireContext())) "light" else "dark"}/richEditor.html")

        // Every script call goes through this runner; methods called before this line find
        // jsBridge null and do nothing.
        jsBridge = WebViewScriptRunner(webView)

        // Built after bindViews has filled the button fields; each of the 19 commands maps to one
        // button.
        formatButtons = mapOf(
            EditorCommand.BOLD to boldButton,
            EditorCommand.ITALIC to italicButton,
            EditorCommand.UNDERLINED to underlineButton,
            EditorCommand.STRIKE_THROUGH to strikeButton,
            EditorCommand.SIZE to sizeButton,
            EditorCommand.REMOVE_FORMAT to removeFormatButton,
            EditorCommand.INSERT_IMAGE to insertImageButton,
            EditorCommand.INSERT_LINK to insertLinkButton,
            EditorCommand.UNLINK to unlinkButton,
            EditorCommand.INSERT_TABLE to insertTableButton,
            EditorCommand.INSERT_LINE to insertLineButton,
            EditorCommand.ALIGN_LEFT to alignLeftButton,
            EditorCommand.ALIGN_CENTER to alignCenterButton,
            EditorCommand.ALIGN_RIGHT to alignRightButton,
            EditorCommand.ALIGN_JUSTIFY to alignJustifyButton,
            EditorCommand.INDENT_DECREASE to indentDecreaseButton,
            EditorCommand.INDENT_INCREASE to indentIncreaseButton,
            EditorCommand.BULETTED_LIST to bulletedListButton,
            EditorCommand.NUMBERED_LIST to numberedListButton
        )
    }

    /**
     * Closing is handed to EditorCloseAction, which receives this fragment.
     */
    override fun dismiss() {
        EditorCloseAction(this).invoke()
    }

    override fun attachPresenter() {
        presenter.bindView(this)
    }

    override fun detachPresenter() {
        presenter.reset()
    }

    /**
     * Runs insertImageUrl with a data URL; extension png and data abc= give
     * data:image/png;base64,abc=.
     */
    override fun insertLink(extension: String, data: String) {
        jsBridge?.evaluateScript("javascript:insertImageUrl('data:image/$extension;base64,${data}')")
    }

    /**
     * A new dialog is created on each call. Its confirm callback reads jsBridge when the user
     * confirms, not when the dialog opens; width 3 and length 2 send insertTable('3x2'). The
     * dialog is shown only if fragmentManager is not null.
     */
    override fun showTableSizeDialog() {
        val mFragment = TableSizeDialogFragment()
        mFragment.onSizeConfirmed = { width, length ->
            jsBridge?.evaluateScript("javascript:insertTable('${width.toInt()}x${length.toInt()}')")
        }
        fragmentManager?.let { mFragment.show(it, "TABLE_SIZE") }
    }

    /**
     * Maps each command to a single page function; the whole call is skipped while jsBridge is
     * null.
     */
    override fun toggleFormat(command: EditorCommand) {
        jsBridge?.let {
            when (command) {
                EditorCommand.BOLD -> it.evaluateScript("javascript:bold()")
                EditorCommand.ITALIC -> it.evaluateScript("javascript:italic()")
                EditorCommand.UNDERLINED -> it.evaluateScript("javascript:underline()")
                EditorCommand.STRIKE_THROUGH -> it.evaluateScript("javascript:strikethrough()")
                EditorCommand.REMOVE_FORMAT -> it.evaluateScript("javascript:removeFormat()")
                EditorCommand.UNLINK -> it.evaluateScript("javascript:unlink()")
                EditorCommand.INSERT_LINE -> it.evaluateScript("javascript:insertHorizontalRule()")
                EditorCommand.ALIGN_LEFT -> it.evaluateScript("javascript:justifyLeft()")
                EditorCommand.ALIGN_CENTER -> it.evaluateScript("javascript:justifyCenter()")
                EditorCommand.ALIGN_RIGHT -> it.evaluateScript("javascript:justifyRight()")
                EditorCommand.ALIGN_JUSTIFY -> it.evaluateScript("javascript:justifyFull()")
                EditorCommand.INDENT_INCREASE -> it.evaluateScript("javascript:indent()")
                EditorCommand.INDENT_DECREASE -> it.evaluateScript("javascript:outdent()")
                EditorCommand.BULETTED_LIST -> it.evaluateScript("javascript:insertUnorderedList()")
                EditorCommand.NUMBERED_LIST -> it.evaluateScript("javascript:insertOrderedList()")
                else -> {}
            }
        }
    }

    // flips the highlighted state of the command's toolbar button
    override fun applyFormat(command: EditorCommand) {
        // A command with no button does nothing; two calls in a row return the button to its
        // earlier state.
        formatButtons[command]?.let { it.isActivated = !it.isActivated }
    }

    /**
     * True while the editor toolbar is visible; hideProgress shows it and dismissLoader hides it.
     */
    override val isEditable: Boolean
        get() = editorCard.isEditorToolbarVisible()

    /**
     * The listener is set before refreshHTML runs so a reply from the page has a receiver. If
     * either object is null, nothing runs and callback is never called.
     */
    override fun fetchHtml(callback: (String) -> Unit) {
        if (richEditorCallback != null && jsBridge != null) {
            richEditorCallback?.listener = ValueObserver(0, callback)
            jsBridge?.evaluateScript("javascript:refreshHTML()")
        }
    }

    /**
     * A stored category id of 0 gives null; any other value is returned.
     */
    override val draftId: Long?
        get() = if (argumentCategoryId == 0L) null else argumentCategoryId

    override val descriptionText: String?
        get() = argumentLanguageCode

    override val currentUrl: String?
        get() = argumentRequestTag

    /**
     * Returns the product id, or null when it is still the default 0.
     */
    override val cursorPosition: Long?
        get() = if (argumentProductId == 0L) null else argumentProductId

    override val content: String?
        get() = argumentInitialLanguageValue

    override fun showLoading() {
        editorCard.setProgressVisibility(true)
    }

    /**
     * Builds a new text size popup anchored to sizeButton on each call; FontSizeMenuListener
     * receives the chosen item.
     */
    override fun hideLoading() {
        val popupMenu = PopupMenu(requireContext(), sizeButton)
        popupMenu.setOnMenuItemClickListener(FontSizeMenuListener(this))
        popupMenu.inflate(R.menu.menu_description_editor_text_size)
        popupMenu.show()
    }

    /**
     * Reads the visibility of the sheet header toolbar.
     */
    override val isLoading: Boolean
        get() = ViewUtils.isToolbarVisible(editorCard.sheetHeaderToolbar)

    override fun showError(message: String) {
        i_2.showMessageText(message)
    }

    /**
     * Leaves editing mode: clears WebView focus, hides the keyboard, the actions row and the
     * editor toolbar; hideProgress reverses each step.
     */
    override fun dismissLoader() {
        webView.clearFocus()
        KeyboardHelper.hideKeyboard(webView)
        ViewUtils.hide(actionsLayout)
        editorCard.hideEditorToolbar()
    }

    /**
     * Enters editing mode; the 1 passed to showSoftInput is the value of
     * InputMethodManager.SHOW_IMPLICIT.
     */
    override fun hideProgress() {
        webView.requestFocus()
        KeyboardHelper.inputMethodManager.showSoftInput(webView, 1)
        ViewUtils.setVisibility(View.VISIBLE, actionsLayout)
        editorCard.showEditorToolbar()
    }

    override fun finish() {
        editorCard.showOverlappingViewDelayed()
    }

    /**
     * Asks the page for the selected text. evaluateJavascript returns it JSON-encoded on the main
     * thread, so a selection hello arrives as "hello" with the quotes, and ResultCallback gets
     * that string.
     */
    override fun reset() {
        webView.evaluateJavascript(
            "(function(){return window.getSelection().toString()})()"
        ) { value ->
            ResultCallback(this, 0).onReceiveValue(value)
        }
    }

    /**
     * Calls presenter.sendDraft whenever a load reports progress 100. This includes loads started
     * by EditorWebViewClient for non-web URLs.
     */
    private inner class EditorChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // the editor page has finished loading
            if (newProgress == 100) {
                presenter.sendDraft()
            }
        }
    }

    /**
     * Every navigation is consumed by returning true. http and https URLs open in a modal
     * UrlScreen; any other scheme, or none, as with a relative URL, loads inside this WebView.
     */
    private inner class EditorWebViewClient : WebViewClient() {

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            when (Uri.parse(url).scheme) {
                "http", "https" -> NavigationHelper.getInstance()
                    .getModalNavigator().showDialog(UrlScreen(url))
                else -> view.loadUrl(url)
            }
            return true
        }
    }

    /**
     * Page calls arrive on a WebView background thread, so applyStyle posts an ImageActivateTask
     * to the main looper instead of touching views directly.
     */
    private inner class FormatCallbackBridge : DescriptionEditorBridge() {

        override fun applyStyle(command: EditorCommand?, value: String) {
            Handler(Looper.getMainLooper()).post(
                ImageActivateTask(this@DescriptionEditorFragment, command, value)
            )
        }
    }

    override fun onHaptic(haptic: HapticType) {
        Haptics.performHaptic(editorCard, haptic)
    }

    companion object {
        /**
         * Stores only the product id and description; the category id stays 0, so draftId is null,
         * and the other string arguments are left unset.
         */
        fun newInstance(productId: Long, description: String?) = DescriptionEditorFragment().apply {
            argumentProductId = productId
            argumentLanguageCode = description
        }
    }
}
