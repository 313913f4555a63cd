/*
 * Fetches a ranking list from LiveApi and shows one expandable row per ranked user, with the
 * current user's own rank and score added as a list footer. initView creates the shared rankings
 * list and the list view, and initData's callback later appends to that list, attaches a new
 * TRankingAdapter over it and adds the footer; onCreate calls initView first so the list exists
 * when data arrives. After a one-second delay the first row is clicked in code so the list opens
 * with that row expanded. Each row's statistics are formatted by getHtml as a grey label above a
 * dark value.
 */
package com.lorvelia.steward.ui.locale;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.lorvelia.api.LiveApi;
import com.lorvelia.api.entity.locale.Ranking;
import com.lorvelia.api.entity.locale.TRankingList;
import com.lorvelia.api.entity.locale.UserRanking;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.tally.slideexpandablelistview.ActionSlideExpandableListView;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

public class TLocale_MasterListActivity extends BaseActivity {

    private ActionSlideExpandableListView listView;
    private List<Ranking> rankings;

    private TRankingAdapter tRankingAdapter;

    @Override
    protected void onCreate(Bundle inState) {
        super.onCreate(inState);
        setContentView(R.layout.activity_masterlist);
        initView();
        initData();
    }

    @Override
    public void initData() {
        // Only onResponse acts on the result; cached and error responses do nothing, so on failure
        // the list stays empty with no footer.
        ResponseCallback responseCallback = new ResponseCallback() {

            @Override
            public void onResponse(TDataResult response) {
                // The cast is unchecked and relies on getRankingList delivering a TRankingList
                // payload.
                TDataResult<TRankingList> responseResult = (TDataResult<TRankingList>) response;
                showRankings(responseResult);
            }

            @Override
            public void onCacheResponse(TDataResult response) {

            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }

            public void showRankings(TDataResult<TRankingList> response) {
                // Null data, a null ranking list or an empty one all skip the whole block, so no
                // adapter, footer or simulated click is set up.
                if (response.getData() != null && response.getData().getRankings() != null && response.getData().getRankings().size() > 0) {
                    // Appends to the list made in initView instead of replacing it, so rows from
                    // every response that passes the check accumulate.
                    rankings.addAll(response.getData().getRankings());
                    userRanking = response.getData().getUserRanking();
                    // This adapter replaces the one built in initView but shares the same rankings
                    // list.
                    tRankingAdapter = new TRankingAdapter(context, rankings);
                    listView.setAdapter(tRankingAdapter);
                    // The footer reads the user's order and score, so getUserRanking must not
                    // return null here.
                    listView.addFooterView(addfooter(userRanking));
                    // The handler is built on the callback's thread and the message fires after
                    // 1000 ms. By then the list has normally laid out its rows, so getChildAt(0)
                    // in the second click finds the first row and does not return null.
                    new Handler() {
                        //这里设置点击事件，模拟点击，使得list默认有一行展开
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            listView.performItemClick(listView.getAdapter().getView(0, null, null), 0, listView.getItemIdAtPosition(0));
                            listView.performItemClick(listView.getChildAt(0), 0, listView.getItemIdAtPosition(0));
                        }
                    }.sendEmptyMessageDelayed(1, 1000);
                }
            }
        };
        LiveApi api = new LiveApi();
        // The id and the empty second argument are passed as fixed values.
        api.getRankingList("4655", "", responseCallback);
    }

    ActionSlideExpandableListView.OnActionClickListener actionClickListener
            = new ActionSlideExpandableListView.OnActionClickListener() {
        @Override
        public void onClick(View itemView, View clickedView, int position) {
        }
    };

    @Override
    public void initView() {
        listView = (ActionSlideExpandableListView) findViewById(R.id.list);
        listView.setButtonIds(new int[]{R.id.expandable_toggle_button});
        rankings = new ArrayList<>();
        tRankingAdapter = new TRankingAdapter(context, rankings);
        listView.setOnActionClickListener(actionClickListener, 0, 0);
    }

    private UserRanking userRanking;

    /**
     * Inflates the footer with no parent and sets two labelled lines, for example order 12 and
     * score 340 give the rank label followed by 12 and the score label followed by 340.
     */
    public View addfooter(UserRanking userRanking) {
        View view = LayoutInflater.from(context).inflate(R.layout.locale_master_list_myitem, null);
        TextView txtOrder = (TextView) view.findViewById(R.id.myorder);
        TextView txtscore = (TextView) view.findViewById(R.id.myscore);
        String order = "我的达人排行：" + userRanking.getOrder();
        String score = "月贡献度：" + userRanking.getLivescore();
        txtOrder.setText(order);
        txtscore.setText(score);
        return view;
    }

    /**
     * Row ids are positions, and every method indexes the list passed in, so it must cover every
     * position the list view asks for.
     */
    public class TRankingAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private int avatarSize = 100;
        private UserRanking userRanking;
        private List<Ranking> rankings;

        public TRankingAdapter(Context context, List<Ranking> rankings) {
            this.context = context;
            this.userRanking = userRanking;
            this.rankings = rankings;
            this.inflater = LayoutInflater.from(context);
            // getResources is the outer activity's, so this dimension overrides the default of 100
            // once the adapter is built.
            avatarSize = getResources().getDimensionPixelSize(R.dimen.local_diary_userhead);
        }

        @Override
        public int getCount() {
            return rankings.size();
        }

        @Override
        public Object getItem(int position) {
            return rankings.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is not used.
            View view = inflater.inflate(R.layout.locale_master_list_item, null);
            TextView txtscore = (TextView) view.findViewById(R.id.score);
            TextView txtOrder = (TextView) view.findViewById(R.id.order);
            TextView txtUserName = (TextView) view.findViewById(R.id.username);
            ImageView imgUserHead = (ImageView) view.findViewById(R.id.userhead);
            TextView txtDairy = (TextView) view.findViewById(R.id.diary);
            TextView txtReply = (TextView) view.findViewById(R.id.reply);
            TextView txtBeReplied = (TextView) view.findViewById(R.id.be_replied);
            TextView txtbeFollow = (TextView) view.findViewById(R.id.be_follow);
            TextView txtBecollected = (TextView) view.findViewById(R.id.be_collected);
            Ranking rankingItem = rankings.get(position);
            // The score string is the label plus the raw value, for example 250 gives the label
            // followed by 250.
            String score = "月贡献度:" + rankings.get(position).getLiveScore();

            // The order label is the one-based rank, so the first row shows "1".
            String order = (position + 1) + "";
            txtscore.setText(score);
            txtOrder.setText(order);
            txtUserName.setText(rankingItem.getUserName());
            if (rankingItem.getUserAvatar() != null && (rankingItem.getUserAvatar().contains("http://") || rankingItem.getUserAvatar().contains("https://")))
                ImageLoader.with(imgUserHead).load(rankingItem.getUserAvatar() + "").circleCrop().into(imgUserHead);
            // For example, a diary count of "5" becomes a grey label, two line breaks, then "5" in
            // dark grey, which Html.fromHtml turns into styled text.
            String diaryNum = getHtml("日记", rankingItem.getDiaryNum());
            String replyNum = getHtml("回帖", rankingItem.getReplyNum());
            String beReply = getHtml("被回复", rankingItem.getBeRepliedNum());
            String beFollow = getHtml("被关注", rankingItem.getReplyNum());
            String beCollected = getHtml("被收藏", rankingItem.getBeLikedNum());
            txtDairy.setText(Html.fromHtml(diaryNum));
            txtReply.setText(Html.fromHtml(replyNum));
            txtBeReplied.setText(Html.fromHtml(beReply));
            txtbeFollow.setText(Html.fromHtml(beFollow));
            txtBecollected.setText(Html.fromHtml(beCollected));
            return view;
        }
    }

    /**
     * Plain concatenation with no escaping, so any markup in either argument is parsed by
     * Html.fromHtml as markup.
     */
    public String getHtml(String firest, String second) {
        String text = "<font color='#999999'>" + firest + "</font>"
                + "<br></br>"
                + "<br></br>"
                + "<font color='#333333'>" + second + "</font>";
        return text;
    }
}
