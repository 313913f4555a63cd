/*
 * Declares what a console tab must offer its host: clearing its shown data and returning its data
 * for export.
 */
package com.lorvelia.radar.ui.fragment;

import com.lorvelia.radar.module.okhttp.OKHttpData;

import java.util.List;

/**
 *  基础的console 展示界面需要继承的 fragment
 */
public abstract class BaseConsoleFragment extends LazyLoadFragment {

    public abstract void clearData();

    public abstract List<OKHttpData> getData();
}
