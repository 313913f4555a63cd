/*
 * House picture card built from a name and a picture URL. getContent returns a new empty content
 * object on each call, and getStyle always returns 109.
 */
package com.lorvelia.housekeeper.base.flowcard.bean;

public class THousePic extends FlowItem {

    public THousePic(String name, String picUrl) {
        this.name = name;
        this.picUrl = picUrl;
    }

    public String name;
    public String picUrl;
    public long id;

    @Override
    public FlowContentBean getContent() {
        return new THomeFlowBean.FlowHomeContent();
    }

    @Override
    public int getStyle() {
        return 109;
    }
}
