/*
 * Concrete AbstractSink subclass that adds nothing to the inherited behavior.
 */
package app.flow2;

class AbstractSinkImpl extends AbstractSink {
}
