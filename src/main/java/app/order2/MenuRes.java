package app.order2;

/**
 * Menu resource ids.
 */
public final class MenuRes  {
    /**
     * Inlined at compile time, so callers must be rebuilt when this id changes.
     */
    public static final int menu_direction = 2131623946;

}
