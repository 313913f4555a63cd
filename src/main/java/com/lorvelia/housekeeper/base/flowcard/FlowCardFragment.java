/*
 * Fragment that shows the flow-card feed. After the view is created, it shows a loading view and
 * configures a FlowCardManager with a page loader, an exposure tracker and click listeners, then
 * starts it with flowing(). Each page is fetched by getListData and handed to the paging manager.
 * Row taps may, by a random draw, fetch a recommendation card and insert it right after the tapped
 * row, and like taps ask the manager for more. The manager is released in onDestroy.
 */
package com.lorvelia.housekeeper.base.flowcard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowRecommendCardBean;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import common.PreferenceStore;
import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;
import netcallback.ResponseCallback;

public class FlowCardFragment extends TBaseUiFragment {

    /**
     * Assigned in init during onViewCreated, and onDestroy calls into it.
     */
    private FlowCardManager mFlowCardManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root's layout_ attributes get no LayoutParams from a container
        // at this point.
        View view = inflater.inflate(R.layout.flow_card_main_fragment, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBaseUi(true, true);
        RecyclerView recyclerView = view.findViewById(R.id.fc_recycler_view);
        init(recyclerView);
    }

    private void init(RecyclerView recyclerView) {
        // This loading view is hidden only when a page request succeeds, and the error callback
        // below takes no action.
        showLoadView();
        mFlowCardManager = FlowCardManager.from(getActivity())

                .setPagingRequestCallback(new FlowPageLoader() {
                    @Override
                    public void request(int page, int loadNum, PagingManager manager, FlowCardAdapter mAdapter) {
                        Log.e("FlowCardFragment", "request() ben>>  with: page = [" + page + "], pageNum = [" + loadNum + "], pagingAdapterHelper = [" + manager + "], adapter = [" + mAdapter + "]");
                        getListData(getContext(), page, new ResponseCallback<List<FlowItem>>() {
                            @Override
                            public void onError(ApiError error) {
                            }

                            @Override
                            public void onSuccess(List<FlowItem> result) {
                                hideLoadView();
                                Log.e("FlowCardFragment", "onSuccess() ben>>  with: result = [" + result + "]");
                                // Each successful page list goes to the paging manager, which
                                // hands it on.
                                manager.onPagingLoadSuccess(result);
                            }
                        });
                    }
                }, null)
                .bindRecyclerView(recyclerView, new FlowTrackListener<FlowItem>() {
                    @Override
                    public void onTrack(View view, int i, FlowItem flowItem2, FlowCardAdapter mAdapter) {
                        Log.e("FlowCardFragment2", "onTrack() 列表曝光 >>  with: view = [" + view + "], i = [" + i + "], flowItem2 = [" + flowItem2 + "], adapter = [" + mAdapter + "]");
                    }
                })

                .setOnViewCallback(new FlowClickListener<FlowItem>() {

                    @Override
                    public void onInteractionClick(FlowItem item2, int position, FlowCardAdapter mAdapter) {
                        Log.e("FlowCardFragment2", "onInteractionClick() 互动点击 >>  with: item = [" + item2 + "], position = [" + position + "], adapter = [" + mAdapter + "]");
                        // A like tap makes the manager load the next page manually.
                        mFlowCardManager.manualLoadMore();
                    }

                    @Override
                    public void onItemClick(FlowItem item2, int position, FlowCardAdapter mAdapter) {
                        Log.e("FlowCardFragment2", "onItemClick() 条目点击 >>  with: item = [" + item2 + "], position = [" + position + "], adapter = [" + mAdapter + "]");
                        // A number from 0 to 99 is drawn and tested against 3, 4, 5 and 6 in that
                        // order, so at most one keyword and scope pair is chosen. For example, 12
                        // takes the first, 8 fails 3 but passes 4, 25 takes the third, and 7
                        // matches none, so nothing is fetched.
                        int nextInt = new Random().nextInt(100);
                        if (nextInt % 3 == 0) {
                            getRecommendCardData(getContext(), "客厅", 0, position, mAdapter);
                        } else if (nextInt % 4 == 0) {
                            getRecommendCardData(getContext(), "阳台", 2, position, mAdapter);
                        } else if (nextInt % 5 == 0) {
                            getRecommendCardData(getContext(), "卧室", 1, position, mAdapter);
                        } else if (nextInt % 6 == 0) {
                            getRecommendCardData(getContext(), "厨房", 3, position, mAdapter);
                        }
                    }

                })
                .flowing();


    }

    /**
     * Posts the keyword and scope to the search-guide endpoint. When the result is non-empty, only
     * the first card is inserted, at data index cur + 1; for example, a tap at index 4 places the
     * card at index 5 and shifts the later items down by one.
     */
    public void getRecommendCardData(Context context, String scene, int scope, int cur, FlowCardAdapter adapter) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyWord", scene);
        params.put("scope", scope);
        String v = PreferenceStore.getInstance().getString("personRecommendSwitch");
        // TextUtils.isEmpty is true for both null and "", so the stored switch is sent only when
        // it has content.
        if (!TextUtils.isEmpty(v)) {
            params.put("personRecommendSwitch", v);
        }
        Type listType = new TypeToken<List<FlowRecommendCardBean>>() {
        }.getType();
        ResponseCallback<List<FlowRecommendCardBean>> callback = new ResponseCallback<List<FlowRecommendCardBean>>() {
            @Override
            public void onSuccess(List<FlowRecommendCardBean> result) {
                if (result != null && result instanceof List && (!result.isEmpty())) {
                    FlowRecommendCardBean data = result.get(0);
                    // The card's style is set to INSERT_SEARCH's style before insertion, whatever
                    // the server returned.
                    data.setStyle(UiTypeEnum.INSERT_SEARCH.style);
                    adapter.addData(cur + 1, data);
                }
            }

            @Override
            public void onError(ApiError error) {
                super.onEnd();
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }
        };

        TCommonJavaPostRequest request = new TCommonJavaPostRequest(params, "search/result/page/guide", listType);
        NetManager.getContextGroupManager(context)
                .addRequest(request, callback).execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager is torn down after the fragment's own onDestroy.
        mFlowCardManager.onDestroy();
    }

    /**
     * Both fields persist across requests for the fragment's life; isShowBusiness starts false and
     * is set on each request from the refresh count and page.
     */
    private int pullToRefreshCount;
    private boolean isShowBusiness;

    /**
     * Builds the feed request for one page. Only page 1 counts as a refresh, so business data is
     * requested only on pages 1 to 3 of the first load. For example, that first load's pages 1, 2
     * and 3 send isViewBusinessData 1 and page 4 sends 0; once page 1 has been requested a second
     * time, every page sends 0.
     */
    public void getListData(Context context, int page, ResponseCallback<List<FlowItem>> callback) {
        if (page == 1) {
            pullToRefreshCount++;
        }
        if (pullToRefreshCount > 1) {
            isShowBusiness = false;
        } else if (page > 3) {
            isShowBusiness = false;
        } else {
            isShowBusiness = true;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("isViewBusinessData", isShowBusiness ? 1 : 0);
        params.put("client", "app");
        // The cards arrive as the plain feed card; FlowItem itself is abstract.
        Type listType = new TypeToken<List<FlowCommonItem>>() {
        }.getType();
        String api = "gw/feed/chunk/v3";
        // The feed uses the C1 post request type, while getRecommendCardData uses
        // TCommonJavaPostRequest.
        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params, api, listType);
        NetManager.getContextGroupManager(context)
                .addRequest(request, callback).execute();

    }
}
