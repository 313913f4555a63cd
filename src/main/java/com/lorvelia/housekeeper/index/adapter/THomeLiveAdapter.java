/*
 * Feeds a RecyclerView grid with live rooms, ad cards spliced into the room list, an optional
 * full-width notice strip on top and a load-more footer at the bottom. Adapter positions map onto
 * mRoomList through a header bit in mFlag: with it set, position 0 is the notice strip, every
 * later position is shifted by one, and the footer sits just past the last room. Callers replace
 * rooms with setRoomList, append with updateRoomList or setRoomList(list, start), and splice ads
 * with updateAdList. Notice data and its ad go to the nested notice list, which the adapter holds
 * once that holder exists. Taps reach the caller through OnRoomListener.
 */
package com.lorvelia.housekeeper.index.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.view.TBaseLoadMoreBottomView;
import com.lorvelia.housekeeper.index.bean.THomeLiveAdBean;
import com.lorvelia.housekeeper.index.bean.THomeLiveItemBean;
import com.lorvelia.housekeeper.index.bean.THomeLiveListBean.ListBean;
import com.lorvelia.housekeeper.index.bean.THomeLivePublishNoticeBean;
import com.lorvelia.housekeeper.index.view.THomeLiveNoticeRecyclerView;

import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/*
 * @explain 首页B模式，直播列表的adapter
 */
public class THomeLiveAdapter extends RecyclerView.Adapter {

    private static final String TAG = "THomeLiveAdapter";
    private static final int TYPE_BOTTOM = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_LIVE_NOTICE = 2; //直播预告
    private static final int TYPE_AD = 3; //广告
    private final int mItemImgWidth;
    private final int mItemImgHeight;
    private final Context mContext;
    /**
     * Holds rooms and ads mixed: plain entries come from ListBean lists, ads are THomeLiveAdBean
     * wrappers inserted at their positions, and getItemViewType tells them apart by type.
     */
    List<THomeLiveItemBean> mRoomList = new ArrayList<>();
    List<THomeLivePublishNoticeBean> mLiveNoticeList = new ArrayList<>();
    private String mCityName;

    /**
     * Assigned only when the notice holder is created, so it stays null until the header has been
     * laid out once; every method that uses it checks for null first.
     */
    private THomeLiveNoticeRecyclerView noticeRecyclerView;
    /**
     * Bit set of the two FLAG_ values. FLAG_BOTTOM is set from the start and nothing in this class
     * clears it; FLAG_HEADER is toggled by addHeader and removeHeader, so a value of 6 means both
     * header and footer.
     */
    private int mFlag = FLAG_BOTTOM;
    final static int FLAG_HEADER = 2;
    final static int FLAG_BOTTOM = 4;
    OnRoomListener listener;
    private TBaseLoadMoreBottomView.LoadingStatus loadingStatus;
    TNewAdEntity mNoticeAdEntity;

    /**
     * Last list handed to updateAdList; setRoomList reapplies it each time the rooms are replaced.
     */
    List<TNewAdEntity> mAdList;
    /**
     * Size of mRoomList, ads included, after the last replace or append; the next append reports
     * its inserted range starting from this index.
     */
    int dataSize = 0;

    public THomeLiveAdapter(Context context, int itemImgWidth, int itemImgHeight, boolean isMarginStart) {
        this.mItemImgWidth = itemImgWidth;
        this.mItemImgHeight = itemImgHeight;
        this.mContext = context;
    }

    /**
     * Covers of itemImgHeight at a width of three quarters of it (the 3:4 covers of the live tab).
     */
    public THomeLiveAdapter(int itemImgHeight) {
        // Integer arithmetic truncates the width: a height of 401 gives 401 * 3 / 4 = 1203 / 4 =
        // 300.
        this(null, itemImgHeight * 3 / 4, itemImgHeight, false);
    }

    public void addHeader() {
        mFlag |= FLAG_HEADER;
    }

