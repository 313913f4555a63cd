/*
 * Binds the communication-circle feed, a multi-type list of content posts (type 3), a hot-tag
 * strip (type 4), ad cells (type 6) and a type 5 row that convert leaves untouched. For posts,
 * handleData reports a one-time show event and fills the author info, follow button and
 * interaction bar, then handlePic fills the image grid. The hot-tag row builds a nested
 * TMaterialCommunicationTagAdapter once and keeps it, together with tagText, as shared adapter
 * state. The selected tag's text goes into later show and click reports. Follow, like, collect and
 * comment callbacks write back into the bean so that rebinding shows the latest values.
 */
package com.lorvelia.housekeeper.material.revision.index.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.util.FollowButtonController;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.material.revision.baike.BaikeTypeMapper;
import com.lorvelia.housekeeper.material.revision.bean.TMaterialIndexCommunicationBean;
import com.lorvelia.housekeeper.material.revision.index.ui.TMaterialCommunicationFragment;
import com.lorvelia.housekeeper.material.revision.index.ui.TMaterialIndexActivity;
import com.lorvelia.interaction.bar.TBaseInteractionBar;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import app.dialog2.ConfirmDialog;
import app.community.feed.FeedClickHandler;
import app.community.feed.FeedShareHelper;
import imageload.ImageLoader;
import ui.actionbar.NineGridExtensionsKt;
import common.ToastUtils;

public class TMaterialCommunicationContentAdapter extends BaseMultiItemQuickAdapter<TMaterialIndexCommunicationBean, BaseViewHolder> {

    public TMaterialCommunicationContentAdapter(List<TMaterialIndexCommunicationBean> data) {
        super(data);
        addItemType(3, R.layout.item_material_new_index_content_pic);
        addItemType(5, R.layout.item_material_new_index_content_empty);
        addItemType(4, R.layout.material_hot_tag);
        addItemType(6, R.layout.item_material_new_index_content_ad);
    }

    /**
     * Created on the first bind of a type 4 row and reused afterwards; null until then.
     */
    private TMaterialCommunicationTagAdapter hotTagAdapter;
    /**
     * Text of the currently selected hot tag, sent as widget_tag with content show and click
     * reports. It is seeded from the first tag and replaced on each tag click.
     */
    private String tagText;

    /**
     * Builds a minimal TopicFeed that carries only the business id, module code and type plus an
     * empty SetBean, which is what the share and shield checks receive. A new object is made on
     * each call.
     */
    private TopicFeed buildTopicObj(TMaterialIndexCommunicationBean.CommunicationContentBean contentBean) {
        TopicFeed feed = new TopicFeed();
        feed.bizId = contentBean.bizId;
        feed.moduleCode = contentBean.moduleCode;
        feed.bizType = contentBean.bizType;
        TopicFeed.SetBean setBean = new TopicFeed.SetBean();
        feed.set = setBean;
        return feed;
    }

    private void handleContent(TMaterialIndexCommunicationBean.CommunicationContentBean contentBean, BaseViewHolder holder) {
        // Authors without an identity description get a single name line; otherwise name and
        // description go on two lines. INVISIBLE keeps the hidden views' space, and both branches
        // set all three visibilities because holders are reused.
        if (contentBean.identityDesc == null || contentBean.identityDesc.isEmpty()) {
            TextView singeTitleTextView = holder.getView(R.id.singe_title);
            singeTitleTextView.setText(contentBean.authorName);
            singeTitleTextView.setVisibility(View.VISIBLE);
            holder.getView(R.id.main_title).setVisibility(View.INVISIBLE);
            holder.getView(R.id.sub_title).setVisibility(View.INVISIBLE);
        } else {
            TextView mainTextView = holder.getView(R.id.main_title);
            mainTextView.setText(contentBean.authorName);
            TextView subTitleTextView = holder.getView(R.id.sub_title);
            subTitleTextView.setText(contentBean.identityDesc);
            holder.getView(R.id.singe_title).setVisibility(View.INVISIBLE);
            holder.getView(R.id.main_title).setVisibility(View.VISIBLE);
            holder.getView(R.id.sub_title).setVisibility(View.VISIBLE);
        }
        TextView mainContentTextView = holder.getView(R.id.main_content);
        mainContentTextView.setText(contentBean.content);
        THeadView headView = holder.getView(R.id.head_icon);
        headView.setHeadInfo(contentBean.authorAvatar, contentBean.identificationType, contentBean.subCategory);

        View ownerInfoContainerView = holder.getView(R.id.go_user_page);
        // The listener captures this bean. It is reassigned on each bind, so it reports the avatar
        // click and routes to the bound author's page.
        ownerInfoContainerView.setOnClickListener(view -> {
            reportHeadClick(contentBean.uid);
            TRoute.go(contentBean.userRoute);
        });
    }

