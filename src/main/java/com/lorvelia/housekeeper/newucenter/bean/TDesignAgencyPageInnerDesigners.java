/*
 * Serializable payload for a design agency page: designers with avatar, name, experience and tags,
 * boards each with a name and detail URL, and an upper-right image with its target URL and report
 * value.
 */
package com.lorvelia.housekeeper.newucenter.bean;

import java.io.Serializable;
import java.util.List;

public class TDesignAgencyPageInnerDesigners implements Serializable {

  public List<DesignerListBean> designerList;

  public List<BoardListBean> boardList;

  public String upperRightImgReport;
  public String upperRightImgTargetUrl;
  public String upperRightImg;

  public static class DesignerListBean implements Serializable {

    public int accountId;
    public String headUrl;
    public String name;
    public String workExperiment;
    public List<String> tagList;
  }

  public static class BoardListBean implements Serializable {

    public String boardDetailUrl;
    public String boardName;
  }
}
