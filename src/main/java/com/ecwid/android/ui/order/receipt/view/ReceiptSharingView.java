/*
 * Shows four receipt actions (email, print, share link, copy link) and sends each through one
 * asynchronous pipeline. A click calls runWithTimeout, which notifies print-start listeners, runs
 * fetchReceiptLink to register on the event bus and fetch the receipt link off the calling thread,
 * then arms a one-minute timer. The link goes to the presenter tagged with a ReceiptAction. A
 * later ReceiptFileCreatedEvent is mapped back to that action and dispatched to its handler, after
 * which cancelTimeout unregisters and stops the timer. setData and setOnReceiptPrintedListener
 * must be called before any click, because data and printedListener are used without null checks.
 */
package com.ecwid.android.ui.order.receipt.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.print.PrintManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ecwid.android.data.orders.api.network.ReceiptApi;
import com.ecwid.android.intercommunication.AbstractApplication;
import com.ecwid.android.ui.order.receipt.ReceiptAction;
import com.ecwid.android.ui.order.receipt.ReceiptPresenter;
import com.ecwid.android.ui.product.items.SwipedContainer;
import com.myeshop.android.R;

import orders.ReceiptData;
import orders.ReceiptResponse;

import app.ApplicationHolder;

import views.ViewFinder;

import org.greenrobot.eventbus.EventBus;
import events.ReceiptFileCreatedEvent;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import kotlin.Unit;

import uploads.UploadListener;
import uploads.UploadResultListener;

import org.apache.commons.lang3.StringUtils;

import app.account2.ResourceStrings;

import printing.Completion;
import printing.FilePrintAdapter;
import printing.ReceiptWebViewListener;

import retrofit.RetrofitError;

import platform.PlatformSupport;

import org.greenrobot.eventbus.Subscribe;

import utils.AsyncExecutor;
import utils.PackageChecker;
import utils.ThreadHelper;

import files.FileUriFactory;

public class ReceiptSharingView extends SwipedContainer implements ReceiptWebViewListener {

    /**
     * Called with no null check from printCallback, handleError and the timeout task, so it must
     * be set before any action starts.
     */
    protected PrintedListener printedListener;
    /**
     * Optional; notifyActionStarted skips it when null.
     */
    protected ActionListener actionListener;
    protected PrintStartedListener printStartedListener;

    /**
     * Receives the link taken from a fetched ReceiptResponse and decides what the presenter is
     * asked to do with it.
     */
    interface LinkConsumer {
        void accept(String link);
    }

    public interface PrintedListener {
        void onPrinted();
    }

    public interface PrintStartedListener {
        void onStarted();
    }

    public interface ActionListener {
        void onAction();
    }

    /**
     * Shared completion for every handler. It stops the pending timeout so the timer cannot also
     * report an error after success, then reports completion. timer may already be null after
     * cancelTimeout.
     */
    protected Completion printCallback = new Completion() {
        @Override
        public void run() {
            if (timer != null) {
                timer.cancel();
            }
            printedListener.onPrinted();
        }
    };

    //region Private methods
    /**
     * Fields
     */
    private TextView printTitle;
    private ImageView printIcon;

    private View mailButton;
    private View printButton;
    private View linkButton;
    private View copyButton;

