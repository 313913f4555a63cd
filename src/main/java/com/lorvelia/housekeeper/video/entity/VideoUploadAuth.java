/*
 * Holds four values for one video upload: a third-party video id, an upload address, an upload
 * auth value and a local int video id. Plain getters and setters expose each value, and the class
 * extends TBaseEntity.
 */
package com.lorvelia.housekeeper.video.entity;

import com.lorvelia.api.entity.base.TBaseEntity;

public class VideoUploadAuth extends TBaseEntity {
   private String supplierVideoId; //第三方视频ID
   private String uploadAddress;   //上传地址
   private String uploadAuth;      //上传认证
   private int    videoId;         //本地视频ID

   public String getSupplierVideoId() {
      return supplierVideoId;
   }

   public String getUploadAddress() {
      return uploadAddress;
   }

   public String getUploadAuth() {
      return uploadAuth;
   }

   public int getVideoId() {
      return videoId;
   }

   public void setSupplierVideoId(String supplierVideoId) {
      this.supplierVideoId = supplierVideoId;
   }

   public void setUploadAddress(String uploadAddress) {
      this.uploadAddress = uploadAddress;
   }

   public void setUploadAuth(String uploadAuth) {
      this.uploadAuth = uploadAuth;
   }

   public void setVideoId(int videoId) {
      this.videoId = videoId;
   }

   /**
    * Prints all four fields, with the three strings wrapped in single quotes; a null string prints
    * as 'null'.
    */
   @Override
   public String toString() {
      return "VideoUploadAuth{" +
              "supplierVideoId='" + supplierVideoId + '\'' +
              ", uploadAddress='" + uploadAddress + '\'' +
              ", uploadAuth='" + uploadAuth + '\'' +
              ", videoId=" + videoId +
              '}';
   }
}
