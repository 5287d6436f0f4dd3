// Stand-in for CameraX (androidx.camera, only 1.5.3+ served; the app codes against older internals):
// binds use cases to a camera whose frames come from an image file. The path is read from the system
// property "stub.camera.image" when the lifecycle starts; without a readable file no frames come.
// While the lifecycle is started, each ImageAnalysis gets a new frame of that image every 50 ms once
// it has closed the previous one. Frames are YUV_420_888 (grey levels in the Y plane).
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.Image;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;

import javax.imageio.ImageIO;

public final class ProcessCameraProvider {
    public static final String IMAGE_PROPERTY = "stub.camera.image";

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<BoundCamera> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        // The context is ignored and the single provider is handed back at once, whereas CameraX's
        // future completes only once CameraX has initialised.
        return Futures.immediateFuture(INSTANCE);
    }

    private static CameraXConfig config;

    /** As CameraX: the configuration can be set once per process; a second call throws. */
    public static synchronized void configureInstance(CameraXConfig cameraXConfig) {
        if (config != null) throw new IllegalStateException("CameraX has already been configured.");
        config = cameraXConfig;
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        // The selector is ignored and every call makes a new camera, unlike CameraX, which throws
        // IllegalArgumentException when no camera matches the selector.
        BoundCamera camera = new BoundCamera(owner.getLifecycle(), Arrays.asList(useCases));
        synchronized (bound) {
            bound.add(camera);
        }
        owner.getLifecycle().addObserver(camera);
        return camera;
    }

    public void unbindAll() {
        List<BoundCamera> cameras;
        synchronized (bound) {
            cameras = new ArrayList<>(bound);
            bound.clear();
        }
        for (BoundCamera c : cameras) c.release();
    }

    private static final class BoundCamera implements Camera, CameraInfo, CameraControl, DefaultLifecycleObserver {
        private final Lifecycle lifecycle;
        private final List<UseCase> useCases;
        private volatile boolean torch;
        private Thread feeder;

        BoundCamera(Lifecycle lifecycle, List<UseCase> useCases) {
            this.lifecycle = lifecycle;
            this.useCases = useCases;
        }

        @Override public CameraControl getCameraControl() { return this; }

        @Override public CameraInfo getCameraInfo() { return this; }

        /**
         * Always true in this stub, whereas CameraX reports whether the device's camera has a
         * flash unit.
         */
        @Override public boolean hasFlashUnit() { return true; }

        @Override
        public ListenableFuture<Void> enableTorch(boolean on) {
            // The flag is only recorded and the future completes at once, whereas CameraX's future
            // can fail when the camera is closed.
            torch = on;
            return Futures.immediateFuture(null);
        }

        @Override
        public synchronized void onStart(LifecycleOwner owner) {
            if (feeder != null) return;
            String path = System.getProperty(IMAGE_PROPERTY);
            if (path == null) return;
            feeder = new Thread(() -> feed(new File(path)), "stub-camera");
            feeder.setDaemon(true);
            feeder.start();
        }

        @Override
        public synchronized void onStop(LifecycleOwner owner) {
            if (feeder != null) feeder.interrupt();
            feeder = null;
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            release();
        }

        void release() {
            onStop(null);
            lifecycle.removeObserver(this);
        }

        private void feed(File file) {
            byte[] grey;
            int width;
            int height;
            try {
                BufferedImage img = ImageIO.read(file);
                if (img == null) return;
                width = img.getWidth();
                height = img.getHeight();
                grey = new byte[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int rgb = img.getRGB(x, y);
                        // Frames come from the file rather than a sensor, with each pixel reduced
                        // to its luma; for example, pure red (255, 0, 0) gives 255 * 299 / 1000 =
                        // 76.
                        int lum = (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
                        grey[y * width + x] = (byte) lum;
                    }
                }
            } catch (Exception e) {
                return;
            }
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    Thread.sleep(50);
                    for (UseCase useCase : useCases) {
                        if (!(useCase instanceof ImageAnalysis)) continue;
                        Semaphore closed = new Semaphore(0);
                        Frame frame = new Frame(grey, width, height, closed);
                        // The feeder blocks here until the analyzer closes the frame, so frames
                        // are neither dropped nor queued, unlike CameraX's default
                        // keep-only-latest strategy.
                        if (((ImageAnalysis) useCase).deliver(frame)) closed.acquire();
                    }
                }
            } catch (InterruptedException e) {
                // stopped
            }
        }
    }

    /** One YUV_420_888 frame: the image's grey levels, with neutral colour planes. */
    private static final class Frame implements ImageProxy, ImageInfo {
        private final int width;
        private final int height;
        private final long timestamp = System.nanoTime();
        private final Semaphore closed;
        private final Image image;
        private boolean done;

        Frame(byte[] grey, int width, int height, Semaphore closed) {
            this.width = width;
            this.height = height;
            this.closed = closed;
            byte[] chroma = new byte[((width + 1) / 2) * ((height + 1) / 2)];
            Arrays.fill(chroma, (byte) 128);
            Image.Plane[] planes = {plane(grey.clone(), width, 1), plane(chroma, (width + 1) / 2, 1), plane(chroma.clone(), (width + 1) / 2, 1)};
            image = new Image() {
                @Override public int getFormat() { return ImageFormat.YUV_420_888; }
                @Override public int getWidth() { return Frame.this.width; }
                @Override public int getHeight() { return Frame.this.height; }
                @Override public long getTimestamp() { return timestamp; }
                @Override public int getTransform() { return 0; }
                @Override public int getScalingMode() { return 0; }
                @Override public Plane[] getPlanes() { return planes; }
                @Override public void close() { Frame.this.close(); }
            };
        }

        private static Image.Plane plane(byte[] data, int rowStride, int pixelStride) {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            return new Image.Plane() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return pixelStride; }
                @Override public ByteBuffer getBuffer() { return buffer; }
            };
        }

        @Override
        public synchronized void close() {
            if (done) return;
            done = true;
            closed.release();
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }

        @Override public int getWidth() { return width; }

        @Override public int getHeight() { return height; }

        @Override public ImageInfo getImageInfo() { return this; }

        @Override public Image getImage() { return image; }

        /**
         * Always 0 in this stub, whatever the orientation, whereas CameraX reports the rotation
         * that turns the frame upright.
         */
        @Override public int getRotationDegrees() { return 0; }

        @Override public long getTimestamp() { return timestamp; }
    }
}
