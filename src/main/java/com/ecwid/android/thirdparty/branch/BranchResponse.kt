/*
 * Wraps the link payload found under the "data" key, or holds null if that key is missing.
 */
package com.ecwid.android.thirdparty.branch

import androidx.annotation.Keep

@Keep
class BranchResponse {
    var data: BranchObjectResponse? = null
        private set
}
