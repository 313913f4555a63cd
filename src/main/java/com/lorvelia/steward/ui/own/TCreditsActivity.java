/*
 * Shows the user's credit balance in a list header, with a paged list of credit records below it.
 * initData reads the credits text and userId from the intent extras and builds a PageLoader whose
 * fetcher asks UserApi for pages of 20 records. The adapter shares the loader's item list, and the
 * scroll listener from the loader drives further pages. initView builds the header, links part of
 * the second hint line to the official website, and starts the first load. The options menu adds a
 * rules item that opens a web page.
 */
package com.lorvelia.steward.ui.own;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.UserApi;
import com.lorvelia.api.entity.user.TCredit;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.adapter.CreditsAdapter;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.request.paging.PageCacheLoader;
import com.lorvelia.steward.request.paging.PageLoader;
import com.lorvelia.housekeeper.base.web.TWebActivity;

import java.util.List;

public class TCreditsActivity extends BaseActivity {

    private ListView listCredits;

    private TextView txtOwnCredits, txtCreditsTwo;
    /**
     * Both this and userId come from the launching intent's extras and stay null if the intent has
     * none.
     */
    private String strCredits;
    private String userId;
    private PageLoader<TCredit> pageRequest;
    private CreditsAdapter creditsListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);
        initData();
        initView();
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            strCredits = bundle.getString("credits");
            userId = bundle.getString("userId");
        }
        // The loader is built before the adapter because the adapter is given the loader's own
        // item list; the loader is then given that adapter.
        pageRequest = new PageLoader<>(loadData, new CreditsCallback(TCreditsActivity.this, true));
        creditsListAdapter = new CreditsAdapter(this, pageRequest.getItems());
        pageRequest.setAdapter(creditsListAdapter);
    }

    @Override
    public void initView() {
        View creditsView = View.inflate(this, R.layout.credits_head_view, null);
        txtOwnCredits = (TextView) creditsView.findViewById(R.id.txt_own_credits);
        txtCreditsTwo = (TextView) creditsView.findViewById(R.id.txt_credits_two);

        listCredits = (ListView) findView(R.id.list_credits);
        // The header is added before setAdapter, an order that older ListView versions require.
        listCredits.addHeaderView(creditsView);
        txtOwnCredits.setText(strCredits);

        listCredits.setAdapter(creditsListAdapter);
        // Paging beyond the first page is driven by the scroll listener that the loader creates.
        listCredits.setOnScrollListener(pageRequest.createScrollListener());



        // LinkMovementMethod is needed so the ClickableSpan appended below receives taps.
        txtCreditsTwo.setMovementMethod(LinkMovementMethod.getInstance());
        txtCreditsTwo.append(getString(R.string.credits_hint_one));

        SpannableString spanableInfo = new SpannableString(getString(R.string.credits_hint_two));
        // Characters 0 to 4 of the second hint become a link that opens the official website; the
        // string must be at least four characters long or setSpan throws.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            @Instrumented
            public void onClick(View widget) {
                VdsAgent.onClick(this, widget);
                showWebsite();
                widget.postInvalidate();
            }
        }, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same four characters are drawn in the opaque ARGB color 0xFF00BF50.
        spanableInfo.setSpan(
                new ForegroundColorSpan(0xFF00BF50), 0, 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtCreditsTwo.append(spanableInfo);

        // The ListView shows this view while its adapter is empty.
        View emptyView = showEmptyView(R.drawable.empty_credits, "还木有积分哦，快去获取积分兑换好礼吧");
        listCredits.setEmptyView(emptyView);

        loadCredits();
    }

    private void loadCredits() {
        showLoadView();
        // Both the first load and onReload show the loading view and then call refresh on the
        // loader.
        pageRequest.refresh();
    }

    protected void onReload() {
        loadCredits();
    }

    private PageCacheLoader.PageFetcher<List<TCredit>> loadData =
            new PageCacheLoader.PageFetcher<List<TCredit>>() {
                @Override
                public void fetch(int page, boolean usePool, ResponseCallback<List<TCredit>> callback) {
                    // Each page asks for 20 credit records for userId, passing the loader's page
                    // number straight through.
                    UserApi.getCredits(userId, page, 20, callback);
                }
            };

    /**
     * Static so it keeps no implicit reference to the activity; the true passed in initData goes
     * to the base handler as showLoading.
     */
    private static class CreditsCallback extends ActivityResponseHandler {

        public CreditsCallback(TCreditsActivity activity, boolean showLoading) {
            super(activity, showLoading);
        }

        public void onResult(BaseActivity context, TDataResult result) {
            handleResult((TCreditsActivity) context, result);
        }

        public void onError(BaseActivity context, VolleyError error) {
            handleError((TCreditsActivity) context, error);
        }

        /**
         * Both overrides run the base handling first, inside handleResult and handleError, and
         * then call netFinish.
         */
        @Override
        public void onActivityResponse(Object o, TDataResult result) {
            handleResult((TCreditsActivity) o, result);
        }

        @Override
        public void onActivityErrorResponse(Object o, VolleyError error) {
            handleError((TCreditsActivity) o, error);
        }

        public void handleError(TCreditsActivity activity, VolleyError error) {
            super.onActivityErrorResponse(activity, error);
            activity.netFinish();
        }

        public void handleResult(TCreditsActivity activity, TDataResult<List<TCredit>> result) {
            super.onActivityResponse(activity, result);
            activity.netFinish();
        }
    }

    private void netFinish() {

    }

    private void showWebsite() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getString(R.string.official_website)));
        startActivity(intent);
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        boolean handled;
        if (item.getItemId() == R.id.action_credits_rule) {
            // The rules item logs two analytics events before opening the rules page in
            // TWebActivity.
            iEvent.onEvent("3001225_7_12_6");
            onStatisticserEventValue("usercenter_score_rule_list_click");
            Intent intent = new Intent(this, TWebActivity.class);
            String creditsRuleUrl = "http://mobileapi.example/index.php?module=H5&action=Scorerule&appostype=1&version=2.5";
            intent.putExtra("url", creditsRuleUrl);
            intent.putExtra("title", getString(R.string.credits_rule_title));
            startActivity(intent);
            handled = true;
            // This branch reports true without calling the base handler; every other item goes to
            // super.
            VdsAgent.handleClickResult(new Boolean(true));
        } else {
            handled = super.onOptionsItemSelected(item);
            VdsAgent.handleClickResult(new Boolean(handled));
        }

        return handled;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.credits_rule, menu);
        // Returning true makes the rules item appear.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_9_10006");
    }
}
