/*
 * Shows a designer's blog posts in a list. The designer id and an own-profile flag travel through
 * the fragment arguments into fields. onCreateView then requests page 1, and the callback installs
 * either a paging adapter or an empty-state adapter. Tapping a post row opens its detail page in
 * the in-app web activity. Later pages are fetched by the inner adapter, which keeps its own page
 * counter and reads the fragment's userId, so onCreate must set that field before any request
 * runs.
 */
package com.lorvelia.housekeeper.designer.ui.designer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.design.netsdk.api.TDesignerAPI;
import com.lorvelia.design.netsdk.basenet.TBaseResult;
import com.lorvelia.design.netsdk.basenet.TErrorEntity;
import com.lorvelia.design.netsdk.basenet.TSimpleResponse;
import com.lorvelia.design.netsdk.entity.designerbean.TDesignerBolg;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.designer.base.TBaseFragment;
import common.ToastUtils;
import com.lorvelia.housekeeper.designer.util.ViewHelper2;
import com.lorvelia.housekeeper.designer.ui.designer.BaseListAdapter;
import com.lorvelia.housekeeper.designer.ui.designer.ItemHolder;
import com.lorvelia.housekeeper.designer.ui.designer.adapter.EmptyAdapter;
import com.lorvelia.housekeeper.designer.ui.designer.holder.BlogItemFactory;
import com.lorvelia.housekeeper.designer.ui.web.TWebActivity;

import java.util.List;

public class TDesignerBlogFragment extends TBaseFragment {

    /**
     * Designer id read from the "uid" argument in onCreate; stays null when the fragment was built
     * without arguments, and is sent unchanged with every blog request.
     */
    private String userId;
    private ListView listView;
    /**
     * Chooses between the two empty-state texts and is handed to EmptyAdapter; false when no
     * arguments were set.
     */
    private boolean fromOwn;

    /**
     * Puts the id and flag into the argument bundle rather than into fields, so onCreate can read
     * them back under the same keys; Android also restores arguments when it recreates the
     * fragment.
     */
    public static TDesignerBlogFragment newInstance(String uid, boolean fromOwn){
        TDesignerBlogFragment fragment = new TDesignerBlogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid",uid);
        bundle.putBoolean("fromown",fromOwn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("uid");
            fromOwn = getArguments().getBoolean("fromown");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_designer_blog, container, false);
        listView = (ListView) view.findViewById(R.id.id_stickynavlayout_innerscrollview);
        // Header and footer go in before any adapter is set, which older ListView versions
        // require; the header shifts every post one row down, and the click handler undoes that
        // shift.
        listView.addHeaderView(ViewHelper2.inflateView(R.layout.item_divider));
        listView.addFooterView(ViewHelper2.inflateView(R.layout.item_divider));
        // The first page is requested as the string "1", and BlogAdapter starts its counter at 1,
        // so its first loadNextPage asks for "2".
        TDesignerAPI.getDesignerBlogData(userId, "1", new TSimpleResponse<List<TDesignerBolg>>() {
            @Override
            public void onResponse(final TBaseResult<List<TDesignerBolg>> result) {
                // Null or empty data falls through to the empty-state branch, so the click
                // listener is only installed when there are posts.
                if (result.getData() != null && result.getData().size() > 0) {
                    listView.setAdapter(new BlogAdapter(result.getData()));
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        @Instrumented
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            VdsAgent.onItemClick(this, parent, view, position, id);
                            // the header and footer rows have no blog entry behind them
                            if (position > 0 && position - 1 < result.getData().size()) {
                                // With three posts, rows 1 to 3 map to list indexes 0 to 2; the id
                                // of the chosen entry from the first response's list is appended
                                // to the detail address.
                                String url = "http://www.host.example/mobile/index.php?module=sjs&action=blogDetailH5&id=" + result.getData().get(position - 1).id;
                                TWebActivity.StartActivity(getActivity(), url, "博文详情");
                            }
                        }
                    });
                } else {
                    // The flag picks either a message addressed to the profile owner or a neutral
                    // one for visitors; the adapter is set first and its text is filled in
                    // afterwards.
                    EmptyAdapter emptyAdapter = new EmptyAdapter(fromOwn);
                    listView.setAdapter(emptyAdapter);
                    if(fromOwn){
                        emptyAdapter.setEmptyText("您还没有发布博文喔!");
                    }else{
                        emptyAdapter.setEmptyText("暂无博文");
                    }
                }
            }

            @Override
            public void onErrorResponse(TErrorEntity errorEntity) {
                super.onErrorResponse(errorEntity);
            }
        });
        return view;
    }

    /**
     * Paging adapter for posts: it supplies the row factory and the next-page fetch that
     * BaseListAdapter declares.
     */
    class BlogAdapter extends BaseListAdapter<TDesignerBolg>{

        /**
         * Number of the last page loaded. Example: after the first fetch it is 1; a call raises it
         * to 2 and asks for "2"; an error brings it back to 1, so the next call asks for "2"
         * again.
         */
        int page = 1;

        public BlogAdapter(List<TDesignerBolg> data) {
            super(data);
        }

        @Override
        public ItemHolder createHolderFactory() {
            return new BlogItemFactory();
        }

        @Override
        protected void loadNextPage() {
            // The counter goes up before the request and is rolled back on error, so a failed
            // page is asked for again on the next call.
            page++;
            TDesignerAPI.getDesignerBlogData(userId, "" + page, new TSimpleResponse<List<TDesignerBolg>>() {
                @Override
                public void onResponse(TBaseResult<List<TDesignerBolg>> result) {
                    // On success the counter keeps its raised value; the new list and the number
                    // 30 go to the base class's appendData.
                    appendData(result.getData(), 30);
                }

                @Override
                public void onErrorResponse(TErrorEntity errorEntity) {
                    page--;
                    // Unlike the first-page request, a failed later page also shows a network
                    // error toast.
                    ToastUtils.showMessage("访问网络出错");
                }
            });
        }
    }
}
