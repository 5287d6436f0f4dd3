package auth

import com.myeshop.android.R

/**
 * The string resources the login URL is built from; written from its caller, AuthUrls. The
 * redirect scheme and host are those of the OAuth deep link declared in the manifest.
 */
object AuthStringIds {
    val ecwid_auth_redirect_uri_scheme = R.string.ecwid_auth_redirect_uri_scheme
    val ecwid_auth_redirect_uri_host = R.string.ecwid_auth_redirect_uri_host
    val ecwid_auth_scope = R.string.ecwid_auth_scope
    @JvmField val ecwid_auth_grant_type = R.string.ecwid_auth_grant_type
}
