package app.checkout2

/**
 * Everything the order editor's store takes in: screen requests ([OpenScreen]), state changes
 * ([OrderAction]), form input ([OrderFormEvent]) and outside events ([OrderEvent]).
 */
sealed class Action2
