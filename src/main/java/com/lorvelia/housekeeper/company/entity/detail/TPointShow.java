/*
 * Base class giving list entities two display flags for their UI state.
 */
package com.lorvelia.housekeeper.company.entity.detail;

/**
 * 记录节点是否展示有一些希望展示的。
 */
public class TPointShow {

    public boolean hasShowActivityBtn;//列表用到的对活动的点击。
    /**
     * Inherited by site, craft, warning and recommendation entities.
     */
    public boolean hasShow;
}
