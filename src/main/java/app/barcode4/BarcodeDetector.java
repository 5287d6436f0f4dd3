/*
 * Wraps a Detector delegate with locking and telemetry. load and release pass through to the
 * delegate under the instance lock. load also records whether the delegate reported a loaded
 * model, which later selects the thick or thin detector type and the reported version code. run
 * tracks the image and detects under the lock, then reports every call, whether it succeeds or
 * fails, through reportDetection. reportDetection logs a per-call event, queues an aggregated
 * event on TaskExecutor and sends platform TelemetryData at most every 30 minutes. firstRun is
 * static, so all instances share it.
 */
package app.barcode4;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.mlkit.common.MlKitException;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.mlkit.ExecutorLock;
import app.mlkit.ModelRunner;
import app.mlkit.SdkContext;
import app.mlkit.TaskExecutor;
import app.scan.geometry.TransformedRegion;
import app.scoped.ExecutorConfig;
import app.util3.AggregatedDetection;
import app.util3.AggregatedDetectionData;
import com.google.zxing.BarcodeFormat;
import app.util3.BarcodeValueType;
import app.util3.DetectionData;
import app.util3.DetectionEvent;
import app.util3.DetectionTask;
import app.util3.DetectorCloseTask;
import app.util3.DetectorType;
import app.util3.EventPayload;
import app.util3.ImmutableListBuilder;
import app.util3.ItemDescriptor8;
import app.util3.ItemDescriptorZ8;
import app.util3.TelemetryCallback;
import app.util3.TelemetryClient;
import app.util3.TelemetryEvent;
import app.util3.TelemetryLogger;
import app.vision.ImageConverter;
import app.vision.ImageTracker;
import app.vision.VisionImage;

public final class BarcodeDetector extends ModelRunner {
    public static final ImageConverter metricsLogger = ImageConverter.INSTANCE;
    /**
     * Stays true until a detection succeeds, and release sets it back to true, so the next
     * reported detection is flagged as a first run. It is shared by every instance.
     */
    public static boolean firstRun = true;
    public final ExecutorConfig options;
    public final Detector delegate;
    public final ImageTracker imageTracker;
    public final TelemetryLogger logger;
    public final TelemetryClient telemetry;
    /**
     * Holds the result of the last load; it is false until load runs.
     */
    public boolean modelLoaded;

    public BarcodeDetector(SdkContext mlKitContext,
                              ExecutorConfig executorConfig,
                              Detector delegate,
                              TelemetryLogger telemetryLogger) {
        imageTracker = new ImageTracker();
        // Only the context and the options are checked; delegate and logger are stored as given.
        // imageTracker is created before the checks run.
        if (mlKitContext == null) {
            throw new NullPointerException("MlKitContext can not be null");
        } else if (executorConfig == null) {
            throw new NullPointerException("BarcodeScannerOptions can not be null");
        } else {
            this.options = executorConfig;
            this.delegate = delegate;
            this.logger = telemetryLogger;
            Context context = mlKitContext.getApplicationContext();
            telemetry = new TelemetryClient(context);
        }
    }

    @Override
    public final synchronized void load() throws MlKitException {
        modelLoaded = delegate.load();
    }

    @Override
    public final synchronized void release() {
        delegate.release();
        // Reset before the close event is built, so the first detection after a reload is reported
        // as a first run again.
        firstRun = true;
        TelemetryLogger logger = this.logger;
        ItemDescriptorZ8 itemDescriptorZ8 = new ItemDescriptorZ8();
        // Thick when the delegate said its model loaded and thin otherwise, the same rule
        // DetectionEventFactory applies.
        itemDescriptorZ8.detectorType = modelLoaded ? DetectorType.TYPE_THICK : DetectorType.TYPE_THIN;
        DetectionData detectionData = new DetectionData();
        detectionData.options = BarcodeUtils.buildOptions(options);
        EventPayload eventPayload = new EventPayload(detectionData);
        itemDescriptorZ8.payload = eventPayload;
        DetectionEvent detectionEvent = new DetectionEvent(itemDescriptorZ8, 0);
        TelemetryEvent telemetryEvent = TelemetryEvent.ON_DEVICE_BARCODE_CLOSE;
        String sessionId = logger.sessionId();
        Object lock = ExecutorLock.LOCK;
        DetectorCloseTask detectorCloseTask = new DetectorCloseTask(logger,
                detectionEvent, telemetryEvent, sessionId);
        TaskExecutor executor = TaskExecutor.INSTANCE;
        // The close event is sent on TaskExecutor, so release returns without waiting for the
        // logging.
        executor.execute(detectorCloseTask);
    }

    @Override
    public final List run(VisionImage inputImage) throws MlKitException {
        List detect;
        synchronized(this) {
            // elapsedRealtime is monotonic, so the duration measured in reportDetection is not
            // affected by wall-clock changes.
            long reportingStartTime = SystemClock.elapsedRealtime();

            ImageTracker imageTracker = this.imageTracker;
            imageTracker.track(inputImage);

            try {
                // reportDetection runs before firstRun is cleared, so the first successful call is
                // reported with firstRun still true.
                detect = delegate.detect(inputImage);
                reportDetection(ItemDescriptor8.NO_ERROR, reportingStartTime,
                        inputImage, detect);
                firstRun = false;
            } catch (MlKitException exception) {

                ItemDescriptor8 errorCode;
                // Exception code 14 is reported as MODEL_NOT_DOWNLOADED and every other code as
                // UNKNOWN_ERROR. The failure is reported with no barcodes, so the formats and
                // types lists are empty, and then the exception is rethrown unchanged.
                if (exception.b == 14) {
                    errorCode = ItemDescriptor8.MODEL_NOT_DOWNLOADED;
                } else {
                    errorCode = ItemDescriptor8.UNKNOWN_ERROR;
                }
                reportDetection(errorCode,
                        reportingStartTime, inputImage, null);
                throw exception;
            }
        }
        return detect;
    }

