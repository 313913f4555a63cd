/*
 * Turns the abstract bottom dialog into a configurable one. Chained setters fill fields that the
 * overridden getters hand back to the base class, so layout, height, dim, outside-cancel and tag
 * come from the caller. create() stores the FragmentManager that show() later uses. The inflated
 * content is wrapped in a FrameLayout and then bound to a PageStatusManager, which
 * getTMUIPageStatusManager() exposes for LoadViewHost. Four settings are carried across recreation
 * in the saved-instance Bundle.
 */
package com.obtenor.tmui.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import pagestatus2.LoadViewHost;
import pagestatus2.PageStatusManager;

public class TMUIBottomDialog extends TMUIBaseBottomDialog implements LoadViewHost {

  private static final String KEY_LAYOUT_RES = "bottom_layout_res";
  private static final String KEY_HEIGHT = "bottom_height";
  private static final String KEY_DIM = "bottom_dim";
  private static final String KEY_CANCEL_OUTSIDE = "bottom_cancel_outside";

  private @LayoutRes int mLayoutRes;
  private int mHeight;
  private float mDimAmount;
  private boolean mIsCancelOutside;
  private String mTag;

  private ContentBindListener mViewListener;
  private View mContentView;

  private PageStatusManager mPageStatusManager;
  private FragmentManager mFragmentManager;

  {
    // Seeds the fields from the base defaults. The super calls are needed because this class's
    // overridden getters would return these same fields, which are still unset here.
    mIsCancelOutside = super.getCancelOutside();
    mTag = super.getFragmentTag();
    mDimAmount = super.getDimAmount();
    mHeight = super.getHeight();
  }

  public static TMUIBottomDialog create(FragmentManager fragmentManager) {
    TMUIBottomDialog tmuiBottomDialog = new TMUIBottomDialog();
    tmuiBottomDialog.setFragmentManager(fragmentManager);
    return tmuiBottomDialog;
  }

  @Override public boolean getCancelOutside() {
    return mIsCancelOutside;
  }

  @Override public float getDimAmount() {
    return mDimAmount;
  }

  @Override public String getFragmentTag() {
    return mTag;
  }

  @Override public int getHeight() {
    return mHeight;
  }

  @Override public @LayoutRes int getLayoutRes() {
    return mLayoutRes;
  }

  @Override @Nullable public PageStatusManager getTMUIPageStatusManager() {
    return mPageStatusManager;
  }

  @Override public void onBindContentView(View contentView) {
    if (mViewListener != null) {
      mViewListener.onContentBound(contentView);
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // A recreated fragment is built through the no-argument constructor, so setter values are
      // lost. These four are read back from the keys written in onSaveInstanceState.
      mLayoutRes = savedInstanceState.getInt(KEY_LAYOUT_RES);
      mHeight = savedInstanceState.getInt(KEY_HEIGHT);
      mDimAmount = savedInstanceState.getFloat(KEY_DIM);
      mIsCancelOutside = savedInstanceState.getBoolean(KEY_CANCEL_OUTSIDE);
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The base call inflates getLayoutRes() and runs onBindContentView, so the listener sees the
    // content before it is wrapped.
    mContentView = super.onCreateView(inflater, container, savedInstanceState);
    FrameLayout frameLayout = new FrameLayout(getContext());
    frameLayout.setLayoutParams(
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    frameLayout.addView(mContentView);
    return frameLayout;
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    outState.putInt(KEY_LAYOUT_RES, mLayoutRes);
    outState.putInt(KEY_HEIGHT, mHeight);
    outState.putFloat(KEY_DIM, mDimAmount);
    outState.putBoolean(KEY_CANCEL_OUTSIDE, mIsCancelOutside);
    super.onSaveInstanceState(outState);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binds to mContentView, the inflated layout, rather than the FrameLayout passed in as view.
    // Until this runs, getTMUIPageStatusManager() returns null.
    mPageStatusManager = PageStatusManager.bind(this, mContentView);
  }

  public TMUIBottomDialog setCancelOutside(boolean val) {
    mIsCancelOutside = val;
    return this;
  }

  public TMUIBottomDialog setDimAmount(float val) {
    mDimAmount = val;
    return this;
  }

  public TMUIBottomDialog setFragmentManager(FragmentManager val) {
    mFragmentManager = val;
    return this;
  }

  public TMUIBottomDialog setHeight(int val) {
    mHeight = val;
    return this;
  }

  public TMUIBottomDialog setLayoutRes(@LayoutRes int val) {
    mLayoutRes = val;
    return this;
  }

  public TMUIBottomDialog setTag(String val) {
    mTag = val;
    return this;
  }

  public TMUIBottomDialog setViewListener(ContentBindListener val) {
    mViewListener = val;
    return this;
  }

  /**
   * Uses the manager stored by create() or setFragmentManager(); if it is null, the base show
   * ignores the call.
   */
  public TMUIBaseBottomDialog show() {
    show(mFragmentManager);
    return this;
  }

  public interface ContentBindListener {
    void onContentBound(View contentView);
  }
}
