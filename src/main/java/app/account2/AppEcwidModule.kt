/*
 * Declares the root module holder, named "app_ecwid", by listing the feature and module holders
 * the app is built from. It also gives callers the FeatureFlags object and tells whether
 * CustomerDataProtectionFeature has been initialized.
 */
package app.account2

import branch.BranchFeature
import app.contracts.ModuleHolder
import app.customers2.CustomersFeature
import app.notification.NotificationsFeature
import app.order.address.OrderAddressFeature
import order.OrderCommonFeature
import features.order.details.OrderDetailsModule
import app.order.editor.OrderEditorFeature
import pelnero.PelneRoFeature
import app.pager.PagerFeature
import app.product.res.ProductSelectionFeature
import app.receipt.ReceiptFeature
import app.retry2.RetryScreen
import app.sitebuilder.res.SiteSettingsFeature
import app.ordertracking.TrackingNumberFeature

/**
 * CustomersFeature appears twice, from two packages: the imported app.customers2 holder and the
 * fully named customers.common one. Some holders listed here, such as UiModule and UtilsModule,
 * are also listed inside other holders in this list, so they appear more than once.
 */
object AppEcwidModule : ModuleHolder(
    name = "app_ecwid",
    DomainFeature, NetworkModule, RepositoryFeature,
    AnalyticsFeature, NavigationModule, UtilsModule, UiModule,
    ReportsFeature, RetryScreen,
    OnboardingFeature, SelectionFeature, OrderCommonFeature, OrderEditorFeature,
    OrderAddressFeature, PelneRoFeature, OrderDetailsModule,
    TrackingNumberFeature, ReceiptFeature, ProductSelectionFeature, CustomersFeature, customers.common.CustomersFeature,
    GracePeriodFeature, SiteSettingsFeature, ShopAppPromoFeature, BranchFeature, InstagramPromoFeature,
    PagerFeature, NotificationsFeature,

    CustomerDataProtectionFeature
) {
    /** The app's feature flags. */
    fun featureFlags(): FeatureFlags = FeatureFlags

    /** The satisfaction survey check runs only once the module registered as "SatisfactionMeasure" is set up. */
    fun isNewCustomerCenter() = CustomerDataProtectionFeature.initialized
}
