package products

/** Bus event telling the product list that another product was selected; it carries no data. */
class SelectedProductChanged
