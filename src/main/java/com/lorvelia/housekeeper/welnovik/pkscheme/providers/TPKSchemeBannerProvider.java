/*
 * Binds the banner card: a horizontal RecyclerView of case thumbnails that snaps one page at a
 * time, a page indicator, and the title and expandable description of the shown image. convert
 * wires the inner list once for each new RecyclerView, then refills the thumbnails and shows the
 * first image's text. Page changes from the scroll listener go to onBannerPageSelected, which
 * rebinds the text for that page. The current item, holder, views and thumbnail list live in
 * provider fields, so they always reflect the most recent bind. Page selections and taps are
 * posted on EventBus as BannerSelectEvent with the item's activityTag, and scrollToBanner lets
 * outside code move the banner.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme.providers;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.TMUIMaxHeightExpandTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.RecyclerViewPageChangeListenerHelper;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TDataPKSchemeDetail;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TPKSchemeBannerItem;
import com.lorvelia.housekeeper.ugc.pic.detail.TInfiniteCirclePageIndicator;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import event.BannerSelectEvent;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

import org.greenrobot.eventbus.EventBus;

public class TPKSchemeBannerProvider extends StaggeredFullSpanProvider<TPKSchemeBannerItem> {

    /**
     * Set on the first convert of each holder and reused while that holder is bound. scrollToBanner
     * relies on it being non-null only after binding.
     */
    private RecyclerView bannerRecycler;
    private TPKSchemeBannerItem currentItem;
    private BaseViewHolder currentHolder;
    /**
     * The last delayed showContent call posted by bindScheme, or null. Keeping it lets a later
     * bindScheme remove it, so an older description cannot overwrite a newer one 100 ms later.
     */
    private Runnable pendingShowContent;
    private TInfiniteCirclePageIndicator pageIndicator;
    private TPKSchemeBannerAdapter bannerAdapter;
    private TMUIMaxHeightExpandTextView contentText;
    private TextView titleText;
    private View textContainer;
    /**
     * Refilled on every convert and handed to the inner adapter; scrollToBanner clamps against its
     * size.
     */
    private List<String> thumbnailUrls = new ArrayList<>();

    public TPKSchemeBannerProvider(boolean fullSpan) {
        super(fullSpan);
    }

    /**
     * Returns 0, equal to TBasePKSchemeItem.TYPE_BANNER, the type that TPKSchemeBannerItem
     * reports.
     */
    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.item_pk_scheme_banner;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TPKSchemeBannerItem item, int position) {
        super.convert(helper, item, position);
        this.currentItem = item;
        this.currentHolder = helper;
        // 每个 holder 初始化一次
        RecyclerView recycler = helper.getView(R.id.rv_banner);
        // A different RecyclerView than the stored one means a different holder's view. Only then
        // are the layout manager, snap helper, adapter and scroll listener added; repeating this
        // on every rebind would stack scroll listeners.
        if (this.bannerRecycler != recycler) {
            this.bannerRecycler = recycler;
            this.pageIndicator = helper.getView(R.id.indicator_banner);
            this.bannerRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // PagerSnapHelper makes a fling settle on exactly one thumbnail, which gives
            // page-by-page paging and page indexes for the listener.
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(this.bannerRecycler);
            // The adapter keeps the activityTag of the item bound at creation, and later binds to
            // the same RecyclerView keep that tag for tap events.
            bannerAdapter = new TPKSchemeBannerAdapter(item.activityTag);
            bannerRecycler.setAdapter(bannerAdapter);
            // The listener reads the item and holder of the latest bind.
            this.bannerRecycler.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(pagerSnapHelper,
                    position1 -> onBannerPageSelected(currentItem, currentHolder, position1)));
        }

        // Thumbnails are rebuilt in image order, so page n of the inner list is
        // item.images.get(n), which onBannerPageSelected relies on.
        this.thumbnailUrls.clear();
        for (TDataPKSchemeDetail.CompanyCaseListBean.CaseImageVO imageVO : item.images) {
            this.thumbnailUrls.add(imageVO.thumbnailUrl);
        }
        this.bannerAdapter.setNewData(thumbnailUrls);
        this.pageIndicator.setCount(item.images.size(), 5, 0);

        // These views are re-read on every bind because bindScheme and showContent act on whatever
        // the fields hold.
        this.contentText = helper.getView(R.id.etv_banner_content);
        this.textContainer = helper.getView(R.id.cl_banner_text_container);
        // The listener is replaced on each bind and reports with this bind's item.
        this.contentText.setOnExpandClickListener(isExpand -> {
            reportUnfoldClick(item, isExpand);
        });

        // The badge shows only when isSchemeMatching is 1. Double concatenation prints 87.5 as
        // "87.5%" and 87 as "87.0%".
        helper.setVisible(R.id.ll_similarity, item.isSchemeMatching == 1)
                .setText(R.id.tv_similarity, item.similarity + "%");
        // titleText must be assigned before bindScheme, which reads it along with contentText and
        // textContainer.
        this.titleText = helper.getView(R.id.tv_banner_title);
        // Shows the text of the first image. An empty images list (all thumbnails filtered out)
        // shows no text.
        if (item.images.isEmpty()) {
            // Empty strings make bindScheme hide the title, the description and the whole text
            // container.
            bindScheme("", "", item.collectionId, item.isSchemeMatching);
        } else {
            bindScheme(item.images.get(0).schemeName, item.images.get(0).imageDescription, item.collectionId, item.isSchemeMatching);
        }

        // Each bind announces page 0 as selected, with false marking that it did not come from a
        // tap.
        EventBus.getDefault().post(new BannerSelectEvent(0, false, item.activityTag));
    }

    /**
     * Called by the scroll listener with the settled page. The index goes straight into
     * item.images, matching the thumbnail order set in convert. The similarity badge stays visible
     * only on page 0 of a matching banner: scrolling to page 2 hides it, and returning to 0 shows
     * it again.
     */
    private void onBannerPageSelected(TPKSchemeBannerItem item, BaseViewHolder helper, int position) {
        pageIndicator.onPageSelected(position);
        TDataPKSchemeDetail.CompanyCaseListBean.CaseImageVO imageVO = item.images.get(position);
        bindScheme(imageVO.schemeName, imageVO.imageDescription, item.collectionId, item.isSchemeMatching);
        helper.setVisible(R.id.ll_similarity, item.isSchemeMatching == 1 && position == 0);

        // false marks a scroll-driven change; taps in the inner adapter post true.
        EventBus.getDefault().post(new BannerSelectEvent(position, false, item.activityTag));
    }

    /**
     * Inner adapter with one thumbnail URL per page; each page loads its image with ImageLoader
     * and reports taps.
     */
    public class TPKSchemeBannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private long activityTag;

        public TPKSchemeBannerAdapter(long activityTag) {
            super(R.layout.item_pk_scheme_banner_pic);
            this.activityTag = activityTag;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            ImageView imageContent = helper.getView(R.id.iv_banner_content);
            ImageLoader.with(mContext).load(item).into(imageContent);

            // The position is read when the tap happens, so the posted index follows the holder's
            // current position rather than its position at bind time.
            helper.itemView.setOnClickListener((v) -> {
                EventBus.getDefault().post(new BannerSelectEvent(helper.getAdapterPosition(), true, activityTag));
            });
        }
    }

    /**
     * Reports a tap on the expand control. widget_title is one of two fixed labels chosen by
     * isExpand, and page_tag carries the matching flag.
     */
    private static void reportUnfoldClick(TPKSchemeBannerItem item, boolean isExpand) {
        AppWidgetClickEvent.build()
                .setWidgetUid("unfold_btn")
                .putString("content_id", item.collectionId + "")
                .putString("content_type", "PKCase")
                .putString("widget_title", isExpand ? "收起" : "展开")
                .putInt("page_tag", item.isSchemeMatching)
                .report();
    }

    /**
     * Moves the banner after a bind; before the first bind bannerRecycler is null and nothing
     * happens. The target is clamped to the last thumbnail: with 6 thumbnails, position 9 becomes
     * 5. The indicator is updated here, but this method does not rebind the text itself.
     */
    public void scrollToBanner(int position) {
        if (bannerRecycler != null) {
            int realPosition = Math.min(position, thumbnailUrls.size()-1);
            bannerRecycler.scrollToPosition(realPosition);
            pageIndicator.onPageSelected(realPosition);
        }
    }

    /**
     * Runs as the delayed call from bindScheme and sets the same description again once layout has
     * settled.
     */
    private void showContent(String content) {
        contentText.setFullText(content);
    }

    /**
     * Shows the title and description of one image and hides each part that is empty. The whole
     * text container is hidden only when both are empty: name "A" with an empty description shows
     * the title and the container but hides the description.
     */
    private void bindScheme(String schemeName, String imageDescription, int collectionId, int isSchemeMatching) {
        if (pendingShowContent != null) {
            contentText.removeCallbacks(pendingShowContent);
            pendingShowContent = null;
        }
        // An empty description is cleared as well as hidden, so the previous page's text does not
        // remain in the view.
        if (ObjectUtil.isEmpty2(imageDescription)) {
            contentText.setVisibility(View.GONE);
            contentText.setFullText("");
        } else {
            contentText.setVisibility(View.VISIBLE);
            // One-shot check after the next layout: if the description overflows, it reports the
            // expand button as shown for this collection.
            contentText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener inside its own callback makes it fire once per
                    // bindScheme; otherwise every later layout pass would report again.
                    contentText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (contentText.isOverflowing()) {
                        AppWidgetShowEvent.build()
                                .setWidgetUid("unfold_btn")
                                .setWidgetTitle("展开")
                                .putString("content_id", collectionId + "")
                                .putString("content_type", "PKCase")
                                .putInt("page_tag", isSchemeMatching)
                                .report();
                    }
                }
            });
            // A toggleable view is collapsed before the new text is set, so it does not stay in
            // the previous page's state.
            if (contentText.canToggle()) {
                contentText.collapse();
            }
            // The text is set now and again after 100 ms, so it is measured again once layout
            // settles. A pending delayed call is dropped when the page changes.
            pendingShowContent = () -> {
                showContent(imageDescription);
            };
            contentText.postDelayed(pendingShowContent, 100);
            contentText.setFullText(imageDescription);
        }

        // An empty name only hides the title; the old text stays in the view but is not visible.
        if (ObjectUtil.isEmpty2(schemeName)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(schemeName);
        }

        if (ObjectUtil.isEmpty2(imageDescription) && ObjectUtil.isEmpty2(schemeName)) {
            textContainer.setVisibility(View.GONE);
        } else {
            textContainer.setVisibility(View.VISIBLE);
        }

    }

}
