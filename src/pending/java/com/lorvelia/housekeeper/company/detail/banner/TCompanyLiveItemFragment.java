/*
 * Shows one live-broadcast banner page with a title, up to three goods thumbnails, a viewer count
 * and a muted stream preview. onViewCreated finds the views, then initData fills them and asks the
 * live-room API for the stream. On success the play URL and viewer count are written into the item
 * and a player starts in the preview view. Taps on the page or on a good go through clickToLive,
 * which throttles, reports and routes to the target URL. The LivePlayerHolder is created once,
 * stopped in onPause, restarted in onResume and stopped and dropped in onDetach.
 */
package com.lorvelia.housekeeper.company.detail.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.room.api.LiveRoomApi;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.livesdk.play.IPlaySDK;
import com.raltedex.live.module.livesdk.tencent.player.TencentPlaySDK;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.ClickThrottle;
import com.lorvelia.housekeeper.base.util.CommonUtil;
import com.lorvelia.housekeeper.base.util.SafeClickListener;
import com.lorvelia.housekeeper.company.detail.CompanyDetailContext;
import com.lorvelia.housekeeper.company.detail.TCompanyDetailActivity;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.utils.EventTracker;
import com.lorvelia.imageviewer.bean.ImageInfo;
import com.lorvelia.imageviewer.view.NineGridView;
import imageload.ImageLoader;
import com.lorvelia.tianeye.x.TrackPage;

import java.util.ArrayList;
import java.util.List;

@TrackPage
public class TCompanyLiveItemFragment extends TLazyFragment {

    private static final String KEY_BANNER_ITEM = "BannerItem";

    private static final String KEY_COMPANY_ID = "companyId";

    public boolean isClickToLive;
    private TCompanyDetailHead.LiveItem mBannerItem;

    private View rootView;
    private LivePlayerHolder playerContainer;
    private TextView tvLiveNum;
    private TextView tvTitle;
    private NineGridView nineGridView;
    private ImageView preview;

    private void addGoodsGridView() {
        // With no goods, three local placeholder goods are stored back on the item, so the grid
        // below always has entries to show.
        if (CommonUtil.isEmpty(mBannerItem.getGoods())){
            nineGridView.setVisibility(View.INVISIBLE);
            List<TCompanyDetailHead.LiveItem.Good> goodList = new ArrayList<>();
            goodList.add(new TCompanyDetailHead.LiveItem.Good(R.drawable.company_icon_live_service_1));
            goodList.add(new TCompanyDetailHead.LiveItem.Good(R.drawable.company_icon_live_service_2));
            goodList.add(new TCompanyDetailHead.LiveItem.Good(R.drawable.company_icon_live_service_3));
            mBannerItem.setGoodsList(goodList);
        }

        nineGridView.setVisibility(View.VISIBLE);
        nineGridView.setMaxSize(3);
        List<ImageInfo> imageInfoList = new ArrayList<>();
        // Copies at most three image URLs; with five goods, indexes 0, 1 and 2 are copied and the
        // loop stops when i reaches 3.
        for (int i = 0; i < mBannerItem.getGoods().size() && i != 3; i++) {
            imageInfoList.add(new ImageInfo(mBannerItem.getGoods().get(i).getImgUrl()));
        }
        NineGridView.GridAdapter adapter = new NineGridView.GridAdapter<ImageInfo>(getContext(), imageInfoList) {
            @Override
            public void bindItem(View view, int position, ImageInfo item) {
                ImageView image = view.findViewById(R.id.iv_good_preview);
                // bindItem looks the good up again by position in the item's list. This lines up
                // with imageInfoList because both start at index 0 in the same order.
                String price = mBannerItem.getGoods().get(position).getPrice();
                TextView tvPrice = view.findViewById(R.id.tv_goods_prices);
                // A good without a price shows its local drawable and hides both the price text
                // and its background. A priced good loads its remote image and shows the price
                // after a fixed symbol.
                if (CommonUtil.isEmpty(price)){
                    ImageLoader.with(TCompanyLiveItemFragment.this.getContext())
                            .loadResource(mBannerItem.getGoods().get(position).getLocalImage())
                            .round(2)
                            .into(image);
                    view.findViewById(R.id.tv_goods_prices_background).setVisibility(View.GONE);
                    tvPrice.setVisibility(View.GONE);
                }else {
                    ImageLoader.with(TCompanyLiveItemFragment.this.getContext())
                            .load(mBannerItem.getGoods().get(position).getImgUrl())
                            .round(2)
                            .into(image);
                    tvPrice.setText(String.format("\uffe5%s", price));
                }
            }

            @Override
            public int getItemLayoutId(int position) {
                return R.layout.company_detail_banner_item_new_live_good_item;
            }
        };
        adapter.setOnItemClickListener((view, position) -> {
            clickToLive();
        });
        nineGridView.setAdapter(adapter);
    }


    private void addLiveView(String url) {
        // Only the first successful room response creates and starts the muted player. Later ones,
        // such as after the view is rebuilt, leave the existing holder as it is.
        if (playerContainer == null) {
            playerContainer = new LivePlayerHolder(rootView.findViewById(R.id.view_video_pay_preview));
            playerContainer.getPlayer().setUrl(url);
            playerContainer.getPlayer().setMute(true);
            playerContainer.getPlayer().play();
        }
    }

