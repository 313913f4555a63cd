/*
 * Keeps the single app-wide PageStatusConfig that each wrapped view copies before its own settings
 * are applied. The static block fills in the common loading, multi-status, empty, no-network and
 * server-error layouts, icons and texts when the class is first loaded.
 */
package pagestatus2;

import android.view.View;

import androidx.annotation.Nullable;

import com.obtenor.tmui.common.R;

/**
 * 默认 PageStatus的配置
 */
public final class PageStatusDefaults {

    private static PageStatusConfig defaultConfig = new PageStatusConfig();

    public static View getDefaultStatusView() {
        return null;
    }

    public static PageStatusConfig getDefaultConfig() {
        return defaultConfig;
    }

    public static void setDefaultConfig(@Nullable  PageStatusConfig config) {
        // merge returns the same object, so this edits the shared default in place; configs
        // already copied from it keep their old values, and autoHide and animationType take the
        // passed config's values.
        defaultConfig = defaultConfig.merge(config);
    }

    static {
        // 公共的
        defaultConfig.setLoadLayout(R.layout.tmui_common_page_loading);
        defaultConfig.setTransLoadLayout(R.layout.tmui_common_page_loading_transparent);

        // 多布局统一控制
        defaultConfig.setMultiStatusLayout(R.layout.tmui_common_page_multi_status);
        // The empty and network-error pages use the same layout as the multi-status page.
        defaultConfig.setEmptyLayout(R.layout.tmui_common_page_multi_status);
        defaultConfig.setNetErrorLayout(R.layout.tmui_common_page_multi_status);

        // 空数据的
        defaultConfig.setEmptyIcon(R.drawable.tmui_base_icon_no_data);
        defaultConfig.setEmptyText("这里空空如也");
        defaultConfig.setEmptySubText("去其它地方逛逛吧");

        defaultConfig.setNoNetworkIcon(R.drawable.tmui_base_icon_no_internet);
        defaultConfig.setNetErrorText("网络正在开小差");
        defaultConfig.setReloadText("点击屏幕刷新一下吧");

        // 服务器错误
        defaultConfig.setErrorIcon(R.drawable.tmui_base_icon_no_data);
        defaultConfig.setServiceErrorText("服务器开小差了");
        defaultConfig.setRetryText("请稍后再重试");
    }
}
