/*
 * Shows a diary's pictures in a list with sticky group headers, one group per TLocalePic. onCreate
 * reads optional extras, then initView sets up the list and schedules a measurement of the visible
 * root area. After that, initData either copies PicRegistry.localePics or fetches by the
 * "localeid" extra, and finishes the activity when that extra is absent. While started, it takes
 * ItemRange events of type 6 from EventBus, scrolls the matching item into view and passes that
 * item's animation info back through the event's listener.
 */
package com.lorvelia.housekeeper.diary.ui.locale;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lorvelia.api.entity.locale.TLocale;
import com.lorvelia.api.entity.locale.TLocalePic;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.api.DiaryDetailApi;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.obtenor.tmui.common.util.ToastUtil;
import com.lorvelia.housekeeper.diary.helper.FilterFactory;
import com.lorvelia.housekeeper.diary.ui.adapter.TLocalePicAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;
import app.toolkit.ScreenUtils;
import cache.PicRegistry;
import layout.ItemRange;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Album of diary pictures grouped under sticky headers. It takes its data from
 * PicRegistry.localePics when that cache has entries, and otherwise loads it by the
 * "localeid" extra.
 */
public class TLocaleAlbumActivity extends TBaseUiActivity {


    private List<TLocalePic> localePics;
    private TLocalePicAdapter localePicAdapter;
    private StickyListHeadersListView listHeadersListView;
    /**
     * Starts true and is cleared when the window loses focus; nothing in this class sets it back
     * to true.
     */
    public boolean canNotify = true;
    /**
     * Read from the "isnew" extra (default false) in initView, which runs before initData, so each
     * adapter built here receives the read value.
     */
    public boolean isNew;

    // Records the visible area of the root view once the layout has settled
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Runs 300 ms after initView; until then rect stays null.
            View rootview = findView(R.id.rootview);

            rect = new Rect();
            rootview.getGlobalVisibleRect(rect);


            return false;
        }
    });
    public Rect rect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diary_activity_localpic, true);
        // Without this extra, converImg stays null.
        if (getIntent().hasExtra("converurl")){
            converImg=getIntent().getStringExtra("converurl");
        }
        // The band from 0 to the screen height decides in onEvent whether an item must scroll up
        // or down.
        screenBottom = ScreenUtils.getScreenHeight();
        screenTop = 0;
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages stops the delayed measurement from touching views of a
        // destroyed activity.
        if (handler!=null)
            handler.removeCallbacksAndMessages(null);
    }
    public void initData() {
        if (getIntent().hasExtra("localeid")) {
            localePics = new ArrayList<>();
            int count = 0;
            // Cache path: copies the cached groups and sums their picture counts for the title,
            // e.g. groups of 3 and 5 give 8. Unlike loaddata, it does not stamp locale or progress
            // ids onto the pictures.
            if (PicRegistry.localePics.size() > 0) {
                localePics.addAll(PicRegistry.localePics);
                for (TLocalePic localePic : localePics) {
                    count += localePic.getPicList().size();
                }
                localePicAdapter = new TLocalePicAdapter(TLocaleAlbumActivity.this, localePics, isNew);
                listHeadersListView.setAdapter(localePicAdapter);
                listHeadersListView.setOnScrollListener(localePicAdapter);
                getBaseActionBar().setTitle("日记图集" + "（" + count + "张）");

            } else {
                // The loading view is hidden again in either callback of loaddata.
                showLoadView();
                loaddata(getIntent().getStringExtra("localeid"));
            }
        } else {
            // Without a locale id there is nothing to show, so a toast is shown and the activity
            // closes.
            ToastUtil.show("请传入id");
            finish();
        }

    }

    private int screenBottom;
    private int screenTop;
    public int end;
    public String converImg;
    public TLocale tLocale;
    public void initView() {
        listHeadersListView = (StickyListHeadersListView) findView(R.id.listview);
        listHeadersListView.setSelector(new ColorDrawable(getResources().getColor(R.color.transparent)));
        // Null when the intent carries no "locale" extra.
        tLocale = (TLocale) getIntent().getSerializableExtra("locale");

        listHeadersListView.setAreHeadersSticky(true);

        // The 300 ms delay gives the layout time to settle before the root view is measured.
        handler.sendEmptyMessageDelayed(1, 300);
        isNew = getIntent().getBooleanExtra("isnew", false);
    }

    /**
     * Appends the fetched groups to localePics, which initData creates first, and tags each
     * picture with the locale id and its group's id. An adapter is built only when the list is
     * non-empty, so an empty result shows neither an adapter nor an error view, and the title is
     * not updated on this path.
     */
    public void loaddata(final String localeid) {
        ResponseCallback<List<TLocalePic>> apiCallback = new ResponseCallback<List<TLocalePic>>() {
            @Override
            public void onError(ApiError error) {
                hideLoadView();
                showNetErrorView();
            }

            @Override
            public void onSuccess(List<TLocalePic> object) {
                localePics.addAll(object);
                hideLoadView();

                if (localePics.size() > 0) {

                    for (TLocalePic po : localePics) {
                        List<TPic> picList = po.getPicList();
                        for (TPic poPice : picList) {
                            poPice.setLocaleId(localeid);
                            poPice.setProgressId(po.getId());
                        }
                    }

                    localePicAdapter = new TLocalePicAdapter(TLocaleAlbumActivity.this, localePics, isNew);
                    listHeadersListView.setAdapter(localePicAdapter);
                    listHeadersListView.setOnScrollListener(localePicAdapter);
                }


            }
        };
        new DiaryDetailApi().load(TLocaleAlbumActivity.this, localeid, apiCallback);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The activity is registered only between onStart and onStop, so picture scroll events posted
        // while it is stopped are not delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onReloadViewClick() {
        super.onReloadViewClick();
        // A retry uses the same extra and appends its results to the existing localePics.
        loaddata(getIntent().getStringExtra("localeid"));
    }

    @Subscribe
    public void onEvent(ItemRange event) {
        if (event.getType() != 6)
            return;
        int scrollposition = event.getPosition();

        // The adapter's viewMap supplies the view for this position; with no view recorded, the
        // event is dropped.
        View item = localePicAdapter.viewMap.get(scrollposition);
        if (item == null)
            return;
        // Scroll the item fully into view before computing its animation info
        int[] location = AppUtils.getViewScreenRect(item);
        // With a screen height of 1920, an item at y 1800 that is 300 tall ends at 2100, so the
        // list scrolls down by 300.
        if (location[1] + item.getHeight() > screenBottom)
            listHeadersListView.smoothScrollBy(item.getHeight(), 0);
        else if (screenTop > location[1]) {
            listHeadersListView.smoothScrollBy(-item.getHeight(), 0);
        }
        localePicAdapter.notifyDataSetChanged();
        // When FilterFactory returns null, the event's listener is not called.
        TTorreNorInfo torreNorInfo = FilterFactory.getTorreNorInfo(item, localePicAdapter.animInfoMap.get(scrollposition));
        if (torreNorInfo == null)
            return;
        event.getListener().onAnimInfoChanged(torreNorInfo);


    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus clears canNotify; gaining focus leaves it unchanged.
        if (!hasFocus){
            canNotify = false;
        }
        // Exceptions from the superclass call are printed and not rethrown, so a focus change does
        // not end the activity.
        try {
            super.onWindowFocusChanged(hasFocus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
