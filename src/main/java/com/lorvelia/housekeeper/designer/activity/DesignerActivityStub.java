/*
 * An empty, final class with no fields, constructors or methods.
 */
package com.lorvelia.housekeeper.designer.activity;

public final class DesignerActivityStub {
}
