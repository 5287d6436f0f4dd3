package app.listeners;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.ecwid.android.reports.view.detail.ReportsDetailFragment;
import com.ecwid.android.ui.product.sharing.view.ProductsSharingDialogFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.abt.AbtException;

import org.json.JSONArray;
import org.json.JSONException;

import abtesting.AbTesting;
import configcache.ConfigCache;
import configcache.ConfigSnapshot;
import dialogs.DialogCallback;
import app.ui.menu.ActionCallback;
import order.CartInfoActions;
import remoteconfig.RemoteConfigClient;

/**
 * Each method casts owner to its own type; only the method matching the owner may be called.
 */
public final class ConfigActivationListener implements ActionCallback, Observer, ActivityResultCallback, DialogCallback, Continuation {
  
  public final Object owner;

  public ConfigActivationListener(Object owner) {
    this.owner = owner;
  }

  @Override
  public void onActivityResult(Object o) {
    BottomSheetDialogFragment this$0 = (ProductsSharingDialogFragment) owner;
    ActivityResult result = (ActivityResult) o;
    // Result code and data are ignored; any result dismisses the sheet.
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

  @Override
  public Object then(Task task) {
    RemoteConfigClient firebaseRemoteConfig = (RemoteConfigClient) owner;
    firebaseRemoteConfig.getClass();
    boolean activated;
    // A failed task only yields false; the cache and experiments are left untouched.
    if (task.isSuccessful()) {
      ConfigCache fetchedConfigsCache = firebaseRemoteConfig.activatedCache;
      // The cached task becomes a completed task with a null result while holding the cache's
      // monitor; storage.clear() then runs outside that lock.
      synchronized(fetchedConfigsCache) {
        fetchedConfigsCache.cachedTask = Tasks.forResult(null);
      }
      fetchedConfigsCache.storage.clear();
      // Success with a null snapshot still returns true; only an error is logged.
      if (task.getResult() != null) {
        JSONArray activatedExperiments = ((ConfigSnapshot) task.getResult()).experiments;
        AbTesting analytics = firebaseRemoteConfig.abTesting;
        // Without AbTesting the experiments are skipped.
        if (analytics != null) {
          try {
            // Parse and ABT failures are logged and swallowed, so activation still reports true.
            analytics.replaceExperiments(RemoteConfigClient.toExperimentMaps(activatedExperiments));
          } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
          } catch (AbtException e) {
            Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
          }
        }
      } else {
        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
      }
      activated = true;
    } else {
      activated = false;
    }
    return activated;
  }
}
