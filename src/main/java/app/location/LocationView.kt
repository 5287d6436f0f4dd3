/*
 * Display-state callbacks that a presenter drives: loading, content, error, and hiding content.
 */
package app.location

import app.profile.fragment.BusinessInfoView
import presenter.ViewContract

interface LocationView : ViewContract<BusinessInfoView> {
    fun showLoading()
    fun showContent()
    fun showError()
    fun hideContent()
}
