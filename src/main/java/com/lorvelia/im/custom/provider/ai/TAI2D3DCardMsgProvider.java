/*
 * Renders a chat row for an AI design message in a RongIM conversation list, with a 2D picture
 * section and a 3D preview section. newView inflates one layout and stores the view lookups in
 * nested holders as the view's tag. bindView first syncs the message's business data with a shared
 * state engine keyed by imKey, then binds the 2D part and the 3D part from that message. Analytics
 * show events are deduplicated by boolean flags on the message object, so each one fires once per
 * message instance however often the row is rebound. Click listeners are set or cleared on every
 * bind because recycled rows keep the listeners from earlier binds.
 */
package com.lorvelia.im.custom.provider.ai;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.ai.TAI2D3DCardMsg;
import com.lorvelia.im.repository.ai.TAIMsgStateEngine;
import com.lorvelia.im.repository.ai.TAiEventReport;
import com.lorvelia.im.ui.chat.AIDispatchDialogManager;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.utils.TRouterHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.List;
import java.util.Map;

import imageload.ImageLoader;

import common.CollectionUtils;
import common.ObjectUtils;
import common.ToastUtils;

@ProviderTag(messageContent = TAI2D3DCardMsg.class, showSummaryWithName = false)
public class TAI2D3DCardMsgProvider extends IContainerItemProvider.MessageProvider<TAI2D3DCardMsg> {

    /**
     * Radius for picture corners that touch a neighbouring picture in the grid, so they stay
     * square.
     */
    private static final int WITH_CORNER_0 = 0;

    /**
     * Radius for picture corners on the outer edge of the card.
     */
    private static final int WITH_CORNER_10 = 10;

    @Override
    public View newView(Context context, ViewGroup group) {
        // With a null parent the root's layout_* attributes are not applied, so the root gets
        // default layout params from the list.
        View inflate = LayoutInflater.from(context).inflate(R.layout.im_view_ai_2d3d_card, null);

        // Lookups happen once per inflated view; bindView reads this holder back with a cast, so
        // every view passed to bindView must come from newView.
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.mViewHolder2D = getViewHolder2D(inflate);
        viewHolder.mViewHolder3D = getViewHolder3D(inflate);

        inflate.setTag(viewHolder);

        return inflate;
    }

    /**
     * Collects both the single-picture layout (item1) and the up-to-four grid layout (item2) from
     * the same root, so their IDs must be unique within the layout.
     */
    private static ViewHolder2D getViewHolder2D(View rootView) {

        ViewHolder2D viewHolder = new ViewHolder2D();

        viewHolder.tvTitle = rootView.findViewById(R.id.tv_title);
        viewHolder.item1RootView = rootView.findViewById(R.id.im_view_ai_2d_item1);
        viewHolder.item2RootView = rootView.findViewById(R.id.im_view_ai_2d_item2);

        viewHolder.ivPic = rootView.findViewById(R.id.iv_pic);
        viewHolder.vLoading = rootView.findViewById(R.id.iv_loading);

        viewHolder.item2Root1LoadingView = rootView.findViewById(R.id.iv_loading1);
        viewHolder.item2Root2LoadingView = rootView.findViewById(R.id.iv_loading2);
        viewHolder.item2Root3LoadingView = rootView.findViewById(R.id.iv_loading3);
        viewHolder.item2Root4LoadingView = rootView.findViewById(R.id.iv_loading4);

        viewHolder.item2Root1View = rootView.findViewById(R.id.fl_root_1);
        viewHolder.item2Root2View = rootView.findViewById(R.id.fl_root_2);
        viewHolder.item2Root3View = rootView.findViewById(R.id.fl_root_3);
        viewHolder.item2Root4View = rootView.findViewById(R.id.fl_root_4);

        viewHolder.ivPic1 = rootView.findViewById(R.id.iv_pic1);
        viewHolder.ivPic2 = rootView.findViewById(R.id.iv_pic2);
        viewHolder.ivPic3 = rootView.findViewById(R.id.iv_pic3);
        viewHolder.ivPic4 = rootView.findViewById(R.id.iv_pic4);

        return viewHolder;
    }

