/*
 * Carries video tag groups and video type entries as two lists that both start empty. Tag groups a
 * type name with TagType entries, each pairing a tag name with a code. VideoType pairs a type name
 * and code with an int list type. The getters return the stored lists themselves, and the setters
 * replace them.
 */
package com.lorvelia.housekeeper.video.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TVideoTagMapBean implements Serializable {

   private List<Tag> tags = new ArrayList<>();
   private List<VideoType> videoTypes = new ArrayList<>();

   public List<Tag> getTags() {
      return tags;
   }

   public List<VideoType> getVideoTypes() {
      return videoTypes;
   }

   /**
    * Replaces the list reference rather than copying it; passing null makes getTags return null.
    */
   public void setTags(List<Tag> tags) {
      this.tags = tags;
   }

   public void setVideoTypes(List<VideoType> videoTypes) {
      this.videoTypes = videoTypes;
   }

   public static class Tag implements Serializable {
      private String            typeName;
      /**
       * Has no default, so getTypeList returns null until a list is set.
       */
      private List<TagType>     typeList;

      public List<TagType> getTypeList() {
         return typeList;
      }

      public String getTypeName() {
         return typeName;
      }

      public void setTypeList(List<TagType> typeList) {
         this.typeList = typeList;
      }

      public void setTypeName(String typeName) {
         this.typeName = typeName;
      }
   }

   public static class TagType implements Serializable {
      private String wholeCode;
      private String tagName;

      public String getTagName() {
         return tagName;
      }

      public String getWholeCode() {
         return wholeCode;
      }

      public void setTagName(String tagName) {
         this.tagName = tagName;
      }

      public void setWholeCode(String wholeCode) {
         this.wholeCode = wholeCode;
      }
   }

   /**
    * Same three fields as VideoConfigInfo.VideoType, but a separate class that is Serializable.
    */
   public static class VideoType implements Serializable {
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
