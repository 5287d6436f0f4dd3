package app.listeners;

import java.io.IOException;
import support.Helpers;
import crashreports.ReportWithSessionId;
import crashreports.ReportSender;
import java.io.File;
import android.util.Log;
import remoteconfig.RemoteConfigClient;
import configcache.ConfigSnapshot;
import configcache.ConfigCache;
import abtesting.AbTesting;
import org.json.JSONException;
import org.json.JSONArray;
import com.google.firebase.abt.AbtException;
import com.google.android.gms.tasks.Tasks;
import android.os.Bundle;
import messaging.MessagingRpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.parse.SaveCallback;
import com.parse.ParseProcessor;
import com.parse.ParseException;
import app.work.WorkTask;
import app.work.CleanupTask;
import android.database.Cursor;
import eventstore.EventStore;
import logging.DroppedEvent;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.gms.tasks.OnSuccessListener;
import topics.TopicSubscriptionWorker;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below is library code (named per part) that calls
// or implements a library's internals. Nothing in the app reaches it and the library has no public
// API for it, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From PrimaryCallbackAdapter.java: datatransport's SQLiteEventStore (drops the events that reached the retry limit).
    static final class PrimaryCallbackAdapterLibraryPart implements EventStore.Transform {
        public final Object target;

        PrimaryCallbackAdapterLibraryPart(Object target) {
            this.target = target;
        }

        @Override
        public final Object apply(Object o) {
            EventStore store = (EventStore) target;
            // Rows are read from the cursor's current position onward, and the cursor is not closed
            // here.
            Cursor cursor = (Cursor) o;
            // Each row holds an event id and its name; all of them are dropped after too many retries.
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String name = cursor.getString(1);
                store.recordDroppedEvent(id, DroppedEvent.Reason.MAX_RETRIES_REACHED, name);
            }
            return null;
        }
    }

    // From ViewUpdateListener.java: Firebase Performance's RemoteConfigManager (hands the fetch result to its private handler).
    static final class ViewUpdateListenerLibraryPart implements app.tasks.SuccessListener {
        public final Object target;

        ViewUpdateListenerLibraryPart(Object target) {
            this.target = target;
        }

        @Override
        public final void onSuccess(Object obj) {
            // Hands the Boolean success result directly to RemoteConfigManager.a together with the
            // target.
            RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) obj);
        }
    }

    // From TodayCallbackAdapter.java: its member onSuccess, Firebase Messaging's topics
    // subscriber (starts a topics sync when auto-init is on and operations are pending).
    static final class TodayCallbackAdapterLibraryPart implements OnSuccessListener {
        public final Object target;

        TodayCallbackAdapterLibraryPart(Object target) {
            this.target = target;
        }

    @Override
    public final void onSuccess(Object o) {
        FirebaseMessaging messaging = (FirebaseMessaging) target;
        TopicSubscriptionWorker worker = (TopicSubscriptionWorker) o;
        // Starts a sync only when operations are pending and none is scheduled yet.
        if (messaging.e() && worker.store.nextPendingOperation() != null) {
            boolean syncScheduled;
            // The flag is read while holding the worker's monitor.
            synchronized (worker) {
                syncScheduled = worker.syncScheduled;
            }
            if (!syncScheduled) {
                worker.startSync(0L);
            }
        }
    }
    }

    // From ProductOptionResultHandler.java: its member execute, datatransport's uploader critical
    // section (cleans up the event store).
    static final class ProductOptionResultHandlerLibraryPart implements app.executor.TaskExecutor.Task {
        public final Object target;

        ProductOptionResultHandlerLibraryPart(Object target) {
            this.target = target;
        }

    @Override
    public final Object execute() {
        return ((CleanupTask) this.target).cleanUp();
    }
    }

    // From ViewUpdateListener.java: its member execute, datatransport's uploader critical section
    // (runs a store task).
    static final class ViewUpdateListenerTaskPart implements app.executor.TaskExecutor.Task {
        public final int mode;
        public final Object target;

        ViewUpdateListenerTaskPart(int mode, Object target) {
            this.mode = mode;
            this.target = target;
        }

    @Override
    public final Object execute() {
        return ((WorkTask) this.target).runTask();
    }
    }

    // From SecondaryCallbackAdapter.java: its member done, the Parse SDK's save callback (hands the
    // error to a Parse-internal helper).
    static final class SecondaryCallbackAdapterParsePart implements SaveCallback {
        public final Object target;

        SecondaryCallbackAdapterParsePart(Object target) {
            this.target = target;
        }

    @Override
    public final void done(Throwable e) {
        // The cast requires a ParseException or null.
        ParseException parseException = (ParseException) e;
        ParseProcessor.a((Runnable) target, parseException);
    }
    }

    // From ReportCallbackAdapter.java: its member then, Firebase Messaging's GmsRpc (reads the
    // token, or the error, from the registration reply).
    static final class ReportCallbackAdapterLibraryPart implements Continuation {
        public final Object owner;

        ReportCallbackAdapterLibraryPart(Object owner) {
            this.owner = owner;
        }

  @Override
  public Object then(Task task) {
    try {
      MessagingRpc config = (MessagingRpc) owner;
      config.getClass();
      // getResult(IOException.class) rethrows an IOException failure as is; other failures arrive
      // wrapped in RuntimeExecutionException.
      Bundle resource = (Bundle) task.getResult(IOException.class);
      if (resource == null) {
        throw new IOException("SERVICE_NOT_AVAILABLE");
      }
      // Lookup order: "registration_id", then "unregistered"; "error" is read only when both are
      // absent.
      String token = resource.getString("registration_id");
      if (token == null) {
        token = resource.getString("unregistered");
        if (token == null) {
          String err = resource.getString("error");
          // "RST" maps to INSTANCE_ID_RESET, any other error text becomes the message, and a
          // bundle with none of the keys is logged and reported as SERVICE_NOT_AVAILABLE.
          if ("RST".equals(err)) {
            throw new IOException("INSTANCE_ID_RESET");
          }
          if (err != null) {
            throw new IOException(err);
          }
          Log.w("FirebaseMessaging", "Unexpected response: " + resource, new Throwable());
          throw new IOException("SERVICE_NOT_AVAILABLE");
        }
      }
      return token;
    } catch (Throwable thrown) {
      // Lets checked IOExceptions leave then() unwrapped, so the resulting Task fails with the
      // original exception.
      throw sneakyThrow(thrown);
    }
  }
  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
    }

    // From CrashReportListener.java: its member then, Crashlytics' SessionReportingCoordinator
    // (deletes the report file once the report is enqueued to DataTransport).
    static final class CrashReportListenerLibraryPart implements Continuation {
        public final Object owner;

        CrashReportListenerLibraryPart(Object owner) {
            this.owner = owner;
        }

  @Override
  public Object then(Task task) {
    ((ReportSender) owner).getClass();
    boolean enqueued;
    // True once the report is enqueued, even if the local file cannot be deleted; that case is
    // only logged.
    if (task.isSuccessful()) {
      ReportWithSessionId response = (ReportWithSessionId) task.getResult();
      Helpers logger = Helpers.defaultInstance;
      logger.logDebug("Crashlytics report successfully enqueued to DataTransport: " + response.getSessionId());
      File reportFile = response.getReportFile();
      // The report file is removed only after a successful enqueue; on failure it stays on disk.
      if (reportFile.delete()) {
        logger.logDebug("Deleted report file: " + reportFile.getPath());
      } else {
        logger.logWarning("Crashlytics could not delete report file: " + reportFile.getPath(), null);
      }
      enqueued = true;
    } else {
      // A failed enqueue logs the task's exception and returns false.
      Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
      enqueued = false;
    }
    return enqueued;
  }
    }

    // From ConfigActivationListener.java: its member then, Firebase Remote Config's activate step
    // (clears the fetched-configs cache and hands the activated experiments to A/B testing).
    static final class ConfigActivationListenerLibraryPart implements Continuation {
        public final Object owner;

        ConfigActivationListenerLibraryPart(Object owner) {
            this.owner = owner;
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
}
