/*
 * Holds the layouts, texts, icons, colour, click listener and display flags used to build status
 * pages, and layers one configuration over another through merge. A blank config starts with zero
 * ids, null texts and false flags. The copy constructor merges a source into such a blank config,
 * and PageStatusManager builds each wrapped view's settings that way from the app-wide defaults
 * before merging the caller's config on top. merge changes this object in place and returns it.
 */
package pagestatus2;

import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

public class PageStatusConfig {

    /**
     * loading 的布局
     */
    @LayoutRes
    private int loadLayout;

    /**
     * 轻微loading布局
     */
    @LayoutRes
    private int transLoadLayout;

    /**
     * 新增的状态布局
     */
    private SparseIntArray customLayoutsMap;

    /**
     * 多状态共用的布局
     */
    @LayoutRes
    private int multiStatusLayout;

    /**
     * 空数据布局
     */
    @LayoutRes
    private int emptyLayout;

    /**
     * 网络错误的布局
     */
    @LayoutRes
    private int netErrorLayout;

    /**
     * Starts at 6, the same number showNormalView and hideLoadView pass; merge copies it from the
     * target without any check.
     */
    private int defaultStatus = 6;

    /**
     * merge only accepts icon ids above zero, so 0 or a negative id counts as unset.
     */
    @DrawableRes
    private int emptyIcon;

    @DrawableRes
    private int noNetworkIcon;

    /**
     * In merge, 0 counts as unset, so a fully transparent black colour cannot override a colour
     * already stored here.
     */
    @ColorInt
    private int textColor;


    private String loadingText;

    private String serviceErrorText;

    private String retryText;

    private String emptyText;

    private String emptySubText;

    private String netErrorText;

    private String reloadText;

    @DrawableRes
    private int errorIcon;

    /**
     * Receives clicks on status views; PageStatusManager.bind replaces it with a lambda that
     * routes to the host's dispatch when the host enables clicks.
     */
    private PageStatusListener onStatusClickListener;
    /**
     * Unlike the other settings, autoHide and animationType are never treated as unset: merging
     * any non-null config copies them, so a target that never set autoHide resets it to false.
     */
    private boolean autoHide;
    private int animationType;
    /** The gap above a status view (px); loading views move their animation down by it. */
    private int statusTopMargin;
    /** Whether the status views show a back button over the hidden content. */
    private boolean showBackView;

    /**
     * 用 target 中已设置的布局、文字、图标、颜色和监听覆盖当前配置，
     * autoHide、animationType 与默认状态总是取 target 的值
     *
     * @param target 要合并的配置
     * @return 合并后的配置对象
     */
    PageStatusConfig merge(PageStatusConfig target) {
        // A null target leaves every field untouched, and merge just returns this.
        if (target != null) {
            // Layout ids count as set when non-zero; for example, a target with only emptyLayout
            // set replaces the empty layout and keeps the current load, net-error and multi-status
            // layouts.
            if (target.getEmptyLayout() != 0) {
                setEmptyLayout(target.getEmptyLayout());
            }
            if (target.getNetErrorLayout() != 0) {
                setNetErrorLayout(target.getNetErrorLayout());
            }
            if (target.getMultiStatusLayout() != 0) {
                setMultiStatusLayout(target.getMultiStatusLayout());
            }
            if (target.getLoadLayout() != 0) {
                setLoadLayout(target.getLoadLayout());
            }
            if (target.getTransLoadLayout() != 0) {
                setTransLoadLayout(target.getTransLoadLayout());
            }
            // A null or empty map is ignored; otherwise the target's map object itself is stored,
            // not its entries, so later edits to it show in both configs.
            if (target.getCustomLayouts() != null
                    && target.getCustomLayouts().size() > 0) {
                this.customLayoutsMap = target.getCustomLayouts();
            }
            if (target.getOnStatusClickListener() != null) {
                setOnStatusClickListener(target.getOnStatusClickListener());
            }

            // TextUtils.isEmpty treats null and an empty string alike, so merge can replace a text
            // but never clear one.
            if (!TextUtils.isEmpty(target.getEmptyText())) {
                setEmptyText(target.getEmptyText());
            }
            if (!TextUtils.isEmpty(target.getLoadingText())) {
                setLoadingText(target.getLoadingText());
            }
            if (!TextUtils.isEmpty(target.getServiceErrorText())) {
                setServiceErrorText(target.getServiceErrorText());
            }
            if (!TextUtils.isEmpty(target.getNetErrorText())) {
                setNetErrorText(target.getNetErrorText());
            }
            if (!TextUtils.isEmpty(target.getRetryText())) {
                setRetryText(target.getRetryText());
            }
            if (!TextUtils.isEmpty(target.getEmptySubText())) {
                setEmptySubText(target.getEmptySubText());
            }
            if (!TextUtils.isEmpty(target.getReloadText())) {
                setReloadText(target.getReloadText());
            }

            // Icon ids must be greater than zero, while the layout ids above only had to be
            // non-zero.
            if (target.getErrorIcon() > 0) {
                setErrorIcon(target.getErrorIcon());
            }
            if (target.getNoNetworkIcon() > 0) {
                setNoNetworkIcon(target.getNoNetworkIcon());
            }
            if (target.getEmptyIcon() > 0) {
                setEmptyIcon(target.getEmptyIcon());
            }

            if (target.getTextColor() != 0) {
                setTextColor((target.getTextColor()));
            }

            // Only a positive margin replaces the current one, so merge cannot reset the margin to
            // 0.
            if (target.getStatusTopMargin() > 0) {
                setStatusTopMargin(target.getStatusTopMargin());
            }
            // merge can only switch the back view on; a target holding false never turns off a
            // true value already stored here.
            if (target.isShowBackView()) {
                setShowBackView(true);
            }
            setAutoHide(target.getAutoHide());
            setAnimationType(target.getAnimationType());

            defaultStatus = target.defaultStatus;
        }
        return this;
    }

