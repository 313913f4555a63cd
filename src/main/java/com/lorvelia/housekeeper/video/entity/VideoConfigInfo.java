/*
 * Holds video configuration as a list of label wrappers and a list of video types, and extends
 * TBaseEntity. Unlike the tag map bean, both lists have no default and stay null until set.
 */
package com.lorvelia.housekeeper.video.entity;

import com.lorvelia.api.entity.base.TBaseEntity;

import java.util.List;

public class VideoConfigInfo extends TBaseEntity {

   private List<LabelWrapper> tags;//标签
   
   private List<VideoType> videoTypes;//视频类型

   public List<LabelWrapper> getTags() {
      return tags;
   }

   public List<VideoType> getVideoTypes() {
      return videoTypes;
   }

   public void setTags(List<LabelWrapper> tags) {
      this.tags = tags;
   }

   public void setVideoTypes(List<VideoType> videoTypes) {
      this.videoTypes = videoTypes;
   }

   /**
    * A plain static nested class that does not implement Serializable, holding a code, a type name
    * and an int list type.
    */
   public static class VideoType{
      private String wholeCode;//code展开码
      private int listType;
      private String typeName;//类型

      public int getListType() {
         return listType;
      }

      public String getTypeName() {
         return typeName;
      }

      public String getWholeCode() {
         return wholeCode;
      }

      public void setListType(int listType) {
         this.listType = listType;
      }

      public void setTypeName(String typeName) {
         this.typeName = typeName;
      }

      public void setWholeCode(String wholeCode) {
         this.wholeCode = wholeCode;
      }
   }




}
