package com.lorvelia.steward.ui.index.ask.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.gson.JsonObject;
import com.lorvelia.api.AskApi;
import com.lorvelia.api.entity.ask.TAnswer;
import com.lorvelia.api.entity.ask.TQnaAsk;
import com.lorvelia.api.entity.ask.TQnaDetail;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.databinding.AskActivityDetailBinding;
import com.lorvelia.housekeeper.databinding.AskDetailHeaderBinding;
import com.lorvelia.housekeeper.databinding.AskItemAnswerBinding;
import com.lorvelia.housekeeper.newask.ui.TAskAddAnswerActivity;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.ui.index.ask.base.BaseAskActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A question's page: the question (the one handed in shows at once), then its answers, as
 * {@link AskApi#getAskDetail} answers for its id; a pull asks again. "我来回答" opens the app's answer page on it.
 */
public class TAskDetailActivity extends BaseAskActivity {

    private int askId;
    private TQnaAsk ask;
    private final List<TAnswer> answers = new ArrayList<>();
    private AskActivityDetailBinding binding;
    private AskDetailHeaderBinding header;
    private AnswerAdapter adapter;

    public static void startActivity(Activity activity, int askId, int fromType, boolean isNew) {
        startActivity(activity, askId, null, fromType, isNew);
    }

    public static void startActivity(Activity activity, int askId, TQnaAsk ask, int fromType, boolean isNew) {
        Intent intent = new Intent(activity, TAskDetailActivity.class);
        intent.putExtra("askId", askId);
        intent.putExtra("ask", ask);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AskActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        askId = getIntent().getIntExtra("askId", 0);
        binding.actionbarLayout.setTitle("问题详情");
        header = AskDetailHeaderBinding.inflate(getLayoutInflater(), binding.listAskDetail, false);
        binding.listAskDetail.addHeaderView(header.getRoot(), null, false);
        adapter = new AnswerAdapter();
        binding.listAskDetail.setAdapter(adapter);
        binding.refreshAskDetail.setShowView(binding.listAskDetail);
        binding.refreshAskDetail.setOnRefreshLister(new TRefreshView.OnRefreshListener() {
            @Override
            public void refresh() {
                load();
            }
        });
        binding.layoutToanswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TLoginRetardationActivity.clickCheckLogin(TAskDetailActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        openAnswerPage();
                    }
                });
            }
        });
        TQnaAsk handed = (TQnaAsk) getIntent().getSerializableExtra("ask");
        if (handed != null) {
            showAsk(handed);
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        load();
    }

    private void load() {
        AskApi.getAskDetail(askId, new ActivityResponseHandler<TAskDetailActivity, TQnaDetail>(this) {
            @Override
            public void onActivityResponse(TAskDetailActivity activity, TDataResult<TQnaDetail> result) {
                TQnaDetail detail = result.getData();
                if (detail == null) {
                    return;
                }
                if (detail.getAsk() != null && !detail.getAsk().isEmpty()) {
                    activity.showAsk(detail.getAsk().get(0));
                }
                activity.answers.clear();
                if (detail.getAnswer() != null) {
                    activity.answers.addAll(detail.getAnswer());
                }
                activity.showAnswerCount();
                activity.adapter.notifyDataSetChanged();
            }

            @Override
            protected void netFinish(TAskDetailActivity activity) {
                super.netFinish(activity);
                activity.binding.progressBar.setVisibility(View.GONE);
                if (activity.binding.refreshAskDetail.isRefreshing()) {
                    activity.binding.refreshAskDetail.updateEmptyState();
                }
            }
        });
    }

    private void showAsk(TQnaAsk ask) {
        this.ask = ask;
        header.txtAskTitle.setText(ask.getSubject());
        header.txtAskContent.setText(ask.getDirection());
        header.txtAskNick.setText(ask.getNick());
        header.txtAskDatetime.setText(ask.getPutdate());
        header.txtAskType.setText(ask.getType_id_name());
        header.txtViewNum.setText(ask.getView_nums() + "浏览");
        imageLoader.displayImage(header.imgAskHeader, ask.getHeaderurl());
        header.imgAskPic.setVisibility(TextUtils.isEmpty(ask.getFilename()) ? View.GONE : View.VISIBLE);
        imageLoader.displayImage(header.imgAskPic, ask.getFilename());
        showAnswerCount();
    }

    private void showAnswerCount() {
        header.txtAnswerTitle.setText("回答");
        header.txtAnswerNum.setText(String.valueOf(answers.size()));
        header.txtEmptyAnswer.setVisibility(answers.isEmpty() ? View.VISIBLE : View.GONE);
        header.txtEmptyAnswer.setText("还没有回答");
    }

    private void openAnswerPage() {
        JsonObject json = new JsonObject();
        json.addProperty("askId", askId);
        json.addProperty("title", ask != null ? ask.getSubject() : "");
        startActivity(new Intent(this, TAskAddAnswerActivity.class).putExtra("json", json.toString()));
    }

    /** An answer: who answered and when, the words, and how many found it useful. */
    private class AnswerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return answers.size();
        }

        @Override
        public TAnswer getItem(int position) {
            return answers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return answers.get(position).getAnid();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AskItemAnswerBinding row;
            if (convertView == null) {
                row = AskItemAnswerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                row.getRoot().setTag(row);
            } else {
                row = (AskItemAnswerBinding) convertView.getTag();
            }
            TAnswer answer = answers.get(position);
            row.txtAnswerUser.setText(answer.getNick());
            row.txtAnswerDate.setText(answer.getAnswerdate());
            row.txtAnswerContent.setText(answer.getContent());
            row.txtAnswerLike.setText(String.valueOf(answer.getLike_num()));
            imageLoader.displayImage(row.imgAnswerHeader, answer.getHeaderurl());
            return row.getRoot();
        }
    }
}
