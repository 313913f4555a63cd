package com.lorvelia.housekeeper.welnovik.View.vote;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvelia.housekeeper.databinding.VoteSubViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A vote card: one row per entry with its name; a tap asks the listener, and once an entry is
 * selected every row shows its votes and its share of all votes.
 */
public class VoteView extends LinearLayout {

    private final List<VoteEntry> entries = new ArrayList<>();
    private final List<VoteSubViewBinding> rows = new ArrayList<>();
    private VoteItemClickListener voteListener;
    private long animationRate;
    private int selected = -1;

    public VoteView(Context context) {
        this(context, null);
    }

    public VoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setVoteItems(List<VoteEntry> items) {
        entries.clear();
        entries.addAll(items);
        rows.clear();
        removeAllViews();
        selected = -1;
        for (int i = 0; i < entries.size(); i++) {
            VoteEntry entry = entries.get(i);
            VoteSubViewBinding row = VoteSubViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
            row.nameTextView.setText(entry.name);
            row.progressView.setMax(100);
            row.numberTextView.setVisibility(GONE);
            row.secondTextView.setVisibility(GONE);
            row.getRoot().setEnabled(!entry.deleted);
            final int position = i;
            row.getRoot().setOnClickListener(v -> {
                if (voteListener != null && selected < 0) {
                    voteListener.onItemClick(v, position, true);
                }
            });
            rows.add(row);
        }
    }

    public void setAnimationRate(long animationRate) {
        this.animationRate = animationRate;
    }

    public void setVoteListener(VoteItemClickListener voteListener) {
        this.voteListener = voteListener;
    }

    /** Marks the entry as voted for and shows every row's result. */
    public void selectItem(int position, boolean isManualClicked) {
        if (position < 0 || position >= rows.size()) {
            return;
        }
        selected = position;
        int total = 0;
        for (VoteEntry entry : entries) {
            total += entry.voteNum;
        }
        for (int i = 0; i < rows.size(); i++) {
            VoteSubViewBinding row = rows.get(i);
            int percent = total == 0 ? 0 : entries.get(i).voteNum * 100 / total;
            row.getRoot().setSelected(i == position);
            row.numberTextView.setVisibility(VISIBLE);
            row.numberTextView.setText(String.valueOf(entries.get(i).voteNum));
            row.secondTextView.setVisibility(VISIBLE);
            row.secondTextView.setText(percent + "%");
            ObjectAnimator.ofInt(row.progressView, "progress", 0, percent)
                    .setDuration(isManualClicked ? animationRate : 0).start();
        }
    }

    public static class VoteEntry {
        public final String name;
        public final int voteNum;
        public final boolean deleted;

        public VoteEntry(String name, int voteNum, boolean deleted) {
            this.name = name;
            this.voteNum = voteNum;
            this.deleted = deleted;
        }
    }
}
