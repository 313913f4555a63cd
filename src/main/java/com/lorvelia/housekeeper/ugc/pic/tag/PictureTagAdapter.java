/*
 * Feeds a RecyclerView of picture tags from one mixed list: stored history tags read from
 * preferences under a header, then pages of recommended tags fetched by the activity under a
 * second header, with a load-more footer kept last. The activity supplies pages through
 * onTagsLoaded, which inserts them ahead of the footer, and calls refreshLocalTags to move stored
 * tags back to the top after preferences change. Row clicks go through a touch listener: tag rows
 * are passed to the activity's onTagSelected, and footer clicks call loadTagList again. The view
 * type comes from the class of each list element, and a decoration draws a divider under tag rows
 * only.
 */
package com.lorvelia.housekeeper.ugc.pic.tag;

import com.lorvelia.housekeeper.welnovik.TCommonOnItemTouchListener;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvelia.api.entity.publish.TPictureTag;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.util.AppUtils;

import common.PreferenceStore;
import paging.LoadMoreState;

import java.util.ArrayList;
import java.util.List;

class PictureTagAdapter extends RecyclerView.Adapter {

    /**
     * Holds header markers, TPictureTag rows and the single LoadMoreState footer in display order;
     * getItemViewType and onBindViewHolder both read it by adapter position, so it must only
     * change alongside a notify call.
     */
    private final List<Object> items;
    /**
     * Reused buffer: loadLocalTags clears it, fills it and returns this same list, and
     * refreshLocalTags also uses it to collect the rows it removes.
     */
    private final List<TPictureTag> localTags;
    private final TAddTagActivity activity;
    /**
     * Single Drawable instances shared by every tag row; bounds are set before each use because
     * setCompoundDrawables draws with the drawable's existing bounds.
     */
    private final Drawable recommendIcon, historyIcon;
    private final Gson gson;
    /**
     * One instance is kept so that contains and indexOf can find the history header later.
     */
    private final HistoryHeaderItem historyHeader;
    /**
     * Footer element and paging flags in one object; the first insertTags call adds it to items,
     * and later pages are inserted before it so it stays at the end.
     */
    private final LoadMoreState loadMoreState;
    private final RecyclerView recyclerView;

