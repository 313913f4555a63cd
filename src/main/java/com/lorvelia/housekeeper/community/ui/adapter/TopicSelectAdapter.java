/*
 * Lists topics for selection, bolding the first match of the current search text in each title.
 * The icon depends on whether the topic id is 0.
 */
package com.lorvelia.housekeeper.community.ui.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.housekeeper.R;

import java.util.List;

public class TopicSelectAdapter extends BaseQuickAdapter<CommunityTopic, BaseViewHolder> {

    /**
     * Null or empty means nothing is bolded. Setting it does not rebind the rows, so it takes
     * effect only on the next bind.
     */
    private String searchContent;

    public void setSearchContent(String content) {
        this.searchContent = content;
    }

    public TopicSelectAdapter(@Nullable List<CommunityTopic> data) {
        super(R.layout.community_item_topic_select, data);
    }

    public TopicSelectAdapter(@LayoutRes int layoutResId, @Nullable List<CommunityTopic> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommunityTopic item) {
        String title = item.getTitle();
        SpannableString spannableString = new SpannableString(title);
        // The match is case-sensitive, and only the first occurrence is bolded. Example: title
        // "Home cleaning" with search "clean" bolds characters 5 to 9, because indexOf gives 5 and
        // the end is 5 + 5 = 10.
        if (!TextUtils.isEmpty(searchContent) && title.contains(searchContent)) {
            int startIndex = title.indexOf(searchContent);
            int endIndex = title.indexOf(searchContent) + searchContent.length();
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the span takes the bold
            // style, and text inserted at its end does not.
            spannableString.setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // A topic with id 0 gets the no-topic icon, and every other id gets the topic icon.
        helper.setImageResource(R.id.tv_icon, item.getId() == 0 ? R.drawable.base_icon_no_topic : R.drawable.base_icon_topic)
                .setText(R.id.tv_title, spannableString);
    }
}
