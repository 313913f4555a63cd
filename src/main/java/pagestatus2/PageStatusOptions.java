package pagestatus2;

import android.view.View;

import androidx.annotation.Nullable;

public interface PageStatusOptions {

    /**
     * PageStatusConfig 的配置。
     *  默认 或者 继承 PageStatusDefaults.getDefaultConfig()
     * @return PageStatusConfig 配置
     */
    default PageStatusConfig onCreatePageStatusConfig(){
        // Returning null leaves only the global defaults, because merging null changes nothing.
        return null;
    }

    /**
     * pageStatus 的点击开关。
     *  决定 是否触发点击事件的回调
     * @return true:开启点击事件
     */
    default boolean pageStatusClickEnable() {
        return true;
    }

    /**
     * pageStatus 的开关
     * @return true:开启状态页的功能
     */
    default boolean pageStatusEnable() {
        return true;
    }

    /**
     * 设置页面的根布局View，可以使用其他View作为根布局
     *  如果不设置就是自己的控件
     * @return View
     */
    @Nullable
    default View getPageStatusRootView() {
        // When this returns null, bind falls back to the object passed to it.
        return null;
    }

    /**
     * 重试 该管理器重试的状态有哪些
     * @return true: 管理
     */
    default boolean isRetryStatus(int status) {
        // 网络错误 或 没有网络
        return status == 5
                || status == 4;
    }

}
