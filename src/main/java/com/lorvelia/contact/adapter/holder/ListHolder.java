/*
 * RecyclerView row holder that shows a contact, company or organization with a check icon and
 * turns taps into selection changes. setDataItem binds the row: it picks the default image and
 * visible views by the item's runtime type, works out isSelected from the chosen and removed
 * lists, and stores the item. onItemClick then relies on that stored item and flag. A contact goes
 * straight to the adapter. A company or organization tapped on its check icon is expanded through
 * the repository into a member list, which is handed to the adapter with the inverse of
 * isSelected. A one-time hint dialog, gated by a static flag on the adapter class, comes before
 * the first such expansion.
 */
package com.lorvelia.contact.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.contact.R;
import com.lorvelia.contact.adapter.TSeledContactAdapter;
import com.lorvelia.contact.common.OnItemClickListener;
import com.lorvelia.contact.entity.TCompanyInfo;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.TContactRepository;
import com.lorvelia.contact.repository.TSubscriber;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.contact.repository.table.TOrganization;
import com.lorvelia.contact.view.TDlgConfirm;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

public class ListHolder extends RecyclerView.ViewHolder {
    protected TextView tvName, tvDesc;
    protected ImageView ivPhoto, ivSelect;
    protected View ivCover, ivIcon;

    /**
     * Null until setDataItem runs; both click paths read it, so a row must be bound before it is
     * tapped.
     */
    protected TContactItem item;
    /**
     * Set in setDataItem and read again when the member query returns, so the value in effect at
     * that moment is the one inverted and passed to the adapter.
     */
    boolean isSelected;

    public ListHolder(View itemView) {
        super(itemView);
        ivSelect = itemView.findViewById(R.id.chk_select);
        tvName = itemView.findViewById(R.id.tv_name);
        tvDesc = itemView.findViewById(R.id.tv_desc);
        ivPhoto = itemView.findViewById(R.id.iv_photo);
        ivIcon = itemView.findViewById(R.id.iv_icon);
        ivCover = itemView.findViewById(R.id.iv_cover);

        // The check icon is made visible for every row, whatever item type is later bound.
        ivSelect.setVisibility(View.VISIBLE);
    }

    /**
     * Picks the selection prompt by type. A TOrganization with category 6 gets the group wording,
     * and one with any other category gets the organization wording. Any other item, such as a
     * company, gets the company wording.
     */
    String getAddHintTxt(TContactItem item) {
        return item instanceof TOrganization ? item.getCategoryId() != 6 ? "选择组织将添加组织下所有成员" : "选择分组将添加分组下所有成员" : "选择公司将添加公司下所有成员";
    }

    /**
     * A contact row ignores viewId and always goes to adapter.refresh, even when a listener is
     * set. For other items, only the view with id chk_select starts a selection, and every other
     * tap goes to the listener. A null adapter or listener silently drops the tap.
     */
    public void onItemClick(int viewId, TSeledContactAdapter adapter, OnItemClickListener<TContactItem> listener) {
        if (item instanceof TContact) {
            if (adapter != null) adapter.refresh(item);
        } else if (viewId == R.id.chk_select) selectOrg(adapter);
        else if (listener != null) listener.onItemClick(item);
    }

    void selectOrg(TSeledContactAdapter adapter) {
        // The flag is static, so it is shared by every holder. It is cleared before the dialog
        // shows, so the recursive call from the confirm button takes the query branch. If the
        // dialog is closed without confirming, the next tap selects without any prompt.
        if (TSeledContactAdapter.isHintDlg) {
            TSeledContactAdapter.isHintDlg = false;
            TDlgConfirm confirm = new TDlgConfirm(itemView.getContext());
            confirm.setText("选择提醒", getAddHintTxt(item));
            confirm.setOnConfirmListener(view -> {
                confirm.dismiss();
                selectOrg(adapter);
            });
            confirm.show();
        } else {
            TContactRepository contactRepository = TContactHelper.getContactRepository();
            // The second argument is 3 for a company and 2 for anything else; the item id and
            // category id are passed as they are.
            contactRepository
                    .getCntByUid(item.getItemId(), item instanceof TCompanyInfo ? 3 : 2, item.getCategoryId())
                    .subscribe(new TSubscriber<List<TContactItem>>() {
                        @Override
                        public void onSuccess(List<TContactItem> tContactItems) {
                            // A null result or a missing adapter leaves the selection unchanged.
                            if (adapter != null && tContactItems != null) {
                                adapter.refresh(tContactItems, !isSelected);
                            }
                        }
                    });
        }
    }

    public void setDataItem(TContactItem dataItem, List<TContactItem> centList, List<TContactItem> delList) {
        // A copy is made so that adding delList does not alter the caller's centList; the merged
        // list is used only for the all-selected checks below.
        List<TContactItem> tItems = new ArrayList<>(centList);
        tItems.addAll(delList);

        int defPhoto;

        // Contacts and companies are matched first, so the final branch covers TOrganization and
        // any other item type.
        if (dataItem instanceof TContact) {
            defPhoto = R.drawable.icon_head_photo_default;
            ivIcon.setVisibility(View.GONE);
            // A contact's description line is shown only when its categoryId equals 2.
            tvDesc.setVisibility(dataItem.getCategoryId() == 2 ? View.VISIBLE : View.GONE);
        } else if (dataItem instanceof TCompanyInfo) {
            defPhoto = R.drawable.icon_company;
            ivIcon.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.VISIBLE);
        } else {
            defPhoto = R.drawable.icon_org;
            ivIcon.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.GONE);
        }
        // defPhoto serves as both placeholder and error image, so the row shows its type icon
        // while loading and when the image fails.
        ImageLoader.with(itemView).load(dataItem.getImg()).placeholder(defPhoto).centerCrop().error(defPhoto).into(ivPhoto);
        item = dataItem;

        // A contact counts as selected when centList contains it. Companies and organizations ask
        // the repository whether the merged chosen-plus-removed list covers them, and
        // organizations also pass their category id.
        if (dataItem instanceof TContact) {
            isSelected = centList.contains(dataItem);
        } else if (dataItem instanceof TCompanyInfo) {
            isSelected = TContactHelper.getContactRepository().isAllSel(tItems, dataItem.getItemId());
        } else if (dataItem instanceof TOrganization) {
            isSelected = TContactHelper.getContactRepository().isAllSel(tItems, dataItem.getItemId(), dataItem.getCategoryId());
        }

        tvName.setText(dataItem.getShowName());
        tvDesc.setText(dataItem.getTitle());
        ivSelect.setImageResource(isSelected ? R.drawable.icon_check_sel : R.drawable.icon_check_unsel);
        // The cover view depends only on membership in delList, independently of the check icon
        // state.
        ivCover.setVisibility(delList.contains(dataItem) ? View.VISIBLE : View.GONE);
    }
}