    /**
     * Blank config: zero ids and colour, null texts, map and listener, false flags, and
     * defaultStatus 6.
     */
    public PageStatusConfig() {
    }

    /**
     * Copy constructor: merging into a blank config copies every value the source has set; a null
     * source leaves the result blank.
     */
    public PageStatusConfig(@Nullable PageStatusConfig target) {
        merge(target);
    }

    public void setTransLoadLayout(@LayoutRes int transLoadLayout) {
        this.transLoadLayout = transLoadLayout;
    }

    public void setNetErrorLayout(int netErrorLayout) {
        this.netErrorLayout = netErrorLayout;
    }

    public void setEmptyLayout(@LayoutRes int emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    public void setErrorIcon(@DrawableRes int errorIcon) {
        this.errorIcon = errorIcon;
    }

    public void setRetryText(String retryText) {
        this.retryText = retryText;
    }

    public void setServiceErrorText(String serviceErrorText) {
        this.serviceErrorText = serviceErrorText;
    }

    public void setNoNetworkIcon(int noNetworkIcon) {
        this.noNetworkIcon = noNetworkIcon;
    }

    public void setReloadText(String reloadText) {
        this.reloadText = reloadText;
    }

    public void setNetErrorText(String netErrorText) {
        this.netErrorText = netErrorText;
    }

    public void setOnStatusClickListener(PageStatusListener onStatusClickListener) {
        this.onStatusClickListener = onStatusClickListener;
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
    }

    public void setAnimationType(int animationType) {
        this.animationType = animationType;
    }

    /**
     * Returns the stored map itself, which stays null until a non-empty map has been merged in.
     */
    public SparseIntArray getCustomLayouts() {
        return customLayoutsMap;
    }

    public String getEmptySubText() {
        return emptySubText;
    }

    public String getEmptyText() {
        return emptyText;
    }

    public int getEmptyIcon() {
        return emptyIcon;
    }

    public int getMultiStatusLayout() {
        return multiStatusLayout;
    }

    public int getLoadLayout() {
        return loadLayout;
    }

    public int getTransLoadLayout() {
        return transLoadLayout;
    }

    public int getNetErrorLayout() {
        return netErrorLayout;
    }

    public int getEmptyLayout() {
        return emptyLayout;
    }

    public String getLoadingText() {
        return loadingText;
    }

    public int getErrorIcon() {
        return errorIcon;
    }

    public String getRetryText() {
        return retryText;
    }

    public String getServiceErrorText() {
        return serviceErrorText;
    }

    public int getNoNetworkIcon() {
        return noNetworkIcon;
    }

    public String getReloadText() {
        return reloadText;
    }

    public String getNetErrorText() {
        return netErrorText;
    }

    public PageStatusListener getOnStatusClickListener() {
        return onStatusClickListener;
    }

    @ColorInt
    public int getTextColor() {
        return textColor;
    }

    public int getAnimationType() {
        return animationType;
    }

    public void setEmptySubText(String emptySubText) {
        this.emptySubText = emptySubText;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setEmptyIcon(@DrawableRes int emptyIcon) {
        this.emptyIcon = emptyIcon;
    }

    public void setMultiStatusLayout(@LayoutRes int multiStatusLayout) {
        this.multiStatusLayout = multiStatusLayout;
    }

    public void setLoadLayout(@LayoutRes int loadLayout) {
        this.loadLayout = loadLayout;
    }

    public boolean getAutoHide() {
        return this.autoHide;
    }

    public int getStatusTopMargin() {
        return statusTopMargin;
    }

    public void setStatusTopMargin(int statusTopMargin) {
        this.statusTopMargin = statusTopMargin;
    }

    public boolean isShowBackView() {
        return showBackView;
    }

    public void setShowBackView(boolean showBackView) {
        this.showBackView = showBackView;
    }
}
