/*
 * Concrete AbstractSource subclass that adds nothing to the inherited behavior.
 */
package app.flow2;

class AbstractSourceImpl extends AbstractSource {
}
