/*
 * Wraps an Activity's content, a Fragment's view or a plain View in a TMUIPageStatusLayout, then
 * switches which status page that layout shows. create builds a manager and wraps once; bind also
 * reads a LoadViewHost's switches, root view and config, and routes status-page clicks back to
 * that host through dispatchClick. Each wrap copies the app-wide defaults and merges in the
 * caller's config. Only the first wrapped layout and its config are kept for status switches and
 * view lookups.
 */
package pagestatus2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obtenor.tmui.common.pagestatus.TMUIPageStatusLayout;

import java.util.HashMap;

/**
 * 给 activity fragment view 增加 状态页
 * <p>
 * 包含 支持传递 增加 新状态
 * 传递状态的控制页
 * <p>
 *
 */
public class PageStatusManager implements PageStatusContainer {

    /**
     * Stays null until a wrap succeeds; while it is null, every lookup returns null and
     * switchStatus only records the status.
     */
    private TMUIPageStatusLayout layout;                  //  第一个包装的状态布局
    private HashMap<Object, TMUIPageStatusLayout> layoutMap;

    private PageStatusConfig config;                  //  第一个包装时使用的配置
    private HashMap<Object, PageStatusConfig> configMap;

    /**
     * Starts at 0, so calling showStatus(0) on a fresh manager is ignored as an unchanged status.
     */
    private int currentStatus;   // 当前的status

    /**
     * The app-wide config that every wrapped view starts from (PageStatusDefaults').
     */
    public static void setConfig(@Nullable PageStatusConfig config) {
        PageStatusDefaults.setDefaultConfig(config);
    }

    public static PageStatusManager create(Object view, @Nullable PageStatusConfig config) {
        PageStatusManager manager = new PageStatusManager();
        manager.wrapView(view, config);
        return manager;
    }

    @Nullable
    public static PageStatusManager bind(LoadViewHost act, Object view) {
        // Returns null when there is no host or the host turns the feature off.
        if (act == null || !act.pageStatusEnable()) {
            return null;
        }
        View rootView = act.getPageStatusRootView();
        if (rootView == null && view == null) {
            return null;
        }
        // A root view from the host takes priority; otherwise a View argument is wrapped directly,
        // and an Activity or Fragment argument is passed on unchanged.
        if (rootView == null && view instanceof View) {
            rootView = (View) view;
        }
        PageStatusManager pageStatusManager
                = create(rootView != null ? rootView : view, act.onCreatePageStatusConfig());
        // This is the first wrapped view's config, the same object handed to its status layout, so
        // setting the listener after create still reaches that layout; it is null when the wrap
        // stopped early.
        PageStatusConfig config = pageStatusManager.config;
        // 点击的事件监听
        if (config != null && act.pageStatusClickEnable()) {
            config.setOnStatusClickListener((int status, View targetView) -> dispatchClick(act, status, targetView));
        }
        return pageStatusManager;
    }

    private static void dispatchClick(LoadViewHost act, int status, View targetView) {
        PageStatusDefaults.getDefaultStatusView();
        // 首先判断是否被处理
        if (act.onStatusPageClick(status, targetView)) {
            return;
        }
        // 重试状态的处理
        boolean isConsume = act.isRetryStatus(status);
        if (isConsume && act.onRetryStatusClick(status)) {
            return;
        }

        // 网络错误
        if (status == 5) {
            act.onNetErrorViewClick();
        } else {
            // 没有网络
            if (status == 4) {
                act.onNoNetErrorViewClick();
            } else if (status == 3) {
                // 空数据
                act.onEmptyViewClick();
            } else {
                // Every status other than 3, 4 and 5, including the loading and normal numbers 1,
                // 2 and 6, goes to the custom callback.
                act.onCustomStatusViewClick(status);
            }
        }
    }

