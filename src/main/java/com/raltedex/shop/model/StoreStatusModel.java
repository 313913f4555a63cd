/*
 * Holds a store's status: a numeric store_status, its text form status_str, and a StatusArrayBean
 * block with a title, two descriptions and a list of ListBean rows, each with a title, content,
 * status, text, type and image. The outer class and both nested classes implement Serializable, so
 * the whole object graph can pass through Java serialization. Any field added to these classes
 * must itself be serializable or be marked transient.
 */
package com.raltedex.shop.model;

import com.raltedex.live.module.http.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StoreStatusModel extends BaseResponse implements Serializable {

    /**
     * store_status and status_str sit side by side, and nothing in this class keeps them in step.
     */
    private int store_status;
    private String status_str;
    private StatusArrayBean status_array;

    public int getStore_status() {
        return store_status;
    }

    public void setStore_status(int store_status) {
        this.store_status = store_status;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public StatusArrayBean getStatus_array() {
        return status_array;
    }

    public void setStatus_array(StatusArrayBean status_array) {
        this.status_array = status_array;
    }

    /**
     * Being static, it holds no reference to an enclosing StoreStatusModel, so it can be built or
     * serialized on its own.
     */
    public static class StatusArrayBean implements Serializable{
        private String title;
        private String additional_desc;
        private String privilege_desc;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAdditional_desc() {
            return additional_desc;
        }

        public void setAdditional_desc(String additional_desc) {
            this.additional_desc = additional_desc;
        }

        public String getPrivilege_desc() {
            return privilege_desc;
        }

        public void setPrivilege_desc(String privilege_desc) {
            this.privilege_desc = privilege_desc;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable{

            private String title;
            private String content;
            /**
             * Gson maps this field to the JSON key "status" instead of its field name, so renaming
             * statusX leaves the wire format alone, but editing the annotation changes it.
             */
            @SerializedName("status")
            private int statusX;
            /**
             * Like the outer class, each row pairs a numeric status with a status_str, and the two
             * are set independently.
             */
            private String status_str;
            private int type;
            private String img;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public String getStatus_str() {
                return status_str;
            }

            public void setStatus_str(String status_str) {
                this.status_str = status_str;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
