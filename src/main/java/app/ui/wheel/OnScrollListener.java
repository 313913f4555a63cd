package app.ui.wheel;

/**
 * 滚动监听器
 */
public interface OnScrollListener {

    /**
     * 滚动后回调
     */
    void onScrolled(int adjustPosition);
}
