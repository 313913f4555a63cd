/*
 * Shows a horizontal row of photo thumbnails followed by a strip holding add and remove buttons,
 * spanning the screen width. The constructor inflates and measures the strip once. updatePhotos
 * rebuilds the row from a list and works out how many thumbnails fit beside the strip, storing the
 * result in photoViews, currentShowCount and currentPhotoLen. onLayout reads that state to place
 * thumbnails left to right with the strip just after them. A PhotoUpdateProvider and any item
 * click listener must be set before updatePhotos is called, because the thumbnails are bound and
 * wired during that call.
 */
package com.lorvelia.photoselector;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lorvelia.im.R;
import com.lorvelia.im.base.IGroupHeadHelper;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import io.rong.imkit.widget.AsyncImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择相片－容器
 */
public class SinglePhotoGroupSelectedLayout extends ViewGroup{

    /**
     * Thumbnail views in display order; index i matches photos.get(i), and only the first
     * currentShowCount are laid out.
     */
    final List<View> photoViews=new ArrayList<>();
    /**
     * Full display width in pixels, read once in the constructor; it is used as this view's width
     * regardless of the parent's measure spec.
     */
    final int screenWith;
    /**
     * Add/remove strip, kept as a child across rebuilds and always positioned right after the last
     * shown thumbnail.
     */
    View operationLayout;

    private OnItemClickListener onItemClickListener;
    private OnAddClickedListener onAddClickedListener;
    private OnRemoveClickedListener onRemoveClickedListener;

    private PhotoUpdateProvider photoUpdateProvider;//更新图片的ui处理器
    View vAddBtn;
    View vRemoveBtn;
    List photos;
    /**
     * Number of thumbnails that fit beside the strip, recomputed by each updatePhotos call; stays
     * 0 for an empty list.
     */
    int capacityCount=0;
    /**
     * Total pixel width of the shown thumbnails, used by onLayout as the strip's left offset.
     */
    int currentPhotoLen=0;
    int currentShowCount=0;

    public int getCapacityCount() {
        return capacityCount;
    }

    public int getCurrentShowCount() {
        return currentShowCount;
    }

    public List getPhotos() {
        return photos;
    }

    public interface OnItemClickListener{
        void onItemClick(SinglePhotoGroupSelectedLayout container, ImageView view, int position);
    }

    public interface OnAddClickedListener{
        void click(SinglePhotoGroupSelectedLayout container);
    }

    public interface OnRemoveClickedListener{
        void click(SinglePhotoGroupSelectedLayout container);
    }


    public void setOnAddClickedListener(OnAddClickedListener onAddClickedListener) {
        this.onAddClickedListener = onAddClickedListener;
    }