    private void handleData(TMaterialIndexCommunicationBean.CommunicationContentBean contentBean, BaseViewHolder holder) {
        // isReport is stored on the bean, so the show event fires once per item rather than on
        // every rebind while scrolling. The index reported is the holder position at the first
        // bind.
        if (!contentBean.isReport) {
            contentBean.isReport = true;
            reportContentShow(holder.getPosition(), contentBean.bizId, contentBean.bizType, contentBean.uid);
        }
        handleContent(contentBean, holder);
        handleFellow(contentBean, holder);
        handleInteraction(contentBean, holder);
    }

    private void handleFellow(TMaterialIndexCommunicationBean.CommunicationContentBean contentBean, BaseViewHolder holder) {
        // Concatenation turns the numeric uid into the string the controller takes, e.g. uid 1024
        // becomes "1024".
        String targetUid = contentBean.uid + "";
        CommonFollow followButton = holder.getView(R.id.btn_follow);
        followButton.setNeedHied(false);
        followButton.setFollowStatus(contentBean.followStatus);
        // The button's context is cast to TMaterialIndexActivity, so this row can only be bound
        // inside that activity. The controller is also asked to fetch the remote status, which
        // comes back through onStatusLoaded.
        new FollowButtonController.Builder()
                .setActivity((TMaterialIndexActivity) followButton.getContext())
                .setFollowStatus3(contentBean.followStatus)
                .setView(followButton)
                .setFetchRemote(true)
                .setClickToOpen(true)
                .setTargetUid(targetUid)
                .setListener(listener(contentBean, followButton))
                .build();
    }

    private void handleInteraction(TMaterialIndexCommunicationBean.CommunicationContentBean contentBean, BaseViewHolder holder) {
        TBaseInteractionBar interactionBar = holder.getView(R.id.layout_interaction_bar);
        String imgCover = null;
        // The first image's thumbnail becomes the collect cover; a post without images passes
        // null.
        if (contentBean.imageList != null && contentBean.imageList.size() > 0) {
            imgCover = contentBean.imageList.get(0).thumbnailUrl;
        }
        // Extra info for the bar: a fixed sheet diary type, the post id, author type 0 and the
        // author id.
        Bundle bundle = new Bundle();
        bundle.putString("diary_type", "sheet");
        bundle.putInt("diary_id", contentBean.bizId);
        bundle.putInt("author_type", 0);
        bundle.putInt("author_id", contentBean.uid);
        TBaseInteractionBar.InteractionBarBuilder builder = new TBaseInteractionBar.InteractionBarBuilder(interactionBar)
                .setLoveCount(contentBean.praiseNum)
                .setIsLove(contentBean.isPraise)
                .setCollectCount(contentBean.collectNum)
                .setIsCollect(contentBean.isCollect)
                .setCommentCount(contentBean.commentNum)
                .setAuthorUid("" + contentBean.uid)
                .setCollectCoverUrl(imgCover)
                .setModuleCode(contentBean.moduleCode)
                .setExtinfo(bundle)
                .setObjectId(contentBean.bizId)
                .setPageUid(TMaterialCommunicationFragment.class.getCanonicalName());
        // If mContext is not an Activity, the bar is given null as its activity.
        builder.setActivity(mContext instanceof Activity ? (Activity) mContext : null).apply();
        // The callbacks copy the bar's new counts and flags back into the bean, so a later rebind
        // of this row shows the updated numbers and not the ones first loaded.
        interactionBar.setOnInteractionListener(new TBaseInteractionBar.InteractionListener() {
            @Override
            public void onCommentChanged(int count, int type) {
                contentBean.commentNum = count;
            }

            @Override
            public void onLikeChanged(boolean isLike, int count, int type) {
                contentBean.praiseNum = count;
                contentBean.isPraise = isLike;
            }

            @Override
            public void onCollectChanged(boolean isCollect, int count, int type) {
                contentBean.collectNum = count;
                contentBean.isCollect=isCollect;
            }

            @Override
            public boolean onInteractionClick(int type) {
                // Type 4 goes to sharing and is consumed. A shielded feed is also consumed after a
                // toast. Otherwise the method returns the negation of checkInteractable, so it
                // returns true whenever the feed cannot be interacted with.
                if (type == 4) {
                    FeedShareHelper.shareFeed(TMaterialIndexActivity.class,mContext, buildTopicObj(contentBean));
                    return true;
                }
                if (FeedClickHandler.isShielded(buildTopicObj(contentBean))) {
                    ToastUtils.show(R.string.community_topic_shield_cannot_interaction);
                    return true;
                }
                return !FeedClickHandler.checkInteractable(buildTopicObj(contentBean));
            }
        });
    }

