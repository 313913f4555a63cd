/*
 * Shows decoration-knowledge articles grouped by stage: a Gallery of stage tabs on top and a
 * ListView of the selected stage's articles below. initView builds both adapters and listeners,
 * then initData picks the starting tab and requests the stages; KnowledgeResponseCallback passes
 * results to afterResponse, which fills the tabs and shows the chosen stage. The tab index is
 * shared state: mSelectIndex drives the list, the title and the analytics event arrays, and
 * lastPosition drives the slide direction. lastPosition is also saved in finish for the next
 * launch. The static progressId carries an explicit stage from startActivity into initData.
 */
package com.lorvelia.steward.ui.knowledge;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.KnowledgeApi;
import com.lorvelia.api.url.article.ArticleUrlBuilder;
import com.lorvelia.api.entity.knowledge.TArticle;
import com.lorvelia.api.entity.knowledge.TStageArticle;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.adapter.ArticleAdapter;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.core.ListPositionHelper;
import com.lorvelia.steward.ui.pic.search.TSearchKnowledgeActivity;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import app.toolkit.PreferenceStore;

import java.util.List;

public class TKnowledgeActivity extends BaseActivity implements View.OnClickListener {
    public static final String INDEX_ARGS = "select_index";

    private Gallery mGallery;
    private StageTabAdapter mTabAdapter;
    private ArticleAdapter mArticleAdapter;
    private TextView txtTitle;
    private List<TStageArticle> mModel;
    private ListView listView;
    private String mTitle;
    private int mSelectIndex;
    /**
     * Static hand-off from startActivity to initData, because the Intent carries no extras. -1
     * means no explicit stage; otherwise it is a 1-based stage, so startActivity(ctx, 3) opens tab
     * index 2.
     */
    public static int progressId = -1;
    private int[] tabImages = new int[]{R.drawable.icon_zhunbei, R.drawable.icon_chaigai, R.drawable.icon_shuidian, R.drawable.icon_nimu,
            R.drawable.icon_youqi, R.drawable.icon_jungong, R.drawable.icon_ruanzhuang, R.drawable.icon_ruzhu};

    /**
     * Keeps a scroll position per tab index, so each tab reopens where it was left; created in
     * initData with 8 slots.
     */
    private ListPositionHelper listViewPositionStateHelper;

    /**
     * Analytics event ids, one per tab index, sent when the user switches to that tab.
     */
    private String[] KNOWLEDGE_EVENTS = new String[]{"3001225_2_8_1", "3001225_2_8_3",
            "3001225_2_8_5", "3001225_2_8_7",
            "3001225_2_8_9", "3001225_2_8_11",
            "3001225_2_8_13", "3001225_2_8_15"
    };

    /**
     * Analytics event ids, one per tab index, sent when an article in that tab is opened.
     */
    private String[] KNOWLEDGE_DETAIL_EVENTS=new String[]{"3001225_2_8_2", "3001225_2_8_4",
            "3001225_2_8_6", "3001225_2_8_8",
            "3001225_2_8_10", "3001225_2_8_12",
            "3001225_2_8_14", "3001225_2_8_16"
    };
    /**
     * The previously shown tab. It chooses the slide-in direction on tab change and is the value
     * finish persists.
     */
    private int lastPosition = -1;

    public static void startActivity(Context context) {
        // Resets the static, so an index from an earlier startActivity(context, argindex) call is
        // not reused.
        progressId = -1;
        context.startActivity(new Intent(context, TKnowledgeActivity.class));
    }

    public static void startActivity(Context context, int argindex) {
        // argindex is 1-based; initData subtracts one to get the tab index.
        progressId = argindex;
        context.startActivity(new Intent(context, TKnowledgeActivity.class));
    }