    /**
     * Collects the 3D preview, its progress overlay and the two action buttons; bind3DView changes
     * their visibility on every bind.
     */
    private static ViewHolder3D getViewHolder3D(View rootView) {

        ViewHolder3D viewHolder = new ViewHolder3D();

        viewHolder.ivPic = rootView.findViewById(R.id.iv_pic_3d);
        viewHolder.ivLoading = rootView.findViewById(R.id.iv_loading_3d);
        viewHolder.tvLoading = rootView.findViewById(R.id.tv_loading_3d);
        viewHolder.ll3dCoverBg = rootView.findViewById(R.id.ll_3d_cover_bg);
        viewHolder.iv3dFinishImg = rootView.findViewById(R.id.iv_3d_finish_img);
        viewHolder.retrySubmitView = rootView.findViewById(R.id.retry_submit);
        viewHolder.reSubmitAIDesignView = rootView.findViewById(R.id.re_submit_ai_design);
        viewHolder.reSubmitAIDesignTvView = rootView.findViewById(R.id.re_submit_ai_design_tv);

        return viewHolder;
    }

    /**
     * Clicks are handled per picture and per button inside bindView, so a click on the row itself
     * does nothing.
     */
    @Override
    public void onItemClick(View view, int i, TAI2D3DCardMsg taiImCardMsg, UIMessage uiMessage) {
    }

    @Override
    public void bindView(View view, int i, TAI2D3DCardMsg taiImCardMsg, UIMessage uiMessage) {
        // Runs before any view is bound, so title, picture list, progress and flags come from the
        // latest cached state for this imKey.
        setNewBizObj(taiImCardMsg);

        ViewHolder viewHolder = (ViewHolder) view.getTag();
        bind2DView(taiImCardMsg, viewHolder);
        bind3DView(taiImCardMsg, viewHolder, uiMessage);
    }

    /**
     * 绑定 2D data
     */
    private void bind2DView(TAI2D3DCardMsg target, ViewHolder viewHolder) {
        String title = target.getTitle();
        ViewHolder2D viewHolder2D = viewHolder.mViewHolder2D;
        viewHolder2D.tvTitle.setText(title);

        List<TAI2D3DCardMsg.PicModel> picList = target.getPicList();

        // With no pictures, the switch between single and grid layouts is skipped, so visibility
        // stays as an earlier bind left it, and no 2D show event is reported.
        if (CollectionUtils.isEmpty(picList)) {
            return;
        }

        // One picture goes in the large single slot with all four corners rounded.
        if (picList.size() == 1) {
            TAI2D3DCardMsg.PicModel item = picList.get(0);
            handleIsShowView2D(viewHolder2D.vLoading, item.isLoading);
            ImageLoader.with(viewHolder2D.ivPic).roundCorner(WITH_CORNER_10).load(item.picUrl).into(viewHolder2D.ivPic);
            handleImgClick2D(picList, 0, item.isLoading, viewHolder2D.ivPic, target);
            handleLoading2D(viewHolder2D.vLoading, item.isLoading);
        } else if (picList.size() == 2) {
            handleIsShowView2D(viewHolder2D.item2Root3View, false);
            handleIsShowView2D(viewHolder2D.item2Root4View, false);

            handleItemData2D(picList, 0, viewHolder2D.item2Root1LoadingView, viewHolder2D.ivPic1, WITH_CORNER_10, WITH_CORNER_0, WITH_CORNER_10, WITH_CORNER_0, target);
            handleItemData2D(picList, 1, viewHolder2D.item2Root2LoadingView, viewHolder2D.ivPic2, WITH_CORNER_0, WITH_CORNER_10, WITH_CORNER_0, WITH_CORNER_10, target);
        } else if (picList.size() == 3) {
            handleIsShowView2D(viewHolder2D.item2Root3View, true);
            handleIsShowView2D(viewHolder2D.item2Root4View, false);

            handleItemData2D(picList, 0, viewHolder2D.item2Root1LoadingView, viewHolder2D.ivPic1, WITH_CORNER_10, WITH_CORNER_0, WITH_CORNER_0, WITH_CORNER_0, target);
            handleItemData2D(picList, 1, viewHolder2D.item2Root2LoadingView, viewHolder2D.ivPic2, WITH_CORNER_0, WITH_CORNER_10, WITH_CORNER_0, WITH_CORNER_0, target);
            handleItemData2D(picList, 2, viewHolder2D.item2Root3LoadingView, viewHolder2D.ivPic3, WITH_CORNER_0, WITH_CORNER_0, WITH_CORNER_10, WITH_CORNER_10, target);
        } else {
            handleIsShowView2D(viewHolder2D.item2Root3View, true);
            handleIsShowView2D(viewHolder2D.item2Root4View, true);

            handleItemData2D(picList, 0, viewHolder2D.item2Root1LoadingView, viewHolder2D.ivPic1, WITH_CORNER_10, WITH_CORNER_0, WITH_CORNER_0, WITH_CORNER_0, target);
            handleItemData2D(picList, 1, viewHolder2D.item2Root2LoadingView, viewHolder2D.ivPic2, WITH_CORNER_0, WITH_CORNER_10, WITH_CORNER_0, WITH_CORNER_0, target);
            handleItemData2D(picList, 2, viewHolder2D.item2Root3LoadingView, viewHolder2D.ivPic3, WITH_CORNER_0, WITH_CORNER_0, WITH_CORNER_10, WITH_CORNER_0, target);
            handleItemData2D(picList, 3, viewHolder2D.item2Root4LoadingView, viewHolder2D.ivPic4, WITH_CORNER_0, WITH_CORNER_0, WITH_CORNER_0, WITH_CORNER_10, target);
        }

        // Only one of the two containers is visible: item1 for a single picture, item2 for the
        // grid.
        if (picList.size() == 1) {
            handleShowItemRootView2D(true, false, viewHolder2D);
        } else {
            handleShowItemRootView2D(false, true, viewHolder2D);
        }

        // Loading versus finished is judged by the 2D final-times count, not by the per-picture
        // isLoading flags, so the two states can differ.
        if (isLoadingState2D(target)) {
            // 二维 loading 中埋点加载
            if (!target.is2DLoadingReport) {
                target.is2DLoadingReport = true;
                TAiEventReport.t2DContentShowEvent(title, target.get2dFinalTimes(), true);
            }

        } else {

            // 二维 finish 中埋点加载
            if (!target.is2DFinishReport) {
                target.is2DFinishReport = true;
                TAiEventReport.t2DContentShowEvent(title, target.get2dFinalTimes(), false);
            }
        }
    }

