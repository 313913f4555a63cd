/*
 * Lists one company's feed posts page by page, reusing the following-feed fragment's paging and
 * adapter. The company id comes from the fragment arguments set by the hosting activity, is read
 * in onViewCreated, and is sent with every page request. When the first page comes back non-empty,
 * locally held feeds whose author uid equals the company id are sorted and placed ahead of the
 * server results before the pager receives them. Every other page goes to the pager unchanged.
 */
package com.lorvelia.housekeeper.company.personal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.ui.HomeFollowingFeedFragment;
import com.lorvelia.housekeeper.community.ui.adapter.BaseFeedAdapter;
import com.lorvelia.housekeeper.community.ui.adapter.HomeFollowingFeedAdapter;
import com.lorvelia.housekeeper.company.data.request.TCompanyJavaPostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import app.community.feed.FakeFeedHelper;
import app.community.feed.WidgetReporter;
import app.ucenter.page.RefreshEventPoster;

import common.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@TTianEyePageInfo(
        page_name = "网店商家动态列表",
        is_show = 1,
        bizlevel = "网店|网店详情页|网店商家动态列表"
)
public class TCompanyPersonalActFragment extends HomeFollowingFeedFragment {

    int mCompanyId;

    /**
     * Picks from FakeFeedHelper's active feeds those whose author uid equals mCompanyId, skipping
     * null feeds and feeds without an author, and returns an empty list when none match.
     */
    private ArrayList<TopicFeed> getCacheList(){
        ArrayList<TopicFeed> topicFeeds = new ArrayList<>();
        for (TopicFeed feed : FakeFeedHelper.getInstance().getActiveFeeds()){
            if (feed != null && feed.author != null){
                if (feed.author.uid == mCompanyId){
                    topicFeeds.add(feed);
                }
            }
        }
        return topicFeeds;
    }

    @Override
    protected BaseFeedAdapter onCreateAdapter() {
        return new HomeFollowingFeedAdapter(this,true);
    }

    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    @Override
    protected void onItemShow(int position) {
        // Reports an impression with the list position and the adapter item at that position.
        WidgetReporter.forPage(this).reportShow(position, mBaseFeedAdapter.getItem(position));
    }

    @Override
    public Bundle onLifeBundle() {

        Bundle bundle = super.onLifeBundle();

        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle.putString("cmp_type", "cmp");
        bundle.putInt("cmp_id", mCompanyId);

        return bundle;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing arguments leave mCompanyId at 0, which is then sent as the company id.
            mCompanyId = arguments.getInt("companyId");
        }
    }

    @Override
    public void request(final int page, int pageSize) {

        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("companyId" ,mCompanyId);
        requestParams.put("page" ,page);
        requestParams.put("size",pageSize);

        // The request carries companyId, page and size, and the response body is parsed as a list
        // of TopicFeed through the anonymous TypeToken's type.
        NetManager.getGroupManager(this).send(new TCompanyJavaPostRequest(requestParams,"dcs/companyInfo/appDetail/getCompanyDynamicsList",new TypeToken<List<TopicFeed>>(){}.getType()){}
                , new ResponseCallback<List<TopicFeed>>() {

                    @Override
                    public void onEnd() {
                        // On completion it stops both the global refresh indicator and this
                        // fragment's own refresh state.
                        super.onEnd();
                        RefreshEventPoster.postEndRefresh();
                        onEndRefresh();
                    }

                    @Override
                    public void onSuccess(List<TopicFeed> tComFeedDtoList) {

                        //处理缓存数据
                        if (page == 1 && CollectionUtils.isNotEmpty(tComFeedDtoList)) {

                            ArrayList<TopicFeed> cachedFeeds = getCacheList();
                            // Uses TopicFeed's natural ordering.
                            Collections.sort(cachedFeeds);

                            List<TopicFeed> combineFeeds = new ArrayList<>(cachedFeeds);
                            combineFeeds.addAll(tComFeedDtoList);
                            mPagingAdapterHelper.onPagingLoadSuccess(combineFeeds);
                        } else {
                            mPagingAdapterHelper.onPagingLoadSuccess(tComFeedDtoList);
                        }
                    }

                    @Override
                    public void onError(ApiError e) {
                        // A failure on any page, including the first, is passed to the paging
                        // helper.
                        mPagingAdapterHelper.onPagingLoadFail();
                    }
                }).execute();

    }
}
