/*
 * An OkHttp ResponseBody that forwards its content type and length to a wrapped body. On the first
 * source() call it wraps the delegate's source in a ProgressSource inside a RealBufferedSource, so
 * reads report progress to progressListener.
 */
package app.progress;

import okio.BufferedSource;
import okio.RealBufferedSource;

import app.upload2.ProgressListener2;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class ProgressResponseBody extends ResponseBody {

    public final ResponseBody delegate;
    public final ProgressListener2 progressListener;
    /**
     * Created lazily in source() and reused on later calls. Every caller therefore shares one
     * buffer and one byte count, and delegate.source() is requested only once.
     */
    public RealBufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody delegate, ProgressListener2 progressListener) {
        this.delegate = delegate;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = new RealBufferedSource(new ProgressSource(this, delegate.source()));
        }
        return bufferedSource;
    }
}