    @Override
    public int getItemCount() {
        // An empty room list hides the header and footer too, so notice data alone shows nothing.
        if (mRoomList == null || mRoomList.isEmpty()) {
            return 0;
        }
        //推荐列表的单个item
        int itemCount = mRoomList.size();

        //如果有header
        if (hasFlag(FLAG_HEADER)) {
            itemCount++;
        }
        //底部加载条
        if (hasFlag(FLAG_BOTTOM)) {
            itemCount++;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // With the header and 3 rooms, position 0 is the notice strip, positions 1 to 3 map to
        // rooms 0 to 2, and position 4 equals the room count after the shift, so it is the footer;
        // getItemCount gives 5.
        int realPosition = position;
        //整个列表 有没有header，如果有加载header
        if (hasFlag(FLAG_HEADER)) {
            if (realPosition == 0) {
                return TYPE_LIVE_NOTICE;
            }
            realPosition--;
        }
        if (realPosition == mRoomList.size()) {
            return TYPE_BOTTOM;
        } else {
            THomeLiveItemBean itemBean = mRoomList.get(realPosition);
            if (itemBean instanceof THomeLiveAdBean) {
                return TYPE_AD;
            } else {
                return TYPE_NORMAL;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NORMAL) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_home_b_live_item, parent, false);
            return new LiveItemHolder(root);
        } else if (viewType == TYPE_LIVE_NOTICE) {
            THomeLiveNoticeRecyclerView root = new THomeLiveNoticeRecyclerView(parent.getContext());
            LiveNoticeHolder viewHolder = new LiveNoticeHolder(root);
            // Keeps the nested list for later refreshes and hands it the notice ad and notices set
            // so far, since setters called before this holder existed had nothing to push them
            // into.
            noticeRecyclerView = (THomeLiveNoticeRecyclerView) viewHolder.itemView;
            noticeRecyclerView.getHomeLiveNoticeAdapter().setAdEntity(mNoticeAdEntity);
            noticeRecyclerView.getHomeLiveNoticeAdapter().setData(mLiveNoticeList);
            return viewHolder;
        } else if (viewType == TYPE_BOTTOM) {
            return new FootHolder(new TBaseLoadMoreBottomView(parent.getContext()));
        } else {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_home_b_live_ad_item, parent, false);
            return new AdHolder(root);
        }
    }

    private void try2NotifyDataSetChanged(int oldDataSize, int oldFootHeaderSize) {

    }

    private boolean hasFlag(int flag) {
        return (flag & mFlag) != 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LiveItemHolder) {
            //LINK 单个直播间
            ListBean roomItem = (ListBean) mRoomList.get(getPositionForLiveList(position));
            if (roomItem == null) {
                return;
            }
            bindNormalItemHolder((LiveItemHolder) holder, roomItem, position);
        } else if (holder instanceof FootHolder) {
            //LINK 底部加载view，加载条
            TBaseLoadMoreBottomView contentView = (TBaseLoadMoreBottomView) ((FootHolder) holder).itemView;
            // Taps on the footer call onLoadMore whatever status the footer is showing; the status
            // only changes what it displays.
            contentView.setLoadingStatus(loadingStatus);
            //单击item事件
            contentView.setOnItemClickedListener(new TBaseLoadMoreBottomView.OnItemClickedListener() {
                @Override
                public void onItemClicked(TBaseLoadMoreBottomView.LoadingStatus status) {
                    if (listener != null) {
                        listener.onLoadMore();
                    }
                }

            });
        } else if (holder instanceof LiveNoticeHolder) {
            //LINK 顶部的预约通知
            noticeRecyclerView.setListener(new THomeLiveNoticeRecyclerView.LiveNoticeListener() {
                @Override
                public void onItemClick(View view, THomeLivePublishNoticeBean bean) {

                }

                @Override
                public void onNoticeClick(THomeLivePublishNoticeBean bean) {

                }
            });
        } else if (holder instanceof AdHolder) {
            //LINK 广告
            AdHolder adHolder = ((AdHolder) holder);
            // AdHolder is created only for the TYPE_AD view type, which getItemViewType returns
            // only for THomeLiveAdBean entries, so this cast matches the entry.
            AdEntity adEntity = ((THomeLiveAdBean) mRoomList.get(getPositionForLiveList(position))).getAdEntity();
            if (adEntity == null) {
                return;
            }
            //根据图片宽高,调整比例
            int height = adEntity.getAdPicture().getHeight();
            int width = adEntity.getAdPicture().getWidth();
            if (height > 0 && width > 0) {
                ViewGroup.LayoutParams params = adHolder.itemView.getLayoutParams();
                // The card keeps the picture's aspect ratio at the column width: with
                // mItemImgWidth 300 and a 600 by 800 picture, the height becomes 300 * (800 / 600)
                // = 400.
                params.height = (int) (mItemImgWidth * (height * 1.0 / width));
                adHolder.itemView.setLayoutParams(params);
            }
            ImageLoader.with(holder.itemView.getContext())
                    .load(adEntity.getAdPictureUrl())
                    .into(adHolder.coverImage);
            //点击事件，跳转页面
            adHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TRoute.go(adEntity.getLinkUrl());
                }
            });
        }
    }

    protected void handleLayoutIfStaggeredGridLayout(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // The notice strip and the footer span every column; rooms and ads take one column each,
        // and the else branch resets a recycled holder that had spanned before.
        if (viewType == TYPE_BOTTOM || viewType == TYPE_LIVE_NOTICE) {
            layoutParams.setFullSpan(true);
        } else {
            layoutParams.setFullSpan(false);
        }
    }

    private boolean isStaggeredGridLayout(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            return true;
        }
        return false;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (isStaggeredGridLayout(holder)) {
            // Runs on each attach, so a recycled holder gets the span that fits the position it
            // now shows, not the one it was created for.
            handleLayoutIfStaggeredGridLayout(holder, holder.getLayoutPosition());
        }
    }

    public void refreshLiveNoticeListUI(String liveId, int position) {
        if (noticeRecyclerView != null) {//刷新
            noticeRecyclerView.getHomeLiveNoticeAdapter().refreshLiveNoticeListUI(liveId, position);
        }
    }

    private int getPositionForLiveList(int position) {
        int realPosition = position;
        // With the header, position 0 is the notice strip and never reaches room binding, so only
        // positions from 1 on are shifted down.
        if (realPosition > 0 && hasFlag(FLAG_HEADER)) {
            realPosition--;
        }
        return realPosition;
    }

    class LiveItemHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        ImageView authorIcon;
        ImageView identityIcon;
        TextView nameText;
        TextView titleText;
        TextView cityText;
        TextView liveStatusText;
        TextView replayStatusText;
        LottieAnimationView liveAnimation;
        LottieAnimationView redPacketAnimation;
        View replayWrapper;
        View liveWrapper;

        public LiveItemHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setTag("LiveItemOneRowHolder");
            coverImage = itemView.findViewById(R.id.item_fragment_home_b_live_item_iv_cover);
            authorIcon = itemView.findViewById(R.id.item_fragment_home_b_live_item_iv_author_icon);
            identityIcon = itemView.findViewById(R.id.item_fragment_home_b_live_item_iv_author_identity_icon);
            nameText = itemView.findViewById(R.id.item_fragment_home_b_live_item_tv_name);
            titleText = itemView.findViewById(R.id.item_fragment_home_b_live_item_tv_title);
            cityText = itemView.findViewById(R.id.item_fragment_home_b_live_item_tv_city);
            liveStatusText = itemView.findViewById(R.id.item_fragment_home_b_live_item_tv_live_status);
            replayStatusText = itemView.findViewById(R.id.item_fragment_home_b_live_item_tv_replay_status);
            liveAnimation = itemView.findViewById(R.id.item_fragment_home_b_live_item_animation_icon);
            redPacketAnimation = itemView.findViewById(R.id.item_fragment_home_b_live_item_animation_red_packet);
            replayWrapper = itemView.findViewById(R.id.item_fragment_home_b_live_item_replay_wrapper);
            liveWrapper = itemView.findViewById(R.id.item_fragment_home_b_live_item_live_wrapper);
        }
    }

    class LiveNoticeHolder extends RecyclerView.ViewHolder {

        public LiveNoticeHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {

        private final TextView contentText;

        public FootHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.item_strategy_detail_recommend_footview_content);
        }
    }

    class AdHolder extends RecyclerView.ViewHolder {
        private final ImageView coverImage;

        public AdHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.item_fragment_home_b_live_ad_item_iv_cover);
        }
    }

    public void setRoomList(List<ListBean> roomList) {
        if (roomList != null) {
            mRoomList.clear();
            mRoomList.addAll(roomList);

            //插入广告位
            if (mAdList != null) {
                // Ads are inserted one by one into the list as it grows, so each getPosition
                // refers to the list after earlier ads are in place. An ad whose position is larger
                // than the current size is skipped.
                for (int i = 0; i < mAdList.size(); i++) {
                    TNewAdEntity newAdEntity = mAdList.get(i);
                    if (newAdEntity.getPosition() <= mRoomList.size()) {
                        mRoomList.add(newAdEntity.getPosition(), new THomeLiveAdBean(newAdEntity.getAdEntity()));
                    }
                }
            }

            // Counted after ad insertion, so later append ranges start after the ads as well.
            dataSize = mRoomList.size();
            notifyDataSetChanged();
        }
    }

    public void updateRoomList(List<ListBean> roomList) {
        if (roomList != null) {
            mRoomList.addAll(roomList);

            // The inserted range starts at the old size (after the header, if any) and covers only
            // the newly appended rooms. Appended rooms get no ad insertion here.
            notifyItemRangeInserted(dataSize + (hasFlag(FLAG_HEADER) ? 1 : 0), mRoomList.size() - dataSize);
            dataSize = mRoomList.size();
        }
    }

    public void updateStatus(TBaseLoadMoreBottomView.LoadingStatus status) {
        this.loadingStatus = status;
        //正常数据+加载条header(如果有header) 如果有header位置偏移
        notifyItemRangeChanged(mRoomList.size() + (hasFlag(FLAG_HEADER) ? 1 : 0), 1);
    }

    /**
     * 根据广告数据更新广告位
     */
    public void updateAdList(List<TNewAdEntity> adList, boolean isNotifyDataSetChanged) {
        //清空广告数据
        for (int i = 0; i < mRoomList.size(); i++) {
            THomeLiveItemBean itemBean = mRoomList.get(i);
            if (itemBean instanceof THomeLiveAdBean) {
                // Stepping the index back re-checks the entry that slid into this slot, so two ads
                // in a row are both removed.
                mRoomList.remove(i);
                i--;
            }
        }
        // The new ad list replaces the old one even when it is null. In that case all ads are
        // removed.
        mAdList = adList;
        if (mAdList != null) {
            for (int i = 0; i < mAdList.size(); i++) {
                TNewAdEntity newAdEntity = mAdList.get(i);
                if (newAdEntity.getPosition() <= mRoomList.size()) {
                    mRoomList.add(newAdEntity.getPosition(), new THomeLiveAdBean(newAdEntity.getAdEntity()));
                }
            }
        }
        // When false, the list has changed without any notification, and the caller must notify
        // the RecyclerView itself.
        if (isNotifyDataSetChanged) {
            notifyDataSetChanged();
        }
    }

    private boolean isAdEqual(List<TNewAdEntity> mAdList, List<TNewAdEntity> adList) {
        if (mAdList == null && adList != null) {
            return false;
        } else if (mAdList != null && adList == null) {
            return false;
        } else if (mAdList == null && adList == null) {
            return false;
        } else {
            if (mAdList.size() != adList.size()) {
                return false;
            }
            for (int i = 0; i < mAdList.size(); i++) {
                TNewAdEntity newAdEntity = mAdList.get(i);
                if (newAdEntity.equals(adList.get(i).hashCode())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The adapter's own list: rooms added to it are shown by setRoomList(list, start).
     */
    @SuppressWarnings("unchecked")
    public List<ListBean> getRoomList() {
        // Returns the backing list itself, so it also holds any ad wrappers, and rooms a caller
        // adds to it change the adapter's data before setRoomList(list, start) reports them.
        return (List) mRoomList;
    }

    /**
     * Shows roomList, whose rooms from start on are new: the adapter's own list (getRoomList) has
     * had them added, any other list replaces the rooms shown.
     */
    public void setRoomList(List<ListBean> roomList, int start) {
        // The identity check separates an append made through getRoomList from a new list: with 10
        // rooms already shown, start 10, the header on and 5 added, items 11 to 15 are reported as
        // inserted.
        if (roomList != null && roomList == (List) mRoomList) {
            notifyItemRangeInserted(start + (hasFlag(FLAG_HEADER) ? 1 : 0), mRoomList.size() - start);
            dataSize = mRoomList.size();
        } else {
            setRoomList(roomList);
        }
    }

    public void updateLiveNoticeList() {
        if (hasFlag(FLAG_HEADER) && noticeRecyclerView != null && noticeRecyclerView.getHomeLiveNoticeAdapter() != null) {
            noticeRecyclerView.getHomeLiveNoticeAdapter().notifyDataSetChanged();
        }
    }

    public void setLiveNoticeAdInfo(TNewAdEntity entity) {
        mNoticeAdEntity = entity;
        if (mNoticeAdEntity != null) {
            addHeader();
        } else {
            // The header stays while notices remain, even without the ad.
            if (mLiveNoticeList == null || mLiveNoticeList.isEmpty()) {
                removeHeader();
            }
        }
        // The outer list is rebuilt before the ad is passed to the nested notice adapter, whose
        // holder may not exist yet.
        notifyDataSetChanged();
        //刷新任务通知
        if (getNoticeRecyclerView() != null && getNoticeRecyclerView().getHomeLiveNoticeAdapter() != null) {
            getNoticeRecyclerView().getHomeLiveNoticeAdapter().addAdEntity(mNoticeAdEntity, true);
        }
    }

    public void setLiveNoticeList(List<THomeLivePublishNoticeBean> liveNoticeList) {
        if (liveNoticeList != null) {
            mLiveNoticeList = liveNoticeList;
            // A null list is ignored and leaves the header as it was. An empty list keeps the
            // header only while a notice ad is set. The list is stored as given.
            if (liveNoticeList.isEmpty() && mNoticeAdEntity == null) {
                removeHeader();
            } else {
                if (noticeRecyclerView != null) {
                    noticeRecyclerView.getHomeLiveNoticeAdapter().setData(mLiveNoticeList);
                }
                addHeader();
            }
            notifyDataSetChanged();
        }
    }

    public THomeLiveNoticeRecyclerView getNoticeRecyclerView() {
        return noticeRecyclerView;
    }

    public void removeHeader() {
        // Clears only the header bit: with mFlag 6, ~6 | 2 is ~4, and negating that gives 4, so
        // the footer bit stays set.
        mFlag = ~(~mFlag | FLAG_HEADER);
    }

    public boolean hasHeader() {
        return hasFlag(FLAG_HEADER);
    }

    public void setSelectedCityName(String name) {
        this.mCityName = name;
    }

    private void bindNormalItemHolder(LiveItemHolder itemHolder, ListBean entity, int position) {
        ListBean.To8toUserInfoBean info = entity.getTo8toUserInfo();
        if (info == null) {
            return;
        }
        ViewGroup.LayoutParams params = itemHolder.coverImage.getLayoutParams();
        // Every cover gets the fixed height from the constructor, unlike ad cards, which size to
        // their picture.
        params.height = mItemImgHeight;
        itemHolder.coverImage.setLayoutParams(params);
        ImageLoader.with(itemHolder.itemView.getContext())
                .load(info.getAuthorAvatar())
                .placeholder(R.mipmap.ic_head_default)
                .circleCrop()
                .into(itemHolder.authorIcon);
        ImageLoader.with(itemHolder.itemView.getContext())
                .load(entity.getLive_image())
                .roundedCorners(4)
                .into(itemHolder.coverImage);
        String title = entity.getTitle();
        if (TextUtils.isEmpty(title)) {
            itemHolder.titleText.setVisibility(View.GONE);
        } else {
            itemHolder.titleText.setText(title);
            itemHolder.titleText.setVisibility(View.VISIBLE);
        }
        String name = info.getAuthorName();
        itemHolder.nameText.setText(name);
        //设置item的回调
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position passed to the listener is the adapter position at bind time,
                    // header offset included, not the index in mRoomList.
                    listener.onItemClick(entity, position);
                }
            }
        });
        String liveStatus = entity.getLive_in();
        if (liveStatus.equals("1")) {
            //直播
            itemHolder.liveWrapper.setVisibility(View.VISIBLE);
            itemHolder.replayWrapper.setVisibility(View.GONE);
            String watchNumber = entity.getWatch_number();
            itemHolder.liveStatusText.setText(watchNumber + " 观看");
            itemHolder.liveAnimation.setVisibility(View.VISIBLE);
            itemHolder.liveAnimation.playAnimation();
            if (entity.getShowRedPacket() == 1) {
                itemHolder.redPacketAnimation.setVisibility(View.VISIBLE);
                itemHolder.redPacketAnimation.playAnimation();
            } else {
                itemHolder.redPacketAnimation.setVisibility(View.GONE);
            }
        } else if (liveStatus.equals("3")) {
            //回放
            itemHolder.liveWrapper.setVisibility(View.GONE);
            itemHolder.replayWrapper.setVisibility(View.VISIBLE);
            String watchNumber = entity.getWatch_number();
            // Replays hide the view count when it is empty or "0"; live rooms show it as given.
            if (TextUtils.isEmpty(watchNumber) || watchNumber.equals("0")) {
                itemHolder.replayStatusText.setVisibility(View.GONE);
            } else {
                itemHolder.replayStatusText.setVisibility(View.VISIBLE);
                itemHolder.replayStatusText.setText(watchNumber + " 观看");
            }
            itemHolder.redPacketAnimation.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(info.getIdentificationPic())) {
            itemHolder.identityIcon.setVisibility(View.GONE);
        } else {
            itemHolder.identityIcon.setVisibility(View.VISIBLE);
            ImageLoader.with(itemHolder.itemView.getContext()).load(info.getIdentificationPic()).circleCrop().into(itemHolder.identityIcon);
        }
        if (mCityName != null) {
            // The city label shows only on rooms whose city equals the selected city name, so a
            // null selection hides it on every room.
            if (mCityName.equals(entity.getCity())) {
                itemHolder.cityText.setVisibility(View.VISIBLE);
                itemHolder.cityText.setText(mCityName);
            } else {
                itemHolder.cityText.setVisibility(View.GONE);
            }
        } else {
            itemHolder.cityText.setVisibility(View.GONE);
        }
    }

    /**
     * Callback for the host: onItemClick for a room tap, with the room and its adapter position,
     * and onLoadMore for a footer tap.
     */
    public interface OnRoomListener {
        void onItemClick(ListBean roomModel, int position);

        void onLoadMore();
    }

    public void setListener(OnRoomListener listener) {
        this.listener = listener;
    }
}
