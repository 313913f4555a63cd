/*
 * Declares an empty final class that holds no fields, methods or behavior.
 */
package com.lorvelia.housekeeper.base.flowcard.bean;

public final class FlowCardPlaceholderB {
}
