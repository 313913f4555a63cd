package event;

/**
 * Posted when a large (bank transfer) payment is confirmed, so that the open cashier page finishes
 * its payment flow.
 */
public class PaySuccessEvent {
}
