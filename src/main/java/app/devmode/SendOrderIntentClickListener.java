/*
 * On click, builds a VIEW intent with no data or extras and passes it, with the string ORDER, to a
 * new NotificationHelper's showLorroVo.
 */
package app.devmode;

import android.content.Intent;
import android.view.View;

import app.notification.NotificationHelper;

public final class SendOrderIntentClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        Intent dummyIntent = new Intent("android.intent.action.VIEW");
        new NotificationHelper().showLorroVo(dummyIntent, "ORDER");
    }
}
