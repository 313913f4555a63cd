package app.model;

/**
 * Posted on the event bus once the launch config has loaded from the fallback domain.
 */
public class FallbackDomainEvent {
}
