/*
 * Fetches one picture's detail for a fragment and routes the outcome to a PicDetailView.
 * loadDetail stores the pid and calls requestDetail, which asks PrettyApi with the current user's
 * uid and, on reply, calls stopRefresh then showData, or showEmpty, or showError. A loading flag
 * shared with the callbacks keeps only one request in flight.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.info;

import androidx.fragment.app.Fragment;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicDetail;
import com.lorvelia.supreme.sdk.net.ApiError;

import gallery.api.PrettyApi;

import netcallback.ResponseCallback;

public class PicDetailPresenter {
    private String pid;
    private final PicDetailView view;
    private final Fragment fragment;
    private boolean loading = false;

    PicDetailPresenter(PicDetailView view, Fragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    private void requestDetail() {
        // A call made while a request is pending sends nothing, and the pid stored by loadDetail
        // is not requested afterwards.
        if (!loading) {
            loading = true;
            String uid = TUserManager.getInstance().getuid();
            PrettyApi.getPrettyImageDetail(fragment, pid, uid, new ResponseCallback<TPrettyPicDetail>() {
                @Override
                public void onSuccess(TPrettyPicDetail data) {
                    loading = false;
                    // View updates are skipped once the fragment is no longer added, since the
                    // reply can arrive after it has been detached.
                    if (view != null && fragment != null && fragment.isAdded()) {
                        if (data != null) {
                            view.stopRefresh();
                            view.showData(data);
                        } else {
                            view.showEmpty("没有数据", R.drawable.empty_pic);
                        }
                    }
                }

                @Override
                public void onError(ApiError error) {
                    loading = false;
                    if (view != null && fragment != null && fragment.isAdded()) {
                        // A 404 code gets its own message and icon; every other error gets the
                        // generic retry message.
                        if (error.getCode() == 404) {
                            view.showError("图片已被作者删除", R.drawable.base_ui_err_404);
                        } else {
                            view.showError("网络请求错误\n请稍后点击页面重新尝试", R.drawable.base_ui_err_default_pic);
                        }
                    }
                }

            });
        }
    }

    public void loadDetail(String pid) {
        this.pid = pid;
        requestDetail();
    }
}
