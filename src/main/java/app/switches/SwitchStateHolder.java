package app.switches;

/**
 * A two-valued switch state (written from its caller, DeferredUiTask): each current value is the
 * enabled or the disabled one of its pair, and the listener hears each change of the enabled flag.
 */
public final class SwitchStateHolder {
    public final State state;
    public final Listener listener;

    public SwitchStateHolder(State state, Listener listener) {
        this.state = state;
        this.listener = listener;
    }

    public interface Listener {
        void onEnabledChanged(boolean enabled);
    }

    /** The current values and the pairs they are taken from; read and written under its own lock. */
    public static final class State {
        public int primary;
        public int secondary;
        public final int enabledPrimary;
        public final int disabledPrimary;
        public final int enabledSecondary;
        public final int disabledSecondary;

        public State(int enabledPrimary, int disabledPrimary, int enabledSecondary, int disabledSecondary) {
            this.enabledPrimary = enabledPrimary;
            this.disabledPrimary = disabledPrimary;
            this.enabledSecondary = enabledSecondary;
            this.disabledSecondary = disabledSecondary;
            this.primary = enabledPrimary;
            this.secondary = enabledSecondary;
        }
    }
}
