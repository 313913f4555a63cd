/*
 * Shows a project's foreman diaries as a vertical list with sticky stage headers, plus a side
 * drawer that filters by progress stage. onCreate builds the views, reads the project id, then
 * asks ProjectApi for the diaries. On success they are appended to one list shared by the list and
 * header adapters, and setData wires up headers, drawer and saved position. Scrolling keeps the
 * drawer's selected stage in step with the top diary, onPause saves that diary's id in
 * PreferenceStore, and the next load scrolls back to it.
 */
package com.lorvelia.steward.ui.projectmanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.ProjectApi;
import com.lorvelia.api.entity.project.TBasePic;
import com.lorvelia.api.entity.project.TForeManDiary;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import sharebase.ShareInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.adapter.ForeManDiaryAdapter;
import com.lorvelia.housekeeper.base.ui.locale.LocaleDetailNaviFragment;
import com.lorvelia.steward.ui.pic.event.TPicEventHelper;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import app.toolkit.PreferenceStore;
import common.ToastUtils;
import com.lorvelia.housekeeper.base.util.ShareDialog;
import com.lorvelia.housekeeper.newhome.project.adapter.TForeManDiaryListviewHeaderAdapter;

import layout.ItemRange;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 文件描述：工长日记的详情list
 */

public class TForeManDiaryActivity extends BaseActivity {

    //图片大图的偏移量
    public int screenBottom;
    //    存放图片的集合
    public List<TBasePic> tpics;
    /**
     * Passed with tpics to TPicEventHelper on each ItemRange event.
     */
    public ImageView[] scaleImageView;
    public RecyclerView recyclerView;

    private ForeManDiaryAdapter adapter;
    private ShareDialog shareDialogUtil;

    public TForeManDiaryListviewHeaderAdapter headerAdapter;
    /**
     * Built in setData from adapter and headerAdapter; it draws the stage header pinned over its
     * diaries while they scroll.
     */
    StickyHeadersItemDecoration stickyHeadersItemDecoration;
    private DrawerLayout drawerLayout;

    /**
     * Marker shown for two seconds after a saved reading position is restored, hidden otherwise.
     */
    private View recordLastPositionView;
    private String projectid;

    /**
     * The list and header adapters hold this same instance, so it is filled in place with addAll
     * rather than replaced; the drawer fragment takes its own copy.
     */
    private List<TForeManDiary> foreManDiaries;

    private static final int LOADSUCCESS = 1;
    /** Followed by the project id: the diary that was on top when the project's diaries were last left. */
    private static final String READ_DIARY_KEY = "foreman_read_diary_";

    ProjectApi projectApi;
    /**
     * Runnables posted here run on the thread that created the activity, the main thread, whatever
     * thread a network callback arrives on.
     */
    public Handler handler = new Handler();
    LinearLayoutManager layoutManager;

