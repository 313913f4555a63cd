/*
 * Wires a TCollectView collect button into the vertical interaction bar. params copies values from
 * the InteractionBuilder into fields, then showCollectView configures the view from them through
 * TCollectView.Builder. The view reports collect changes, and these are forwarded to the
 * InteractionCallback with type code 2. Clicks are intercepted while the callback's current
 * interaction type is 2 or 7. attach and detach do nothing, so the only order the code needs is
 * that params runs before the view is expected to work.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.EventReportHelper;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;

public class CollectInteraction implements TVerticalInteractionView.Interaction {

    private final TCollectView collectView;
    private Activity activity;
    private boolean shown = false;
    /**
     * Text that parseCount turns into the collect type. params replaces the constructor value with
     * builder.authorId, or with an empty string when that is null or empty.
     */
    private String countText;

    private int style;
    private int extra;
    private Bundle extras;
    private int sourceType;
    public String iconUrl;
    public String label;
    public String summary;
    public String extraInfo;
    public String tag;
    public Bundle bundle;
    private String subtitle;
    private int count;
    private int backgroundRes;
    private boolean showCount;
    private CollectListener listener;
    private final Context context;
    InteractionCallback callback;
    private String objectName;
    private final TInteractionHelper interactionHelper;
    private EventReportHelper detailHelper;

    public CollectInteraction(Context context, TCollectView collectView, String countText){
        this.context = context;
        this.countText = countText;
        this.collectView = collectView;
        // The shadow is applied only when both the view and its text child exist, so a null view
        // can be passed without a crash here.
        if(collectView != null && collectView.getTvCollect() != null ) {
            collectView.getTvCollect().setShadowLayer(2, 1, 1, context.getResources().getColor(R.color.tmui_config_color_50_pure_black));
        }
        this.interactionHelper = TInteractionHelper.getInstance();
    }

    public void setListener(CollectListener listener){
        this.listener = listener;
    }

    @Override
    public void attach() {

    }

    @Override
    public void detach() {

    }

    @Override
    public void params(TVerticalInteractionView.InteractionBuilder builder, EventReportHelper helper, InteractionCallback interactionCallback) {
        this.activity = builder.activity;
        this.objectName = builder.type;
        // Field names do not match the builder fields they take. count holds builder.objectId,
        // backgroundRes holds collectCount, and shown holds showCollect. showCollectView passes
        // each of these on to setObjectId, setCollectCount and setCollected.
        this.count = builder.objectId;
        this.callback = interactionCallback;
        this.extraInfo = builder.idKey;
        this.style = builder.commentCount;
        this.extra = builder.commentPid;
        this.shown = builder.showCollect;
        this.backgroundRes = builder.collectCount;
        this.sourceType = builder.likeCount;
        this.showCount = builder.isTransparent;
        this.subtitle = builder.title;
        this.tag = builder.pageUid;
        this.label = builder.typeKey;
        this.summary = builder.typeValue;
        this.iconUrl = builder.widgetUid;
        Bundle extinfo = builder.extinfo;
        this.extras = extinfo;
        String authorId = builder.authorId;
        // An empty or null authorId becomes "", so parseCount falls back to 0 instead of trying to
        // parse null.
        this.countText = TextUtils.isEmpty(authorId) ? "" : authorId;
        this.detailHelper = new EventReportHelper(bundle,extraInfo,tag,count);
        // Must stay last, because the builder reads every field assigned above.
        showCollectView();
    }

    /**
     * 将countText解析为整数，解析失败时返回0
     * @return
     */
    public int parseCount() {
        // Empty text skips parsing. "12" gives 12, while "abc" or an out-of-range "99999999999"
        // throws NumberFormatException, which is caught so the result is 0.
        if( !TextUtils.isEmpty(countText) ) {
            try {
                return Integer.parseInt(countText);
            } catch (Exception e) {

            }
        }
        return  0;
    }

    private void showCollectView() {
        // build() applies the settings. setCollectType gets parseCount() of countText, and
        // setDetailTitle gets extraInfo from builder.idKey.
        new TCollectView.Builder(collectView, activity)
                .setExtras( extras )
                .setSourcePath( iconUrl )
                .setDetailType( summary )
                .setDetailId( label )
                .setSourceName( tag )
                .setCollected( shown )
                .setDetailTitle( extraInfo )
                .setCollectType(parseCount())
                .setIconUnselected(R.mipmap.live_collect_normal)
                .setIconSelected(R.mipmap.live_collect_selected)
                .setCollectCount(backgroundRes)
                .setSourceId(subtitle)
                .setObjectId( count )
                .setListener( new TCollectView.OnCollectListener() {
                    @Override
                    public void onCollectChanged( boolean value, int count, int collectId ) {
                        // The callback is optional. The report passes type 2, the new collected
                        // state, collectId as the object id and count as the count.
                        if(callback != null) {
                            callback.onInteractionResult(2, value, collectId,objectName, count);
                        }
                    }

                    @Override
                    public boolean interceptClick() {
                        // Returns true only when a callback exists and its current interaction
                        // type is 2 or 7. With no callback, the view always gets false.
                        if (callback != null && (callback.getInteractionType() == 2 || callback.getInteractionType() == 7)) {
                            return true;
                        }
                        return false;
                    }
                } )
                .setModuleCode(objectName)
                .build();
    }


    public interface CollectListener {

    }
}
