package app.camera;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.account.settings2.AccountSettingsManager;
import app.jsoup.VisitorHelper;
import app.trial.TrialEventForwarder;
import app.trial.TrialManager;
import com.ecwid.android.EcwidApplication;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import config.ConfigMessage;
import coordinator.Coordinator;
import coordinator.CoordinatorCallback;
import futures.Completers;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import org.jsoup.helper.Consumer;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

// Library code the shrinker merged into the callback adapter of this folder, moved here unchanged so
// the app's own members can compile: its PreferencesFactory.PreferenceFile supertype, the
// coordinator's activity-result callback (onActivityResult), Remote Config's fetch continuation
// (then), a Play services task timeout cancel (onComplete) and jsoup's element-collecting node
// visitor (head, tail). Nothing in the app reaches it and the libraries have no public API for it,
// so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From ActionCallbackAdapter.java.
    static final class ActionCallbackAdapterLibraryPart implements PreferencesFactory.PreferenceFile,
        OnCompleteListener, NodeVisitor, ActivityResultCallback, Continuation {
        public final Object target;

        ActionCallbackAdapterLibraryPart(Object target) {
            this.target = target;
        }

        @Override
        public final void onActivityResult(Object obj) {
            Coordinator coordinator = (Coordinator) this.target;
            ActivityResult result = (ActivityResult) obj;
            // Fails fast on a null coordinator before any trial or settings work.
            coordinator.getClass();
            EcwidApplication.instance.getClass();
            TrialManager manager = TrialManager.Companion.instance;
            manager.getClass();
            TrialEventForwarder forwarder = new TrialEventForwarder(manager);
            manager.storage.subscribe(forwarder);
            // The finish callback runs right after settings loading is requested.
            AccountSettingsManager.loadSettings(AccountSettingsManager.instance, new CoordinatorCallback(coordinator), 2);
            coordinator.finishCallback.invoke();
        }

        @Override
        public final Task then(Object obj) {
            com.google.firebase.remoteconfig.internal.a_2.a_3 task =
                (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
            ConfigMessage message = (ConfigMessage) obj;
            int[] tryAgainIfUserErrors = com.google.firebase.remoteconfig.internal.a_2.k;
            // The config message is ignored, and the target is passed on as an already completed task.
            return Tasks.forResult(task);
        }

        @Override
        public final void onComplete(Task task) {
            ((ScheduledFuture) this.target).cancel(false);
        }

        @Override
        public final void head(Node node, int depth) {
            Consumer consumer = (Consumer) this.target;
            List elements = Element.j;
            // Only Element nodes reach the consumer. Text, comment and other nodes are skipped.
            if (node instanceof Element) {
                consumer.accept((Element) node);
            }
        }

        @Override
        public final void tail(Node node, int i) {
            VisitorHelper.visit(this, node, i);
        }
    }

    // From CallbackAdapter.java: CameraX's capture-session release completer (attach) and jsoup's
    // text-collecting node visitor (head, tail).
    static final class CallbackAdapterLibraryPart implements Completers.Resolver, NodeVisitor {
        public final Object target;

        CallbackAdapterLibraryPart(Object target) {
            this.target = target;
        }

        @Override
        public final String attach(Completers.Completer completer) {
            Realm realm = (Realm) this.target;
            // The check and the assignment happen under realm.lock, so two attaches cannot both see an
            // empty slot.
            synchronized (realm.lock) {
                // Rule: only one release completer may be pending, and a new one is attached only
                // while the slot is null.
                androidx.biometric.i0_2.i("Release completer expected to be null", realm.releaseCompleter == null);
                realm.releaseCompleter = completer;
                // The returned label names the session this completer belongs to.
                return "Release[session=" + realm + "]";
            }
        }

        @Override
        public final void head(Node node, int i) {
            Element.r(node, (StringBuilder) this.target);
        }

        @Override
        public final void tail(Node node, int i) {
            VisitorHelper.visit(this, node, i);
        }
    }
}
