/*
 * Shows the terms and privacy texts in a bottom sheet and forwards taps on them to TermsCallbacks.
 * createBinding inflates the layout and checks that both text views exist. bindViews stores the
 * two views, and onBindingReady attaches the click handlers. The !! in onBindingReady relies on
 * bindViews having run before it.
 */
package com.ecwid.android.features.termsandprivacy.impl

import koin.ServiceLocator

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.ecwid.android.ui.common.BottomSheetViewBindingFragment

import app.finder.view.SelectItemBinding
import views.ViewUtils
import app.modules.TermsCallbacks
import onboarding3.BottomSheetLayoutIds
import onboarding3.OnboardingIds

class TermsAndPrivacyBottomSheet : BottomSheetViewBindingFragment<SelectItemBinding>() {

  val dependencyLazy = ServiceLocator.lazyInject(TermsCallbacks::class.java)

  private var privacyPolicyView: TextView? = null
  private var termsView: TextView? = null

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): SelectItemBinding {
    val view = inflater.inflate(BottomSheetLayoutIds.fragment_terms_and_privacy_bottom_sheet, parent, false)
    // missingId always holds the id being looked up at that moment, so the error names whichever
    // view was absent: privacy policy first, then terms.
    var missingId = OnboardingIds.fragment_onboarding_privacy_policy
    val policyTextView = ViewUtils.findChildViewById(missingId, view) as TextView?
    if (policyTextView != null) {
      missingId = OnboardingIds.fragment_onboarding_privacy_terms
      val termsTextView = ViewUtils.findChildViewById(missingId, view) as TextView?
      if (termsTextView != null) {
        // The terms view goes in as title and the policy view as subtitle, which is the mapping
        // bindViews reads back.
        return SelectItemBinding(view as LinearLayout, termsTextView, policyTextView)
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun bindViews(binding: SelectItemBinding) {
    privacyPolicyView = binding.subtitle
    termsView = binding.title
  }

  override fun onBindingReady(binding: SelectItemBinding) {
    // The callbacks are resolved on the first tap.
    privacyPolicyView!!.setOnClickListener {
      dependencyLazy.value.onAccept()
    }
    termsView!!.setOnClickListener {
      dependencyLazy.value.onDecline()
    }
  }
}
