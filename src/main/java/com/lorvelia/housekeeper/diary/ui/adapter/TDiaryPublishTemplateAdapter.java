/*
 * Shows diary publishing templates in a RecyclerView as two kinds of rows: a title-only row and a
 * stencil row that puts a heading above one text line per stencil. The adapter sends each item to
 * the provider whose view type equals the item's getItemType value. Stencil rows rebuild their
 * text views on every bind.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.DiaryPublishTemplate;

import java.util.List;

import common.CollectionUtils;

public class TDiaryPublishTemplateAdapter extends MultipleItemRvAdapter<DiaryPublishTemplate, BaseViewHolder> {

    public TDiaryPublishTemplateAdapter(List<DiaryPublishTemplate> data) {
        super(data);
        // finishInitialize must run after the superclass constructor; it calls
        // registerItemProvider, so both providers exist before any row is bound.
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new TemplateTitleItemProvider());
        mProviderDelegate.registerProvider(new TemplateStencilItemProvider());
    }

    @Override
    protected int getViewType(DiaryPublishTemplate t) {
        // An item's type must be 153 or 152 to match one of the registered providers.
        return t.getItemType();
    }

    private static class TemplateTitleItemProvider extends BaseItemProvider<DiaryPublishTemplate, BaseViewHolder> {

        @Override
        public int viewType() {
            // Items whose getItemType returns 153 bind here and show only their title.
            return 153;
        }

        @Override
        public int layout() {
            return R.layout.diary_publish_template_title_item;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, DiaryPublishTemplate diaryPublishTemplate, int i) {
            baseViewHolder.setText(R.id.publish_template_title, diaryPublishTemplate.title);
        }

    }

    private static class TemplateStencilItemProvider extends BaseItemProvider<DiaryPublishTemplate, BaseViewHolder> {

        @Override
        public int viewType() {
            // Items whose getItemType returns 152 bind here.
            return 152;
        }

        @Override
        public int layout() {
            return R.layout.diary_publish_template_stencil_item_2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, DiaryPublishTemplate diaryPublishTemplate, int i) {
            baseViewHolder.setText(R.id.stencil_icon, diaryPublishTemplate.title);
            LinearLayoutCompat linearLayoutCompat = baseViewHolder.getView(R.id.stencil_layout);
            // Row holders are recycled, so this clears the stencil views from an earlier bind;
            // without it the lines would pile up.
            linearLayoutCompat.removeAllViews();
            // If stencils is null or empty, the row shows only its heading.
            if (CollectionUtils.isNotEmpty(diaryPublishTemplate.stencils)) {
                for (DiaryPublishTemplate.PublishTemplateStencil stencil : diaryPublishTemplate.stencils) {
                    // Passing false for attachToRoot keeps the parent's layout params, and the
                    // next lines add the view exactly once.
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.diary_publish_template_stencil_txt, linearLayoutCompat, false);
                    textView.setText(stencil.getTemplateItemStr());
                    linearLayoutCompat.addView(textView);
                }
            }
        }

    }

}
