/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.lorvelia.housekeeper.base.entity;

public class TPhotoTap {
}
