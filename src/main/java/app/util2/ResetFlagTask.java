/*
 * Runnable that sets the shared shown flag of SuspendedToast back to false.
 */
package app.util2;

public final class ResetFlagTask implements Runnable {
    @Override
    public void run() {
        SuspendedToast.INSTANCE.getShown().set(false);
    }
}
