/*
 * Feeds a staggered video list with cover widths sized for two columns. Each data row shows a
 * cover, a title or description, a like button with its count, and the author's name, avatar and
 * badge. An optional extra last row shows either a loading footer or an all-loaded footer. The
 * footer flags set by setIsFinished and setIsLoading drive both getItemCount and getItemViewType,
 * so the two stay in step about whether that row exists. Tapping a card opens the detail screen
 * with the whole list. Tapping like hands off to LikeClickListener, whose success callback sets a
 * flag that the next bind turns into one like animation.
 */
package com.lorvelia.housekeeper.video.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.load.DecodeFormat;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.common.image.ImageSizeCalculator;
import com.lorvelia.housekeeper.track.ClickTracker;
import com.lorvelia.housekeeper.index.adapter.THomeVideoAdapter;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import com.lorvelia.housekeeper.video.ui.TLearnVideoDoubleListFragment;
import imageload.ImageLoader;
import netlog.Logger;
import placeholder.ItemIndexUtil;

import java.util.ArrayList;

public class TLearnVideoWrapContentAdapter extends RecyclerView.Adapter {


    THomeVideoAdapter.CollectListener collectAction;
    /**
     * Package-private so LikeClickListener can add it to the like request's source path. It is
     * also passed to click tracking when a card is tapped.
     */
    String mVideoTypeName;
    private final String TAG = "TLearnVideoWrapContentAdapter";
    /**
     * 是否加载完成
     */
    private boolean mIsFinished = false;
    /**
     * 是否加载中
     */
    private boolean mIsLoading = false;
    /**
     * 标识是否可见
     */
    public boolean mIsVisible = false;

    /**
     * 正在加载条目
     */
    private final int LOADING_TYPE = 1;
    /**
     * 加载完成条目
     */
    private final int LOAD_FINISHED_TYPE = 2;
    /**
     * 正常数据条目
     */
    private final int NORMAL_TYPE = 3;
    /**
     * Shared with the detail screen, which receives this same list object when a card is tapped.
     */
    public ArrayList<TVideoItemInfo> mVideoItemInfos;
    /**
     * Also read by LikeClickListener for the login check, and used here for inflating views,
     * loading images and starting the detail screen.
     */
    public Activity mActivity;
    /**
     * Cover width in pixels that every cover height is calculated from.
     */
    public int itemCoverWidth;
    private final Drawable defaultAvatarDrawable;

    /**
     * 视频Adapter
     *
     * @param videoItemInfos 数据
     * @param activity       activity
     */
    public TLearnVideoWrapContentAdapter(ArrayList<TVideoItemInfo> videoItemInfos, Activity activity, THomeVideoAdapter.CollectListener collectAction) {
        this.mVideoItemInfos = videoItemInfos;
        this.mActivity = activity;
        this.collectAction = collectAction;
        int[] screenSize = DisplayUtils.getScreenSize(activity);
        int horizontalSpace = DisplayUtils.dpToPx(48, mActivity.getResources());
        // Half of the screen width left after the 48dp of horizontal space. For a 1080-pixel-wide
        // screen where 48dp is 144 px, the result is (1080 - 144) / 2 = 468.
        itemCoverWidth = (screenSize[0] - horizontalSpace) / 2;
        // Loaded once and reused for every row that has no author.
        defaultAvatarDrawable = mActivity.getResources().getDrawable(R.drawable.icon_head_photo_default);
    }

    /**
     * 正常条目Holder
     *
     * @param parent 容器
     * @return 数据Holder
     */
    public RecyclerView.ViewHolder createNormalItemViewHolder(ViewGroup parent) {
        View convertView = LayoutInflater.from(mActivity).inflate(R.layout.video_learn_video_wrap_content_item, parent, false);
        return new NormalItemViewHolder(convertView);

    }


    /**
     * Video正常数据 ViewHolder
     */
    class NormalItemViewHolder extends RecyclerView.ViewHolder {
        TextView descriptionText;
        TextView authorText;
        ConstraintLayout previewLayout;
        ImageView previewImage;
        ImageView authorAvatar;
        TextView collectCountText;
        ImageView authorIdentity;
        TAnimateLikeView likeButton;
        ConstraintLayout consAll;

        NormalItemViewHolder(final View itemView) {
            super(itemView);
            consAll = itemView.findViewById(R.id.cons_all);
            descriptionText = itemView.findViewById(R.id.tv_learn_video_item_description);
            authorText = itemView.findViewById(R.id.tv_learn_video_item_author);
            previewLayout = itemView.findViewById(R.id.vv_learn_video_preview_item);
            previewImage = previewLayout.findViewById(R.id.video_learn_preview_img);
            authorAvatar = itemView.findViewById(R.id.rv_learn_video_author_avatar);
            collectCountText = itemView.findViewById(R.id.iv_video_collect);
            authorIdentity = itemView.findViewById(R.id.rv_learn_video_author_identity);
            likeButton = itemView.findViewById(R.id.ani_video_collect);
        }
    }

