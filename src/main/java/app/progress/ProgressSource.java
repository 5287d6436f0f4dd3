package app.progress;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

/**
 * Sits between ProgressResponseBody and the actual response BufferedSource,
 * delegating the request to the source but also notifying the listener accordingly
 */
public final class ProgressSource extends ForwardingSource {

    public final ProgressResponseBody listener;
    public long bytesRead = 0L;

    public ProgressSource(ProgressResponseBody listener, BufferedSource source) {
        super(source);
        this.listener = listener;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long numBytesRead = super.read(sink, byteCount);
        // A result of -1 marks end of stream and adds nothing to the total.
        bytesRead += numBytesRead != -1 ? numBytesRead : 0;

        // Called even at end of stream; an unknown (-1) or empty (0) length reports progress only
        // once, as complete, at end of stream.
        long contentLength = listener.contentLength();
        if (contentLength > 0) {
            listener.progressListener.onProgress((float) bytesRead / contentLength);
        } else if (numBytesRead == -1) {
            listener.progressListener.onProgress(1f);
        }
        return numBytesRead;
    }
}