    public void wrapView(Object view, @Nullable PageStatusConfig config) {
        // The defaults are copied first so that the merge below never edits the shared default;
        // merging the caller's config then overrides the values it has set and always replaces
        // autoHide and animationType.
        PageStatusConfig mergeConfig = new PageStatusConfig(PageStatusDefaults.getDefaultConfig());
        mergeConfig.merge(config);

        ViewGroup parent = null;
        Context context = null;
        if (view instanceof Activity) {
            Activity activity = (Activity) view;
            context = activity;
            parent = activity.findViewById(android.R.id.content);
        } else if (view instanceof Fragment) {
            Fragment fragment = ((Fragment) view);
            context = fragment.getActivity();
            if (fragment.getView() != null) {
                parent = (ViewGroup) fragment.getView().getParent();
            }
        } else if (view instanceof View) {
            parent = (ViewGroup) ((View) view).getParent();
            context = ((View) view).getContext();
        } else {
            Log.e("TPageStatusManager", "the argument's type must be Fragment or Activity or View");
        }
        // An unsupported type, a Fragment that has no view yet, or a View with no parent leaves
        // the manager unchanged.
        if (parent == null) {
            return;
        }
        if (context == null) {
            return;
        }
        // 找到原内容在父布局中的位置
        int position = 0;
        int childCount = parent.getChildCount();
        View oldContent = null;
        // A View is wrapped at its own index in the parent; for an Activity or Fragment, the
        // parent's first child is wrapped.
        if (view instanceof View) {
            oldContent = (View) view;
            for (int index = 0; index < childCount; index++) {
                if (parent.getChildAt(index) == oldContent) {
                    position = index;
                    break;
                }
            }
        } else {
            oldContent = parent.getChildAt(position);
        }
        if (oldContent == null) {
            return;
        }

        // The content is detached before the status layout takes its index and layout params, so
        // the replacement sits exactly where the content was; the content is then handed to the
        // status layout.
        parent.removeView(oldContent);
        TMUIPageStatusLayout statusLayout = new TMUIPageStatusLayout(context);
        parent.addView(statusLayout, position, oldContent.getLayoutParams());
        statusLayout.setPageStatusConfig(mergeConfig);
        statusLayout.setContentView(oldContent);

        // Later wraps do not replace the first layout or config; they are only recorded in the
        // maps, keyed by the wrapped object, and wrapping the same object again overwrites its
        // entries.
        if (layout == null) {
            layout = statusLayout;
        }
        if (layoutMap == null) {
            layoutMap = new HashMap<>();
        }
        if (this.config == null) {
            this.config = mergeConfig;
        }
        if (configMap == null) {
            configMap = new HashMap<>();
        }

        layoutMap.put(view, statusLayout);
        configMap.put(view, mergeConfig);
    }

    /**
     * 切换状态
     * @param status 传入可管理的状态
     */
    public void showStatus(int status) {
        switchStatus(status, null);
    }

    @Nullable
    @Override
    public View findViewByStatusAndId(int status, int lId) {
        if (layout != null) {
            return layout.findViewByStatusAndId(status, lId);
        }
        return null;
    }

    /**
     * 切换状态
     * @param status 传入的状态
     * @param updateConfig 更新的配置，留 null 就是不更新
     */
    public void switchStatus(int status, PageStatusConfig updateConfig) {
        // A repeated status is ignored together with its updateConfig, so a new config only takes
        // effect when it comes with a status change.
        if (status != currentStatus) {
            currentStatus = status;
            if (layout != null) {
                if (updateConfig != null) {
                    if (this.config == null) {
                        this.config = new PageStatusConfig(PageStatusDefaults.getDefaultConfig());
                    }
                    // merge edits this.config in place; after the first wrap, that is the object
                    // the layout already holds.
                    this.config = this.config.merge(updateConfig);
                    // 更新配置
                    layout.setPageStatusConfig(this.config);
                }
                layout.setStatus(status);
            }
        }
    }

    /**
     * 获取原页面内容的View（除去额外状态页的子View）
     *
     * @return 原页面内容的View
     */
    @Nullable
    public View getBackView() {
        if (layout != null) {
            return layout.getBackView();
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
    public View getStatusView(int statusId) {
        if (layout != null) {
            return layout.getStatusView(statusId);
        }
        return null;
    }

}
