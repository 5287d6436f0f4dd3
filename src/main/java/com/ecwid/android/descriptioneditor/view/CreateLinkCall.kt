/*
 * Builds a createLink script call from link text and a URL, escaping backslashes and single
 * quotes, and runs it on the fragment's jsBridge.
 */
package com.ecwid.android.descriptioneditor.view

internal class CreateLinkCall(
    private val mFragment: DescriptionEditorFragment
) : (String, String) -> Unit {

    override fun invoke(text: String, url: String) {
        mFragment.jsBridge?.evaluateScript("javascript:createLink('${escapeJs(url)}','${escapeJs(text)}')")
    }

    /**
     * Backslashes are doubled first, then quotes get a backslash; a quote's new backslash is
     * therefore not doubled again, so it's becomes it\'s.
     */
    private fun escapeJs(value: String): String =
        value.replace("\\", "\\\\").replace("'", "\\'")
}
