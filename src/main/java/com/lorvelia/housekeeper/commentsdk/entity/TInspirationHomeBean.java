/*
 * Groups three TInspirationLibraryBean lists and a total; each list starts empty rather than null,
 * so callers can add to it without a null check.
 */
package com.lorvelia.housekeeper.commentsdk.entity;

import java.util.ArrayList;
import java.util.List;

public class TInspirationHomeBean {

  public List<TInspirationLibraryBean> myCreate = new ArrayList<>();
  public List<TInspirationLibraryBean> myCollect = new ArrayList<>();
  public List<TInspirationLibraryBean> myRecommend = new ArrayList<>();
  public int total = 0;

}
