/*
 * Collects a supervisor acceptance comment (a satisfaction choice, selectable labels, free text
 * and an optional star rating) and submits it through TQualityCommentViewModel. onViewCreated
 * first tries route-style intent extras carrying supervisorInfo JSON, and otherwise uses the
 * fragment arguments. Each path sets up the view model observers and then the data-bound
 * TQualityCommentBean. Label lists come from OwnerCommentRepository.labelsByCode, keyed by one
 * label code per satisfaction level; an empty cache triggers a load that reapplies the latest
 * code. On success the observer opens TCommentSuccessActivity, whose closing result travels back
 * through TQualityCommentActivity.
 */
package com.lorvelia.housekeeper.newhome.comment.quality;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.IntentCompat;
import com.lorvelia.housekeeper.databinding.QualityBinding;
import com.lorvelia.housekeeper.newhome.CommentLabelView;
import com.lorvelia.housekeeper.newhome.TNpsStar;
import com.lorvelia.housekeeper.newhome.bean.TQualityCommentBean;
import com.lorvelia.housekeeper.newhome.site.entity.TQualityCommentLabel;

import company.data.OwnerCommentRepository;

import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import company.data.ResultCallback;

import app.toolkit.ToastUtils;

import app.lib.event.bus.EventDispatcher;

public class TQualityCommentFragment extends TBaseUiFragment implements View.OnClickListener, CommentLabelView.OnItemClickListener2 {
    private static final String PHASE_CODE = "7!708!70808";

    private int mProjectId = -1;
    private int mType = -1;

    /**
     * Comma-joined selected labels, rebuilt by checkSubmitContent and sent as the label field of
     * submit.
     */
    String tag = "";
    /**
     * The title or phase name with the 验收 suffix, passed to the bean as its title.
     */
    String name = "";

    /** 星评 */
    private int mStar = -1;
    /** NPS评分 */
    private int mRecommend = -1;

    /** 当前页面 */
    private List<Activity> mAllActivity;

    /** 是否显示nps评分 */
    private boolean showPlatformNps = false;

    private QualityBinding viewDataBinding;
    private TQualityCommentBean bean;
    /**
     * Selected label texts in click order; onItemClick adds and removes entries, and
     * onScoreChanged clears the list because the shown labels change.
     */
    private final List<String> mTagList = new ArrayList<>();
    private CommentLabelView mCommentLabelView;
    /**
     * Last code passed to getLabels, so an asynchronous label load refreshes the labels for the
     * most recently chosen score.
     */
    private String mLabelCode = "5!504!50434";

    private TQualityCommentViewModel mViewModel;

    protected static TQualityCommentFragment newInstance(int yid, int type, String qualityName,
                                                         String jobNum, String url, String title, String phasecode, boolean showPlatformNps) {
        TQualityCommentFragment fragment = new TQualityCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("yid", yid);
        bundle.putInt("type", type);
        bundle.putString("name", qualityName);
        bundle.putString("code", jobNum);
        bundle.putString("userurl", url);
        bundle.putString("title", title);
        bundle.putString("phaseCode", phasecode);
        bundle.putBoolean("showPlatformNps",showPlatformNps);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Appends a comma after each selected label, so [A, B] gives "A,B,". With no selection tag
     * stays empty, the bean is marked with setCommentTag(false) and false blocks the submit.
     */
    private boolean checkSubmitContent() {
        tag = "";

        if (mTagList != null && mTagList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mTagList.size(); i++) {
                sb.append(mTagList.get(i) + ",");
            }
            tag = sb.toString();
        }

        if (tag == null || "".equals(tag)) {
            //标记标签未填写
            bean.setCommentTag(false);
            return false;
        }

        return true;
    }

    private void initDataBinding(String qualityName, String jobNum, String title, String imgUrl) {
        // Score 1 is the starting choice, and it is also the only score the success page receives
        // as satisfied.
        bean = new TQualityCommentBean(qualityName, jobNum, title);
        bean.setScore(1);
        viewDataBinding.setItem(bean);
        viewDataBinding.setModel(new CommentFormListener());

        ImageLoader.with(getContext()).load(imgUrl).applyDefaultOptions().into(viewDataBinding.qualityIconImg);

        viewDataBinding.commentSubmit.setOnClickListener(this);
    }

    @NonNull
    private void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(TQualityCommentViewModel.class);

        //异常提示
        mViewModel.getWarnState().observe(this, state -> {
            if (state != null) {
                hideLoadView();
                // Warn 2 shows a toast and 3 a tip dialog; any other value only hides the loading
                // view.
                switch (state.getWarn()) {
                    case 2: {
                        ToastUtils.show(state.getWarnContent());
                        break;
                    }
                    case 3: {
                        AppUtils.showTipDialog(getContext(), state.getWarnContent());
                        break;
                    }
                }
            }
        });

