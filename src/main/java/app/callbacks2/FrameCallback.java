/*
 * Frame listener that ignores the frame itself and, when the holder's frameRef yields a non-null
 * CustomersDataSource, queues a type-0 TaskRunner on that source's executor.
 */
package app.callbacks2;

public final class FrameCallback implements FrameReader.OnFrameAvailableListener {
    public final CustomersDataSource.Holder holder;

    public FrameCallback(CustomersDataSource.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFrame(ImageFrame imageFrame) {
        CustomersDataSource source = this.holder.frameRef.get();
        if (source != null) {
            source.executor.execute(new TaskRunner(source, 0));
        }
    }
}
