/*
 * Binds one content row of a picture detail list: a title, a body text with one leading and one
 * trailing newline removed, and a before/after image pair. On each bind the row's span in a
 * staggered grid is set from fullSpan. Tapping either image opens the picture viewer on that image
 * and reports a click event. The viewer's overlay comes from buildTopicFeed using the view model's
 * detail, or is a plain picture view when no detail is loaded.
 */
package app.dorrovo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.api.entity.base.IdentifyBeanInterface;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.CommonPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.view.TCommunitySpecialView;
import com.lorvelia.housekeeper.ugc.pic.newdetail.entity.TNewUgcPicDetail;
import com.lorvelia.housekeeper.ugc.pic.newdetail.vm.TNewDorroVoViewModel;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

public class UgcContentItemProvider extends BaseItemProvider<TNewUgcPicDetail.TNewUgcContent, BaseViewHolder> {

    /**
     * Source of the detail shown in the viewer overlay; it is read only when an image is tapped,
     * so data loaded after binding is still picked up.
     */
    private TNewDorroVoViewModel viewModel;
    /**
     * Applied to the row's layout params on every bind, so a change takes effect at the next
     * convert.
     */
    public boolean fullSpan;

    public UgcContentItemProvider(TNewDorroVoViewModel viewModel, boolean fullSpan) {
        this.viewModel = viewModel;
        this.fullSpan = fullSpan;
    }

    @Override
    public int layout() {
        return R.layout.ugc_pic_detail_item_content_contract_new;
    }

    @Override
    public int viewType() {
        return 135;
    }

    /**
     * Requires the row's layout params to be StaggeredGridLayoutManager params, since the cast on
     * the first line throws otherwise.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, TNewUgcPicDetail.TNewUgcContent data, int position) {
        //兼容Staggered
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        layoutParams.setFullSpan(fullSpan);
        // Setting the params back makes the view request a layout, so the new span is applied.
        helper.itemView.setLayoutParams(layoutParams);

        helper.setText(R.id.tv_detail_title, data.anchor);

        String item_content = data.anchorContent;
        if (ObjectUtil.isNotEmpty(item_content)) {
            // Only one newline is stripped at each end, e.g. "\nText\n" becomes "Text" but
            // "\n\nText" keeps one leading newline.
            item_content = item_content.replaceAll("[\n]$", "");
            item_content = item_content.replaceAll("^[\n]", "");
        }
        // Visibility is decided on the trimmed text, so a body made of a single newline counts as
        // empty.
        helper.setGone(R.id.tv_detail_content, ObjectUtil.isNotEmpty(item_content));
        helper.setText(R.id.tv_detail_content, item_content);

        ImageView iv_left = helper.getView(R.id.left);
        ImageView iv_right = helper.getView(R.id.right);
        // Without a comparison image the images and listeners bound earlier are cleared, so a
        // recycled row keeps nothing from another item.
        if (data.decorationImg == null) {
            iv_left.setImageDrawable(null);
            iv_right.setImageDrawable(null);
            iv_left.setOnClickListener(null);
            iv_right.setOnClickListener(null);
            return;
        }
        ImageLoader.with(iv_left).load(data.decorationImg.beforeImgUrl).into(iv_left);
        ImageLoader.with(iv_right).load(data.decorationImg.afterImgUrl).into(iv_right);
        // The viewer list holds only non-empty URLs, before then after, so its size is 0, 1 or 2.
        final List<String> pictures = new ArrayList<>();
        if (ObjectUtil.isNotEmpty(data.decorationImg.beforeImgUrl)) {
            pictures.add(data.decorationImg.beforeImgUrl);
        }
        if (ObjectUtil.isNotEmpty(data.decorationImg.afterImgUrl)) {
            pictures.add(data.decorationImg.afterImgUrl);
        }
        // Each index is the image's place in pictures, or pictures.size() when its URL is empty.
        // With both URLs, left is 0 and right is 1. With only the after URL, left is 1 and right
        // is 0. With only the before URL, left is 0 and right is 1. An index equal to the size
        // makes launchPictureViewer do nothing.
        final int leftIndex = ObjectUtil.isNotEmpty(data.decorationImg.beforeImgUrl) ? 0 : pictures.size();
        final int rightIndex = ObjectUtil.isNotEmpty(data.decorationImg.afterImgUrl) ? pictures.size() - 1 : pictures.size();

        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchPictureViewer(pictures, leftIndex);
                // The click event is reported even when the viewer did not open.
                AppWidgetClickEvent.build().setWidgetUid("pro_contrast_enlarge_btn").setWidgetTitle("查看装修对比图大图").putString("widget_tag", "装修前").report();
            }
        });

        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index points to the after image when it exists; launchPictureViewer
                // ignores taps past the list end.
                launchPictureViewer(pictures, rightIndex);
                AppWidgetClickEvent.build().setWidgetUid("pro_contrast_enlarge_btn").setWidgetTitle("查看装修对比图大图").putString("widget_tag", "装修后").report();
            }
        });
    }

    /**
     * 启动图片查看器
     */
    private void launchPictureViewer(final List<String> urls, int index) {
        // Opens the viewer only for a non-empty list and an index below its size; mContext must be
        // an Activity for the cast to succeed.
        if (ObjectUtil.isNotEmpty(urls) && index < urls.size()) {
            TCommunityPictureActivity.startActivity(
                    (Activity) mContext,
                    null,
                    urls,
                    urls,
                    index,
                    index,
                    new TCommunityPictureActivity.CustomViewBinder() {
                        @Override
                        public BaseCommunityPicCustomView onCustomViewBinder(Context context) {
                            // With no view model or no loaded detail, a plain picture overlay
                            // sized to the URL count is used.
                            if (viewModel == null || viewModel.data == null) {
                                return new CommonPicCustomView(context, urls.size(), new Bundle(), true);
                            }
                            TNewUgcPicDetail detail = viewModel.data;
                            // The overlay gets a feed built from the current detail and the same
                            // URL list the viewer pages through, plus the author identity copied
                            // across.
                            TopicFeed feedInfo = buildTopicFeed(detail, urls);
                            feedInfo.authorIdentity = detail.authorIdentity;
                            // The context handed to the binder must be a TBaseUiActivity for this
                            // cast.
                            return new TCommunitySpecialView((TBaseUiActivity) context, feedInfo);
                        }
                    }, false, false);
        }
    }

