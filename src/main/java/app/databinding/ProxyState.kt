/*
 * Wraps the inflated help center layout so callers reach its views through typed fields instead of
 * repeated id lookups. A caller either calls inflate, which builds the view tree and hands it to
 * bind, or calls bind directly on a tree it already holds. bind looks up each child view once by
 * its id and passes them all, with the root, to the constructor. The object holds only references
 * into that one view tree and keeps no other state.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.uikit.widgets.layouts.ListItemWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_help_center: help center
 */
class ProxyState(
  private val rootView: LinearLayout,
  @JvmField val rootCard: CardWidget,
  @JvmField val subscriptionInfoSection: SectionWithLinearContentView,
  @JvmField val plansAndFeaturesCell: ListItemWidget,
  @JvmField val billingCycleCell: ListItemWidget,
  @JvmField val purchasePlanCell: ListItemWidget,
  @JvmField val manageSubscriptionSection: SectionWithLinearContentView,
  @JvmField val changePlanCell: ListItemWidget,
  @JvmField val updatePaymentDetailsCell: ListItemWidget,
  @JvmField val resolvePaymentErrorsCell: ListItemWidget,
  @JvmField val viewReceiptsCell: ListItemWidget,
  @JvmField val freezeSubscriptionCell: ListItemWidget,
  @JvmField val findSectionCell: ListItemWidget,
  @JvmField val topArticlesCell: ListItemWidget,
  @JvmField val videoGuidesCell: ListItemWidget,
  @JvmField val sendEmailButton: Button,
  @JvmField val suppChatSection: SectionWithLinearContentView,
  @JvmField val onlineChatCell: RelativeLayout,
  @JvmField val onlineChatButton: Button,
  @JvmField val onlineChatLockButton: Button,
  @JvmField val onlineChatMessageCounter: TextView,
) : ViewBinding {
  /**
   * Returns the root exactly as bind received it; the cast in bind makes sure it is a
   * LinearLayout.
   */
  override fun getRoot(): LinearLayout = rootView

  /**
   * Both factories end in bind, so an instance made through them always comes from the same set of
   * id lookups.
   */
  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProxyState {
      // The parent is passed so the inflater can build layout params that suit it, but
      // attachToRoot stays false. With true, inflate would return the parent instead of this
      // layout's root, and bind would look in the wrong tree.
      val root = inflater.inflate(R.layout.fragment_help_center, parent, false)
      // If attachToParent is true but parent is null, nothing is added and the view is still
      // returned detached.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProxyState {
      // Each lookup names the view class that its field expects, using an id from the
      // fragment_help_center layout.
      val rootCard = requireChild<CardWidget>(rootView, R.id.fragment_help_center_root_card)
      val subscriptionInfoSection = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_help_center_subscription_info_section)
      val plansAndFeaturesCell = requireChild<ListItemWidget>(rootView, R.id.fragment_help_center_plans_and_features_cell)
      val billingCycleCell = requireChild<ListItemWidget>(rootView, R.id.fragment_help_center_billing_cycle_cell)
      val purchasePlanCell = requireChild<ListItemWidget>(rootView, R.id.fragment_help_center_purchase_plan_cell)
      val manageSubscriptionSection = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_help_center_manage_subscription_section)
      val changePlanCell = requireChild<ListItemWidget>(rootView, R.id.fragment_help_center_change_plan_cell)
      val updatePaymentDetailsCell = requireChild<ListItemWidget>(rootView, R.id.fragment_help_center_update_payment_details_cell)
      val resolvePaymentErrorsCell = requireChild<ListItemWidget>(rootView, R.id.fragment_help_center_resolve_payment_errors_cell)
      val viewReceiptsCell = requireChild<ListItemWidget>(rootView, R.id.fragment_help_center_view_receipts_cell)
      val freezeSubscriptionCell = requireChild<ListItemWidget>(rootView, R.id.fragment_help_center_freeze_subscription_cell)
      val findSectionCell = requireChild<ListItemWidget>(rootView, R.id.fragment_help_center_find_section_cell)
      val topArticlesCell = requireChild<ListItemWidget>(rootView, R.id.fragment_help_center_top_articles_cell)
      val videoGuidesCell = requireChild<ListItemWidget>(rootView, R.id.fragment_help_center_video_guides_cell)
      val sendEmailButton = requireChild<Button>(rootView, R.id.fragment_help_center_send_email_button)
      val suppChatSection = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_help_center_supp_chat_section)
      val onlineChatCell = requireChild<RelativeLayout>(rootView, R.id.fragment_help_center_online_chat_cell)
      val onlineChatButton = requireChild<Button>(rootView, R.id.fragment_help_center_online_chat_button)
      val onlineChatLockButton = requireChild<Button>(rootView, R.id.fragment_help_center_online_chat_lock_button)
      val onlineChatMessageCounter = requireChild<TextView>(rootView, R.id.fragment_help_center_online_chat_message_counter)
      // The root is cast only after every lookup, so a root that is not a LinearLayout fails here
      // with ClassCastException. The arguments are positional, and swapping two ListItemWidget
      // arguments would still compile but bind the wrong cells.
      return ProxyState(rootView as LinearLayout, rootCard, subscriptionInfoSection, plansAndFeaturesCell, billingCycleCell, purchasePlanCell, manageSubscriptionSection, changePlanCell, updatePaymentDetailsCell, resolvePaymentErrorsCell, viewReceiptsCell, freezeSubscriptionCell, findSectionCell, topArticlesCell, videoGuidesCell, sendEmailButton, suppChatSection, onlineChatCell, onlineChatButton, onlineChatLockButton, onlineChatMessageCounter)
    }
  }
}
