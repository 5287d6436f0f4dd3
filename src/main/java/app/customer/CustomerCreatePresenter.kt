/*
 * Runs the new-customer form. createCustomer trims the view's name, email and phone, runs
 * CreateCustomerTask on an IO thread and hands the outcome, on the main thread, to success and
 * error references built on CustomersSync. Separate main-thread EventBus handlers take
 * CustomerCreated and CustomerCreationError events. On success they log analytics, then either
 * open the customer's details or post a CustomerCreationResult and go back, depending on
 * createMode. On failure they re-enable the form and may flag the email. A view and createMode
 * must be set first.
 */
package app.customer

import app.analytics4.Analytics
import app.callbacks.CustomerCreationView
import app.customer2.CustomerCreated
import app.customer2.CustomerCreationError
import app.customer2.CustomerCreationResult
import app.customers.CreateCustomerTask
import app.customers.CustomerCreatedReference
import app.customers.CustomerCreationErrorReference
import app.customers.CustomersSync
import app.dialog2.HapticType
import app.language.convert.AppUtils
import app.screens.FragmentScreen
import app.navigation4.NavigationHelper
import com.ecwid.android.retrofit.RetrofitError
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract

class CustomerCreatePresenter : ViewContract<CustomerCreationView> {
    
    var view: CustomerCreationView? = null
    /**
     * If this was never assigned, onCustomerCreated throws UninitializedPropertyAccessException
     * here, after analytics has already run.
     */
    lateinit var createMode: CustomerCreateMode
    /**
     * Passed unchanged inside CustomerCreationResult in CREATE_FOR_RESULT mode; may be null.
     */
    var source: String? = null
    val interactor = CustomersSync
    val navigator = NavigationHelper
    val tracker = CustomerCreateFormTracker()

    override fun reset() {
        EventBus
            .getDefault()
            .unregister(this)
        view = null
    }

    /** Leaves the form without creating a customer. */
    fun closeView() {
        NavigationHelper.navigateBack()
    }

    fun createCustomer() {
        val view = view ?: return
        view.clearEmailError()
        // A missing value becomes empty and surrounding whitespace is dropped, so a field holding
        // only spaces counts as empty.
        val customerName = view.name.orEmpty().trim().toString()
        val customerEmail = view.email.orEmpty().trim().toString()
        val customerPhone = view.phone.orEmpty().trim().toString()
        // Nothing is sent when all three fields are empty; a single non-empty field, such as a
        // phone alone, is enough to proceed.
        if (listOf(customerName, customerEmail, customerPhone).all { it.isEmpty() }) {
            view.disableAddButton()
            return
        }
        val successAction = CustomerCreatedReference(interactor)
        val errorAction = CustomerCreationErrorReference(interactor)
        view.disableForm()
        // The task runs via fromCallable on Schedulers.io(), and both success and failure reach
        // the reference objects on the Android main thread.
        Single.fromCallable(
            CreateCustomerTask(CustomersSync.repository, customerName, customerEmail, customerPhone)::invoke
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successAction, errorAction)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onCustomerCreated(event: CustomerCreated) {
        val customer = event.customer
        val nameFilled = customer.name.isNotBlank() && customer.name != "Customer"
        val email = customer.email
        val emailFilled = email != null && email.isNotBlank()
        val phoneFilled = !customer.firstValidPhone().isNullOrBlank()
        val counterPrefix = "new_customer_created"
        Analytics
            .logScreenEvent(
                analyticsScreen2 = view?.sourceAnalyticsScreen,
                eventName = counterPrefix,
                "name_filled" to nameFilled.toString(),
                "email_filled" to emailFilled.toString(),
                "phone_filled" to phoneFilled.toString()
            )
        view?.onHaptic(HapticType.CONFIRM)
        if (createMode == CustomerCreateMode.CREATE) {
            // caching customer
            CustomersSync.cacheCustomer(customer)

            // open customer details
            val target = FragmentScreen(
                0,
                customer.customerId
            )
            NavigationHelper
                .modalNavigator
                .navigateTo(target)
        } else if (createMode == CustomerCreateMode.CREATE_FOR_RESULT) {
            EventBus.getDefault().post(CustomerCreationResult(customer, source))
            NavigationHelper.navigateBack()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onCustomerCreationError(event: CustomerCreationError) {
        val view = view ?: return
        view.enableForm()
        view.onHaptic(HapticType.REJECT)

        // translating Response status code into real error type
        val errorCode: CustomerCreationError.ErrorCode = when ((event.error.cause as? RetrofitError)?.statusCode) {
            400 -> CustomerCreationError.ErrorCode.INVALID_EMAIL
            409 -> CustomerCreationError.ErrorCode.EMAIL_ALREADY_USED
            else -> CustomerCreationError.ErrorCode.UNDEFINED
        }

        // handling error
        when (errorCode) {
            CustomerCreationError.ErrorCode.EMAIL_ALREADY_USED -> view.showEmailAlreadyUsed()
            CustomerCreationError.ErrorCode.INVALID_EMAIL -> view.showInvalidEmail()
            else -> Unit
        }
    }
}
