/*
 * Shows the reviews a designer has received: a summary block of counts and a rate above a list of
 * individual comments. onCreateView only inflates the layout. onViewCreated then binds the views
 * into fields and starts two independent requests, one for the summary and one for page 1 of the
 * comments, whose callbacks write into those fields. Later comment pages are fetched by the inner
 * adapter with its own page counter and the fragment's userId.
 */
package com.lorvelia.housekeeper.designer.ui.designer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvelia.design.netsdk.api.TDesignerAPI;
import com.lorvelia.design.netsdk.basenet.TBaseResult;
import com.lorvelia.design.netsdk.basenet.TErrorEntity;
import com.lorvelia.design.netsdk.basenet.TSimpleResponse;
import com.lorvelia.design.netsdk.entity.designerbean.TCommentOverview;
import com.lorvelia.design.netsdk.entity.designerbean.TDesignerComment;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.designer.base.TBaseFragment;
import com.lorvelia.housekeeper.designer.util.ViewHelper2;
import com.lorvelia.housekeeper.designer.ui.designer.BaseListAdapter;
import com.lorvelia.housekeeper.designer.ui.designer.ItemHolder;
import com.lorvelia.housekeeper.designer.ui.designer.adapter.EmptyAdapter;
import com.lorvelia.housekeeper.designer.ui.designer.holder.CommentItemFactory;

import java.util.List;

public class TDesignerCommentFragment extends TBaseFragment {

    /**
     * Filled from the "uid" argument in onCreate and used by both the overview and the comment
     * requests; null when no arguments exist.
     */
    private String userId;
    private ListView listView;
    /**
     * The five summary views are bound in initFromActivity and written only by showOverview.
     */
    private TextView allNumText;
    private TextView goodNumText;
    private TextView midNumText;
    private TextView badNumText;
    private TextView rateText;

    /**
     * Both values go into the argument bundle under "uid" and "fromown"; onCreate reads the id
     * back from there.
     */
    public static TDesignerCommentFragment newInstance(String uid, boolean fromOwn) {
        TDesignerCommentFragment fragment = new TDesignerCommentFragment();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putBoolean("fromown", fromOwn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("uid");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // View lookups are left to onViewCreated, which runs after this method has returned the
        // layout.
        View view = inflater.inflate(R.layout.fragment_designer_comment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding must come first: the response callbacks started by loadData write into listView
        // and the summary text views, which therefore must already be assigned.
        initFromActivity();
        loadData();
    }

    private void initFromActivity() {
        allNumText = (TextView) findView(R.id.tv_all_comment);
        goodNumText = (TextView) findView(R.id.tv_good_num);
        midNumText = (TextView) findView(R.id.tv_mid_num);
        badNumText = (TextView) findView(R.id.tv_bad_num);
        rateText = (TextView) findView(R.id.tv_rate);
        listView = (ListView) findView(R.id.id_stickynavlayout_innerscrollview);
        // Header and footer go in before the comment callback sets an adapter, as older ListView
        // versions require; no click listener is set, so the header's row offset needs no
        // handling.
        listView.addHeaderView(ViewHelper2.inflateView(R.layout.item_divider));
        listView.addFooterView(ViewHelper2.inflateView(R.layout.item_divider));
    }

    private void loadData() {
        // Nothing orders the two requests' callbacks against each other; each one writes only to
        // its own views.
        TDesignerAPI.getCommentOverview(userId, new TSimpleResponse<TCommentOverview>() {
            @Override
            public void onResponse(TBaseResult<TCommentOverview> result) {
                // The data is passed on only when the response carries it.
                if (result.getData() != null) {
                    showOverview(result.getData());
                }
            }
        });
        TDesignerAPI.getComment(userId, "1", new TSimpleResponse<List<TDesignerComment>>() {
            @Override
            public void onResponse(final TBaseResult<List<TDesignerComment>> result) {
                // Null or empty data gives the empty state; EmptyAdapter always gets false here
                // and one fixed text, whatever flag was passed to newInstance.
                if (result.getData() != null && result.getData().size() > 0) {
                    listView.setAdapter(new CommentAdapter(result.getData()));
                } else {
                    EmptyAdapter emptyAdapter = new EmptyAdapter(false);
                    listView.setAdapter(emptyAdapter);
                    emptyAdapter.setEmptyText("暂无评价");
                }
            }
        });
    }

    private void showOverview(TCommentOverview data) {
        // Each count goes through string concatenation, so setText receives a String; a count of
        // 12 shows as "12". The rate goes in without conversion.
        allNumText.setText("" + data.getAllNum());
        goodNumText.setText("" + data.getGoodNum());
        midNumText.setText("" + data.getMidNum());
        badNumText.setText("" + data.getBadNum());
        rateText.setText(data.getRate());
    }

    class CommentAdapter extends BaseListAdapter<TDesignerComment> {

        /**
         * Last loaded page, starting at 1 like the first request; loadNextPage raises it before
         * asking, so its first call requests "2", and an error returns it to 1 so the same page is
         * asked for next time.
         */
        int page = 1;

        public CommentAdapter(List<TDesignerComment> data) {
            super(data);
        }

        @Override
        public ItemHolder createHolderFactory() {
            return new CommentItemFactory();
        }

        @Override
        protected void loadNextPage() {
            // The counter goes up before the request and is rolled back on error, so a failed
            // page is requested again by the next load.
            page++;
            TDesignerAPI.getComment(userId, "" + page, new TSimpleResponse<List<TDesignerComment>>() {
                @Override
                public void onResponse(TBaseResult<List<TDesignerComment>> result) {
                    // On success the counter stays raised; the new list and 30 are handed to the
                    // base class's appendData.
                    appendData(result.getData(), 30);
                }

                @Override
                public void onErrorResponse(TErrorEntity errorEntity) {
                    // Failures show no message here; only the counter is put back.
                    page--;
                }
            });
        }
    }
}
