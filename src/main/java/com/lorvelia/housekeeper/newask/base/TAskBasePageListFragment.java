/*
 * Adds tab metadata to the paged list fragment: a title, a position and a category id, set by the
 * code that creates the page. Position and category id survive recreation through the saved-state
 * bundle, but the title does not and reads as empty until set again. The content view is wrapped
 * in a full-size FrameLayout. goAskDetail opens the web detail screen only for a non-empty URL.
 */
package com.lorvelia.housekeeper.newask.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.newask.ui.detail.TAskWebDetailActivity;

public abstract class TAskBasePageListFragment<M> extends TBasePageListFragment<M> {

    private String mTitle = ""; // Tab title
    private int mPosition; // 位置
    private int mTypeId = 0; // 分类id

    public CharSequence getPageTitle() {
        return mTitle;
    }

    public int getPosition() {
        return mPosition;
    }

    public int getTypeId() {
        return mTypeId;
    }

    public void goAskDetail(String fromUrl) {
        if (!TextUtils.isEmpty(fromUrl)) {
            // Passes an empty title and this fragment's class name as the source.
            TAskWebDetailActivity.start(mContext, "", fromUrl, getClass().getCanonicalName());
        }
    }

    @Override
    public void netInit() {
        super.netInit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys must match the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            mPosition = savedInstanceState.getInt("mPosition");
            mTypeId = savedInstanceState.getInt("typeId");
        }
    }

    @Override
    public View onCreateView() {
        View mRealContentView = super.onCreateView();
        Context context = getContext();
        // Wraps only when both the view and the context exist; otherwise the unwrapped view,
        // possibly null, is returned.
        if (mRealContentView != null && context != null) {
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frameLayout.addView(mRealContentView);
            return frameLayout;
        }
        return mRealContentView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("typeId", mTypeId);
        outState.putInt("mPosition", mPosition);
    }

    public void setPageType(int type) {
        // Sets the parent's page type, which decides whether a pull refresh rebuilds the adapter.
        mPageType = type;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setTypeId(int typeId) {
        this.mTypeId = typeId;
    }

}
