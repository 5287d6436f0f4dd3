/*
 * Stores the given html as the editor's text and then runs the presenter's save check.
 */
package app.description

class DescriptionTextSetter(
    private val presenter: DescriptionEditorPresenter,
) : Function1<String?, Unit> {
    override fun invoke(html: String?) {
        presenter.draft.editedValue = html
        presenter.syncDescriptionChanges()
    }
}
