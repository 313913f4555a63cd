/*
 * Plain holder of five public string fields, first through fifth.
 */
package com.lorvelia.housekeeper.assign.entity;

public class TextHolder {

  public String first;
  public String second;
  public String third;
  public String fourth;
  public String fifth;

}
