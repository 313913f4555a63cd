/*
 * Shows a dialog where the user either picks an existing group from a list or types a new group
 * name, then reports the choice through OnConfirmListener. The group list is loaded asynchronously
 * from the contact repository for category id 6 and held by CategoryAdapter, whose chk field is
 * the current selection. Each row's click is routed back into this dialog's onClick, because the
 * adapter passes the dialog to every ViewHolder as its listener. The add button and the input
 * field swap visibility: a visible input means new-name mode, and a hidden one means list mode.
 * show() resets the dialog to list mode and preselects the first group.
 */
package com.lorvelia.contact.view;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.contact.R;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.TSubscriber;
import com.lorvelia.contact.repository.table.TOrganization;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.CollectionUtils;
import common.ToastUtils;

public class TDlgCategory extends Dialog implements View.OnClickListener {
    public interface OnConfirmListener {
        /**
         * id is the chosen group's id in list mode and 0 when a new name was typed.
         */
        void onConfirm(int id, String name);
    }

    private RecyclerView rv;
    private TextView tvAdd;
    private EditText etInput;
    private OnConfirmListener listener;
    private CategoryAdapter adapter;

    public TDlgCategory(Context context, OnConfirmListener listener) {
        super(context, R.style.cnt_dialog);
        setContentView(R.layout.cnt_dlg_category);
        setCanceledOnTouchOutside(true);
        this.listener = listener;
        init();
    }

    private void init() {
        // Passing the dialog as listener means row taps arrive in onClick with the id tv_name.
        adapter = new CategoryAdapter(this);
        rv = findViewById(R.id.rv_category);
        etInput = findViewById(R.id.et_input);
        tvAdd = findViewById(R.id.tv_add);
        findViewById(R.id.tv_add).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);

        //限制输入框不能输入空格
        List<InputFilter> filtersList = new ArrayList(Arrays.asList(etInput.getFilters()));
        // The filter removes every space from the inserted text, whether it is typed or pasted.
        filtersList.add((source, start, end, dest, dstart, dend) -> {
            // source[start, end) is only the newly inserted text, and returning null keeps it as
            // is; for example, pasting "a b" returns "ab", which replaces it.
            String input = source.subSequence(start, end).toString();
            if (input.contains(" ")) {
                return input.replace(" ", "");
            } else {
                return null;
            }

        });
        // The list began as a copy of the field's current filters, so any filters already set are
        // kept next to the new one.
        InputFilter[] filters = filtersList.toArray(new InputFilter[filtersList.size()]);
        etInput.setFilters(filters);
        //通过分类id（6）获取分组
        TContactHelper.getContactRepository().getOrgByCategoryId(6).subscribe(new TSubscriber<List<TOrganization>>() {
            @Override
            public void onSuccess(List<TOrganization> list) {
                // Any result goes through refresh, which turns an empty or null list into a single
                // placeholder row.
                adapter.refresh(list);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add) {
            tvAdd.setVisibility(View.GONE);
            etInput.setVisibility(View.VISIBLE);
            // Clearing the selection removes the row highlight while the user types a new name.
            adapter.selectOrg(null);
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            // The input's visibility is the only thing that tells the two confirm modes apart.
            if (etInput.getVisibility() == View.VISIBLE) {
                String orgName = etInput.getText().toString();
                // Spaces are stripped as they are typed, so a name made only of spaces arrives
                // here empty and is rejected.
                if (TextUtils.isEmpty(orgName)) {
                    ToastUtils.show("请输入正确的分组名称");
                } else {
                    dismiss();
                    listener.onConfirm(0, orgName);
                }
            } else {
                // chk stays null when the list loaded after show() and no row has been tapped
                // since.
                if (adapter.chk != null) {
                    dismiss();

                    listener.onConfirm(adapter.chk.getId(), adapter.chk.getName());
                } else {
                    ToastUtils.show("请先选择分组");
                }
            }
        } else if (v.getId() == R.id.tv_name) {
            // The tag is the TOrganization that onBindViewHolder put on this row.
            adapter.selectOrg((TOrganization) v.getTag());
            tvAdd.setVisibility(View.VISIBLE);
            etInput.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        super.show();
        // Each show clears the typed text and returns to list mode, so nothing is left over from
        // an earlier use.
        etInput.setText("");
        if (CollectionUtils.isNotEmpty(adapter.datas)) {
            adapter.selectOrg(adapter.datas.get(0));
        }
        tvAdd.setVisibility(View.VISIBLE);
        etInput.setVisibility(View.GONE);
    }

    static class CategoryAdapter extends RecyclerView.Adapter<ViewHolder> {
        private View.OnClickListener listener;
        private List<TOrganization> datas;
        /**
         * Compared by reference in onBindViewHolder, so only the very object taken from datas gets
         * highlighted.
         */
        private TOrganization chk;

        CategoryAdapter(View.OnClickListener listener) {
            this.listener = listener;
            datas = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        /**
         * An empty or null input yields one new TOrganization named with a fixed default label, so
         * the list always has at least one row.
         */
        void refresh(List<TOrganization> objs) {
            datas.clear();
            if (CollectionUtils.isNotEmpty(objs)) {
                datas.addAll(objs);
            } else {
                TOrganization organization = new TOrganization();
                organization.setName("默认分组");
                datas.add(organization);
            }
            notifyDataSetChanged();
        }

        void selectOrg(TOrganization org) {
            this.chk = org;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The item is inflated with no parent.
            return new ViewHolder(View.inflate(parent.getContext(), R.layout.cnt_list_dlg_item, null), listener);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TOrganization organization = datas.get(position);
            holder.tv.setText(organization.getName());
            holder.tv.setTag(organization);
            // The selected row gets green text, a translucent green background (alpha 0x18, about
            // 9%) and a check icon on the right; other rows are reset because views are recycled.
            if (organization == chk) {
                holder.tv.setTextColor(0xff34C083);
                holder.tv.setBackgroundColor(0x1834C083);
                holder.tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_check, 0);
            } else {
                holder.tv.setTextColor(0xff333333);
                holder.tv.setBackgroundColor(0x00ffffff);
                holder.tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(@NonNull View itemView, View.OnClickListener listener) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_name);
            tv.setOnClickListener(listener);
        }
    }
}
