/*
 * Wires the diary editor's location, diary and topic controls, plus a horizontal list of
 * recommended topics. Clicks go to a PublishTopicListener and are reported as widget click events.
 * bind must run first: it finds the views and creates the topic adapter, but only when a context
 * is given. Until then, each setter does nothing while its view or the adapter is still null.
 * Picking a recommended topic, or calling setTopic, marks only the topic with the matching id as
 * selected and refreshes the list, while setRecommendTopics decides whether the list is shown at
 * all.
 */
package com.lorvelia.housekeeper.diary.ui.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.diary.ui.adapter.PublishRecommendTopicAdapter;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import common.DensityUtil;
import app.toolkit.ScreenUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 日记编辑页话题布局
 */
public class PublishTopicView {

    private TextView           whereView;
    private TextView           topicDescView;
    private TextView           diaryView;
    private RecyclerView       recommendTopicList;
    private PublishRecommendTopicAdapter topicAdapter;
    private boolean hasTopics;
    /**
     * Width budget shared by the location and diary labels, fixed once when the class loads:
     * screen width minus 60dp. For a 1080 px screen at density 3 that is 1080 - 180 = 900 px.
     */
    private static final int maxTextWidth = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(60);

    /**
     * The onViewClick type values come from bind: 1 for the location label, 2 for the topic area
     * and 3 for the diary label.
     */
    public interface PublishTopicListener {
        /**
         * 位置、日记本、话题点击回调
         */
        void onViewClick(int type, View view);

        void onRecommendTopicClick(CommunityTopic topic);
    }

    /**
     * 处理推荐话题点击
     */
    private void onRecommendTopicItemClick(PublishTopicListener listener,
                                           BaseQuickAdapter adapter, View view,
                                           int position) {
        //更新内容点击
        if (topicAdapter == null ||
                CollectionUtils.isEmpty2(topicAdapter.getData())
                || topicAdapter.getData().get(position) == null) {
            // Nothing happens without an adapter, with an empty list, or when the tapped slot
            // holds null.
            return;
        }
        List<CommunityTopic> topics = topicAdapter.getData();
        CommunityTopic topic = topics.get(position);
        //样式逻辑处理
        topicDescView.setText(topic.getTitle());
        if (listener != null) {
            listener.onRecommendTopicClick(topic);
        }
        //更新适配器
        for (CommunityTopic topicItem : topics) {
            // Selection is exclusive: only the item whose id equals the clicked topic's id stays
            // selected, and every other item is cleared.
            topicItem.setSelected(topicItem.getId() == topic.getId());
        }
        topicAdapter.notifyDataSetChanged();

        //上报
        ArrayList<String> value = new ArrayList<>();
        // The topic id goes into a one-element string list, and the tapped position, as text,
        // becomes the widget index.
        value.add(topic.getId() + "");
        AppWidgetClickEvent.build().setWidgetUid("topic_list")
                .setWidgetTitle(topic.getTitle())
                .setWidgetIndex(position + "")
                .putStringArrayList("widget_topic_id", value)
                .report();
    }


    /**
     * A null view leaves every field null, so all later setters skip their work. The three click
     * handlers are debounced and call the listener only when it is non-null; the diary and topic
     * handlers also report their click event only in that case.
     */
    public void bind(View view, PublishTopicListener listener, Context context) {
        if (view==null){
            return;
        }

        // 视图初始化
        whereView = view.findViewById(R.id.txt_where);
        topicDescView = view.findViewById(R.id.topic_tv_desc);
        diaryView = view.findViewById(R.id.txt_diary);
        // The two labels split the budget evenly here, e.g. 450 px each from 900 px;
        // setDiaryVisibility(VISIBLE) narrows each to a third, 300 px.
        int max = maxTextWidth / 2;
        whereView.setMaxWidth(max);
        diaryView.setMaxWidth(max);
        // 点击事件处理
        whereView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (listener != null) {
                    listener.onViewClick(1, view);
                }
            }
        });

        diaryView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (listener != null) {
                    AppWidgetClickEvent.build().setWidgetUid("note_btn").report();
                    listener.onViewClick(3, view);
                }
            }
        });
        view.findViewById(R.id.layout_topic).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (listener != null) {
                    AppWidgetClickEvent.build().setWidgetUid("topic_btn").report();
                    listener.onViewClick(2, view);
                }
            }
        });

        //初始化推荐话题列表
        recommendTopicList = view.findViewById(R.id.rv_recommend_topic);
        // Without a context no adapter is made, so setRecommendTopics can only hide the list, and
        // updateSelection and item clicks do nothing.
        if (context!=null){
            recommendTopicList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            topicAdapter = new PublishRecommendTopicAdapter();
            recommendTopicList.setAdapter(topicAdapter);

            //事件
            topicAdapter.setOnItemChildClickListener((adapter, view1, position) -> onRecommendTopicItemClick(listener, adapter, view1, position));
        }
    }

    /**
     * 推荐话题是否有数据
     */
    public boolean hasRecommendTopics() {
        // Reflects the last setRecommendTopics call and is false until one is made.
        return hasTopics;
    }

    public void setDiaryText(String diaryText) {
        if (null != diaryView) {
            // An empty string is ignored, and the label keeps its current text.
            if (!TextUtils.isEmpty(diaryText)) {
                diaryView.setText(diaryText);
            }
        }
    }

    public void setDiaryVisibility(int visibility){
        if (diaryView!=null){
            diaryView.setVisibility(visibility);
            // Only showing the diary label changes the widths; hiding it leaves them at whatever
            // they were last set to.
            if (visibility==View.VISIBLE){
                int max = maxTextWidth / 3;
                whereView.setMaxWidth(max);
                diaryView.setMaxWidth(max);
            }
        }
    }
    public void setWhereText(String where) {
        if (null != whereView) {
            // Empty input shows the prompt text instead of leaving the label blank.
            if (TextUtils.isEmpty(where)) {
                whereView.setText("你在哪里?");
                return;
            }
            whereView.setText(where);
        }
    }

    public void setTopic(CommunityTopic topic) {
        if (topicDescView==null){
            return;
        }
        // A null topic or a blank title falls back to the default prompt label. Selection is still
        // synced below, so a null topic clears every selection.
        if (topic == null || TextUtils.isEmpty(topic.getTitle())) {
            topicDescView.setText("参与话题");
        } else {
            topicDescView.setText(topic.getTitle());
        }
        updateSelection(topic);
    }

    /**
     * 控制推荐话题列表展示
     */
    public void setRecommendVisibility(boolean visible) {
        if (recommendTopicList != null) {
            recommendTopicList.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置推荐话题内容
     */
    public void setRecommendTopics(List<CommunityTopic> topics) {
        // Needs both an adapter and a non-empty list; otherwise the list is hidden and hasTopics
        // becomes false, even if the adapter still holds older topics.
        if (topicAdapter != null && CollectionUtils.isNotEmpty(topics)) {
            topicAdapter.setNewData(topics);
            setRecommendVisibility(true);
            hasTopics=true;
        } else {
            setRecommendVisibility(false);
            hasTopics=false;
        }
    }

    /**
     * 更新选中话题
     */
    public void updateSelection(CommunityTopic topic) {
        // Skipped when there is no adapter or no items. Otherwise each item is selected only if
        // topic is non-null and the ids match, and then the whole list redraws.
        if (topicAdapter == null ||topicAdapter.getData().size()==0){
            return;
        }
        for (CommunityTopic topicItem : topicAdapter.getData()) {
            topicItem.setSelected(topic != null && topicItem.getId() == topic.getId());
        }
        topicAdapter.notifyDataSetChanged();
    }


}
