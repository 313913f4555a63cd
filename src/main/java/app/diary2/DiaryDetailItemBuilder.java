/*
 * Turns diary detail data into the ordered rows of a multi-type list, plus a recommendation
 * section and banner image entries. buildDetailItems emits, in this order, an optional image
 * banner, the content, an optional topic row, an optional diary book, a share row and a wrapper of
 * type 7 that carries the diary id and status. buildImageInfos supplies the banner's images.
 */
package app.diary2;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.community.entity.TopicIndicator;
import com.lorvelia.housekeeper.diary.entity.DiaryDetailInfo;
import com.lorvelia.housekeeper.diary.entity.DiaryItemWrapper;
import com.lorvelia.housekeeper.diary.entity.TDiaryBookDetailForList;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;

import java.util.ArrayList;
import java.util.List;

public final class DiaryDetailItemBuilder {

    /**
     * Returns an empty list when the diary object is null. For any non-null diary, the content,
     * share and type-7 rows are always added.
     */
    public static List<MultiItemEntity> buildDetailItems(DiaryDetailInfo diaryDetailInfo) {
        List<MultiItemEntity> items = new ArrayList<>();
        TDiaryDetail diaryVO = diaryDetailInfo.getDiaryVO();
        if (diaryVO != null) {
            //set imgs
            List<TPic> tPics = diaryDetailInfo.getDiaryVO().getImgs();
            if (tPics != null && tPics.size() > 0) {
                TUgcPicDetail2.TUgcPicBannerItem bannerItem = new TUgcPicDetail2.TUgcPicBannerItem();
                // Images whose id fails to parse are skipped by buildImageInfos, so the banner can
                // show fewer pictures than the diary has.
                bannerItem.imgInfo = buildImageInfos(tPics);
                bannerItem.isVideo = diaryDetailInfo.getDiaryVO().isVideoDiary();
                items.add(bannerItem);
            }

            //set content
            TUgcPicDetail2.TUgcContentItem contentItem = new TUgcPicDetail2.TUgcContentItem();
            contentItem.title = null;
            contentItem.contentStr = diaryVO.getContent();
            items.add(contentItem);

            //set topic
            ArrayList<TopicIndicator> topicList = new ArrayList<>();
            // The stage chip is added only for a positive stage id and comes before the topic
            // chip. It gets resId -1, while the topic chip gets a drawable.
            if(diaryVO.getSecondStageId() > 0){
                TopicIndicator indicator = new TopicIndicator();
                indicator.resId = -1;
                indicator.classifyId = String.valueOf(diaryVO.getSecondStageId());
                indicator.classifyName = diaryVO.getSecondStageName();
                topicList.add(indicator);
            }
            if (!TextUtils.isEmpty(diaryVO.topicTitle)) {
                TopicIndicator topicIndicator = new TopicIndicator();
                topicIndicator.resId = R.drawable.community_ic_label_grren;
                topicIndicator.classifyId = String.valueOf(diaryVO.topicId);
                topicIndicator.classifyName = diaryVO.topicTitle;
                topicList.add(topicIndicator);
            }
            // A diary with stage id 0 and an empty topic title gets no topic row.
            if (topicList.size() > 0) {
                DiaryItemWrapper.TDiaryTopicItem topicItem = new DiaryItemWrapper.TDiaryTopicItem();
                topicItem.topicIndicators = topicList;
                items.add(topicItem);
            }

            //set note
            if (diaryDetailInfo.getDiaryBookVO() != null) {
                items.add(diaryDetailInfo.getDiaryBookVO());
            }

            TUgcPicDetail2.TUgcShareItem shareItem = new TUgcPicDetail2.TUgcShareItem();
            items.add(shareItem);

            DiaryItemWrapper topBannerItem = new DiaryItemWrapper(7);
            // An empty id maps to 0. A non-numeric id makes Integer.parseInt throw
            // NumberFormatException, which this method does not catch.
            topBannerItem.setDiaryId(TextUtils.isEmpty(diaryVO.getId()) ? 0 : Integer.parseInt(diaryVO.getId()));
            topBannerItem.setDiaryStatus(diaryVO.getStatus());
            items.add(topBannerItem);
        }
        return items;
    }

    /**
     * A null list gives an empty result, while an empty list still gives the title row alone. Each
     * entry becomes a type-2 wrapper, in input order.
     */
    public static List<MultiItemEntity> buildRecommendItems(List<TDiaryBookDetailForList> recommendList) {
        List<MultiItemEntity> recommandItems = new ArrayList<>();

        if (recommendList != null) {
            recommandItems.add(new TUgcPicDetail2.TUgcBigTitleItem("猜你喜欢"));

            for (TDiaryBookDetailForList recommendItem : recommendList) {
                DiaryItemWrapper wrapper = new DiaryItemWrapper(2);
                wrapper.setRecommendDiaryBook(recommendItem);
                recommandItems.add(wrapper);
            }
        }
        return recommandItems;
    }

    /**
     * Returns null, not an empty list, for null or empty input. Each id is parsed to an int, with
     * empty giving 0. The local thumbnail path is preferred over the url.
     */
    public static List<TUgcPicDetail2.ImgInfoBean> buildImageInfos(List<TPic> pics) {
        if (pics != null && pics.size() > 0) {
            List<TUgcPicDetail2.ImgInfoBean> list = new ArrayList<>();
            for (int i = 0; i < pics.size(); i++) {
                TPic pic = pics.get(i);
                TUgcPicDetail2.ImgInfoBean imgInfoBean = null;
                try {
                    imgInfoBean = new TUgcPicDetail2.ImgInfoBean(TextUtils.isEmpty(pic.getId()) ? 0 : Integer.parseInt(pic.getId()),
                            TextUtils.isEmpty(pic.getThumLocalePath()) ? pic.getUrl() : pic.getThumLocalePath(),
                            pic.thumbnailUrl,
                            pic.imageWidth,
                            pic.imageHeight);
                    list.add(imgInfoBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return list;
        }
        return null;
    }

}
