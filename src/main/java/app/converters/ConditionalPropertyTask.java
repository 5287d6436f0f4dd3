/*
 * Runnable that passes a conditional user property through its owning proxy to the proxy's
 * measurement service, or logs an error if no service is present. Run reads the service when it
 * executes, requires the stored zzq value to be non-null, sends it, and then calls onDataSent on
 * the proxy.
 */
package app.converters;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

import validation.Checks;

public final  class ConditionalPropertyTask implements Runnable {

    public final FilterOrdersSettingsEntityProxy    owner;
    public final zzq                                params;
    public final boolean                            sendFlag;
    public final zzac extra;

    public ConditionalPropertyTask(FilterOrdersSettingsEntityProxy filterOrdersSettingsEntityProxy, zzq params, boolean sendFlag, zzac zzacVar) {
        this.owner =  filterOrdersSettingsEntityProxy;
        this.params   = params;
        this.sendFlag = sendFlag;
        this.extra    = zzacVar;
    }


    @Override
    public final void run() {
        FilterOrdersSettingsEntityProxy    proxy        = this.owner;
        MeasurementService                   apiRequest   = proxy.service;
        if (apiRequest == null) {
             MeasurementLogger log      = ((AnalyticsRuntime) proxy.b).logger;
             AnalyticsRuntime.checkInitialized(log);
            log.errorChannel.log("Discarding data. Failed to send conditional user property to service");
        }
        else {
            zzq    sourceRequests   = this.params;
            Checks.checkNotNull(sourceRequests);
            // A true sendFlag sends null in place of extra. onDataSent runs only after
            // sendToService returns normally.
            proxy.sendToService(apiRequest, sendFlag ? null : extra, sourceRequests);
            proxy.onDataSent();
        }
    }


}
