package app.dalsadex

import app.wizard.WizardPageView

class DalsaDexSampleStep(val view: WizardPageView) : DalsaDexStep() {

    override fun skip() {
        view.hideLoading()
    }

    override fun bindActions() {
        // Shows empty once samples are deleted or preferences are initialised. Otherwise loading
        // stays visible until skip hides it.
        if (preferences.isSampleProductsDeleted || preferences.initialized) {
            view.showEmpty()
        } else {
            view.showLoading()
        }
    }
}
