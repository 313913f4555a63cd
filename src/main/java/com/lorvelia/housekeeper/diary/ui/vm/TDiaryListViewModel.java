/*
 * Turns a diary book's staged diary response into one flat list of typed rows for display, then
 * appends recommended books to that same list. reqDiaryList fetches the wrapper and hands it to
 * wrapperResult. wrapperResult emits a stage header row (layoutType 4) followed by that stage's
 * diary rows (layoutType 9), may add a continuation header and urge row, and posts the list on
 * mDiaryWithStageLiveData. It then calls reqGuessYouLikeDiary, which extends the same list object
 * and posts it on mDiaryListWithGuessLikeLiveData. The latest wrapper and its flattened diaries
 * are kept as state for the getters.
 */
package com.lorvelia.housekeeper.diary.ui.vm;

import app.util.toast.TsdkLogger;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.entity.TDiaryDetailWrapper;
import com.lorvelia.housekeeper.base.entity.TDiaryMenu;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.entity.TDiaryBookDetailForList;
import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import netcallback.ResponseCallback;
import app.fenmenix.Result2;

public class TDiaryListViewModel extends AndroidViewModel {

    public static final String TAG = "TDiaryListViewModel>>>>>";

    public TDiaryListViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Result2<List<TLocaleDetailItem>>> getDiaryListWithGuessLikeLiveData() {
        return mDiaryListWithGuessLikeLiveData;
    }

    public MutableLiveData<Result2<List<TLocaleDetailItem>>> getDiaryWithStageListLiveData() {
        return mDiaryWithStageLiveData;
    }

    private final MutableLiveData<Result2<List<TLocaleDetailItem>>> mDiaryWithStageLiveData = new MutableLiveData<>();

    private final MutableLiveData<Result2<List<TLocaleDetailItem>>> mDiaryListWithGuessLikeLiveData = new MutableLiveData<>();

    private List<TDiaryMenu> currentMenuList = new ArrayList<>();

    private List<TDiaryDetail> currentDiaryList = new ArrayList<>();

    private TDiaryDetailWrapper mDiaryDetailWrapper = new TDiaryDetailWrapper();


    //请求日记数据
    public void reqDiaryList(Context context, TLocaleDetail data, final boolean isRefresh) {
        if (data == null) return;
        // data.getId() must be a decimal integer string, or parseInt throws NumberFormatException
        // before any request is sent.
        int diaryBookId = Integer.parseInt(data.getId());
        TDiaryApi.getDiaryList(context, diaryBookId, new ResponseCallback<TDiaryDetailWrapper>() {
            @Override
            public void onSuccess(TDiaryDetailWrapper resultData) {
                // A null body updates neither LiveData, so observers receive nothing for this
                // request.
                if (resultData == null) return;
                wrapperResult(context, resultData, data, isRefresh);
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.debug(TAG + "reqDiaryList error: " + error.getMessage());
                // Only the stage list reports failure; no recommendation request follows, so the
                // second LiveData is not updated.
                mDiaryWithStageLiveData.setValue(Result2.error(null, null));
            }
        });
    }

