/*
 * Extends WebViewFragment for a page driven by a script-side starterSiteEditor object. After each
 * page load it asks the editor for its state and shows the Edit or Preview button to match the
 * mode. It subscribes to the editor's onChange events through a JavaScript bridge named "receiver"
 * and toggles the save button from the reported change flag. Saving runs starterSiteEditor.save()
 * and, when the script returns, hides the save button and shows a confirmation message.
 */
package com.ecwid.android.ui.common.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.result.i_2
import androidx.annotation.Keep
import app.account.settings2.AccountSettingsManager
import app.cartsearch.CartSearchClickListener
import app.catalog.click.ActionClickListener2
import app.clicks.EditorClickListener
import databinding.FWebViewBinding
import insets.InsetsUtils as WindowInsetsHelper
import com.google.gson.Gson
import views.ViewUtils
import app.navigation4.NavigationHelper
import com.myeshop.android.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class EditStarterSiteWebViewFragment : WebViewFragment() {
    override fun handleBackPress() {
        NavigationHelper.navigateBack()
    }

    override fun setupListeners(binding: FWebViewBinding) {
        super.setupListeners(binding)
        // Each button gets a listener object built with this fragment and a fixed integer passed
        // as it stands.
        editButton!!.setOnClickListener(
            CartSearchClickListener(this, 5)
        )
        previewButton!!.setOnClickListener(
            EditorClickListener(this, 2)
        )
        shareButton!!.setOnClickListener(
            ActionClickListener2(this, 6)
        )
    }

    override fun initScreen(savedInstanceState: Bundle?, binding: FWebViewBinding) {
        super.initScreen(savedInstanceState, binding)
        // The edit button starts INVISIBLE, keeping its space, and preview starts visible until
        // onModeChanged applies the editor's reported mode.
        ViewUtils.setVisibility(View.VISIBLE, editStarterSitePanel!!)
        ViewUtils.setVisibility(View.INVISIBLE, editButton!!)
        ViewUtils.setVisibility(View.VISIBLE, previewButton!!)
        WindowInsetsHelper.applyWindowInsets(bottomPanelWidgets!!)
        AccountSettingsManager.instance
    }

    @SuppressLint("AddJavascriptInterface")
    override fun setupWebView(webView: WebView) {
        super.setupWebView(webView)
        // The name "receiver" must match the identifier used in the registerPageDataListeners script.
        webView.addJavascriptInterface(JsReceiver(), "receiver")
    }

    override fun isOnRootPage(): Boolean {
        return true
    }

    override fun hideSaveButton() {
        // Disabling as well as hiding keeps a hidden button from acting on taps, and the progress
        // indicator is cleared in the same step.
        ViewUtils.hide(saveButton)
        saveButton.isEnabled = false
        ViewUtils.hide(saveProgress)
    }

    override fun showSaveButton() {
        ViewUtils.setVisibility(View.VISIBLE, saveButton)
        saveButton.isEnabled = true
        ViewUtils.hide(saveProgress)
    }

    override fun showSaveProgress() {
        ViewUtils.hide(saveButton)
        ViewUtils.setVisibility(View.VISIBLE, saveProgress)
    }

    override fun createWebViewClient(): PageWebViewClient {
        return EditStarterSiteClient()
    }

    override fun onPageLoaded(view: WebView, url: String) {
        super.onPageLoaded(view, url)
        // evaluateJavascript hands the script's return value to onModeChanged as a JSON string.
        webView.evaluateJavascript("starterSiteEditor.getState();", ::onModeChanged)
    }

    private fun onModeChanged(string: String) {
        // A JSON "null" result parses to null and leaves the buttons unchanged; with
        // {"mode":"edit"} only preview is shown, with "preview" only edit, and any other mode
        // hides both.
        val state =
            Gson().fromJson(string, StarterSiteState::class.java)
        if (state != null) {
            val isEditMode = state.mode == "edit"
            val isPreviewMode = state.mode == "preview"
            ViewUtils.setVisible(editButton!!, isPreviewMode)
            ViewUtils.setVisible(previewButton!!, isEditMode)
        }
    }

    override fun savePageData() {
        hideKeyboard()
        showSaveProgress()
        // The callback runs once the save() call has been evaluated, whatever value it returns.
        webView.evaluateJavascript("starterSiteEditor.save()") {
            hideSaveButton()
            i_2.showMessage(R.string.starter_site_message_changes_saved)
        }
    }

    override fun registerPageDataListeners() {
        // Each call adds one more onChange subscription on the page side.
        val onChangeCall = """starterSiteEditor.events.subscribe('onChange', function(obj) {
    receiver.onSaveButtonStateChanged(obj.hasChanges)
});"""
        webView.evaluateJavascript(onChangeCall, null)
    }

    inner class JsReceiver {
        @JavascriptInterface
        fun onSaveButtonStateChanged(changes: String): Disposable {
            return Single.fromCallable {
                if ("true" == changes) {
                    showSaveButton()
                } else if ("false" == changes) {
                    hideSaveButton()
                }
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    inner class EditStarterSiteClient : PageWebViewClient()

    /**
     * Kept from shrinking because Gson fills mode and section by matching JSON keys to these field
     * names.
     */
    @Keep
    class StarterSiteState {
        var mode: String? = null
        var section: String? = null
        override fun toString(): String {
            return "StarterSiteState(mode=" + mode + ", section=" + section + ")"
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
