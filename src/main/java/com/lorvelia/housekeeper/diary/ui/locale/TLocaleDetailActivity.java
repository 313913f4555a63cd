/*
 * Hosts a screen for one diary book, identified by a locale id from the launch intent, and keeps
 * its diary list in step with uploads, edits and deletions. onCreate inflates the binding, then
 * initView runs initData, which builds the helpers, attaches view model observers and starts the
 * detail request, so every helper exists before data arrives. Loaded detail is kept in
 * mDiaryBookDetail and handed to each helper in list order, and pause, resume and destroy are
 * forwarded to the same list. Diary-level changes are posted as DiaryUpdateEvent on the default
 * EventBus, while book-level edits are written into mDiaryBookDetail and redrawn through the
 * detail holder.
 */
package com.lorvelia.housekeeper.diary.ui.locale;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.api.entity.locale.TLive;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.DiaryVideo;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail.Location;
import com.lorvelia.housekeeper.base.entity.TDiaryJson;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail.BookInfoBean;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail.CompanyInfo;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.IntentExtras;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.databinding.DiaryActivityDiarybookDetailBinding;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem;
import com.lorvelia.housekeeper.diary.ui.helper.ActiveBannerHelper;
import com.lorvelia.housekeeper.diary.ui.helper.DiaryBookDetailHolder;
import com.lorvelia.housekeeper.diary.ui.helper.DiaryBookMenuHelper;
import com.lorvelia.housekeeper.diary.ui.helper.DiaryBookTabHelper;
import com.lorvelia.housekeeper.diary.ui.helper.DiaryJsonCache;
import com.lorvelia.housekeeper.diary.ui.helper.LocaleDetailActionHelper;
import com.lorvelia.housekeeper.diary.ui.helper.PageLifecycleListener;
import com.lorvelia.housekeeper.diary.ui.helper.UrgeUpdateHelper;
import com.lorvelia.housekeeper.diary.ui.vm.TLocaleDetailViewModel;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskEntity;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;

import netcallback.ResponseCallback;

import app.diary.DiaryConverter;
import app.diary3.DiaryBookEditEvent;
import app.diary3.DiaryBookStateEvent;
import app.diary3.DiaryTextFormatter;
import diaryevent.DiaryTabRefreshEvent;
import diaryevent.DiaryUpdateEvent;
import app.diary2.ActivityStackManager;
import app.community.feed.FakeFeedHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import pagestatus2.PageStatusConfig;
import app.screenshot.ScreenShotShare;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import common.ToastUtils;
import app.util.toast.TsdkLogger;

/**
 * Registered with ARouter under the path below, so it is opened by route and its fields are
 * injected in onCreate. It subscribes to sticky book events and listens to FakeFeedHelper upload
 * tasks for as long as it lives.
 */
