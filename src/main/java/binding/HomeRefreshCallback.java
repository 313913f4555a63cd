package binding;

/**
 * Told when the home page is pulled to refresh; each home card hands out one that reloads its part.
 */
public interface HomeRefreshCallback {
    void onRefresh();
}
