/*
 * Praise-style card whose constructor switches it to the shadow-only style.
 */
package com.lorvelia.housekeeper.base.flowcard.bean;

/**
 * 足迹卡片，只显示灰色阴影
 */
public class FlowFootprintBean extends TUserPraiseFlowItem {

    public FlowFootprintBean() {
        super();
        shadowType = ShadowType.SHADOW_WITHOUT_DELETE;
    }
}
