/*
 * Runs one of two deferred UI actions chosen by kind. One calls showOverlappingViewDelayed on a
 * fulfillment statuses list fragment's card widget. The other applies an enabled flag to a switch
 * state holder and notifies its listener. Target and kind are fixed at construction.
 */
package app.ui.tasks;

import com.ecwid.android.fulfillmentstatuses.list.view.FulfillmentStatusesListFragment;
import com.ecwid.android.general.base.BaseCardWidget;

import app.switches.SwitchStateHolder;
import app.switches.SwitchStateUpdate;

public final class DeferredUiTask implements Runnable {
    public DeferredUiTask(Object target, int kind) {
        this.kind = kind;

        this.target = target;
    }

    public final Object target;
    // 0: target is a FulfillmentStatusesListFragment; any other value: a SwitchStateUpdate.
    public final int kind;

    @Override public void run() {
        switch (kind) {
            case 0: {
                FulfillmentStatusesListFragment fulfillmentStatusesListFragment = (FulfillmentStatusesListFragment) target;
                BaseCardWidget cardWidget = fulfillmentStatusesListFragment.cardWidget;
                cardWidget.showOverlappingViewDelayed();
                break;
            }

            default: {
                // Every non-zero kind, not only 1, takes this branch. The cast throws
                // ClassCastException if target is not a SwitchStateUpdate.
                SwitchStateUpdate switchStateUpdate = (SwitchStateUpdate) target;
                SwitchStateHolder holder = switchStateUpdate.holder;
                boolean enabled = switchStateUpdate.enabled;
                SwitchStateHolder.State state = holder.state;

                // Both current values are switched under the state's lock.
                synchronized (state) {
                    // With enabled true, primary takes enabledPrimary and secondary takes
                    // enabledSecondary; with false, both take the disabled values. Readers that
                    // lock state never see a mixed pair.
                    state.primary = enabled ? state.enabledPrimary : state.disabledPrimary;
                    state.secondary = enabled ? state.enabledSecondary : state.disabledSecondary;
                }
                // The listener runs after the lock is released, on whichever thread runs this
                // task.
                holder.listener.onEnabledChanged(enabled);
                break;
            }
        }
    }
}
