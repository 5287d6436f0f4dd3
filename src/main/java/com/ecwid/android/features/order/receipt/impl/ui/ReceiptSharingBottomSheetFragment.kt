/*
 * Shows a bottom sheet with four receipt sharing options. Each option shows a spinner while the
 * view model's state marks its share method as loading. The order id comes from the fragment
 * arguments and is passed with the context to a view model that Koin creates. Once the view
 * exists, the view model's repository loads the order and reports back through
 * ReceiptActionLambda. The view model then sends states to renderState and one-off events to
 * handleCommand. These events copy a link, start a send intent, show an error toast or close the
 * sheet.
 */
package com.ecwid.android.features.order.receipt.impl.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import arguments.StringArgumentDelegate
import app.ui.bindings.ReceiptSharingBinding
import app.ui.bindings.ScrollViewBinding
import com.ecwid.android.mvvm.BaseMvvmBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.receipt.sharing.ReceiptSharingLayoutIds
import app.receipt.sharing.ReceiptSharingResourceIds
import app.receipt.share.CopyToClipboard
import app.receipt.share.FragmentClickListener
import app.coupon.PrimaryActionClickListener
import ui.discountcoupons.listeners.AcknowledgmentsClickListener
import ui.discountcoupons.listeners.WelcomeClickListener
import app.receipt.share.DismissEvent
import app.receipt.share.NoneAction
import app.receipt.share.ReceiptActionLambda
import app.receipt.share.ReceiptSharingState
import app.receipt.share.ReceiptSharingViewModel
import app.receipt.share.SendReceiptViaMail
import app.receipt.share.ShareEvent
import app.receipt.share.ShareReceiptLink
import app.account2.ResourceStrings as ResourceHelper
import app.resources.StringIds
import views.findChildViewById
import androidx.viewbinding.ViewBinding

