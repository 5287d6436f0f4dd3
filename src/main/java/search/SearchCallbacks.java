package search;

/**
 * Search side of a list screen with a search toolbar: opening and closing the search, and reading
 * or setting its query. Written from its implementation, the discount coupons list screen.
 */
public interface SearchCallbacks {
    void onSearchOpened();

    void onSearchClosed();

    String getSearchQuery();

    void setSearchQuery(String query);

    boolean isSearchOpened();
}