    private void handlePic(TMaterialIndexCommunicationBean.CommunicationContentBean contentBean, BaseViewHolder holder) {
        List<TMaterialIndexCommunicationBean.CommunicationImgListBean> imageList = contentBean.imageList;
        TMUINineGridView nine_grid_view = holder.getView(R.id.nine_grid_view);
        // Hands the whole image list to the nine-grid's default adapter through the extension
        // function.
        NineGridExtensionsKt.setItemsDefaultAdapter(nine_grid_view, imageList);
    }

    private FollowButtonController.FollowCallback listener(TMaterialIndexCommunicationBean.CommunicationContentBean contentBean, CommonFollow followButton) {
        return new FollowButtonController.FollowCallback() {
            @Override
            public void onFollowClicked(int status, FollowButtonController controller) {
                // The bean's status is updated first. A positive status opens a confirmation
                // dialog, and only its positive button calls performFollow. With status 0 no
                // dialog is opened here.
                contentBean.followStatus = status;
                if (status > 0) {
                    showUnFocusAlertDialog(controller);
                }
            }

            @Override
            public void onNotLoggedIn() {

            }

            @Override
            public void onFollowChanged(int status) {
                contentBean.followStatus = status;
                // Any non-zero status counts as followed: it shows the follow toast and reports a
                // follow event with the author uid. Status 0 shows the unfollow toast and reports
                // cancelFollow.
                if (status != 0) {
                    ToastUtils.show(R.string.follow_success_toast);
                    AppWidgetEvent.build("follow")
                            .setPageUid(TMaterialCommunicationFragment.class)
                            .putString("widget_uid", "follow_btn")
                            .putInt("widget_value", contentBean.uid)
                            .report();
                } else {
                    ToastUtils.show(R.string.unfollow_success_toast);
                    AppWidgetEvent.build("cancelFollow")
                            .setPageUid(TMaterialCommunicationFragment.class)
                            .putString("widget_uid", "follow_btn")
                            .putInt("widget_value", contentBean.uid)
                            .report();
                }
            }

            @Override
            public void onStatusLoaded(int status) {
                // Applies the remotely fetched status to the button only; the bean is updated by
                // the click and change callbacks, not here.
                followButton.setFollowStatus(status);
            }
        };
    }


    /**
     * Sends the current category, tagText, the row index and the content type, which
     * BaikeTypeMapper maps from the bean's bizType code.
     */
    private void reportContentShow(int position, int contentId, String contentType, int authUid) {
        AppWidgetShowEvent.build()
                .putString("widget_uid", "info_list")
                .putString("widget_target", TMaterialIndexActivity.getCategoryId(mContext))
                .putString("widget_type", "交流圈")
                .putString("widget_tag", tagText)
                .putInt("widget_index", position)
                .putInt("content_id", contentId)
                .putString("content_type", BaikeTypeMapper.mapCodeToType(contentType))
                .putInt("author_id", authUid)
                .putString("author_type", "")
                .report();
    }

