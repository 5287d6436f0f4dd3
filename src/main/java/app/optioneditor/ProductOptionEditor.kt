package app.optioneditor

/**
 * The option creation screen as ProductOptionPresenter drives it, written from
 * ProductOptionCreatingFragment, which implements it.
 */
interface ProductOptionEditor {

    /** Which list the screen shows: the preset selections or the new custom selection. */
    enum class OptionsMode { ALL_OPTIONS, CUSTOM_OPTIONS }

    fun getOptionsMode(): OptionsMode

    fun hideSizeLayout()

    fun hideColorLayout()

    fun hideStyleSelection()

    fun isOptionValid(): Boolean

    fun getProductId(): Long

    fun getOptionType(): String

    fun showCustomSelectionEditor()

    fun showSelectionEditor()

    fun showFileUpgradeDialog()

    fun showInputEditor()
}
