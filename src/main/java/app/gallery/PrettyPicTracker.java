/*
 * Builds and reports widget analytics events for a picture detail page and a picture list. The
 * detail-page events and the list events are all built on buildDesPhotoEventWithTitle, which tags
 * photo_type des_photo with the photo id and title. buildListEvent adds the list page title, tab
 * name and a bracketed list index on top of that. Ad events come from a separate builder keyed on
 * the ad's position. Show events for list pictures and ads report once per item object through its
 * hasShow2 flag, while clicks and likes report on every call.
 */
package app.gallery;

import android.content.Context;

import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPic;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicAd;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicDetail;
import com.lorvelia.housekeeper.ugc.pic.prettypic.info.TImmersionPicInfoActivity;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.tianeye.event.AppWidgetEvent;

public class PrettyPicTracker
{



    /**
     * 点击标签
     *
     * @param photoDetail
     * @param widgetIndex
     */
    public static void reportPhotoTagClick(TPrettyPicDetail photoDetail, int widgetIndex,
                                           String requestId) {
        // Labels are joined with a trailing bar and the last character is cut off, so labels a and
        // b give a|b|, then a|b. A null or empty label list gives an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        if (photoDetail.labelList != null && photoDetail.labelList.size() > 0) {
            for (TPrettyPicDetail.LabelListBean bean : photoDetail.labelList) {
                stringBuilder.append(bean.getLabelText()).append("|");
            }
        }
        String photoTag = stringBuilder.length() > 1 ? stringBuilder.substring(0,
                stringBuilder.length() - 1) : stringBuilder.toString();

