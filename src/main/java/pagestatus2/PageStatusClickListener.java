package pagestatus2;

import android.view.View;

public interface PageStatusClickListener {

    /**
     * 处理 at.pageStatusClickEnable() 为 true 的点击
     * @param status 状态类型
     * @param targetView 被点击的view
     *
     * @return true=已处理，不再执行后面的分发
     * */
    default boolean onStatusPageClick(int status, View targetView) {
        return false;
    }

    /**
     * 处理 重试 点击
     * @param status 状态类型
     *
     * @return true=已处理，不再执行后面的分发
     * */
    default boolean onRetryStatusClick(int status) {
        return false;
    }

    /**
     * 处理 根据类型 分别分发
     * */
    // 网络错误 页面 点击事件
    default void onNetErrorViewClick() {
    }

    // 没有网络 页面 点击事件
    default void onNoNetErrorViewClick() {
    }

    // 空数据 页面 点击事件
    default void onEmptyViewClick() {
    }

    // 新增的状态 点击event
    default void onCustomStatusViewClick(int status) {
    }

}