    private boolean isFirst = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowlege);
        // initView must run first, because the response handling started in initData writes into
        // the adapters and views that initView creates.
        initView();
        initData();
    }

    @Override
    public void initData() {
        // An explicit stage from startActivity takes precedence over the saved preference and the
        // user's progress.
        if (progressId != -1) {
            mSelectIndex = progressId - 1;
        } else {
            // The saved tab index wins; otherwise the user's progress minus one.
            // Negative results clamp to 0.
            mSelectIndex = PreferenceStore.getDefault().getIntWithDefault("knowledge_index", TUserManager.getInstance().getUser().getProgressId() - 1);
            if (mSelectIndex < 0) {
                mSelectIndex = 0;
            }
        }
        listViewPositionStateHelper = new ListPositionHelper(8);
        // Seeds the slide-direction comparison, so the first swipe is measured against the
        // starting tab.
        lastPosition = mSelectIndex;
        // The true flag asks the handler to show progress; the callback accepts both cached and
        // network results.
        KnowledgeApi.loadStages(getUid(), new KnowledgeResponseCallback(this, true));
    }

    @Override
    public void initView() {
        actionBar.hide();
        txtTitle = (TextView) findView(R.id.txt_title);
        // Fixed title shown until afterResponse replaces it with the formatted stage title.
        txtTitle.setText(Html.fromHtml("<font color=\"#ffffff\">装修知识</font>"));
        findView(R.id.barBack).setOnClickListener(this);
        findView(R.id.search_knowledge).setOnClickListener(this);
        showLoadView();
        // Used as a format pattern with the stage name as its single argument, both here and in
        // the tab listener.
        mTitle = getString(R.string.title_knowledge);
        listView = (ListView) findView(R.id.list_view);
        mArticleAdapter = new ArticleAdapter(this, false);
        listView.setAdapter(mArticleAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Logs the detail event for the tab that is currently shown, not for the article.
                iEvent.onEvent(KNOWLEDGE_DETAIL_EVENTS[mSelectIndex]);
                TArticle article = mArticleAdapter.getData().get(position);
                // The detail page URL is built from the article id alone; the article object is
                // also passed along.
                String url = ArticleUrlBuilder.build(article.getAid());
                TWebCollectDetailActivity.start(TKnowledgeActivity.this, 3, article, article.getTitle(), url);
            }
        });
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.leftyidongin);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        // The delay is a fraction of the animation duration between successive list rows, so rows
        // enter in a staggered cascade.
        controller.setDelay(0.9f);
        listView.setLayoutAnimation(controller);
        mTabAdapter = new StageTabAdapter(this);
        mGallery = (Gallery) findView(R.id.gallery);
        mGallery.setAdapter(mTabAdapter);
        // With this off, the selection callback fires only once a fling settles, not for every tab
        // the gallery passes over.
        mGallery.setCallbackDuringFling(false);
        mGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @Instrumented
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemSelected(this, parent, view, position, id);
                // Re-selecting the current tab does nothing. This also absorbs the callback that
                // afterResponse's setSelection(mSelectIndex) triggers, since afterResponse has
                // already filled the list.
                if (mSelectIndex != position){
                    // Must run before mSelectIndex is overwritten, so the outgoing tab's scroll
                    // position is stored under its own index.
                    listViewPositionStateHelper.savePosition(listView, mSelectIndex);
                    mSelectIndex = position;
                    iEvent.onEvent(KNOWLEDGE_EVENTS[mSelectIndex]);
                    Animation animation;
                    // Moving to a higher index uses leftyidongin and moving to a lower one uses
                    // rightyidongin; for example, going from tab 2 to tab 5 loads leftyidongin.
                    if (lastPosition < position) {
                        animation = AnimationUtils.loadAnimation(context, R.anim.leftyidongin);
                    } else {
                        animation = AnimationUtils.loadAnimation(context, R.anim.rightyidongin);
                    }
                    lastPosition = position;
                    TStageArticle article = mModel.get(position);
                    txtTitle.setText(Html.fromHtml(String.format(mTitle, article.getName())));
                    LayoutAnimationController controller = new LayoutAnimationController(animation);
                    controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
                    listView.setLayoutAnimation(controller);
                    // The new data is set before restoring, so the restored position applies to
                    // this tab's rows; the restore is skipped for a tab with no articles.
                    mArticleAdapter.setData(article.getArticles());
                    if (article != null && article.getArticles().size() > 0) {
                        listViewPositionStateHelper.restorePosition(listView, position);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The back button closes the screen and the search button opens knowledge search.
        switch (v.getId()) {
            case R.id.barBack:
                finish();
                break;
            case R.id.search_knowledge:
                TSearchKnowledgeActivity.startActivity(this);
                break;
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Saves the last shown tab under knowledge_index. A later plain startActivity(context)
        // reads it back in initData, so leaving on tab 4 reopens tab 4.
        PreferenceStore.getDefault().putInt("knowledge_index", lastPosition);
    }

    private void afterResponse(TDataResult<List<TStageArticle>> data) {
        // Replaces the whole model on every response; the tab adapter shares the same list
        // reference.
        mModel = data.getData();
        mTabAdapter.setArticles(mModel);
        // If the wanted tab is beyond the loaded stages (for example index 7 with 5 stages), tabs
        // are shown but no stage is selected and the list is left as it was.
        if (mSelectIndex < mModel.size()) {
            mGallery.setSelection(mSelectIndex);
            TStageArticle article = mModel.get(mSelectIndex);
            mArticleAdapter.setData(article.getArticles());
            txtTitle.setText(Html.fromHtml(String.format(mTitle, article.getName())));
        }
    }

    /**
     * 处理页面请求返回结果的
     */
    private class KnowledgeResponseCallback extends ActivityResponseHandler<TKnowledgeActivity, List<TStageArticle>> {

        /**
         * showProgress is handed to ActivityResponseHandler unchanged.
         */
        public KnowledgeResponseCallback(TKnowledgeActivity context, boolean showProgress) {
            super(context, showProgress);
        }

        @Override
        public void onActivityCacheResponse(TKnowledgeActivity context, TDataResult<List<TStageArticle>> data) {
            if (data != null) {
                // A cached result is applied only while the article list is still empty, so it
                // never replaces data already on screen.
                if (mArticleAdapter.isEmpty()) {
                    afterResponse(data);
                }
            }
        }

        @Override
        public void onActivityResponse(TKnowledgeActivity context, TDataResult<List<TStageArticle>> data) {
            handleResponse(context, data);
        }

        public void handleResponse(TKnowledgeActivity context, TDataResult<List<TStageArticle>> data) {
            // Runs the base handler first and then afterResponse for the network result.
            super.onActivityResponse(context, data);
            afterResponse(data);
        }
    }


    protected void onReload() {
        // Issues the same request as initData; the current mSelectIndex is kept, so the same tab
        // is reshown.
        KnowledgeApi.loadStages(getUid(), new KnowledgeResponseCallback(this, true));
    }

    /**
     * Supplies the gallery's stage tabs from the list given to setArticles.
     */
    private class StageTabAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        private List<TStageArticle> articles;

        StageTabAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public void setArticles(List<TStageArticle> articles) {
            this.articles = articles;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Zero before the first response, so the gallery shows no tabs until data arrives.
            return articles != null ? articles.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return getArticle(position);
        }

        public TStageArticle getArticle(int position) {
            return articles != null ? articles.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View contentView = convertView;
            // Inflates only when there is no recycled view to reuse.
            if (contentView == null) {
                contentView = inflater.inflate(R.layout.knowledge_tab_item, parent, false);
            }
            TextView itemView = (TextView) contentView.findViewById(R.id.gallery_matrix_item);
            TStageArticle article = articles.get(position);
            itemView.setText(article.getName());
            // Only the first tabImages.length positions (eight) get a top icon; later tabs show
            // text only.
            if (position < tabImages.length) {
                itemView.setCompoundDrawablesWithIntrinsicBounds(0, tabImages[position], 0, 0);
            }
            return contentView;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends a fixed analytics event on every resume, including the first one.
        iEvent.onEvent("1_20250_3_10002");
    }
}
