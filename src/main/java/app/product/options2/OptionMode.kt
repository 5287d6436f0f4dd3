package app.product.options2

/**
 * Represents a collection of available modes.
 */
enum class OptionMode {
    /**
     * The mode for option's name editing.
     */
    EDIT_MODE,
    /**
     * The mode for option value drag and drop.
     */
    DRAG_MODE,
    /**
     * The mode for option actions.
     */
    VIEW_MODE,
    /**
     * The mode for saving option changes.
     */
    EXIT_MODE
}
