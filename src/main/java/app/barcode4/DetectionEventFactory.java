/*
 * Captures the values of one detection call and turns them into a DetectionEvent when provide is
 * called. The event carries request info (duration, error code and first-run flag), the detector's
 * options, and the format and type lists. It also carries image metadata with a format enum and an
 * estimated byte size, plus the thick or thin detector type taken from the detector's modelLoaded.
 */
package app.barcode4;

import android.graphics.Bitmap;
import android.media.Image;

import app.checks.Checks;
import app.telemetry.ImageInfoBuilder;
import app.telemetry.RequestInfoBuilder;
import app.util3.DetectionData;
import app.util3.DetectionEvent;
import app.util3.DetectorType;
import app.util3.EventPayload;
import app.util3.EventProvider;
import app.util3.ImageFormat;
import app.util3.ImageMetadata;
import app.util3.ImmutableListBuilder;
import app.util3.ItemDescriptor8;
import app.util3.ItemDescriptorZ8;
import app.util3.RequestWrapper;
import app.vision.VisionImage;

public final class DetectionEventFactory implements EventProvider {
    public final BarcodeDetector detector;
    public final long durationMillis;
    public final ItemDescriptor8 errorCode;
    public final ImmutableListBuilder formats;
    public final ImmutableListBuilder types;
    public final VisionImage inputImage;

    public DetectionEventFactory(final BarcodeDetector detector,
                                    final long durationMillis,
                                    final ItemDescriptor8 errorCode,
                                    final ImmutableListBuilder formats,
                                    final ImmutableListBuilder types,
                                    final VisionImage inputImage) {
        this.detector = detector;
        this.durationMillis = durationMillis;
        this.errorCode = errorCode;
        this.formats = formats;
        this.types = types;
        this.inputImage = inputImage;
    }

    @Override
    public final DetectionEvent provide() {
        BarcodeDetector barcodeDetector = this.detector;
        long durationMillis = this.durationMillis;
        ItemDescriptor8 errorCode = this.errorCode;
        ImmutableListBuilder formats = this.formats;
        ImmutableListBuilder types = this.types;
        VisionImage inputImage = this.inputImage;
        barcodeDetector.getClass();

        DetectionData detectionData = new DetectionData();

        RequestInfoBuilder requestInfo = new RequestInfoBuilder();
        // Clearing the sign bit keeps the stored duration non-negative; a normal value such as 40
        // ms stays 40.
        requestInfo.durationMillis = Long.valueOf(durationMillis) & 0x7fffffffffffffffL;
        requestInfo.errorCode = errorCode;
        // Read from the static field when provide runs, not when the factory was built.
        requestInfo.firstRun = BarcodeDetector.firstRun;
        // Both option flags are always set to TRUE.
        requestInfo.extraOptionEnabled = requestInfo.optionEnabled = Boolean.TRUE;
        RequestWrapper requestWrapper = new RequestWrapper(requestInfo);

        detectionData.input = requestWrapper;
        detectionData.options = BarcodeUtils.buildOptions(barcodeDetector.options);
        // Built again from the same builders that reportDetection uses for its aggregated record.
        detectionData.formats = formats.build();
        detectionData.types = types.build();

        int imageFormatCode = inputImage.format;
        BarcodeDetector.metricsLogger.getClass();
        int size;
        // Estimates the size: a bitmap (format -1) reports its allocation byte count.
        if (imageFormatCode == -1) {
            Bitmap bitmap = inputImage.bitmap;
            Checks.checkNotNull(bitmap);
            size = bitmap.getAllocationByteCount();
        } else {
            if (imageFormatCode == 17 || imageFormatCode == 842094169) {
                Checks.checkNotNull(null);
                throw null;
            }
            if (imageFormatCode == 35) {
                Image.Plane[] planes = inputImage.getPlanes();
                Checks.checkNotNull(planes);
                // For YUV_420_888, the size is the first plane's buffer limit times 3/2, with the
                // multiplication done first. For example, a limit of 307,200 gives 460,800.
                size = planes[0].getBuffer().limit() * 3 / 2;
            } else {
                // Every other format reports a size of 0.
                size = 0;
            }
        }

        ImageInfoBuilder imageInfo = new ImageInfoBuilder();
        ImageFormat format;
        // Maps image format codes to the telemetry enum: 35 to YUV_420_888, 842094169 to YV12, 16
        // to NV16, 17 to NV21, -1 to BITMAP, and anything else to UNKNOWN_FORMAT.
        if (imageFormatCode != -1) {
            if (imageFormatCode == 35) {
                format = ImageFormat.YUV_420_888;
            } else if (imageFormatCode == 842094169) {
                format = ImageFormat.YV12;
            } else if (imageFormatCode == 16) {
                format = ImageFormat.NV16;
            } else if (imageFormatCode != 17) {
                format = ImageFormat.UNKNOWN_FORMAT;
            } else {
                format = ImageFormat.NV21;
            }
        } else {
            format = ImageFormat.BITMAP;
        }

        imageInfo.format = format;
        // Uses the same sign-bit mask as the duration, so the reported size is never negative.
        imageInfo.sizeBytes = Integer.valueOf(size).intValue() & 0x7fffffff;
        ImageMetadata imageMetadata = new ImageMetadata(imageInfo);

        detectionData.metadata = imageMetadata;

        ItemDescriptorZ8 itemDescriptorZ8 = new ItemDescriptorZ8();
        // Thick when the detector's last load reported a model, and thin otherwise.
        itemDescriptorZ8.detectorType = barcodeDetector.modelLoaded ? DetectorType.TYPE_THICK :
                DetectorType.TYPE_THIN;
        EventPayload eventPayload = new EventPayload(detectionData);
        itemDescriptorZ8.payload = eventPayload;
        DetectionEvent detectionEvent = new DetectionEvent(itemDescriptorZ8, 0);
        return detectionEvent;
    }
}
