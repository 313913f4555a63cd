/*
 * Shows a company's introduction as seven text fields, read from the introduction view model
 * shared with the hosting activity. Once the view exists, an observer bound to the view lifecycle
 * copies each field of the latest TIntroduceInfo into its TextView through getTextTip. getTextTip
 * swaps in a fixed placeholder for any empty field. A null resource or null data is ignored, so
 * whatever text was on screen stays there.
 */
package com.lorvelia.housekeeper.company.videoAndImage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.entity.TIntroduceInfo;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.company.introduction.TIntroductionViewModel;

public class TCompanyIntroductionFragment extends Fragment {

    /**
     * Placeholder text shown in place of any field that arrives null or empty.
     */
    private static final String DEFAULT_TIP = "装修公司还没有维护该信息";

    public static TCompanyIntroductionFragment newInstance() {
        TCompanyIntroductionFragment fragment = new TCompanyIntroductionFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    String getTextTip(String text) {
        // TextUtils.isEmpty is true for both null and "", so either one yields DEFAULT_TIP; for
        // example, a null serviceArea shows the placeholder, while any non-empty value, even a
        // single space, is shown as it is.
        return TextUtils.isEmpty(text) ? DEFAULT_TIP : text;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_tcompany_introduction, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this returns the same instance that other fragments get from
        // the same activity; it depends on getActivity() being non-null, which holds while the
        // view is being created.
        final TIntroductionViewModel viewModel = ViewModelProviders.of(getActivity()).get(TIntroductionViewModel.class);
        final TextView tvCreateTime = (TextView) view.findViewById(R.id.fragment_tcompany_introduction_establish_time);
        final TextView tvGuiMo = (TextView) view.findViewById(R.id.fragment_tcompany_introduction_guimo);
        final TextView tvFenGe = (TextView) view.findViewById(R.id.fragment_tcompany_introduction_fengge);
        final TextView tvJiaGe = (TextView) view.findViewById(R.id.fragment_tcompany_introduction_price);
        final TextView tvFuWuQuYu = (TextView) view.findViewById(R.id.fragment_tcompany_introduction_fuwuquyu);
        final TextView tvTime = (TextView) view.findViewById(R.id.fragment_tcompany_introduction_time);
        final TextView tvIntro = (TextView) view.findViewById(R.id.fragment_tcompany_introduction_intro);
        Observer<TDataResource<TIntroduceInfo>> observer = new Observer<TDataResource<TIntroduceInfo>>() {
            @Override
            public void onChanged(@Nullable TDataResource<TIntroduceInfo> resource) {
                // Returning early leaves the previous text, or the layout's defaults, in place
                // instead of clearing the fields.
                if (resource == null || resource.data == null) {
                    return;
                }
                TIntroduceInfo info = resource.data;
                tvCreateTime.setText(getTextTip(info.createDate));
                tvGuiMo.setText(getTextTip(info.companyScale));
                tvFenGe.setText(getTextTip(info.expertStyle));
                tvJiaGe.setText(getTextTip(info.undertakePrice));
                tvFuWuQuYu.setText(getTextTip(info.serviceArea));
                tvTime.setText(getTextTip(info.businessHours));
                tvIntro.setText(getTextTip(info.introduce));
            }
        };
        // Tied to the view lifecycle, so this observer is removed when the fragment's view is
        // destroyed.
        viewModel.getIntroduceLiveData().observe(getViewLifecycleOwner(), observer);
    }
}
