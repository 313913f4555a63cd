/*
 * Renders a chat card for a 2D picture message: a title plus either one large picture or a grid of
 * two to four pictures, each of which can show a loading overlay. Before anything is drawn,
 * bindView syncs the message's state with TAIMsgStateEngine under the message's key, so later
 * binds see the stored state. Per-picture work goes through handleItemData, which sets the
 * overlay's visibility, loads the image, installs the click listener and fills the overlay. The
 * card counts as loading while get2dFinalTimes() is zero or less. A show event is reported at most
 * once per state for each message object.
 */
package com.lorvelia.im.custom.provider.ai;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.ai.TAI2DCardMsg;
import com.lorvelia.im.repository.ai.TAIMsgStateEngine;
import com.lorvelia.im.repository.ai.TAiEventReport;
import com.lorvelia.im.ui.chat.IChatProvider;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.List;
import java.util.Map;

import imageload.ImageLoader;

import common.CollectionUtils;
import common.ObjectUtils;
import common.ToastUtils;

@ProviderTag(messageContent = TAI2DCardMsg.class, showSummaryWithName = false)
public class TAI2DCardMsgProvider extends IContainerItemProvider.MessageProvider<TAI2DCardMsg> {

    /**
     * Corner value passed to ImageLoader for the single-picture layout.
     */
    private static final int WITH_CORNER_10 = 10;
    private static final int WITH_CORNER_0 = 0;


    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflated without a parent, so the root's layout params come from the list item container
        // that attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.im_view_ai_2d_card, null);
        ViewHolder holder = new ViewHolder();
        holder.tvTitle = view.findViewById(R.id.tv_title);
        holder.item1RootView = view.findViewById(R.id.im_view_ai_2d_item1);
        holder.item2RootView = view.findViewById(R.id.im_view_ai_2d_item2);

        holder.ivPic = view.findViewById(R.id.iv_pic);
        holder.vLoading = view.findViewById(R.id.iv_loading);
        holder.item2Root1LoadingView = view.findViewById(R.id.iv_loading1);
        holder.item2Root2LoadingView = view.findViewById(R.id.iv_loading2);
        holder.item2Root3LoadingView = view.findViewById(R.id.iv_loading3);
        holder.item2Root4LoadingView = view.findViewById(R.id.iv_loading4);

        holder.item2Root1View = view.findViewById(R.id.fl_root_1);
        holder.item2Root2View = view.findViewById(R.id.fl_root_2);
        holder.item2Root3View = view.findViewById(R.id.fl_root_3);
        holder.item2Root4View = view.findViewById(R.id.fl_root_4);
        holder.ivPic1 = view.findViewById(R.id.iv_pic1);
        holder.ivPic2 = view.findViewById(R.id.iv_pic2);
        holder.ivPic3 = view.findViewById(R.id.iv_pic3);
        holder.ivPic4 = view.findViewById(R.id.iv_pic4);
        // The holder is stored as the view's tag and read back in every bindView call, so newView
        // must run before bindView on a given view.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, TAI2DCardMsg imContent, UIMessage uiMessage) {
        // Runs first so the title, picture list and final-times count read below come from the
        // state stored in TAIMsgStateEngine.
        setNewBizObj(imContent);
        ViewHolder holder = (ViewHolder) view.getTag();
        String title = imContent.getTitle();
        holder.tvTitle.setText(title);
        List<TAI2DCardMsg.PicModel> statues = imContent.getPicList();
        // With no pictures, both picture containers are hidden and the method returns after the
        // title, without a show event.
        if (CollectionUtils.isEmpty(statues)) {
            handleShowItemRootView(false, false, holder);
            return;
        }