@TTianEyePageInfo(
   page_name = "日记本详情页",
   bizlevel = "日记|日记本详情页|",
   is_show = 0
)
@Route(
   path = "/locale/detail/act"
)
public class TLocaleDetailActivity extends TBaseUiActivity {
   /**
    * Tag string for upload logging; the feed listener writes the same literal directly.
    */
   private static final String TAG = "Upload>> TLocaleDetailActivity>";
   /**
    * Starts as the signed-in user's id, but a non-empty "owner" intent extra replaces it in
    * initData, so it names the book's owner rather than always the viewer.
    */
   private String mUid;
   /**
    * Kept as a string even when the intent carried an int; every locale match in this class
    * compares it with TextUtils.equals against diary JSON locale ids.
    */
   private String mLocaleId;
   private String mDiaryId;
   private View rootView;
   private TLocaleDetailViewModel mViewModel;
   /**
    * Last book detail delivered by the view model; null until the first load succeeds, and the
    * edit, praise and upload-success paths all do nothing while it is null.
    */
   private TLocaleDetail mDiaryBookDetail;
   private DiaryBookDetailHolder mBookDetailHelper;
   /**
    * Intent key read in initData; when true the detail holder is told to show its material dialog.
    */
   public static final String SHOULD_SHOW_MATERIAL_LIST = "should_show_material_list";
   private boolean showMaterialList = false;
   /**
    * Built once in initHelper; order matters because onData and lifecycle calls reach the helpers
    * in insertion order.
    */
   private List<PageLifecycleListener<TLocaleDetail>> diaryBookBaseHelperList;
   public LocaleDetailActionHelper mDiaryBookInteractionHelper;
   public DiaryBookTabHelper mDiaryBookTabHelper;
   private ActiveBannerHelper activeAnimatorHelper;
   public DiaryBookMenuHelper mMenuHelper;
   private UrgeUpdateHelper urgeUpdateHelper;
   private DiaryActivityDiarybookDetailBinding mBinding;
   /**
    * Request codes for activity results; onActivityResult checks the create and edit values
    * against requestCode, but compares the value 153 against resultCode.
    */
   public static final int LOCALE_CREATE_DIARY = 151;
   public static final int LOCALE_EDT_DIARY = 152;
   public static final int LOCALE_EDT_NAME = 153;
   /**
    * Detail and JSON of the most recent upload that the feed listener reported as finished;
    * onSuccess reads both and ignores the call unless both are set.
    */
   private TDiaryDetail tDiaryDetail;
   private TDiaryJson tDiaryJson;
   /**
    * Static, so it outlives this instance; initData fills it with the locale id of the book being
    * shown.
    */
   public static String sReportDiaryId;
   /**
    * Created lazily on the first onResume and reused, so each resume hands the same callback to
    * the formatter.
    */
   private DiaryTextFormatter.Callback cachCallback;
   /**
    * Receives upload task changes from FakeFeedHelper; added in loadData and removed in onDestroy.
    */
   private final FakeFeedHelper.FakeFeedListener callback = new FakeFeedHelper.FakeFeedListener() {
      @Override
      public void onTaskUpdated(int state, String localUniqueId, String reason) {
         TsdkLogger.infoTagged("Upload>> TLocaleDetailActivity>", "onFeedStatusChange : state: " + state + ",  uuid : " + localUniqueId + ", reason: " + reason);

         try {
            // The task is looked up by the local unique id; a missing task or a task without diary
            // JSON is ignored.
            UploadTaskEntity task = FakeFeedHelper.getInstance().getTaskByEntityId(localUniqueId);
            if (task == null) {
               return;
            }

            TDiaryJson jsonBean = task.diaryEntity;
            if (jsonBean == null) {
               return;
            }

            // State 1 rebuilds a display detail from the task's JSON and takes the success path;
            // state 2 takes the failure path; any other state is ignored.
            if (state == 1) {
               TDiaryDetail detailBean = new TDiaryDetail();
               detailBean.isTempDiary = true;
               detailBean.localUniqueId = localUniqueId;
               detailBean.setShareData(jsonBean.shareData);
               detailBean.setId(jsonBean.getDiaryId());
               // parseInt throws on a non-numeric locale or owner id; the outer catch swallows it,
               // so the whole update is dropped.
               detailBean.sceneId = Integer.parseInt(jsonBean.getLocaleid());
               detailBean.setCreateDate(jsonBean.createDate);
               detailBean.setContent(jsonBean.getContent());
               detailBean.setDiaryTitle(jsonBean.getDiaryTitle());
               detailBean.setOwnerId(Integer.parseInt(jsonBean.getUid()));
               detailBean.setIsZan(jsonBean.getIsZan());
               detailBean.setLists(jsonBean.getLists());
               List<TPic> imgs = jsonBean.getNetImage();
               if (ObjectUtil.isNotEmpty(imgs)) {
                  // Each network image is stamped with the book and diary ids so that later taps
                  // on a picture can resolve where it belongs.
                  Iterator picIterator = imgs.iterator();

                  while (picIterator.hasNext()) {
                     TPic t = (TPic)picIterator.next();
                     t.setLocaleId(jsonBean.getLocaleid());
                     t.setDiaryId(jsonBean.getDiaryId());
                  }
               }

               detailBean.setImgs(imgs);
               detailBean.hasChangeProgress = jsonBean.hasChangeProgress;
               // A video diary replaces the image list with one picture built from the cover, and
               // diaryType 1 marks the detail as video.
               if (jsonBean.diaryVideo != null) {
                  detailBean.videoId = jsonBean.diaryVideo.videoId;
                  TPic pic = new TPic();
                  DiaryVideo diaryVideo = jsonBean.diaryVideo;
                  pic.imageHeight = diaryVideo.coverHeight;
                  pic.imageWidth = diaryVideo.coverWidth;
                  pic.url = diaryVideo.coverPath;
                  List<TPic> tPics = new ArrayList();
                  tPics.add(pic);
                  detailBean.diaryType = 1;
                  detailBean.setImgs(tPics);
               }

               // An exact location wins only when latitude is non-zero; for example, an address at
               // latitude 0.0 with cityName set falls through to the city branch, and with neither
               // set no place is recorded.
               if (jsonBean.address != null && jsonBean.address.getLatitude() != 0.0D) {
                  detailBean.location = new Location();
                  detailBean.location.setLat(jsonBean.address.getLatitude());
                  detailBean.location.setLon(jsonBean.address.getLongitude());
                  detailBean.locationName = jsonBean.address.getTitle();
               } else if (!TextUtils.isEmpty(jsonBean.cityName)) {
                  detailBean.setCity(jsonBean.cityName);
                  detailBean.cityId = jsonBean.cityId;
               }

               if (jsonBean.communityTopic != null) {
                  detailBean.topicTitle = jsonBean.communityTopic.getTitle();
                  detailBean.wholeCode = jsonBean.communityTopic.getTweetCode();
                  detailBean.topicId = jsonBean.communityTopic.getId();
               }

               detailBean.setFirstStageId(jsonBean.getFirstStageId());
               detailBean.setFirstStageName(jsonBean.getFirstStageName());

               // The second stage id must parse as an int; on failure both second-stage fields
               // stay unset, yet the progress id and name below are still copied as plain values.
               try {
                  detailBean.setSecondStageId(Integer.parseInt(jsonBean.getProgressData().getTypeId()));
                  detailBean.setSecondStageName(jsonBean.getProgressData().getValue());
               } catch (Exception ignored) {
               }

               detailBean.setProgressId(jsonBean.getProgressData().getTypeId());
               detailBean.setProgressName(jsonBean.getProgressData().getValue());
               // Both fields are stored before onSuccess, which reads them rather than taking
               // parameters.
               TLocaleDetailActivity.this.tDiaryJson = jsonBean;
               TLocaleDetailActivity.this.tDiaryDetail = detailBean;
               TLocaleDetailActivity.this.onSuccess();
            } else {
               if (state != 2) {
                  return;
               }

               // The task's failure reason and code are copied onto the JSON so that they travel
               // with it into the failure cache and the posted item.
               jsonBean.uploadReason = task.uploadReason;
               jsonBean.uploadErrorCode = task.uploadErrorCode;
               TLocaleDetailActivity.this.onFailed(jsonBean, DiaryConverter.toDiaryDetail(jsonBean));
            }
         } catch (Exception e) {
            // Any exception in this handler is printed and swallowed, so one bad task never
            // reaches the upload manager's caller.
            e.printStackTrace();
         }

      }

      @Override
      public void onFeedAdded(TopicFeed feed, boolean isScrollToTop) {
         TsdkLogger.infoTagged("Upload>> TLocaleDetailActivity>", "onFeedAdd>>>>>bizId" + feed.bizId + ", moduleCode: " + feed.moduleCode + ", uploadStatus : " + feed.uploadStatus);
      }
   };