        // The tag click sends an empty photo title; the joined tags go in as photo_tag and
        // requestId as widget_tag.
        buildDesPhotoEventWithTitle("appWidgetClick", photoDetail.getOldaid() + "", "",
                photoDetail.getSource())
                .setPageUid(TImmersionPicInfoActivity.class)
                .setPageTitle("\u6548\u679c\u56fe\u4fe1\u606f\u9875")
                .setWidgetUid("photo_tag")
                .setWidgetIndex(String.valueOf(widgetIndex))
                .putString("photo_tag", photoTag)
                .putString("widget_tag", requestId)
                .report();
    }

    /**
     * 点赞或取消点赞
     */
    public static void reportLikeClick(Context context, TPrettyPicDetail prettyPicDetail, boolean like) {
        // The boolean picks the event name like or cancelLike, and the description is sent as the
        // photo title.
        buildDesPhotoEventWithTitle(like ? "like" : "cancelLike",
                prettyPicDetail.getOldaid() + "", prettyPicDetail.getDesc(),
                prettyPicDetail.getSource())
                .setPageUid(TImmersionPicInfoActivity.class)
                .report();
    }

    /**
     * 效果图分享前，记录一下分享标识
     *
     * @param context
     * @param prettyPicDetail
     */
    public static void reportShareUpload(Context context, TPrettyPicDetail prettyPicDetail) {
        // Nothing is reported here; the values are only stored on the share helper singleton, and
        // photo_type is photo rather than the des_photo used by the other detail events.
        MSTShareHelper.getInstance()
                .setTianEyeUploadData("page_uid",
                        TImmersionPicInfoActivity.class.getCanonicalName())
                .setTianEyeUploadData("photo_type", "photo")
                .setTianEyeUploadData("photo_id", prettyPicDetail.getOldaid() + "");
    }

    /**
     * 上报描述的展现
     *
     * @param prettyPicDetail
     */
    public static void reportDesShow(Context context,
                                     TPrettyPicDetail prettyPicDetail) {
        // Same tags as the like event, with the show event name.
        buildDesPhotoEventWithTitle("appWidgetShow",
                prettyPicDetail.getOldaid() + "", prettyPicDetail.getDesc(),
                prettyPicDetail.getSource())
                .setPageUid(TImmersionPicInfoActivity.class)
                .report();
    }



    public static AppWidgetEvent buildAdEvent(String widgetType,TPrettyPicAd ad) {
        // widget_uid never uses position 0: position 0 gives 1_ad_position while widget_index
        // stays 0, and position 3 gives 3_ad_position with widget_index 3.
        int index = ad.getRealPosition();
        int index2 = index == 0? 1: index;
        return (AppWidgetEvent) AppWidgetEvent.build(widgetType)
                .putString("ad_type", "ad")
                .putString("ad_id", ad.getId())
                .putString("ad_title", ad.getTitle())
                .putString("widget_uid", index2 + "_ad_position")
                .putString("widget_href",ad.getLinkUrl())
                .putString("page_title", "\u6548\u679c\u56fe\u5217\u8868\u9875")
                .putInt("widget_index", index)
                .putString("ad_src",ad.getImgUrl())
                ;
    }

    public static void reportAdClick(Context context, TPrettyPicAd pic,int index2) {
        // Ad clicks report on every call, without the hasShow2 check that shows use.
        buildAdEvent("appWidgetClick", pic).report();
    }
    public static void reportAdShow(TPrettyPicAd pic,  int index2) {
        // The flag is set only after reporting, so each ad object reports one show for its
        // lifetime; a new object for the same ad reports again.
        if (!pic.hasShow2) {
            buildAdEvent("appWidgetShow", pic).report();
            pic.hasShow2 = true;
        }
    }

    public static void reportPicClick(Context context, TPrettyPic pic,int index2) {
        // The picture's source, filter, id and title fill buildListEvent's tab, tab name, id and
        // title arguments, and index2 is the list position.
        buildListEvent("appWidgetClick", pic.getSource(),pic.getFilter(),pic.getOldaid() + "", pic.getTitle(), index2)
                .report();
    }
    public static void reportPicShow(TPrettyPic pic, int index2) {
        if (!pic.hasShow2) {
            buildListEvent("appWidgetShow", pic.getSource(),pic.getFilter(),pic.getOldaid() + "", pic.getTitle(), index2)
                    .report();
            pic.hasShow2 = true;
        }
    }
    public static void reportPicLike(Context context, TPrettyPic pic,int index2) {
        // A praise status of 1 reports cancelLike, and any other value reports like.
        buildListEvent(pic.getPraiseStatus()==1?"cancelLike":"like", pic.getSource(),pic.getFilter(),pic.getOldaid() + "", pic.getTitle(), index2)
                .report();
    }

    /**
     * 构建photo_type=des_photo(无描述)的事件基类
     *
     * @param widgetType
     * @param photoId
     * @param index2
     * @return
     */
    public static AppWidgetEvent buildDesPhotoEvent(String widgetType, String photoId, int index2) {
        // Same tags as buildDesPhotoEventWithTitle, minus photo_title.
        return (AppWidgetEvent) AppWidgetEvent.build(widgetType)
                .putString("photo_type", "des_photo")
                .putString("photo_id", photoId);
    }
    /**
     * 构建photo_type=des_photo的事件基类
     *
     * @param widgetType
     * @param photoId
     * @return
     */
    public static AppWidgetEvent buildDesPhotoEventWithTitle(String widgetType, String photoId,
                                                             String photoTitle,int index2) {
        return (AppWidgetEvent) AppWidgetEvent.build(widgetType)
                .putString("photo_type", "des_photo")
                .putString("photo_id", photoId)
                .putString("photo_title", photoTitle);
    }


    /**
     * 构建一个列表的基类
     *
     * @param widgetType
     * @param photoId
     * @return
     */
    public static AppWidgetEvent buildListEvent(String widgetType, int porductTab,String tabName, String photoId,
                                                String photoTitle,int index2) {
        // tabName becomes widget_value, and the position is wrapped in brackets, so index2 5 gives
        // beauty_chart_list_[5].
        return (AppWidgetEvent) buildDesPhotoEventWithTitle(widgetType, photoId, photoTitle,porductTab)
                .setPageTitle("\u6548\u679c\u56fe\u5217\u8868\u9875")
                .putString("widget_uid", "list")
                .putString("widget_value", tabName)
                .putString("widget_index", "beauty_chart_list_[" + index2 + "]")
                ;
    }
}
