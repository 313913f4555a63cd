package com.lorvelia.steward.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvelia.api.entity.user.TCredit;
import com.lorvelia.housekeeper.R;

import java.util.List;

/**
 * The user's credit records, one row each: what earned them, when, and the score.
 */
public class CreditsAdapter extends BaseAdapter {

    private final Context context;
    private final List<TCredit> credits;

    public CreditsAdapter(Context context, List<TCredit> credits) {
        this.context = context;
        this.credits = credits;
    }

    @Override
    public int getCount() {
        return credits.size();
    }

    @Override
    public TCredit getItem(int position) {
        return credits.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_credits, null);
        }
        TCredit credit = getItem(position);
        ((TextView) convertView.findViewById(R.id.txt_rule_name)).setText(credit.getRuleName());
        ((TextView) convertView.findViewById(R.id.txt_date)).setText(credit.getDateLine());
        ((TextView) convertView.findViewById(R.id.txt_score)).setText(credit.getScore());
        return convertView;
    }
}
