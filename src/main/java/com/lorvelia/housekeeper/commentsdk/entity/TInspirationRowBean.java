/*
 * Generic holder for one value of type T in a public field.
 */
package com.lorvelia.housekeeper.commentsdk.entity;

public class TInspirationRowBean<T> {
    public T listInfo;
}
