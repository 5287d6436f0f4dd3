/*
 * Holds the state of one customer's details screen and turns user actions into repository calls.
 * On construction it starts collecting the customer flow and, in parallel, fetches order
 * statistics through a callback API bridged into a coroutine; both results are merged into the
 * state through updateState. Contact and group edits are diffed against the loaded customer,
 * applied to the shown state at once, and then sent to the repository. The reply replaces the
 * shown customer, and a failed save is mapped from its HTTP status to an email error or a
 * navigation back. isLoading is raised before each remote call and cleared in a finally block.
 */
package app.customerdetails

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.customers.CustomerFlowCollector
import app.customers.CustomerStatsAction
import app.customers.CustomersSync
import app.customers.PublishAndResume
import app.dialog2.HapticType
import app.converters.AppUtils
import app.navigation4.NavigationHelper
import com.ecwid.android.data.orders.objects.PersonInfo
import com.ecwid.android.retrofit.RetrofitError
import customer.Customer
import customer.CustomerDetailsAndGroups
import customer.CustomerEditedData
import customer.CustomerOrdersInfo
import customer2.CustomerDetailsViewState
import data.customers.CustomerRepository
import customer2.ContactInfo
import customer2.HapticEffect
import customer2.PerformHapticFeedback
import customer2.NoFeedback
import app.analytics.OrderFormatter
import customer3.CustomerError
import logging.Logger2 as Logger
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * customerId is fixed for the ViewModel's lifetime; every load, save and delete is scoped to it.
 */
