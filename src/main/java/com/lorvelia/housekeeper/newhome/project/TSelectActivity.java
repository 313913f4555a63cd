/*
 * Generic list-picking screen. A caller fills an intent through SelectIntentBuilder with a title,
 * a hint, a maximum count and preselected positions, then starts it for a result under
 * REQUEST_CODE. initParam reads those extras, initData wraps the subclass's getData list in a
 * TSelectAdapter and replays the preselected positions, and initView binds the list. With a
 * maximum of one, a tap finishes the screen at once; otherwise the action-bar confirm button does.
 * The result intent carries the selected positions under "selectItems", which getResultData reads
 * back.
 */
package com.lorvelia.housekeeper.newhome.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.list.TCustomActionBarActivity;
import com.lorvelia.housekeeper.newhome.project.adapter.TSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/*
 * 通用的列表选择界面。
 * */

public abstract class TSelectActivity<T> extends TCustomActionBarActivity {

    /**
     * SelectIntentBuilder.start launches with this code, so the calling activity compares the
     * requestCode in onActivityResult against it.
     */
    public static final int REQUEST_CODE = 1123;

    private List<T> items;
    private int[] selectItems;
    private String choiceHint;
    private int maxCount;
    private TSelectAdapter<T> selectAdapter;
    private String title;

    /**
     * @param data
     * @return 选中项的位置，没有时为 null
     */
    public static int[] getResultData(Bundle data) {
        // Uses the same key that onSelectFinish writes. It yields null when the bundle holds no
        // such entry.
        return data.getIntArray("selectItems");
    }

    @Override
    protected void initParam(Bundle bundle) {
        super.initParam(bundle);
        selectItems = bundle.getIntArray("selectItems");
        // getInt yields 0 when no maxCount was set, and 0 does not count as single choice, so the
        // confirm button stays visible in that case.
        maxCount = bundle.getInt("maxCount");
        title = bundle.getString("title");
        choiceHint = bundle.getString("choiceHint");

    }

    public void initData() {
        // If a subclass returns null, an empty list is used instead, so the adapter always
        // receives a non-null items list.
        if (getData() != null) {
            items = getData();
        } else {
            items = new ArrayList<T>();
        }
        selectAdapter = new TSelectAdapter<>(this, maxCount, items);
        if (selectItems != null) {
            for (int i = 0; i < selectItems.length; i++) {
                // Each preselected position must lie within items, because items.get throws for an
                // out-of-range index. For example, positions {0, 2} on a three-item list toggle
                // the first and third items.
                int position = selectItems[i];
                selectAdapter.toggleSelection(position, items.get(position));
            }
            // Cleared so the preselection is replayed only once.
            selectItems = null;
        }
    }

    public void initView() {
        setTitle(title);
        TextView txtChooseHint = (TextView) findViewById(R.id.txt_choose_hint);
        txtChooseHint.setText(choiceHint);
        ListView listSelect = (ListView) findViewById(R.id.list_select);
        listSelect.setAdapter(selectAdapter);
        listSelect.setOnItemClickListener(selectAdapter.wrapItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In a single-choice list the first tap returns at once, reporting the adapter's
                // current selected positions.
                if (maxCount == 1) {
                    onSelectFinish(selectAdapter);
                }
            }
        }));
        // The title and hint are released once they have been pushed into the views.
        title = null;
        choiceHint = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_item);
        // initData must run before initView, because initView hands selectAdapter to the ListView
        // and its click wrapper.
        initData();
        initView();
        View confirm = getActionBarConfirm();
        if (confirm != null) {
            // The confirm button is hidden for single choice because a tap already finishes the
            // screen. For any other maxCount, the button reports the selection.
            if (maxCount == 1) {
                confirm.setVisibility(View.GONE);
            } else {
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSelectFinish(selectAdapter);
                    }
                });
            }
        }
    }


    protected void onSelectFinish(TSelectAdapter<T> selectAdapter) {
        Intent intent = new Intent();
        // The key matches getResultData, so callers read the positions back through it.
        intent.putExtra("selectItems", selectAdapter.getSelectedPositions());
        setResult(RESULT_OK, intent);
        finish();
    }

    protected abstract List<T> getData();

    /**
     * Fills extras under the keys that initParam reads. Each setter returns the builder for
     * chaining, and start launches the activity with REQUEST_CODE.
     */
    public static abstract class SelectIntentBuilder<T> {
        private final Activity activity;
        private final Intent intent;

        public SelectIntentBuilder(Activity activity, Intent intent) {
            this.activity = activity;
            this.intent = intent;
        }

        public Intent getIntent() {
            return intent;
        }

        public SelectIntentBuilder setChoiceHint(String choiceHint) {
            intent.putExtra("choiceHint", choiceHint);
            return this;
        }

        public SelectIntentBuilder setMaxCount(int maxCount) {
            intent.putExtra("maxCount", maxCount);
            return this;
        }

        public SelectIntentBuilder setSelectItems(int[] selectItems) {
            intent.putExtra("selectItems", selectItems);
            return this;
        }

        /**
         * Stored under "title", which initView passes to setTitle.
         */
        public SelectIntentBuilder setTitle2(String title) {
            intent.putExtra("title", title);
            return this;
        }

        public void start() {
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

}
