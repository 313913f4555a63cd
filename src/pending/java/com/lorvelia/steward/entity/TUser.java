/*
 * An empty class with no fields or methods.
 */
package com.lorvelia.steward.entity;

public class TUser {
}
