package app.switches;

/** One pending change of a switch's enabled flag (written from its caller, DeferredUiTask). */
public final class SwitchStateUpdate {
    public final SwitchStateHolder holder;
    public final boolean enabled;

    public SwitchStateUpdate(SwitchStateHolder holder, boolean enabled) {
        this.holder = holder;
        this.enabled = enabled;
    }
}
