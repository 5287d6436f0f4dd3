package app.store

import app.badges.BadgeTracker
import app.badges.BadgesViewModel
import app.billing.BillingAvailabilityManager
import app.billing.IxviVoManager
import app.contracts.AccountSettings
import app.di4.DataSourceHolder
import app.support.SupportManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoreViewModelDefinition :
    Function2<Scope, ParametersHolder, BadgesViewModel> {

    /**
     * Each dependency is resolved from the given scope, so all must be registered there;
     * SupportManager is its own single object instead.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = with(scope) {
        BadgesViewModel(
            billingRepository = get<IxviVoManager>(),
            badgeTracker = get<BadgeTracker>(),
            dataSourceHolder = get<DataSourceHolder>(),
            chatAvailability = get<AccountSettings>(),
            chatPreferences = SupportManager,
            billingInfo = get<BillingAvailabilityManager>()
        )
    }

    companion object {

        /**
         * Stateless, so one shared instance serves every call.
         */
        val instance = StoreViewModelDefinition()

    }

}
