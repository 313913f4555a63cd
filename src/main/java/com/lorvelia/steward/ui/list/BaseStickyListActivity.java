package com.lorvelia.steward.ui.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.lorvelia.api.ListAddRequest;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.ui.list.callback.ListRefreshCallback;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * A live's shopping lists under sticky headers: the lists of the "liveId" extra ("master" its owner) are
 * loaded into {@link #listList}, then the screen fills the shown rows {@link #tListList} in {@link #setSubData()}.
 * A touch that scrolls the list lets the screen close its input ({@link #dealInput()}).
 */
public abstract class BaseStickyListActivity extends BaseActivity {

    public ActionBarLayout customActionBar;
    public StickyListHeadersListView listView;
    /** The rows shown. */
    public List<TList> tListList = new ArrayList<>();
    /** The live's lists as loaded. */
    public List<TList> listList = new ArrayList<>();
    public String master;
    /** The list's owner, as the screen sets it. */
    public String liveOwerId;
    /** "msg" when opened from a message, with the message's comment in {@link #msgCommentId}. */
    public String from;
    public String msgCommentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() == 0) {
            listView = new StickyListHeadersListView(this);
            setContentView(listView);
        } else {
            setContentView(getLayoutId());
            listView = findView(R.id.sticky_list);
        }
        customActionBar = getActionBarView();
        master = getIntent().getStringExtra("master");
        from = getIntent().getStringExtra("from");
        msgCommentId = getIntent().getStringExtra("commentId");
        initSubData();
        initSubView();
        listView.setAdapter(getAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ItemOnclick(parent, view, position, id);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    dealInput();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        new ListAddRequest().requestList(getLiveId(), master, new ListRefreshCallback(this, true));
    }

    /** A layout holding the list as {@code sticky_list} (and the screen's own views); 0: the list alone. */
    protected int getLayoutId() {
        return 0;
    }

    public String getLiveOwerId() {
        return liveOwerId;
    }

    public String getLiveId() {
        return getIntent().getStringExtra("liveId");
    }

    /** The loaded lists (null: none came) replace the shown rows; with none the empty view shows. */
    public void setListData(List<TList> lists) {
        listList.clear();
        if (lists != null) {
            listList.addAll(lists);
        }
        tListList.clear();
        if (listList.isEmpty()) {
            showEmptyView(0, "暂时还没有清单哦，快去记一笔吧");
        }
        setSubData();
    }

    public abstract void setSubData();

    public abstract void initSubView();

    public abstract void initSubData();

    public abstract void dealInput();

    public abstract StickyListHeadersAdapter getAdapter();

    public abstract void ItemOnclick(AdapterView<?> parent, View view, int position, long id);
}
