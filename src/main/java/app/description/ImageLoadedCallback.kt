/*
 * Passes the image id as text and the loaded content to the view's insertLink. A null content
 * throws.
 */
package app.description

class ImageLoadedCallback(
    private val presenter: DescriptionEditorPresenter,
    private val imageId: Long
) : Function1<String?, Unit> {
    public override fun invoke(content: String?) {
        presenter.view?.insertLink(imageId.toString(), content!!)
    }
}
