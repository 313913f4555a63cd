/*
 * Binds a multi-type RecyclerView list of diary recommendation cards, "我看过的" (recently watched)
 * rows, topic banners and ads, and reports click and exposure analytics for them. The constructor
 * maps view types 256–260 to layouts, and convert sends each holder to one bind method by its view
 * type. Recommendation cards share handleCommon, handleSplitWords, handleService and
 * handleOperateLabel. The mTag, mTabName and channelType fields are set from outside and decide
 * the titles, page uid and widget_type sent with every event. hasIWatchedData is written when a
 * watched row binds and read by setItemMargin, so card padding depends on the last watched-row
 * bind.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.RoundGradientDrawable;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.diary.entity.TDiaryRecommendBean;
import com.lorvelia.housekeeper.diary.ui.TDiarySingleFeedActivity;
import com.lorvelia.housekeeper.diary.ui.TDiaryWatchedAllActivity;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import common.DensityUtil;
import common.DensityUtil;
import imageload.ImageLoader;
import app.util.toast.TsdkLogger;
import app.diary2.TextFormatUtils;

import java.util.List;

/**
 * 日记本Adapter
 */
public class TDiaryRecommendAdapter extends BaseMultiItemQuickAdapter<TDiaryRecommendBean, BaseViewHolder> {
    /**
     * Compared against "FeedSingle" and "DiaryWatchedAll" to choose the widget title and page uid,
     * and whether the channel-based widget_type is sent.
     */
    public String mTag;

    /**
     * When non-empty, reportDiaryAreaData sends it as widget_type and sets no page uid.
     */
    public String mTabName;

    // 0:推荐，其他:热门
    public int channelType;
    public String widgetTitle;
    /**
     * Set true or false by handleIWatched and read by setItemMargin to decide which card position
     * gets the extra top padding.
     */
    private boolean hasIWatchedData;