   /**
    * Handles the result returned with code 153: posts event type 5 for the returned diary id and
    * collapses the app bar.
    */
   private void handleLocationDairy(Intent data) {
      if (data == null) {
         return;
      }

      String diaryid = data.getStringExtra("diary_id");
      // An empty locale id becomes 0 here instead of being parsed, which avoids a
      // NumberFormatException on "".
      DiaryUpdateEvent event = new DiaryUpdateEvent(diaryid, TextUtils.isEmpty(this.mLocaleId) ? 0 : Integer.parseInt(this.mLocaleId), 5);
      EventBus.getDefault().post(event);
      if (this.mDiaryBookTabHelper != null) {
         this.mDiaryBookTabHelper.collapseAppBar();
      }

   }

   /**
    * Copies an edited book's fields from the edit event into the loaded detail; nothing happens
    * before the first detail load or when the book info is absent.
    */
   private void handleEditDiaryBook(TLive editBook) {
      if (this.mDiaryBookDetail != null) {
         BookInfoBean infoDetail = this.mDiaryBookDetail.getBookInfo();
         if (editBook != null && infoDetail != null) {
            infoDetail.setTitle(editBook.liveName);
            if (editBook.projectId != null) {
               // A null project id resets the project to 0, while a null city id, style or house
               // type leaves the earlier value in place.
               infoDetail.setProjectId(Integer.parseInt(editBook.projectId));
            } else {
               infoDetail.setProjectId(0);
            }

            infoDetail.setArea(editBook.area);
            infoDetail.setBudget(editBook.budget);
            infoDetail.setCityName(editBook.cityName);
            if (editBook.cityId != null) {
               infoDetail.setCityId(Integer.parseInt(editBook.cityId));
            }

            if (editBook.style1 != null) {
               infoDetail.setStyleId(Integer.parseInt(editBook.style1.getTypeId()));
               infoDetail.setStyleName(editBook.style1.getValue());
            }

            infoDetail.setCoverUrl(editBook.cover);
            infoDetail.setThumbnailUrl(editBook.cover);
            // The marked words are cleared on every edit.
            infoDetail.setMarkedWords("");
            if (editBook.homeType != null) {
               infoDetail.setHouseTypeName(editBook.homeType.getValue());
               infoDetail.setHouseType(Integer.parseInt(editBook.homeType.getTypeId()));
            }

            // Audit states 2 and 3 are put back to 0 after an edit; other states are kept.
            if (infoDetail.getAuditStatus() == 2 || infoDetail.getAuditStatus() == 3) {
               infoDetail.setAuditStatus(0);
            }

            if (editBook.company != null) {
               String companyId = editBook.company.getTypeId();
               // A company id that is empty or not above zero clears the company and redraws at
               // once; a positive id is looked up remotely first. For example, "0" clears it,
               // while "12" triggers the request.
               if (!TextUtils.isEmpty(companyId) && Integer.parseInt(companyId) > 0) {
                  CompanyInfo companyInfo = new CompanyInfo();
                  TDiaryApi.getCompanyPortions(this, companyId, new ResponseCallback<List<CompanyInfo>>() {
                     @Override
                     public void onSuccess(List<CompanyInfo> tCusBeans) {
                        // Only the first company returned is used; an empty or null result falls
                        // back to the id and name taken from the edit, the same as the error path.
                        if (tCusBeans != null && !tCusBeans.isEmpty() && tCusBeans.get(0) != null) {
                           TLocaleDetailActivity.this.mDiaryBookDetail.companyInfo = tCusBeans.get(0);
                        } else {
                           companyInfo.companyId = companyId;
                           companyInfo.shortName = editBook.company.getValue();
                           TLocaleDetailActivity.this.mDiaryBookDetail.companyInfo = companyInfo;
                        }

                        if (TLocaleDetailActivity.this.mBookDetailHelper != null) {
                           TLocaleDetailActivity.this.mBookDetailHelper.onData(TLocaleDetailActivity.this.mDiaryBookDetail);
                        }

                     }

                     @Override
                     public void onError(ApiError error) {
                        companyInfo.companyId = companyId;
                        companyInfo.shortName = editBook.company.getValue();
                        TLocaleDetailActivity.this.mDiaryBookDetail.companyInfo = companyInfo;
                        if (TLocaleDetailActivity.this.mBookDetailHelper != null) {
                           TLocaleDetailActivity.this.mBookDetailHelper.onData(TLocaleDetailActivity.this.mDiaryBookDetail);
                        }

                     }
                  });
               } else {
                  this.mDiaryBookDetail.companyInfo = null;
                  if (this.mBookDetailHelper != null) {
                     this.mBookDetailHelper.onData(this.mDiaryBookDetail);
                  }
               }
            }

         }
      }
   }

