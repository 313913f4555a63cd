package app.model;

/**
 * Posted on the event bus when no app store on the device could open the app's store page.
 */
public class MarketMissingEvent {
}
