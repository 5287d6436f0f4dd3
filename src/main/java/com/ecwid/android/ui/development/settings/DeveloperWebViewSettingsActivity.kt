/*
 * Edits three developer web-view settings (a page URL, a CSS URL and whether the web view shows a
 * toolbar), which are stored in the DeveloperPrefs shared preferences. onCreate builds the view
 * binding by hand and fails fast if a view id is absent, then fills the fields from preferences on
 * a fresh start only. saveSettings writes the current field values back under the same keys, and
 * pressing back saves them before the activity finishes.
 */
package com.ecwid.android.ui.development.settings

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.catalog.click.SecondaryClickListener
import app.clicks.ViewClickListener
import app.databinding.SwitchFormBinding
import app.databinding.ToolbarContentBinding
import app.devtools.DeveloperPrefs
import views.ViewUtils
import com.ecwid.android.component.Switch
import com.ecwid.android.component.toolbar.CustomTitledToolbar
import com.myeshop.android.R

class DeveloperWebViewSettingsActivity : AppCompatActivity() {

    private lateinit var binding: ToolbarContentBinding
    private lateinit var toolbar: CustomTitledToolbar
    lateinit var pageUrlEditText: EditText
    lateinit var cssUrlEditText: EditText
    lateinit var toolbarSwitch: Switch
    private lateinit var openButton: TextView

    private val settingsStore = DeveloperPrefs

    /**
     * Saving after super.onBackPressed() still reads live views, because they are not torn down
     * until onDestroy.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        saveSettings()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent so that the root can be passed to setContentView. Each lookup
        // below throws a NullPointerException naming the absent id instead of continuing with
        // null.
        val rootView = layoutInflater.inflate(R.layout.a_developer_web_view_settings, null, false)
        val toolbarView = ViewUtils.findChildViewById(R.id.activity_developer_web_view_settings_toolbar, rootView) as CustomTitledToolbar?
            ?: throw missingView(rootView, R.id.activity_developer_web_view_settings_toolbar)
        val contentView = ViewUtils.findChildViewById(R.id.web_view_settings_content_container, rootView)
            ?: throw missingView(rootView, R.id.web_view_settings_content_container)
        val openView = ViewUtils.findChildViewById(R.id.activity_developer_web_view_settings_button_open, contentView) as TextView?
            ?: throw missingView(contentView, R.id.activity_developer_web_view_settings_button_open)
        val cssUrlView = ViewUtils.findChildViewById(R.id.activity_developer_web_view_settings_edit_text_css_url, contentView) as EditText?
            ?: throw missingView(contentView, R.id.activity_developer_web_view_settings_edit_text_css_url)
        val pageUrlView = ViewUtils.findChildViewById(R.id.activity_developer_web_view_settings_edit_text_page_url, contentView) as EditText?
            ?: throw missingView(contentView, R.id.activity_developer_web_view_settings_edit_text_page_url)
        val switchView = ViewUtils.findChildViewById(R.id.activity_developer_web_view_settings_switch_enable_toolbar, contentView) as Switch?
            ?: throw missingView(contentView, R.id.activity_developer_web_view_settings_switch_enable_toolbar)
        // The content views are searched inside contentView, not rootView, so the content
        // container has to be found first.
        val content = SwitchFormBinding(contentView as LinearLayout, openView, cssUrlView, pageUrlView, switchView)
        val root = rootView as LinearLayout
        binding = ToolbarContentBinding(root, toolbarView, content)
        setContentView(root)
        toolbar = binding.toolbar
        pageUrlEditText = binding.contentBinding.descriptionInput
        cssUrlEditText = binding.contentBinding.nameInput
        toolbarSwitch = binding.contentBinding.enabledSwitch
        openButton = binding.contentBinding.titleView

        toolbar.setTitle_("Web View Settings")
        toolbar.setNavigationIcon(R.drawable.vec_arrow_back_black)
        toolbar.setNavigationOnClickListener(SecondaryClickListener(this, 6))

        // Runs only on a fresh start, so after recreation the fields keep their restored state
        // instead of being overwritten. Absent keys default to the page "#dashboard", an empty CSS
        // URL and the toolbar shown.
        if (savedInstanceState == null) {
            val pageUrl = settingsStore.prefs.getString("page_url", "#dashboard") ?: "#dashboard"
            pageUrlEditText.setText(pageUrl)
            val cssUrl = settingsStore.prefs.getString("css_url", "") ?: ""
            cssUrlEditText.setText(cssUrl)
            val displayToolbar = settingsStore.prefs.getBoolean("display_web_view_toolbar", true)
            toolbarSwitch.setCheckedImmediately(displayToolbar)
        }

        openButton.setOnClickListener(ViewClickListener(this, 6))
    }

    /**
     * The keys must match those read in onCreate. apply() updates the in-memory preferences at
     * once and writes to disk in the background, so the new values are readable immediately.
     */
    fun saveSettings() {
        val pageUrl = pageUrlEditText.text.toString()
        val cssUrl = cssUrlEditText.text.toString()
        val displayToolbar = toolbarSwitch.isChecked
        settingsStore.prefs.edit()
            .putString("page_url", pageUrl)
            .putString("css_url", cssUrl)
            .putBoolean("display_web_view_toolbar", displayToolbar)
            .apply()
    }

    /**
     * Returns the exception rather than throwing it, so each call site can write throw
     * missingView(...) as the right side of an elvis. The message carries the full resource name
     * in package:type/name form.
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $resourceName")
    }
}
