/*
 * Shows a designer's introduction, design ideas and awards, taken from a view model shared with
 * the host activity. onCreate gets the activity-scoped TCompanyDesignerViewModel. onViewCreated
 * looks up the five text views and then observes the designer-detail live data. Each emission goes
 * to bindIntroduceView, which switches between the normal and empty page states. The lookups must
 * come before the observer is registered, because binding writes straight into those fields.
 */
package com.lorvelia.housekeeper.company.designer.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.company.designer.TCompanyDesignerViewModel;
import com.lorvelia.housekeeper.company.entity.TCompanyDesignerNewBean;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;

import androidx.annotation.Keep;

@Keep
public class TCompanyDesignerIntroduceFragment extends TBaseUiFragment {

    /**
     * Obtained from the activity's provider, so it holds the same detail data the activity and any
     * other fragment of that activity receive.
     */
    private TCompanyDesignerViewModel mViewModel;
    private TextView mDesignerDesc;
    private TextView mDesignerIdeaTitle;
    private TextView mDesignerHonorTitle;
    private TextView mDesignerIdeaDesc;
    private TextView mDesignerHonorDesc;


    @Nullable
    @Override
    public View getPageStatusRootView() {
        // Gives the base class content_view as the root for its page-status views instead of the
        // whole fragment view.
        return findView(R.id.content_view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(getActivity()).get(TCompanyDesignerViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.company_fragment_designer_introduce, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDesignerDesc = view.findViewById(R.id.designer_introduce_description);
        mDesignerIdeaTitle = view.findViewById(R.id.designer_idea);
        mDesignerHonorTitle = view.findViewById(R.id.designer_honor);
        mDesignerIdeaDesc = view.findViewById(R.id.designer_idea_description);
        mDesignerHonorDesc = view.findViewById(R.id.designer_honor_description);

        // Every change to the detail resource is rebound through bindIntroduceView, including a
        // value already held when the fragment becomes active.
        mViewModel.getDesignerDetailLiveData().observe(this, new Observer<TDataResource<TCompanyDesignerNewBean>>() {
            @Override
            public void onChanged(@Nullable TDataResource<TCompanyDesignerNewBean> resource) {
                TCompanyDesignerIntroduceFragment.this.bindIntroduceView(resource);
            }
        });

    }

    /**
     * Only status 1 with non-null data counts as loaded; any other status, or status 1 with null
     * data, shows the empty state. The resource itself is dereferenced directly, so it must not be
     * null.
     */
    private void bindIntroduceView(TDataResource<TCompanyDesignerNewBean> resource) {
        if (resource.status == 1 && resource.data != null) {
            showNormalView();
            findView(R.id.divider).setVisibility(View.GONE);
            TCompanyDesignerNewBean designerDetailBean = resource.data;
            mDesignerDesc.setText(designerDetailBean.designerIntroduction);
            // Each title and its body are toggled from the same emptiness test, so a section
            // appears only with non-null, non-empty text: "" or null designIdeas hides both idea
            // views. The introduction text is always set and never hidden.
            mDesignerIdeaTitle.setVisibility(TextUtils.isEmpty(designerDetailBean.designIdeas) ?View.GONE:View.VISIBLE);
            mDesignerIdeaDesc.setVisibility(TextUtils.isEmpty(designerDetailBean.designIdeas) ?View.GONE:View.VISIBLE);
            mDesignerIdeaDesc.setText(designerDetailBean.designIdeas);

            mDesignerHonorTitle.setVisibility(TextUtils.isEmpty(designerDetailBean.awards)?View.GONE:View.VISIBLE);
            mDesignerHonorDesc.setVisibility(TextUtils.isEmpty(designerDetailBean.awards)?View.GONE:View.VISIBLE);
            mDesignerHonorDesc.setText(designerDetailBean.awards);
        } else {
            // Hides the idea and award sections but leaves mDesignerDesc holding whatever text it
            // last received.
            showEmptyView();
            findView(R.id.divider).setVisibility(View.VISIBLE);
            mDesignerIdeaTitle.setVisibility(View.GONE);
            mDesignerIdeaDesc.setVisibility(View.GONE);
            mDesignerHonorTitle.setVisibility(View.GONE);
            mDesignerHonorDesc.setVisibility(View.GONE);
        }

    }
}
