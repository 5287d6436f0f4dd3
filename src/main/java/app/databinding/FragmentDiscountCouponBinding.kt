/*
 * Binds the coupon overview layout to fifteen typed child references, named for the discount, date
 * limits, status, private note, limits, applied-to categories and products, and orders. inflate
 * creates the tree and hands it to bind. bind resolves every id against the root, then casts the
 * root and calls the constructor, which only stores the references. All fields are vals, so a
 * binding keeps pointing at the views it was built with even if the tree is later changed.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.TextViewSectionWidget
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_discount_coupon: coupon overview
 */
class FragmentDiscountCouponBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentDiscountCouponContentLinearLayout: LinearLayout,
  @JvmField val fragmentDiscountCouponOverviewTextWidgetDiscount: TextWidget,
  @JvmField val fragmentDiscountCouponOverviewTextWidgetDateLimits: TextView,
  @JvmField val fragmentDiscountCouponOverviewDropdownWidgetStatus: DropdownWidget,
  @JvmField val fragmentDiscountCouponLinearLayoutPrivateNoteContainer: LinearLayout,
  @JvmField val fragmentDiscountCouponOverviewTextWidgetPrivateNote: TextWidget,
  @JvmField val fragmentDiscountCouponOverviewButtonWidgetPrivateNote: ButtonWidget,
  @JvmField val fragmentDiscountCouponOverviewStatusLinearLayoutLimitsContainer: LinearLayout,
  @JvmField val fragmentDiscountCouponOverviewStatusTextViewSectionWidgetMinSubtotal: TextViewSectionWidget,
  @JvmField val fragmentDiscountCouponOverviewStatusTextViewSectionWidgetNumberOfUses: TextViewSectionWidget,
  @JvmField val fragmentDiscountCouponOverviewStatusLinearLayoutAppliedToContainer: LinearLayout,
  @JvmField val fragmentDiscountCouponOverviewStatusTextViewSectionWidgetCategories: TextViewSectionWidget,
  @JvmField val fragmentDiscountCouponOverviewStatusTextViewSectionWidgetProducts: TextViewSectionWidget,
  @JvmField val fragmentDiscountCouponOverviewButtonWidgetOrders: ButtonWidget,
  @JvmField val fragmentDiscountCouponOverviewUseDetailsTextWidgetOrders: TextWidget,
) : ViewBinding {
  /**
   * getRoot hands back the view given to bind, while fragmentDiscountCouponContentLinearLayout is
   * a separate lookup by its own id.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    /**
     * Called as inflate(inflater), parent defaults to null, so the inflater drops the root's
     * layout_ attributes from XML.
     */
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentDiscountCouponBinding {
      // Inflating with a parent but attach false gives the root layout params built for that
      // parent while still returning the root itself.
      val root = inflater.inflate(R.layout.fragment_discount_coupon, parent, false)
      // Attachment happens before bind, so when attachToParent is true the root is already inside
      // the parent while children are looked up.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentDiscountCouponBinding {
      // Every lookup below passes the same root, so each id is searched within this one tree only.
      val fragmentDiscountCouponContentLinearLayout = requireChild<LinearLayout>(rootView, R.id.fragment_discount_coupon_content_linear_layout)
      val fragmentDiscountCouponOverviewTextWidgetDiscount = requireChild<TextWidget>(rootView, R.id.fragment_discount_coupon_overview_text_widget_discount)
      // This view is requested as a plain TextView, so only TextView members are reachable through
      // this field.
      val fragmentDiscountCouponOverviewTextWidgetDateLimits = requireChild<TextView>(rootView, R.id.fragment_discount_coupon_overview_text_widget_date_limits)
      val fragmentDiscountCouponOverviewDropdownWidgetStatus = requireChild<DropdownWidget>(rootView, R.id.fragment_discount_coupon_overview_dropdown_widget_status)
      // The private note container, its text widget and its button are bound as three fields, so
      // each can be changed through its own reference.
      val fragmentDiscountCouponLinearLayoutPrivateNoteContainer = requireChild<LinearLayout>(rootView, R.id.fragment_discount_coupon_linear_layout_private_note_container)
      val fragmentDiscountCouponOverviewTextWidgetPrivateNote = requireChild<TextWidget>(rootView, R.id.fragment_discount_coupon_overview_text_widget_private_note)
      val fragmentDiscountCouponOverviewButtonWidgetPrivateNote = requireChild<ButtonWidget>(rootView, R.id.fragment_discount_coupon_overview_button_widget_private_note)
      // The limits container and the applied-to container are each followed, in constructor order,
      // by two TextViewSectionWidget fields.
      val fragmentDiscountCouponOverviewStatusLinearLayoutLimitsContainer = requireChild<LinearLayout>(rootView, R.id.fragment_discount_coupon_overview_status_linear_layout_limits_container)
      val fragmentDiscountCouponOverviewStatusTextViewSectionWidgetMinSubtotal = requireChild<TextViewSectionWidget>(rootView, R.id.fragment_discount_coupon_overview_status_text_view_section_widget_min_subtotal)
      val fragmentDiscountCouponOverviewStatusTextViewSectionWidgetNumberOfUses = requireChild<TextViewSectionWidget>(rootView, R.id.fragment_discount_coupon_overview_status_text_view_section_widget_number_of_uses)
      val fragmentDiscountCouponOverviewStatusLinearLayoutAppliedToContainer = requireChild<LinearLayout>(rootView, R.id.fragment_discount_coupon_overview_status_linear_layout_applied_to_container)
      val fragmentDiscountCouponOverviewStatusTextViewSectionWidgetCategories = requireChild<TextViewSectionWidget>(rootView, R.id.fragment_discount_coupon_overview_status_text_view_section_widget_categories)
      val fragmentDiscountCouponOverviewStatusTextViewSectionWidgetProducts = requireChild<TextViewSectionWidget>(rootView, R.id.fragment_discount_coupon_overview_status_text_view_section_widget_products)
      val fragmentDiscountCouponOverviewButtonWidgetOrders = requireChild<ButtonWidget>(rootView, R.id.fragment_discount_coupon_overview_button_widget_orders)
      val fragmentDiscountCouponOverviewUseDetailsTextWidgetOrders = requireChild<TextWidget>(rootView, R.id.fragment_discount_coupon_overview_use_details_text_widget_orders)
      // Arguments are positional and many share a type. Swapping two TextViewSectionWidget,
      // TextWidget or LinearLayout values still compiles but wires fields to the wrong views, so
      // this order must follow the constructor's declaration order.
      return FragmentDiscountCouponBinding(rootView as LinearLayout, fragmentDiscountCouponContentLinearLayout, fragmentDiscountCouponOverviewTextWidgetDiscount, fragmentDiscountCouponOverviewTextWidgetDateLimits, fragmentDiscountCouponOverviewDropdownWidgetStatus, fragmentDiscountCouponLinearLayoutPrivateNoteContainer, fragmentDiscountCouponOverviewTextWidgetPrivateNote, fragmentDiscountCouponOverviewButtonWidgetPrivateNote, fragmentDiscountCouponOverviewStatusLinearLayoutLimitsContainer, fragmentDiscountCouponOverviewStatusTextViewSectionWidgetMinSubtotal, fragmentDiscountCouponOverviewStatusTextViewSectionWidgetNumberOfUses, fragmentDiscountCouponOverviewStatusLinearLayoutAppliedToContainer, fragmentDiscountCouponOverviewStatusTextViewSectionWidgetCategories, fragmentDiscountCouponOverviewStatusTextViewSectionWidgetProducts, fragmentDiscountCouponOverviewButtonWidgetOrders, fragmentDiscountCouponOverviewUseDetailsTextWidgetOrders)
    }
  }
}
