/*
 * Binds each designer row in a paged list: avatar, award badge, name, job title, experience, works
 * count, up to three work thumbnails with 3D badges, and a contact button. getIdByPosition and
 * get3DFlagIDByPosition map slots 0 to 2 to the image and 3D-badge view ids that convert fills in
 * order. setCompanyInfo stores a company id and name on the adapter, though convert reads neither.
 */
package com.lorvelia.housekeeper.company.designer.list;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.TDesignerListItem;

import java.util.List;

import imageload.ImageLoader;

public class TCompanyDesignerListAdapter extends TBaseQuickPagingAdapter<TDesignerListItem, BaseViewHolder> {


    /**
     * Stay at -1 and "" until setCompanyInfo is called.
     */
    private int mCompanyId = -1;
    private String companyName = "";

    public TCompanyDesignerListAdapter(@NonNull RecyclerView mRecyclerView, @NonNull PagingConfig pagingConfig) {
        super(mRecyclerView, pagingConfig, R.layout.company_designer_list_item);
    }

    /**
     * Slots outside 0 to 2 give -1, which convert never requests because its loop stops at 2.
     */
    public int getIdByPosition(int position) {
        if (position == 0) {
            return R.id.work_image_one;
        } else if (position == 1) {
            return R.id.work_image_two;
        } else if (position == 2) {
            return R.id.work_image_three;
        }
        return -1;
    }

    public int get3DFlagIDByPosition(int position) {
        if (position == 0) {
            return R.id.work_one_3d;
        } else if (position == 1) {
            return R.id.work_two_3d;
        } else if (position == 2) {
            return R.id.work_three_3d;
        }
        return -1;
    }


    public void setCompanyInfo(int companyId, String companyTitle) {
        this.companyName = companyTitle;
        this.mCompanyId = companyId;
    }

    @Override
    protected void convert(BaseViewHolder helper, TDesignerListItem item) {
        ImageView headImgae = helper.getView(R.id.designer_head_image);
        // Sets the default avatar first, so a recycled row does not show the previous designer's
        // photo while the new image loads.
        headImgae.setImageResource(R.drawable.icon_head_photo_default);
        ImageLoader.withContext(headImgae.getContext())
                .load(item.filename)
                .placeholder(R.drawable.icon_head_photo_default)
                .circleCrop()
                .into(headImgae);
        // In BaseViewHolder, setGone shows the view when the flag is true, so the award badge
        // appears only when showLabel is 1.
        helper.setGone(R.id.iv_awards_flag, item.showLabel == 1);

        helper.setText(R.id.tv_designer_name, item.designerName);
        helper.setText(R.id.tv_designer_title, item.jobsName);
        // A workExperience of 8, for example, renders as "8年经验".
        helper.setText(R.id.designer_experience, item.workExperience + "年经验");

        // With caseCount 0 the count view is removed, although its text is still set.
        helper.setGone(R.id.works_num, item.caseCount > 0);
        helper.setText(R.id.works_num, "作品" + item.caseCount);
        List<TDesignerListItem.Works> worksBeen = item.works;
        if (worksBeen != null && !worksBeen.isEmpty()) {
            int count = worksBeen.size();
            // Always walks three slots, showing work i while i < count and hiding the image and
            // badge otherwise. With two works, slots 0 and 1 show and slot 2 hides. setVisible
            // hides by making views invisible, so the empty slot keeps its space.
            for (int i = 0; i < 3; i++) {
                ImageView measureImageView = helper.getView(getIdByPosition(i));
                // Skips a slot whose view the row layout does not contain.
                if (null != measureImageView) {
                    if (i < count) {
                        TDesignerListItem.Works works = worksBeen.get(i);
                        helper.setVisible(getIdByPosition(i), true);
                        // case source 3 marks a 3D work
                        helper.setVisible(get3DFlagIDByPosition(i), works.caseSource == 3);

                        ImageLoader.withView(measureImageView).roundCorner(4).placeholder(R.drawable.bg_rounded_rect_4dp_default).load(works.fileName).into(measureImageView);
                    } else {
                        helper.setVisible(getIdByPosition(i), false);
                        helper.setVisible(get3DFlagIDByPosition(i), false);
                    }
                }

            }
        } else {
            // With a null or empty works list, all three images and badges are set gone,
            // collapsing the thumbnail row, unlike the invisible slots above.
            helper.setGone(R.id.work_image_one, false);
            helper.setGone(R.id.work_one_3d, false);
            helper.setGone(R.id.work_two_3d, false);
            helper.setGone(R.id.work_three_3d, false);
            helper.setGone(R.id.work_image_two, false);
            helper.setGone(R.id.work_image_three, false);
        }

        // Taps on the contact button go to the adapter's child-click listener. The button shows
        // only when the shared phone staff id is above 0.
        helper.addOnClickListener(R.id.tv_designer_im);
        helper.setGone(R.id.tv_designer_im, CompanyDetailParams.getInstance().getPhoneStaffId() > 0);
    }

}
