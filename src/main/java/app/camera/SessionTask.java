/*
 * Runnable that hands a batch of captures to a session processor and then tells the processor's
 * controller that the task is finished.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Collection;

public final class SessionTask implements Runnable {
    public final CaptureSessionProcessor processor;
    public final Collection captures;

    public SessionTask(CaptureSessionProcessor processor, ArrayList captures) {
        this.processor = processor;
        this.captures = captures;
    }

    @Override
    public void run() {
        Collection captures = this.captures;
        CaptureSessionProcessor processor = this.processor;
        Camera2Controller camera = processor.controller;

        try {
            processor.process(captures);
        }
        finally {
            camera.finishTask();
        }
    }
}
