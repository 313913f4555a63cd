/*
 * Declares an empty final class with no members.
 */
package com.lorvelia.housekeeper.base.web;

public final class WebPlaceholder {}