    /**
     * Registers five view types. 258 and 259 share one layout: handleIWatched shows tv_shadow and
     * a capped list, while handleSpecial hides tv_shadow and shows every card.
     */
    public TDiaryRecommendAdapter(List<TDiaryRecommendBean> data) {
        super(data);
        addItemType(256, R.layout.adapter_diary_recommend_1_img);
        addItemType(257, R.layout.adapter_diary_recommend_3_img);
        addItemType(258, R.layout.adapter_diary_i_watched);
        addItemType(259, R.layout.adapter_diary_i_watched);
        addItemType(260, R.layout.adapter_diary_recommend_1_img_adv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TDiaryRecommendBean data) {
        // The holder's view type, not a field of the bean, picks the bind method. A type outside
        // 256–260 binds nothing.
        if (256 == holder.getItemViewType()) {
            handleRecommend1Img(holder, data);
        } else if (257 == holder.getItemViewType()) {
            handleRecommend3Img(holder, data);
        } else if (258 == holder.getItemViewType()) {
            handleIWatched(holder, data);
        } else if (259 == holder.getItemViewType()) {
            handleSpecial(holder, data);
        } else if (260 == holder.getItemViewType()) {
            handleAdv(holder, data);
        }
    }

    /**
     * 处理1张图
     */
    private void handleRecommend1Img(BaseViewHolder holder, TDiaryRecommendBean data) {
        // Nothing is bound when the wrapper or its mRecommendData payload is null.
        if (data == null) return;
        TDiaryRecommendBean.TRecommendBean bean = data.mRecommendData;
        if (bean == null) return;
        // 通用
        handleCommon(holder, bean);

        // 处理分词
        handleSplitWords(holder, bean);

        // 处理服务
        handleService(holder, bean);

        // 处理运营标签
        handleOperateLabel(holder, bean);

        // 处理图片
        View iv_cover = holder.getView(R.id.iv_cover);
        // Only the first cover is used. With an empty or null coverList the loader gets a null
        // URL.
        String imgUrl = null;
        if (!ObjectUtil.isEmpty2(bean.coverList)) {
            imgUrl = bean.coverList.get(0).imgUrl;
        }

        ImageLoader.with(iv_cover.getContext())
                .load(imgUrl)
                .roundedCorners(4)
                .placeholder(R.drawable.shape_default_img_corner4)
                .into((ImageView) iv_cover);

        // Listeners are set again on every bind, so the lambdas capture the bean that is currently
        // bound.
        handleClickListener(holder, bean);
    }

    /**
     * 处理运营标签
     */
    private void handleOperateLabel(BaseViewHolder holder, TDiaryRecommendBean.TRecommendBean bean) {
        // 没有运营标签
        if (ObjectUtil.isEmpty2(bean.operationalLabel)) {
            // With no operational label the tag row is hidden and neither its text nor its icon is
            // set.
            holder.setVisible(R.id.constraint_tag, false);
            return;
        }
        holder.setVisible(R.id.constraint_tag,  bean.operationalLabel != null);
        holder.setText(R.id.tv_tag_text, bean.operationalLabel == null ? "" : bean.operationalLabel.text);
        // The label's icon URL goes into iv_tag. The label's text was set just above.
        ImageLoader.with(holder.getView(R.id.iv_tag).getContext())
                .load(bean.operationalLabel.iconUrl)
                .into((ImageView) holder.getView(R.id.iv_tag));
    }

    /**
     * 处理点击事件
     */
    private void handleClickListener(BaseViewHolder holder, TDiaryRecommendBean.TRecommendBean bean) {
        // Clicking the card opens the detail route with localeid and diary_id as ints, then
        // reports an appWidgetClick for this card.
        holder.getView(R.id.constraint_root).setOnClickListener(v -> {
            TRoute.obtain("/locale/detail/act")
                    .withInt("localeid", bean.id)
                    .withInt("diary_id", bean.diaryId)
                    .navigation();

            // getLayoutPosition is read when the click happens, not at bind time, so the reported
            // index follows later inserts or removals.
            reportDiaryAreaData("appWidgetClick", holder.getLayoutPosition(), bean);
        });

        View iv_material_list_icon = holder.getView(R.id.iv_material_list_icon);
        View tv_material_list = holder.getView(R.id.tv_material_list);

        // The icon and the text both lead to the same material-list navigation and report.
        iv_material_list_icon.setOnClickListener(v -> goToMaterialList(bean, holder.getLayoutPosition()));
        tv_material_list.setOnClickListener(v -> goToMaterialList(bean, holder.getLayoutPosition()));

    }

    /**
     * 去方案清单
     */
    private void goToMaterialList(TDiaryRecommendBean.TRecommendBean bean, int layoutPosition) {
        // Opens the same detail route, but passes localeid as a String and sets
        // should_show_material_list to true. diary_id is not passed.
        TRoute.obtain("/locale/detail/act")
                .withString("localeid", String.valueOf(bean.id))
                .withBoolean("should_show_material_list", true)
                .navigation();

        // Click event with the adapter-level title and the card's layout position as its index.
        AppWidgetEvent event = AppWidgetClickEvent.build()
                .setWidgetTitle(getWidgetTitle())
                .setWidgetIndex(layoutPosition + "");

        // The page uid is set only when no tab name is given: "FeedSingle" maps to the single-feed
        // activity, "DiaryWatchedAll" to the watched-all activity.
        if ("FeedSingle".equals(mTag) && ObjectUtil.isEmpty2(mTabName)) {
            event.setPageUid(TDiarySingleFeedActivity.class);
        }

        if ("DiaryWatchedAll".equals(mTag) && ObjectUtil.isEmpty2(mTabName)) {
            event.setPageUid(TDiaryWatchedAllActivity.class);
        }

        // widget_type comes from channelType: 0 gives "推荐" and any other value gives "热门", for
        // example channelType 3 gives "热门".
        event.putString("widget_uid", "decorate_list")
                .putString("content_title", "装修清单")
                .putString("diary_id", bean.id + "")
                .putString("widget_type", channelType == 0 ? "推荐" : "热门")
                .putString("diary_type", "note")
                .putString("diary_type", "note")
                .putString("author_type", bean.getReportAuthorType())
                .putString("author_id", bean.uid + "")
                .report();
    }

    /**
     * 点击日记本卡片时埋点上报
     */
    public void reportDiaryAreaData(String eventName, int index, TDiaryRecommendBean.TRecommendBean iTDailyBean) {
        // Shared by clicks (handleClickListener passes "appWidgetClick") and by exposure callers
        // passing "appWidgetShow". Some fields are added only for exposure.
        AppWidgetEvent event = AppWidgetEvent.build(eventName)
                .setWidgetIndex(index + "")
                .setWidgetTitle(getWidgetTitle());

        event.putString("widget_uid", "diary_book_list")
                .putString("diary_id", iTDailyBean.id + "")
                .putString("diary_type", "note")
                .putString("author_type", iTDailyBean.getReportAuthorType())
                .putString("author_id", iTDailyBean.uid + "");

        if ("FeedSingle".equals(mTag) && ObjectUtil.isEmpty2(mTabName)) {
            event.setPageUid(TDiarySingleFeedActivity.class);
        }

        if ("DiaryWatchedAll".equals(mTag) && ObjectUtil.isEmpty2(mTabName)) {
            event.setPageUid(TDiaryWatchedAllActivity.class);
        }

        //曝光并且是有料的大卡上报
        if (iTDailyBean.hasProducts && "appWidgetShow".equals(eventName)) {
            event.putString("content_title", "装修清单");
        }

        //曝光并且运营标签不为空上报
        if (!ObjectUtil.isEmpty2(iTDailyBean.businessLabels) && "appWidgetShow".equals(eventName)) {
            // Exposure events with business labels carry them joined by '#', for example ["A","B"]
            // gives "A#B".
            event.putString("widget_tag", getTagStrings(iTDailyBean.businessLabels));
        }

        // widget_type rule: a non-empty mTabName is sent as is; with no tab name it is
        // channel-based unless mTag is "DiaryWatchedAll" or "FeedSingle", in which case
        // widget_type is left out.
        if (ObjectUtil.isEmpty2(mTabName)) {
            if (!"DiaryWatchedAll".equals(mTag) && !"FeedSingle".equals(mTag)) {
                event.putString("widget_type", channelType == 0 ? "推荐" : "热门");
            }
        } else {
            event.putString("widget_type", mTabName);
        }

        event.report();
    }

    /**
     * 拼接标签，以#分隔
     */
    private String getTagStrings(List<String> businessLabels) {
        // Returns null for a null or empty list. The only caller checks for a non-empty list
        // first.
        if (ObjectUtil.isEmpty2(businessLabels)) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (String item : businessLabels) {
            stringBuilder.append(item).append("#");
        }

        // Every item is followed by '#', so the last character is cut off: ["x","y"] builds "x#y#"
        // and returns "x#y".
        if (stringBuilder.length() > 0) {
            return stringBuilder.substring(0, stringBuilder.length() - 1);
        }

        return stringBuilder.toString();
    }

    /**
     * 曝光获取点击的标题
     */
    private String getWidgetTitle() {
        // "DiaryWatchedAll" gives "我看过的". Every other tag, including null, gives "日记本".
        if ("DiaryWatchedAll".equals(mTag)) {
            return "我看过的";
        }

        if ("FeedSingle".equals(mTag)) {
            return "日记本";
        } else {
            return "日记本";
        }
    }

    /**
     * 处理3张图
     */
    private void handleRecommend3Img(BaseViewHolder holder, TDiaryRecommendBean data) {
        if (data == null) return;
        TDiaryRecommendBean.TRecommendBean bean = data.mRecommendData;
        if (bean == null) return;
        // 通用
        handleCommon(holder, bean);

        // 处理分词
        handleSplitWords(holder, bean);

        // 处理运营标签
        handleOperateLabel(holder, bean);

        // 处理服务
        handleService(holder, bean);

        // 处理图片
        View iv_left = holder.getView(R.id.iv_cover);

        // Takes up to three covers in order. Missing ones stay null: with two covers the
        // right-bottom image gets a null URL.
        String imgUrlLeft = null;
        String imgUrlRightTop = null;
        String imgUrlRightBottom = null;
        if (!ObjectUtil.isEmpty2(bean.coverList)) {
            imgUrlLeft = bean.coverList.get(0).imgUrl;
            if (bean.coverList.size() > 1) {
                imgUrlRightTop = bean.coverList.get(1).imgUrl;
                if (bean.coverList.size() > 2) {
                    imgUrlRightBottom = bean.coverList.get(2).imgUrl;
                }
            }
        }

        //左侧
        ImageLoader.with(iv_left.getContext())
                .load(imgUrlLeft)
                .corners(4, 0, 0, 4)
                .placeholder(R.drawable.shape_default_img_corner4_left)
                .into((ImageView) iv_left);

        //右侧上
        View iv_right_top = holder.getView(R.id.iv_right_top);

        // The right-hand loads use the left view's context. All three views are in the same
        // holder.
        ImageLoader.with(iv_left.getContext())
                .load(imgUrlRightTop)
                .corners(0, 4, 0, 0)
                .placeholder(R.drawable.shape_default_img_corner4_top_right)
                .into((ImageView) iv_right_top);

        //右侧下
        View iv_right_bottom = holder.getView(R.id.iv_right_bottom);

        ImageLoader.with(iv_left.getContext())
                .load(imgUrlRightBottom)
                .corners(0, 0, 4, 0)
                .placeholder(R.drawable.shape_default_img_corner4_bottom_right)
                .into((ImageView) iv_right_bottom);

        // Click listeners are set after the images, as in the one-image card.
        handleClickListener(holder, bean);

    }

    /**
     * 处理左右的公共部分
     */
    private void handleCommon(BaseViewHolder holder, TDiaryRecommendBean.TRecommendBean data) {
        // Item Margin
        setItemMargin(holder);

        // 处理标题
        holder.setText(R.id.tv_title, data.title);

        // 处理距离
        holder.setVisible(R.id.tv_distance, !ObjectUtil.isEmpty2(data.distanceText));
        // The distance view is shown only when distanceText is non-empty, and its text is set
        // either way.
        holder.setText(R.id.tv_distance, data.distanceText);

        // 处理昵称
        String nickname = data.nickname;
        // The second-stage name is appended after a middle dot, for example "nick" plus "施工中"
        // gives "nick·施工中".
        if (!ObjectUtil.isEmpty2(data.secondStageName)) {
            nickname += "·" + data.secondStageName;
        }
        holder.setText(R.id.tv_nickname, nickname);

        // 处理头像
        View iv_head_portrait = holder.getView(R.id.iv_head_portrait);

        // The default portrait is used both while the avatar loads and when loading fails.
        ImageLoader.with(iv_head_portrait.getContext())
                .load(data.avatar)
                .error(R.drawable.default_portrait)
                .placeholder(R.drawable.default_portrait)
                .into((ImageView) iv_head_portrait);
    }

    /**
     * 设置Item Margin
     */
    private void setItemMargin(BaseViewHolder holder) {
        // All cards get 15dp sides and 30dp bottom. The first recommendation card gets extra top
        // padding: position 1 with 10dp when a watched row is present, position 0 with 15dp when
        // it isn't. Every other position gets 0dp top.
        ConstraintLayout constraintLayout = holder.getView(R.id.constraint_root);

        if (holder.getLayoutPosition() == 1 && hasIWatchedData) {
            constraintLayout.setPadding(DensityUtil.dp2px(15), DensityUtil.dp2px(10), DensityUtil.dp2px(15), DensityUtil.dp2px(30));
        } else if (holder.getLayoutPosition() == 0 && !hasIWatchedData) {
            constraintLayout.setPadding(DensityUtil.dp2px(15), DensityUtil.dp2px(15), DensityUtil.dp2px(15), DensityUtil.dp2px(30));
        } else {
            constraintLayout.setPadding(DensityUtil.dp2px(15), DensityUtil.dp2px(0), DensityUtil.dp2px(15), DensityUtil.dp2px(30));
        }

    }

    /**
     * 处理「我看过的」
     */
    private void handleIWatched(BaseViewHolder holder, TDiaryRecommendBean data) {
        // 没有数据
        if (data == null || ObjectUtil.isEmpty2(data.mWatchedList)) {
            // An empty watched list only clears the flag and returns, so later cards lose the
            // position-1 top padding. The row's views are not touched.
            hasIWatchedData = false;
            return;
        }
        hasIWatchedData = true;

        ConstraintLayout constraint_root = holder.getView(R.id.constraint_root);
        // The watched row has a 10dp top padding and no side padding, so its horizontal list runs
        // edge to edge.
        constraint_root.setPadding(0, DensityUtil.dp2px(10), 0, 0);

        TCustomPingFangRegularTextView tv_right_more = holder.getView(R.id.tv_right_more);

        // 标题区域采用背景来实现
        holder.setBackgroundRes(R.id.constraint_root, R.drawable.diary_bg_i_watched);

        holder.setVisible(R.id.tv_shadow, true);

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // A new layout manager and a new inner adapter are created on every bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        // 最多展示8个Item
        TDiaryIWatchedAdapter iWatchedAdapter = new TDiaryIWatchedAdapter(data.mWatchedList.size() > 8 ? data.mWatchedList.subList(0, 8) : data.mWatchedList);
        recyclerView.setAdapter(iWatchedAdapter);

        // 底部留白处理
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        // Sets a 20dp bottom margin on the inner list.
        params.bottomMargin = DensityUtil.dp2px(20);
        recyclerView.setLayoutParams(params);

        iWatchedAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicks index mWatchedList directly. This is valid because the shown items are its
            // first entries.
            TRoute.obtain("/locale/detail/act")
                    .withInt("localeid", data.mWatchedList.get(position).id)
                    .withInt("diary_id", data.mWatchedList.get(position).diaryId)
                    .navigation();
            reportWatchedAreaData("appWidgetClick", position, iWatchedAdapter.getData().get(position));
        });

