/*
 * Hosts draggable tag views over a picture and reports user actions through listener interfaces.
 * Its own OnTouchListener drives everything. ACTION_DOWN hit-tests the children: it either selects
 * a tag, blocking parent interception and arming a one-second long press, or drops a small dot on
 * an empty spot. ACTION_MOVE drags the selected tag within the bounds and cancels the long press,
 * and ACTION_UP turns a short, nearly still touch into a tag or layout click. addTag places a tag
 * at the last touch-down point or at its stored fractional coordinates, and getAllTag writes each
 * child's position back into its data as fractions of the layout size. Every child except the
 * transient dot is treated as a TPictureTagView.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvelia.api.entity.publish.TPictureTag;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.StringUtils;

import java.util.ArrayList;

public class TPictureTagLayout extends RelativeLayout implements View.OnTouchListener {


    /**
     * An empty Handler subclass that carries only the delayed long-press runnables, so
     * removeCallbacksAndMessages(null) cancels them without touching the view's own queue.
     */
    private static class LongPressHandler extends Handler {

    }
    // ====================触摸坐标=====================
    // touchDownX和touchDownY 是点击位置相对于TPictureTagLayout的坐标
    // dragOffsetX和dragOffsetY 是被点击标签左上角相对于TPictureTagLayout的坐标
    private int touchDownX = 0;
    private int touchDownY = 0;
    private int dragOffsetX = 0;
    private int dragOffsetY = 0;

    // ================基本的属性===========================
    private int topOffset;//contentHeight与visibleHeight差值的一半
    private int contentHeight;//包含不可见区域的内容总高度
    private int visibleHeight;//可见区域的高度
    /**
     * In addTagView, a tag placed within this many dp of the top snaps to 0, and one placed within
     * it of the bottom snaps to the height minus this margin.
     */
    private final float edgeMarginDp = 23;

    /**
     * This is set when the long-press runnable fires with a listener present. ACTION_UP then skips
     * all click handling, and the next ACTION_DOWN clears it.
     */
    private boolean longPressTriggered = false;
    /**
     * The dot is a child only briefly, and it must be removed before any loop that casts every
     * child to TPictureTagView.
     */
    private ImageView centerDot;
    /**
     * When false, touches still select and click tags, but there is no dragging, no dot, no
     * direction flip and no parent-intercept lockout.
     */
    private boolean tagCanMove = true;

    private boolean tagsVisible = true;
    /**
     * True from the first drag move until UP or CANCEL. It limits onTagChanged to once per drag
     * and mutes the dot-click change callback meanwhile.
     */
    private boolean isDragging = false;


    private TPictureTagView selectedTag;      //选中的标签
    private TPictureTagView clickedTag;       //点击的标签
    /**
     * Holds the screen size, used as the AT_MOST bound when new tags are measured before
     * placement.
     */
    private DisplayMetrics displayMetrics;
    private TPictureTagLayout.LongPressHandler longPressHandler;

    // 点击事件接口
    private OnTagShortClickListener onTagShortClickListener;
    private OnTagLongClickListener onTagLongClickListener;
    private OnLayoutClickListener onLayoutClickListener;
    //标签改变接口
    private OnTagChangeListener onTagChangeListener;

    public TPictureTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * @param offsetX 相对于TPictureTagLayout的横坐标
     * @param offsetY 相对于TPictureTagLayout的纵坐标
     */
    private void addTagView(int offsetX, int offsetY, TPictureTag tag, boolean isRenren) {
        // Tags beyond ten are dropped silently, with no change callback.
        if (getChildCount() == 10) return;//最多只能添加10个标签
        TPictureTagView tagView = createTagView(tag);
        tagView.measure(MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels,
                MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(
                displayMetrics.heightPixels, MeasureSpec.AT_MOST));

        int tagWidth = tagView.getMeasuredWidth();
        int tagHeight = tagView.getMeasuredHeight();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(tagWidth, tagHeight);

        int offsety = offsetY;
        // Restored tags ignore the passed point and take their position from stored fractions of
        // the layout size; x 0.25 in a 1080px-wide layout gives 270.
        if(isRenren){
            offsetX = (int)(tag.getxCoordinate()*getWidth());
            offsety = (int)(tag.getyCoordinate()*getHeight());
            // When the content is taller than the visible part, y is a fraction of the full
            // content height shifted up by topOffset. With content 1200, visible 800 and topOffset
            // 200, y 0.5 gives 600 - 200 = 400. A tag that ends at or above 200, or starts at or
            // below 1000, is not added.
            if(topOffset>0){
                //顶部偏移
                int itemstop = (int)(tag.getyCoordinate()*contentHeight);
                if(itemstop >= visibleHeight+topOffset || itemstop + tagHeight <= topOffset ){//标签是否在可见范围内
                    return;
                }else{
                    offsety = itemstop - topOffset;
                }
            }
        }


        boolean ischange = false;
        // When fewer than tagWidth pixels remain right of x, leftMargin moves by one tag width, to
        // the right for direction 2 and to the left otherwise, and the tag is rebuilt below with
        // the opposite direction.
        if (getWidth() - offsetX < tagWidth) {
            ischange = true;//防止点击位置的横坐标超右边界的情况
            if (tagView.getTagBean().getTagDirection() == 2) {
                params.leftMargin = offsetX + tagWidth;
            } else
                params.leftMargin = offsetX - tagWidth;
        } else {
            params.leftMargin = offsetX;
        }
        // Near the edges, the vertical position snaps. At density 3 the margin is 69px, so in a
        // 1000px-tall layout y 40 becomes 0, y 950 becomes 931, and y 500 stays.
        if (offsety < dpToPx(edgeMarginDp)) {//防止点击位置的纵坐标超上下边界的情况
            params.topMargin = 0;

        } else if (getHeight() - offsety < dpToPx(edgeMarginDp)) {

            params.topMargin = getHeight() - dpToPx(edgeMarginDp);
        } else {
            params.topMargin = offsety;
        }

        // The replacement view is built from the flipped data but keeps the size measured for the
        // original direction.
        if (ischange) {
            tag.setTagDirection(tag.getTagDirection() == 2 ? 1 : 2);
            addView(createTagView(tag), params);
        } else {
            addView(tagView, params);
        }
        // Only tags placed by the user count as a change; restored tags are added without a
        // callback.
        if (!isRenren && null != onTagChangeListener) {
            onTagChangeListener.onTagChanged();
        }
    }

    private void centerTagView(TPictureTag tag) {
        if (null == tag)
            throw new NullPointerException("tag can not be null");

        TPictureTagView tagView = createTagView(tag);
        tagView.measure(MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels,
                MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels,
                MeasureSpec.AT_MOST));

        int tagWidth = tagView.getMeasuredWidth();
        int tagHeight = tagView.getMeasuredHeight();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(tagWidth, tagHeight);
        // Centers the tag using the new view's measured size. Unlike addTagView, it applies no
        // ten-tag cap and makes no onTagChanged call.
        params.topMargin = getHeight() / 2 - tagHeight / 2;
        params.leftMargin = getWidth() / 2 - tagWidth / 2;
        removeView(tagView);
        addView(tagView, params);
    }

    private int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 23dp at density 2.75 is 63.25,
        // which gives 63.
        return (int) (dp * (getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * @param tag 标签数据
     * @return 新建的标签视图
     */
    private TPictureTagView createTagView(final TPictureTag tag) {
        final TPictureTagView tagView = new TPictureTagView(getContext(), tag);
        // Tapping a tag's dot flips the side its body extends to, but only if the flipped tag
        // still fits. The view is replaced by a fresh one built from the updated data, reusing the
        // same layout params, and onTagChanged fires unless a drag is in progress.
        tagView.setmOnTagDotClickListener(new TPictureTagView.TagDotClickListener() {
            @Override
            public void onTagDotClick() {
                if (tagCanMove) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tagView.getLayoutParams();
                    if (tag.getTagDirection() == 2) {

                        // Direction 2 flips to 1 only when the room to the right plus a 20dp
                        // allowance covers a tag width. With width 1080, leftMargin 100, a 300px
                        // tag and 20dp = 60, the room is 1080 - 100 - 300 + 60 = 740, so the
                        // margin moves to 100 + 300 - 60 = 340.
                        if (((getWidth() - layoutParams.leftMargin) - tagView.getWidth() + StringUtils.dpToPx(getContext(), 20)) >= tagView.getWidth()) {


                            layoutParams.leftMargin = layoutParams.leftMargin + tagView.getWidth() - StringUtils.dpToPx(getContext(), 20);
                            tag.setTagDirection(1);
                            removeView(tagView);
                            addView(createTagView(tag), layoutParams);
                            if (null != onTagChangeListener && !isDragging) {
                                onTagChangeListener.onTagChanged();
                            }
                        }


                    } else if (layoutParams.leftMargin + StringUtils.dpToPx(getContext(), 20) >= tagView.getWidth()) {
                        layoutParams.leftMargin = layoutParams.leftMargin - tagView.getWidth() + StringUtils.dpToPx(getContext(), 20);
                        tag.setTagDirection(2);
                        removeView(tagView);
                        addView(createTagView(tag), layoutParams);
                        if (null != onTagChangeListener && !isDragging) {
                            onTagChangeListener.onTagChanged();
                        }
                    }
                }
            }
        });

        return tagView;

    }

    private boolean findTagAt(int x, int y) {
        // The dot is detached first because the loop casts every child to TPictureTagView.
        removeView(centerDot);
        for (int i = 0; i < getChildCount(); i++) {
            TPictureTagView tag = (TPictureTagView) getChildAt(i);
            // Hit-tests each tag's current bounds in child order. The first match becomes
            // selectedTag, and bringToFront moves it to the end of the child list so it draws over
            // the rest; a miss clears the selection.
            Rect rect = new Rect((int) tag.getX(), (int) tag.getY(),
                    tag.getRight(), tag.getBottom());
            if (rect.contains(x, y)) {
                selectedTag = tag;
                tag.bringToFront();
                return true;
            }
        }
        selectedTag = null;
        return false;
    }

    private void init() {
        setOnTouchListener(this);
        longPressHandler = new TPictureTagLayout.LongPressHandler();
        displayMetrics = getResources().getDisplayMetrics();
        centerDot = new ImageView(getContext());
        centerDot.setImageResource(R.drawable.tag_dot);
        centerDot.setScaleType(ImageView.ScaleType.CENTER);
    }

    private void dragTag(int pointerX, int pointerY) {
        if (selectedTag != null && tagCanMove) {
            // onTagChanged fires once, on the first move of a drag, before isDragging turns true.
            if (null != onTagChangeListener && !isDragging) {
                onTagChangeListener.onTagChanged();
            }

            isDragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The tag moves by the pointer's travel since ACTION_DOWN from where it started: with
            // down at x 200 on a tag whose left is 150, a pointer at 260 gives leftMargin 210.
            layoutParams.leftMargin = pointerX - touchDownX + dragOffsetX;
            layoutParams.topMargin = pointerY - touchDownY + dragOffsetY;
            // If a step would push the tag past an edge, that axis keeps the tag's current left or
            // top, so the tag halts at its last in-bounds spot instead of sliding out.
            if (layoutParams.leftMargin < 0 || layoutParams.leftMargin + selectedTag.getWidth() > getWidth())
                layoutParams.leftMargin = selectedTag.getLeft();
            if (layoutParams.topMargin < 0 || layoutParams.topMargin + selectedTag.getHeight() > getHeight())
                layoutParams.topMargin = selectedTag.getTop();
            selectedTag.setLayoutParams(layoutParams);
        }
    }


    /**
     * @return 返回所有标签的数据
     */
    public ArrayList<TPictureTag> getAllTag() {
        // The dot is removed first so that every remaining child can be cast to TPictureTagView.
        removeView(centerDot);
        ArrayList<TPictureTag> tagBeansList = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {

            TPictureTagView item = (TPictureTagView) getChildAt(i);
            TPictureTag tagBean = item.getTagBean();
            LayoutParams layoutParams = (LayoutParams) item.getLayoutParams();
            // Margins become fractions of this view's size, the scale addTagView reads for
            // isRenren tags when topOffset is not positive; leftMargin 270 in a 1080px width
            // stores 0.25.
            float xValue = (layoutParams.leftMargin * 1.0f) / (float) getWidth();
            float yValue = (layoutParams.topMargin * 1.0f) / (float) getHeight();
            tagBean.setxCoordinate(xValue);
            tagBean.setyCoordinate(yValue);
            tagBeansList.add(tagBean);
        }
        return tagBeansList;
    }

    /**
     * @return 始终返回null
     */
    public OnLayoutLongClickListener getOnLayoutLongClickListener() {
        return null;
    }

    /**
     * @return 已添加的标签数量
     */
    public int getTagNum() {
        return getChildCount();
    }

    /**
     * @param tag 新建的TPictureTag数据
     */
    public void addTag(final TPictureTag tag, final boolean isRenren) {
        if (null == tag)
            throw new NullPointerException("tag can not be null");
        // Before the first layout the height is 0, so placement is posted to run after layout. The
        // position used is the touchDownX and touchDownY held when the call actually runs.
        if (getHeight() <= 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    addTagView(touchDownX, touchDownY, tag, isRenren);
                }
            });
        } else {
            addTagView(touchDownX, touchDownY, tag, isRenren);
        }
    }

    /**
     * @param tag 新建的TPictureTag数据
     */
    public void centerTag(final TPictureTag tag) {
        // Defers until the layout has a size, since centering divides the current width and
        // height.
        if (getHeight() <= 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    centerTagView(tag);
                }
            });
        } else {
            centerTagView(tag);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts clean: the long-press flag, the selection and the last
                // clicked tag are all reset before the new hit test.
                longPressTriggered = false;
                selectedTag = null;
                if (null != clickedTag) {
                    clickedTag = null;
                }
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                if (findTagAt(touchDownX, touchDownY)) {
                    dragOffsetX = selectedTag.getLeft();
                    dragOffsetY = selectedTag.getTop();
                    // A movable tag keeps the gesture from the first event, before any drag.
                    if (tagCanMove) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // After 1000 ms without cancellation the long-press listener runs.
                    // longPressTriggered is set only when a listener exists, so without one a
                    // still ACTION_UP still reports a short click.
                    longPressHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != onTagLongClickListener) {
                                onTagLongClickListener.onTagLongClick();
                                longPressTriggered = true;
                            }
                        }
                    }, 1000);
                } else {
                    // An empty-area touch on a movable layout shows a 7dp dot with its top-left
                    // corner at the touch point. It is removed on a larger move, on UP and on
                    // CANCEL.
                    if (tagCanMove) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                StringUtils.dpToPx(getContext(), 7), StringUtils.dpToPx(getContext(), 7));
                        params.leftMargin = touchDownX;
                        params.topMargin = touchDownY;
                        addView(centerDot, params);
                    }
                    longPressHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 布局长按暂无处理
                        }
                    }, 1000);
                }
                // Returning true for the down event is what makes this view receive the rest of
                // the gesture.
                return true;
            // ACTION_DOWN ends here, so the drag and slop check run only on move events.
            case MotionEvent.ACTION_MOVE:
                int pointerX = (int) event.getX();
                int pointerY = (int) event.getY();
                dragTag(pointerX, pointerY);
                // 如果用户正在移动的时候开始并取消长点击事件
                if (Math.abs(pointerX - touchDownX) > 5
                        || Math.abs(pointerY - touchDownY) > 5) {
                    longPressHandler.removeCallbacksAndMessages(null);
                    removeView(centerDot);
                }
                return true;
            case MotionEvent.ACTION_UP:
                longPressHandler.removeCallbacksAndMessages(null);
                isDragging = false;

                // A fired long press consumes the gesture, so no click follows it.
                if (longPressTriggered)
                    return true;
                int touchX = (int) event.getX();
                int touchY = (int) event.getY();
                removeView(centerDot);
                if (null == selectedTag) {

                    // Since coordinates are integers, a click needs the finger to end within 4px
                    // of the down point on both axes.
                    if ((Math.abs(touchX - touchDownX) < 5)
                            && (Math.abs(touchY - touchDownY) < 5)) {
                        if (null != onLayoutClickListener)
                            onLayoutClickListener.onLayoutClick();
                    }
                    return true;
                }
                // selectedTag is not cleared on UP, so a later removeSelectedTag removes the tag
                // just touched. clickedTag keeps that tag until the next down.
                clickedTag = selectedTag;
                if ((Math.abs(touchX - touchDownX) < 5)
                        && (Math.abs(touchY - touchDownY) < 5)) {
                    if (null != onTagShortClickListener)
                        onTagShortClickListener.onTagShortClick(clickedTag);
                }
                return true;
            // CANCEL clears the same drag, dot and long-press state as UP but never reports a
            // click.
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                removeView(centerDot);
                longPressHandler.removeCallbacksAndMessages(null);
                return true;
            default:
                return true;
        }

    }

    public void setOnLayoutClickListener(OnLayoutClickListener onLayoutClickListener) {
        this.onLayoutClickListener = onLayoutClickListener;
    }

    public void setOnLayoutLongClickListener(OnLayoutLongClickListener onLayoutLongClickListener) {
    }

    /**
     * @param onTagChangeListener 标签改变(添加、删除、方向改变、开始拖动)时触发此回调
     */
    public void setOnTagChangeListener(OnTagChangeListener onTagChangeListener) {
        this.onTagChangeListener = onTagChangeListener;
    }

    public void setOnTagLongClickListener(OnTagLongClickListener onTagLongClickListener) {
        this.onTagLongClickListener = onTagLongClickListener;
    }

    public void setOnTagShortClickListener(OnTagShortClickListener onTagShortClickListener) {
        this.onTagShortClickListener = onTagShortClickListener;
    }

    public interface OnLayoutClickListener {
        void onLayoutClick();
    }

    public interface OnLayoutLongClickListener {
    }

    public interface OnTagChangeListener {
        void onTagChanged();
    }

    public interface OnTagLongClickListener {
        void onTagLongClick();
    }

    public interface OnTagShortClickListener {
        void onTagShortClick(TPictureTagView clickTagView);
    }

    public void setTagCanMove(boolean tagCanMove) {
        this.tagCanMove = tagCanMove;
    }

    /**
     * remove selectedTag
     */
    public void removeSelectedTag() {
        // Removes the tag hit by the latest ACTION_DOWN and clears the selection, then reports the
        // change.
        removeView(selectedTag);
        selectedTag = null;
        if(null != onTagChangeListener){
            onTagChangeListener.onTagChanged();
        }
    }

    /**
     * @param contentHeight  内容总高度
     * @param visibleHeight  可见区域高度
     */
    public void setLayoutSize(int contentHeight, int visibleHeight) {
        this.contentHeight = contentHeight;
        this.visibleHeight = visibleHeight;
        // With content 1200 and visible 800 this gives 200. Only isRenren tags added afterwards
        // use it; tags already placed are not moved.
        this.topOffset = (contentHeight - visibleHeight) / 2;
    }


    /**
     * toggle tags's visibility
     */
    public void toggleTagsVisibility() {
        tagsVisible = !tagsVisible;
        // INVISIBLE keeps each tag's layout and margins, so hit testing and getAllTag still
        // include hidden tags. Tags added later start visible whatever the flag says.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(tagsVisible ? VISIBLE : INVISIBLE);
        }

    }

}