    //请求猜你喜欢数据
    public void reqGuessYouLikeDiary(Context context, TLocaleDetail data,final List<TLocaleDetailItem> items, boolean isRefresh) {
        // Recommendations are only appended on non-refresh loads. data and its book info must be
        // non-null here, since both are dereferenced while building the request.
        if (isRefresh) return;
        TDiaryApi.getGuessLikeDiaryBooks(context, String.valueOf(data.getBookInfo().getStyleId()), data.getCompanyId(), data.getCityId(), data.getBookInfo().getId(), new ResponseCallback<List<TDiaryBookDetailForList>>() {
            @Override
            public void onSuccess(List<TDiaryBookDetailForList> resultData) {
                // items is the list already posted as the stage result, so rows added here also
                // change that posted list object.
                if (resultData != null && resultData.size() != 0) {
                    TLocaleDetailItem guessTitle = new TLocaleDetailItem();
                    guessTitle.styleTitleName = "猜你喜欢";
                    guessTitle.layoutType = 2;
                    items.add(guessTitle);
                    for (TDiaryBookDetailForList data : resultData) {
                        TLocaleDetailItem guessYouLike = new TLocaleDetailItem();
                        guessYouLike.layoutType = 1;
                        guessYouLike.setRecommendDiaryBook(data);
                        items.add(guessYouLike);
                    }
                    mDiaryListWithGuessLikeLiveData.setValue(Result2.success(items));

                } else {
                    // With no recommendations, the unchanged list is still delivered as the error
                    // result's data, so observers can still render the diaries.
                    mDiaryListWithGuessLikeLiveData.setValue(Result2.error(null, items));
                }
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.debug(TAG + "reqGuessYouLikeDiary error: " + error.getMessage());
                mDiaryListWithGuessLikeLiveData.setValue(Result2.error(null, items));
            }
        });

    }

