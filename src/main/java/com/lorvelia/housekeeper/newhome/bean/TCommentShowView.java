/*
 * Holds a showFlag, a Gson JsonArray of model names and a list of
 * DiaryPublishTemplate.PublishTemplateStencil entries; subModelInfoVOList has a getter but no
 * setter here. The nested ItemComment pairs a title with a start string and keeps a float parsed
 * from it.
 */
package com.lorvelia.housekeeper.newhome.bean;

import com.google.gson.JsonArray;
import com.lorvelia.housekeeper.base.entity.DiaryPublishTemplate;

import java.util.List;

public class TCommentShowView {
    private boolean showFlag;
    private JsonArray modelNameList;
    private List<DiaryPublishTemplate.PublishTemplateStencil> subModelInfoVOList;

    public JsonArray getModelNameList() {
        return modelNameList;
    }

    public List<DiaryPublishTemplate.PublishTemplateStencil> getSubModelInfoVOList() {
        return subModelInfoVOList;
    }

    public boolean isShowFlag() {
        return showFlag;
    }

    public void setModelNameList(JsonArray modelNameList) {
        this.modelNameList = modelNameList;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }
    public static class ItemComment{

        private String title;
        private String start;

        private float lastStart;

        /**
         * lastStart is parsed only here; a null or non-numeric start leaves it at 0, because the
         * exception is caught and ignored.
         */
        public ItemComment(String title, String start){

            this.title = title;
            this.start = start;

            try {
                lastStart = Float.parseFloat(start);
            }catch (Exception e){}
        }

        public float getLastStart() {
            return lastStart;
        }

        public String getStart() {
            return start;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Only the string changes; getLastStart keeps the value parsed in the constructor.
         */
        public void setStart(String start) {
            this.start = start;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