   /**
    * A create result and an edit result share onDiaryUpdate and differ only in the isEdit flag.
    */
   private void handleCreateDiaryResult(Intent data) {
      this.onDiaryUpdate(data, false);
   }

   private void handleEditDiaryResult(Intent data) {
      this.onDiaryUpdate(data, true);
   }

   /**
    * Turns a diary returned from the editor into a list item and posts it: event type 1 for a
    * create, 2 for an edit.
    */
   private void onDiaryUpdate(Intent data, boolean isEdit) {
      if (this.mDiaryBookTabHelper != null && this.mDiaryBookTabHelper.appBarLayout != null) {
         this.mDiaryBookTabHelper.appBarLayout.setExpanded(false);
      }

      // Both extras must be present and belong to this book, or nothing is posted; the app bar is
      // collapsed regardless.
      TDiaryDetail diaryDetail = (TDiaryDetail)data.getSerializableExtra("diarydetail");
      TDiaryJson diaryJson = (TDiaryJson)data.getSerializableExtra("diaryjson");
      if (diaryDetail != null && diaryJson != null) {
         if (!TextUtils.equals(diaryJson.getLocaleid(), this.mLocaleId)) {
            return;
         }

         UploadTaskEntity task = FakeFeedHelper.getInstance().getTaskByEntityId(diaryJson.taskId);
         // A create whose upload task exists, has diary JSON and reports status 1 is not posted
         // from here; edits are always posted.
         if (isEdit || task == null || task.diaryEntity == null || task.uploadStatus != 1) {
            diaryDetail.setCtime(diaryJson.getCreateTime());
            String diaryId = diaryDetail.getId();
            // A diary without a server id gets a temporary one
            if (TextUtils.isEmpty(diaryId)) {
               // The temporary id is a random non-negative int. It is only a placeholder.
               diaryId = String.valueOf((new Random()).nextInt(Integer.MAX_VALUE));
               diaryDetail.isTempDiary = true;
            }

            diaryDetail.setId(diaryId);
            diaryDetail.diaryId = diaryId;
            List<TPic> imgs;
            if (ObjectUtil.isNotEmpty(diaryDetail.getImgs())) {
               imgs = diaryDetail.getImgs();
               Iterator picIterator = imgs.iterator();

               while (picIterator.hasNext()) {
                  TPic netImage = (TPic)picIterator.next();
                  netImage.setLocaleId(this.mLocaleId);
                  netImage.setDiaryId(diaryDetail.getId());
               }
            }

            TLocaleDetailItem item = new TLocaleDetailItem();
            // Status 7 with "-2" and layout type 10 are the values every item from this method is
            // posted with.
            diaryDetail.setStatus(7, "-2");
            item.diaryDetail = diaryDetail;
            item.layoutType = 10;
            byte eventType = 1;
            if (isEdit) {
               eventType = 2;
            }

            EventBus.getDefault().post(new DiaryUpdateEvent(item, eventType));
         }
      }

   }

