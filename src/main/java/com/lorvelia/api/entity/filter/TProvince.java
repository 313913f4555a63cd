/*
 * Declares a type with no fields or methods.
 */
package com.lorvelia.api.entity.filter;

public class TProvince {
}
