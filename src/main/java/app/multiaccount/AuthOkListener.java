/*
 * Dialog button handler that confirms the switch: it returns RESULT_OK with the same two extras
 * the cancel handler sends, keyed EXTRA_AUTH_CODE and EXTRA_STORE_INFO, then finishes the
 * activity.
 */
package app.multiaccount;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.ecwid.android.common.StoreInfo;
import com.ecwid.android.multiaccount.AccountSwitchingDialogActivity;

public final class AuthOkListener implements DialogInterface.OnClickListener {
    public final AccountSwitchingDialogActivity activity;
    public final StoreInfo storeInfo;
    public final String authCode;

    public AuthOkListener(AccountSwitchingDialogActivity activity, StoreInfo storeInfo, String authCode) {
        this.activity = activity;
        this.storeInfo = storeInfo;
        this.authCode = authCode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        Intent intent = new Intent();
        intent.putExtra("EXTRA_AUTH_CODE", this.authCode);
        intent.putExtra("EXTRA_STORE_INFO", this.storeInfo);
        // Only the result code differs from AuthCancelListener, so the caller must branch on the
        // code rather than on the extras.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
