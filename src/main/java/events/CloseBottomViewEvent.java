package events;

/**
 * Asks the PK page to close its bottom sheet (posted once the claim request for a PK plan has an
 * answer).
 */
public class CloseBottomViewEvent {
}
