package app.dalsadex

import app.wizard.WizardPageView

class DalsaDexSampleStep(val view: WizardPageView) : DalsaDexStep() {

    override fun skip() {
        view.hideLoading()
    }

    override fun bindActions() {
        // Shows empty once samples are deleted or a product was created from the wizard. Otherwise loading
        // stays visible until skip hides it.
        if (preferences.isSampleProductsDeleted || preferences.isProductFromWizardCreated) {
            view.showEmpty()
        } else {
            view.showLoading()
        }
    }
}
