/*
 * Runnable that chooses its work by taskId. Id 0 has the measurement service's client queue a
 * ServiceCallbackTask for the request, using app metadata read at that moment. Every other id
 * passes the Task to a completion listener while holding the listener holder's lock.
 */
package app.converters;

import com.google.android.gms.internal.measurement.y0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzq;

import tasks.CompleteListenerHolder;
import com.google.android.gms.tasks.Task;
import tasks.TaskCompleteListener;

public final class TaskRunnable implements Runnable{
    public final int  taskId ;
    /**
     * Untyped so one class can carry both kinds of work. The runtime types of target and argument
     * must match taskId, or the casts in run throw ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public  TaskRunnable(int taskId,  Object target, Object params){
        this.taskId        = taskId ;
        this.target         = target;
        this.argument       = params;
    }


    @Override
    public final void run() {
        switch(taskId) {
            case 0:
                FilterOrdersSettingsEntityProxy client = ((AppMeasurementDynamiteService)target).a.getServiceClient();
                y0_2 request                    = ((y0_2)argument);

                // Both checks and the metadata read happen before anything is queued, and all of
                // them go through the same client.
                client.verifyWorkerThread();
                client.verifyInitialized();
                zzq appMetadata = client.getAppMetadata(false);
                        client.queueServiceTask(new ServiceCallbackTask(client, appMetadata, request));
                return;
            default:
                // The listener is read and called under the holder's lock, so code that changes
                // the field under the same lock cannot interleave with the call. A null listener
                // means nothing runs.
                synchronized (((CompleteListenerHolder)target).lock) {
                    TaskCompleteListener onCompleteListener = ((CompleteListenerHolder)target).listener;
                    if (onCompleteListener != null)
                        onCompleteListener.onComplete(((Task)argument));
                }
                return;
        }

    }

}