    /**
     * A count of 0 or less means 2D output is not finished; for example 0 gives loading, 1 gives
     * finished.
     */
    private boolean isLoadingState2D(TAI2D3DCardMsg target) {
        return target.get2dFinalTimes() <= 0;
    }

    private boolean isLoadingState3D(TAI2D3DCardMsg target) {
        return target.get3dFinalTimes() <= 0;
    }

    private void handleShowItemRootView2D(boolean showItem1View, boolean showItem2View, ViewHolder2D viewHolder2D) {
        viewHolder2D.item1RootView.setVisibility(showItem1View ? View.VISIBLE : View.GONE);
        viewHolder2D.item2RootView.setVisibility(showItem2View ? View.VISIBLE : View.GONE);
    }

    /**
     * The loading-overlay parameter is used for whichever slot is passed in, not only slot 1. The
     * overlay's child 0 is its background and child 1 its spinner.
     */
    private void handleItemData2D(List<TAI2D3DCardMsg.PicModel> target, int position, ViewGroup item2Root1LoadingView, ImageView idPic, int topLeftRadius, int topRightRadius, int bottomLeftRadius,
                                  int bottomRightRadius, TAI2D3DCardMsg msg) {
        TAI2D3DCardMsg.PicModel item = target.get(position);
        handleIsShowView2D(item2Root1LoadingView, item.isLoading);

        // The picture URL is loaded even while the item is loading; the overlay is shown on top of
        // it.
        ImageLoader.with(idPic).roundCorners(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius).load(item.picUrl).into(idPic);
        handleImgClick2D(target, position, item.isLoading, idPic, msg);
        handleLoading2D(item2Root1LoadingView, item.isLoading);

        if (item.isLoading) {
            // Gives the overlay background the same corner radii as its picture, so the overlay
            // covers exactly the picture's rounded shape.
            ImageLoader.with(idPic).roundCorners(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius).loadResource(R.drawable.bg_ai_loading_view).into(item2Root1LoadingView.getChildAt(0));
        }
    }

    /**
     * isLoadingState is captured when the listener is set, so a picture that finishes loading
     * stays unclickable for preview until the row is rebound.
     */
    private void handleImgClick2D(List<TAI2D3DCardMsg.PicModel> target, int selectPos, boolean isLoadingState, ImageView idPic, TAI2D3DCardMsg msg) {
        idPic.setOnClickListener(v -> {
            if (isLoadingState) {
                // 加载中不提供大图预览
                show2DToast();
            } else {
                // The preview gets the whole list and the tapped index, so the user can move
                // through all pictures from that start point.
                IChatProvider.getIChat().getTIMProvider().showTImAI2D3DLargeImgPreviewView(target, selectPos);

                // The last argument is worked out at click time from the card's final-times count,
                // not from the tapped picture's own flag.
                TAiEventReport.t2DContentClickEvent(msg.getTitle(), msg.get2dFinalTimes(), isLoadingState2D(msg));
            }
        });
    }

