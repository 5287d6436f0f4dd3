package app.camera;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import app.ui.menu.ActionCallback;
import config.ConfigMessage;
import coordinator.Coordinator;
import coordinator.CoordinatorCallback;
import app.coupons.details.DateRangeListener;
import functions.ThrowingSupplier;
import functions.ValueSupplier;
import app.account.settings2.AccountSettingsManager;
import app.stats2.LatestStatsStorage;
import app.sync5.SyncService;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import app.trial.TrialEventForwarder;
import app.trial.TrialManager;
import app.jsoup.VisitorHelper;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.component.toolbar.SearchToolbar;
import com.ecwid.android.reports.view.detail.ProgressBlockView;
import com.ecwid.android.reports.view.detail.ReportsDetailFragment;
import com.ecwid.android.ui.AbsListFragment;
import com.ecwid.android.ui.onboarding.mvi.login.OnboardingLoginFragment;
import com.ecwid.android.ui.product.gallery.GalleryImageView;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jsoup.helper.Consumer;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

/**
 * Same multi-interface adapter pattern. Target is cast per method, and only onChanged reads kind.
 */
public final class ActionCallbackAdapter implements PreferencesFactory.PreferenceFile,
    ValueSupplier, ThrowingSupplier, ActionCallback, OnCompleteListener, NodeVisitor, Observer,
    ActivityResultCallback, SearchToolbar.OnCloseListener, GalleryImageView.ImageLoadingStartedListener, Continuation {
    public final Object target;
    // Selects which behaviour a callback shared by several call sites runs.
    public final int kind;

    public ActionCallbackAdapter(Object target, int type) {
        this.kind = type;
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
    public final void onAction() {
        ((DateRangeListener) this.target).onReset();
    }

    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public final Object get() {
        EcwidApplication application = (EcwidApplication) this.target;
        application.getClass();
        SyncService.INSTANCE2.getClass();
        // Syncs are cancelled before resources are released and stored stats are reset. Unit is
        // returned so this can serve as a Kotlin supplier.
        SyncService.cancelAllSyncs(null);
        application.releaseResources();
        new LatestStatsStorage();
        LatestStatsStorage.resetAll();
        return Unit.INSTANCE;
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
    public final void onChanged(Object obj) {
        Object obj_ = this.target;
        switch (this.kind) {
            default:
                int DEFAULT_VALUE = OnboardingLoginFragment.DEFAULT_VALUE;
                ((Function1) obj_).invoke(obj);
                break;
            // Kind 3 updates the report progress chart. The value must be an Integer, or the cast
            // throws ClassCastException.
            case 3:
                ReportsDetailFragment detailFragment = (ReportsDetailFragment) obj_;
                int progress = (int) ((Integer) obj).longValue();
                ProgressBlockView chart = detailFragment.productViewsChart;
                chart.getClass();
                chart.setProgress3(progress);
                // The pager is asked to lay out again after the chart's progress changes.
                detailFragment.requestPagerLayout();
                break;
        }
    }

    @Override
    public final void onClose() {
        ((AbsListFragment) this.target).clearSearchFocus();
    }

    @Override
    public final void tail(Node node, int i) {
        VisitorHelper.visit(this, node, i);
    }
}
