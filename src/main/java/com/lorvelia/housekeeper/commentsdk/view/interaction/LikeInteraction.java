/*
 * Sets up a TLikeView like button in the vertical interaction bar. params copies builder values
 * into fields, and setupLikeView configures the view through TLikeView.Builder. When the view
 * reports a like change, liked and likeCount are updated and the label and color redrawn. The
 * change is then reported to the InteractionCallback with type code 3, and a TInteractionBarEvent
 * of interaction type 1 is posted. onCancelLike forces the liked state and reports it the same
 * way. Clicks are intercepted while the callback's type is 3 or 7; attach, detach and onClick do
 * nothing.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import app.inspiration.ResourceTextResolver;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.EventReportHelper;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.event.TInteractionBarEvent;

import app.lib.event.bus.EventDispatcher;

public class LikeInteraction implements View.OnClickListener, TVerticalInteractionView.Interaction {
    private final Context context;
    private final TInteractionHelper interactionHelper;
    private boolean liked = false;
    private int likeCount;
    private int objectId;
    private int extra;
    private int style;
    private int iconRes;
    private boolean showCount;
    InteractionCallback callback;
    private TCollectView collectView;
    private TLikeView likeView;
    private int threshold ;
    private Activity activity;
    private EventReportHelper helper;
    private Bundle bundle;
    private String objectName;
    private String tag;
    private String content;
    private boolean darkMode;
    private String countText;


    public LikeInteraction(Context context, TLikeView likeView, int count){
        this.likeView = likeView;
        this.context = context;
        // A positive count becomes its decimal text, and anything else becomes "". params later
        // replaces this with authorId.
        this.countText = count > 0 ? String.valueOf(count) : "";
        // The shadow goes on the constructor's view only. params swaps in builder.likeView, which
        // gets no shadow here.
        if( this.likeView != null && this.likeView.getTvLike() != null ) {
            this.likeView.getTvLike().setShadowLayer(2, 1, 1, context.getResources().getColor(R.color.tmui_config_color_50_pure_black));
        }
        this.interactionHelper = TInteractionHelper.getInstance();
    }


    @Override
    public void attach() {

    }

    @Override
    public void detach() {

    }

    /***
     * 更新字体显示
     */
    public void updateTextColor() {
        // White in dark mode; otherwise the theme's main text color.
        if(darkMode) {
            likeView.setTextColor(Color.WHITE);
        } else {
            int color = context.getResources().getColor(R.color.tmui_color_main_text);
            likeView.setTextColor(color);
        }
    }

    /***
     * 更新字体文字
     */
    public void updateCountText() {
        // A likeCount of 0 shows the fixed label. A likeCount of 5 shows ResourceTextResolver's
        // text for 5.
        String likeCountText = likeCount > 0 ? "" + ResourceTextResolver.resolveText(likeCount) : "喜欢";
        likeView.setText(likeCountText);
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void params(TVerticalInteractionView.InteractionBuilder builder, EventReportHelper helper, InteractionCallback interactionCallback) {
        this.helper = helper;
        this.activity = builder.activity;
        this.objectName = builder.type;
        this.callback = interactionCallback;
        this.content = builder.pageUid;
        this.tag = builder.widgetUid;
        this.bundle = builder.extinfo;
        this.objectId = builder.objectId;
        String authorId = builder.authorId;
        // authorId is passed to setObjectType as is, with no empty check.
        this.countText = authorId;
        this.extra = builder.commentPid;
        this.style = builder.commentCount;
        this.collectView = builder.collectView;
        likeView = builder.likeView;
        likeCount = builder.likeCount;
        threshold = builder.collectCount;
        // liked comes from builder.showComment and threshold from builder.collectCount.
        liked = builder.showComment;
        showCount = builder.isTransparent;
        iconRes = builder.iconResId;
        // Must stay last, because the builder reads the fields assigned above.
        setupLikeView();
    }

    private void setupLikeView() {
        new TLikeView.Builder(likeView,activity).setObjectId(objectId)
                .setLikeSource(objectName)
                .setLikeCount(likeCount).setLiked(liked)
                .setExtras(bundle).setStatValue( tag ).setStatKey( content )
                .setObjectType( countText )
                .setSourceId("TVerticalLikeInteraction")
                .setAnimationName("douyin_like.json")
                .setDefaultIconRes(R.mipmap.live_love_normal)
                .setSelectedIconRes(R.mipmap.live_love_selected)
                .setListener(new TLikeView.LikeListener() {
                    @Override
                    public boolean interceptClick() {
                        // Returns true only when a callback exists and its current type is 3 or 7.
                        if (callback != null && (callback.getInteractionType() == 3 || callback.getInteractionType() == 7)) {
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void onLikeChanged(boolean isLiked, int likeCount, int objectId) {
                        // The parameter objectId shadows the field, so the field is reached
                        // through LikeInteraction.this. Changes for other objects are dropped.
                        if(LikeInteraction.this.objectId!=objectId) return;
                        liked = isLiked;
                        LikeInteraction.this.likeCount = likeCount;
                        setLikeCount(LikeInteraction.this.likeCount);
                        setLiked(liked);
                        // Redraws color and label from the updated fields before the callback and
                        // the event see them.
                        updateViews();
                        if(callback != null) {
                            callback.onInteractionResult(3, isLiked, objectId, objectName, LikeInteraction.this.likeCount);
                        }
                        TInteractionBarEvent event = new TInteractionBarEvent(objectName, LikeInteraction.this.objectId, LikeInteraction.this.likeCount);
                        event.setInteractionType(1);
                        event.setLove(isLiked);
                        EventDispatcher.getDefault().post(event);
                    }

                    @Override
                    public void onCancelLike() {
                        // Forces the selected state without animation. likeCount is left unchanged
                        // and the label is not redrawn.
                        liked = true;
                        likeView.setSelectedState(true,false);
                        if(callback != null) {
                            // Passes objectName, as onLikeChanged does.
                            callback.onInteractionResult(3, true, objectId, objectName, likeCount);
                        }
                        TInteractionBarEvent event = new TInteractionBarEvent(objectName, objectId, likeCount);
                        event.setInteractionType(1);
                        event.setLove(true);
                        EventDispatcher.getDefault().post(event);
                    }
                }).apply();
    }

    private void updateViews(){
        // Color is set before the text so both reflect the current darkMode.
        updateTextColor();
        updateCountText();
    }

}