        //评论成功
        mViewModel.getComment().observe(this, data -> {
            // mAllActivity, captured in onResume, is handed to AppUtil.controlActivityFinish with
            // that activity name. The success page then opens with the returned link and text, and
            // isSatisfied is true only when the score is 1.
            if (data != null) {
                hideLoadView();
                //结束
                AppUtil.controlActivityFinish(mAllActivity, "TWebCollectDetailActivity");

                //评论成功界面
                TCommentSuccessActivity.start(getActivity(), data.linkUrl, data.content,
                        1 == bean.getScore());
                // Event 16 is posted here, and TQualityCommentActivity posts ActionConfig(16)
                // again when the success page returns 206.
                EventDispatcher.getDefault().post(16);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.nh_fragment_comment_quality, container,
                false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBaseUi(true, true);

        Bundle args = getArguments();

        // Route extras take precedence: when the host intent carries supervisorInfo,
        // getParameterToRouter has already set up the form and the arguments bundle is not read.
        if (!getParameterToRouter(getActivity())) {
            if (args != null) {
                mProjectId = args.getInt("yid");
                mType = args.getInt("type");
                String qualityName = args.getString("name");
                if (TextUtils.isEmpty(qualityName)) {
                    qualityName = "";
                }
                String jobNum = args.getString("code");
                if (TextUtils.isEmpty(jobNum)) {
                    jobNum = "";
                }
                String url = args.getString("userurl");
                String title = args.getString("title");
                // A title X gives "X验收"; an empty or missing title gives just "验收".
                name = (!TextUtils.isEmpty(title)) ? title + "验收" : "验收";
                /** 监工阶段 */
                String phasecode = args.getString("phaseCode");

                initViewModel();
                initDataBinding(qualityName, jobNum, name, url);
            }
        }

        ConstraintLayout npsContent = (ConstraintLayout) findView(R.id.layout_nps_content);
        ConstraintLayout npsContent2 = (ConstraintLayout) findView(R.id.layout_nps_content2);

        mCommentLabelView = (CommentLabelView) findView(R.id.id_comment_label);
        mCommentLabelView.setOnItemClickListener(this);
        // The first label list uses the code that RadioButton_3 also selects, matching the bean's
        // initial score of 1.
        setCommentLabelData(getLabels("5!504!50434",false));

        //mType 为 5 时显示星级评分
        if(mType == 5){
            npsContent.setVisibility(View.VISIBLE);
            TNpsStar tNpsStar = (TNpsStar) findView(R.id.star_view);
            tNpsStar.setOnClickNpsStarListener(new TNpsStar.OnClickNpsStarListener() {
                @Override
                public void onClickNpsStar(View starView, int starScore) {
                    mStar = starScore;
                }
            });

        }
    }

    @Override
    public void onItemClick(String clickTxt, boolean isSelected) {

        /**
         * isSelected: true:选中， false:取消选中
         */
        if (mTagList != null) {
            if (isSelected) {
                mTagList.add(clickTxt);
            } else {
                mTagList.remove(clickTxt);
            }
        }
    }

    public class CommentFormListener {

        /**
         * RadioButton_1 sets score 3, _2 sets 2 and _3 sets 1, and each also empties the bean's
         * tags and loads the label code for that score. The selected labels and tag are reset
         * afterwards because the old labels no longer apply.
         */
        public void onScoreChanged(RadioGroup rg, int viewId) {
            if (viewId == R.id.RadioButton_1) {
                bean.setScore(3);
                bean.clearTags();
                setCommentLabelData(getLabels("5!504!50432",false));

            } else if (viewId == R.id.RadioButton_2) {
                bean.setScore(2);
                bean.clearTags();
                setCommentLabelData(getLabels("5!504!50433",false));
            } else if (viewId == R.id.RadioButton_3) {
                bean.setScore(1);
                bean.clearTags();
                setCommentLabelData(getLabels("5!504!50434",false));
            }

            mTagList.clear();
            tag = "";
        }

        /**
         * 实时监听输入的内容，回调本方法
         *
         * @param s
         * @param start
         * @param before
         * @param count
         */
        public void onCommentTextChanged(CharSequence s, int start, int before, int count) {
            // Only the typed length goes to the bean via setRest; the comment text itself is read
            // at submit through bean.getComment.
            bean.setRest(s.length());
        }
    }

    private void setCommentLabelData(List<String> data) {
        if (mCommentLabelView != null) {
            mCommentLabelView.setLabels(data);
        }
        mCommentLabelView.refresh();
    }

    @Override
    public void onClick(View v) {
        /** 提交点评信息 */

        if (checkSubmitContent()) {
            // The first check needs a star for type 5 and mStar == -1 otherwise. The second needs
            // an NPS score when showPlatformNps is set, and -1 otherwise. For example, type 5 with
            // star 4 and NPS off submits, while type 5 without a star shows the tip dialog.
            if((mType==5 ? mStar > -1 : mStar == -1) && (showPlatformNps ? mRecommend > - 1 : mRecommend == -1)){
                mViewModel.submit(this,   //Fragment
                        mProjectId,     //项目Id
                        mType,          //阶段
                        tag,            //标签内容(为多选项的内容)
                        bean.getComment(),  //备注内容
                        bean.getScore(),    //满意度选项
                        mStar,   //星级, 默认(-1)未评价
                        mRecommend //  Nps评分, 默认值-1
                );
            }else {
                AppUtils.showTipDialog(getActivity(), "请选择推荐意愿分");
            }
        }
    }

    /**
     * 获取标签条目
     *
     * @param queryKey 请求标签的code
     * @return
     */
    private List<String> getLabels(String queryKey,boolean isLogoutUpdate) {
        List<String> mLabels = new ArrayList<>();
        // Recorded before the lookup, so the load callback below uses the newest requested code
        // even if the score changed while loading.
        mLabelCode = queryKey;

        Map<String, List<TQualityCommentLabel>> labelsByCode;
        // A null or empty cache starts a load unless isLogoutUpdate is true, and an empty list is
        // returned meanwhile. The callback passes true, so it cannot start another request from
        // within itself.
        if (OwnerCommentRepository.getInstance().labelsByCode != null &&
                OwnerCommentRepository.getInstance().labelsByCode.size() > 0) {

            labelsByCode = OwnerCommentRepository.getInstance().labelsByCode;
            List<TQualityCommentLabel> labels = labelsByCode.get(queryKey);

            if (labels != null && labels.size() > 0) {
                for (int i = 0; i < labels.size(); i++) {
                    TQualityCommentLabel e = labels.get(i);
                    // Only labels with propertyStatus 1 are kept, in repository order; a code with
                    // no entry yields an empty list.
                    if (e.propertyStatus == 1) {
                        mLabels.add(e.propertyName);
                    }
                }
            }
        } else if (!isLogoutUpdate) {
            /** 当标签标签列表没有的时候触发该更新标签列表方法 */
            OwnerCommentRepository.getInstance().ensureQualityLabels(new ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    // Only a result of 1 refreshes the labels; onFail leaves the current list as
                    // it is.
                    if (integer == 1) {
                        // After loading, the label set of the most recently requested score is
                        // applied.
                        setCommentLabelData(getLabels(mLabelCode,true));
                    }
                }

                @Override
                public void onFail(String s) {
                }
            });
        }
        return mLabels;
    }

