/*
 * Shows the recommended case list. Its filters start as fresh style and area parameters and its
 * source type is 0. Each page is fetched through TCaseAPI.getRecommendList with the source type
 * and the ids of both filters. It reports the "short" list type and uses its own header layout.
 * When there is no content, it shows the empty view with a fixed message.
 */
package com.lorvelia.housekeeper.designer.ui.index;

import android.view.View;
import android.widget.TextView;

import com.lorvelia.design.netsdk.api.TCaseAPI;
import com.lorvelia.design.netsdk.basenet.TResponseListener;
import com.lorvelia.design.netsdk.entity.casebean.TCases;
import com.lorvelia.design.netsdk.entity.config.TFilterParameter;
import com.lorvelia.housekeeper.R;

public class TCaseRecommendFragment extends TCaseBaseFragment {

    public TCaseRecommendFragment() {
        super();
        // Fresh parameter objects are used, so requests carry whatever ids these hold until a
        // filter replaces them.
        filterStyle = new TFilterParameter();
        filterArea = new TFilterParameter();
        sourceType = 0;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void loadNext(int sourceType, TResponseListener<TCases> responseListener) {
        // The result goes straight to the listener the base fragment supplied.
        TCaseAPI.getRecommendList(sourceType, filterStyle.getId(), filterArea.getId(), responseListener);
    }

    private TextView emptyMessageView;

    @Override
    public void showContent() {
        // Looks up the message view and sets its text only once, then keeps reusing it.
        if (emptyMessageView == null) {
            emptyMessageView = (TextView) emptyView.findViewById(R.id.tv_empty_msg);
            emptyMessageView.setText("抱歉，暂无案例");
        }
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.case_list_refresh_header2;
    }

    @Override
    public String getListType() {
        return "short";
    }
}
