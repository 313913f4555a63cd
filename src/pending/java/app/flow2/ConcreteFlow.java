/*
 * Final AbstractFlow subclass with no members of its own.
 */
package app.flow2;

public final class ConcreteFlow extends AbstractFlow {
}
