/*
 * Builds the terms notice as styled text. It fetches both labels, formats them into the notice
 * string, finds where each label first appears, and colors those ranges. It keeps no state between
 * calls.
 */
package app.modules

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.account2.ResourceStrings
import app.resources.StringIds
import app.resources2.ColorResources

class TermsLinkBuilder {
    companion object {
        // Builds the terms notice with the terms and privacy policy labels shown in the accent color.
        @JvmStatic
        fun buildText(): SpannableStringBuilder {
            val resourceStrings = ResourceStrings
            val terms = resourceStrings.getStringRes(StringIds.OnboardingV2_CreateAccount_TOS_Terms_Label)
            val privacyPolicy = resourceStrings.getStringRes(StringIds.OnboardingV2_CreateAccount_TOS_PrivacyPolicy_Label)
            val noticeText = resourceStrings.formatWithPairs(
                StringIds.OnboardingV2_CreateAccount_TOS_Info_Format,
                "terms" to terms,
                "privacy_policy" to privacyPolicy
            )
            // Uses the first occurrence. For example, the notice "Read Terms and Privacy" with the
            // label "Terms" gives start 5 and end 10. If a label is absent, start is -1 and
            // setSpan below throws.
            val termsStart = noticeText.indexOf(terms)
            val termsEnd = terms.length + termsStart
            val colorId = ColorResources.u2_accent_primary
            // Each range needs its own span object, because setting the same span object again
            // moves it instead of adding a second range.
            val termsSpan = ForegroundColorSpan(resourceStrings.getColor(colorId))
            val privacyPolicyStart = noticeText.indexOf(privacyPolicy)
            val privacyPolicyEnd = privacyPolicy.length + privacyPolicyStart
            val privacyPolicySpan = ForegroundColorSpan(resourceStrings.getColor(colorId))
            return SpannableStringBuilder(noticeText).apply {
                // With INCLUSIVE_EXCLUSIVE, text inserted at a range's start takes the color, but
                // text added at its end does not.
                setSpan(termsSpan, termsStart, termsEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(privacyPolicySpan, privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
