/*
 * Hosts the question list pager with two tabs, "best" and "news". An AskMainPresenter is built
 * around the ViewPager and the fromType extra. setTitleToBest and setTitleToNews restyle the tabs
 * and record mCurrentType, which picks the analytics event for the ask button. The ask button goes
 * through a login check and then opens the issue page for a result. A RESULT_OK coming back is
 * passed on to this page's own caller.
 */
package com.lorvelia.steward.ui.index.ask.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.ui.index.ask.base.BaseAskActivity;
import com.lorvelia.steward.ui.index.ask.issue.TIssueActivity;
import com.lorvelia.steward.ui.index.ask.search.TAskSearchActivity;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;

public class TAskMainActivity extends BaseAskActivity implements View.OnClickListener, AskMainContract.View {
    /**
     * Tab codes, also compared against a list fragment's askType when clicks are recorded.
     */
    public static final String TYPE_BEST = "0";
    public static final String TYPE_NEWS = "1";

    private AskMainPresenter mPresenter;
    protected String mCurrentType;
    private TextView mTxtBest, mTxtNews;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, TAskMainActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Launches for a result with request code 101 and stores fromType, which initView passes to
     * the presenter.
     */
    public static void startActivity(Activity activity, int fromType) {
        Intent intent = new Intent(activity, TAskMainActivity.class);
        intent.putExtra("fromType", fromType);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_activity_main);
        // Defaults to the best tab until a title setter changes it.
        mCurrentType = TYPE_BEST;
    }

    @Override
    public void initView() {
        mTxtBest = (TextView) findViewById(R.id.txt_ask_list_best);
        mTxtNews = (TextView) findViewById(R.id.txt_ask_list_news);

        mTxtBest.setOnClickListener(this);
        mTxtNews.setOnClickListener(this);
        findViewById(R.id.img_ask_list_back_up).setOnClickListener(this);
        findViewById(R.id.img_ask_list_search).setOnClickListener(this);
        findViewById(R.id.layout_toask).setOnClickListener(this);

        // Falls back to 0 when the plain startActivity overload was used.
        int fromType = getIntent().getIntExtra("fromType", 0);
        // Built after the views are bound, because it needs the ViewPager from the layout; start
        // is called once it exists.
        mPresenter = new AskMainPresenter(this, this, fromType, (ViewPager) findViewById(R.id.vp_fragment));
        mPresenter.start();
    }


    public void setPresenter(AskMainPresenter presenter) {
    }

    @Override
    public void setTitleToBest() {
        mCurrentType = TYPE_BEST;
        mTxtBest.setBackgroundResource(R.drawable.bg_tip_lefton);
        mTxtBest.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTxtNews.setTextColor(ContextCompat.getColor(this, R.color.main_color_7));
        mTxtNews.setBackgroundResource(R.drawable.bg_tip_rightoff);
    }

    @Override
    public void setTitleToNews() {
        mCurrentType = TYPE_NEWS;
        mTxtBest.setBackgroundResource(R.drawable.bg_tip_leftoff);
        mTxtBest.setTextColor(ContextCompat.getColor(this, R.color.main_color_7));
        mTxtNews.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTxtNews.setBackgroundResource(R.drawable.bg_tip_righton);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.txt_ask_list_best:
                iEvent.onEvent("3001225_32_36_1652");//点击精选
                // A tab tap only asks the presenter to change page; the highlight and mCurrentType
                // change in setTitleToBest and setTitleToNews.
                mPresenter.setCurrentPage(0);
                break;
            case R.id.txt_ask_list_news:
                iEvent.onEvent("3001225_32_36_1653");//点击最新
                mPresenter.setCurrentPage(1);
                break;
            case R.id.img_ask_list_back_up:
                finish();
                break;
            case R.id.img_ask_list_search:
                iEvent.onEvent("3001225_32_36_1656");//点击搜索
                TAskSearchActivity.startActivity(this);
                break;
            case R.id.layout_toask:
                // The event depends on which tab was current when the button was tapped.
                if (mCurrentType.equals(TYPE_BEST)) {
                    iEvent.onEvent("3001225_32_47_1673");//精选页，点击发布问题
                } else if (mCurrentType.equals(TYPE_NEWS)) {
                    iEvent.onEvent("3001225_32_48_1679");//最新页，点击发布问题
                }
                // Without a signed-in user the issue page opens once the login page signs one in;
                // otherwise it opens straight away.
                TLoginRetardationActivity.clickCheckLogin(this, new Runnable() {
                    @Override
                    public void run() {
                        TIssueActivity.startActivityForResult(TAskMainActivity.this, 101);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is forwarded whatever the request code, for example the issue page
        // finishing after a successful post.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
        }
    }
}
