/*
 * A flow item whose content is a TPrettyPicContent.
 */
package com.lorvelia.housekeeper.ugc.pic.entity;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;

import java.io.Serializable;

public class TPrettyPicFlow extends FlowCommonItem implements Serializable {
   private TPrettyPicContent content;


    public void setContent(TPrettyPicContent content) {
        this.content = content;
    }

    /**
     * Never returns null. A missing content is replaced by an empty TPrettyPicContent, which is
     * then stored for later calls.
     */
    @Override
    public TPrettyPicContent getContent() {
        if(content==null)
            content = new TPrettyPicContent();
        return content;
    }

}
