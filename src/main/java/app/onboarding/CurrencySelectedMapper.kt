/*
 * Copies the regional value and takes only its currency from the stored UpdateCurrency action.
 */
package app.onboarding

internal class CurrencySelectedMapper(
    private val source: OnboardingAction3.UpdateCurrency
) : (OnboardingAldeTra) -> OnboardingAldeTra {

    override fun invoke(regional: OnboardingAldeTra): OnboardingAldeTra {
        return regional.copy(currency = source.currency)
    }
}
