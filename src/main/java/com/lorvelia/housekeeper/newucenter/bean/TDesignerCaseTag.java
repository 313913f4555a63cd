/*
 * One style tag with its display name and its case count as a string.
 */
package com.lorvelia.housekeeper.newucenter.bean;

public class TDesignerCaseTag {

  public String styleTag;
  public String styleTagName;
  public String num;
}