    @Override
    public int getItemCount() {
        // Either flag adds one footer row after the data. For example, 20 items while loading
        // gives 21. A null list gives 0, even when a flag is set.
        if (mIsFinished || mIsLoading) {
            return mVideoItemInfos != null ? mVideoItemInfos.size() + 1 : 0;
        } else {
            return mVideoItemInfos != null ? mVideoItemInfos.size() : 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index size(), one past the last item. When both flags are set,
        // loading wins over finished.
        if ((mIsFinished || mIsLoading) && position == mVideoItemInfos.size()) {
            return mIsLoading ? LOADING_TYPE : LOAD_FINISHED_TYPE;
        }
        return NORMAL_TYPE;
    }

    /**
     * video页面数据显示
     *
     * @param holder   holder
     * @param position position
     */
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Footer rows have no data to bind.
        if (viewType != NORMAL_TYPE) {
            return;
        }
        // The holder's adapter position is used instead of the position argument, both for the
        // item lookup and for the index captured by the click handlers below.
        int adapterPosition = holder.getAdapterPosition();
        TVideoItemInfo info = mVideoItemInfos.get(adapterPosition);
        NormalItemViewHolder previewHolder = (NormalItemViewHolder) holder;
        //跳转到详情页
        previewHolder.consAll.setOnClickListener(v -> {
            // The index and item are captured when the row is bound, so the tap reports the values
            // from this bind.
            ClickTracker.track(TLearnVideoDoubleListFragment.class, String.valueOf(adapterPosition), info, mVideoTypeName);
            // The detail screen gets the whole list plus the tapped index, so it can start at this
            // item.
            TVideoSlideDetailActivity.startActivity(mActivity, 0, adapterPosition, mVideoItemInfos, 10, TLearnVideoDoubleListFragment.class.getCanonicalName());
        });
        // Items missing a cover, a video, or share data clear what the recycled holder last showed.
        if (info == null || info.getCover() == null || info.getVideo() == null || info.getVideo().size() == 0 || info.getShare() == null) {
            // The fallback placeholder is chosen by index, matching the one used while a real
            // cover loads.
            previewHolder.previewImage.setImageResource(ItemIndexUtil.getPlaceholder(adapterPosition));
            previewHolder.descriptionText.setVisibility(View.GONE);
            previewHolder.collectCountText.setVisibility(View.GONE);
            previewHolder.likeButton.setOnClickListener(null);
            previewHolder.authorText.setText("");
            previewHolder.authorAvatar.setImageDrawable(defaultAvatarDrawable);
            previewHolder.authorIdentity.setVisibility(View.INVISIBLE);
            // Nothing further is bound for such an item, so its card cannot be liked.
            return;
        }
        // 加载预览图
        if (info.getCover() != null) {


            // 计算位图高度
            int imageHeight = ImageSizeCalculator.calculateHeight(
                    info.getCover().getWidth(),
                    info.getCover().getHeight(),
                    1.3333334F,
                    0.75F,
                    itemCoverWidth
            );


            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) previewHolder.previewImage.getLayoutParams();
            // The height is set on the image view before the cover loads, so the card already has
            // its final size in the staggered column.
            layoutParams.height = imageHeight;
            previewHolder.previewImage.setLayoutParams(layoutParams);

            // The placeholder is picked by the row position, so neighbouring rows differ.
            ImageLoader
                    .with(mActivity)
                    .load(info.getCover().getCoverUrl())
                    .roundedCorners(3)
                    .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                    .placeholder(ItemIndexUtil.getPlaceholder(holder.getAdapterPosition()))
                    .into(previewHolder.previewImage);
        }
        Logger.log(TAG, "previewHolder.textTitle.setVisibility(View.GONE);" + info.getVideoId() + " getReportCode: " + info.getReportCode() + " getDescription: " + info.getDescription() + "  getTitle: " + info.getTitle());

