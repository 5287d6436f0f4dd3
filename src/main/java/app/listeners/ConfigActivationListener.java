/*
 * Routes unrelated callbacks to the object passed in as owner. An activity result dismisses a
 * sharing dialog, an action forwards an email long-click to cart info actions, and an observed
 * string sets the started-checkouts sub-value on a reports fragment. Each method casts owner to
 * its own type, so only the method matching the owner may be called.
 */
package app.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.ecwid.android.reports.view.detail.ReportsDetailFragment;
import com.ecwid.android.ui.product.sharing.view.ProductsSharingDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.menu.ActionCallback;
import order.CartInfoActions;

public final class ConfigActivationListener implements ActionCallback, Observer, ActivityResultCallback {
  
  public final Object owner;

  public ConfigActivationListener(Object owner) {
    this.owner = owner;
  }

  @Override
  public void onActivityResult(Object o) {
    BottomSheetDialogFragment this$0 = (ProductsSharingDialogFragment) owner;
    ActivityResult result = (ActivityResult) o;
    // The activity result is ignored, so any result closes the dialog.
    this$0.dismiss();
  }

  @Override
  public void onAction() {
    ((CartInfoActions) owner).onEmailLongClick();
  }

  @Override
  public void onChanged(Object o) {
    ReportsDetailFragment this$0 = (ReportsDetailFragment) owner;
    String conversionPercents = (String) o;
    this$0.startedCheckoutsProgress.setSubValue(conversionPercents);
    this$0.requestPagerLayout();
  }
}
