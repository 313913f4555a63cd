/*
 * Lists contacts and organizations, taken either from a serialized list in the intent or loaded
 * from the repository by id, type and category. Tapping an organization opens another instance of
 * this activity for it, and tapping a contact opens the detail page. A separate delete listener on
 * the adapter shows a confirm dialog for contacts in categories 2 and 6, storing the contact as
 * the dialog's tag. Confirming calls `onClick`, which removes the contact through the repository
 * and then drops it from the adapter.
 */
package com.lorvelia.contact.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.contact.R;
import com.lorvelia.contact.adapter.TContactsAdapter;
import com.lorvelia.contact.common.OnItemClickListener;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.TSubscriber;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.contact.repository.table.TOrganization;
import com.lorvelia.contact.view.TDlgConfirm;

import java.io.Serializable;
import java.util.List;

import common.StringUtils;
import common.ToastUtils;

public class TContactListActivity extends TBaseCntActivity
        implements OnItemClickListener<TContactItem>, View.OnClickListener {
    private TContactsAdapter adapter;
    /**
     * Carries the contact pending deletion in its tag from the delete listener to `onClick`.
     */
    private TDlgConfirm dlg;

    @Override
    protected int getLayoutResource() {
        return R.layout.cnt_act_contact_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("flag_title");
        RecyclerView rv = findViewById(R.id.recyclerview);
        TextView tvTitle = findViewById(R.id.tv_title);
        adapter = new TContactsAdapter();
        dlg = new TDlgConfirm(this);

        // This activity is both the dialog's confirm listener and the general click handler, so
        // `onClick` must tell the dialog's confirm view apart from every other click.
        dlg.setOnConfirmListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        tvTitle.setText(StringUtils.orDefault(title, ""));
        adapter.setOnItemClickListener(this);
        adapter.setDelListener(listener);
        // The extra is null when opened through the id-based `start`, which makes `refresh` load
        // from the repository instead.
        refresh((List<TContactItem>) getIntent().getSerializableExtra("flag_contact"));
        TContactHelper.getContactRepository()
                .getOrgByCategoryName(6)
                .subscribe(new TSubscriber<SparseArray<String>>() {
            @Override
            public void onSuccess(SparseArray<String> data) {
                adapter.setOrgs(data);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            dlg.dismiss();
            // The tag holds the contact that the delete listener stored just before showing the
            // dialog.
            TContact info = (TContact) dlg.getTag();
            if (info != null) {
                TContactHelper.getContactRepository().removeCnt(info.getItemId(), info.getAccountType())
                        .subscribe(new TSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The row is removed only after the repository reports success; on failure
                        // the error text is shown and the list is unchanged.
                        adapter.delItem(info);
                        ToastUtils.show("删除联系人成功！");
                    }

                    @Override
                    public void onFail(String error) {
                        ToastUtils.show(error);
                    }
                });
            }
        } else {
            // Any click other than the dialog confirm closes the screen.
            finish();
        }
    }

    private void refresh(List<TContactItem> list) {
        if (list == null) {
            // Missing extras fall back to id 0, type 3 and category 1.
            int id = getIntent().getIntExtra("flag_id", 0);
            int type = getIntent().getIntExtra("flag_type", 3);
            int cntType = getIntent().getIntExtra("flag_category_id", 1);

            TContactHelper.getContactRepository()
                    .getCntByUid(id, type, cntType)
                    .subscribe(new TSubscriber<List<TContactItem>>() {
                        @Override
                        public void onSuccess(List<TContactItem> data) {
                            adapter.refresh(data);
                        }
                    });
        } else {
            adapter.refresh(list);
        }
    }

    @Override
    public void onItemClick(TContactItem item) {
        // An organization drills down into a new instance of this screen with request code 1,
        // passing its id, name, type and category as the next query.
        if (item instanceof TOrganization) {
            start(this,
                    item.getItemId(), item.getShowName(),
                    item.getType(), item.getCategoryId(), 1);
        } else if (item instanceof TContact) {
            // Contacts open the detail page by id and account type, which that page uses when it
            // has no supplier user id.
            TContactDetailActivity.start(item.getItemId(), ((TContact) item).getAccountType());
        }
    }

    /**
     * 跳转到当前页
     * @param activity Activity
     * @param id int
     * @param title String
     * @param type int
     * @param categoryId int
     * @param reqCode Request Code
     */
    public static void start(Activity activity,
                             int id, String title,
                             int type, int categoryId,
                             int reqCode) {
        // A null activity makes this a no-op.
        if (activity != null) {
            Intent intent = new Intent(activity, TContactListActivity.class)
                    .putExtra("flag_id", id)
                    .putExtra("flag_category_id", categoryId)
                    .putExtra("flag_title", title)
                    .putExtra("flag_type", type);
            // Started for a result, so the calling activity receives reqCode when this screen
            // finishes.
            activity.startActivityForResult(intent, reqCode);
        }
    }

    /**
     * 跳转到当前页
     * @param context Context
     * @param title String
     * @param contacts List
     */
    public static void start(Context context, String title, List<TContactItem> contacts) {
        // The list is cast to Serializable to fit the intent extra, so a list implementation that
        // isn't Serializable throws ClassCastException here.
        if (context != null) {
            Intent intent = new Intent(context, TContactListActivity.class)
                    .putExtra("flag_title", title)
                    .putExtra("flag_contact", (Serializable) contacts);
            context.startActivity(intent);
        }
    }

    /**
     * Wired to the adapter's delete action, separate from the item-click handling in
     * `onItemClick`.
     */
    OnItemClickListener listener = new OnItemClickListener<TContactItem>() {
        @Override
        public void onItemClick(TContactItem data) {
            if (data instanceof TContact) {
                int type = data.getCategoryId();
                // Only contacts in category 2 or 6 get a confirm dialog, each with its own
                // message; other categories and non-contact items do nothing.
                if (type == 2) {
                    dlg.setText("删除联系人", "确认将从装企联系人中删除，可在装企列表中重新添加");
                    dlg.setTag(data);
                    dlg.show();
                } else if (type == 6) {
                    dlg.setText("删除联系人", "确认将从业主联系人中删除，可在业主列表中重新添加");
                    dlg.setTag(data);
                    dlg.show();
                }
            }
        }
    };
}
