package event;

/**
 * Posted when a whole-house custom order is placed, so that the custom-house page and its project
 * lists reload.
 */
public class CustomHouseRefreshEvent {
}