class ReceiptSharingBottomSheetFragment :
    BaseMvvmBottomSheetFragment<ReceiptSharingState, ShareEvent, ReceiptSharingViewModel, ScrollViewBinding>() {
    companion object

    /**
     * This is read from the fragment arguments under the key "arg_order_id". It must be set before
     * viewModel is first read, because Koin gets it as a constructor parameter at that point.
     */
    var argOrderId: String by StringArgumentDelegate("arg_order_id")

    /**
     * The view model is created lazily on first access. Koin gets two parameters, the context and
     * the order id, in that order.
     */
    override val viewModel: ReceiptSharingViewModel by viewModel {
        parametersOf(requireContext(), argOrderId)
    }

    /**
     * The `as?` cast gives null if the service is not a ClipboardManager. In that case the copy
     * step does nothing, but the confirmation toast still shows.
     */
    private val clipboardManager by lazy {
        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    }

    /**
     * These four are assigned only in bindViews. setupListeners and renderState read them, so
     * calling either one before bindViews throws UninitializedPropertyAccessException.
     */
    private lateinit var mailOption: ReceiptSharingOptionView
    private lateinit var printOption: ReceiptSharingOptionView
    private lateinit var shareLinkOption: ReceiptSharingOptionView
    private lateinit var copyLinkOption: ReceiptSharingOptionView

    // Binds every sharing option view; a missing one fails with its resource name
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollViewBinding {
        // Inflated with attachToRoot set to false, so this returns the layout root without adding
        // it to container.
        val root = inflater.inflate(ReceiptSharingLayoutIds.v_share_receipt, container, false)
        val optionsLayoutId = ReceiptSharingResourceIds.v_share_receipt_options_layout
        val optionsLayout = findChildViewById(optionsLayoutId, root)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(optionsLayoutId)
            )
        // missingId always holds the id being looked up, so the one throw at the end names the
        // first option that was not found. For example, if the copy and mail views are found but
        // print is null, the message names the print id.
        var missingId = ReceiptSharingResourceIds.view_share_receipt_options_copy
        val copyView = findChildViewById(missingId, optionsLayout) as ReceiptSharingOptionView?
        if (copyView != null) {
            missingId = ReceiptSharingResourceIds.view_share_receipt_options_mail
            val mailView = findChildViewById(missingId, optionsLayout) as ReceiptSharingOptionView?
            if (mailView != null) {
                missingId = ReceiptSharingResourceIds.view_share_receipt_options_print
                val printView = findChildViewById(missingId, optionsLayout) as ReceiptSharingOptionView?
                if (printView != null) {
                    missingId = ReceiptSharingResourceIds.view_share_receipt_options_share
                    val shareView = findChildViewById(missingId, optionsLayout) as ReceiptSharingOptionView?
                    if (shareView != null) {
                        // The options layout is cast to LinearLayout and the root to ScrollView. A
                        // layout with other view types fails here with ClassCastException, not
                        // with the missing-view message.
                        val sharingOptions = ReceiptSharingBinding(
                            optionsLayout as LinearLayout,
                            copyView,
                            mailView,
                            printView,
                            shareView
                        )
                        return ScrollViewBinding(root as ScrollView, sharingOptions)
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + optionsLayout.resources.getResourceName(missingId)
        )
    }

    override fun bindViews(binding: ScrollViewBinding) {
        binding as ScrollViewBinding

        mailOption = binding.sharingOptions.emailOption
        printOption = binding.sharingOptions.smsOption
        shareLinkOption = binding.sharingOptions.shareOption
        copyLinkOption = binding.sharingOptions.copyOption
    }

    override fun setupListeners(binding: ScrollViewBinding) {
        binding as ScrollViewBinding

        mailOption.setOnClickListener(FragmentClickListener(this, 0))
        printOption.setOnClickListener(WelcomeClickListener(this, 2))
        copyLinkOption.setOnClickListener(AcknowledgmentsClickListener(this, 3))
        shareLinkOption.setOnClickListener(PrimaryActionClickListener(this, 2))
    }

    /**
     * Events are handled once as they arrive; they are not stored in the state that renderState
     * draws.
     */
    override fun handleCommand(effect: ShareEvent) {
        when (effect) {
            is CopyToClipboard -> {
                // The receipt URL goes on the clipboard as plain text with the label "receipt".
                // The toast then confirms the action.
                clipboardManager?.setPrimaryClip(
                    ClipData.newPlainText("receipt", effect.receiptUrl)
                )
                Toast.makeText(
                    requireContext(),
                    StringIds.order_receipt_action_response_uploaded,
                    Toast.LENGTH_LONG
                ).show()
            }
            is SendReceiptViaMail -> {
                // Wraps an ACTION_SEND intent in a system chooser. The receipt file URI is the
                // stream and the file name is the subject. FLAG_ACTIVITY_NEW_TASK is set on the
                // inner intent.
                requireActivity().startActivity(Intent.createChooser(
                    Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_SUBJECT, effect.fileName)
                        .putExtra(Intent.EXTRA_STREAM, effect.receiptFileUri).setType("text/plain")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    ResourceHelper.getString(StringIds.feedback_chooser_title),
                ))
            }
            is ShareReceiptLink -> {
                // Sends the link as the text and the file name as the subject. Unlike the mail
                // branch, there is no chooser wrapper.
                requireActivity().startActivity(
                    Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, effect.link)
                        .putExtra(Intent.EXTRA_SUBJECT, effect.fileName)
                        .setType("text/plain")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            // This is the failure outcome, shown as a long error toast instead of any share
            // action.
            NoneAction -> {
                Toast.makeText(
                    requireContext(),
                    StringIds.order_receipt_action_response_error,
                    Toast.LENGTH_LONG
                ).show()
            }
            DismissEvent -> dismiss()

        }
    }

    /**
     * Each option compares loadingButton with its own method. For example, MAIL turns on the
     * spinner only on mailOption and turns it off on the other three. A value that matches none of
     * the four methods clears all spinners.
     */
    override fun renderState(state: ReceiptSharingState) {
        mailOption.setLoading(state.loadingButton == ReceiptSharingState.ShareMethod.MAIL)
        printOption.setLoading(state.loadingButton == ReceiptSharingState.ShareMethod.PRINT)
        copyLinkOption.setLoading(state.loadingButton == ReceiptSharingState.ShareMethod.COPY_LINK)
        shareLinkOption.setLoading(state.loadingButton == ReceiptSharingState.ShareMethod.SHARE_LINK)
    }

    /**
     * Loading starts only once the view exists, after bindViews has assigned the option fields
     * that renderState needs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            orderRepository.loadOrder(
                orderNumber,
                ReceiptActionLambda(viewModel)
            )
        }
    }
}
