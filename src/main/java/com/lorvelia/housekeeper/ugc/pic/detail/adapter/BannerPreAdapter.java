/*
 * Binds image beans into a preview list of zoomable images and routes double taps on an image to
 * the hosting TPrettyDorroVoActivity. convert loads each thumbnail, registers the image view for
 * the base adapter's child-click dispatch, and installs the tap handling. It then either hands the
 * bind to an element-report listener or sends a one-time show event for the item. setUgcId and
 * setElementReport should be called before items bind, because convert reads both on every bind.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.adapter;

import app.util.toast.TsdkLogger;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.gallery.photoview.PhotoView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ugc.pic.detail.TPrettyDorroVoActivity;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.BannerProvider;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import imageload.ImageLoader;

public class BannerPreAdapter extends BaseQuickAdapter<TUgcPicDetail2.ImgInfoBean, BaseViewHolder>{

    private final List<TUgcPicDetail2.ImgInfoBean> mData;
    private BannerProvider.ElementReportListener elementReport;
    /**
     * Sent as photo_id in the built-in show event; it stays 0 until setUgcId is called.
     */
    private int ugcId;

    private OnBannerImgClickListener onBannerImgClickListener;

    public BannerPreAdapter(@Nullable List<TUgcPicDetail2.ImgInfoBean> data) {
        super(R.layout.ugc_pic_detail_item_banner_preview_img, data);
        this.mData = data;
    }

    public BannerPreAdapter(@Nullable List<TUgcPicDetail2.ImgInfoBean> data, OnBannerImgClickListener l) {
        super(R.layout.ugc_pic_detail_item_banner_preview_img, data);
        this.mData = data;

    }

    /**
     * Once a listener is set, every bind calls it with the position and item instead of sending
     * the built-in show event, and hasShow is no longer set.
     */
    public void setElementReport(BannerProvider.ElementReportListener elementReport) {
        this.elementReport = elementReport;
    }

    public void setUgcId(int ugcId) {
        this.ugcId = ugcId;
    }

    OnBannerImgClickListener getOnBannerImgClickListener() {
        return onBannerImgClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TUgcPicDetail2.ImgInfoBean item) {

        // mContext is the base adapter's context; the placeholder drawable shows until the
        // thumbnail loads.
        ImageLoader.with(mContext).load(item.getThumbUrl())
                .placeholder(R.drawable.logo_default_img_load)
                .into(holder.getView(R.id.iv_img));

        // Registering iv_img makes taps on the image reach the base adapter's item-child click
        // listener.
        holder.addOnClickListener(R.id.iv_img);

        ((PhotoView)holder.getView(R.id.iv_img)).setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            // Returning false reports the single tap as not consumed.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                getOnBannerImgClickListener();
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                // Any exception from the context cast or the activity callback is logged under the
                // adapter's tag, so the gesture callback never throws.
                try{
                Context context = holder.itemView.getContext();
                // Only TPrettyDorroVoActivity handles double taps; any other host context
                // ignores them.
                if(context != null && context instanceof TPrettyDorroVoActivity){
                    TPrettyDorroVoActivity detailActivity =(TPrettyDorroVoActivity) context;
                    // Skips the callback while the activity is closing.
                    if(!detailActivity.isFinishing()){
                        detailActivity.onImgDoubleClick();
                    }
                }
                }catch (Exception e){
                    TsdkLogger.errorTagged("BannerPreAdapter","onDoubleTap Exception:"+e.getLocalizedMessage());
                }
                // The double tap is reported as not consumed, whether or not the activity handled
                // it.
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent event) {
                return false;
            }
        });


        // Exactly one reporting path runs per bind: the external listener when set, otherwise the
        // built-in show event.
        if(elementReport != null){
            elementReport.onElementClick(holder.getAdapterPosition(), item);
        }else {
            // hasShow lives on the bean, so scrolling an item off screen and back reports it only
            // once while the same bean is kept.
            if(!item.hasShow){
                // For example, an item at adapter position 2 with ugcId 123 reports widget index
                // "2" and photo_id 123.
                AppWidgetShowEvent.build()
                        .setWidgetUid("photo_item")
                        .setWidgetIndex(String.valueOf(holder.getAdapterPosition()))
                        .putInt("photo_id", ugcId)
                        .putString("photo_type", "ugc_photo").report();

            }
            item.hasShow = true;
        }

    }


    /**
     * The interface declares no methods.
     */
    public interface OnBannerImgClickListener{

    }

}
