/*
 * Combines the option, shortcut, click and container interfaces into one host contract whose
 * defaults forward each view lookup and status switch to the PageStatusManager the host returns.
 * When getTMUIPageStatusManager returns null, the lookups return null and showCustomStatusView
 * does nothing, so a host may call them before its manager exists.
 */
package pagestatus2;

import android.view.View;

import androidx.annotation.Nullable;

public interface LoadViewHost extends
        PageStatusOptions,
        PageStatusShortcuts,
        PageStatusClickListener,
        PageStatusContainer {

    PageStatusManager getTMUIPageStatusManager();

    @Override
    @Nullable
    default View findViewByStatusAndId(int status, int id){
        PageStatusManager manager = getTMUIPageStatusManager();
        if(manager != null){
            return manager.findViewByStatusAndId(status, id);
        }
        return null;
    }

    /**
     * 获取原页面内容的View（除去额外状态页的子View）
     *
     * @return 原页面内容的View
     */
    @Nullable
    default View getBackView() {
        PageStatusManager manager = getTMUIPageStatusManager();
        if(manager != null){
            return manager.getBackView();
        }
        return null;
    }

    /**
     * 获取状态页的View，通过状态id
     *
     * @param statusId 状态id
     * @return 状态页的View
     */
    @Nullable
    default View getStatusView(int statusId) {
        PageStatusManager manager = getTMUIPageStatusManager();
        if(manager != null){
            return manager.getStatusView(statusId);
        }
        return null;
    }

    @Override
    default void showCustomStatusView(int status){
        PageStatusManager manager = getTMUIPageStatusManager();
        if (manager != null) {
            // Goes through showStatus, so asking again for the status already shown is ignored by
            // the manager; every shortcut such as showLoadView arrives here.
            manager.showStatus(status);
        }
    }
}
