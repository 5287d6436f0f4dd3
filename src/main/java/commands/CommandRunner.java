package commands;

/**
 * Holder of the command type that the shared callback adapters implement (app/listeners). Written
 * from those callers.
 */
public final class CommandRunner {
    private CommandRunner() {
    }

    /** A command run for its effect; its value may be null. */
    public interface Command {
        Object execute();
    }
}
