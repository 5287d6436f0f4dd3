package routing

import app.async2.FragmentKeys
import com.ecwid.android.data.products.objects.ProductOption

/** Opens the value at [valueIndex] of the option shown on the option details screen (null: a new value). */
class OpenValueAction(val valueIndex: Int?) : FragmentKeys

/** Opens the option list of the customer-input types for the product. */
object OpenInputValuesListAction : FragmentKeys

/** Opens the option list of the customer-selection types for the product. */
object OpenSelectionValuesListAction : FragmentKeys

/** Asks the merchant to confirm deleting the option. */
object ShowConfirmationToDeleteOptionAction : FragmentKeys

/** Opens a new value of [option]; the edited choices come back as the screen's result. */
class OpenNewValueAction(val option: ProductOption) : FragmentKeys

/** Opens the value at [valueIndex] of the stored option; the edited choices come back as the screen's result. */
class OpenValueForResultAction(val valueIndex: Int?) : FragmentKeys
