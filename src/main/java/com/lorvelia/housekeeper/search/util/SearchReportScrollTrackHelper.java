/*
 * Reports an "appPageSlide" tracking event the first time the user starts dragging a RecyclerView.
 * It takes the first data item, from the adapter's data or from a user list supplied earlier, and
 * a listener turns that item into extra report parameters.
 */
package com.lorvelia.housekeeper.search.util;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.search.view.TSearchResultUserModel;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.List;

/**
 * 搜索相关页面app页面滑动帮助类
 */
public class SearchReportScrollTrackHelper {

    /**
     * Supplies extra fields for the event from the first data item; returning null sends the event
     * without extras.
     */
    public interface ReportBundleListener {
        Bundle getReportBundle(Object object);
    }

    /**
     * Guards against adding a second listener: once set, later calls do nothing, even for another
     * view or listener.
     */
    private RecyclerView.OnScrollListener appPageSlideListener;

    private boolean hasReportAppPageSlide; //上报app页面滚动

    private List<TSearchResultUserModel.UserInfoVosBean> userInfoVos;

    public void reportAppPageSlideHelper(RecyclerView view, final ReportBundleListener listener) {
        if (view == null) {
            return;
        }
        // A non-null listener ends the method, so the first view and listener passed in are the
        // only ones tracked.
        if (appPageSlideListener == null) {
            view.addOnScrollListener(appPageSlideListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // For a BaseQuickAdapter, only its data is used; an empty adapter leaves
                    // object null even if userInfoVos has items.
                    Object object = null;
                    if (recyclerView.getAdapter() instanceof BaseQuickAdapter) {
                        List data = ((BaseQuickAdapter) recyclerView.getAdapter()).getData();
                        if (data.size() > 0) {
                            object = data.get(0);
                        }
                    } else if (userInfoVos != null && userInfoVos.size() > 0) {
                        object = userInfoVos.get(0);
                    }
                    // Fires only on a change to dragging, and only once per helper. When no item
                    // is found, the flag stays false and the next drag tries again.
                    if (!hasReportAppPageSlide && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        if (object != null) {
                            Bundle reportBundle = null;
                            if (listener != null) {
                                reportBundle = listener.getReportBundle(object);
                            }
                            AppWidgetEvent event = AppWidgetEvent.build("appPageSlide");
                            if (reportBundle != null) {
                                event.putAll(reportBundle);
                            }
                            event.report();
                            hasReportAppPageSlide = true;
                        }
                    }
                }
            });
        }
    }

    public void setUserInfoVos(List<TSearchResultUserModel.UserInfoVosBean> userInfoVos) {
        this.userInfoVos = userInfoVos;
    }
}
