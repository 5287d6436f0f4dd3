/*
 * Holds typed references to the views of the name and address settings layout, so a screen reads
 * them as fields instead of searching by id. inflate builds the layout from its resource and
 * passes the new root to bind. bind resolves each of the seventeen child views by id once and
 * hands them, with the root, to the constructor. The binding keeps no other state, and its fields
 * are fixed at construction.
 */
package app.ui.bindings2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.uikit.widgets.ChoiceWidget
import com.ecwid.android.uikit.widgets.SuffixedEditText
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_name_and_address: store name and site address settings
 */
class NameAndAddressBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentNameAndAddressCardWidget: CardWidget,
  @JvmField val fragmentNameAndAddressStoreNameSection: SectionWithLinearContentView,
  @JvmField val fragmentNameAndAddressStoreNameEditText: EditText,
  @JvmField val fragmentNameAndAddressStoreNameErrorTextView: TextView,
  @JvmField val fragmentNameAndAddressInstantSiteUrlSection: SectionWithLinearContentView,
  @JvmField val fragmentNameAndAddressFreeDomainChoiceWidget: ChoiceWidget,
  @JvmField val fragmentNameAndAddressCustomDomainChoiceWidget: ChoiceWidget,
  @JvmField val fragmentNameAndAddressWebsiteAddressSection: SectionWithLinearContentView,
  @JvmField val fragmentNameAndAddressSubdomainEditText: SuffixedEditText,
  @JvmField val fragmentNameAndAddressCustomDomainEditText: EditText,
  @JvmField val fragmentNameAndAddressStoreUrlEditText: EditText,
  @JvmField val fragmentNameAndAddressCustomDomainButton: Button,
  @JvmField val fragmentNameAndAddressAddressFootnoteContainerFrameLayout: FrameLayout,
  @JvmField val fragmentNameAndAddressDomainCheckTextView: TextView,
  @JvmField val fragmentNameAndAddressWebsiteAddressErrorTextView: TextView,
  @JvmField val fragmentNameAndAddressLearnMoreSection: SectionWithLinearContentView,
  @JvmField val fragmentNameAndAddressArticlesRecyclerView: RecyclerView,
) : ViewBinding {
  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast in bind, so callers
   * get the root without casting.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    /**
     * With JvmOverloads, Java callers also get inflate(inflater) and inflate(inflater, parent),
     * with parent defaulting to null and attachToParent to false.
     */
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): NameAndAddressBinding {
      // Always inflates with attach set to false, because LayoutInflater.inflate returns the
      // parent itself when attaching and bind needs the layout's own root; a non-null parent still
      // supplies the root's layout params.
      val root = inflater.inflate(R.layout.fragment_name_and_address, parent, false)
      // Attaches by hand instead; when attachToParent is true but parent is null, nothing is
      // attached and the detached root is still bound.
      if (attachToParent) parent?.addView(root)
      // inflate adds nothing beyond this step, so a view inflated elsewhere from the same layout
      // can go straight to bind.
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): NameAndAddressBinding {
      // Each child is found by its id in this layout and given the type named in its type
      // argument, which has to match that element's class in the layout for the field to be used
      // as that type.
      val fragmentNameAndAddressCardWidget = requireChild<CardWidget>(rootView, R.id.fragment_name_and_address_card_widget)
      val fragmentNameAndAddressStoreNameSection = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_name_and_address_store_name_section)
      val fragmentNameAndAddressStoreNameEditText = requireChild<EditText>(rootView, R.id.fragment_name_and_address_store_name_edit_text)
      val fragmentNameAndAddressStoreNameErrorTextView = requireChild<TextView>(rootView, R.id.fragment_name_and_address_store_name_error_text_view)
      val fragmentNameAndAddressInstantSiteUrlSection = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_name_and_address_instant_site_url_section)
      val fragmentNameAndAddressFreeDomainChoiceWidget = requireChild<ChoiceWidget>(rootView, R.id.fragment_name_and_address_free_domain_choice_widget)
      val fragmentNameAndAddressCustomDomainChoiceWidget = requireChild<ChoiceWidget>(rootView, R.id.fragment_name_and_address_custom_domain_choice_widget)
      val fragmentNameAndAddressWebsiteAddressSection = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_name_and_address_website_address_section)
      val fragmentNameAndAddressSubdomainEditText = requireChild<SuffixedEditText>(rootView, R.id.fragment_name_and_address_subdomain_edit_text)
      val fragmentNameAndAddressCustomDomainEditText = requireChild<EditText>(rootView, R.id.fragment_name_and_address_custom_domain_edit_text)
      val fragmentNameAndAddressStoreUrlEditText = requireChild<EditText>(rootView, R.id.fragment_name_and_address_store_url_edit_text)
      val fragmentNameAndAddressCustomDomainButton = requireChild<Button>(rootView, R.id.fragment_name_and_address_custom_domain_button)
      val fragmentNameAndAddressAddressFootnoteContainerFrameLayout = requireChild<FrameLayout>(rootView, R.id.fragment_name_and_address_address_footnote_container_frame_layout)
      val fragmentNameAndAddressDomainCheckTextView = requireChild<TextView>(rootView, R.id.fragment_name_and_address_domain_check_text_view)
      val fragmentNameAndAddressWebsiteAddressErrorTextView = requireChild<TextView>(rootView, R.id.fragment_name_and_address_website_address_error_text_view)
      val fragmentNameAndAddressLearnMoreSection = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_name_and_address_learn_more_section)
      val fragmentNameAndAddressArticlesRecyclerView = requireChild<RecyclerView>(rootView, R.id.fragment_name_and_address_articles_recycler_view)
      // The root itself is cast to LinearLayout, so a layout whose top element is another type
      // fails here with ClassCastException. Arguments follow the constructor's order, and
      // reordering either side would pair fields with the wrong views wherever their types agree,
      // for example the store name, custom domain and store URL EditTexts.
      return NameAndAddressBinding(rootView as LinearLayout, fragmentNameAndAddressCardWidget, fragmentNameAndAddressStoreNameSection, fragmentNameAndAddressStoreNameEditText, fragmentNameAndAddressStoreNameErrorTextView, fragmentNameAndAddressInstantSiteUrlSection, fragmentNameAndAddressFreeDomainChoiceWidget, fragmentNameAndAddressCustomDomainChoiceWidget, fragmentNameAndAddressWebsiteAddressSection, fragmentNameAndAddressSubdomainEditText, fragmentNameAndAddressCustomDomainEditText, fragmentNameAndAddressStoreUrlEditText, fragmentNameAndAddressCustomDomainButton, fragmentNameAndAddressAddressFootnoteContainerFrameLayout, fragmentNameAndAddressDomainCheckTextView, fragmentNameAndAddressWebsiteAddressErrorTextView, fragmentNameAndAddressLearnMoreSection, fragmentNameAndAddressArticlesRecyclerView)
    }
  }
}
