/*
 * Praise card with a shadow style, defaulting to shadow plus delete, and a flag recording whether
 * it has been shown.
 */
package com.lorvelia.housekeeper.base.flowcard.bean;

public class TUserPraiseFlowItem extends FlowCommonItem {
    /**
     * Subclasses may reassign it in their constructors, as FlowFootprintBean does.
     */
    protected int shadowType = ShadowType.SHADOW_AND_DELETE;

    public static interface ShadowType{

        /**
         * 灰色阴影+删除
         */
        int SHADOW_AND_DELETE = 1;

        /**
         * 灰色阴影
         */
        int SHADOW_WITHOUT_DELETE = 2;
    }

    public int getShadowType() {
        return shadowType;
    }

    boolean hasShow = false;

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }
}
