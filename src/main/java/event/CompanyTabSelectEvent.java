package event;

/**
 * Asks the company detail page to show the tab that a route names (a comment filter, a service of
 * the title bar, a designer): the tab's route, and optionally the filter to pick in it (its
 * position and name).
 */
public class CompanyTabSelectEvent {

    private final String route;
    public String itemId;
    public int itemType;

    public CompanyTabSelectEvent(String route) {
        this.route = route;
    }

    public String getTabUrl() {
        return route;
    }
}
