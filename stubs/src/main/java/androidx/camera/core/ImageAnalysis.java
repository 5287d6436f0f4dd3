// Stand-in for CameraX (only 1.5.3+ served): the use case that hands each camera frame to an analyzer.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        synchronized (this) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    public void clearAnalyzer() { setAnalyzer(null, null); }

    /**
     * Not CameraX API: the stand-in camera feeds its frames here. Hands the frame to the analyzer on its
     * executor; without an analyzer the frame is closed. Returns whether it was handed.
     */
    public boolean deliver(ImageProxy frame) {
        Executor e;
        Analyzer a;
        synchronized (this) {
            e = executor;
            a = analyzer;
        }
        if (a == null) {
            frame.close();
            return false;
        }
        e.execute(() -> a.analyze(frame));
        return true;
    }

    public static final class Builder {
        public ImageAnalysis build() { return new ImageAnalysis(); }
    }
}
