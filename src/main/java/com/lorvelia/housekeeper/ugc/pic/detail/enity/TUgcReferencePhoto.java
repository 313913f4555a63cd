/*
 * Groups reference-photo types: TUgcReferencePhotoItemBean is one list row of type
 * TYPE_REFERENCE_PHOTO_LIST wrapping a list of photo beans. The outer class has no fields of its
 * own.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.enity;

import java.io.Serializable;
import java.util.List;

public class TUgcReferencePhoto implements Serializable {

    public static class TUgcReferencePhotoListBean implements Serializable{
        public String id;
        public String picPath;
        public String smallPicPath;

        public boolean isReported = false;
    }

    public static class TUgcReferencePhotoItemBean extends TUgcPicDetailItemType {

        public List<TUgcReferencePhotoListBean> referencePhotoList;

        @Override
        public int getType() {
            return TYPE_REFERENCE_PHOTO_LIST;
        }
    }
}
