/*
 * Callback delivering a single int count to implementers through slideCount.
 */
package com.lorvelia.api.entity;

/**
 * 滑动事件作用的接口
 */
public interface TPrettySlideAction {
    void slideCount(int slideCount);
}
