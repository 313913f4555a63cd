package event;

/**
 * Asks the company detail page to show the tab that a route names (a comment filter, a service of
 * the title bar, a designer): the tab's route, and optionally the item to pick in it, with the
 * filter's position and type.
 */
public class CommentEvent2 {

    private final String route;
    public String itemId;
    public int position;
    public String type;

    public CommentEvent2(String route) {
        this.route = route;
    }

    public String getTabUrl() {
        return route;
    }
}
