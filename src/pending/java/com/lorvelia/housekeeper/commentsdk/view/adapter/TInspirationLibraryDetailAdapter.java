/*
 * Binds a paged RecyclerView list of inspiration-library entries. Each entry is a ListInfoBean
 * whose moduleCode picks both its registered row layout and the branch in convert that fills that
 * row. On each bind, convert first lets reportShow send a one-time exposure event. It then wires
 * click targets and applies the selection button and the deleted or failed-review overlay. Finally
 * it hands off to per-kind helpers, most of which end in bindTitleNameAndHeadPhoto and bindCover,
 * while question and answer entries are turned into a TSearchResultItemModel and rendered by the
 * shared AskCardProvider. The public fields mStatus, isUidSame, from and mLibraryId are set from
 * outside and read on every bind, so new values show only on rows bound after the change.
 */
package com.lorvelia.housekeeper.commentsdk.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import flowcard.provider.AskCardProvider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;
import com.lorvelia.housekeeper.base.helper.AspectRatioHelper;
import com.lorvelia.housekeeper.base.paging.TBaseMultiItemQuickPagingAdapter;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationDetailBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationDetailBean.ListInfoBean;
import com.lorvelia.housekeeper.commentsdk.view.inspiration.TInspirationDetailActivity;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.page.keys.PageKeys;
import app.inspiration.InspirationKeys;
import imageload.ImageLoader;

import util.ItemIndexUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging multi-type adapter that also acts as a View.OnClickListener; rows react through child
 * click ids registered in convert rather than through this listener.
 */
public class TInspirationLibraryDetailAdapter extends TBaseMultiItemQuickPagingAdapter<TInspirationDetailBean.ListInfoBean, BaseViewHolder> implements View.OnClickListener {
    /**
     * Created once in the constructor and reused for every question and answer row, so each bind
     * overwrites what it drew on the recycled view.
     */
    private final AskCardProvider flowAskProvider;
    /**
     * Selection mode flag read in convert: only the value 1 makes the select button visible on
     * each row.
     */
    public int mStatus;

    /**
     * When true, deleted or failed-review rows also show and wire the delete button and make the
     * tip overlay clickable.
     */
    public boolean isUidSame;
    /**
     * Sent unchanged as page_refer_widget_uid in every exposure event built by reportShow.
     */
    public String from;
    /**
     * Sent under InspirationKeys.ID_KEY in every exposure event, so it should be set before rows
     * are first bound.
     */
    public int mLibraryId;

    public TInspirationLibraryDetailAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig, @Nullable List<TInspirationDetailBean.ListInfoBean> data) {
        // Item types must be registered right after super so the base adapter can map each entry's
        // item type to a layout when rows are created.
        super(recyclerView, pagingConfig, data);
        // 条目类型为 moduleCode 的 hashCode
        addItemType(112202875, R.layout.inspiration_item_simple);
        addItemType(-508910259, R.layout.inspiration_item_simple);
        addItemType(-2047551301, R.layout.inspiration_item_simple);
        addItemType(1158354316, R.layout.inspiration_item_simple);
        addItemType(-1070970154, R.layout.inspiration_item_simple);
        addItemType(-754203454, R.layout.inspiration_item_simple);
        addItemType(1877455489, R.layout.inspiration_item_simple);
        addItemType(-1329652827, R.layout.inspiration_item_simple);
        addItemType(1885881066, R.layout.inspiration_item_simple);
        addItemType(-732377866, R.layout.inspiration_item_simple);
        // Most kinds share inspiration_item_simple, so convert has to hide or show the title,
        // avatar, tag and play icon per kind on every bind.
        addItemType(109254796, R.layout.inspiration_item_diary);  //scene
        addItemType(95577027, R.layout.inspiration_item_simple);  //diary
        // Two of the registered types share flow_card_ask.
        addItemType(-847218520, R.layout.flow_card_ask);
        addItemType(110546223, R.layout.inspiration_topic_and_ask);  //话题卡片
        addItemType(2031607599, R.layout.flow_card_ask);
        addItemType(158384876, R.layout.inspiration_item_simple);
        addItemType(147751841, R.layout.inspiration_item_simple);
        addItemType(-1442602317, R.layout.inspiration_item_simple);
        addItemType(1849498750, R.layout.inspiration_item_simple);
        addItemType(1447454003, R.layout.inspiration_item_simple);
        // convert returns at once for this type, so these rows get no exposure report, no click
        // wiring and no data.
        addItemType(-284840886, R.layout.inspiration_item_unknown);  //未知
        // Built after the item types are registered and before any bind can run, so it is never
        // null inside convert.
        flowAskProvider = new AskCardProvider();
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Sends one show event per entry object; the shown flag on the bean, not the row, stops
     * repeats when a row is rebound after scrolling.
     */
    public void reportShow(TInspirationDetailBean.ListInfoBean item, int adapterPosition) {
        // A null item or one already reported ends the call with no event.
        if (item == null || item.shown) {
            return;
        }
        // Deleted and failed entries return here before shown is set, so they stay unmarked and
        // are checked again on every bind.
        if (item.status == 3 || item.status == 2) {
            return; //已删除或审核未通过的内容不上报
        }
        // Set before the switch, so entries whose moduleCode has no case below, such as
        // xiaoguotuTopic or xiaoguotuDesign, are marked shown yet send nothing.
        item.shown = true;

        // Example: an entry bound at adapter position 5 is reported with widget index "4".
        adapterPosition = adapterPosition - 1; // 真实位置

        // Every case sends the same page uid, widget uid, index, inspiration type, library id and
        // referrer; the cases differ only in the kind key, its label and the id read from that
        // kind's bean.
        switch (item.moduleCode) {
            // Reported with case_type "des_case", the same label the shejibenCase branch uses.
            case "designerCase":        //正屋案例
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("case_type", "des_case")
                        .putString("case_id", String.valueOf(item.getDesignerCase().getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();
                break;
            case "threedCase":        //3D案例
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("case_type", "3d_case")
                        .putString("case_id", String.valueOf(item.getThreedCase().getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();
                break;
            // The only case that checks its bean for null; a missing article sends article_id as
            // an empty string instead of reading an id.
            case "article":
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("article_type", "article")
                        .putString("article_id", item.getArticle() == null ? "" : String.valueOf(item.getArticle().getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();

                break;
            case "beautyChart":
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("photo_type", "des_photo")
                        .putString("photo_id", String.valueOf(item.getBeautyChart().getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();
                break;
            // The video_type value comes from the bean's own report code, not a fixed label.
            case "video":
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("video_type", item.getVideo().getReportCode())
                        .putString("video_id", String.valueOf(item.getVideo().getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();
                break;
            case "companyCase": //装修公司案例
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("case_type", "case")
                        .putString("case_id", String.valueOf(item.getCompanyCase().getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();
                break;
            // Reads the public to8todesigncase field directly instead of a getter; it is labelled
            // "tsj_case".
            case "to8toDesignerCase":          //设计本
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("case_type", "tsj_case")
                        .putString("case_id", String.valueOf(item.to8todesigncase.getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();
                break;
            case "shejibenCase":  //设计本
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("case_type", "des_case")
                        .putString("case_id", String.valueOf(item.getShejibenCase().getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();
                break;
            case "diary": //装修日记
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("diary_type", "sheet")
                        .putString("diary_id", String.valueOf(item.getDiary().getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();
                break;
            // This case and threedPanoramaRoaming both send photo_type "3d_photo", so only
            // photo_id tells them apart.
            case "threedRoaming": //3D漫游
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("photo_type", "3d_photo")
                        .putString("photo_id", String.valueOf(item.getThreedRoaming().getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();
                break;
            case "threedPanoramaRoaming": //3D全景
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("photo_type", "3d_photo")
                        .putString("photo_id", String.valueOf(item.getThreedPanoramaRoaming().getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();
                break;
            case "topic": //话题
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("activity_type", "topic")
                        .putString("activity_id", String.valueOf(item.getTopic().getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();
                break;
            // Scene entries are reported as diary_type "note", while real diary entries use
            // "sheet".
            case "scene": // 互动
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("diary_type", "note")
                        .putString("diary_id", String.valueOf(item.getScene().getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();
                break;
            case "ugcArticle"://热点文章
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("article_type", "ugc_article")
                        .putString("article_id", String.valueOf(item.getUgcArticle().getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();
                break;
            // Questions and answers share the qa_ keys and differ only by qa_type "question" or
            // "answer".
            case "ugcAsk"://问答
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("qa_type", "question")
                        .putString("qa_id", String.valueOf(item.getUgcAsk().getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();
                break;
            case "ugcAnswer"://问答
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("qa_type", "answer")
                        .putString("qa_id", String.valueOf(item.getUgcAnswer().getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();
                break;
            // Like the video case, video_type comes from the UGC video bean's report code.
            case "ugcVideo"://UGC视频
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("video_type", item.getUgcVideo().getReportCode())
                        .putString("video_id", String.valueOf(item.getUgcVideo().getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();
                break;
            case "ugcMeitu": //UGC美图
                AppWidgetShowEvent.build()
                        .setPageUid(TInspirationDetailActivity.class)
                        .setWidgetUid(PageKeys.WIDGET_UID)
                        .setWidgetIndex(String.valueOf(adapterPosition))
                        .putString(InspirationKeys.TYPE_KEY, TInspirationDetailActivity.INSPIRATION)
                        .putInt(InspirationKeys.ID_KEY, mLibraryId)
                        .putString("photo_type", "ugc_photo")
                        .putString("photo_id", String.valueOf(item.getUgcMeitu().getObjectId()))
                        .putString("page_refer_widget_uid", from)
                        .report();
                break;
        }
    }

    /**
     * Called on every bind of a recycled row, so each branch must set or reset every view it
     * relies on; anything left untouched keeps the previous entry's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, TInspirationDetailBean.ListInfoBean item) {
        // Same constant as the unknown layout registered in the constructor.
        if (item.getItemType() == -284840886) {
            return;
        }

        // Runs on every bind; the shown flag inside reportShow makes only the first bind of each
        // entry send an event.
        reportShow(item, helper.getAdapterPosition());

        // Registers child click ids with the base holder so taps go to the adapter's item child
        // click handling; ids a layout lacks are simply never hit.
        helper.addOnClickListener(R.id.cl_inspiration_list_parent);
        helper.addOnClickListener(R.id.cl_simple_card); //item类型都为SIMPLE 时，都用这个id
        helper.addOnClickListener(R.id.iv_list_cover);
        helper.addOnClickListener(R.id.bt_select);
        // Hidden by default because rows are recycled; only the owner branch below brings it back
        // for deleted or failed entries.
        helper.setGone(R.id.btn_list_delete, false);

        ((Button) helper.getView(R.id.bt_select)).setSelected(item.isSelected);
        // setVisible switches between VISIBLE and INVISIBLE, so outside selection mode the button
        // still keeps its space in the layout.
        helper.setVisible(R.id.bt_select, mStatus == 1);
        // status: 2审核失败 3删除

        if (item.status == 3) {
            // The overlay sits on top of normal content; the kind branches below still bind data
            // under it.
            helper.setVisible(R.id.cl_deleted_tip, true);
            if (isUidSame) {
                // Only the owner gets a clickable tip and delete button; other users see the tip
                // text alone.
                helper.addOnClickListener(R.id.cl_deleted_tip);
                helper.addOnClickListener(R.id.btn_list_delete);
                helper.setVisible(R.id.btn_list_delete, true);
            }
            helper.setText(R.id.tv_item_delete_tip, "该内容已不存在");

        } else if (item.status == 2) {
            helper.setVisible(R.id.cl_deleted_tip, true);
            if (isUidSame) {
                helper.addOnClickListener(R.id.cl_deleted_tip);
                helper.addOnClickListener(R.id.btn_list_delete);
                helper.setVisible(R.id.btn_list_delete, true);
            }
            helper.setText(R.id.tv_item_delete_tip, "审核未通过");
        } else {
            // Reset for normal entries so a recycled row that last showed a deleted entry loses
            // its overlay.
            helper.setVisible(R.id.cl_deleted_tip, false);
        }

        // Placeholder chosen from the row position; the topic branch uses it for its cover, and
        // bindCover works out its own the same way.
        int index = ItemIndexUtil.placeholderFor(helper.getAdapterPosition());
        // Kinds with no case here bind nothing beyond the shared setup above.
        switch (item.moduleCode) {

            case "xiaoguotuTopic":        //专题
                // Each simple-layout branch first hides the optional parts, and its bind helper
                // then shows only what that kind has data for.
                dealSimpleLayoutVisible(helper, item.status == 3);
                TInspirationDetailBean.ListInfoBean.XiaoguotuTopicBean xiaoguotuTopic = item.getXiaoguotuTopic();
                // The topic bean is read without a null check; its title is passed with empty
                // author fields, so the avatar and name stay hidden and the tag reads "专题".
                bindCover(helper, xiaoguotuTopic.getHeight(), xiaoguotuTopic.getWidth(), xiaoguotuTopic.getWebpCover());
                bindTitleNameAndHeadPhoto(helper, xiaoguotuTopic.getTitle(), "", "", "专题");
                break;
            case "xiaoguotuDesign":        //效果图
                dealSimpleLayoutVisible(helper, item.status == 3);
                TInspirationDetailBean.ListInfoBean.XiaoguotuDesignBean xiaoguotuDesign = item.getXiaoguotuDesign();
                if (xiaoguotuDesign != null) {
                    // Passing "1图" as the tag makes bindTitleNameAndHeadPhoto hide it, since a
                    // one-image count is not shown.
                    bindTitleNameAndHeadPhoto(helper, xiaoguotuDesign.getTitle(), xiaoguotuDesign.getAuthorName(), xiaoguotuDesign.getAuthorAvatar(), "1图");
                    bindCover(helper, xiaoguotuDesign.getHeight(), xiaoguotuDesign.getWidth(), xiaoguotuDesign.getCover());
                }
                break;
            case "designerCase":        //正屋案例
                dealSimpleLayoutVisible(helper, item.status == 3);
                bindZhengWuData(helper, item.getDesignerCase());
                // setGone with true shows the view, so the play icon comes back only when the case
                // type is 1; any other type keeps it hidden from dealSimpleLayoutVisible.
                helper.setGone(R.id.iv_play_icon, item.getDesignerCase().getType() == 1);
                break;
            case "threedCase":        //3D
                dealSimpleLayoutVisible(helper, item.status == 3);
                bindThreeDData(helper, item.getThreedCase());
                break;
            case "article":
                dealSimpleLayoutVisible(helper, item.status == 3);
                ListInfoBean.ArticleBean article = item.article;
                if (article != null) {
                    bindTitleNameAndHeadPhoto(helper, article.getTitle(), article.getAuthorName(), article.getAuthorAvatar(), "经验");
                    bindCover(helper, article.getHeight(), article.getWidth(), article.getCover());
                }
                break;
            case "beautyChart":
                dealSimpleLayoutVisible(helper, item.status == 3);
                bindBeautyData(helper, item);
                break;
            case "video":
                dealSimpleLayoutVisible(helper, item.status == 3);
                bindVideoData(helper, item);
                break;
            case "companyCase": //装修公司案例
                dealSimpleLayoutVisible(helper, item.status == 3);
                // This runs before bindZhengWuData, which is safe because bindCaseData never
                // touches the play icon.
                helper.setGone(R.id.iv_play_icon, item.getCompanyCase().getType() == 1);
                bindZhengWuData(helper, item.getCompanyCase());
                break;
            case "to8toDesignerCase":          //设计本
                dealSimpleLayoutVisible(helper, item.status == 3);
                helper.setGone(R.id.iv_play_icon, item.to8todesigncase.getType() == 1);
                // Passes the "整屋" tag directly instead of going through bindZhengWuData.
                bindCaseData(helper, item.to8todesigncase, "整屋");
                break;
            case "shejibenCase":  //设计本
                dealSimpleLayoutVisible(helper, item.status == 3);
                bindZhengWuData(helper, item.getShejibenCase());
                helper.setGone(R.id.iv_play_icon, item.getShejibenCase().getType() == 1);
                break;
            case "diary": //装修日记
                dealSimpleLayoutVisible(helper, item.status == 3);
                ListInfoBean.Diary diary = item.getDiary();
                if (diary != null) {
                    // Only type 1 shows the play icon; any other type leaves it hidden by the
                    // earlier reset.
                    if (diary.getType() == 1) {
                        helper.setGone(R.id.iv_play_icon, true);
                    }
                    // The diary's content text fills the title slot, because this bean is bound
                    // through getContent rather than a title.
                    bindTitleNameAndHeadPhoto(helper, diary.getContent(), diary.getAuthorName(), diary.getAuthorAvatar(), "装修日记");
                    bindCover(helper, diary.getHeight(), diary.getWidth(), diary.getCover());
                }
                break;
            case "threedRoaming": //3D漫游
                dealSimpleLayoutVisible(helper, item.status == 3);
                bindThreeDData(helper, item.threedRoaming);
                break;
            case "threedPanoramaRoaming": //3D全景
                dealSimpleLayoutVisible(helper, item.status == 3);
                bindThreeDData(helper, item.threedPanoramaRoaming);

                break;
            // The topic layout is not reset by dealSimpleLayoutVisible; each of its views is set
            // directly here, and getTopic is used without a null check.
            case "topic": //话题
                ListInfoBean.TopicBean topic = item.getTopic();
                // Non-positive counts read as "0人参加"; for example 12 gives "12人参加" and -1 gives
                // "0人参加".
                if (topic.getActionNum() > 0) {
                    helper.setText(R.id.tv_buz_topic_more, topic.getActionNum() + "人参加");
                } else {
                    helper.setText(R.id.tv_buz_topic_more, "0人参加");
                }
                ImageLoader.withContext(mContext)
                        .cornerRadius(2)
                        .uri(topic.getCover())
                        .placeholder(index)
                        .into(helper.getView(R.id.iv_buz_topic_cover));
                helper.setText(R.id.tv_buz_topic_title, topic.getTitle());


                // Four avatar slots and four spacers are paired by index, so slot i's image and
                // spacer are shown or hidden together.
                List<Integer> actionImage = new ArrayList();
                actionImage.add(R.id.iv_buz_topic_0);
                actionImage.add(R.id.iv_buz_topic_1);
                actionImage.add(R.id.iv_buz_topic_2);
                actionImage.add(R.id.iv_buz_topic_3);

                List<Integer> actionSpace = new ArrayList();
                actionSpace.add(R.id.space_buz_topic_0);
                actionSpace.add(R.id.space_buz_topic_1);
                actionSpace.add(R.id.space_buz_topic_2);
                actionSpace.add(R.id.space_buz_topic_3);

                List<ListInfoBean.TopicBean.ActionListBean> actionList = topic.getActionList();
                int i = 0;
                if (actionList != null) {
                    // Fills at most four slots: with six actions, i goes 0 to 3 and breaks at 4.
                    for (; i < actionList.size(); i++) {
                        if (i > 3) {
                            break;
                        }
                        ListInfoBean.TopicBean.ActionListBean actionListBean = actionList.get(i);
                        View view = helper.getView(actionImage.get(i));
                        // If the layout lacks slot i, filling stops here and the loop below hides
                        // that slot and all later ones.
                        if (view == null) {
                            break;
                        }
                        ImageLoader.withContext(mContext)
                                .uri(actionListBean.getAuthorAvatar())
                                .skipMemoryCache()
                                .placeholder(R.drawable.icon_head_photo_default)
                                .error(R.drawable.icon_head_photo_default)
                                .into(view);
                        // setGone with true makes the slot visible again, undoing any hiding from
                        // a previous bind of this recycled row.
                        helper.setGone(actionImage.get(i), true);
                        helper.setGone(actionSpace.get(i), true);
                    }
                }
                // Picks up where filling stopped and hides the rest; with two actions, slots 2 and
                // 3 are hidden, and with a null list all four are.
                for (; i <= 3; i++) {
                    helper.setGone(actionImage.get(i), false);
                    helper.setGone(actionSpace.get(i), false);
                }

                ImageLoader.withContext(mContext)
                        .uri(topic.getIcon())
                        .skipMemoryCache()
                        .placeholder(R.drawable.icon_head_photo_default)
                        .error(R.drawable.icon_head_photo_default)
                        .into(helper.getView(R.id.iv_buz_topic_avatar));
                helper.setText(R.id.tv_buz_topic_label, topic.getIconName());
                break;
            // Scene entries skip the simple-layout reset; they are bound through bindDiaryData
            // from the scene bean.
            case "scene": // 互动
                bindDiaryData(helper, item);
                break;
            case "ugcArticle"://热点文章
                dealSimpleLayoutVisible(helper, item.status == 3);
                bindUgcArticle(helper, item);

                break;
            case "ugcAsk"://问答
                TInspirationDetailBean.ListInfoBean.UgcAskBean ugcAsk = item.getUgcAsk();
                // The question is first turned into a search-result model, because that is the
                // type the ask provider's convert takes; the converter may return null.
                flowAskProvider.convert(helper, ugcAskBeanToModel(ugcAsk), 0);
                break;
            case "ugcAnswer"://问答
                TInspirationDetailBean.ListInfoBean.UgcAnswerBean ugcAnswer = item.getUgcAnswer();
                flowAskProvider.convert(helper, ugcAnswerToModel(ugcAnswer), 0);
                break;
            case "ugcVideo"://UGC视频
                dealSimpleLayoutVisible(helper, item.status == 3);
                bindUgcVideo(helper, item);
                break;
            case "ugcMeitu": //UGC美图
                dealSimpleLayoutVisible(helper, item.status == 3);
                bindMeiTuData(helper, item);
                break;
        }
    }

    /**
     * A null bean leaves the row as the earlier reset left it; the tag is the image count, for
     * example 5 images gives "5图".
     */
    private void bindMeiTuData(BaseViewHolder helper, ListInfoBean item) {
        ListInfoBean.UgcMeituBean ugcMeitu = item.getUgcMeitu();
        if (ugcMeitu == null) {
            return;
        }
        bindTitleNameAndHeadPhoto(helper, ugcMeitu.getTitle(), ugcMeitu.getAuthorName(), ugcMeitu.getAuthorAvatar(), ugcMeitu.getImgNum() + "图");
        bindCover(helper, ugcMeitu.getHeight(), ugcMeitu.getWidth(), ugcMeitu.getWebpCover());
    }

    private void bindUgcVideo(BaseViewHolder helper, ListInfoBean item) {
        ListInfoBean.UgcVideoBean ugcVideo = item.getUgcVideo();
        if (ugcVideo == null) {
            return;
        }
        // An empty title hides the title view, and the tag slot shows the video length instead of
        // a kind label.
        bindTitleNameAndHeadPhoto(helper, "", ugcVideo.getAuthorName(), ugcVideo.getAuthorAvatar(), ugcVideo.getVLength());
        // Turns the play icon back on after the reset hid it.
        helper.setGone(R.id.iv_play_icon, true);
        bindCover(helper, ugcVideo.getHeight(), ugcVideo.getWidth(), ugcVideo.getWebpCover());
    }

    private void bindUgcArticle(BaseViewHolder helper, ListInfoBean item) {
        ListInfoBean.UgcArticleBean ugcArticle = item.getUgcArticle();
        if (ugcArticle != null) {
            bindTitleNameAndHeadPhoto(helper, ugcArticle.getTitle(), ugcArticle.getAuthorName(), ugcArticle.getAuthorAvatar(), "文章");
            bindCover(helper, ugcArticle.getHeight(), ugcArticle.getWidth(), ugcArticle.getWebpCover());
        }
    }

    private void bindVideoData(BaseViewHolder helper, TInspirationDetailBean.ListInfoBean item) {
        TInspirationDetailBean.ListInfoBean.VideoBean video = item.getVideo();
        if (video != null) {
            bindTitleNameAndHeadPhoto(helper, video.getTitle(), video.getAuthorName(), video.getAuthorAvatar(), video.getVLength());
            // Uses setVisible rather than setGone; both end with the icon VISIBLE.
            helper.setVisible(R.id.iv_play_icon, true);
            bindCover(helper, video.getHeight(), video.getWidth(), video.getCover());
        }

    }

    private void bindBeautyData(BaseViewHolder helper, TInspirationDetailBean.ListInfoBean item) {
        TInspirationDetailBean.ListInfoBean.BeautyChartBean beautyChart = item.getBeautyChart();
        if (beautyChart != null) {
            bindTitleNameAndHeadPhoto(helper, beautyChart.getTitle(), beautyChart.getAuthorName(), beautyChart.getAuthorAvatar(), beautyChart.getImgNum() + "图");
            bindCover(helper, beautyChart.getHeight(), beautyChart.getWidth(), beautyChart.getCover());
        }
    }

    /**
     * Public wrapper that fixes the tag to "3D"; the three 3D kinds in convert bind through it.
     */
    public void bindThreeDData(BaseViewHolder helper, TInspirationDetailBean.ListInfoBean.CaseBean case_) {
        bindCaseData(helper, case_, "3D");
    }

    /**
     * Public wrapper that fixes the tag to "整屋"; used for designer, company and shejiben cases.
     */
    public void bindZhengWuData(BaseViewHolder helper, TInspirationDetailBean.ListInfoBean.CaseBean case_) {
        bindCaseData(helper, case_, "整屋");
    }

    /**
     * A null case returns at once, leaving the title, avatar and tag hidden by the earlier reset
     * and the cover as the recycled row last had it.
     */
    private void bindCaseData(BaseViewHolder helper, TInspirationDetailBean.ListInfoBean.CaseBean case_, String contentType) {
        if (case_ == null) return;
        bindTitleNameAndHeadPhoto(helper, case_.getTitle(), case_.getAuthorName(), case_.getAuthorAvatar(), contentType);
        bindCover(helper, case_.getHeight(), case_.getWidth(), case_.getCover());
    }

    private void bindDiaryData(BaseViewHolder helper, TInspirationDetailBean.ListInfoBean item) {
        // The scene entry's bean is bound here with a fixed "装修日记" tag and its webp cover.
        TInspirationDetailBean.ListInfoBean.DiaryBean diary = item.getScene();
        if (diary == null) {
            return;
        }
        bindTitleNameAndHeadPhoto(helper, diary.getTitle(), diary.getAuthorName(), diary.getAuthorAvatar(), "装修日记");
        bindCover(helper, diary.getHeight(), diary.getWidth(), diary.getWebpCover());
    }

    /**
     * Sizes the cover to the entry's aspect ratio and then loads it, so the row height is correct
     * before the image arrives.
     */
    private void bindCover(BaseViewHolder helper, int height, int width, String coverUrl) {
        // The same position-based value serves as both the placeholder and the error image.
        int index = ItemIndexUtil.placeholderFor(helper.getAdapterPosition());
        ImageView iv_list_cover = helper.getView(R.id.iv_list_cover);
        // Shown explicitly because the cover view is shared across kinds, and a recycled row may
        // have had it hidden.
        iv_list_cover.setVisibility(View.VISIBLE);
        // The layout params are cast to ConstraintLayout.LayoutParams, so the cover view must sit
        // directly inside a ConstraintLayout or this cast throws.
        new AspectRatioHelper(width, height).applyRatio((ConstraintLayout.LayoutParams) iv_list_cover.getLayoutParams());
        ImageLoader.withContext(iv_list_cover.getContext())
                .placeholder(index)
                .error(index)
                .uri(coverUrl)
                .cornerRadius(3)
                .into(iv_list_cover);
        // Keeps the URL on the view under the inspiration_cover_url key, so code holding only the
        // view can read back which cover it shows.
        iv_list_cover.setTag(R.id.inspiration_cover_url, coverUrl);
    }

    /**
     * Shared filler for the title, author and kind tag; every optional view is either set or
     * hidden, so no state is left from a recycled row.
     */
    public void bindTitleNameAndHeadPhoto(BaseViewHolder helper, String title,
                                          String authorName, String authorAvatar,
                                          String contentType) {

        // setGone with false removes the title, so an empty or null title takes no space.
        if (TextUtils.isEmpty(title)) {
            helper.setGone(R.id.tv_list_title, false);
        } else {
            helper.setGone(R.id.tv_list_title, true);
            helper.setText(R.id.tv_list_title, title);
        }

        // The avatar and name are shown only when both are present; if either is empty, both are
        // removed.
        if (!TextUtils.isEmpty(authorAvatar) && !TextUtils.isEmpty(authorName)) {
            helper.setVisible(R.id.iv_head_photo, true);
            View iv_list_photo = helper.getView(R.id.iv_head_photo);
            // Loads through the view's own context and skips the memory cache.
            ImageLoader.withView(iv_list_photo)
                    .uri(authorAvatar)
                    .skipMemoryCache()
                    .into(iv_list_photo);

            helper.setVisible(R.id.tv_name, true);
            //设置用户名
            helper.setText(R.id.tv_name, authorName);
        } else {
            helper.setGone(R.id.tv_name, false);
            helper.setGone(R.id.iv_head_photo, false);
        }

        // Example: contentType "1图" or "" hides the tag, while "3图", "经验" or a video length is
        // shown.
        if (TextUtils.isEmpty(contentType) || contentType.equals("1图")) {
            helper.setGone(R.id.btn_list_content_type, false);
        } else {
            helper.setText(R.id.btn_list_content_type, contentType);
            helper.setVisible(R.id.btn_list_content_type, true);
        }
    }

    /**
     * 通用卡片：隐藏类型标签、标题、头像、昵称和播放图标
     */
    public void dealSimpleLayoutVisible(BaseViewHolder helper, boolean isDeleted) {
        // Resets the shared simple-card views to gone; callers must call this before the bind
        // helpers, which then turn back on only the parts they fill.
        helper.setGone(R.id.btn_list_content_type, false);
        helper.setGone(R.id.tv_list_title, false);
        helper.setGone(R.id.iv_head_photo, false);
        helper.setGone(R.id.tv_name, false);
        helper.setGone(R.id.iv_play_icon, false);
    }


    /**
     * Converts a question bean into the model the ask provider renders, or returns null for a null
     * bean or when any step throws.
     */
    private TSearchResultItemModel ugcAskBeanToModel(TInspirationDetailBean.ListInfoBean.UgcAskBean ugcAsk) {
        if (ugcAsk == null) {
            return null;
        }
        try {


            TSearchResultItemModel item = new TSearchResultItemModel();
            // Writes into the cover and bottom objects the new model hands out, so these getters
            // must return objects that already exist.
            FlowItem.CoverBean cover = item.getCover();
            List<TInspirationDetailBean.ListInfoBean.UgcAskBean.ActionListBean> actionList = ugcAsk.getActionList();
            // Avatars and extendA texts are copied in list order into two parallel lists, so index
            // j of each belongs to the same action.
            if (actionList != null && !actionList.isEmpty()) {
                List<String> imgs = new ArrayList<>();
                List<String> contents = new ArrayList<>();
                for (int j = 0; j < actionList.size(); j++) {
                    TInspirationDetailBean.ListInfoBean.UgcAskBean.ActionListBean s = actionList.get(j);
                    imgs.add(s.getAuthorAvatar());
                    contents.add(s.getExtendA());
                }
                cover.contents = contents;
                cover.imgs = imgs;
            }
            // Example: 3 answers gives "3个回答", and 0 or fewer gives an empty subtitle.
            cover.subTitle = ugcAsk.getActionNum() > 0 ? (ugcAsk.getActionNum()) + "个回答" : "";
            cover.title = ugcAsk.getSubject();
            cover.imgUrl = ugcAsk.getCover();
            // The same padding is used by the answer converter below.
            cover.padding = 4;
            FlowItem.BottomBean bottom = item.getBottom();
            bottom.imgUrl = ugcAsk.getIcon();
            bottom.title = ugcAsk.getIconName();
            return item;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds the same model shape as ugcAskBeanToModel, but from one answer: at most one content
     * line and one avatar.
     */
    private TSearchResultItemModel ugcAnswerToModel(TInspirationDetailBean.ListInfoBean.UgcAnswerBean ugcAnswer) {
        if (ugcAnswer == null) {
            return null;
        }
        try {
            TSearchResultItemModel item = new TSearchResultItemModel();
            FlowItem.CoverBean cover = item.getCover();


            List<String> imgs = new ArrayList<>();
            List<String> contents = new ArrayList<>();
            // Empty content or avatar is simply left out, so the lists given to the cover may be
            // empty but are never null.
            if (!TextUtils.isEmpty(ugcAnswer.getContent())) {
                contents.add(ugcAnswer.getContent());
            }
            if (!TextUtils.isEmpty(ugcAnswer.authorAvatar)) {
                imgs.add(ugcAnswer.authorAvatar);
            }

            cover.contents = contents;
            cover.imgs = imgs;


            // Uses the same subtitle rule as questions: a count above zero gives "N个回答", otherwise
            // empty.
            cover.subTitle = ugcAnswer.getActionNum() > 0 ? (ugcAnswer.getActionNum()) + "个回答" : "";
            cover.title = ugcAnswer.getSubject();
            cover.imgUrl = ugcAnswer.getCover();
            cover.padding = 4;
            FlowItem.BottomBean bottom = item.getBottom();
            bottom.imgUrl = ugcAnswer.getIcon();
            bottom.title = ugcAnswer.getIconName();


            return item;

        } catch (Exception e) {
            return null;
        }
    }


}
