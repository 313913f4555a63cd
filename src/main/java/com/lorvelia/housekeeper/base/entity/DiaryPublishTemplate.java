/*
 * A diary template row for a multi-type list, holding a title, a template string, a shown flag and
 * a list of stencils, each with an icon, a guide and text.
 */
package com.lorvelia.housekeeper.base.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.api.entity.base.TBaseEntity;

import java.util.ArrayList;
import java.util.List;

//装修记录图标
public class DiaryPublishTemplate extends TBaseEntity implements MultiItemEntity {

    public static final int TYPE_TEMPLATE_TITLE = 153;
    public static final int TYPE_TEMPLATE_STENCIL = 152;//模板

    public String title;
    public List<PublishTemplateStencil> stencils;
    public int mItemType;       //判断是否为标题

    public String templateStr;
    public boolean hasShow; //当前数据是否显示过

    @Override
    public int getItemType() {
        // Returns TYPE_TEMPLATE_STENCIL for every instance; the value of mItemType is not read
        // here.
        return TYPE_TEMPLATE_STENCIL;
    }

    /**
     * Appends a single stencil, creating the list on the first call, so repeated calls add to the
     * list and never replace it.
     */
    public void setStencils(PublishTemplateStencil stencils) {
        if (this.stencils == null)
            this.stencils = new ArrayList<>();
        this.stencils.add(stencils);
    }

    public static class PublishTemplateStencil extends TBaseEntity {
        public String stencilIcon;
        public String stencilGuide;
        public String stencilText;

        public String getTemplateItemStr() {
            // Plain concatenation of icon and text; a null field shows up as the text "null".
            return stencilIcon + stencilText;
        }
    }


}