class CustomerDetailsViewModel(
    @JvmField internal val customerId: Long,
    private val repository: CustomersSync,
    @JvmField internal val customerRepository: CustomerRepository,
    val logger: Logger,
) : BaseViewModel<CustomerDetailsViewState, HapticEffect>() {

    /**
     * The customer flow and the stats request run independently, so either may update the state
     * first.
     */
    init {
        observeCustomer()
        viewModelScope.launch {
            // The continuation is handed to PublishAndResume, and the coroutine stays suspended
            // until it is resumed; cancelling viewModelScope cancels the wait.
            val info = suspendCancellableCoroutine<CustomerOrdersInfo> {
                AppUtils.subscribeAsync(
                    PublishAndResume(it),
                    null,
                    CustomerStatsAction(customerId)
                )
            }
            updateState {
                it.copy(
                    ordersCount = info.ordersCount.toInt(),
                    ordersSum = info.ordersSum
                )
            }
        }
    }

    /**
     * Starts in loading state, so the screen shows progress until onCustomerLoaded sets isLoading
     * to false.
     */
    override fun createInitialState(): CustomerDetailsViewState {
        return CustomerDetailsViewState(
            isLoading = true
        )
    }

    fun getCustomer(): Customer? = state.value.customer

    private fun observeCustomer() {
        // buffer(2) lets the flow run up to two items ahead of onEach. catch sits upstream of
        // onEach, so it logs and ends the collection only for errors from the flow itself;
        // exceptions thrown inside onCustomerLoaded pass it by.
        flow(CustomerFlowCollector(customerId))
            .buffer(2)
            .catch { logger.error("got error while loading customer details", it) }
            .onEach { onCustomerLoaded(it) }
            .launchIn(viewModelScope)
    }

    private fun onCustomerLoaded(details: CustomerDetailsAndGroups) {
        val customer = details.customer
        // With no customer the screen is left and the state is not touched, so isLoading is not
        // cleared on this path.
        if (customer == null) {
            logger.warn("customer == null for customerId $customerId")
            NavigationHelper.instance.navigateBack()
        } else {

            updateState {
                it.copy(
                    customer = customer,
                    groups = details.groups,
                    isLoading = false
                )
            }
        }
    }

    private fun onSaveError(ex: CustomerError) {
        // The status code is read from the cause's cause. If that is not a RetrofitError, the
        // result is UNDEFINED and the else branch does nothing, so the optimistically shown data
        // stays. Example: a 409 reopens edit mode with ALREADY_IN_USE.
        val error = when ((ex.cause.cause as? RetrofitError)?.statusCode) {
            409 -> CustomerError.ErrorCode.EMAIL_ALREADY_USED
            400 -> CustomerError.ErrorCode.INVALID_EMAIL
            404 -> CustomerError.ErrorCode.CUSTOMER_NOT_FOUND
            else -> CustomerError.ErrorCode.UNDEFINED
        }
        when (error) {
            CustomerError.ErrorCode.INVALID_EMAIL -> updateState { it.copy(isEditMode = true, emailState = CustomerDetailsViewState.EmailState.INVALID_FORMAT) }
            CustomerError.ErrorCode.EMAIL_ALREADY_USED -> updateState { it.copy(isEditMode = true, emailState = CustomerDetailsViewState.EmailState.ALREADY_IN_USE) }
            CustomerError.ErrorCode.CUSTOMER_NOT_FOUND -> NavigationHelper.instance.navigateBack()
            else -> {}
        }
    }

    /**
     * Loading is raised before the eviction and cleared in finally even after navigating back. A
     * failure is only logged; no command is emitted.
     */
    fun deleteCustomer() {
        updateState {
            it.copy(isLoading = true)
        }
        viewModelScope.launch {
            try {
                repository.evictCustomer(customerId)
                // The confirm haptic is emitted only after evictCustomer returns without throwing.
                commands.emit(PerformHapticFeedback(HapticType.CONFIRM))
                logger.info(customerId, "onCustomerDeleted(customerId = {})")
                NavigationHelper.instance.navigateBack()
            } catch (ex: Throwable) {
                logger.error("customer deletion failed. customerId = $customerId", ex)
            } finally {
                updateState {
                    it.copy(isLoading = false)
                }
            }
        }
    }

    fun onEditorSaveButtonClicked(form: ContactInfo) = saveCustomerChanges(form)

    /** Leaves edit mode without saving; the shown fields go back to the loaded customer. */
    fun onEditorCancelClicked() {
        updateState { it.copy(isEditMode = false, emailState = CustomerDetailsViewState.EmailState.OK) }
    }

    /** Asks the screen for the delete confirmation (the NoFeedback command). */
    fun onDeleteClick() {
        viewModelScope.launch { commands.emit(NoFeedback) }
    }

    /**
     * Shares the loaded customer's contacts as plain text: name, email, phone and the last
     * shipping address, each on its own line and left out when blank. Nothing happens before the
     * customer is loaded.
     */
    fun onShareClick() {
        val customer = getCustomer() ?: return
        val text = listOf(
            customer.name,
            customer.email,
            customer.firstValidPhone(),
            customer.shippingAddresses.lastOrNull()?.let { getFormattedAddress(it) }
        ).filterNot { it.isNullOrBlank() }.joinToString("\n")
        val intent = android.content.Intent(android.content.Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(android.content.Intent.EXTRA_TEXT, text)
        // A null chooser title leaves the title to the system chooser.
        app.activity.ActivityLauncher.launch(android.content.Intent.createChooser(intent, null))
        app.analytics4.Analytics.logGlobalEvent("share_button_tapped", "screen_name" to "customer_details")
    }

    /** Logs the back tap; the screen's BackNavigationListener does the navigating. */
    fun onNavigationBackClick() {
        logger.i("onNavigationBackClick")
    }

    fun getFormattedAddress(address: PersonInfo): String = OrderFormatter.formatAddress(address)

    /** Saves the group at [index] of the shown groups when it differs from the customer's. */
    fun onGroupSelected(index: Int) {
        // An out-of-range index is ignored. Picking the group the customer already has sends no
        // request.
        val group = state.value.groups.getOrNull(index) ?: return
        if (group.id != getCustomer()?.group?.id) {
            updateCustomer(CustomerEditedData(groupId = group.id))
        }
    }

    fun saveCustomerChanges(form: ContactInfo) {
        // The editor closes before the request is sent; onSaveError may reopen it with an email
        // error.
        updateState { it.copy(isEditMode = false, emailState = CustomerDetailsViewState.EmailState.OK) }

        // each field is sent only when it differs from the stored value
        val diffName = form.name.trim()
            .takeIf { it != getCustomer()?.name.orEmpty().trim() }
        // A blank stored email, or one that isNotificationsEmail accepts, counts as empty. So an
        // empty form field matches it and no email change is sent. Each diff value is null when
        // unchanged, yet updateCustomer runs even when all three are null.
        val diffEmail = form.email.trim()
            .takeIf { it != getCustomer()?.email?.takeIf { !it.isNullOrBlank() && !app.language.convert.AppUtils.isNotificationsEmail(it) }.orEmpty().trim() }
        // Phone is compared with firstValidPhone(), the same value updateCustomer treats as the
        // shown phone.
        val diffPhone = form.phone.trim()
            .takeIf { it != getCustomer()?.firstValidPhone()?.takeIf { it.isNotBlank() }.orEmpty().trim() }
        logger.debug("saveCustomerChanges(name = {}, email = {}, phone = {})", diffName, diffEmail, diffPhone)
        updateCustomer(
            CustomerEditedData(
                diffName,
                diffEmail,
                diffPhone
            )
        )
    }

    /**
     * First applies the edit to the shown customer, then sends it; the server reply later
     * overwrites the local copy.
     */
    private fun updateCustomer(customerData: CustomerEditedData) {
        getCustomer()?.let { customer ->
            val group =
                state.value.groups.firstOrNull { it.id == customerData.groupId }
            var customerUpdated = customer

            // The new phone replaces wherever the shown phone came from. With none shown, it goes
            // on the billing person, which is created empty if missing. If billing holds the shown
            // phone, it is replaced there. Otherwise every shipping address whose phone equals the
            // shown phone gets the new one, e.g. two addresses with the same number both change.
            customerData.phone?.let { newPhone ->
                val display = customer.firstValidPhone()

                if (display == null) {
                    customerUpdated = customer.copy(
                        billingPerson = (customer.billingPerson ?: PersonInfo()).withPhone(
                            newPhone
                        )
                    )
                } else if (customer.billingPerson?.phone == display) {
                    customerUpdated = customer.copy(
                        billingPerson = customer.billingPerson?.withPhone(
                            newPhone
                        )
                    )
                } else {
                    customerUpdated = customer.copy(
                        shippingAddresses = customer.shippingAddresses
                            .map { address -> if (address.phone == display) address.withPhone(newPhone) else address })
                }
            }

            // A null name or email means unchanged, so the customer's current value is kept.
            customerUpdated = customerUpdated.copy(
                name = customerData.name ?: customer.name,
                email = customerData.email ?: customer.email,
                group = group ?: customer.group
            )
            updateState { it.copy(customer = customerUpdated) }
        }

        // These steps run even when no customer is loaded yet, so the request is still sent.
        updateState {
            it.copy(isLoading = true)
        }
        viewModelScope.launch {
            try {
                // The reply goes through onCustomerLoaded, so a reply without a customer navigates
                // back.
                val details = repository.refreshCustomer(customerId, customerData)
                onCustomerLoaded(details)
            } catch (ex: CustomerError) {
                onSaveError(ex)
            } finally {
                updateState {
                    it.copy(isLoading = false)
                }
            }
        }
    }

}
