/*
 * Declares an empty interface; implementing it adds no methods.
 */
package com.obtenor.tmui.common.filter;

public interface FilterMarker {}
