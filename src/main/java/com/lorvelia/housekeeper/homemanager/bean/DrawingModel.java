/*
 * Nests the drawing list response as groups, each with a drawing type and its files, plus a bean
 * for a new drawing. Lists start empty rather than null.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import java.util.ArrayList;
import java.util.List;

public class DrawingModel {
    public static class DrawingListBean {
        public List<DrawingListItemBean> drawingList = new ArrayList<>();
    }

    public static class DrawingListItemBean {
        public int drawingType; //户型图 装修平面图
        public List<DrawingListInfoBean> fileList = new ArrayList<>();
    }

    public static class DrawingListInfoBean {
        public int id;
        public int fileType; //0为图片 1为PDF
        public String fileName;
        public String filePath;
        public String fileCover;

        public boolean isPdf() {
            return fileType == 1;
        }
    }

    /**
     * 创建户型图实体
     */
    public static class DrawingCreateBean {
        public int fileType; //0为图片 1为PDF
        public String fileName;
        public String filePath;
        public String fileCover;

        public void setPdfType() {
            fileType = 1;
        }

        public void setImageType() {
            fileType = 0;
        }

        /**
         * Call setPdfType or setImageType first: fileType starts at 0, so without either the file
         * path is also used as the cover. For a PDF the given cover is kept; otherwise the cover
         * argument is ignored.
         */
        public void setData(String filePath, String fileCover) {
            this.filePath = filePath;
            if (fileType == 1) {
                this.fileCover = fileCover;
            } else {
                this.fileCover = filePath;
            }
        }
    }
}