    private void show2DToast() {
        ToastUtils.show("正在努力出图中");
    }

    private void handleIsShowView2D(View target, boolean isShow) {
        target.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the progress animation into the overlay's child 1, which must be an ImageView; when
     * not loading it does nothing, since handleIsShowView2D has already hidden the overlay.
     */
    private void handleLoading2D(ViewGroup target, boolean isLoading) {
        if (isLoading) {
            ImageView ivLoading = (ImageView) target.getChildAt(1);
            ImageLoader.with(ivLoading).loadResource(R.drawable.im_ai_progress).into(ivLoading);
        }
    }

    /**
     * 绑定 3D data
     */
    private void bind3DView(TAI2D3DCardMsg target, ViewHolder viewHolder, UIMessage uiMessage) {
        String title = target.getTitle();
        ViewHolder3D viewHolder3D = viewHolder.mViewHolder3D;

        String picUrl = target.getPicUrl();
        ImageLoader.with(viewHolder3D.ivPic).roundCorner(WITH_CORNER_10).load(picUrl).into(viewHolder3D.ivPic);

        // An empty progress string means the 3D output is finished: the progress text and spinner
        // are hidden, the finish icon is shown and the cover is cleared. Any non-empty text is
        // shown as-is over a loading background.
        String progress = target.getProgress();
        if (TextUtils.isEmpty(progress)) {
            viewHolder3D.tvLoading.setText("");
            viewHolder3D.tvLoading.setVisibility(View.GONE);
            viewHolder3D.ivLoading.setVisibility(View.GONE);
            viewHolder3D.iv3dFinishImg.setVisibility(View.VISIBLE);
            viewHolder3D.ll3dCoverBg.setBackgroundColor(Color.TRANSPARENT);
        } else {
            viewHolder3D.tvLoading.setText(progress);
            viewHolder3D.tvLoading.setVisibility(View.VISIBLE);
            viewHolder3D.ivLoading.setVisibility(View.VISIBLE);
            viewHolder3D.iv3dFinishImg.setVisibility(View.GONE);

            viewHolder3D.ll3dCoverBg.setBackgroundResource(R.drawable.bg_ai_loading_view_10);
            ImageLoader.with(viewHolder3D.ivLoading).loadResource(R.drawable.im_ai_progress).into(viewHolder3D.ivLoading);
        }

        // 点击区域:
        // 1、图片加载完成
        // 2、跳转3d

        int get3dFinalTimes = target.get3dFinalTimes();

        // The preview is clickable only when finished. With an empty router string the click still
        // sends the report but does not navigate. Clearing the listener otherwise stops a recycled
        // row keeping a finished row's listener.
        if (TextUtils.isEmpty(progress)) {
            // 加载完毕
            viewHolder3D.ivPic.setOnClickListener((v) -> {
                if (!TextUtils.isEmpty(target.get3DRouter())) {
                    TRouterHelper.go(IChatProvider.getIChat(), target.get3DRouter());
                }
                TAiEventReport.t3DContentClickEvent(title, get3dFinalTimes, isLoadingState3D(target));
            });
        } else {
            viewHolder3D.ivPic.setOnClickListener(null);
        }

        // This report goes by the 3D final-times count, while the overlay above goes by progress
        // text, so the two signals are independent.
        if (isLoadingState3D(target)) {
            // 3D loading 中埋点加载
            if (!target.is3DLoadingReport) {
                target.is3DLoadingReport = true;
                TAiEventReport.t3DContentShowEvent(title, get3dFinalTimes, true);
            }

        } else {

            // 3D finish 中埋点加载
            if (!target.is3DFinishReport) {
                target.is3DFinishReport = true;
                TAiEventReport.t3DContentShowEvent(title, get3dFinalTimes, false);
            }
        }

        // 重新生成

        // 前置条件：
        // 1、图片失败
        // 2、首页不显示此模块

        if (!target.isDefaultHomeType() && target.getPicStatus() == 1) {
            viewHolder3D.retrySubmitView.setVisibility(View.VISIBLE);
            viewHolder3D.retrySubmitView.setOnClickListener((v) -> {
                // 重新生成
                String customTString = uiMessage.getTargetId();
                AIDispatchDialogManager.showRetrySubmitDesign(customTString, IChatProvider.getIChat());
                TAiEventReport.regenerationBtnClickEvent();
            });
        } else {
            viewHolder3D.retrySubmitView.setVisibility(View.GONE);
            viewHolder3D.retrySubmitView.setOnClickListener(null);
        }

        // 重新生成图片显示埋点
        if (target.getPicStatus() == 1 && !target.is2D3DFinishReport) {
            target.is2D3DFinishReport = true;
            IChatProvider.getIChat().getTConversationFragment().setAIDesignFinish();

            // 重新生成 show 埋点
            TAiEventReport.regenerationBtnShowEvent();
        }

        // The bottom button object is used without a null check, so getBottomButton must return a
        // non-null value.
        TAI2D3DCardMsg.BottomButton bottomButton = target.getBottomButton();
        if (bottomButton.isShowReSubmitBtn()) {
            viewHolder3D.reSubmitAIDesignView.setVisibility(View.VISIBLE);
            viewHolder3D.reSubmitAIDesignTvView.setText(bottomButton.text);
            viewHolder3D.reSubmitAIDesignView.setOnClickListener((v) -> {
                // 重新提交ai出图请求
                Bundle bundle = new Bundle();
                bundle.putInt("sourcePageType", 1);
                bundle.putString("imKey", target.bizObjToJson());

                IChatProvider.getIChat().getTIMProvider().showSearchHouseTypeDialogForModify(uiMessage.getTargetId(), bundle);

                TAiEventReport.generationBtnClickEvent(bottomButton.text);
            });

            // The show event fires only the first time the button is visible for this message
            // instance.
            if (!target.is2D3DReSubmitReport) {
                target.is2D3DReSubmitReport = true;
                TAiEventReport.generationBtnShowEvent(bottomButton.text);
            }
        } else {
            viewHolder3D.reSubmitAIDesignView.setVisibility(View.GONE);
            viewHolder3D.reSubmitAIDesignView.setOnClickListener(null);
        }
    }

    /**
     * The conversation-list summary is the message's trip text; null data gives a null summary.
     */
    @Override
    public Spannable getContentSummary(TAI2D3DCardMsg data) {
        if (data != null) {
            return new SpannableString(data.getTrip());
        } else {
            return null;
        }
    }

    /**
     * Holds the 3D preview, its progress overlay, the finish icon and the retry and resubmit
     * buttons.
     */
    private static class ViewHolder3D {
        ImageView ivPic;
        ImageView ivLoading;
        TextView tvLoading;
        View ll3dCoverBg;
        ImageView iv3dFinishImg;
        View retrySubmitView;
        View reSubmitAIDesignView;
        TextView reSubmitAIDesignTvView;
    }

    /**
     * Holds the title, the single-picture slot with its overlay, and the four grid slots, each
     * with a container, picture and overlay.
     */
    private static class ViewHolder2D {
        TextView tvTitle;

        View item1RootView;
        View item2RootView;

        ImageView ivPic;
        ViewGroup vLoading;

        ViewGroup item2Root1LoadingView;
        ViewGroup item2Root2LoadingView;
        ViewGroup item2Root3LoadingView;
        ViewGroup item2Root4LoadingView;

        ImageView ivPic1;
        ImageView ivPic2;
        ImageView ivPic3;
        ImageView ivPic4;

        View item2Root1View;
        View item2Root2View;
        View item2Root3View;
        View item2Root4View;
    }

    /**
     * Stored as the inflated view's tag, so one lookup serves every later bind of that view.
     */
    private static class ViewHolder {
        public ViewHolder2D mViewHolder2D;
        public ViewHolder3D mViewHolder3D;
    }

    /**
     * Reads the cached map for this imKey and applies it to the message. When the cache entry is
     * empty, or the message reports it needs new data, the message's own business object is
     * written back under the same key. The first bind of a message therefore seeds the cache, and
     * later binds of other instances with that key read it.
     */
    private void setNewBizObj(TAI2D3DCardMsg target) {
        // 1、先取最新的数据
        Map data = TAIMsgStateEngine.getInstance().getData(target.getImKey());
        target.setNewBizObj(data);

        // 2、缓存为空或需要刷新时更新缓存
        if (ObjectUtils.isEmpty(data) || target.needLoadNewData()) {
            TAIMsgStateEngine.getInstance().addData(target.getImKey(), target.bizObj);
        }
    }
}
