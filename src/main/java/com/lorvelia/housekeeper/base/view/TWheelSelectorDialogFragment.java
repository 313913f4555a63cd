/*
 * Dialog that shows a TWheelSelectView for a single choice and reports the chosen position through
 * SingleSelectListener. Builder checks the start index and offset and passes them, with the items
 * and listener, to a private constructor. onCreateView inflates the layout, wires the cancel and
 * confirm buttons, and configures the wheel with the offset first, then the items, then the
 * selection. Both buttons pass the wheel's unpadded index to the listener and then dismiss the
 * dialog.
 */
package com.lorvelia.housekeeper.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.log.Logger;
import org.jetbrains.annotations.NotNull;

import com.lorvelia.housekeeper.base.R;

import java.util.ArrayList;
import java.util.List;

public class TWheelSelectorDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * These defaults remain when the no-argument constructor runs: an empty list, offset 2, index
     * 0 and no listener, because the other values are held only in fields.
     */
    private List<TWheelSelectView.WheelItem> mList = new ArrayList<>();
    private int mOffset = 2;
    private int mCurrentIndex = 0;
    private SingleSelectListener mSingleSelectListener;
    private TWheelSelectView mSelectView;

    /**
     * Required by the framework to re-create the fragment; other instances come from Builder.
     */
    public TWheelSelectorDialogFragment() {
    }

    /**
     * Leaves the offset at 2 and the index at 0.
     */
    private TWheelSelectorDialogFragment(@NotNull List<TWheelSelectView.WheelItem> items, SingleSelectListener singleSelectListener) {
        this.mList = items;
        this.mSingleSelectListener = singleSelectListener;
    }

    private TWheelSelectorDialogFragment(@NotNull List<TWheelSelectView.WheelItem> items, SingleSelectListener singleSelectListener,
                                         int offset, int currentIndex) {
        this.mList = items;
        this.mSingleSelectListener = singleSelectListener;
        this.mOffset = offset;
        this.mCurrentIndex = currentIndex;
    }

    private void initView(View view) {
        mSelectView = view.findViewById(R.id.wheel_selector);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    private void initWheel() {
        // Order matters: setItems pads with the offset already set, and setSelection maps the
        // index through that same offset.
        mSelectView.setOffset(mOffset);
        mSelectView.setItems(mList);
        mSelectView.setSelection(mCurrentIndex);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            if (mSingleSelectListener != null) {
                // The index is the wheel's unpadded position, counted in the list given to the
                // Builder.
                mSingleSelectListener.onCancel(mSelectView.getSeletedIndex());
            }
            dismiss();
        } else if (id == R.id.btn_confirm) {
            if (mSingleSelectListener != null) {
                mSingleSelectListener.onConfirm(mSelectView.getSeletedIndex());
            }
            // Confirm dismisses while allowing state loss, so it does not throw after the state
            // has been saved; cancel uses plain dismiss.
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window feature has to be requested before the dialog gets its content view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_simple_select, null);
        initView(view);
        initWheel();
        return view;
    }

    public static class Builder {
        private List<TWheelSelectView.WheelItem> items;
        private int offset = 2;
        private int index = 0;
        private SingleSelectListener listener;

        /**
         * A null list becomes an empty one, so later size checks still work.
         */
        public Builder(@NotNull List<TWheelSelectView.WheelItem> items, SingleSelectListener listener) {
            if (null != items) {
                this.items = items;
            } else {
                this.items = new ArrayList<>();
            }
            this.listener = listener;
        }

        public Builder setIndex(int index) {
            // Valid indexes run from 0 to size - 1; anything else is logged and the previous
            // index, 0 by default, is kept. An empty list therefore accepts no index.
            if (index < items.size() && index > -1) {
                this.index = index;
            } else {
                Logger.info("TWheelSelectorDialogFragmentBuilder initIndex " + index + " out of bound" + items.size());
            }
            return this;
        }

        public Builder setOffset(int offset) {
            // Zero is accepted and gives a wheel with no padding rows.
            if (offset > -1) {
                this.offset = offset;
            } else {
                Logger.info("TWheelSelectorDialogFragmentBuilder offset " + offset + " out of bound");
            }
            return this;
        }

        public TWheelSelectorDialogFragment build() {
            return new TWheelSelectorDialogFragment(items, listener, offset, index);
        }
    }

    /**
     * Only logs the index passed to each callback.
     */
    public static class LoggingSelectListener implements SingleSelectListener {

        @Override
        public void onCancel(int selectIndex) {
            Logger.info("TWheelSelectorDialogFragment onCancel items.size = " + selectIndex);
        }

        @Override
        public void onConfirm(int selectIndex) {
            Logger.info("TWheelSelectorDialogFragment onConfirm items.size = " + selectIndex);
        }
    }

    public interface SingleSelectListener {
        void onCancel(int selectIndex);

        void onConfirm(int selectIndex);
    }
}
