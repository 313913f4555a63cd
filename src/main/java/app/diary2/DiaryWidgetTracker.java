/*
 * Reports click and show events for the widgets of a diary detail page, with one tracker per page
 * keyed by an int hash. Callers get a tracker with getInstance, give it the page uid, diary id and
 * diary info through the setters, call the report methods, and drop it with removeInstance. Every
 * report goes through reportEvent with the stored page uid.
 */
package app.diary2;

import android.os.Bundle;
import android.util.SparseArray;

import com.lorvelia.housekeeper.diary.entity.DiaryDetailInfo;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

/**
 * desc : 用来统计业主端日记各个模块的点击和曝光行为
 */
public final class DiaryWidgetTracker {
    /**
     * Trackers stay here until removeInstance is called, together with the diary info they
     * reference.
     */
    private static final SparseArray<DiaryWidgetTracker> instances = new SparseArray<>();
    private String diaryId;
    private DiaryDetailInfo diaryInfo;
    private String pageUid;


    /**
     * Creates and stores a tracker on the first call for a key, then returns that same tracker on
     * later calls.
     */
    public static DiaryWidgetTracker getInstance(int activityHashCode) {
        DiaryWidgetTracker instance = instances.get(activityHashCode);
        if (instance == null) {
            instance = new DiaryWidgetTracker();
            instances.put(activityHashCode, instance);
        }
        return instance;
    }

    /**
     * The bundle is attached only when it is non-null, so reports without one carry just the event
     * name and the page and widget uids.
     */
    private void reportEvent(String eventName, String widgetUid, Bundle bundle) {
        AppEvent appEvent = AppWidgetEvent.build(eventName).setPageUid(pageUid)
                .setWidgetUid(widgetUid);
        if (bundle != null) {
            appEvent.setBundle(bundle);
        }
        appEvent.report();
    }

    public static void removeInstance(int activityHashCode) {
        instances.remove(activityHashCode);
    }

    public void reportViewCommentClick() {
        Bundle bundle = new Bundle();
        bundle.putString("diary_type", "sheet");
        bundle.putString("diary_id", diaryId);
        reportEvent("appWidgetClick", "view_comment_btn", bundle);
    }

    public void reportCheckReasonClick() {
        reportEvent("appWidgetClick", "check_reason_btn", null);
    }

    /**
     * This and the other diary book and recommend reports dereference the diary info and its book,
     * so setDiaryInfo must first be given info with a non-null book.
     */
    public void reportDiaryBookClick() {
        Bundle bundle = new Bundle();
        bundle.putString("diary_id", diaryInfo.getDiaryBookVO().getDiarybookId() + "");
        bundle.putString("diary_type", "note");
        reportEvent("appWidgetClick", "diary_book_btn", bundle);
    }

    public void reportDiaryBookShow() {
        // The isReported flag lives on the book object, so the show event goes out once per book
        // object, even when several trackers share it.
        if (diaryInfo.getDiaryBookVO().isReported) {
            return;
        }

        diaryInfo.getDiaryBookVO().isReported = true;
        Bundle bundle = new Bundle();
        bundle.putString("diary_id", diaryInfo.getDiaryBookVO().getDiarybookId() + "");
        bundle.putString("diary_type", "note");
        reportEvent("appWidgetShow", "diary_book_btn", bundle);
    }

    public void reportViewPhotoClick(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("widget_index", index);
        bundle.putString("diary_type", "sheet");
        bundle.putString("diary_id", diaryId);
        reportEvent("appWidgetClick", "view_photo", bundle);
    }

    public void onPhotoSelected(int position) {

    }

    public void reportProductListClick() {
        reportEvent("appWidgetClick", "product_list", null);
    }

    public void reportRecommendClick(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("widget_index", index);
        bundle.putString("diary_id", diaryInfo.getDiaryBookVO().getDiarybookId() + "");
        bundle.putString("diary_type", "note");
        reportEvent("appWidgetClick", "recommend_list", bundle);
    }

    public void reportRecommendShow(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("widget_index", index);
        bundle.putString("diary_id", diaryInfo.getDiaryBookVO().getDiarybookId() + "");
        bundle.putString("diary_type", "note");
        reportEvent("appWidgetShow", "recommend_list", bundle);
    }

    /**
     * Author fields are added only when user info exists. The diary type and id are always sent.
     */
    public void reportAuthorClick() {
        Bundle bundle = new Bundle();
        if (diaryInfo.getUserInfo() != null) {
            bundle.putInt("author_id", diaryInfo.getUserInfo().uid);
            bundle.putString("author_type", diaryInfo.getUserInfo().getReportAuthorType());
        }
        bundle.putString("diary_type", "sheet");
        bundle.putString("diary_id", diaryId);
        reportEvent("appWidgetClick", "author_textview", bundle);
    }

    public void setDiaryInfo(DiaryDetailInfo diaryInfo) {
        this.diaryInfo = diaryInfo;
    }

    public void setDiaryId(String diaryId) {
        this.diaryId = diaryId;
    }

    public void setPageUid2(String pageUid) {
        this.pageUid = pageUid;
    }

}
