package event;

/**
 * Posted when a withdrawal succeeds, so that the custom-house page reloads its subsidy balance.
 */
public class WithdrawSuccessEvent {
}