    PictureTagAdapter(TAddTagActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        items = new ArrayList<>();
        localTags = new ArrayList<>();
        recommendIcon = activity.getResources().getDrawable(R.drawable.ugc_pic_icon_recommend_tag);
        historyIcon = activity.getResources().getDrawable(R.drawable.ugc_pic_icon_history_tag);
        gson = new Gson();
        this.recyclerView = recyclerView;
        recyclerView.addItemDecoration(new TagDividerDecoration(activity));
        // Clicks are resolved by the holder found at the tapped layout position, not by view type.
        TCommonOnItemTouchListener itemTouchListener = new TCommonOnItemTouchListener(activity);
        itemTouchListener.setOnItemClickListener(new TCommonOnItemTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // If no holder is bound at that position, the result is null and the click is
                // ignored.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(pos);
                if (holder instanceof TagViewHolder) {
                    TPictureTag tag = (TPictureTag) items.get(pos);
                    activity.onTagSelected(tag);
                } else if (holder instanceof LoadMoreViewHolder) {
                    ((LoadMoreViewHolder) holder).loadNextPage();
                }
            }
        });
        recyclerView.addOnItemTouchListener(itemTouchListener);
        // The returned list is the localTags field itself; addAll copies its elements, so later
        // clears of that field leave items untouched.
        List<TPictureTag> localTags = loadLocalTags();
        historyHeader = new HistoryHeaderItem();
        // With nothing stored, no history header is shown until refreshLocalTags adds one.
        if (localTags.size() > 0) {
            items.add(historyHeader);
            items.addAll(localTags);
        }
        loadMoreState = new LoadMoreState();
    }

    private void insertTags(List<TPictureTag> tags) {
        if (items != null) {
            // Example: items [H, a, b] and a first page [x, y] with its recommend header R give
            // [H, a, b, R, x, y, footer]; a later page [z] is inserted at the footer's index,
            // giving [..., y, z, footer].
            if (!items.contains(loadMoreState)) {
                items.addAll(tags);
                items.add(loadMoreState);
                notifyDataSetChanged();
            } else {
                int i = items.indexOf(loadMoreState);
                items.addAll(i, tags);
                notifyDataSetChanged();
            }
        }
    }

    private List<TPictureTag> loadLocalTags() {
        // Stored format is each tag's JSON joined by the separator #@#; an empty or absent value
        // yields an empty list.
        String tag = PreferenceStore.getInstance().getString("local_tag");
        localTags.clear();
        if (!TextUtils.isEmpty(tag)) {
            String[] splitTags = tag.split("#@#");
            for (String str : splitTags) {
                // Each piece is parsed on its own, so a malformed piece makes fromJson throw.
                TPictureTag pictureTag = gson.fromJson(str, TPictureTag.class);
                localTags.add(pictureTag);
            }
        }
        return localTags;
    }

    /**
     * A non-empty page 1 adds the recommend header before its tags and sets only the no-more
     * flag; every other page first resets and then sets the failed and no-more flags.
     */
    void onTagsLoaded(int page, boolean error, boolean noMore, List<TPictureTag> tags) {
        // Page 1 with tags appends a new RecommendHeaderItem after any history rows, and the
        // footer's error flag is left as it was, unlike in the else branch.
        if (page == 1 && tags != null && tags.size() > 0) {
            items.add(new RecommendHeaderItem());
            loadMoreState.setNoMoreData(noMore);
            insertTags(tags);
        } else {
            // Reached for every later page and also for an empty or null page 1.
            loadMoreState.reset();
            loadMoreState.setNetError(error);
            loadMoreState.setNoMoreData(noMore);
            if (tags != null && tags.size() > 0) {
                insertTags(tags);
            } else {
                // With no new rows, only the footer is rebound to show the new flags; before any
                // tags have been inserted the footer is not in items, the index is -1, and nothing
                // is redrawn.
                int index = items.indexOf(loadMoreState);
                if (index != -1) notifyItemChanged(index);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Codes match onCreateViewHolder: 1 for a tag row, 2 for the footer, and 0 for both header
        // marker classes and any other element.
        Object item = items.get(position);
        if (item instanceof TPictureTag) {
            return 1;
        } else if (item instanceof LoadMoreState) {
            return 2;
        } else {
            return 0;
        }
    }

    void refreshLocalTags() {
        if (items != null) {
            localTags.clear();
            // Only positions 0 to 3 are scanned; with the history header at 0, at most three
            // stored tags below it are collected.
            for (int i = 0; i < 4; i++) {
                if (items.size() > i) {
                    Object item = items.get(i);
                    if (item instanceof TPictureTag) {
                        TPictureTag tag = (TPictureTag) item;
                        if (tag.isStoreAtLocal()) {
                            localTags.add(tag);
                        }
                    }
                }
            }
            // Removal must run before the loadLocalTags call below, which clears localTags;
            // remove(Object) drops the first element equal to each collected tag.
            for (TPictureTag tag : localTags) {
                items.remove(tag);
            }
            // Adds the header when the list started with no stored tags.
            if (!items.contains(historyHeader)) {
                items.add(0, historyHeader);
            }
            // Example: [H, a, R, x, footer] with a newly stored b becomes [H, R, x, footer] after
            // a is removed, and then the tags read back from preferences are inserted directly
            // after H.
            items.addAll(1, loadLocalTags());
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TagViewHolder) {
            TPictureTag tag = (TPictureTag) items.get(position);
            TagViewHolder viewHolder = (TagViewHolder) holder;
            TextView tv = viewHolder.getTagText();
            // Stored tags get the history icon and fetched ones the recommend icon; onDrawOver
            // later reads this left drawable to place the divider.
            if (tag.isStoreAtLocal()) {
                historyIcon.setBounds(0, 0, historyIcon.getIntrinsicWidth(), historyIcon.getIntrinsicHeight());
                tv.setCompoundDrawables(historyIcon, null, null, null);
            } else {
                recommendIcon.setBounds(0, 0, recommendIcon.getIntrinsicWidth(), recommendIcon.getIntrinsicHeight());
                tv.setCompoundDrawables(recommendIcon, null, null, null);
            }
            tv.setText("#" + tag.getTagContent());
            // Tag type 1 shows the activity flag image and every other type hides it, which also
            // resets recycled views.
            if (tag.getTagType() == 1) {
                viewHolder.getActivityFlag().setVisibility(View.VISIBLE);
            } else {
                viewHolder.getActivityFlag().setVisibility(View.GONE);
            }
        } else if (holder instanceof LoadMoreViewHolder) {
            ((LoadMoreViewHolder) holder).setData();
        } else if (holder instanceof HeaderViewHolder) {
            Object item = items.get(position);
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Header rows are the plain TextViews built in onCreateViewHolder, so itemView is cast
            // directly to TextView.
            if (item instanceof HistoryHeaderItem) {
                ((TextView) headerViewHolder.itemView).setText("历史标签");
            } else if (item instanceof RecommendHeaderItem) {
                ((TextView) headerViewHolder.itemView).setText("为你推荐");
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Tag rows are inflated with the activity as context, while the footer and headers use the
        // parent's context.
        if (viewType == 1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.ugc_pic_item_pic_tag, parent, false);
            return new TagViewHolder(view);
        } else if (viewType == 2) {
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ugc_pic_tag_load_more, parent, false));
        }
        // Any other view type builds a header TextView in code, with 15dp left padding and 30dp
        // top padding converted to pixels.
        TextView tv = new TCustomPingFangRegularTextView(context);
        tv.setTextColor(Color.parseColor("#8E8E93"));
        tv.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics()), 0, 0);
        return new HeaderViewHolder(tv);
    }

    //标签item
    private class TagViewHolder extends RecyclerView.ViewHolder {

        private final TextView tagText;
        private final ImageView activityFlag;

        TagViewHolder(View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tv_tag);
            activityFlag = itemView.findViewById(R.id.iv_tag_activity_flag);
        }

        TextView getTagText() {
            return tagText;
        }

        ImageView getActivityFlag() {
            return activityFlag;
        }
    }

    //加载更多item
    private class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        private final TextView messageView;
        private final ProgressBar loadingBar;
        private final RecyclerView.OnScrollListener scrollListener;

        LoadMoreViewHolder(View itemView) {
            super(itemView);
            messageView = itemView.findViewById(R.id.tv_msg);
            loadingBar = itemView.findViewById(R.id.pb_loading);
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == 0) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        recyclerView.findViewHolderForLayoutPosition(layoutManager.findLastVisibleItemPosition());
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy != 0) return;
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    recyclerView.findViewHolderForLayoutPosition(layoutManager.findLastVisibleItemPosition());
                }
            };
            // The scroll listener is only registered while this item is attached
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    recyclerView.addOnScrollListener(scrollListener);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    recyclerView.removeOnScrollListener(scrollListener);
                }
            });
        }

        /**
         * Runs on footer click whatever the current flags: it asks the activity for the next page,
         * resets the flags and rebinds the footer so setData shows the reset state until
         * onTagsLoaded reports back.
         */
        private void loadNextPage() {
            activity.loadTagList();
            loadMoreState.reset();
            notifyItemChanged(items.indexOf(loadMoreState));
        }

        private void setData() {
            // Error takes priority over no-more, so a failed last page still offers retry; when
            // getNetworkType returns 0, the failure text is replaced by the no-connection prompt.
            if (loadMoreState.isNetError()) {
                loadingBar.setVisibility(View.GONE);
                messageView.setText("加载失败，请点击重试");
                int type = AppUtils.getNetworkType(activity);
                if (type == 0) messageView.setText("网络未连接，请检查网络连接后点击重试");
            } else if (loadMoreState.isNoMoreData()) {
                loadingBar.setVisibility(View.GONE);
                messageView.setText("没有更多了");
            } else {
                messageView.setText("努力加载中");
                loadingBar.setVisibility(View.VISIBLE);
            }
        }

    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Draws a thin divider under each tag row, starting after the row's inset and its left icon.
     */
    private class TagDividerDecoration extends RecyclerView.ItemDecoration {
        private final Paint dividerPaint;
        private final Rect dividerRect;
        private final int dividerHeight;
        private final int dividerInset;

        private TagDividerDecoration(Context context) {
            dividerPaint = new Paint();
            dividerPaint.setColor(Color.parseColor("#eeeeee"));
            dividerRect = new Rect();
            // Height is truncated to whole pixels: 0.8dp becomes 1px at density 2 (1.6 cast down)
            // and 0px at density 1.
            dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.8f, context.getResources().getDisplayMetrics());
            dividerInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            // Only tag rows reserve space below them; headers and the footer get no offset.
            if (holder instanceof TagViewHolder) {
                outRect.bottom = dividerHeight;
            }
            super.getItemOffsets(outRect, view, parent, state);
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
                if (holder instanceof TagViewHolder) {
                    TagViewHolder viewHolder = (TagViewHolder) holder;
                    int leftCompoundDrawableWidth = 0;
                    Drawable[] compoundDrawables = viewHolder.getTagText().getCompoundDrawables();
                    // getCompoundDrawables returns the left, top, right and bottom slots, so index
                    // 0 is the icon set in onBindViewHolder.
                    if (compoundDrawables.length > 0) {
                        leftCompoundDrawableWidth = compoundDrawables[0].getIntrinsicWidth() + viewHolder.getTagText().getCompoundDrawablePadding();
                    }
                    // Example: child left 0, inset 30px, icon 40px and padding 8px give a divider
                    // starting at 78px and running to the child's right edge.
                    dividerRect.left = child.getLeft() + dividerInset + leftCompoundDrawableWidth;
                    dividerRect.right = child.getRight();
                    // The divider is drawn in the bottom offset reserved by getItemOffsets, so it
                    // does not overlap the next row.
                    dividerRect.top = child.getBottom();
                    dividerRect.bottom = dividerRect.top + dividerHeight;
                    c.drawRect(dividerRect, dividerPaint);
                }
            }
        }

    }

    /**
     * Marker for the history header row; only the instance held in historyHeader is ever added.
     */
    class HistoryHeaderItem {

    }

    /**
     * Marker for the recommend header; a new instance is appended on each non-empty first page.
     */
    private class RecommendHeaderItem {

    }

}