    private void clickToLive() {
        // When ClickThrottle.check returns false the tap is dropped, so quick repeated taps on the
        // page or the goods do not report or route twice.
        if (!ClickThrottle.check())
            return;
        point("appWidgetClick");
        TRoute.go(mBannerItem.targetUrl);
        isClickToLive = true;
    }

    private void initData() {
        if (mBannerItem == null) {
            return;
        }
        tvTitle.setText(mBannerItem.title);
        addGoodsGridView();
        rootView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                clickToLive();
            }
        });
        requestRoomInfo(mBannerItem.liveId);
    }

    private void initView() {
        tvLiveNum = rootView.findViewById(R.id.live_num);
        tvTitle = rootView.findViewById(R.id.company_detail_banner_live_title);
        nineGridView = rootView.findViewById(R.id.goods_container);
    }

    public static TCompanyLiveItemFragment newInstance(TCompanyDetailHead.LiveItem item) {
        Bundle args = new Bundle();
        TCompanyLiveItemFragment fragment = new TCompanyLiveItemFragment();
        args.putSerializable(KEY_BANNER_ITEM, item == null ? new TCompanyDetailHead.LiveItem() : item);
        fragment.setArguments(args);
        return fragment;
    }

    private void point(String eventName) {
        // Events carry the live id, status and class, TCompanyDetailActivity's canonical name as
        // page uid, widget uid live_btn and the item position as widget index.
        new EventTracker(eventName).setPage(CompanyDetailContext.getInstance().getPageId(), CompanyDetailContext.getInstance().getCompanyId()).
                setLive(mBannerItem.liveId, mBannerItem.status, mBannerItem.liveClass).build().setPageUid(TCompanyDetailActivity.class.getCanonicalName()).setWidgetUid("live_btn").setWidgetIndex(String.valueOf(mBannerItem.position)).report();
    }

    private void requestRoomInfo(int liveId) {
        // The reply arrives asynchronously. Only a non-null response whose isOk is true updates
        // the item and views, so a failed or rejected request leaves the count text and preview
        // unchanged.
        LiveRoomApi.requestVideo(liveId, 0, "", new HttpCallback<Video_get_videoResponse>() {
            @Override
            public void onSuccess() {
                Video_get_videoResponse actModel = getActModel();
                if (actModel != null && actModel.isOk()) {
                    mBannerItem.rtmpUrl = actModel.getPlay_url();
                    // viewer_num is turned into text, so a count of 125 shows as 125 followed by
                    // the fixed suffix.
                    mBannerItem.viewerNum = String.valueOf(actModel.getViewer_num());
                    addLiveView(mBannerItem.rtmpUrl);
                    tvLiveNum.setText(String.format("%s人观看", mBannerItem.viewerNum));
                }
            }
        });
    }

    private void setPreview() {
        if (preview != null) {
            ImageLoader.with(getContext())
                    .load(String.format("https://dummyimage.com/600x800/111/FFF&text=%s", mBannerItem.liveId))
                    .placeholder(R.drawable.company_bg_rounded_rect_f5f7fa_6dp)
                    .round(8)
                    .into(preview);
        }
    }

    /**
     * Combines the class name with this instance's identity hash in hex, for example
     * ...TCompanyLiveItemFragment@1b6d3586. This gives each fragment its own tag for the player it
     * creates.
     */
    public final String getStreamTagView() {
        return TCompanyLiveItemFragment.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }


    @Override
    public void netInit() {
        // The item's detailHasShow flag limits the show event to one report per item.
        if (!mBannerItem.detailHasShow) {
            point("appWidgetShow");
            mBannerItem.detailHasShow = true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            mBannerItem = (TCompanyDetailHead.LiveItem) bundle.getSerializable(KEY_BANNER_ITEM);

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.company_detail_banner_item_new_live, container, false);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (playerContainer != null) {
            // Stops the stream before the holder drops its player reference, so playback is halted
            // when the fragment detaches.
            playerContainer.getPlayer().stop();
            playerContainer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The stream is stopped and restarted with the fragment only once the room request has
        // created the holder.
        if (playerContainer != null) {
            playerContainer.getPlayer().stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerContainer != null) {
            playerContainer.getPlayer().play();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView must be set before initView and initData, which both look views up through it.
        this.rootView = view;
        initView();
        initData();
    }

    class LivePlayerHolder {

        private TXCloudVideoView videoView;
        private IPlaySDK player;

        public LivePlayerHolder(TXCloudVideoView view) {
            this.videoView = view;
        }

        private IPlaySDK getPlayer() {
            // The first getPlayer call builds the player with this fragment's stream tag, sets its
            // speed and binds it to the preview view. Later calls return the same instance until
            // release.
            if (player == null) {
                player = new TencentPlaySDK(getStreamTagView());
                player.setSpeed(0.2f);
                player.setRenderView(videoView);
            }
            return player;
        }

        /**
         * Only clears the reference, so the next getPlayer call would build a new player.
         */
        private void release() {
            if (player != null) {
                player = null;
            }
        }

    }

}
