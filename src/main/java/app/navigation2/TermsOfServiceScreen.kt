/*
 * Web view destination for the terms_of_service_url string resource, which is resolved when the
 * screen is constructed.
 */
package app.navigation2

import app.account2.ResourceStrings
import com.myeshop.android.R

class TermsOfServiceScreen : WebViewScreen2(ResourceStrings.getStringRes(R.string.terms_of_service_url))
