/*
 * Contract for a screen that shows a person's billing and shipping details. It covers progress,
 * empty and error states, completeness levels for each address, address text updates, and
 * callbacks for back, cancel, refresh and retry.
 */
package app.listeners;

import com.ecwid.android.data.orders.objects.PersonInfo;

import app.prilera.RalreLioDetails;
import app.dialog2.HapticType;

public interface PersonInfoActions {
    void dismiss();

    void finish();

    String getTitleText();

    void hideProgress();

    void onBackPressed();

    void onCancel();

    void onRefresh();

    void onRetryClicked();

    void setBillingInfo(PersonInfo.CompletenessLevel completenessLevel);

    void setListener(HapticType hapticType);

    void setShippingInfo(PersonInfo.CompletenessLevel completenessLevel);

    void showEmpty();

    void showError(RalreLioDetails ralreLioDetails);

    void showProgress();

    void updateAddress(String str, String str2, String str3);
}