    private void showUnFocusAlertDialog(FollowButtonController controller) {
        // Any button dismisses the dialog; only the positive one carries out the controller's
        // follow action.
        ConfirmDialog dialog = new ConfirmDialog(mContext, (d, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                controller.performFollow();
            }
            d.dismiss();
        });
        dialog.show();
    }

    /**
     * Public counterpart of reportContentShow that sends a click event with the same fields.
     */
    public void reportContentClick(int position, int contentId, String contentType, int authUid) {
        AppWidgetClickEvent.build()
                .putString("widget_uid", "info_list")
                .putString("widget_target", TMaterialIndexActivity.getCategoryId(mContext))
                .putString("widget_type", "交流圈")
                .putString("widget_tag", tagText)
                .putInt("widget_index", position)
                .putInt("content_id", contentId)
                .putString("content_type", BaikeTypeMapper.mapCodeToType(contentType))
                .putInt("author_id", authUid)
                .putString("author_type", "")
                .report();
    }

    /**
     * Reports an avatar click with only the category and author id, without the tag or the index.
     */
    public void reportHeadClick(int authUid) {
        AppWidgetClickEvent.build()
                .putString("widget_uid", "avatar")
                .putString("widget_target", TMaterialIndexActivity.getCategoryId(mContext))
                .putString("widget_type", "交流圈")
                .putInt("author_id", authUid)
                .putString("author_type", "")
                .report();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, TMaterialIndexCommunicationBean commBean) {
        // Type 5 has no case, so its rows show their layout as inflated.
        switch (commBean.itemType) {
            case 3:
                //渲染内容
                handleData(commBean.contentBean, holder);
                //渲染图片
                handlePic(commBean.contentBean, holder);
                break;
            case 4:
                // Only the first bind builds the tag strip. Later binds of a type 4 row leave the
                // existing RecyclerView and adapter alone, so a newer tagBeans list is not picked
                // up here.
                if (hotTagAdapter == null) {
                    // Seeds tagText with the first tag so that show reports carry a tag before any
                    // click; a tagText that is already set is kept.
                    if (TextUtils.isEmpty(tagText) && commBean.tagBeans != null && !commBean.tagBeans.isEmpty()) {
                        tagText = commBean.tagBeans.get(0).text;
                    }
                    hotTagAdapter = new TMaterialCommunicationTagAdapter(commBean.tagBeans);
                    RecyclerView tag_recycler_view = holder.getView(R.id.recycler_view);
                    // Uses a horizontal layout with the application context, so the strip scrolls
                    // sideways.
                    LinearLayoutManager tagLayoutManager = new LinearLayoutManager(TBaseModuleApplication.getContext(), LinearLayoutManager.HORIZONTAL, false);
                    tag_recycler_view.setLayoutManager(tagLayoutManager);
                    tag_recycler_view.setAdapter(hotTagAdapter);
                    hotTagAdapter.setOnItemClickListener((adapter, view, position) -> {
                        TMaterialIndexCommunicationBean.CommunicationTagBean item = (TMaterialIndexCommunicationBean.CommunicationTagBean) adapter.getItem(position);
                        if (item != null) {
                            // Clicking the tag that is already selected does nothing. Otherwise
                            // every tag is cleared, this one is selected and the whole strip is
                            // redrawn. The outer adapter's item listener then gets a null adapter,
                            // position -1 and the view tagged with the tag's wholeCode, so that
                            // listener has to read the tag, not the position.
                            if (!item.isSelect) {
                                for (TMaterialIndexCommunicationBean.CommunicationTagBean commTag : hotTagAdapter.getData()) {
                                    commTag.isSelect = false;
                                }
                                item.isSelect = true;
                                hotTagAdapter.notifyDataSetChanged();
                                view.setTag(item.wholeCode);
                                tagText = item.text;
                                getOnItemClickListener().onItemClick(null, view, -1);
                                hotTagAdapter.reportTagClick(item.text);
                            }
                        }
                    });
                }
                break;
            case 6:
                // An ad row shows the first image's thumbnail with rounded corners and the content
                // as its title, so the cell needs at least one image.
                List<TMaterialIndexCommunicationBean.CommunicationImgListBean> imageList = commBean.contentBean.imageList;
                ImageView ivCover=holder.getView(R.id.iv_cover);
                ImageLoader.with(mContext).load(imageList.get(0).thumbnailUrl)
                        .radius(6)
                        .error(R.drawable.shape_default_img_corner4)
                        .into(ivCover);
                holder.setText(R.id.tv_title,commBean.contentBean.content);
                // The ad symbol's visibility follows whether identityDesc equals "1".
                holder.setGone(R.id.tv_ad_symbol,"1".equals(commBean.contentBean.identityDesc));
                // The debounced listener reports an ad_cell click, with the position as a string
                // and bizType as the ad id, then opens the bean's route.
                holder.itemView.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (commBean.contentBean != null) {
                            Log.e("TMaterialCommunicationF", "onTrack() bbc>> 广告点击");
                            AppWidgetClickEvent.build()
                                    .putString("widget_uid", "ad_cell")
                                    .putString("widget_target", TMaterialIndexActivity.getCategoryId(mContext))
                                    .putString("widget_index", holder.getPosition() + "")
                                    .putString("ad_id", commBean.contentBean.bizType)
                                    .report();
                            TRoute.go(commBean.contentBean.routeUrl);
                        }
                    }
                });
                break;
        }
    }
}
