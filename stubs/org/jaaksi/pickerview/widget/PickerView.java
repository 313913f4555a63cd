// Stand-in for the pickerview library's wheel picker (org.jaaksi.pickerview, not served): a text row that
// shows the selected item of its adapter; a tap moves to the next item.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import adapter.PickerAdapter;

public class PickerView<T> extends TextView {
    private PickerAdapter<T> adapter;
    private int selected = -1;
    private a_2 centerDecoration;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            int n = adapter == null ? 0 : adapter.getItemCount();
            if (n > 0) {
                select((selected + 1) % n);
            }
        });
    }

    public void setAdapter(PickerAdapter<T> adapter) {
        this.adapter = adapter;
        select(adapter != null && adapter.getItemCount() > 0 ? 0 : -1);
    }

    public void setCenterDecoration(a_2 decoration) {
        this.centerDecoration = decoration;
        if (decoration != null) {
            setBackgroundColor(decoration.color & 0x33FFFFFF);
        }
    }

    public int getSelectedPosition() {
        return selected;
    }

    public T getSelectedItem() {
        return selected < 0 ? null : adapter.getItem(selected);
    }

    private void select(int position) {
        selected = position;
        T item = getSelectedItem();
        setText(item == null ? "" : item.toString());
    }
}