        tv_right_more.setOnClickListener(v -> {
            // "More" opens the full watched list route and sends no event.
            TRoute.go("/locale/diary/watchedAll");
        });

        // Old listeners are removed first, so rebinding a recycled holder does not stack duplicate
        // exposure trackers.
        recyclerView.clearOnScrollListeners();
        // Each item reports exposure once. The isReported flag lives on the bean, so scrolling
        // back or rebinding the same data does not report it again.
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack(90) {
            @Override
            public void onTrack(@NonNull View view, int lastVisiblePosition) {
                if (!iWatchedAdapter.getData().get(lastVisiblePosition).isReported) {
                    reportWatchedAreaData("appWidgetShow", lastVisiblePosition, iWatchedAdapter.getData().get(lastVisiblePosition));
                    iWatchedAdapter.getData().get(lastVisiblePosition).isReported = true;
                }
            }
        });
    }

    /**
     * 「我看过的」数据上报
     *
     * @param eventName appWidgetClick,appWidgetShow
     * @param index     点击/曝光的索引
     * @param bean      数据类型
     */
    private void reportWatchedAreaData(String eventName, int index, TDiaryRecommendBean.TRecommendBean bean) {
        // Watched-row events have a fixed title and channel-based widget_type, with no page uid or
        // author fields.
        AppWidgetEvent.build(eventName)
                .setWidgetIndex(index + "")
                .setWidgetTitle("我看过的")
                .putString("widget_uid", "diary_book_list")
                .putString("diary_id", bean.id + "")
                .putString("widget_type", channelType == 0 ? "推荐" : "热门")
                .putString("diary_type", "note")
                .report();
    }

    /**
     * 「专题Banner」
     */
    private void handleSpecial(BaseViewHolder holder, TDiaryRecommendBean data) {
        // A missing special payload returns with the holder's views unchanged.
        if (data == null || ObjectUtil.isEmpty2(data.mSpecialData)) {
            return;
        }

        // Unlike the watched row, the topic banner hides tv_shadow and shows its own title.
        holder.setVisible(R.id.tv_shadow, false);

        holder.setText(R.id.tv_title, data.mSpecialData.specialTopicTitle);

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        // Every topic card is shown, with no cap of eight.
        TDiaryIWatchedAdapter iWatchedAdapter = new TDiaryIWatchedAdapter(data.mSpecialData.cards);
        recyclerView.setAdapter(iWatchedAdapter);

        // 点击更多
        View tv_right_more = holder.getView(R.id.tv_right_more);

        tv_right_more.setOnClickListener(v -> {
            goToSpecialDetail(data);
        });

        iWatchedAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Card clicks pass only localeid and send no analytics event.
            TRoute.obtain("/locale/detail/act")
                    .withInt("localeid", data.mSpecialData.cards.get(position).id)
                    .navigation();
        });

        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack(90) {
            @Override
            public void onTrack(@NonNull View view, int lastVisiblePosition) {
                // Guards the exposure callback against an empty card list or a position past its
                // end before indexing.
                if (ObjectUtil.isEmpty2(data.mSpecialData.cards)) {
                    return;
                }

                if (lastVisiblePosition >= data.mSpecialData.cards.size()) {
                    return;
                }

                // Exposure is reported once per card, guarded by the card's isReported flag, with
                // the topic title as the widget title.
                if (!data.mSpecialData.cards.get(lastVisiblePosition).isReported) {
                    AppWidgetShowEvent.build()
                            .setWidgetIndex(lastVisiblePosition + "")
                            .setWidgetTitle(data.mSpecialData.specialTopicTitle)
                            .putString("widget_uid", "topic_diary_book_list")
                            .putString("widget_type", channelType == 0 ? "推荐" : "热门")
                            .putString("diary_type", "note")
                            .putString("diary_id", data.mSpecialData.cards.get(lastVisiblePosition).id + "")
                            .report();

                    data.mSpecialData.cards.get(lastVisiblePosition).isReported = true;
                }
            }
        });

    }

    /**
     * 去专题详情
     */
    private void goToSpecialDetail(TDiaryRecommendBean data) {
        // Navigation and the click report both happen only when routerUrl is non-empty. Otherwise
        // "more" does nothing.
        if (!ObjectUtil.isEmpty2(data.mSpecialData.routerUrl)) {
            TRoute.go(data.mSpecialData.routerUrl);

            AppWidgetClickEvent.build().setWidgetTitle(data.mSpecialData.specialTopicTitle)
                    .putString("widget_uid", "topic_diary_book_list")
                    .putString("widget_type", channelType == 0 ? "推荐" : "热门")
                    .putString("diary_type", "note").report();
        }

    }

    /**
     * 处理广告
     */
    private void handleAdv(BaseViewHolder holder, TDiaryRecommendBean data) {
        // Binds only when there is at least one ad entity. Only the first entity is shown, even
        // when several are present.
        if (data == null || ObjectUtil.isEmpty2(data.mAdvData) || ObjectUtil.isEmpty2(data.mAdvData.getAdEntities()))
            return;

        // Item Margin
        setItemMargin(holder);

        List<AdEntity> adEntities = data.mAdvData.getAdEntities();
        // The ad symbol is visible only when the first entity's putType equals "1".
        holder.setVisible(R.id.tv_ad_symbol, "1".equals(adEntities.get(0).getPutType()));
        holder.setText(R.id.tv_title, adEntities.get(0).getTitle());

        View iv_cover = holder.getView(R.id.iv_cover);
        ImageLoader.with(iv_cover.getContext())
                .load(adEntities.get(0).getAdPicture().getPicUrl())
                .roundedCorners(4)
                .placeholder(R.drawable.shape_default_img_corner4)
                .into((ImageView) iv_cover);

        holder.getView(R.id.constraint_root).setOnClickListener(v -> {
            // Clicks navigate only when linkUrl is non-empty and send no analytics event.
            if (!ObjectUtil.isEmpty2(adEntities.get(0).getLinkUrl())) {
                TRoute.go(adEntities.get(0).getLinkUrl());
            }
        });

    }

    /**
     * 处理分词
     */
    private void handleSplitWords(BaseViewHolder holder, TDiaryRecommendBean.TRecommendBean bean) {
        // City, style, area and budget are joined with "  |  ". Each '|' then gets a 10sp size and
        // grey colour, so "北京  |  现代" styles index 4 only.
        String splitWords = TextFormatUtils.joinArray("  |  ", bean.cityName, bean.styleName, bean.area, bean.budget);
        SpannableString spannableString = new SpannableString(splitWords);
        for (int i = 0; i < splitWords.length(); i++) {
            if (TextUtils.equals("" + splitWords.charAt(i), "|")) {
                // i is always below the length here, so the span always covers exactly the one '|'
                // character.
                int spanParseEnd = Math.min((i + 1), splitWords.length());

                //分隔符「|」Span处理方式
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 10.0F)), i, spanParseEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C9CBC9")), i, spanParseEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        holder.setText(R.id.tv_split_words, spannableString);
        // The material-list icon and text show only for cards with products, and that matches the
        // entry point wired in handleClickListener.
        holder.setVisible(R.id.iv_material_list_icon, bean.hasProducts);
        holder.setVisible(R.id.tv_material_list, bean.hasProducts);
    }

    /**
     * 处理服务标签
     */
    private void handleService(BaseViewHolder holder, TDiaryRecommendBean.TRecommendBean bean) {
        TMUIFloatLayout tmuiFloatLayout = holder.getView(R.id.decoration_company_services_layout);
        // Any exception while building the labels hides the whole label area instead of showing a
        // partial one.
        try {
            setFloatLayout(bean.businessLabels, tmuiFloatLayout, 1);
        } catch (Exception e) {
            tmuiFloatLayout.setVisibility(View.GONE);
        }
    }

    private void setFloatLayout(List<String> dataList, TMUIFloatLayout tmuiFloatLayout, int type) {
        // Old children are removed first because recycled holders keep the previous card's labels.
        // Empty strings are skipped, and the layout is hidden when no label was added.
        tmuiFloatLayout.removeAllViews();
        if (dataList != null && dataList.size() > 0) {
            for (String label : dataList) {
                if (!TextUtils.isEmpty(label)) {
                    tmuiFloatLayout.addView(addLabelItem(label, type));
                }
            }
        }
        tmuiFloatLayout.setVisibility(tmuiFloatLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private TMUIRoundButton addLabelItem(String label, int type) {
        TMUIRoundButton tagBtn = new TMUIRoundButton(mContext);
        try {
            // The horizontal padding is 4dp. The vertical padding is 1.5dp with integer division:
            // for example dp2px(1)=3 gives 9/2=4px.
            int padding = DensityUtil.dp2px(mContext, 4);
            int paddingTB = DensityUtil.dp2px(mContext, 1) * 3 / 2;
            tagBtn.setText(label);
            tagBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tagBtn.setTextColor(getTextColor());
            tagBtn.setPadding(padding, paddingTB, padding, paddingTB);
            // Styling assumes the button's background is a RoundGradientDrawable. Any failure is
            // logged and the button is still returned unstyled.
            RoundGradientDrawable drawable = (RoundGradientDrawable) tagBtn.getBackground();
            // Type 1 adds a half-dp border (dp2px(1)=3 gives 1px) and type 2 a solid fill.
            // handleService always passes 1.
            if (type == 1) {
                drawable.setStroke(DensityUtil.dp2px(mContext, 1) / 2, ColorStateList.valueOf(getBorderColour()));
            }
            drawable.setCornerRadius(DensityUtil.dp2px(mContext, 3));
            if (type == 2) {
                drawable.setSolidColor(ColorStateList.valueOf(getBackgroundColor()));
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged("TDiaryRecommendAdapter", "addLabelItem Exception :" + e.getLocalizedMessage());
        }
        return tagBtn;
    }

    /**
     * Border, fill and text colours are read from resources on every call, using the adapter's
     * context.
     */
    private int getBorderColour() {
        return mContext.getResources().getColor(R.color.color_BABDC6);
    }

    private int getBackgroundColor() {
        return mContext.getResources().getColor(R.color.white);
    }

    private int getTextColor() {
        return mContext.getResources().getColor(R.color.color_5F6277);
    }

}
