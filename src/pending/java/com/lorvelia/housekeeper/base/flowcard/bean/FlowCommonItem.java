package com.lorvelia.housekeeper.base.flowcard.bean;

/**
 * The plain feed card: a FlowItem whose content is a FlowContentBean.
 */
public class FlowCommonItem extends FlowItem {

    private FlowContentBean content;

    @Override
    public FlowContentBean getContent() {
        if (content == null) {
            content = new FlowContentBean();
        }
        return content;
    }
}
