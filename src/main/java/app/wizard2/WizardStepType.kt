/*
 * The kinds of wizard step, each paired with a layout by WizardStep.
 */
package app.wizard2

enum class WizardStepType {
  ADD_PRODUCT,
  ADD_MORE_PRODUCT,
  DUMMY_PRODUCTS,
  STORE_NAME_AND_ADDRESS,
  EDIT_SITE,
  GET_PAID,
  PLACE_ORDER,
  SET_UP_USPS,
  CHOOSE_SHIPPING,
  CHOOSE_PICKUP,
  CHOOSE_MORE,
}