    private final AbstractApplication app = ApplicationHolder.Companion.getApplication();
    /**
     * Taken from the application context when the view is constructed; copyFileLink writes the
     * uploaded URL here.
     */
    private final ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);

    /**
     * Starts as the DEFAULT instance; configureViews attaches this view to it during construction.
     */
    private ReceiptPresenter presenter = ReceiptPresenter.DEFAULT;

    private String openLabel;
    /**
     * Upload destination passed to the static uploader by shareFile and copyFileLink.
     */
    private String bucketName;
    private String chooserTitle;

    /**
     * Helper methods
     */
    private void initViews(Context context) {
        // Order matters: views must be bound before configureViews touches printTitle and
        // printIcon, and before click listeners are set.
        View container = inflateLayout(context);

        bindViews(container);
        configureViews();
        bindClickListeners();
    }

    private void bindClickListeners() {
        mailButton.setOnClickListener(this::onMailClick);
        printButton.setOnClickListener(this::onPrintClick);
        linkButton.setOnClickListener(this::onLinkClick);
        copyButton.setOnClickListener(this::onCopyClick);
    }

    private void configureViews() {
        // Field initializers run before the constructor body, so presenter is already DEFAULT
        // here.
        presenter.attachView(this);

        // The print button stays clickable; startPrint repeats this check and shows an "apps not
        // found" message instead.
        if (!canOpenPdf()) {
            printTitle.setEnabled(false);
            // Alpha on a 0–255 scale, so 26 is about 10% opacity (26 / 255 ≈ 0.10).
            printIcon.setAlpha(26);
        }


        // Without print support, printDocument opens the PDF in a viewer, so the label reads as
        // "open" instead.
        if (!PlatformSupport.isPrintSupported()) {
            printTitle.setText(openLabel);
        }
    }

    /**
     * UI callbacks
     */
    private void onMailClick(View view) {
        startSendFile();
    }

    private void onPrintClick(View view) {
        startPrint();
    }

    private void onLinkClick(View view) {
        startShareLink();
    }

    private void onCopyClick(View view) {
        startCopyLink();
    }

    /**
     * Core logic
     */
    private void copyLink(String link) {
        // The ReceiptAction tags the request; onReceiptFileCreated later maps an event's action id
        // back to a ReceiptAction to choose the handler.
        presentLink(link, ReceiptAction.COPY_LINK);
    }

    private void requestCopyLink() {
        fetchReceiptLink(this::copyLink);
    }

    private void requestShareLink() {
        fetchReceiptLink(this::shareLink);
    }

    private void shareLink(String link) {
        presentLink(link, ReceiptAction.SHARE_LINK);
    }

    private void sendFile(String link) {
        presentLink(link, ReceiptAction.SEND_FILE);
    }

    private void requestSendFile() {
        fetchReceiptLink(this::sendFile);
    }

    /**
     * With print support the presenter prints directly and completes through printCallback.
     * Otherwise it is asked for a file, which comes back as a PRINT_FILE event.
     */
    private void printFile(String link) {
        if (PlatformSupport.isPrintSupported()) {
            presenter.printReceipt(link, printCallback);
        } else {
            presenter.requestFile(link, ReceiptAction.PRINT_FILE);
        }
    }

    private void requestPrintFile() {
        fetchReceiptLink(this::printFile);
    }

    /**
     * Utils
     */

    private static ReceiptResponse fetchReceiptFile(String id) throws IOException {
        ReceiptApi receiptApi = new ReceiptApi();
        return receiptApi.fetchReceipt(id);
    }

    /**
     * Runs as the success callback of AsyncExecutor.execute in fetchReceiptLink.
     */
    private void onReceiptFetched(LinkConsumer action, ReceiptResponse response) {
        consumeReceiptLink(response, action);
    }

    private void onFetchError(Throwable e) {
        handleError(e);
    }

    private Unit showToast(int messageResId) {
        Toast.makeText(app, messageResId, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }

    /**
     * Order of notifications: print-started (inside runWithTimeout), then fetch and timer, then
     * the action listener.
     */
    private void startCopyLink() {
        runWithTimeout(this::requestCopyLink);
        notifyActionStarted();
    }

    private void startShareLink() {
        runWithTimeout(this::requestShareLink);
        notifyActionStarted();
    }

    private void startSendFile() {
        runWithTimeout(this::requestSendFile);
        notifyActionStarted();
    }

    /**
     * Unwraps the link from the response and continues with whichever of copyLink, shareLink,
     * sendFile or printFile was chosen.
     */
    private void consumeReceiptLink(ReceiptResponse result, LinkConsumer nextStep) {
        String link = result.getLink();

        nextStep.accept(link);
    }

    private void handleError(Throwable thr) {
        // Stops the timer first so the timeout cannot report a second completion and error later.
        cancelTimeout();
        printedListener.onPrinted();
        // Only a RetrofitError cause can produce a message. A null response or status 500 shows
        // the server-error toast, status 404 stays silent, and any other cause type shows nothing.
        Throwable cause = thr.getCause();

        // A 404 response is not reported to the user
        if (cause instanceof RetrofitError && (((RetrofitError)cause).getResponse() == null
                || ((RetrofitError)cause).getResponse().getStatus() != 404)) {
            showMessage(R.string.error_order_receipt_server_error);
        }
    }

    private void startPrint() {
        if (canOpenPdf()) {
            runWithTimeout(this::requestPrintFile);
            notifyActionStarted();
        } else {
            showMessage(R.string.order_receipt_action_response_apps_not_found);
        }
    }

    /**
     * The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required to start
     * an activity from it.
     */
    private void startIntent(Intent intent) {
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void showMessage(int resId) {
        // Callers include fetch errors, upload callbacks and the java.util.Timer thread, so the
        // toast is posted to the UI thread.
        ThreadHelper.INSTANCE.runOnUiThread(() -> showToast(resId));
    }

    /**
     * URL-encodes with UTF-8; for example, "Order 12.pdf" becomes "Order+12.pdf". Returns null
     * only if the encoding is rejected.
     */
    private String encodeName(String text) {
        try {
            String encoded = URLEncoder.encode(text, StandardCharsets.UTF_8.toString());

            return encoded;
        } catch (UnsupportedEncodingException ex) {
            return null;
        }
    }

    /**
     * Init methods
     */
    private void bindViews(View root) {
        printTitle = (TextView) ViewFinder.findView(root, R.id.print_title);
        printIcon = (ImageView) ViewFinder.findView(root, R.id.print_icon);

        mailButton = ViewFinder.findView(root, R.id.receipt_mail);
        printButton = ViewFinder.findView(root, R.id.receipt_print);
        linkButton = ViewFinder.findView(root, R.id.receipt_link);
        copyButton = ViewFinder.findView(root, R.id.receipt_copy);
    }

    private View inflateLayout(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.v_share_receipt, this);
    }
    //endregion

    public interface Action {
        void execute();
    }

    protected ReceiptData data;

    protected TimerTask timeoutTask;
    protected Timer timer;

    private EventBus eventBus = EventBus.INSTANCE;

    public interface FileUploader {
        void upload(File file, String fileName, String bucket, String dir, UploadListener listener);
    }

    public static FileUploader uploader;

    /**
     * Strings are loaded before initViews because configureViews reads openLabel.
     */
    public ReceiptSharingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ResourceStrings strings = ResourceStrings.INSTANCE;
        openLabel = strings.getString(R.string.order_receipt_open);
        bucketName = strings.getString(R.string.amazon_bucket_name_receipts);
        chooserTitle = strings.getString(R.string.feedback_chooser_title);

        initViews(context);
        setFillViewport(true);
    }

    /**
     * Unregisters from receipt events and cancels the pending timeout.
     */
    public void cancelTimeout() {
        // Ends the registration made in fetchReceiptLink, so later receipt events are ignored
        // until the next fetch registers again.
        eventBus.unregister(this);

        if (timer != null) {
            timer.cancel();
        }

        // Clearing both fields lets printCallback's null check skip an already cancelled timer.
        timer = null;
        timeoutTask = null;
    }

    protected void openWithViewer(File file) {
        // The content URI is built from the file name only, and the intent is typed as PDF so a
        // PDF viewer can open it.
        startIntent(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileUriFactory.INSTANCE.toUri(file.getName()), "application/pdf"));
    }


    protected void notifyActionStarted() {
        if (actionListener != null) {
            actionListener.onAction();
        }
    }

    protected void notifyPrintStarted() {
        if (printStartedListener != null) {
            printStartedListener.onStarted();
        }
    }

    /**
     * The callback runs first, stopping the timeout and reporting completion, before the file is
     * handed to printing or a viewer.
     */
    protected void printDocument(File file, Completion callback) {
        callback.run();

        if (PlatformSupport.isPrintSupported()) {
            PrintManager pm = (PrintManager) getContext().getSystemService(Context.PRINT_SERVICE);
            FilePrintAdapter adapter = new FilePrintAdapter(file);

            // A null attributes argument leaves print settings at their defaults; the job is named
            // after the file.
            pm.print(file.getName(), adapter, null);
        } else {
            openWithViewer(file);
        }
    }

    /**
     * Maps the action back to its handler and passes the callback on. There is no default branch,
     * so an action outside these four does nothing here.
     */
    protected void dispatchAction(ReceiptAction action, File file, Completion callback) {
        switch (action) {
            case PRINT_FILE:
                printDocument(file, callback);
                break;
            case SEND_FILE:
                sendFileByEmail(file, callback);
                break;

            case COPY_LINK:
                copyFileLink(file, callback);
                break;

            case SHARE_LINK:
                shareFile(file, callback);
                break;

        }
    }

    /**
     * Adds a random UUID so every upload gets a distinct name. For example, a formatted title T
     * gives "T_<uuid>"; a null order number is formatted as an empty string.
     */
    protected String buildFileName() {
        String orderNumber = StringUtils.defaultString(data.getOrderNumber());
        String fileTitle = ResourceStrings.INSTANCE.formatString(R.string.order_download_name, orderNumber);

        return fileTitle + "_" + UUID.randomUUID().toString();
    }

    protected void fetchReceiptLink(LinkConsumer action) {
        // Registers before the fetch starts, so a file event produced from this fetch's result can
        // reach onReceiptFileCreated.
        eventBus.register(this);

        String receiptId = data.getReceiptId();

        // Three callbacks: background work, success handler and error handler.
        AsyncExecutor.execute(
                () -> fetchReceiptFile(receiptId),
                (response) -> onReceiptFetched(action, response),
                (e) -> onFetchError(e)
        );
    }

    protected void sendFileByEmail(File file, Completion callback) {

        // The subject is formatted from the receipt id, while shareFile formats the same string
        // from the order number.
        String title = ResourceStrings.INSTANCE.formatString(R.string.order_download_name, data.getReceiptId());
        String attachmentFileName = encodeName(file.getName());
        // The URI is built from the URL-encoded file name.
        Uri path = FileUriFactory.INSTANCE.toUri(attachmentFileName);

        startIntent(Intent.createChooser(
                new Intent(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_SUBJECT, title)
                    .putExtra(Intent.EXTRA_STREAM, path)
                    .setType("text/plain")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                chooserTitle
        ));

        // Runs right after the chooser is launched, not after the user picks a target.
        callback.run();
    }

    protected void presentLink(String link, ReceiptAction action) {
        // The same print-support check as printFile: with it, the presenter gets the order number
        // for a link action; without it, it is asked for a file.
        if (PlatformSupport.isPrintSupported()) {
            String orderNumber = data.getOrderNumber();
            presenter.requestLinkAction(orderNumber, link, action);
        } else {
            presenter.requestFile(link, action);
        }
    }

    @Override
    public void onWebViewReady(WebView view, Completion callback) {
        // The order number is passed as the third argument; the callback runs right after the
        // print request is made.
        PlatformSupport.printWebContent(getContext(), view, data.getOrderNumber());
        callback.run();
    }

    protected void shareFile(File file, Completion completion) {
        String fileName = buildFileName();
        String title = ResourceStrings.INSTANCE.formatString(R.string.order_download_name, data.getOrderNumber());

        // On success, completion runs before the send intent carrying the URL starts. On failure,
        // the error toast is queued before completion runs.
        UploadResultListener uploadListener = new UploadResultListener() {
            @Override
            public void onUploaded(String url) {
                completion.run();

                startIntent(new Intent(Intent.ACTION_SEND)
                        .putExtra(Intent.EXTRA_TEXT, url)
                        .putExtra(Intent.EXTRA_SUBJECT, title)
                        .setType("text/plain")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            @Override
            public void onFailed() {
                showError();
                completion.run();
            }
        };

        // uploader is static, so it is shared by every instance and set from outside this class.
        if (uploader != null) {
            uploader.upload(file, fileName, bucketName, "files/", uploadListener);
        }
    }

    @Subscribe
    public void onReceiptFileCreated(ReceiptFileCreatedEvent event) {
        File file = event.getFile();
        // Converts the event's numeric action id back to the ReceiptAction chosen when the link
        // was presented.
        ReceiptAction action = ReceiptAction.fromId(event.getActionId());

        dispatchAction(action, file, printCallback);
        // Runs after dispatch: unregisters from the bus and cancels any timer that the handler's
        // callback has not already cancelled.
        cancelTimeout();
    }

    public void setData(ReceiptData data) {
        this.data = data;
    }

    public void setOnActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOnReceiptPrintStartedListener(PrintStartedListener listener) {
        this.printStartedListener = listener;
    }

    public void setOnReceiptPrintedListener(PrintedListener listener) {
        this.printedListener = listener;
    }

    /**
     * True when any activity can view a PDF by default, or when hasDriveApp finds its fixed
     * package installed.
     */
    protected boolean canOpenPdf() {
        PackageManager pm = getContext().getPackageManager();
        int queryFlags = PackageManager.MATCH_DEFAULT_ONLY;
        Intent queryIntent = new Intent(Intent.ACTION_VIEW).setType("application/pdf");
        List<ResolveInfo> list = pm.queryIntentActivities(queryIntent, queryFlags);

        return (list != null && list.size() > 0) || hasDriveApp(pm);
    }

    protected boolean hasDriveApp(PackageManager pm) {
        String packageName = "com.google.android.apps.docs";
        int flags = PackageManager.GET_ACTIVITIES;

        return PackageChecker.isPackageInstalled(pm, packageName, flags);
    }

    protected void copyFileLink(File file, Completion completion) {
        String fileName = buildFileName();

        UploadResultListener uploadListener = new UploadResultListener() {
            @Override
            public void onUploaded(String url) {
                clipboard.setPrimaryClip(ClipData.newPlainText("receipt", url));

                completion.run();
                showMessage(R.string.order_receipt_action_response_uploaded);
            }

            @Override
            public void onFailed() {
                completion.run();
                showError();
            }
        };

        // Unlike shareFile, a null uploader still runs completion, so listeners hear that the
        // action ended.
        if (uploader != null) {
            uploader.upload(file, fileName, bucketName, "files/", uploadListener);
        } else {
            completion.run();
        }
    }

    protected void showError() {
        showMessage(R.string.order_receipt_action_response_error);
    }

    /**
     * The code runs before the timer exists. fetchReceiptLink only starts an async task, so its
     * result normally arrives after the timer is set.
     */
    protected void runWithTimeout(Action code) {
        notifyPrintStarted();

        timeoutTask = new TimerTask() {
            @Override
            public void run() {
                // Fires on the Timer's own thread after the delay. It reports completion and
                // queues an error toast through showMessage.
                printedListener.onPrinted();
                showError();
            }
        };

        code.execute();

        timer = new Timer();
        // 60 × 1000 ms = 60,000 ms, so an action that has not finished after one minute is
        // reported as failed.
        timer.schedule(timeoutTask, 60 * 1000);
    }
}
