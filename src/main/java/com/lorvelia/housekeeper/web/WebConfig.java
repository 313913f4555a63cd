/*
 * Declares an empty final class with no members.
 */
package com.lorvelia.housekeeper.web;

public final class WebConfig {
}