    //浏览深度接口入库
    public void reqDiaryViewReport(Context context, int resId, long recordId, int stayDuration, int loadRatio, int scrollRatio) {
        // The report is fire-and-forget: both outcomes are only logged and no LiveData changes.
        TDiaryApi.reportDiaryView(context, resId, recordId, stayDuration, loadRatio, scrollRatio, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String resultData) {
                TsdkLogger.debug(TAG + ">>>>>浏览深度上报成功辣");
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.debug(TAG + ">>>>>浏览深度上报失败");
            }
        });
    }


    public void wrapperResult(Context context, TDiaryDetailWrapper resultData, TLocaleDetail data, boolean isRefresh) {
        if (data == null || resultData == null) {
            return;
        }

        int diaryBookId = Integer.parseInt(data.getId());

        // This is stored before the rows are built, because the beContinued checks below read it
        // through this field.
        mDiaryDetailWrapper = resultData;

        List<TDiaryDetail> stageList = resultData.getDiaryStageList();

        List<TDiaryMenu> menuList = new ArrayList<>();

        List<TDiaryDetail> diaryList = new ArrayList<>();

        // When the stages are empty, the menu and diary state are reset to empty lists and
        // success(null) is posted. No continuation rows or recommendations are produced.
        if (ObjectUtil.isEmpty2(stageList)) {
            updateMenuAndDiary(data, resultData, menuList, diaryList);
            mDiaryWithStageLiveData.setValue(Result2.success(null));
            return;
        }

        List<TLocaleDetailItem> resultList = new ArrayList<>();


        int stageSize = stageList.size();

        // This walks back to the last stage that has diaries, so the end-of-list flags land on
        // real rows. Example: diary counts [2,0,1,0] give 3, then 2, and it stops at 2. It never
        // goes below 0.
        int lastStageIndex = stageSize - 1;
        while (lastStageIndex > 0 && ObjectUtil.isEmpty2(stageList.get(lastStageIndex).diaryInfoList)) {
            lastStageIndex--;
        }

        for (int i = 0; i < stageSize; i++) {
            TDiaryDetail diaryDetail = stageList.get(i);

            List<TDiaryDetail> diaryDetailList = diaryDetail.diaryInfoList;
            // Stages without diaries yield no rows and contribute nothing to diaryList.
            if (ObjectUtil.isEmpty2(diaryDetailList)) continue;

            //该阶段日记数目
            int diarySize = diaryDetailList.size();

            TLocaleDetailItem stageItem = new TLocaleDetailItem();

            // The stage header takes its first-stage id from the stage's first diary, which
            // mutates the response object.
            diaryDetail.setFirstStageId(diaryDetailList.get(0).getFirstStageId());

            // 将阶段数据添加进data
            stageItem.diaryDetail = diaryDetail;
            stageItem.layoutType = 4;
            // The flag tests the raw index, so if stage 0 is skipped as empty, no header is marked
            // first.
            stageItem.isFirstStage = i == 0;
            // End-of-list flags are only set when the list is complete, meaning a refresh or a
            // book that is not marked to be continued.
            stageItem.isLastStageWithOneDiary = (isRefresh || !mDiaryDetailWrapper.beContinued) && i == lastStageIndex && diarySize == 1;

            resultList.add(stageItem);

            for (int j = 0; j < diarySize; j++) {
                TDiaryDetail itemDiaryDetail = diaryDetailList.get(j);

                //添加日记数据
                TLocaleDetailItem detailItem = new TLocaleDetailItem();
                // 将日记数据添加进data
                detailItem.diaryDetail = itemDiaryDetail;
                detailItem.layoutType = 9;
                detailItem.isFirstDiaryInStage = j == 0;

                // When continuation rows may follow (non-refresh and beContinued), no diary row is
                // marked last.
                if (isRefresh || !mDiaryDetailWrapper.beContinued) {
                    detailItem.isLastDiaryInList = i == lastStageIndex && j == (diarySize - 1);
                    // Example with counts [2,0,1] and complete: stage 2's single diary has i ==
                    // lastStageIndex, j == 0 == diarySize-1, so both flags are true, and its
                    // header has isLastStageWithOneDiary true.
                    detailItem.isTheOnlyDiaryInList = detailItem.isLastDiaryInList && diarySize == 1;
                }

                resultList.add(detailItem);
            }

            // diaryList ends up holding every diary in stage order; getDiaryList exposes it.
            diaryList.addAll(diaryDetailList);
        }

        updateMenuAndDiary(data, resultData, menuList, diaryList);

        // This runs before posting, so observers see the continuation rows in the same update.
        addUrgeUpdateData(resultList, diaryBookId, isRefresh, resultData);

        mDiaryWithStageLiveData.setValue(Result2.success(resultList));

        // The same list is passed, so the recommendation rows follow any continuation rows.
        reqGuessYouLikeDiary(context, data, resultList, isRefresh);
    }

    private void updateMenuAndDiary(TLocaleDetail data, TDiaryDetailWrapper resultData, List<TDiaryMenu> menuList, List<TDiaryDetail> diaryList) {
        if (data != null && resultData != null) {
            // 更新目录
            currentMenuList = menuList;
            currentDiaryList = diaryList;

        }
    }

    /**
     * For a non-refresh load of a continued book, this appends a "未完待续..." header (layoutType 4,
     * flagged as the last stage) and an urge row (layoutType 5) carrying the book id and urge
     * text.
     */
    private void addUrgeUpdateData(List<TLocaleDetailItem> resultList, int diaryBook, boolean isRefresh, TDiaryDetailWrapper resultData) {
        if (isRefresh) return;

        // resultList can be empty when every stage lacked diaries. In that case no continuation
        // rows are added.
        if (resultData.beContinued && !ObjectUtil.isEmpty2(resultList)) {

            //添加 未完待续
            TLocaleDetailItem expectedTitle = new TLocaleDetailItem();
            expectedTitle.stageTitleName = "未完待续...";
            expectedTitle.layoutType = 4;
            expectedTitle.isLastStageWithOneDiary = true;
            resultList.add(expectedTitle);

            //添加 催更控件
            TLocaleDetailItem expectedView = new TLocaleDetailItem();
            expectedView.diaryBookId = diaryBook;
            expectedView.urgeText = resultData.urgeText;
            expectedView.layoutType = 5;
            resultList.add(expectedView);
        }
    }

    public List<TDiaryMenu> getCurrentMenuList() {
        return currentMenuList;
    }

    public List<TDiaryDetail> getDiaryList() {
        return currentDiaryList;
    }

    public TDiaryDetailWrapper getDiaryDetailWrapper() {
        return mDiaryDetailWrapper;
    }
}
