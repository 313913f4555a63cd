/*
 * Declares an empty class with no fields or methods.
 */
package com.lorvelia.housekeeper.commentsdk.entity;

public class TInspirationDetailCommBean {
}