    /**
     * 从路由里面读取参数
     */
    private boolean getParameterToRouter(FragmentActivity appCompatActivity) {
        if (appCompatActivity != null && appCompatActivity.getIntent() != null) {
            IntentCompat intentCompat = new IntentCompat(appCompatActivity.getIntent());

            // Route extras carry the phase under gcjd, whereas TQualityCommentActivity.start
            // writes it under type.
            mProjectId = intentCompat.getInt("yid");
            mType = intentCompat.getInt("gcjd");
            String phaseName = intentCompat.getString("phaseName");
            name = (!TextUtils.isEmpty(phaseName)) ? phaseName + "验收" : "验收";

            String user = intentCompat.getString("supervisorInfo");
            // Only a non-empty supervisorInfo marks the route path as taken. The JSON supplies
            // nick, avatar and jobNum, each an empty string when the key is absent.
            if (!TextUtils.isEmpty(user)) {
                try {
                    JSONObject jsonObject = new JSONObject(user);
                    String nick = jsonObject.has("nick") ? jsonObject.getString("nick") : "";
                    String url = jsonObject.has("avatar") ? jsonObject.getString("avatar") : "";
                    String jobNum = jsonObject.has("jobNum") ? jsonObject.getString("jobNum") : "";

                    initViewModel();
                    initDataBinding(nick, jobNum, name, url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mAllActivity == null) {
            mAllActivity = new ArrayList<>();
        }
        // Refreshed on each resume, so the success observer hands AppUtil.controlActivityFinish a
        // current list.
        mAllActivity = AppUtil.getAllActivity();
    }
}
