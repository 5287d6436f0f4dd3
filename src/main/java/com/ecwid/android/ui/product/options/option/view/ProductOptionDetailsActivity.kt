/*
 * Shows the details of one product option and routes the actions raised from that screen. On
 * creation, the option is read from the intent and its position in the product's stored list is
 * looked up, with -1 meaning it is not in the list. The details fragment is given the product id,
 * the option and, when found, its position. The inner navigator is handed to ResultStore while
 * resumed. It turns option-specific push commands into value-screen launches, a selection screen
 * or a delete confirmation. Choices returned from the value screen are copied into the held
 * option.
 */
package com.ecwid.android.ui.product.options.option.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.async2.NavigationCommand
import app.async2.PushCommand
import app.navigation2.LegacyNavigator
import app.navigation2.OptionsOrCategoriesSelectScreen
import app.navigation2.ResultStore
import com.ecwid.android.component.ConfirmationDialogFragment
import com.ecwid.android.data.products.objects.ProductOption
import app.product.model.OptionType
import com.ecwid.android.ui.product.options.optionvalue.view.ProductOptionValueActivity
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import events.ProductOptionChangedEvent
import fragments.FragmentHelper
import org.greenrobot.eventbus.EventBus
import ui.navigation.ExternalDestination
import ui.navigation.FragmentDestination
import products.options.ProductOptionManager
import routing.OpenInputValuesListAction
import routing.OpenNewValueAction
import routing.OpenSelectionValuesListAction
import routing.OpenValueAction
import routing.OpenValueForResultAction
import routing.ShowConfirmationToDeleteOptionAction

class ProductOptionDetailsActivity : BaseActivity() {

    private lateinit var productOption: ProductOption

