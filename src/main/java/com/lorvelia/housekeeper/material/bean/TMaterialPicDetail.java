/*
 * Holds detail data for one material picture, made of the image, its author and the content it
 * came from. All fields are public and are read and written directly.
 */
package com.lorvelia.housekeeper.material.bean;

import com.lorvelia.api.entity.base.TIdentifyEntity;
import com.lorvelia.api.entity.locale.TPic;

import java.io.Serializable;

public class TMaterialPicDetail implements Serializable {
    public UserBean userInfo;
    public SourceBean sourceInfo;
    public TPic image;


    /**
     * Author of the picture. It inherits the TIdentifyEntity base.
     */
    public static class UserBean extends TIdentifyEntity{
        public int uid;
        public String authorName;
        public String authorAvatar;
        public int authorIdentity;
        public int followStatus;
    }

    /**
     * Where the picture appears, as business id, type and module code, with brand and content
     * links and their labels.
     */
    public static class SourceBean extends TIdentifyEntity{
        public int bizId ;
        public String bizType ;
        public String moduleCode ;
        public String brandUrl ;
        public String brandText ;
        public String contentUrl ;
        public String contentText ;
    }
}
