// Stand-in for Google sign-in (com.google.android.gms:play-services-auth): the sign-in flow runs
// inside Google Play services, which are not here. Only what the app's sign-up helper reads: the
// account a sign-in result intent carries.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** A signed-in Google account. */
class GoogleSignInAccount

object GoogleSignIn {
    /**
     * The account of a sign-in result. Without Google Play services no sign-in can have taken
     * place, so the task always fails with API_NOT_CONNECTED.
     */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED)))
}
