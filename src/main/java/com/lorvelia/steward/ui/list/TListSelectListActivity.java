/*
 * Lets the user pick several shopping lists and returns the picked TList objects to the caller.
 * initSubData splits the comma-separated "ids" extra into listSelectIds and listIds. setSubData
 * then copies listList into tListList, flags the preselected rows and notifies the adapter, which
 * getAdapter must already have created. Tapping a row opens TListSelectActivity for that list, and
 * its result updates listIds, the row's select flag and sometimes the row's content. listIds
 * controls the confirm button, while the confirm click gathers rows by their select flags and
 * returns them with result code 274.
 */
package com.lorvelia.steward.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.steward.adapter.TListSelectListAdapter;
import com.lorvelia.tally.list.TListSelectActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class TListSelectListActivity extends BaseStickyListActivity implements TListSelectListAdapter.OnSelectListener
{
    /**
     * @variable ListAdapter
     */
    private TListSelectListAdapter mTListSelectListAdapter;
    /**
     * @variable 进入时有没选中的ListId
     */
    private List<String> listSelectIds;

    /**
     * @variable 最后选中的ListId
     */
    private List<String> listIds;

    /**
     * Row index of the last tapped item, used to find that row again when the select screen comes
     * back cancelled.
     */
    private int position;

    /**
     * @variable 选中的清单列表
     */
    private List<TList> selectList;

    @Override
    public void setSubData()
    {
        tListList.addAll(listList);
        // Every preselected id is compared with every row and each matching row is flagged; an id
        // that matches no row is ignored.
        for (String id : listSelectIds)
        {
            for (TList list : tListList)
            {
                if (id.equals(list.getListId()))
                {
                    list.setSelect(true);
                }
            }
        }
        mTListSelectListAdapter.notifyDataSetChanged();
    }

    @Override
    public void initSubView()
    {
        customActionBar.setTitleText("选择购物清单");
        customActionBar.setConfirmBtnText("添加清单");
        customActionBar.setConfirmOnclickListener(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                addListToSelectList();
                // The limit is checked after selectList is rebuilt, so with 501 flagged rows the
                // toast shows and the screen stays open with nothing returned, while 500 rows
                // still pass.
                if (selectList.size() > 500)
                {
                    toast("最多只能选择500条清单哦~");
                } else
                {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The cast relies on selectList being the ArrayList that addListToSelectList
                    // creates.
                    bundle.putSerializable("selectList", (Serializable) selectList);
                    intent.putExtras(bundle);
                    setResult(274, intent);
                    finish();
                }
            }
        });

        // Sets the button's starting state from the ids passed in, so initSubData must have filled
        // listIds before this runs.
        if (listIds.size() > 0)
        {
            customActionBar.getConfirmBtn().setEnabled(true);
        } else
        {
            customActionBar.getConfirmBtn().setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_6_10007");
    }

    @Override
    public void initSubData()
    {
        listSelectIds = new ArrayList<String>();
        listIds = new ArrayList<String>();
        String ids = getIntent().getStringExtra("ids");
        // A null or empty extra leaves both lists empty, so nothing is preselected and the confirm
        // button starts disabled.
        if (TextUtils.isEmpty(ids) == false)
        {
            // split drops trailing empty strings, so "a,b," yields two ids; duplicates such as
            // "a,a" are kept as two entries in both lists.
            String[] ListIdArrays = ids.split(",");
            for (int i = 0; i < ListIdArrays.length; i++)
            {
                listSelectIds.add(ListIdArrays[i]);
                listIds.add(ListIdArrays[i]);
            }
        }

    }

    @Override
    public void dealInput()
    {
    }

    @Override
    public StickyListHeadersAdapter getAdapter()
    {
        mTListSelectListAdapter = new TListSelectListAdapter(tListList);
        mTListSelectListAdapter.setOnSelectListener(this);
        return mTListSelectListAdapter;
    }

    /**
     * 选择清单
     */
    @Override
    public void ItemOnclick(AdapterView<?> parent, View view, int position, long id)
    {
        // Saved so the RESULT_CANCELED branch of onActivityResult can reach the same row.
        this.position = position;
        onStatisticserEventValue("list_detail");
        iEvent.onEvent("3001225_7_11_12");
        // The row's current select flag is passed along so the next screen opens in the row's
        // present state.
        TListSelectActivity.startSelectActivity(this, tListList.get(position).getListId(), getLiveId(), tListList.get(position).isSelect());
    }

    /**
     * 进入选择清单页面
     * @param activity
     * @param liveId
     * @param ids 上次选择到的清单id
     */
    public static void startListListActivity(Activity activity, String liveId, String master, String ids)
    {
        Intent intent = new Intent(activity, TListSelectListActivity.class);
        intent.putExtra("liveId", liveId);
        intent.putExtra("master", master);
        intent.putExtra("ids", ids);
        activity.startActivityForResult(intent, 272);
    }

    @Override
    public void finish()
    {
        super.finish();
    }

    /**
     * 把选中添加到选中List中去
     */
    private void addListToSelectList()
    {
        // The same list object is reused between clicks and cleared first, so rows unflagged since
        // the last click are not returned.
        if (selectList == null)
        {
            selectList = new ArrayList<TList>();
        } else
        {
            selectList.clear(); // 清空在填充
        }

        for (TList list : tListList)
        {
            if (list.isSelect())
            {
                selectList.add(list);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 means the entry was edited; the result then carries the new TList as well
        // as the listId and select extras.
        if (requestCode == TListSelectActivity.REQUEST_SELECT_CODE && resultCode == 1)
        {
            String listId = data.getStringExtra("listId");
            boolean select = data.getBooleanExtra("select", false);
            selectItem(listId, select);
            TList list = (TList) data.getSerializableExtra("TList");
            // When the row cannot be updated in place, the old row with this id is dropped and the
            // returned TList is inserted at the top with the returned select flag.
            if (!syncListView(listId, list, select))
            {
                for (TList tList1 : tListList)
                {
                    if (tList1.getListId().equals(listId))
                    {
                        tListList.remove(tList1);
                        // Leaving the loop right after remove avoids continuing a for-each over a
                        // modified list, which would throw ConcurrentModificationException.
                        break;
                    }
                }
                list.setSelect(select);
                tListList.add(0, list);
                mTListSelectListAdapter.notifyDataSetChanged();
            }
        }
        // A cancelled result only carries the selection; the row at the saved position gets the
        // new flag, and the adapter is refreshed only when the flag actually changed.
        if (requestCode == TListSelectActivity.REQUEST_SELECT_CODE && resultCode == RESULT_CANCELED)
        {
            String listId = data.getStringExtra("listId");
            boolean select = data.getBooleanExtra("select", false);
            selectItem(listId, select);
            if (tListList.get(position).isSelect() != select)
            {
                tListList.get(position).setSelect(select);
                mTListSelectListAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Updates the first row whose listId equals listId in place, copying name, price, spec and the
     * select flag, and returns true. It returns false when no row has that id or when that row's
     * productId differs, so a change of product is handled by replacing the row. Rows with a null
     * listId are skipped.
     */
    private boolean syncListView(String listId, TList list, boolean select)
    {
        for (TList tList1 : tListList)
        {
            if (tList1.getListId() != null && tList1.getListId().equals(listId))
            {
                if (tList1.getProductId().equals(list.getProductId()))
                {
                    tList1.setName(list.getName());
                    tList1.setPrice(list.getPrice());
                    tList1.setSpec(list.getSpec());
                    tList1.setName(list.getName());
                    tList1.setSelect(select);
                    mTListSelectListAdapter.notifyDataSetChanged();
                    return true;

                } else
                {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public void selectItem(String listId, boolean select)
    {
        if (select)
        {
            onStatisticserEventValue("list_select");
            // The contains checks keep this path from adding repeats, so selecting twice adds one
            // entry and unselecting an unknown id does nothing.
            if (!listIds.contains(listId))
            {
                listIds.add(listId);
            }
        } else
        {
            if (listIds.contains(listId))
            {
                listIds.remove(listId);
            }
        }

        // Recomputed after every change, so the button is enabled exactly when at least one id
        // remains.
        if (listIds.size() > 0)
        {
            customActionBar.getConfirmBtn().setEnabled(true);
        } else
        {
            customActionBar.getConfirmBtn().setEnabled(false);
        }
    }
}