    /**
     * Maps the detail into a TopicFeed: author and identification badge, interaction counts and
     * flags, one picture entry per URL, audit status and reason, and fixed bizType and moduleCode
     * values.
     */
    private TopicFeed buildTopicFeed(TNewUgcPicDetail detail, List<String> pictures) {
        TopicFeed topicFeed = new TopicFeed();
        TopicFeed.AuthorBean authorBean = new TopicFeed.AuthorBean();
        TopicFeed.AuthorBean.IdentifyBean identifyBean = new TopicFeed.AuthorBean.IdentifyBean();
        // The badge image is set only when a bean is found for the identification type and
        // sub-category; type, status and sub-category are copied either way.
        IdentifyBeanInterface identifyBeanInterface = CommonIdentifyView.Companion.findBean(detail.identificationType, detail.subCategory);
        if (identifyBeanInterface != null) {
            identifyBean.imgUrl = identifyBeanInterface.getLeftImageUrl();
        }
        identifyBean.type = detail.identificationType;
        identifyBean.status = detail.identificationStatus;
        identifyBean.subCategory = detail.subCategory;
        authorBean.identify = identifyBean;
        authorBean.imgUrl = detail.authorAvatar;
        authorBean.name = detail.authorName;
        authorBean.uid = detail.authorId;
        topicFeed.author = authorBean;
        topicFeed.bizId = detail.baseId;
        topicFeed.bizType = "b0016";
        TopicFeed.InteractionBean interactionBean = new TopicFeed.InteractionBean();
        interactionBean.collectNum = detail.collectNum;
        // Status ints map to booleans by equality with 1, so 1 gives true and 0 or any other value
        // gives false.
        interactionBean.collectStatus = detail.collectStatus == 1;
        interactionBean.commentNum = detail.commentNum;
        interactionBean.praiseNum = detail.praiseNum;
        interactionBean.praiseStatus = detail.praiseStatus == 1;
        interactionBean.shareUrl = detail.shareUrl;
        topicFeed.interaction = interactionBean;
        topicFeed.isShowInteraction = true;
        TopicFeed.SetBean setBean = new TopicFeed.SetBean();
        setBean.content = "";
        // With a null or empty list, set.data is left unassigned; the extra block is still
        // attached.
        if (pictures != null && pictures.size() > 0) {
            List<TopicFeed.SetBean.DataBean> pics = new ArrayList<>();
            for (String cur : pictures) {
                TopicFeed.SetBean.DataBean pic = new TopicFeed.SetBean.DataBean();
                pic.imgUrl = cur;
                pics.add(pic);
            }
            setBean.data = pics;
        }
        TopicFeed.SetBean.ExtraBean extraBean = new TopicFeed.SetBean.ExtraBean();
        setBean.extra = extraBean;
        extraBean.auditStatus = detail.status;
        extraBean.auditReason = detail.yiDunRejectReason;
        topicFeed.set = setBean;
        topicFeed.moduleCode = "ugcMeitu";
        topicFeed.shareData = null;

        return topicFeed;
    }
}