    /**
     * Null until bindNavFragment runs after a successful load; setCurrentProgressScrolled checks
     * for that.
     */
    public TForeManNaviFragment naviFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foremandiary);
        projectApi = new ProjectApi();
        // initView must run first because initData sets the layout manager and adapter on the
        // recycler view it finds; onReload needs projectid from initData.
        initView();
        initData();
        onReload();
    }

    @Override
    public void initData() {
        // Screen height from the "h" entry of the size map, kept as screenBottom for image
        // positioning.
        screenBottom = DisplayUtils.getScreenSizeMap(this).get("h");
        foreManDiaries = new ArrayList<>();

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the empty list now and sees the diaries once onReload appends them.
        adapter = new ForeManDiaryAdapter(this, foreManDiaries);
        recyclerView.setAdapter(adapter);

        // The project id keys the API request, the saved reading position and the share link; a
        // missing extra leaves it null.
        projectid = getIntent().getStringExtra("projectid");
        shareDialogUtil = new ShareDialog();
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.listview);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The drawer selection is updated only when scrolling stops, so a fling causes one
                // update rather than one per frame.
                if (newState == recyclerView.SCROLL_STATE_IDLE) {
                    setCurrentProgressScrolled();
                }
            }
        });
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        recordLastPositionView = findView(R.id.readReCorderView);
        // Stays hidden until showRecordPosition restores a saved position.
        recordLastPositionView.setVisibility(View.GONE);

        // The menu button toggles the start-side drawer.
        findViewById(R.id.showmenue).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });
        // The floating menu button slides away while the drawer is open and comes back when it
        // closes.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {

            }

            @Override
            public void onDrawerOpened(View view) {
                hideProgressmneu();
            }

            @Override
            public void onDrawerClosed(View view) {
                showProgressMenue();
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });
    }

    /**
     * Receives ItemRange events from the default EventBus while registered.
     */
    @Subscribe
    public void onEvent(ItemRange event) {
        // Reads tpics at the event's position, so tpics must hold at least position+1 entries when
        // such an event arrives.
        TPicEventHelper.formandiaryImagePosition(event, 7, scaleImageView, tpics.get(event.getPosition()), 0, screenBottom, recyclerView);
    }

    @Override
    public void onStop() {
        // Registration is paired with onStart, so events are received only while the activity is
        // visible.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }


    /**
     * Runs when the drawer closes and undoes hideProgressmneu.
     */
    public void showProgressMenue() {
        final View view = findViewById(R.id.showmenue);
        Animation slideInFromButtonAnimation = AnimationUtils.loadAnimation(this, R.anim.tmui_slide_in_from_bottom);
        // Fill-after keeps the final frame; the view is made visible so the slide-in is drawn.
        slideInFromButtonAnimation.setFillAfter(true);
        slideInFromButtonAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.setVisibility(View.VISIBLE);
        view.startAnimation(slideInFromButtonAnimation);
    }

    public void hideProgressmneu() {
        View view = findViewById(R.id.showmenue);
        // The button is hidden first, then the slide-out is started on it without fill-after.
        view.setVisibility(View.GONE);
        Animation slideInFromButtonAnimation = AnimationUtils.loadAnimation(this, R.anim.tmui_slide_out_to_bottom);
        view.startAnimation(slideInFromButtonAnimation);
    }

    /**
     * Selects in the drawer the stage of the first visible diary. For example, with row 3 first
     * visible, diary 3's getGcjdname() is sent; with nothing laid out, -1 is clamped to 0 and the
     * first diary's stage is used.
     */
    public void setCurrentProgressScrolled() {
        int k = getFirstCommpleteVisiblePosition();
        if (k < 0) {
            k = 0;
        }
        boolean isShow = foreManDiaries != null & foreManDiaries.size() > 0;
        if (isShow) {
            // Before the first load binds the drawer fragment, there is nothing to update.
            if (naviFragment != null) {
                String housekeeperTask = foreManDiaries.get(k).getGcjdname();
                naviFragment.initCurrrentSelectProgress(housekeeperTask);
            }
        }
    }

    /**
     * findFirstVisibleItemPosition counts partly visible rows too and returns -1 when nothing is
     * laid out, which both callers guard against.
     */
    public int getFirstCommpleteVisiblePosition() {
        return layoutManager.findFirstVisibleItemPosition();
    }

    /**
     * 加载右上角的分享按钮
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuinfalater = getMenuInflater();
        menuinfalater.inflate(R.menu.share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 右上角分享按钮的响应监听
     */
    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        if (item.getItemId() == R.id.action_share) {
            // With no diaries loaded there is nothing to share, so the item is reported as not
            // handled.
            if (foreManDiaries == null || foreManDiaries.size() == 0) {
                VdsAgent.handleClickResult(new Boolean(false));
                return false;
            }
            TForeManDiary data = foreManDiaries.get(0);
            String text = "";
            if (data.getContent() != null) {
                // Only the first diary's text is shared, cut to 100 characters: a 250-character
                // entry gives its first 100, a 60-character one is kept whole, and null content
                // gives an empty string.
                text = data.getContent().length() <= 100 ? data.getContent() : data.getContent().substring(0, 100);
            }
            final String shareText = text;
            // The link carries projectid as its yid parameter, the same key the foreman screens
            // use for a project id.
            final String shareUrl = "http://api.steward.example/index.php?model=WorkerDiary&action=record&yid=" + projectid + "&version=2.5&from=app";
            // Each channel builds a fresh ShareInfo with the same text, link and image. All but
            // Weibo also take the diary title; Weibo instead wraps the text in a fixed sentence.
            shareDialogUtil.setDataSource(new ShareDialog.ShareDataSource() {
                @Override
                public ShareInfo getWxInfo() {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setContent(shareText);
                    shareInfo.setTitle(getResources().getString(R.string.foremandiary));
                    shareInfo.setWebPageUrl(shareUrl);
                    shareInfo.setImageUrl("http://img.steward.example/front_end/pic/JianLiTouXiang_86.png");
                    return shareInfo;
                }

                @Override
                public ShareInfo getWxCircleInfo() {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setImageUrl("http://img.steward.example/front_end/pic/JianLiTouXiang_86.png");
                    shareInfo.setContent(shareText);
                    shareInfo.setTitle(getResources().getString(R.string.foremandiary));
                    shareInfo.setWebPageUrl(shareUrl);
                    return shareInfo;
                }

                @Override
                public ShareInfo getWeiboInfo() {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setContent("我在#好家居#发现了\"" + shareText + "\"的装修历程对装修中的小伙伴很有参考价值，一起来看看吧~");
                    shareInfo.setWebPageUrl(shareUrl);
                    shareInfo.setImageUrl("http://img.steward.example/front_end/pic/JianLiTouXiang_86.png");
                    return shareInfo;
                }

                @Override
                public ShareInfo getQqInfo() {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setImageUrl("http://img.steward.example/front_end/pic/JianLiTouXiang_86.png");
                    shareInfo.setContent(shareText);
                    shareInfo.setTitle(getResources().getString(R.string.foremandiary));
                    shareInfo.setWebPageUrl(shareUrl);
                    return shareInfo;
                }

                @Override
                public ShareInfo getQzoneInfo() {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setContent(shareText);
                    shareInfo.setTitle(getResources().getString(R.string.foremandiary));
                    shareInfo.setWebPageUrl(shareUrl);
                    shareInfo.setImageUrl("http://img.steward.example/front_end/pic/JianLiTouXiang_86.png");
                    return shareInfo;
                }
            });
            shareDialogUtil.show(this);
            // On every branch the result is reported to the click-tracking agent before returning.
            VdsAgent.handleClickResult(new Boolean(true));
            return true;
        } else {
            boolean handled = super.onOptionsItemSelected(item);
            VdsAgent.handleClickResult(new Boolean(handled));
            return handled;
        }
    }

    /**
     * Each call issues one request, and its results are appended to foreManDiaries rather than
     * replacing it.
     */
    protected void onReload() {
        projectApi.getForeManDiaries(projectid, new ResponseCallback() {
            @Override
            public void onCacheResponse(TDataResult result) {

            }

            @Override
            public void onResponse(TDataResult response) {
                // The cast assumes the API delivers a list of diaries; cache replies are ignored
                // and an error shows its message, leaving the list empty.
                handleResult((TDataResult<List<TForeManDiary>>) response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // The message is shown at once; hiding the loading view is posted to the main
                // thread.
                ToastUtils.show(error.getMessage());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadView();
                    }
                });
            }

            public void handleResult(TDataResult<List<TForeManDiary>> result) {
                // Appends to the list the adapters already hold; setData then builds headers and
                // drawer from it on the main thread.
                foreManDiaries.addAll(result.getData());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        setData();
                        hideLoadView();
                    }
                });
            }
        });
    }

    public void setData() {
        // The menu button is shown only once data has arrived.
        findViewById(R.id.showmenue).setVisibility(View.VISIBLE);
        headerAdapter = new TForeManDiaryListviewHeaderAdapter(foreManDiaries, this);
        // The header adapter and decoration are built from the filled list, so this must follow
        // the load.
        stickyHeadersItemDecoration = new com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder().setAdapter(adapter).setRecyclerView(recyclerView).setStickyHeadersAdapter(headerAdapter).build();
        recyclerView.addItemDecoration(stickyHeadersItemDecoration);
        adapter.notifyDataSetChanged();
        // bindNavFragment must come before showRecordPosition, whose early paths call
        // setCurrentProgressScrolled and need naviFragment to update the drawer.
        bindNavFragment();
        showRecordPosition();
        // The fragment transaction commits asynchronously, so the drawer's views may not exist
        // yet; the 400 ms delay gives it time before setDiaries touches its list view.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // naviFragment is used without a null check because bindNavFragment assigned it
                // earlier in setData.
                naviFragment.setDiaries(foreManDiaries);
                naviFragment.initCurrrentSelectProgress(headerAdapter.headerName);
            }
        }, 400);

    }

    private void showRecordPosition() {
        // The key is READ_DIARY_KEY plus projectid; for example, project 42 reads
        // "foreman_read_diary_42".
        String findDiaryId = PreferenceStore.getDefault().getString(READ_DIARY_KEY + projectid);
        // With nothing saved for this project, the list stays at the top.
        if (TextUtils.isEmpty(findDiaryId)) {
            return;
        }
        int position = 0;
        for (int i = 0; i < foreManDiaries.size(); i++) {
            if (findDiaryId.equals(foreManDiaries.get(i).getDiaryid())) {
                position = i;
                break;
            }
        }
        // Index 0 covers both a match on the first diary and no match at all; either way the list
        // stays at the top and only the drawer selection is refreshed.
        if (position == 0) {
            setCurrentProgressScrolled();
            return;
        }
        // Puts the saved diary at the top edge with zero offset; a saved id found at index 5, for
        // example, brings row 5 to the top and shows the marker.
        layoutManager.scrollToPositionWithOffset(position, DisplayUtils.dpToPx(0, getResources()));
        recordLastPositionView.setVisibility(View.VISIBLE);
        // After 2000 ms the marker is hidden again, unless the activity is already finishing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TForeManDiaryActivity.this.isFinishing()) {
                    recordLastPositionView.setVisibility(View.GONE);
                }
            }
        }, 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (foreManDiaries != null && foreManDiaries.size() > 0) {
            // Saves the top visible diary so reopening the project scrolls back to it; nothing is
            // saved while no item is laid out.
            int position = getFirstCommpleteVisiblePosition();
            if (position < 0) {
                return;
            }
            // The layout position is used directly as an index into foreManDiaries, the list the
            // adapter shows.
            String id = foreManDiaries.get(position).getDiaryid();
            // Saved per project under READ_DIARY_KEY plus projectid, so each project keeps its own
            // position.
            PreferenceStore.getDefault().putString(READ_DIARY_KEY + projectid, id);
        }
    }

    public void bindNavFragment() {
        // Each call creates a new fragment that replaces any previous one in the drawer container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        naviFragment = new TForeManNaviFragment();
        transaction.replace(R.id.navigation_drawer, naviFragment);
        // commitAllowingStateLoss does not throw if the activity's state was already saved when
        // the load finishes.
        transaction.commitAllowingStateLoss();
        // The listener is set on the instance right after commit, before the fragment's views
        // exist.
        naviFragment.setProgressChangeListener(new LocaleDetailNaviFragment.ProgressChangeListener() {
            @Override
            public void onFilterSelected(final String value) {
                // Finds the first diary whose stage id equals the chosen value; with no match,
                // position stays 0 and the list goes to the top.
                int position = 0;
                for (int j = 0, n = foreManDiaries.size(); j < n; j++) {
                    String currentGcjdId = foreManDiaries.get(j).getGcjdid();
                    if (value.equals(currentGcjdId)) {
                        position = j;
                        break;
                    }
                }
                final int finalPosition = position;
                // Posted to the recycler view, so the scroll runs on its next message rather than
                // inside this callback.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.scrollToPosition(finalPosition);
                    }
                });
                drawerLayout.closeDrawer(Gravity.START);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        boolean isScrolled = false;
        // While the drawer is open, Up only closes it and is reported as handled.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawers();
            return true;
        }
        isScrolled = super.onSupportNavigateUp();

        return isScrolled;
    }

}
