/*
 * Feeds a RecyclerView with a paged list of house cases fetched through TCaseAPI, and mixes in up
 * to three ad cells at the fixed adapter positions 5, 15 and 20. loadData reads the selected
 * filters from the callback and requests the next page, or page 1 on refresh. The result goes to
 * onDataSuccess or onDataFailure, which update mPage, mIsLoading and the load-more footer. An
 * adapter position and a data index differ by the number of ad slots before that position.
 * getAdSize computes that number, and binding and click handling subtract it. The nested holders
 * each draw one case or one ad and handle its click.
 */
package com.lorvelia.housekeeper.welnovik;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.AdJumper;
import app.ad.AdLoader;
import app.ad.SingleAdListener;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.helper.MiaozhenHelper;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.welnovik.View.TLoadMoreAdapter;
import com.lorvelia.housekeeper.welnovik.api.TCaseAPI;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;
import com.lorvelia.housekeeper.welnovik.entity.TWelnoVik;
import com.lorvelia.housekeeper.welnovik.util.CaseTrackUtils;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.inspiration.ResourceTextResolver;
import app.diary2.TextFormatUtils;
import netcallback.ApiCallback;
import placeholder.ItemIndexUtil;
import imageload.ImageLoader;
import common.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TWelnoVikListAdapter extends TLoadMoreAdapter {
    /**
     * Values for type, the screen this adapter serves. Only TYPE_LIST auto-loads a second page and
     * reports list clicks, TYPE_COLLECT hides the view and collect counts, and TYPE_FILTER changes
     * the refer passed to the detail screen.
     */
    static final int TYPE_LIST = 0x00;
    static final int TYPE_FILTER = 0x02;
    public static final int TYPE_COLLECT = 0x01;

    public static final String HTTP_TAG_WELNOVIK_LIST = "welnovikList";
    /**
     * Static, so setPER_PAGE changes the page size for every instance. It is also the size below
     * which a first TYPE_LIST page triggers one more load.
     */
    public static int PER_PAGE = 10;
    /**
     * View types returned by getItemType. They share values with the screen types above, but they
     * are only compared against other view types.
     */
    private static final int TYPE_CASE = 0x00;
    static final int TYPE_AD = 2;
    private final Context mContext;
    private final CaseListCallback mFilterDataProvider;
    /**
     * Last page requested. It is 0 before any load and set to 1 on refresh. It steps back by one
     * whenever a request fails or brings nothing, so the next load asks for that page again.
     */
    public int mPage = 0;
    /**
     * Set while a request is out. loadData drops calls while it is true, except refreshes, which
     * clear it first.
     */
    public boolean mIsLoading;
    public List<TWelnoVik> mData;
    /**
     * Ads in slot order: entry 0 fills position 5, entry 1 position 15 and entry 2 position 20.
     */
    public List<AdEntity> mAdStream;
    /**
     * Cleared by the plan-B list while one of its filters is chosen: the list then holds no ad slots.
     */
    public boolean isShowAd = true;
    /**
     * Placement key passed to AdLoader by getAd.
     */
    private static final String AD_KEY_STREAM = "AD_KEY_STREAM_PLACEHOLDER";
    //广告在列表中出现的位置下标
    private static final int POSITION_FIRST_AD = 5;
    private static final int POSITION_SECOND_AD = 15;
    private static final int POSITION_THIRD_AD = 20;
    private final int type;
    private TCommonOnItemTouchListener.CommonItemTouchCallback mItemTouchListener;
    private RecyclerView mRecyclerView;

    public TWelnoVikListAdapter(CaseListCallback callback, Context context, int type, RecyclerView recyclerView) {
        super(context);
        this.mFilterDataProvider = callback;
        this.mContext = context;
        this.type = type;
        init(recyclerView);
    }

    /**
     * A slot is an ad only if enough ads are loaded and the count reaches past that position. For
     * example, with 10 cases and 3 ads the count is 11, so only position 5 is an ad.
     */
    private boolean isAd(int position) {
        if (!isShowAd) return false;
        if (mAdStream.size() > 0 && getCount() > POSITION_FIRST_AD && position == POSITION_FIRST_AD)
            return true;
        if (mAdStream.size() > 1 && getCount() > POSITION_SECOND_AD && position == POSITION_SECOND_AD)
            return true;
        if (mAdStream.size() > 2 && getCount() > POSITION_THIRD_AD && position == POSITION_THIRD_AD)
            return true;
        return false;
    }

    /**
     * Runs on every successful response. It hides the loading view, clears the loading flag, then
     * picks one of three outcomes from the page number and the list size.
     */
    private void onDataSuccess(List<TWelnoVik> caseList, boolean isRefresh, boolean isFilter) {
        if (mFilterDataProvider == null) return;
        mFilterDataProvider.proxyHideLoadingView();

        //请求成功
        mIsLoading = false;

        if (mPage == 1 && (caseList == null || caseList.size() == 0)) {
            //第一页 并且 返回数据空的情况  就触发 显示空布局了
            mData.clear();
            showEmpty();
            notifyDataSetChanged();
            // Returns mPage to 0, so the next non-refresh load asks for page 1 again.
            mPage--;
        } else if (caseList != null && caseList.size() > 0) {
            //在这里更新multiView
            appendData(caseList, isRefresh, isFilter);
            //第一页数据不足一页时继续加载下一页
            if (type == TYPE_LIST && mPage == 1 && caseList.size() < PER_PAGE) loadData(false, false);
        } else {
            //更新添加没有更多数据的multiView
            showNoMoreData();
            // Keeps mPage at the last page that had data.
            mPage--;
        }
        // The callback hears of success only for refreshes and filter changes, not for plain page
        // appends.
        if (isRefresh || isFilter) mFilterDataProvider.loadSuccess();
    }

    /**
     * Refresh replaces the whole list. A filter change without refresh puts the new cases in front
     * of the existing ones. Any other call appends at the end.
     */
    public void appendData(List<TWelnoVik> houseCases, boolean isRefresh, boolean isFilter) {
        // Taken before the change and including ad slots, so the inserted range below also covers
        // any ad slot that the longer list unlocks.
        int size = getCount();
        if (isRefresh || isFilter) {
            if (isRefresh) mData.clear();
            if (houseCases != null && houseCases.size() > 0) {
                mData.addAll(0, houseCases);
            }
        } else if (houseCases != null && houseCases.size() > 0) {
            mData.addAll(houseCases);
        }
        // Example: 10 cases and 3 ads give a count of 11. Appending 10 more gives 20 cases,
        // getAdSize(20) is 2, and the count becomes 22. This notifies 11 items inserted from
        // position 11. Refreshes, filters and nearly empty lists rebind everything instead.
        if (size > 1 && !isRefresh && !isFilter) {
            notifyItemRangeInserted(size, getCount() - size);
        } else {
            notifyDataSetChanged();
        }
        if (isRefresh) mRecyclerView.scrollToPosition(0);
    }

    @Deprecated
    void getAd() {
        if (mAdStream.size() > 0) return; //广告位已经获取过了，不加载广告
        // Loaded ads only extend mAdStream, and no notify follows. The new slots show up the next
        // time getCount and isAd are queried.
        AdLoader.loadAds(mContext, new SingleAdListener() {
            @Override
            public void onAdLoaded(List<AdEntity> ad, int place) {
                mAdStream.addAll(ad);
            }
        }, AD_KEY_STREAM);
    }

    /**
     * @param index
     * @return 该数据下标之前，广告的占位所提供的数目
     */
    public int getAdSize(int index) {
        if (!isShowAd) return 0;
        //判断在这之前有多少广告占位
        int adSize = 0;
        // Checks the highest slot first, and the comparison is strict. So an ad position counts
        // only the slots before it: getAdSize(5) is 0, getAdSize(6) is 1 and getAdSize(16) is 2
        // with enough ads.
        if (mAdStream.size() > 2 && index > POSITION_THIRD_AD) {
            adSize = 3;
        } else if (mAdStream.size() > 1 && index > POSITION_SECOND_AD) {
            adSize = 2;
        } else if (mAdStream.size() > 0 && index > POSITION_FIRST_AD) {
            adSize = 1;
        }
        return adSize;
    }

    @Override
    public int getCount() {
        int curDataSize = mData.size();
        // Ad slots are counted against the number of cases, so a slot is added only once enough
        // cases exist to pass its position.
        return curDataSize + getAdSize(curDataSize);
    }

    @Override
    public int getItemType(int position) {
        if (isAd(position)) {
            return TYPE_AD;
        } else {
            return TYPE_CASE;
        }
    }

    public void init(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mData = new ArrayList<>();
        mAdStream = new ArrayList<>();
    }

    /**
     * Refresh always proceeds and restarts at page 1. Other calls stop when the footer reports no
     * more data or a request is already running.
     */
    public void loadData(final boolean isRefresh, final boolean isFilter) {
        if (isRefresh) {
            mIsLoading = false;
            // Clears the footer's no-more-data state, which a non-refresh call would otherwise
            // stop on.
            mLoadMore.reset();
        } else if (mLoadMore.isNoMoreData()) {
            mFilterDataProvider.proxyHideLoadingView();
            return;
        }
        if (mIsLoading) return;
        mIsLoading = true;
        mPage++;
        // The increment above still runs on refresh but is overwritten here.
        if (isRefresh) mPage = 1;

        // Filter slots are passed in the order 4, 0, 2, 1, 3, matching the parameter order of
        // fetchHouseCases.
        TCaseAPI.fetchHouseCases(mContext, mPage, PER_PAGE, "", mFilterDataProvider.getSelectedFilterItem(4), mFilterDataProvider.getSelectedFilterItem(0), mFilterDataProvider.getSelectedFilterItem(2), mFilterDataProvider.getSelectedFilterItem(1), mFilterDataProvider.getSelectedFilterItem(3), new ApiCallback<List<TWelnoVik>>() {
            @Override
            public void onError(ApiError error) {
                onDataFailure(isRefresh, isFilter);
            }

            @Override
            public void onSuccess(List<TWelnoVik> data, int page) {
                onDataSuccess(data, isRefresh, isFilter);
            }
        });
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, final int position) {
        //判断在这之前有多少广告占位
        int adSize = getAdSize(position);
        // Listeners are set again on each bind and capture the position being bound.
        holder.itemView.setOnClickListener(v -> {  //列表监听
            if (mItemTouchListener != null) mItemTouchListener.onItemClick(position, holder);
        });
        holder.itemView.setOnLongClickListener(v -> {  //列表监听
            if (mItemTouchListener != null) mItemTouchListener.onItemLongClick(position, holder);
            return false;
        });
        if (getItemViewType(position) == TYPE_CASE) {
            // A case index skips every ad slot before it: position 7 reads mData.get(6). An ad
            // position uses its own slot count as the ad index: position 15 reads
            // mAdStream.get(1).
            CaseHolder.bindData((CaseHolder) holder, mData.get(position - adSize), holder.getAdapterPosition());
        } else {
            ((AdHolder) holder).bindAd(mAdStream.get(adSize), holder.getAdapterPosition());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CASE) {
            return new CaseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.house_case_recycler_item_case, parent, false));
        } else {
            return new AdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.house_case_stream_ad_item, parent, false));
        }
    }

    /**
     * Shows the network-error footer and steps mPage back, so a retry requests the failed page
     * again. The toast appears only when the first page fails.
     */
    public void onDataFailure(boolean isRefresh, boolean isFilter) {
        if (mFilterDataProvider == null) return;
        mFilterDataProvider.proxyHideLoadingView();
        mIsLoading = false;
        showNetError();
        if (isRefresh || isFilter) {
            mFilterDataProvider.proxyHideLoadingView();
        }
        if (mPage == 1) ToastUtils.show("加载失败，请稍后重试");
        mPage--;
    }

    public void onDestroy() {
        // Cancels the requests that NetManager holds under this tag.
        NetManager.cancelByObject(HTTP_TAG_WELNOVIK_LIST);
    }

    /**
     * Called by the touch callback with the clicked position. It maps the position to a case or an
     * ad in the same way as onBindView. Clicks on the load-more holder go to this adapter's
     * onClick.
     */
    public void onItemClick(int position, RecyclerView.ViewHolder holder, String refer) {
        //判断在这之前有多少广告占位
        int adSize = getAdSize(position);
        if (holder instanceof CaseHolder) {
            TWelnoVik thc = mData.get(position - adSize);
            // Only the main list reports case clicks for tracking.
            if (type == TYPE_LIST) CaseTrackUtils.reportCaseListClick(holder.itemView, thc,
                    position, refer);
            ((CaseHolder) holder).onItemClick(thc);
        } else if (holder instanceof AdHolder) {
            AdEntity entity = mAdStream.get(adSize);
            CaseTrackUtils.reportAdClick(holder.itemView, entity, position);
            ((AdHolder) holder).onAdClick(entity);
        } else if (holder instanceof LoadMoreHolder) {
            this.onClick(holder.itemView);
        }
    }

    public void setItemTouchListener(TCommonOnItemTouchListener.CommonItemTouchCallback itemTouchListener) {
        mItemTouchListener = itemTouchListener;
    }


    public void setPER_PAGE(int PER_PAGE) {
        // Writes the static field, so every adapter instance gets the new page size.
        this.PER_PAGE = PER_PAGE;
    }

    private class AdHolder extends RecyclerView.ViewHolder {
        private final ImageView ivImage;
        private final TextView tvAdSymbol;

        AdHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.img);
            tvAdSymbol = itemView.findViewById(R.id.tv_ad_symbol);
        }

        void onAdClick(AdEntity entity) {
            // Reports the click-tracking link before jumping.
            MiaozhenHelper.getInstance().reportTracking(entity.getLinkUrl());
            AdJumper.jump(mContext, entity);
        }

        /**
         * With several pictures, builds a map from each picture URL to its width and height and
         * chooses a key against the 1035 by 195 target. A duplicate URL keeps the size of its last
         * picture.
         */
        public void bindAd(AdEntity entity, int position) {
            List<AdPicture> pictures = entity.getPics();
            String imgPic;
            if (pictures.size() > 1) {
                Map<String, ImageSizeMatcher.ImageSize> imageSizeMap = new HashMap<>();
                for (AdPicture picture : pictures) {
                    ImageSizeMatcher.ImageSize imageSize = new ImageSizeMatcher.ImageSize(picture.getWidth(), picture.getHeight());
                    imageSizeMap.put(picture.getPicUrl(), imageSize);
                }
                imgPic = ImageSizeMatcher.findClosestKey(1035, 195, imageSizeMap);
            } else {
                imgPic = pictures.get(0).getPicUrl();
            }
            // Without a URL, nothing more is bound for this ad.
            if (TextUtils.isEmpty(imgPic)) return;
            // The placeholder is chosen from the adapter position.
            int idx = ItemIndexUtil.getPlaceholder(position);
            ImageLoader.with(mContext).placeholder(idx).load(imgPic).scaleType(TSDKScaleType.CenterCrop).into(ivImage);
            // A put type of "1" shows the ad label. INVISIBLE keeps its space, so the layout does
            // not shift.
            if (TextUtils.equals("1", entity.getPutType())) {
                tvAdSymbol.setVisibility(View.VISIBLE);
            } else {
                tvAdSymbol.setVisibility(View.INVISIBLE);
            }
        }
    }

    public class CaseHolder extends RecyclerView.ViewHolder {
        private final ImageView ivCover;
        private final ImageView ivHead;
        private final TextView tvName;
        private final Button btnFlag3d;
        private final View btnFlagRecommend;
        private final TextView tvTitle;
        private final TextView tvDesc;
        private final TextView tvVisitNum;
        private final TextView tvCollectNum;
        private final Group groupTvCollectAndVisit;
        private final View ivHasVideo;

        CaseHolder(final View itemView) {
            super(itemView);
            ivCover = (ImageView) itemView.findViewById(R.id.iv_cover);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            btnFlag3d = (Button) itemView.findViewById(R.id.btn_flag_3d);
            btnFlagRecommend = itemView.findViewById(R.id.cover_recommend_flag);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
            tvVisitNum = (TextView) itemView.findViewById(R.id.tv_visit_num);
            tvCollectNum = (TextView) itemView.findViewById(R.id.tv_collect_num);
            groupTvCollectAndVisit = (Group) itemView.findViewById(R.id.group_interaction);
            ivHasVideo = itemView.findViewById(R.id.iv_flag_contain_video);

        }

        static void bindData(CaseHolder holder, TWelnoVik item, int position) {
            holder.setData(item, position);
        }

        /**
         * Fills one case row. The author avatar is circle-cropped with a default head image.
         */
        private void setData(TWelnoVik welnoVik, int position) {
            //加载用户头像
            ImageLoader.with(mContext).placeholder(R.drawable.icon_head_photo_default).load(welnoVik.getAuthorAvatar()).circleCrop().into(ivHead);
            //展示封面第一张和其他配置信息
            tvName.setText(welnoVik.getAuthorName());
            // A hasVideo of 0 hides the video mark. A case type of 3 shows the 3D flag, and a
            // featured type of 2 shows the recommend flag.
            ivHasVideo.setVisibility(welnoVik.hasVideo == 0 ? View.GONE : View.VISIBLE);
            btnFlag3d.setVisibility(welnoVik.getCaseType() == 3 ? View.VISIBLE : View.INVISIBLE);
            btnFlagRecommend.setVisibility(welnoVik.featuredType == 2 ? View.VISIBLE : View.INVISIBLE);
            tvTitle.setText(welnoVik.getTitle());
            // Joins the city, house type, budget, style and area with a grey bar written as an
            // HTML font tag. Html.fromHtml renders that separator.
            tvDesc.setText(Html.fromHtml(TextFormatUtils.joinArray(" <font color=\"#CBCDD4\">|</font> ", welnoVik.getCityName(), welnoVik.getHouseType(), welnoVik.getBudget(), welnoVik.getStyle(), welnoVik.getArea())));
            tvVisitNum.setText(String.format("%s 浏览", welnoVik.showViewNum));
            tvCollectNum.setText(String.format("%s 收藏", ResourceTextResolver.resolveText(welnoVik.collectNum)));
            List<TWelnoVik.Picture> coverArr = null;
            // Prefers the case cover list and falls back to the collect cover list. Only the first
            // picture's webp thumbnail is loaded.
            if (welnoVik.getCoverArr() != null) {
                coverArr = welnoVik.getCoverArr();
            } else if (welnoVik.getCollectCoverArr() != null) {
                coverArr = welnoVik.getCollectCoverArr();
            }

            if (coverArr != null && coverArr.size() > 0) {
                int idx = ItemIndexUtil.getPlaceholder(position);
                //配置自定义的圆角和占位图
                ImageLoader.with(mContext).placeholder(idx).error(R.drawable.bg_rounded_rect_6dp).scaleType(TSDKScaleType.CenterCrop).load(coverArr.get(0).webpThumb).into(ivCover);
                //标记浏览
                CaseTrackUtils.markCaseShown(mContext, welnoVik);
            }
            // type is fixed per adapter, so the group stays as laid out on the other screens.
            if (type == TYPE_COLLECT) {
                groupTvCollectAndVisit.setVisibility(View.GONE);
            }
        }

        /**
         * @describe 在点击事件当中添加参数
         */
        void onItemClick(TWelnoVik TWelnoVik) {
            //判断是否快速点击
            if (!ActionThrottle.allowClick()) return;
            String preName = "";
            if (type != TYPE_FILTER) {
                preName = TWelnoVikListFragment.class.getCanonicalName();
            } else {
                preName = TFilterResultListFragment.class.getCanonicalName();
            }
            // Case type 2 opens through the route path with type 2 and the shop menu flag. Every
            // other type starts TCaseDetailActivity directly with its own case type.
            if (TWelnoVik.getCaseType() == 2) {
                TRoute.obtain("/welnovik/case/detail/act").withInt("caseId", TWelnoVik.getCaseId()).withInt("type", 2).withBoolean("showMenuShopTreasure", true).withString("page_refer_uid", preName).navigation();
            } else {
                Intent intent = new Intent(mContext, TCaseDetailActivity.class);
                intent.putExtra("caseId", TWelnoVik.getCaseId());
                intent.putExtra("type", TWelnoVik.getCaseType());
                intent.putExtra("page_refer_uid", preName);
                mContext.startActivity(intent);
            }
        }


    }
}
