package app.orderfilter

/** One row of the order filter's value list: its [text] and whether it is checked. */
data class FilterTextChipItem(val text: String, val isChecked: Boolean)
