/*
 * Shows contact categories in an expandable list and loads them from the contact repository when
 * the view is created. It loads them again whenever a "cnt_load_finish" broadcast arrives. After
 * each load, refresh passes the data to the adapter and expands every group, so the children show
 * at once. Tapping a child opens a contact detail screen for a TContact and a category list screen
 * for anything else. Tapping the find row opens the search screen. The adapter and the list view
 * are created in onViewCreated, so refresh and the click callback depend on that method having run
 * first.
 */
package com.lorvelia.contact.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.contact.R;
import com.lorvelia.contact.activity.TContactDetailActivity;
import com.lorvelia.contact.activity.TContactFindActivity;
import com.lorvelia.contact.activity.TContactListActivity;
import com.lorvelia.contact.adapter.TCategoryAdapter;
import com.lorvelia.contact.entity.TCompanyInfo;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.net.TReqParams;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.TSubscriber;
import com.lorvelia.contact.repository.table.TCategory;
import com.lorvelia.contact.repository.table.TContact;

import java.util.List;

/**
 * @Desc 联系人分类
 */
@SuppressWarnings("ConstantConditions")
@Route(path = "/cnts/flag_cnt_list")
public class TContactFragment extends Fragment implements View.OnClickListener, ExpandableListView.OnChildClickListener {

    private ExpandableListView rv;
    private TCategoryAdapter adapter;

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The adapter turns the group and child position into an item, and the item's class
        // decides which screen opens.
        TContactItem item = adapter.getChild(groupPosition, childPosition);
        // A TContact opens its detail screen with its account type. Any other item opens a list
        // screen with its id, name and category id, and a type argument of 3 for TCompanyInfo and
        // 1 otherwise.
        if (item instanceof TContact) {
            //进入联系人详情
            TContactDetailActivity.start(item.getItemId(), ((TContact) item).getAccountType());
        } else {
            //进入分类详情
            TContactListActivity.start(getActivity(),
                    item.getItemId(),
                    item.getShowName(),
                    item instanceof TCompanyInfo ? 3 : 1,
                    item.getCategoryId(),
                    1);
        }
        // Returning false tells ExpandableListView that the click was not consumed here.
        return false;
    }

    @Override
    public void onClick(View view) {
        // The find screen gets the extra "flag_contact_send" set to true; what it does with the
        // extra is decided by that screen.
        startActivity(new Intent(getContext(), TContactFindActivity.class).putExtra("flag_contact_send", true));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cnt_frag_contact_list, null);
    }

    /**
     * Registration happens in onViewCreated and removal in onDestroyView, so the receiver is
     * registered only while the view exists.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getContext() is null once the fragment is detached, and then the unregister call is
        // skipped.
        if (getContext() != null) getContext().unregisterReceiver(receiver);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tv_hint = view.findViewById(R.id.tv_hint);
        rv = view.findViewById(R.id.elv_data);
        adapter = new TCategoryAdapter();
        view.findViewById(R.id.ll_find).setOnClickListener(this);
        // The hint text depends on the app info stored by TReqParams.setToken, and it falls back
        // to the plain hint when no app info is stored.
        tv_hint.setText(TReqParams.getFindHint());
        rv.setAdapter(adapter);
        rv.setOnChildClickListener(this);
        // The first load runs here directly, so the list fills without waiting for a broadcast.
        refresh();
        if (getContext() != null)
            getContext().registerReceiver(receiver, new IntentFilter("cnt_load_finish"));
    }


    /**
     * Created together with the fragment and reused on every view creation. Each broadcast re-runs
     * refresh, which uses adapter and rv, so those must already be assigned.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };

    public void refresh() {
        // Only onSuccess is overridden, so any failure goes to TSubscriber's own handling and the
        // adapter keeps its old data.
        TContactHelper.getContactRepository().getByCategories(true).subscribe(new TSubscriber<List<TCategory>>() {
            @Override
            public void onSuccess(List<TCategory> data) {
                adapter.refresh(data);
                // Expands each group returned by the adapter after the refresh. When the group
                // count is zero, nothing is expanded.
                for (int i = 0; i < adapter.getGroupCount(); i++)
                    rv.expandGroup(i);
            }
        });
    }


}
