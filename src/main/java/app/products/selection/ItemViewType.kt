package app.products.selection

/** The rows of ProductSelectAdapter, told apart by ordinal as their view type. */
enum class ItemViewType {
    CREATE_CUSTOM_ITEM,
    PRODUCT
}