   /**
    * Handles result code 201 by posting event type 4 with the "diaryId" extra, a key spelled
    * differently from the "diary_id" used elsewhere.
    */
   private void handleDeleteDiary(Intent data) {
      if (data != null) {
         String diaryid = data.getStringExtra("diaryId");
         DiaryUpdateEvent event = new DiaryUpdateEvent(diaryid, 4);
         EventBus.getDefault().post(event);
      }

   }

   /**
    * The status bar is made transparent in onCreate, so the back view on status pages is pushed
    * down by the status bar height; the cast requires its parent to be a FrameLayout.
    */
   @Override
   public void beforeShowStatusView(int status) {
      View mIvBack = this.getBackView();
      if (mIvBack != null) {
         FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)mIvBack.getLayoutParams();
         layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
         mIvBack.setLayoutParams(layoutParams);
      }

   }

   @Override
   protected void onStop() {
      super.onStop();
   }

   /**
    * Unregisters from the bus and the upload listener, then lets each helper release its
    * resources; the helper list is null if the page closed before initHelper ran.
    */
   @Override
   protected void onDestroy() {
      super.onDestroy();
      EventBus.getDefault().unregister(this);
      FakeFeedHelper.getInstance().removeListener(this.callback);
      if (this.diaryBookBaseHelperList != null && this.diaryBookBaseHelperList.size() > 0) {
         Iterator helperIterator = this.diaryBookBaseHelperList.iterator();

         while(helperIterator.hasNext()) {
            PageLifecycleListener<TLocaleDetail> pageLifecycleListener = (PageLifecycleListener)helperIterator.next();
            pageLifecycleListener.onDestroy();
         }
      }

      // Removes this page from the shared activity stack that onCreate registered it with.
      ActivityStackManager.getInstance().popActivity(true);
      mDiaryId = null;
      ScreenShotShare.release();
   }

   /**
    * Runs from initView during onCreate, before ARouter injection and EventBus registration.
    */
   public void initData() {
      this.mUid = TUserManager.getInstance().getuid();
      Intent intent = this.getIntent();
      // The locale id may arrive as a string or an int; when the string is missing, the int is
      // read with default 0. For example, an int extra of 42 gives "42", and no extra at all gives
      // "0".
      this.mLocaleId = intent.getStringExtra("localeid");
      this.showMaterialList = intent.getBooleanExtra("should_show_material_list", false);
      if (TextUtils.isEmpty(this.mLocaleId)) {
         this.mLocaleId = intent.getIntExtra("localeid", 0) + "";
      }

      sReportDiaryId = this.mLocaleId;
      String owner = getIntent().getStringExtra("owner");
      if (!TextUtils.isEmpty(owner)) {
         this.mUid = owner;
      }

      this.mDiaryId = IntentExtras.getStringExtraOrInt(getIntent(), "diary_id");
      // Helpers must exist before the view model observer fires, and loadData must come last
      // because it starts the request.
      this.initHelper();
      this.initViewModel();
      this.loadData(false);
   }

   /**
    * Needs rootView and mBinding, which onCreate sets before initView runs.
    */
   private void initHelper() {
      this.mBookDetailHelper = new DiaryBookDetailHolder(this, this.rootView, this.mBinding);
      this.mDiaryBookInteractionHelper = new LocaleDetailActionHelper(this, this.rootView, this.mLocaleId, this.mUid);
      this.mDiaryBookTabHelper = new DiaryBookTabHelper(this, this.rootView, this.mDiaryId);
      this.activeAnimatorHelper = new ActiveBannerHelper(this, this.rootView);
      this.mMenuHelper = new DiaryBookMenuHelper(this, this.mBinding);
      // Hides the active banner while the menu is showing and shows it again when the menu closes.
      this.mMenuHelper.setMenuListener(new DiaryBookMenuHelper.MenuListener() {
         @Override
         public void onShow() {
            if (TLocaleDetailActivity.this.activeAnimatorHelper != null) {
               TLocaleDetailActivity.this.activeAnimatorHelper.updateVisibility(false);
            }

         }

         @Override
         public void onHide() {
            if (TLocaleDetailActivity.this.activeAnimatorHelper != null) {
               TLocaleDetailActivity.this.activeAnimatorHelper.updateVisibility(true);
            }

         }
      });
      this.urgeUpdateHelper = new UrgeUpdateHelper(this, this.rootView);
      this.diaryBookBaseHelperList = new ArrayList();
      this.diaryBookBaseHelperList.add(this.mBookDetailHelper);
      this.diaryBookBaseHelperList.add(this.mDiaryBookTabHelper);
      this.diaryBookBaseHelperList.add(this.mDiaryBookInteractionHelper);
      this.diaryBookBaseHelperList.add(this.mMenuHelper);
      this.diaryBookBaseHelperList.add(this.urgeUpdateHelper);
      this.diaryBookBaseHelperList.add(this.activeAnimatorHelper);
      this.mBookDetailHelper.setShowMaterialDialog(this.showMaterialList);
   }

   private void initViewModel() {
      this.mViewModel = ViewModelProviders.of(this).get(TLocaleDetailViewModel.class);
      // Loading view is hidden on every result. Code 1 with data feeds each helper, code 1 without
      // data shows the empty view, code 2 shows the network error; other codes only hide loading,
      // yet mDiaryBookDetail is still overwritten with the result's data.
      this.mViewModel.getLocaleDetailLiveData().observe(this, (tResult) -> {
         this.hideLoadView();
         if (tResult != null) {
            this.mDiaryBookDetail = tResult.data;
            switch(tResult.code) {
            case 1:
               if (this.mDiaryBookDetail == null) {
                  this.showEmptyView();
               } else if (this.diaryBookBaseHelperList != null && this.diaryBookBaseHelperList.size() > 0) {
                  Iterator helperIterator = this.diaryBookBaseHelperList.iterator();

                  while(helperIterator.hasNext()) {
                     PageLifecycleListener<TLocaleDetail> pageLifecycleListener = (PageLifecycleListener)helperIterator.next();
                     pageLifecycleListener.onData(this.mDiaryBookDetail);
                  }
               }
               break;
            case 2:
               this.showNetErrorView();
            }

         }
      });
      // A praise update changes only the count on the loaded detail and asks the interaction
      // helper to redraw the like state; it is ignored before the first load.
      this.mViewModel.getActionDataLiveData().observe(this, (tLocalePassAndDelData) -> {
         if (tLocalePassAndDelData != null) {
            if (this.mDiaryBookDetail != null) {
               this.mDiaryBookDetail.praiseSumNum = tLocalePassAndDelData.praiseNum;
               if (this.mDiaryBookInteractionHelper != null) {
                  this.mDiaryBookInteractionHelper.refreshLikeState();
               }
            }

         }
      });
   }

   /**
    * isAddRequest true skips the loading view; every current caller passes false. The feed
    * listener is added on each call, including retries.
    */
   private void loadData(boolean isAddRequest) {
      FakeFeedHelper.getInstance().addListener(this.callback);
      if (this.mViewModel != null) {
         if (!isAddRequest) {
            this.showLoadView();
         }

         this.mViewModel.reqLocaleDetail(this, this.mLocaleId);
      }

   }

   /**
    * A null data intent is ignored entirely. A result of -1 (RESULT_OK) is routed by request code;
    * codes 153, 200 and 201 are routed by result code alone, and 200 is treated as an edit.
    */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (data != null) {
         switch(resultCode) {
         case -1:
            if (requestCode == 152) {
               this.handleEditDiaryResult(data);
            } else if (requestCode == 151) {
               this.handleCreateDiaryResult(data);
            }
            break;
         case 153:
            this.handleLocationDairy(data);
            break;
         case 200:
            this.handleEditDiaryResult(data);
            break;
         case 201:
            this.handleDeleteDiary(data);
         }

      }
   }

   /**
    * Back goes through onNavigationClick, which only finishes, so the default back handling is
    * bypassed.
    */
   @Override
   public void onBackPressed() {
      this.onNavigationClick();
   }

   @Override
   protected void onPause() {
      super.onPause();
      if (this.diaryBookBaseHelperList != null && this.diaryBookBaseHelperList.size() > 0) {
         Iterator helperIterator = this.diaryBookBaseHelperList.iterator();

         while(helperIterator.hasNext()) {
            PageLifecycleListener pageLifecycleListener = (PageLifecycleListener)helperIterator.next();
            pageLifecycleListener.onPause();
         }
      }

   }

   @Override
   protected void onResume() {
      super.onResume();
      if (this.diaryBookBaseHelperList != null && this.diaryBookBaseHelperList.size() > 0) {
         Iterator helperIterator = this.diaryBookBaseHelperList.iterator();

         while(helperIterator.hasNext()) {
            PageLifecycleListener pageLifecycleListener = (PageLifecycleListener)helperIterator.next();
            pageLifecycleListener.onResume();
         }
      }

      // Any intent the formatter hands back for this locale id is replayed as a successful edit
      // result, request 152 with RESULT_OK.
      if (this.cachCallback == null) {
         this.cachCallback = new DiaryTextFormatter.Callback() {
            @Override
            public void onIntent(Intent data) {
               if (data != null) {
                  TLocaleDetailActivity.this.onActivityResult(152, -1, data);
               }

            }
         };
      }

      DiaryTextFormatter.getInstance().dispatchIntentDelayed(this.mLocaleId, this.cachCallback);
   }

   /**
    * An edit left sticky before this page was made is dropped in onCreate; one posted while it is
    * open stays sticky for the book list. needFinish closes the page after the edit is applied.
    */
   @Subscribe(
      sticky = true,
      threadMode = ThreadMode.MAIN
   )
   public void onEditOrCreateEvent(DiaryBookEditEvent event) {
      // The book edit is applied before the finish check, so an event with needFinish still
      // updates the detail first.
      if (event != null) {
         TLive editBook = event.liveInfo;
         if (editBook != null) {
            this.handleEditDiaryBook(editBook);
         }

         if (event.needFinish) {
            this.finish();
         }

      }
   }

   /**
    * Shows a failed upload in the list: the JSON is cached by its create time, and the tag time is
    * set only on the first failure for that key, so a repeat failure does not overwrite the cached
    * entry.
    */
   public void onFailed(final TDiaryJson jsonBean, final TDiaryDetail detailBean) {
      if (TextUtils.equals(this.mLocaleId, jsonBean.getLocaleid())) {
         DiaryJsonCache cache = DiaryJsonCache.getInstance();
         if (cache.getJsonCache() != null && !cache.getJsonCache().containsKey(jsonBean.getCreateTime())) {
            detailBean.setTagTime(jsonBean.getCreateTime());
            cache.getJsonCache().put(jsonBean.getCreateTime(), jsonBean);
         }

         // parseInt is safe here only while the locale id matched the numeric id of this book; the
         // item is posted as event type 3, the same type onSuccess uses.
         detailBean.sceneId = Integer.parseInt(jsonBean.getLocaleid());
         TLocaleDetailItem item = new TLocaleDetailItem();
         item.diaryDetail = detailBean;
         item.layoutType = 10;
         EventBus.getDefault().post(new DiaryUpdateEvent(item, 3));
      }
   }

   /**
    * Posts a finished upload as event type 3 with status 8 and "1"; it is skipped when the page is
    * closing, the book has not loaded, or the diary belongs to another book.
    */
   public void onSuccess() {
      if (!this.isFinishing() && !this.isDestroyed() && this.mDiaryBookDetail != null && this.tDiaryJson != null && this.tDiaryDetail != null) {
         if (!TextUtils.equals(this.tDiaryJson.getLocaleid(), this.mLocaleId)) {
            return;
         }

         TLocaleDetailItem item = new TLocaleDetailItem();
         this.tDiaryDetail.setStatus(8, "1");
         this.tDiaryDetail.setCtime(this.tDiaryJson.getCreateTime());
         item.diaryDetail = this.tDiaryDetail;
         item.layoutType = 10;
         EventBus.getDefault().post(new DiaryUpdateEvent(item, 3));
         int score = this.tDiaryDetail.score;
         // A positive score from the upload shows a score toast; zero or negative shows nothing.
         if (score > 0) {
            app.toast.ToastUtils.showScoreMessage(score, "创建日记成功");
         }

      }
   }

   /**
    * Sticky state events stay sticky when they report success and are removed otherwise, so a
    * failed state is delivered only once.
    */
   @Subscribe(
      sticky = true,
      threadMode = ThreadMode.MAIN
   )
   public void onEvent(DiaryBookStateEvent event) {
      if (event != null) {
         if (event.getCode() == 1) {
            (new Handler()).postDelayed(new Runnable() {
               @Override
               public void run() {
               }
            }, 1000L);
         }

         if (event.isSuccess()) {
            return;
         }

         EventBus.getDefault().removeStickyEvent(event);
      }
   }

   /**
    * Any tab refresh with an index of zero or above collapses the app bar.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onEvent(DiaryTabRefreshEvent event) {
      if (event != null && event.index >= 0 && this.mDiaryBookTabHelper != null) {
         this.mDiaryBookTabHelper.collapseAppBar();
      }

   }

   /**
    * The layout is set and initView runs before ARouter injection, so initData reads the intent
    * directly rather than through injected fields.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityStackManager.getInstance().onActivityChanged(this, true);
      StatusBarUtils.setTransparent(this);
      this.mBinding = DiaryActivityDiarybookDetailBinding.inflate(this.getLayoutInflater());
      this.rootView = this.mBinding.getRoot();
      this.setContentView(this.rootView);
      this.initView();
      ARouter.getInstance().inject(this);
      // A sticky book edit is cleared before registering so that one left from an earlier page is
      // not applied to this one.
      EventBus.getDefault().removeStickyEvent(DiaryBookEditEvent.class);
      EventBus.getDefault().register(this);
   }

   /**
    * The status pages show a back view, which is why beforeShowStatusView moves it below the
    * status bar.
    */
   @Override
   public PageStatusConfig onCreatePageStatusConfig() {
      PageStatusConfig sc = new PageStatusConfig();
      sc.setShowBackView(true);
      return sc;
   }

   @Override
   public void onNavigationClick() {
      this.finish();
   }

   /**
    * Retry reloads with the loading view and reports the click as handled.
    */
   @Override
   public boolean onRetryStatusClick(int status) {
      this.loadData(false);
      return true;
   }

   /**
    * Pads the navigation bar by the status bar height to match the transparent status bar, then
    * starts all data setup.
    */
   public void initView() {
      View view = this.findViewById(R.id.diary_navibar);
      view.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
      this.initData();
   }
}
