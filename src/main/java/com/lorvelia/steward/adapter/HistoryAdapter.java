package com.lorvelia.steward.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.database.entity.TCalculatorHistory;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.databinding.UcenterCalculatorHistoryListHeadItemBinding;
import com.lorvelia.housekeeper.databinding.UcenterCalculatorHistoryListItemBinding;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The calculator's history: one header per calculator type (its colour and name), then its
 * results: the count, the price or a prompt to calculate it, and the day.
 */
public class HistoryAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private static final int[] TYPE_COLORS = {R.color.color_calculator_blue,
            R.color.color_calculator_orange, R.color.color_calculator_red,
            R.color.color_calculator_green, R.color.color_calculator_black,
            R.color.color_calculator_purple};

    private final Context context;
    private final List<TCalculatorHistory> histories;

    public HistoryAdapter(Context context, List<TCalculatorHistory> histories) {
        this.context = context;
        this.histories = histories;
    }

    @Override
    public int getCount() {
        return histories.size();
    }

    @Override
    public TCalculatorHistory getItem(int position) {
        return histories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UcenterCalculatorHistoryListItemBinding binding = convertView == null
                ? UcenterCalculatorHistoryListItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : UcenterCalculatorHistoryListItemBinding.bind(convertView);
        TCalculatorHistory history = getItem(position);
        binding.txtCalculatorCount.setText(history.getStrCalculatorCount() + history.getResultUnit());
        binding.txtCalculatorPrice.setText(history.getStrCalculatorPrice() != null
                ? history.getStrCalculatorPrice() + "元" : context.getString(R.string.calculator_count_price));
        binding.txtCalculatorTime.setText(history.getStrCalculatorTime());
        return binding.getRoot();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        UcenterCalculatorHistoryListHeadItemBinding binding = convertView == null
                ? UcenterCalculatorHistoryListHeadItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : UcenterCalculatorHistoryListHeadItemBinding.bind(convertView);
        TCalculatorHistory history = getItem(position);
        binding.imgCalculatorTypeIcon.setBackgroundResource(TYPE_COLORS[history.getHistoryType()]);
        binding.txtCalculatorTypeName.setText(history.getHistoryTypeName());
        return binding.getRoot();
    }

    @Override
    public long getHeaderId(int position) {
        return getItem(position).getHistoryType();
    }
}
