package com.lorvelia.steward.ui.index.cases.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.api.entity.cases.TWorkerCommentBean;
import com.lorvelia.housekeeper.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import imageload.ImageLoader;

/**
 * The owners' comments on the case: each one's face, name, date and words.
 */
public class EvaluateCaseAdapter extends CaseTabAdapter<TWorkerCommentBean> {

    public EvaluateCaseAdapter(Context context, List<TWorkerCommentBean> comments) {
        super(context, comments);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.case_item_evaluate;
    }

    @Override
    protected void bindItem(View view, int row) {
        TWorkerCommentBean comment = items.get(row);
        ImageView avatar = view.findViewById(R.id.img_case_evaluate_avatar);
        ImageLoader.with(avatar).load(comment.getAvatar()).circleCrop().into(avatar);
        ((TextView) view.findViewById(R.id.txt_case_evaluate_nick)).setText(comment.getNick());
        // ctime is in seconds
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(comment.getCtime() * 1000L));
        ((TextView) view.findViewById(R.id.txt_case_evaluate_time)).setText(date);
        ((TextView) view.findViewById(R.id.txt_case_evaluate_memo)).setText(comment.getMemo());
    }
}
