/*
 * A THousePic whose getItemType returns 2 instead of 1, so multi-type adapters give it its own
 * view type.
 */
package com.lorvelia.housekeeper.assign.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class THousePicNoticeItem extends THousePic implements Serializable, MultiItemEntity {

  @Override
  public int getItemType() {
    return 2;
  }

}