    public final void reportDetection(ItemDescriptor8 errorCode,
                                    long reportingStartTime, VisionImage inputImage,
                                    List barcodes) {
        BarcodeDetector barcodeDetector = this;
        ImmutableListBuilder formats = new ImmutableListBuilder();
        ImmutableListBuilder types = new ImmutableListBuilder();
        if (barcodes != null) {
            for (Iterator it = barcodes.iterator(); it.hasNext();) {
                TransformedRegion transformedRegion = (TransformedRegion) it.next();
                int format = transformedRegion.source.getFormat();
                BarcodeFormat barcodeFormat;
                BarcodeValueType barcodeValueType;
                // Normalises the raw format: 0 and anything above 4096 become -1, which maps to
                // FORMAT_UNKNOWN. Values up to 4096 that are not table keys, such as 3, miss the
                // lookup and fall back below. For example, 256 gives QR_CODE, while 8192 becomes
                // -1 and gives FORMAT_UNKNOWN.
                if (format <= 4096) {
                    if (format == 0) {
                        format = -1;
                    }
                } else {
                    format = -1;
                }
                barcodeFormat = (BarcodeFormat) BarcodeUtils
                        .barcodeFormats.get(format);
                if (barcodeFormat == null) {
                    barcodeFormat = BarcodeFormat.FORMAT_UNKNOWN;
                }
                formats.add(barcodeFormat);
                int valueType = transformedRegion.source.getValueType();
                // Value types outside 0 to 12 have no entry and are reported as TYPE_UNKNOWN.
                barcodeValueType = (BarcodeValueType) BarcodeUtils.barcodeTypes.get(valueType);
                if (barcodeValueType == null) {
                    barcodeValueType = BarcodeValueType.TYPE_UNKNOWN;
                }
                types.add(barcodeValueType);
            }
        }
        // Measured from the start time taken in run, so it covers tracking, detection and the
        // mapping loop above.
        long elapsedTimeMillis = SystemClock.elapsedRealtime() - reportingStartTime;
        // The factory holds this call's values and builds the detect event when the logger asks
        // for it. It reads firstRun for itself at that moment.
        DetectionEventFactory detectionEventFactory = new DetectionEventFactory(barcodeDetector,
                elapsedTimeMillis, errorCode,
                formats, types, inputImage);

        barcodeDetector.logger.log(detectionEventFactory, TelemetryEvent.ON_DEVICE_BARCODE_DETECT);
        AggregatedDetectionData detectionData = new AggregatedDetectionData();
        detectionData.errorCode = errorCode;
        // Captured here, before run clears it, so the aggregated record matches the call it
        // describes.
        detectionData.firstRun = firstRun;
        detectionData.options = BarcodeUtils.buildOptions(barcodeDetector.options);
        // These same builders were handed to the event factory above, which builds its own lists
        // from them.
        detectionData.formats = formats.build();
        detectionData.types = types.build();
        AggregatedDetection aggregatedDetection = new AggregatedDetection(detectionData);
        Object lock = ExecutorLock.LOCK;
        TelemetryLogger telemetryLogger = barcodeDetector.logger;
        TaskExecutor executor = TaskExecutor.INSTANCE;
        DetectionTask detectionTask = new DetectionTask(telemetryLogger,
                TelemetryEvent.AGGREGATED_ON_DEVICE_BARCODE_DETECTION, aggregatedDetection,
                elapsedTimeMillis, new DetectorHolder(barcodeDetector));
        // Queued together with the elapsed time and a DetectorHolder; run does not wait for it.
        executor.execute(detectionTask);

        long currentTimeMillis = System.currentTimeMillis();
        TelemetryClient telemetryClient = barcodeDetector.telemetry;
        boolean modelLoaded = barcodeDetector.modelLoaded;
        // The wall-clock start is derived from the monotonic duration. For example, a current time
        // of 1,000,000 ms with 40 ms elapsed gives a start of 999,960 ms.
        long startTime = currentTimeMillis - elapsedTimeMillis;

        int errorCodeValue = errorCode.getCode();
        // Locking the client makes the lastReportTime check and the send happen as one step when
        // reports run concurrently.
        synchronized(telemetryClient) {
            // One of two fixed codes, chosen by whether the model loaded.
            int libraryVersion = modelLoaded ? 24302 : 24301;

            long elapsedRealtime = SystemClock.elapsedRealtime();
            long lastReport = telemetryClient.lastReportTime.get();
            // Telemetry is sent at most once every 30 minutes
            if (lastReport == -1 || elapsedRealtime - lastReport > TimeUnit.MINUTES.toMillis(30)) {
                int timeout = 0;
                long startTimeMillis = startTime;
                long endTimeMillis = currentTimeMillis;
                int apiKey = 0;
                int methodKey = -1;
                // Sends a single MethodInvocation carrying the version code, this call's error
                // code and its wall-clock start and end times. The callback is given this call's
                // elapsedRealtime.
                TelemetryData telemetryData = new TelemetryData(apiKey,
                        Arrays.asList(new MethodInvocation(libraryVersion, errorCodeValue, timeout,
                                startTimeMillis, endTimeMillis, null, null, apiKey, methodKey)));
                telemetryClient.api.e(telemetryData).q(new TelemetryCallback(telemetryClient,
                        elapsedRealtime));
            }
        }
    }
}
