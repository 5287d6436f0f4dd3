package app.components;

/**
 * Hands out the instances a component factory depends on, looked up by their type. Written from
 * its callers (LibraryVersionComponent, OrderHelper).
 */
public interface DependencyContainer {
    <T> T get(Class<T> type);
}