    public void  setOnRemoveClickedListener(OnRemoveClickedListener onRemoveClickedListener) {
        this.onRemoveClickedListener = onRemoveClickedListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    public void setPhotoUpdateProvider(PhotoUpdateProvider photoUpdateProvider) {
        this.photoUpdateProvider = photoUpdateProvider;
    }

    public SinglePhotoGroupSelectedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        screenWith=metrics.widthPixels;
        // The strip is measured once here with UNSPECIFIED specs, so its measured width and height
        // are fixed for the life of the view and reused by updatePhotos and onMeasure.
        operationLayout=LayoutInflater.from(context).inflate(R.layout.im_layout_photo_operation,null);

        operationLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));
        addView(operationLayout);

        vAddBtn=operationLayout.findViewById(R.id.iv_photo_selector_add);
        vRemoveBtn=operationLayout.findViewById(R.id.iv_photo_selector_remove);

        operationLayout.findViewById(R.id.iv_photo_selector_add).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onAddClickedListener!=null){
                    onAddClickedListener.click(SinglePhotoGroupSelectedLayout.this);
                }
            }
        });

        operationLayout.findViewById(R.id.iv_photo_selector_remove).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onRemoveClickedListener!=null){
                    onRemoveClickedListener.click(SinglePhotoGroupSelectedLayout.this);
                }
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if(photos!=null&&!photos.isEmpty()){
            for(int i=0;i<currentShowCount;i++){
                View child=photoViews.get(i);
                // Every thumbnail comes from the same layout, so the i-th slot starts at i times
                // one child's measured width after the left padding.
                child.layout(getPaddingLeft()+child.getMeasuredWidth()*i,getPaddingTop(),getPaddingLeft()+child.getMeasuredWidth()*(i+1),getPaddingTop()+child.getMeasuredHeight());
            }
        }
        // Laid out even when the list is empty, where currentPhotoLen is 0 and the strip sits at
        // the left padding.
        operationLayout.layout(getPaddingLeft()+currentPhotoLen,getPaddingTop(),getPaddingLeft()+currentPhotoLen+operationLayout.getMeasuredWidth(),getPaddingTop()+operationLayout.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is the strip's height plus vertical padding, so thumbnails taller than the strip
        // are clipped.
        setMeasuredDimension(screenWith, operationLayout.getMeasuredHeight()+getPaddingBottom()+getPaddingTop());
    }

    /**
     *
     * @param photos 相册的用户数据
     */
    public void updatePhotos(final List photos, final int groupType) {

        // photos must be non-null, because its size is read before any emptiness check.
        this.photos=photos;
        capacityCount=0;//重置
        currentPhotoLen=0;
        currentShowCount=0;
        photoViews.clear();
        // Old thumbnails are dropped and only the strip is re-added, so repeated calls do not
        // stack views.
        removeAllViews();
        addView(operationLayout);


        Log.e("to8to_im","photos size:"+photos.size());
        if(!photos.isEmpty()){
            int addLen=operationLayout.getMeasuredWidth();
            // Space left for thumbnails after the padding and the strip, e.g. 1080 screen, no
            // padding, 200 strip gives 880.
            int photosLen=screenWith-getPaddingLeft()-getPaddingRight()-addLen;

            View firstChild=LayoutInflater.from(getContext()).inflate(R.layout.im_layout_photo_child,null);
            firstChild.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));
            addView(firstChild);
            photoViews.add(firstChild);

            AsyncImageView photoView = firstChild.findViewById(R.id.iv_photo_selector_image);

            // 第一张照片
            photoUpdateProvider.update(photoView, photos.get(0));


            int childPhotoLen = firstChild.getMeasuredWidth();
            // Integer division floors the result: 880 / 100 gives 8 slots.
            capacityCount = photosLen / childPhotoLen;
            int size = photos.size();

            // With 8 slots and 5 photos, 5 are shown and currentPhotoLen becomes 500, so the strip
            // starts at x=500.
            currentShowCount=Math.min(capacityCount, size);//取较小值
            currentPhotoLen = childPhotoLen * currentShowCount;

            if(currentShowCount>=2){//第一张已单独处理,所以从1开始
                for(int i=1;i<currentShowCount;i++){
                    Log.e("to8to_im","i:"+i);

                    View child= LayoutInflater.from(getContext()).inflate(R.layout.im_layout_photo_child,null);
                    addView(child);
                    child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));
                    photoViews.add(child);
                    AsyncImageView imageView = child.findViewById(R.id.iv_photo_selector_image);
                    // Captured so each listener reports its own index; photos is read at click
                    // time, so it must still hold a TGroupMember at that index.
                    final int position=i;
                    if(onItemClickListener!=null){
                        imageView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Thumbnails after the first report the analytics event before
                                // calling the item listener, and skip the report for a null entry.
                                TGroupMember widgetUId = (TGroupMember) photos.get(position);
                                if (widgetUId != null) {
                                    AppWidgetClickEvent.build(
                                    ).setWidgetUid("user_pic_btn"
                                    ).setWidgetTitle("用户头像"
                                    ).putString("widget_tag", widgetUId.getGroupId()
                                    ).putInt("widget_type", groupType
                                    ).putLong("widget_value", widgetUId.getAccountId()
                                    ).report();
                                }
                                onItemClickListener.onItemClick(SinglePhotoGroupSelectedLayout.this,imageView,position);
                            }
                        });
                    }
                    // Thumbnails after the first are bound only when a provider is set, unlike the
                    // first, which is bound unconditionally.
                    if(photoUpdateProvider!=null){
                        photoUpdateProvider.update(imageView, photos.get(i));
                    }
                }
            }
                try {
                    // The first thumbnail is clickable only for groups where isDesignerCase is
                    // true; its handler calls the listener first and then reports the event.
                    if (IGroupHeadHelper.isDesignerCase(groupType)) {
                        if (onItemClickListener != null) {
                            // The try block covers only the check and the wiring; the cast and
                            // report inside this handler run later, on click, outside it.
                            firstChild.findViewById(R.id.iv_photo_selector_image).setOnClickListener(v -> {
                                onItemClickListener.onItemClick(SinglePhotoGroupSelectedLayout.this, photoView, 0);

                                TGroupMember widgetUId = (TGroupMember) photos.get(0);
                                AppWidgetClickEvent.build(
                                ).setWidgetUid("user_pic_btn"
                                ).setWidgetTitle("用户头像"
                                ).putString("widget_tag", widgetUId.getGroupId()
                                ).putInt("widget_type", groupType
                                ).putLong("widget_value", widgetUId.getAccountId()
                                ).report();
                            });
                        }

                    }
                } catch (Exception e) {
                    Log.e("to8to_im", "bing member error:" + e.getMessage());
                }
        }
        // Triggers measure and layout so onLayout picks up the new thumbnail count and strip
        // offset.
        requestLayout();
    }

    /**
     * 更新我的照片
     */
    public interface PhotoUpdateProvider<T> {
        /**
         * Binds one element of the photos list to an image view; updatePhotos calls it once for
         * each shown thumbnail, with the list element in the same position.
         */
        void update(AsyncImageView view, T photo);
    }

    /**
     * 不显示operationLayout
     */
    public void hideOperationLayout(){
        // onLayout still reserves the strip's slot after the thumbnails, so hiding it leaves the
        // thumbnail count and positions unchanged.
        operationLayout.setVisibility(GONE);
        requestLayout();
    }

    /**
     * 显示operationLayout
     */
    public void showOperationLayout() {
        operationLayout.setVisibility(VISIBLE);
        requestLayout();
    }

    /**
     * 设置+号按钮显示或者隐藏
     */
    public void setAddButtonVisibility(int visibility) {
        // The strip's measured size was fixed in the constructor and is not measured again here,
        // so toggling a button does not change how many thumbnails fit.
        vAddBtn.setVisibility(visibility);
        requestLayout();
    }
    /**
     * 设置-号按钮显示或者隐藏
     */
    public void setRemoveButtonVisibility(int visibility) {
        vRemoveBtn.setVisibility(visibility);
        requestLayout();
    }
}
