package route;

/**
 * The start of the app's own route links (scheme and host; the route's path follows).
 */
public final class RouteConfig {

    public static final String ROUTE_PREFIX = "to8to://tbtrouter";

    private RouteConfig() {
    }
}