        // Only items whose report code is "video" prefer a non-empty title. Others, and video
        // items with an empty title, fall back to the description. If both are empty, the text
        // view is hidden.
        if (TextUtils.equals("video", info.getReportCode()) && info.getTitle() != null && !TextUtils.isEmpty(info.getTitle())) {
            previewHolder.descriptionText.setText(info.getTitle());
            previewHolder.descriptionText.setVisibility(View.VISIBLE);
        } else if (info.getDescription() != null && !TextUtils.isEmpty(info.getDescription())) {
            previewHolder.descriptionText.setVisibility(View.VISIBLE);
            previewHolder.descriptionText.setText(info.getDescription());
        } else {
            previewHolder.descriptionText.setVisibility(View.GONE);
            Logger.log(TAG, "previewHolder.textTitle.setVisibility(View.GONE);" + info.getVideoId() + " getDescription: " + info.getDescription() + "  getTitle: " + info.getTitle());
        }
        if (info.getInteraction() != null) {
            // The second argument plays the animation only when a successful like set the flag.
            // Clearing it right after keeps a later rebind, for example after scrolling, from
            // playing it again.
            previewHolder.likeButton.setSelected(info.getInteraction().getPraiseStatus() == 1, info.isShouldShowLikeAnimation());
            info.setShouldShowLikeAnimation(false);
            int praiseNum = info.getInteraction().getPraiseNum();
            // A count below 1 hides the text and blanks it. Larger counts go through
            // CommentCountFormatter.
            previewHolder.collectCountText.setVisibility(praiseNum < 1 ? View.GONE : View.VISIBLE);
            previewHolder.collectCountText.setText(praiseNum < 1 ? "" : CommentCountFormatter.formatCount(praiseNum));
            // A new listener is made on every bind, so it always holds this bind's item and index.
            previewHolder.likeButton.setOnClickListener(new LikeClickListener(this, info, adapterPosition));
        }
        if (info.getAuthor() != null) {
            // A null or empty name shows as blank text, so a recycled holder does not keep another
            // author's name.
            if (info.getAuthor().getName() != null && !TextUtils.isEmpty(info.getAuthor().getName())) {
                previewHolder.authorText.setText(info.getAuthor().getName());
            } else {
                previewHolder.authorText.setText("");
            }
            // The avatar is cropped to a circle and loaded in RGB_565 decode format.
            ImageLoader.with(mActivity).load(info.getAuthor().getImgUrl()).ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565).circleCrop().into(previewHolder.authorAvatar);
            // The identity badge is hidden for an author without one, so a recycled holder does not
            // keep its earlier badge.
            if (info.getAuthor().getIdentity() != null) {
                ImageLoader.with(mActivity).load(info.getAuthor().getIdentity().getImgUrl()).circleCrop().ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565).into(previewHolder.authorIdentity);
                previewHolder.authorIdentity.setVisibility(View.VISIBLE);
                Logger.log(TAG, "");
            } else {
                previewHolder.authorIdentity.setVisibility(View.INVISIBLE);
            }
        } else {
            // An item without an author gets the same blank name, default avatar and hidden badge
            // as an incomplete item.
            previewHolder.authorText.setText("");
            previewHolder.authorAvatar.setImageDrawable(defaultAvatarDrawable);
            previewHolder.authorIdentity.setVisibility(View.INVISIBLE);
            Logger.log(TAG, "未知的用户信息");
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps the three types returned by getItemViewType to their layouts. The two footer
        // layouts have plain holders with no fields.
        switch (viewType) {
            case LOADING_TYPE:
                View loadMoreView = LayoutInflater.from(mActivity).inflate(R.layout.common_item_load_more, parent, false);
                return new LoadMoreViewHolder(loadMoreView);
            case LOAD_FINISHED_TYPE:
                View finishView = LayoutInflater.from(mActivity).inflate(R.layout.learn_video_recycle_item_load_finished, parent, false);
                return new LoadFinishedViewHolder(finishView);

            case NORMAL_TYPE:
                return createNormalItemViewHolder(parent);

        }
        return null;
    }

    /**
     * 加载更多View
     */
    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        LoadMoreViewHolder(View view) {
            super(view);
        }
    }

    class LoadFinishedViewHolder extends RecyclerView.ViewHolder {
        LoadFinishedViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 底部状态条目占满整行
        if (holder instanceof LoadFinishedViewHolder || holder instanceof LoadMoreViewHolder) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // The span is set only under a StaggeredGridLayoutManager. With any other layout
            // manager, the footer is left unchanged.
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams sLayoutParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                // A full span makes the footer cross every column instead of sitting in one.
                sLayoutParams.setFullSpan(true);
                sLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

        }
    }



    /**
     * 设置是否全部加载完成
     *
     * @param isFinished isFinished
     */
    public void setIsFinished(boolean isFinished) {
        // A full refresh is needed because the flag changes the item count and the type of the
        // last row.
        mIsFinished = isFinished;
        notifyDataSetChanged();
    }

    /**
     * 设置是否再加载中
     *
     * @param isLoading isLoading
     */
    public void setIsLoading(boolean isLoading) {
        // Same full refresh as setIsFinished, since loading also adds or changes the footer row.
        mIsLoading = isLoading;
        notifyDataSetChanged();
    }

    /**
     * 设置视图是否隐藏或显示
     *
     * @param isVisible isVisible
     */
    public void setIsVisible(boolean isVisible) {
        // Also triggers a full refresh, rebinding every visible row.
        mIsVisible = isVisible;
        notifyDataSetChanged();
    }

    public void setVideoTypeName(String videoName) {
        // No refresh here. The name is read when a card or like button is tapped, so later taps
        // pick up the new value.
        mVideoTypeName = videoName;
    }

}
