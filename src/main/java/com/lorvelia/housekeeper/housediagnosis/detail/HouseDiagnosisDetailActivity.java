package com.lorvelia.housekeeper.housediagnosis.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.AskActivityDiagnosisDetailBinding;
import com.lorvelia.housekeeper.databinding.AskDiagnosisDetailHeadBinding;
import com.lorvelia.housekeeper.databinding.AskDiagnosisDetailItemComHeadBinding;
import com.lorvelia.housekeeper.databinding.AskDiagnosisDetailItemHasImageBinding;
import com.lorvelia.housekeeper.databinding.AskDiagnosisDetailItemNoImageBinding;
import com.lorvelia.housekeeper.housediagnosis.bean.AnswerInfoBean;
import com.lorvelia.housekeeper.housediagnosis.bean.HouseDiagnosisDetailBean;
import com.lorvelia.housekeeper.housediagnosis.list.AnswerListHelper;
import com.lorvelia.housekeeper.housediagnosis.viewmodel.HouseDiagnosisViewModel;
import com.lorvelia.housekeeper.newask.bean.TAskAnswerContentBean;

import java.util.List;

import ui.actionbar.NineGridExtensionsKt;

/**
 * 诊断详情: the house plan question of the "ask_id" extra (`house/plan/detail`): its text, city,
 * community and household, its pictures and answer count, then each answer with its author, time,
 * text and pictures. Where the user may answer, "我来回答" opens the answer page for it.
 */
@Route(path = "/ask/diagnosis/diagnosisInfo")
public class HouseDiagnosisDetailActivity extends TBaseUiActivity {

    private String askId;
    private final DetailAdapter adapter = new DetailAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AskActivityDiagnosisDetailBinding binding = AskActivityDiagnosisDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        askId = getIntentCompat().getStringValue("ask_id");
        binding.idRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.idRecycler.setAdapter(adapter);
        binding.btnPush.setVisibility(View.GONE);
        binding.btnPush.setText("我来回答");
        binding.btnPush.setOnClickListener(v -> openAddAnswer());
        HouseDiagnosisViewModel viewModel = ViewModelProviders.of(this).get(HouseDiagnosisViewModel.class);
        viewModel.detailData.observe(this, detail -> {
            if (detail == null) {
                return;
            }
            binding.btnPush.setVisibility(detail.answerScope ? View.VISIBLE : View.GONE);
            adapter.setDetail(detail);
        });
        viewModel.getDetailData(askId);
    }

    /** As the diagnosis list does: the answer page takes the question's id and title as JSON. */
    private void openAddAnswer() {
        TAskAnswerContentBean bean = new TAskAnswerContentBean();
        bean.setAskId(Integer.parseInt(askId));
        bean.setTitle(adapter.detail.direction);
        TRoute.obtain("/ask/activity/add_answer").withString("json", new Gson().toJson(bean)).navigation();
    }

    /** The question's head first, then a row per answer. */
    static class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        HouseDiagnosisDetailBean detail;

        void setDetail(HouseDiagnosisDetailBean detail) {
            this.detail = detail;
            notifyDataSetChanged();
        }

        private List<AnswerInfoBean> answers() {
            return detail.answerList;
        }

        @Override
        public int getItemCount() {
            if (detail == null) {
                return 0;
            }
            return 1 + (answers() == null ? 0 : answers().size());
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                AskDiagnosisDetailHeadBinding head = AskDiagnosisDetailHeadBinding.inflate(inflater, parent, false);
                return new Holder(head.getRoot(), head);
            }
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(row, new Object[]{
                    AskDiagnosisDetailItemComHeadBinding.inflate(inflater, row, true),
                    AskDiagnosisDetailItemHasImageBinding.inflate(inflater, row, true),
                    AskDiagnosisDetailItemNoImageBinding.inflate(inflater, row, true)});
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object bindings = ((Holder) holder).bindings;
            if (position == 0) {
                AskDiagnosisDetailHeadBinding head = (AskDiagnosisDetailHeadBinding) bindings;
                head.tvContent.setContent(detail.direction);
                AnswerListHelper.bindJoinedSubtitle(head.tvSub, detail.cityName, detail.communityName, detail.population);
                NineGridExtensionsKt.setItemsDefaultAdapter(head.nineGridView, detail.image);
                int count = answers() == null ? 0 : answers().size();
                head.tvAnswerNum.setText(count + "个回答");
                return;
            }
            AnswerInfoBean answer = answers().get(position - 1);
            Object[] row = (Object[]) bindings;
            AskDiagnosisDetailItemComHeadBinding author = (AskDiagnosisDetailItemComHeadBinding) row[0];
            AnswerListHelper.bindAuthorInfo(answer, author.ivHead, answer.headImgUrl, author.tvName,
                    answer.nickname, null, null, answer.router, answer.answerId, null, position, "ans");
            author.tvTime.setText(answer.createTime);
            AnswerListHelper.loadIdentityImage(author.identify, answer.identityImgWidth,
                    answer.identityImgHeight, answer.identityImg);
            AnswerListHelper.bindConsultButton(holder.itemView.getContext(), author.btnOther, answer, position);
            AskDiagnosisDetailItemHasImageBinding withImages = (AskDiagnosisDetailItemHasImageBinding) row[1];
            AskDiagnosisDetailItemNoImageBinding textOnly = (AskDiagnosisDetailItemNoImageBinding) row[2];
            boolean hasImages = answer.answerImages != null && !answer.answerImages.isEmpty();
            withImages.getRoot().setVisibility(hasImages ? View.VISIBLE : View.GONE);
            textOnly.getRoot().setVisibility(hasImages ? View.GONE : View.VISIBLE);
            if (hasImages) {
                withImages.tvContent.setText(answer.content);
                NineGridExtensionsKt.setItemsDefaultAdapter(withImages.nineGridView, answer.answerImages);
            } else {
                textOnly.tvContent.setContent(answer.content);
            }
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final Object bindings;

        Holder(View itemView, Object bindings) {
            super(itemView);
            this.bindings = bindings;
        }
    }
}
