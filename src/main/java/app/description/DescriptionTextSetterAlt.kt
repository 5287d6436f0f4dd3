/*
 * Does the same as DescriptionTextSetter: stores the text as edited, then syncs the presenter.
 */
package app.description

class DescriptionTextSetterAlt(
    private val contract: DescriptionEditorPresenter
) : Function1<String?, Unit> {
    public override fun invoke(text: String?) {
        contract.draft.editedValue = text
        contract.syncDescriptionChanges()
    }
}
