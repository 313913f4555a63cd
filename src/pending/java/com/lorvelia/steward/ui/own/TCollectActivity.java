/*
 * Lists the user's collection categories with their counts and opens the matching collection
 * screen on tap. The counts come from CollectApi for the current user's id, and
 * CollectCountCallback turns them into TCollectItem rows through CollectAdapter.buildItems. Three
 * parallel arrays map each row's position to a target activity, a statistics event name and an
 * analytics event id. The first resume fetches with the loading view and later resumes refetch
 * without it. A RESULT_OK from a category screen triggers another fetch.
 */
package com.lorvelia.steward.ui.own;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.CollectApi;
import com.lorvelia.api.entity.collect.TCollectCount;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.adapter.CollectAdapter;
import com.lorvelia.steward.core.UserManager2;
import com.lorvelia.steward.entity.TCollectItem;
import com.lorvelia.steward.ui.collect.TCaseCollectActivity;
import com.lorvelia.steward.ui.collect.TCompanyCollectActivity;
import com.lorvelia.steward.ui.collect.TDesignPicCollectActivity;
import com.lorvelia.steward.ui.collect.TDiaryCollectActivity;
import com.lorvelia.steward.ui.collect.TFullPicCollectActivity;
import com.lorvelia.steward.ui.collect.TMultiPicCollectActivity;
import com.lorvelia.steward.ui.collect.TSinglePicCollectActivity;
import com.lorvelia.steward.ui.collect.TStrategyCollectActivity;
import com.lorvelia.steward.ui.collect.TSubjectCollectActivity;

import java.util.List;

public class TCollectActivity extends BaseActivity2 {

    private ListView listCollect;

    /**
     * Read once in initData from UserManager2; every count request uses it.
     */
    private String uid;
    /**
     * targetCls, eventValues and collectEvents are indexed by the same item position and must keep
     * the same order and the same length of nine; a position past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    private Class<?>[] targetCls;
    private String[] eventValues, collectEvents;
    /**
     * Stays false until the first resume has done the fetch with the loading view.
     */
    private boolean isInit = false;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, TCollectActivity.class));
    }

    public static void startActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, TCollectActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        initData();
        initView();
    }

    @Override
    public void initData() {
        uid = UserManager2.getInstance().bind(getApplication()).getUserId();
        targetCls = new Class<?>[]{ TSinglePicCollectActivity.class, TMultiPicCollectActivity.class,
                TDiaryCollectActivity.class, TCompanyCollectActivity.class, TStrategyCollectActivity.class,
                TSubjectCollectActivity.class, TCaseCollectActivity.class, TFullPicCollectActivity.class,
                TDesignPicCollectActivity.class,
        };
        eventValues = new String[]{"mycollection_images_click", "mycollection_multi_click", "mycollection_diary_click",
                "mycollection_company_click", "mycollection_article_click", "mycollection_album_click",
                "mycollection_case_click", "mycollection_full_click", "mycollection_design_click"};

        collectEvents = new String[] {
                "3001225_7_16_4", "3001225_7_16_5", "3001225_7_16_3", "3001225_7_16_6", "3001225_7_16_1",
                "3001225_7_16_2", "3001225_7_16_7", "3001225_7_16_8", "3001225_7_16_9"
        };
    }

    @Override
    public void initView() {
        listCollect = (ListView) findView(R.id.list_collect);
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The row's own getPosition value, not the clicked list position, indexes all
                // three arrays.
                TCollectItem item = (TCollectItem) parent.getAdapter().getItem(position);
                onStatisticserEventValue(eventValues[item.getPosition()]);
                iEvent.onEvent(collectEvents[item.getPosition()]);
                Class<?> target = targetCls[item.getPosition()];
                if (target != null) {
                    Intent intent = new Intent(TCollectActivity.this, target);
                    // The category position doubles as the request code; onActivityResult does not
                    // check it and refetches on any RESULT_OK.
                    startActivityForResult(intent, item.getPosition());
                }
            }
        };
        listCollect.setOnItemClickListener(onItemClickListener);
        // Shown while the list's adapter is empty.
        View empty = showEmptyView(R.drawable.empty_collect, "你还没有任何收藏哦");
        listCollect.setEmptyView(empty);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            netGetCollectCount();
        }
    }

    private void netGetCollectCount() {
        showLoadView();
        // showLoadView runs before the request; refresh sends the same request without it.
        CollectApi.getCollectCount(uid, new CollectCountCallback(this));
    }

    private static class CollectCountCallback extends ActivityResponseHandler {

        CollectCountCallback(TCollectActivity activity) {
            super(activity, false);
        }

        public void onResult(BaseActivity2 context, TDataResult result) {
            showCollectList((TCollectActivity) context, result);
        }

        @Override
        public void onActivityResponse(Object o, TDataResult result) {
            showCollectList((TCollectActivity) o, result);
        }

        @Override
        public void onActivityCacheResponse(Object o, TDataResult result) {
            showCachedCollectList((TCollectActivity) o, result);
        }

        public void showCollectList(TCollectActivity activity, TDataResult<List<TCollectCount>> result) {
            // The base handling runs first, and then a new adapter built from the fresh counts
            // replaces any existing one.
            super.onActivityResponse(activity, result);

            List<TCollectItem> items = CollectAdapter.buildItems(activity, result.getData());
            CollectAdapter collectAdapter = new CollectAdapter(activity, items);
            activity.listCollect.setAdapter(collectAdapter);
        }

        public void showCachedCollectList(TCollectActivity activity, TDataResult<List<TCollectCount>> result) {
            // A cached result is used only while no adapter is set, so cached counts can fill an
            // empty list but never replace a list already shown.
            if (result != null && result.getData() != null && activity.listCollect.getAdapter() == null) {
                List<TCollectItem> items = CollectAdapter.buildItems(activity, result.getData());
                CollectAdapter collectAdapter = new CollectAdapter(activity, items);
                activity.listCollect.setAdapter(collectAdapter);
            }
        }
    }

    private void refresh() {
        CollectApi.getCollectCount(uid, new CollectCountCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onPageView(this, "1_20250_9_10013");
        if (!isInit) {
            netGetCollectCount();
            // Flips to true after the first fetch so that later resumes take the refresh path
            // without the loading view.
            isInit = !isInit;
        } else {
            // Refetches on every later resume so counts changed in a category screen show up.
            refresh();
        }
    }
}
