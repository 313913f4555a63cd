/*
 * Shows the full, filterable list of design cases (source type 1). Each page request sends the ids
 * of the four filters. When the loaded list is empty, a no-match message is written into the
 * inherited empty view, which is then made visible.
 */
package com.lorvelia.housekeeper.designer.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.design.netsdk.api.TCaseAPI;
import com.lorvelia.design.netsdk.basenet.TResponseListener;
import com.lorvelia.design.netsdk.entity.casebean.TCases;
import com.lorvelia.design.netsdk.entity.config.TFilterParameter;
import com.lorvelia.housekeeper.R;

/**
 * desc: 全部案例
 */
public class TCaseAllFragment extends TCaseBaseFragment {

    /**
     * Message view inside emptyView; it is looked up on the first empty result and cached for
     * later ones.
     */
    private TextView emptyMessageView;

    /**
     * All four filters start as fresh parameters, so loadNext can read their ids before any filter
     * has been applied.
     */
    public TCaseAllFragment() {
        filterStyle = new TFilterParameter();
        filterArea = new TFilterParameter();
        filterPrice = new TFilterParameter();
        filterSpace = new TFilterParameter();
        // Source type 1 makes item clicks send recommend=false together with the second tracker
        // event.
        sourceType = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void loadNext(int pageCount, TResponseListener<TCases> listener) {
        // The filter ids are read anew on every page request, so a filter change takes effect on
        // the next request.
        TCaseAPI.getHomeList(pageCount, filterStyle.getId(), filterArea.getId(), filterPrice.getId(), filterSpace.getId(), listener);
    }

    @Override
    public void showContent() {
        // emptyView must already have been found in onViewCreated; because the message view is
        // cached, the text is set only once.
        if(emptyMessageView == null){
            emptyMessageView = (TextView) emptyView.findViewById(R.id.tv_empty_msg);
            emptyMessageView.setText("抱歉，未找到符合条件的设计案例");
        }
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.case_list_refresh_header;
    }

    @Override
    public String getListType() {
        return "long";
    }
}