    private var optionIndex: Int = -1
    private val router: OptionDetailsRouter = OptionDetailsRouter(this, R.id.container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_fragment_holder)
        // Computed before the fragment is built, because showDetailsFragment reads it to decide
        // whether to pass a position.
        optionIndex = ProductOptionManager.indexOfOption(productId, readProductOption())
        productOption = readProductOption()
        showDetailsFragment()
    }

    override fun onPause() {
        ResultStore.clear(PRODUCT_OPTION_DETAILS_ROUTER)
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        ResultStore.deliver(PRODUCT_OPTION_DETAILS_ROUTER, router)
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results from the value screen that return OK with data are handled. Any other
        // result is ignored here.
        if (requestCode == OPTION_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val updatedOption: ProductOption = data.getSerializableExtra("updated_option") as ProductOption
            // Only the choices are replaced, as a new mutable list, and the option's other fields
            // stay as they were. resolveProductOption returns this held copy only when the option
            // is new or the stored lookup fails.
            productOption.choices = updatedOption.choices.toMutableList()
        }
    }

    override fun onBackPressed() {
        // A nullable cast, so if the fragment is absent, back does nothing.
        val detailsFragment =
            supportFragmentManager.findFragmentByTag(PRODUCT_OPTION_DETAILS) as ProductOptionDetailsFragment?
        // The fragment's initViews() is its back handling (tracks the click, then the editor decides).
        detailsFragment?.initViews()
    }

    private fun showDetailsFragment() {
        FragmentHelper.showFragment(supportFragmentManager, R.id.container, PRODUCT_OPTION_DETAILS) {
            // A position is passed only when the option was found. A new option gets no position
            // argument.
            if (optionIndex == -1)
                ProductOptionDetailsFragment().apply { argProductId = productId; argProductOption = productOption }
            else
                ProductOptionDetailsFragment().apply {
                    argProductId = productId; argProductOption = productOption; argOptionPosition = optionIndex
                }
        }
    }

    // Prefers the stored copy of the option when it is already part of the product's option list.
    private fun resolveProductOption(): ProductOption =
        if (optionIndex != -1) {
            // getOrNull falls back to the intent's option when the index is past the end of the
            // list. The elvis operator does the same when the product has no stored options.
            ProductOptionManager.getOptions(productId)?.getOrNull(optionIndex) ?: productOption
        } else {
            productOption
        }

    /**
     * Defaults to 0 when the extra is missing.
     */
    private val productId: Long get() = intent.getLongExtra(EXTRA_PRODUCT_ID, 0L)

    private fun readProductOption(): ProductOption = intent.getSerializableExtra(EXTRA_PRODUCT_OPTION) as ProductOption

    companion object {
        private const val EXTRA_PRODUCT_ID: String = "product_id"
        private const val EXTRA_PRODUCT_OPTION: String = "product_option"
        private const val PRODUCT_OPTION_DETAILS: String = "product_option_details"
        private const val PRODUCT_OPTION_DETAILS_ROUTER: String = "product_option_details_router"
        private const val CONFIRMATION_DIALOG_TAG: String = "confirmation_dialog_fragment"
        /**
         * Shared by both openValue launches. onActivityResult matches on it to pick up the updated
         * option.
         */
        private const val OPTION_REQUEST_CODE: Int = 1

        @JvmStatic
        fun newIntent(context: Context, productId: Long, option: ProductOption?): Intent {
            return Intent(context, ProductOptionDetailsActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_ID, productId)
                putExtra(EXTRA_PRODUCT_OPTION, option)
            }
        }
    }

    /**
     * An inner class, so it can read the activity's productId and resolveProductOption and start
     * activities from the activity.
     */
    inner class OptionDetailsRouter(activity: FragmentActivity, containerId: Int) : LegacyNavigator(activity, containerId) {

        /**
         * The option actions are neither fragment nor activity keys, which the base navigator's push
         * skips, so their pushes are taken to navigate(PushCommand) here; the rest go the usual way.
         */
        override fun navigate(backstack: Array<out NavigationCommand>) = backstack.forEach { command ->
            val screen = (command as? PushCommand)?.screen
            // Commands are handled one at a time, in order. For example, a push of OpenValueAction
            // takes the branch here, while a push of a FragmentDestination is wrapped alone and
            // sent to the base navigator.
            if (screen != null && screen !is FragmentDestination && screen !is ExternalDestination) navigate(command as PushCommand)
            else super.navigate(arrayOf(command))
        }

        override fun navigate(destination: PushCommand) {
            // OpenValueAction starts the value screen without asking for a result, so its edits
            // are not copied back. Both value-index actions map a null index to -1, the same index
            // openValue uses for a new value. OpenNewValueAction uses the option carried by the
            // action rather than the resolved one.
            when (val action = destination.screen) {
                is OpenValueAction -> startActivity(
                    ProductOptionValueActivity.newIntent(
                        this@ProductOptionDetailsActivity,
                        productId,
                        resolveProductOption(),
                        action.valueIndex ?: -1
                    )
                )
                is OpenInputValuesListAction -> openValuesList(OptionType.INPUT.getName())
                is OpenSelectionValuesListAction -> openValuesList(OptionType.SELECTION.getName())
                is ShowConfirmationToDeleteOptionAction -> confirmDeleteOption()
                is OpenNewValueAction -> openValue(action.option, -1)
                is OpenValueForResultAction -> openValue(resolveProductOption(), action.valueIndex ?: -1)
                else -> super.navigate(destination)
            }
        }

        private fun openValuesList(optionType: String) {
            // super bypasses this class's when, so the selection screen is pushed by the base
            // navigator.
            super.navigate(PushCommand(OptionsOrCategoriesSelectScreen(productId, optionType)))
        }

        private fun openValue(option: ProductOption, valueIndex: Int) {
            startActivityForResult(ProductOptionValueActivity.newIntent(this@ProductOptionDetailsActivity, productId, option, valueIndex), OPTION_REQUEST_CODE)
        }

        private fun confirmDeleteOption() {
            val fragment: ConfirmationDialogFragment = ConfirmationDialogFragment.newInstance(
                R.string.product_options_create_option_details_delete_option_request,
                positiveResId = R.string.menu_delete,
                negativeResId = R.string.menu_cancel,
                positiveColorResId = R.color.orange_red
            )
            // Confirming only posts the change event. Cancelling adds no callback, and no deletion
            // happens in this class.
            fragment.positiveCallback = { EventBus.getDefault().post(ProductOptionChangedEvent()) }
            fragment.show(supportFragmentManager, CONFIRMATION_DIALOG_TAG)
        }
    }
}
