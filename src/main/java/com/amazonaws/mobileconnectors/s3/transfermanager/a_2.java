/*
 * Keeps a multiple-file transfer's overall state in step with state changes of its single
 * transfers. Each callback waits until every sub-transfer has been queued, then works while
 * holding the multi transfer's lock. It ignores a state equal to the current one and any transfer
 * that is already done. InProgress is copied up; any other state collates the final state if the
 * monitor is done, or else keeps the whole at InProgress.
 */
package com.amazonaws.mobileconnectors.s3.transfermanager;

import com.amazonaws.AmazonClientException;
import com.amazonaws.mobileconnectors.s3.transfermanager.internal.MultipleFileTransfer;
import com.amazonaws.mobileconnectors.s3.transfermanager.internal.TransferStateChangeListener;

import java.util.concurrent.CountDownLatch;

public final class a_2 implements TransferStateChangeListener {
    public final CountDownLatch a;
    public final MultipleFileTransfer<?> b;

    public a_2(CountDownLatch queuedLatch,
            MultipleFileTransfer<?> multiFileTransfer) {
        this.a = queuedLatch;
        this.b = multiFileTransfer;
    }

    @Override
    public final void transferStateChanged(Transfer stateChangedTransfer, Transfer.TransferState state) {
        try {
            a.await();
        } catch(InterruptedException e) {
            throw new AmazonClientException("Couldn't wait for all downloads to be queued");
        }

        synchronized(b) {
            // For example, one download completes while others still run. The monitor is not done,
            // so the whole stays InProgress instead of turning Completed.
            if  (b.getState() == state || b.isDone()) {
                return;
            }

            if (state == Transfer.TransferState.InProgress) {
                b.setState(state);
            } else {
                if(b.getMonitor().isDone()) {
                    b.collateFinalState();
                } else {
                    b.setState(Transfer.TransferState.InProgress);
                }
            }
        }
    }
}
