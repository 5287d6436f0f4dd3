/*
 * Shows the active account, a list of the other accounts and the add and log-out-all actions,
 * serving as the view for AccountSwitchPresenter. createBinding inflates the layout and checks
 * each required view, initViews(binding) copies those views into fields, setupListeners wires the
 * buttons to the presenter and setupData attaches the adapter. The presenter is registered on the
 * default EventBus only while the fragment is visible, and it reloads accounts each time the
 * fragment becomes visible. Results come back through showAccounts, showActiveAccount, showError
 * and the two confirmation-dialog methods. On resume, results stored under multiple_account_list
 * are delivered to screenListener, and they are cleared on pause.
 */
package com.ecwid.android.multiaccount.list

import app.dialog.AccountDiffCallback
import app.dialog.AccountListAdapter
import app.dialog.AccountListView
import app.dialog.AccountSwitchPresenter
import app.dialog.DialogActionListener
import app.dialog.DialogCancelListener
import app.dialog.EntityOrdersContainerFragment
import app.dialog.LoadAccountAction
import app.dialog.LogoutAllAction
import app.multiaccount.Account as Account2
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.i_2
import androidx.biometric.i0_2
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MultipleAccountListBinding
import app.chat.ChatServiceDelegate
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.multiaccount.AccountListItemView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.myeshop.android.R
import dialogs.addCancelButton
import dialogs.addDefaultOkButton
import dialogs.addOkButton
import dialogs.createMaterialAlertDialogBuilder
import org.greenrobot.eventbus.EventBus
import views.ViewUtils
import keyboard.KeyboardHelper
import logging.LoggerFactory as LoggerProvider
import app.navigation4.NavigationHelper
import app.navigation2.ResultStore
import app.store.status.ErrorKind
import app.util2.SuspendedToast.suspendedMessage
import app.account2.ResourceStrings

class MultipleAccountListFragment : BaseViewBindingFragmentTemplate<MultipleAccountListBinding>(), AccountListView {

    private val logger = LoggerProvider.create("MultipleAccount")

    /**
     * Declared before accountsAdapter because properties initialize in declaration order, and the
     * adapter's method references are bound to this presenter instance.
     */
    val presenter = AccountSwitchPresenter(this)

    /**
     * Lazy, so the arguments are read on first access; missing arguments or a missing key both
     * give false.
     */
    private val popupFlag by lazy { arguments?.getBoolean("is_popup", false) ?: false }

    /**
     * Lazy, so requireActivity runs only on first use in onResume, when the fragment is attached,
     * and not at construction.
     */
    private val screenListener by lazy { EntityOrdersContainerFragment(requireActivity()) }

    private lateinit var cardList: CardListWidget

    private lateinit var activeAccountView: AccountListItemView

    private lateinit var addButton: Button

    private lateinit var otherSection: SectionWithLinearContentView

    private lateinit var accountsRecyclerView: RecyclerView

    private lateinit var logOutButton: Button

    /**
     * The row click, activate and delete callbacks are forwarded straight to the presenter.
     */
    private val accountsAdapter = AccountListAdapter(
        presenter::onAccountListItemClick,
        presenter::onAccountListActivateClick,
        presenter::onAccountListDeleteClick
    )

    override fun isSwitchAllowed() = i0_2.p(requireContext())

    override fun isAccountDirty() = popupFlag

    override fun onBecomeVisible() {
        // EventBus rejects a second registration of the same subscriber, so each onBecomeVisible
        // must be matched by onBecomeHidden before it runs again.
        EventBus.getDefault().register(presenter)
        presenter.reloadAccounts()
    }

    override fun onBecomeHidden() {
        EventBus.getDefault().unregister(presenter)
    }

    /**
     * Back handling: launched as a popup, the whole activity finishes; otherwise the exit is
     * tracked and navigation goes back one step.
     */
    override fun initViews() {
        if (popupFlag) {
            requireActivity().finish()
        } else {
            presenter.analyticsTracker.trackExit()

            when (presenter.progressTracker.maxLength) {

                1 -> NavigationHelper.navigateBack()

                else -> NavigationHelper.navigateBack()
            }
        }
    }

