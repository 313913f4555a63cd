/*
 * Shows a locale's pictures as a list grouped under sticky headers. Pictures come from the static
 * AlbumCache list when it is non-empty, and otherwise from a LiveApi request keyed by the
 * "localeid" intent extra. Both paths build a LocalePicAdapter over the same localePics list.
 * While started, the activity subscribes to TPicEvent: for type 6 it scrolls the matching item
 * toward the screen and returns animation info to the event's listener. A delayed handler message
 * records the root view's visible rectangle once layout has run.
 */
package com.lorvelia.steward.ui.locale;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.android.volley.VolleyError;
import com.lorvelia.api.LiveApi;
import com.lorvelia.api.entity.locale.TLocale;
import com.lorvelia.api.entity.locale.TLocalePic;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.steward.adapter.LocalePicAdapter;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import com.lorvelia.steward.ui.pic.event.TPicEvent;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class TLocaleAlbumActivity extends BaseActivity2 {
    private StickyListHeadersListView listHeadersListView;
    private List<TLocalePic> localePics;
    private LocalePicAdapter localePicAdapter;
    /**
     * Vertical bounds that onEvent compares an item's on-screen position against: 0 and the screen
     * height.
     */
    private int screenTop;
    private int screenBottom;
    public TLocale tLocale;
    public boolean isNew;
    public String converImg;
    /**
     * Cleared when the window loses focus; nothing shown here sets it back to true.
     */
    public boolean canNotify = true;
    public int end;
    public boolean hasFocus;
    public Rect rect;

    // Records the visible area of the root view once the layout has settled.
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The rect is filled from whatever part of the root view is visible when the message
            // arrives, 300 ms after initView posts it.
            View rootview = findView(R.id.rootview);
            rect = new Rect();
            rootview.getGlobalVisibleRect(rect);
        }
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_localpic);
        if (getIntent().hasExtra("converurl")) {
            converImg = getIntent().getStringExtra("converurl");
        }
        screenBottom = (Integer) DisplayUtils.getScreenSizeMap(this).get("h");
        screenTop = 0;
        // initView must run first, because initData installs the adapter on listHeadersListView
        // and passes it isNew, both of which are set in initView.
        initView();
        initData();

    }

    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_5_10010");
    }

    @Override
    public void initData() {
        if (!getIntent().hasExtra("localeid")) {
            ToastUtils.show(context, "请传入id");
            finish();
            return;

        }
        // The list is created before any load starts, because the network callback appends to it
        // rather than replacing it.
        localePics = new ArrayList<TLocalePic>();
        if (com.lorvelia.steward.data.AlbumCache.localePics.size() > 0) {
            localePics.addAll(com.lorvelia.steward.data.AlbumCache.localePics);
            // Counts pictures across all groups for the title; for example, groups holding 3 and 4
            // pictures give 7. Unlike the network path, cached pictures are not stamped with
            // locale or progress ids here.
            int allSize = 0;
            for (TLocalePic l : localePics) {
                allSize = allSize + l.getPicList().size();
            }
            localePicAdapter = new LocalePicAdapter(this, localePics, imageLoader, isNew);
            listHeadersListView.setAdapter(localePicAdapter);
            listHeadersListView.setOnScrollListener(localePicAdapter);
            setTitle("日记图集（" + allSize + "张）");

        } else {
            showLoadView();
            loaddata(getIntent().getStringExtra("localeid"));
        }

    }

    @Override
    public void initView() {
        listHeadersListView = (StickyListHeadersListView) findView(R.id.listview);
        listHeadersListView.setSelector(new ColorDrawable(getResources().getColor(R.color.transparent)));
        tLocale = (TLocale) getIntent().getSerializableExtra("locale");
        listHeadersListView.setAreHeadersSticky(true);
        // The what value 1 is never read by the handler; the delay only lets the layout settle
        // before the rect is measured.
        handler.sendEmptyMessageDelayed(1, 300);
        isNew = getIntent().getBooleanExtra("isnew", false);
    }

    public void loaddata(String localeId) {
        ResponseCallback call = new ResponseCallback() {
            @Override
            public void onResponse(Object response) {
                handleResult((TDataResult) response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {

                // The net error view leads to onReload, which repeats the same request.
                hideLoadView();
                showNetErrorView();

            }

            @Override
            public void onCacheResponse(TDataResult response) {

            }

            public void handleResult(TDataResult<List<TLocalePic>> response) {
                localePics.addAll(response.getData());
                // When context is null, the data is still appended but no view work is done.
                if (context != null) {
                    hideLoadView();
                    // An empty result hides the loader but leaves the list without an adapter.
                    // Neither branch of this path sets a title.
                    if (localePics.size() > 0) {

                        // Tags each picture with the requested locale id and the id of the group
                        // that holds it.
                        for (TLocalePic tLocalePic : localePics) {
                            for (TPic pic : tLocalePic.getPicList()) {
                                pic.setLocaleId(localeId);
                                pic.setProgressId(tLocalePic.getId());
                            }
                        }

                        localePicAdapter = new LocalePicAdapter(TLocaleAlbumActivity.this, localePics, imageLoader, isNew);
                        listHeadersListView.setAdapter(localePicAdapter);
                        listHeadersListView.setOnScrollListener(localePicAdapter);
                    }

                }
            }
        };

        new LiveApi().getLocalePics(localeId, call);

    }

    @Override
    protected void onReload() {
        super.onReload();
        // Reload reads the same "localeid" extra as the first load.
        loaddata(getIntent().getStringExtra("localeid"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop keep events from arriving while the
        // activity is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onEvent(TPicEvent event) {
        // Only type 6 is handled. The adapter must already exist, and index p must be valid in
        // both itemViews and itemPics.
        if (event.getType() == 6) {
            int p = event.getIndex();
            View con = localePicAdapter.itemViews.get(p);
            // Index 1 is the view's on-screen Y. For example, with screenBottom 1920, an item at Y
            // 1800 and 300 tall reaches 2100, so the first branch runs.
            int localY = AppUtils.getViewScreenRect(con)[1];
            // Scroll the list so that the picture's item is fully on screen.
            if ((localY + con.getHeight()) > screenBottom) {
                listHeadersListView.a(con.getHeight(), 0);
            } else if (screenTop > localY) {
                listHeadersListView.a(-con.getHeight(), 0);
            }
            localePicAdapter.notifyDataSetChanged();
            // Animation info is built from the item view and the picture at the same index; when
            // it is null, the listener is not called.
            TTorreNorInfo info = TorreNorUtils.createAnimInfo(con, localePicAdapter.itemPics.get(p));
            if (info != null) {
                event.getOnPicScrollListener().onPicScroll(info);

            }

        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            canNotify = false;
        }
        // Any exception thrown by the superclass is swallowed, so a focus change never ends the
        // activity.
        try {
            super.onWindowFocusChanged(hasFocus);
        } catch (Exception e) {
            // ignored
        }

    }

}
