package app.lifecycle;

/**
 * Something that can be shut down and asked whether it has been. Written from its implementation
 * (OrderHelper).
 */
public interface Shutdownable {
    boolean isShutdown();

    void shutdown();
}
