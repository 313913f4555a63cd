/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorvelia.api.entity.update;

public class TTestBean {
}
