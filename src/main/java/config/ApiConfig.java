package config;

/**
 * The start of the app's page-builder links (scheme and host): a link made of it and a route path
 * names a page that the centre tab builds in place (see CenterContainerFragment's StatusInfo).
 */
public final class ApiConfig {

    public static final String BASE_URL = "to8to://tbtbuilder";

    private ApiConfig() {
    }
}
