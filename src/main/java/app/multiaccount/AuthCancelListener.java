/*
 * Dialog button handler that closes the account-switching activity as cancelled, handing the auth
 * code and store info back in the result intent.
 */
package app.multiaccount;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.ecwid.android.common.StoreInfo;
import com.ecwid.android.multiaccount.AccountSwitchingDialogActivity;

public final class AuthCancelListener implements DialogInterface.OnClickListener {
    public final AccountSwitchingDialogActivity activity;
    public final StoreInfo storeInfo;
    public final String authCode;

    public AuthCancelListener(AccountSwitchingDialogActivity activity, StoreInfo storeInfo, String authCode) {
        this.activity = activity;
        this.storeInfo = storeInfo;
        this.authCode = authCode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The result must be set before finish so that it is delivered with the closing activity;
        // the dialog and button index are ignored.
        Activity activity = this.activity;
        Intent intent = new Intent();
        intent.putExtra("EXTRA_AUTH_CODE", this.authCode);
        intent.putExtra("EXTRA_STORE_INFO", this.storeInfo);
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }
}
