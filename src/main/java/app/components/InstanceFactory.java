package app.components;

/**
 * Creates a component's instance from the dependencies the container holds. Written from its
 * implementations (LibraryVersionComponent, LibraryVersionComponents, OrderHelper).
 */
public interface InstanceFactory {
    Object create(DependencyContainer container);
}
