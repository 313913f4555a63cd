package com.lorvelia.housekeeper.base.entity;

/**
 * 图片长按
 */
public class TPhotoLongPress {
}
