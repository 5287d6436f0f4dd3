/*
 * Function that posts each ApplicationStatus it receives to the default EventBus, wrapped in a
 * TrialEvent, and returns Unit.
 */
package app.trial;

import org.greenrobot.eventbus.EventBus;
import app.subscription.ApplicationStatus;
import app.trial.model.TrialEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrialEventForwarder implements Function1 {
    public final TrialManager trialController;

    public TrialEventForwarder(TrialManager trialManager) {
        this.trialController = trialManager;
    }

    @Override
    public final Object invoke(Object obj) {
        ApplicationStatus applicationStatus = (ApplicationStatus) obj;
        this.trialController.getClass();
        // A new TrialEvent is built for every call, so each status update reaches every subscriber
        // on the default bus.
        EventBus.getDefault().post(new TrialEvent(applicationStatus));
        return Unit.INSTANCE;
    }
}
