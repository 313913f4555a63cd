/*
 * Card fragment that shows one popular designer. newInstance puts the designer into the argument
 * bundle, and onCreate reads it back. onCreateView binds the views, and onViewCreated fills the
 * title, name, photo, city, fee and up to four style tags. Tapping the card reports the designer's
 * uid to the host activity, which onAttach requires to implement OnFragmentInteractionListener.
 * The remaining lifecycle and visibility callbacks are forwarded to VdsAgent.
 */
package com.lorvelia.housekeeper.designer.ui.designer;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.design.netsdk.entity.designerbean.TPopularDesigner;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.designer.imgloader.ImageLoader;

/**
 * 热门设计师 {@link Fragment} 界面.
 * <p>
 * {@link OnFragmentInteractionListener}
 * 接口处理交互事件.
 */
@Instrumented
public class PopularDesignerFragment extends Fragment implements View.OnClickListener {

    /**
     * Stays null when the fragment has no arguments; onViewCreated then leaves every view
     * unfilled.
     */
    private TPopularDesigner designer;
    private ImageView ivDesigner;
    private TextView tvTitle;
    private TextView tvCity;
    private TextView tvFeeRand;
    private TextView tvName;
    /**
     * Holds four slots, one per style-tag view; the array length caps how many tags are shown.
     */
    private TextView[] tvStyles;
    private ImageLoader imageLoader;
    private OnFragmentInteractionListener listener;
    private LinearLayout llTags;

    public PopularDesignerFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param designer 设计师对象.
     * @return A new instance of fragment PopularDesignerFragment.
     */
    public static PopularDesignerFragment newInstance(TPopularDesigner designer) {
        PopularDesignerFragment fragment = new PopularDesignerFragment();
        Bundle args = new Bundle();
        // Stored under the same key that onCreate reads. Keeping it in the arguments bundle lets
        // the designer be restored when the system recreates the fragment.
        args.putSerializable("args_key_designer", designer);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = new ImageLoader();
        if (getArguments() != null) {
            designer = (TPopularDesigner) getArguments().getSerializable("args_key_designer");
        }
        // Allocated here so the array exists before onCreateView fills its four slots.
        tvStyles = new TextView[4];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_popular_designer, container,
                false);
        // The card is the only view wired to onClick, which checks for this id.
        view.findViewById(R.id.cv_designer).setOnClickListener(this);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        ivDesigner = (ImageView) view.findViewById(R.id.iv_designer);
        llTags = (LinearLayout) view.findViewById(R.id.ll_tag);
        tvFeeRand = (TextView) view.findViewById(R.id.tv_feeRand);
        tvCity = (TextView) view.findViewById(R.id.tv_city);
        tvStyles[0] = (TextView) view.findViewById(R.id.tv_style1);
        tvStyles[1] = (TextView) view.findViewById(R.id.tv_style2);
        tvStyles[2] = (TextView) view.findViewById(R.id.tv_style3);
        tvStyles[3] = (TextView) view.findViewById(R.id.tv_style4);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (designer != null) {
            TextAppearanceSpan span42 = new TextAppearanceSpan(getActivity(), R.style.T42_8);
            tvTitle.setText(designer.getTitle());
            tvName.setText(designer.getNick());
            imageLoader.displayImage(designer.getImgUrl(), ivDesigner, 0);
            // Province and city are joined with a tab character.
            tvCity.setText(designer.getProvince() + "\t" + designer.getCity());
            String feeRand = String.valueOf(designer.getFeeRand());
            SpannableString spannableString = new SpannableString("￥" + feeRand);
            if (feeRand.contains("~")) {
                // Span runs from after "￥" to length-1, leaving the last character (the unit) unstyled.
                // Example: "￥300~500元" styles "300~500".
                spannableString.setSpan(span42, 1, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvFeeRand.setText(spannableString);
            } else {
                // Without "~" the raw fee is shown as is, with no "￥" prefix and no span.
                tvFeeRand.setText(feeRand);
            }
            //风格标签
            String styles = designer.getStyle();
            if (!TextUtils.isEmpty(styles)) {
                // Tags are split on "、". The loop stops at index 4, so at most the four
                // slots are filled, even with more tags.
                String[] strArr = styles.trim().split("、");
                for (int z = 0; z < strArr.length; z++) {
                    if (strArr.length > 0 && z == tvStyles.length) {
                        break;
                    }
                    tvStyles[z].setText(strArr[z]);
                    // Only the filled slots are made visible; unused slots keep the visibility set
                    // in the layout.
                    tvStyles[z].setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) activity;
        } else {
            // Throws at attach time when the host does not implement the listener, instead of
            // failing later on a click.
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; onClick checks for null, so a click after detach does not reach the
        // old activity.
        listener = null;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.cv_designer && listener != null) {
            // Sends the designer's int uid to the host.
            listener.onFragmentInteraction(designer.getUid());
        }
    }

    /**
     * 该Fragment界面交互接口。<p>
     * 必须实现该接口与该Fragment进行交互
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int uid);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the hidden state to the VdsAgent analytics agent; onPause, onResume and
        // setUserVisibleHint below do the same for their events.
        VdsAgent.onFragmentHiddenChanged(this, hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

}
