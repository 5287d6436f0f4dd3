package com.ecwid.android.descriptioneditor.view

internal class CreateLinkCall(
    private val mFragment: DescriptionEditorFragment
) : (String, String) -> Unit {

    override fun invoke(text: String, url: String) {
        mFragment.jsBridge?.evaluateScript("javascript:createLink('${url}','${text}')")
    }
}