    /**
     * setupListeners and setupData use these fields, so this copy has to happen before them.
     */
    override fun initViews(binding: MultipleAccountListBinding) {
        cardList = binding.cardList

        activeAccountView = binding.activeAccountView

        addButton = binding.addButton

        otherSection = binding.otherSection

        accountsRecyclerView = binding.accountsRecyclerView

        logOutButton = binding.logOutButton
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MultipleAccountListBinding {
        // Inflated with attachToRoot false; the returned root itself must be a CardListWidget,
        // because it is cast that way below.
        val view = inflater.inflate(
            R.layout.fragment_multiple_account_list,
            container,
            false
        )

        // Every child view of the layout is required
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val add = ViewUtils.findChildView(R.id.fragment_multiple_account_add, view) as Button?
            ?: missingView(R.id.fragment_multiple_account_add)

        val logOut = ViewUtils.findChildView(R.id.fragment_multiple_account_button_widget_log_out, view) as Button?
            ?: missingView(R.id.fragment_multiple_account_button_widget_log_out)

        val accountsList = ViewUtils.findChildView(R.id.fragment_multiple_account_list_accounts, view) as RecyclerView?
            ?: missingView(R.id.fragment_multiple_account_list_accounts)

        val activeAccount =
            ViewUtils.findChildView(R.id.fragment_multiple_account_list_active_account, view) as AccountListItemView?
                ?: missingView(R.id.fragment_multiple_account_list_active_account)

        val widget = view as CardListWidget

        // The active and logout sections are only checked for presence; no reference to them is
        // kept.
        ViewUtils.findChildView(R.id.fragment_multiple_account_section_active, view) as SectionWithLinearContentView?
            ?: missingView(R.id.fragment_multiple_account_section_active)

        ViewUtils.findChildView(R.id.fragment_multiple_account_section_logout, view) as SectionWithLinearContentView?
            ?: missingView(R.id.fragment_multiple_account_section_logout)

        val other = ViewUtils.findChildView(R.id.fragment_multiple_account_section_other, view) as SectionWithLinearContentView?
            ?: missingView(R.id.fragment_multiple_account_section_other)

        return MultipleAccountListBinding(widget, add, logOut, accountsList, activeAccount, widget, other)
    }

    override fun setupListeners(binding: MultipleAccountListBinding) {
        cardList.setOnBackClickListener { initViews() }

        addButton.setOnClickListener { presenter.addAccount() }

        logOutButton.setOnClickListener { presenter.logOutAll() }
    }

    override fun setupData(savedInstanceState: Bundle?, binding: MultipleAccountListBinding) {
        ViewUtils.applyInsets(cardList)

        accountsRecyclerView.layoutManager = LinearLayoutManager(context)

        accountsRecyclerView.adapter = accountsAdapter
    }

    override fun resetAccounts() {
        ChatServiceDelegate.instance.stop()
    }

    override fun showOfflineMessage() {
        i_2.showNetworkError()
    }

    override fun showProgress() {
        setLoading(true)

        ChatServiceDelegate.instance.start()
    }

    override fun hideProgress() {
        // Hiding is posted to the calling thread's looper, so it runs after messages already
        // queued there, while showProgress applies at once.
        Handler().post { setLoading(false) }
    }

    override fun setLoading(loading: Boolean) {
        cardList.setProgressVisibility(loading)

        // Touch input is disabled while loading; the call is skipped when the fragment has no
        // activity.
        activity?.let { KeyboardHelper.setTouchEnabled(it, !loading) }
    }

    override fun showError(kind: ErrorKind) {
        // Each known error kind maps to its own string; any other kind falls back to the generic
        // unknown-error text.
        val message = when (kind) {

            ErrorKind.SUSPENDED -> suspendedMessage()

            ErrorKind.AUTH_FAILED -> ResourceStrings.instance.getString(R.string.store_unavailable_auth_failed)

            ErrorKind.DELETED -> ResourceStrings.instance.getString(R.string.store_unavailable_deleted)

            ErrorKind.SERVER_ERROR -> ResourceStrings.instance.getString(R.string.store_unavailable_server_error)

            else -> ResourceStrings.instance.getString(R.string.store_unavailable_unknown)
        }

        createMaterialAlertDialogBuilder(requireContext())
            .setMessage(message)
            .addDefaultOkButton()
            .show()
    }

    override fun showAccounts(accounts: ArrayList<Account2>) {
        // The other-accounts section is hidden when the list is empty.
        ViewUtils.setVisible(otherSection, accounts.isNotEmpty())

        val oldList = accountsAdapter.accounts

        // The diff compares the adapter's current list with the new one before that list is
        // overwritten in place, and it detects moves. Clearing first would compare against an
        // empty list. For example, old [A, B] and new [B, C] give a removal of A and an insertion
        // of C, as long as the callback matches B as the same item.
        val diff = DiffUtil.calculateDiff(AccountDiffCallback(oldList, accounts), true)

        oldList.clear()

        oldList.addAll(accounts)

        diff.dispatchUpdatesTo(AdapterListUpdateCallback(accountsAdapter))
    }

    override fun showActiveAccount(account: Account2) {
        activeAccountView.setData(account)
    }

    override fun close() {
        requireActivity().finish()
    }

    override fun setAccountLoader(loader: LoadAccountAction) {
        // The loader is passed only to the OK button's listener, so cancelling the dialog does not
        // run it.
        val builder = createMaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.dialog_logOutOne_title)
            .addOkButton(DialogActionListener(loader))
            .addCancelButton()

        builder.show()
    }

    override fun setLogoutAllAction(action: LogoutAllAction) {
        val builder = createMaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.dialog_logOutAll_title)
            .addOkButton(DialogCancelListener(action))
            .addCancelButton()

        builder.show()
    }

    override fun onResume() {
        super.onResume()

        // Delivers any result stored under this key while the fragment is resumed; onPause clears
        // the key, so nothing is delivered while the fragment is paused.
        ResultStore.deliver("multiple_account_list", screenListener)
    }

    override fun onPause() {
        ResultStore.clear("multiple_account_list")

        super.onPause()
    }
}
