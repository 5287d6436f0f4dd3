/*
 * Resolves a future by turning the torch on or off: when the adapter supplies a completer, it
 * passes the completer and the requested state to an EnableTorchTask on the torch control's
 * executor.
 */
package camera;

import java.util.concurrent.Executor;

import futures.FutureAdapter;

public final class EnableTorchResolver implements FutureAdapter.Resolver {
    public final TorchControl torchControl;
    public final boolean enabled;

    public EnableTorchResolver(TorchControl torchControl, boolean enabled) {
        this.torchControl = torchControl;
        this.enabled = enabled;
    }

    @Override
    public final String attachCompleter(FutureAdapter.Completer completer) {
        TorchControl torchControl = this.torchControl;
        // Throws NullPointerException right away if no torch control was given.
        torchControl.getClass();
        EnableTorchTask enableTorchTask = new EnableTorchTask(torchControl, completer, this.enabled);
        Executor executor = torchControl.mExecutor;
        executor.execute(enableTorchTask);
        return "enableTorch: " + this.enabled;
    }
}