        // A single picture uses the item1 container, with its own loading overlay and a 10 corner
        // instead of the grid's per-cell values.
        if (statues.size() == 1) {
            TAI2DCardMsg.PicModel picModel = statues.get(0);
            handleIsShowView(holder.vLoading, picModel.isLoading);
            ImageLoader.with(holder.ivPic).corner(WITH_CORNER_10).load(picModel.picUrl).into(holder.ivPic);
            handleImgClick(statues, 0, picModel.isLoading, holder.ivPic, imContent);
            handleLoading(holder.vLoading, picModel.isLoading);

        } else if (statues.size() == 2) {
            handleIsShowView(holder.item2Root3View, false);
            handleIsShowView(holder.item2Root4View, false);
            handleItemData(statues, 0, holder.item2Root1LoadingView, holder.ivPic1, 10, 0, 10, 0, imContent);
            handleItemData(statues, 1, holder.item2Root2LoadingView, holder.ivPic2, 0, 10, 0, 10, imContent);
        } else if (statues.size() == 3) {
            handleIsShowView(holder.item2Root3View, true);
            handleIsShowView(holder.item2Root4View, false);
            handleItemData(statues, 0, holder.item2Root1LoadingView, holder.ivPic1, 10, 0, 0, 0, imContent);
            handleItemData(statues, 1, holder.item2Root2LoadingView, holder.ivPic2, 0, 10, 0, 0, imContent);
            handleItemData(statues, 2, holder.item2Root3LoadingView, holder.ivPic3, 0, 0, 10, 10, imContent);


        } else {
            handleIsShowView(holder.item2Root3View, true);
            handleIsShowView(holder.item2Root4View, true);
            handleItemData(statues, 0, holder.item2Root1LoadingView, holder.ivPic1, 10, 0, 0, 0, imContent);
            handleItemData(statues, 1, holder.item2Root2LoadingView, holder.ivPic2, 0, 10, 0, 0, imContent);
            handleItemData(statues, 2, holder.item2Root3LoadingView, holder.ivPic3, 0, 0, 10, 0, imContent);
            handleItemData(statues, 3, holder.item2Root4LoadingView, holder.ivPic4, 0, 0, 0, 10, imContent);

        }
        // Switches the visible container after the cells are filled, so the view always shows the
        // item1 container or the grid, never both.
        if (statues.size() == 1) {
            handleShowItemRootView(true, false, holder);
        } else {
            handleShowItemRootView(false, true, holder);
        }
        // The flags live on the message object, so rebinding the same message while scrolling does
        // not report the event again. A card first bound while loading and later bound with a
        // positive count reports two events, one with true and then one with false.
        if (isLoadingState(imContent)) {
            if (!imContent.isLoadingReport) {
                imContent.isLoadingReport = true;
                TAiEventReport.t2DContentShowEvent(title, imContent.get2dFinalTimes(), true);
            }
        } else {
            if (!imContent.isFinishReport) {
                imContent.isFinishReport = true;
                TAiEventReport.t2DContentShowEvent(title, imContent.get2dFinalTimes(), false);
            }
        }
    }

    private void handleShowItemRootView(boolean item1Show, boolean item2Show, ViewHolder holder) {
        holder.item1RootView.setVisibility(item1Show ? View.VISIBLE : View.GONE);
        holder.item2RootView.setVisibility(item2Show ? View.VISIBLE : View.GONE);

    }

    /**
     * Only acts when loading. It expects the overlay's child at index 1 to be an ImageView and
     * loads the progress drawable into it as a placeholder, so the overlay layout must keep that
     * child order.
     */
    private void handleLoading(ViewGroup vLoading, boolean isLoading) {
        if (isLoading) {
            ImageView imageView = (ImageView) vLoading.getChildAt(1);
            ImageLoader.with(imageView).placeholder(R.drawable.im_ai_progress).into(imageView);
        }
    }

    /**
     * position must be a valid index into statues, and the calls in bindView pass only 0 to 3,
     * each guarded by the list size. The overlay is shown or hidden before the image loads, so a
     * recycled cell drops an old overlay when the picture is no longer loading.
     */
    private void handleItemData(List<TAI2DCardMsg.PicModel> statues, int position, ViewGroup vLoading, ImageView ivPic, int left, int top, int right, int bottom, TAI2DCardMsg imContent) {
        TAI2DCardMsg.PicModel picModel = statues.get(position);
        handleIsShowView(vLoading, picModel.isLoading);
        ImageLoader.with(ivPic).padding(left, top, right, bottom).load(picModel.picUrl).into(ivPic);
        handleImgClick(statues, position, picModel.isLoading, ivPic, imContent);
        handleLoading(vLoading, picModel.isLoading);
        // Loading cells also get the loading background drawn into the overlay's child at index 0,
        // with the same padding values as the picture.
        if (picModel.isLoading) {
            ImageLoader.with(ivPic).padding(left, top, right, bottom).placeholder(R.drawable.bg_ai_loading_view).into(vLoading.getChildAt(0));
        }
    }

    /**
     * isLoading is taken when the view is bound, so a picture that finishes keeps the toast
     * behavior until the next bindView installs a new listener. Each bind replaces the previous
     * listener on the reused ImageView.
     */
    private void handleImgClick(List<TAI2DCardMsg.PicModel> statues, int index, boolean isLoading, ImageView ivPic, TAI2DCardMsg imContent) {
        ivPic.setOnClickListener(v -> {
            if (isLoading) {
                show2DToast();
            } else {
                // The preview gets the whole picture list and the tapped index, so it can page
                // through every picture, including any beyond the fourth that the grid does not
                // show.
                IChatProvider.getIChat().getTIMProvider().showTImAILargeImgPreviewView(statues, index);
                // Unlike isLoading above, the loading state in the event is read at click time
                // from the message.
                TAiEventReport.t2DContentClickEvent(imContent.getTitle(), imContent.get2dFinalTimes(), isLoadingState(imContent));
            }
        });
    }

    /**
     * Used for any view, not only loading overlays: true makes it VISIBLE and false makes it GONE.
     */
    private void handleIsShowView(View vLoading, boolean isLoading) {
        vLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Left empty because each picture installs its own click listener in handleImgClick.
     */
    @Override
    public void onItemClick(View view, int i, TAI2DCardMsg data, UIMessage uiMessage) {
    }

    @Override
    public Spannable getContentSummary(TAI2DCardMsg data) {
        // A null message gives a null summary. Otherwise the text from getTrip() is wrapped as a
        // Spannable.
        return data != null ? new SpannableString(data.getTrip()) : null;
    }


    /**
     * Holds the item1 views (ivPic, vLoading) and the four grid cells, each with a root, a loading
     * overlay and a picture.
     */
    private static class ViewHolder {
        TextView tvTitle;
        View item2RootView;
        View item1RootView;
        ImageView ivPic;
        ViewGroup vLoading;
        ViewGroup item2Root1LoadingView;
        ViewGroup item2Root2LoadingView;
        ViewGroup item2Root3LoadingView;
        ViewGroup item2Root4LoadingView;


        View item2Root1View;
        View item2Root2View;
        View item2Root3View;
        View item2Root4View;

        ImageView ivPic1;
        ImageView ivPic2;
        ImageView ivPic3;
        ImageView ivPic4;

    }

    /**
     * The engine's map for this key is applied to the message first. When the engine has nothing
     * stored, or the message reports needLoadNewData(), the message's bizObj is written back, so
     * the first bind of a message seeds the engine.
     */
    private void setNewBizObj(TAI2DCardMsg imContent) {
        Map<String, Object> map = TAIMsgStateEngine.getInstance().getData(imContent.getImKey());
        imContent.setNewBizObj(map);
        if (ObjectUtils.isEmpty(map) || imContent.needLoadNewData()) {
            TAIMsgStateEngine.getInstance().addData(imContent.getImKey(), imContent.bizObj);
        }
    }

    /**
     * Shown when a picture that is still loading is tapped.
     */
    private void show2DToast() {
        ToastUtils.show("正在努力出图中");
    }

    /**
     * A count of zero or less is treated as loading. For example, 0 or -1 means loading and 1
     * means finished.
     */
    private boolean isLoadingState(TAI2DCardMsg imContent) {
        return imContent.get2dFinalTimes() <= 0;
    }


}
