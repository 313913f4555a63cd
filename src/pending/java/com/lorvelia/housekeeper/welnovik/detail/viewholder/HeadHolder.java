/*
 * Binds the header row of a case detail list. The row shows the title and a row of tag texts split
 * by bar separators. It also shows one author panel, either a designer panel or a company panel,
 * which setHeadData picks from the case source. Clicks on the panels and the follow buttons go to
 * the adapter's ItemClickListener. A follow click disables its button and reports the wanted
 * state, and the ResponseCallback passed back through onRequestCallback re-enables the button and
 * redraws it.
 */
package com.lorvelia.housekeeper.welnovik.detail.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovo.tmui.util.DisplayHelper;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.follow.FollowTextFormatter;
import com.lorvelia.housekeeper.base.util.DisplayUtil;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtils.ToastUtil;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailAdapter;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtil;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;
import com.lorvelia.supreme.sdk.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例详情头部：标题、标签以及设计师/公司信息。
 */
public class HeadHolder extends RecyclerView.ViewHolder {

    /**
     * Receiver of every click and follow event from this row; the panel click handlers skip the
     * call when it is null.
     */
    private TCaseDetailAdapter.ItemClickListener mListener;
    private ImageView mImageView;
    private ImageView mIvFlag;
    private View btnFlagRecommend;

    private TextView vTitle;
    private TMUIFloatLayout mFloatLayout;

    private ImageView mDesignerAvatar;
    private ImageView mDesignerVerifyIcon;
    private TextView mDesignerName;
    private TextView mDesignerAddress;
    private TextView mCompanyName;
    private ImageView mCompanyAvatar;
    private TextView vCaseCommentNumber;
    private TMUIRatingBar mRatingBar;
    private ConstraintLayout mDesignerLayout, mCompanyLayout;
    private TextView mBtnFollowDesigner, mBtnFollowCompany;
    private View mBtnViewDesigner;

    /**
     * One dp in pixels, used as the unit for tag padding and line height; e.g. at density 3 it is
     * 3px, so the tag line height is 36px.
     */
    private int space;
    /**
     * A quarter of the screen width after 40dp is taken off; e.g. a 1080px screen at density 3
     * gives (1080 - 120) / 4 = 240px.
     */
    private int width;

    /**
     * Follow-request callback built by the company builder or the To8To designer builder and
     * handed to the listener; each such bind replaces it.
     */
    private ResponseCallback mCallback;

    public HeadHolder(View itemView, TCaseDetailAdapter.ItemClickListener listener) {
        super(itemView);

        this.mListener = listener;

        mImageView = itemView.findViewById(R.id.img);
        mIvFlag = itemView.findViewById(R.id.img_3d_flag);
        btnFlagRecommend = itemView.findViewById(R.id.cover_recommend_flag);
        vTitle = itemView.findViewById(R.id.txt_title);
        mFloatLayout = itemView.findViewById(R.id.fl_tag_container);
        mDesignerAvatar = itemView.findViewById(R.id.iv_designer_avatar);
        mDesignerVerifyIcon = itemView.findViewById(R.id.iv_designer_verify_icon);
        mDesignerName = itemView.findViewById(R.id.tv_designer_name);
        mDesignerAddress = itemView.findViewById(R.id.tv_designer_address);
        mCompanyName = itemView.findViewById(R.id.tv_company_name);
        mCompanyAvatar = itemView.findViewById(R.id.iv_company_avatar);
        vCaseCommentNumber = itemView.findViewById(R.id.tv_case_comment_number);
        mRatingBar = itemView.findViewById(R.id.rb_company_head_star);
        mDesignerLayout = itemView.findViewById(R.id.cl_designer_header);
        mCompanyLayout = itemView.findViewById(R.id.cl_company_header);
        mBtnFollowDesigner = itemView.findViewById(R.id.btn_follow_current_designer);
        mBtnFollowCompany = itemView.findViewById(R.id.btn_follow_current_company);
        mBtnViewDesigner = itemView.findViewById(R.id.btn_view_main_page);

        space = DensityUtils.dp2px(1);
        width = (DisplayUtil.getScreenSize(itemView.getContext())[0] - DensityUtils.dp2px(40)) / 4;
    }


    /**
     * 带边框的标签按钮
     */
    private TMUIRoundButton addLabelItem(String title) {
        // Builds its own 1dp unit instead of using the field; padding is 4dp at the sides, 1dp on
        // top and 2dp below.
        TMUIRoundButton textView = new TMUIRoundButton(itemView.getContext());
        int space = DisplayHelper.dp2px(itemView.getContext(), 1);
        textView.setText(title);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text is 11dp and ignores the user's font
        // scale.
        textView.setTextSize(1, 11);
        textView.setPadding(4 * space, space, 4 * space, 2 * space);
        textView.setTextColor(Color.parseColor("#111111"));
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setCornerRadius(space);
        // Stroke width is half a dp cast to int, e.g. 3px * .5 = 1.5, truncated to 1px at density
        // 3.
        textView.setStrokeDataResource((int) (space * .5), R.color.color_cbcdd4);
        return textView;
    }

    /**
     * Shows the plain designer panel and hides the company one, then loads the avatar over a
     * default placeholder and sets the name and region.
     */
    private void buildDesignerHeader(final TCaseDetail detail) {
        ImageLoader.with(itemView.getContext()).placeholder(R.drawable.icon_head_photo_default).load(detail.authorAvatar).transformType(3).into(mDesignerAvatar);
        mDesignerLayout.setVisibility(View.VISIBLE);
        mCompanyLayout.setVisibility(View.GONE);
        mDesignerLayout.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTextChanged(detail.designerId, "designer_info_cell");
            }
        });
        // For caseSource 1 both follow buttons are hidden; for other sources this method leaves
        // their visibility as the layout or an earlier bind set it.
        if (detail.caseSource == 1) {
            mBtnFollowCompany.setVisibility(View.GONE);
            mBtnFollowDesigner.setVisibility(View.GONE);
        }
        mDesignerName.setText(detail.authorName);
        // Region text stays empty unless authorShen is set, and the city is appended after a
        // space; e.g. authorShen "S" with no city gives "S " with a trailing space.
        String name = "";
        if (!TextUtils.isEmpty(detail.authorShen)) {
            name = detail.authorShen + " " + (!TextUtils.isEmpty(detail.authorCity) ? detail.authorCity : "");
        }
        mDesignerAddress.setText(name);
        mBtnViewDesigner.setVisibility(View.VISIBLE);
        // The verify icon is forced off here, because buildTo8ToDesignerHeader may have shown it
        // on this same recycled holder.
        mDesignerVerifyIcon.setVisibility(View.GONE);
    }

    /**
     * Fills the company panel: avatar, display name, review count and rating, follow button,
     * author-identity marker and the first chain label.
     */
    private void buildTo8ToCompanyHeader(final TCaseDetail detail) {
        ImageLoader.with(itemView.getContext()).placeholder(R.drawable.icon_head_photo_default).load(detail.companyAvatar).transformType(3).into(mCompanyAvatar);
        // Uses shortName and falls back to companyName when shortName is empty.
        String companyName = (TextUtils.isEmpty(detail.shortName) ? detail.companyName : detail.shortName);
        mCompanyName.setText(companyName);
        // A positive evaluationNum shows the count with the 条 suffix and the real rating, e.g. 12
        // becomes "12条". Zero or less hides the count with INVISIBLE, which keeps its space, and
        // sets the rating to 0 so a reused row shows no old stars.
        if (null != vCaseCommentNumber && detail.evaluationNum > 0) {
            vCaseCommentNumber.setText(detail.evaluationNum + "条");
            vCaseCommentNumber.setVisibility(View.VISIBLE);
            mRatingBar.setRating(detail.evaluationLevel);
        } else {
            vCaseCommentNumber.setVisibility(View.INVISIBLE);
            mRatingBar.setRating(0);
        }
        mCompanyLayout.setVisibility(View.VISIBLE);
        mDesignerLayout.setVisibility(View.GONE);
        mCompanyLayout.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTagClick(detail.companyId, "cmp_info_cell");
            }
        });
        // Visibility is settled first; then the text and the selected state come from
        // hasFollowDesigner.
        setFollowGoneWhenCurrentCompany(detail);
        updateFollowCompanyBtn(detail.hasFollowDesigner);
        mBtnFollowCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 未关注 1 已关注
                boolean isFollow = detail.hasFollowDesigner == 0;
                // isFollow is true when the current state is 0, so the click asks to follow. The
                // button stays unclickable until onSuccess or onError of the callback runs, which
                // blocks repeated requests.
                mBtnFollowCompany.setClickable(false);
                mListener.onFollowChanged(isFollow);
            }
        });
        // onSuccess redraws from detail.hasFollowDesigner, so the label changes only if that field
        // on the same detail object was updated before the callback runs.
        mCallback = new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                if (mBtnFollowCompany == null) return;
                mBtnFollowCompany.setClickable(true);
                updateFollowCompanyBtn(detail.hasFollowDesigner);
            }

            @Override
            public void onError(ApiError netError) {
                mBtnFollowCompany.setClickable(true);
                // On error the button becomes clickable again and its visibility is worked out
                // again; its text and selected state are left as they were.
                setFollowGoneWhenCurrentCompany(detail);
            }
        };
        // The button is re-enabled only through this callback, so the listener must invoke one of
        // its methods.
        mListener.onRequestCallback(mCallback);

        // authStatus 1 shows the identity view; any other value hides it.
        if (detail.authStatus == 1) {
            itemView.findViewById(R.id.rv_house_case_author_identity).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.rv_house_case_author_identity).setVisibility(View.GONE);
        }

        // Only the first chain label is used, and its image opens a web detail route with the
        // label's url as the "url" extra. Any exception while binding it is caught and printed, so
        // the rest of the header still shows.
        if (detail.chainLabelInfos != null && detail.chainLabelInfos.size() > 0) {
            try {
                TCaseDetail.ChainLabelInfo bean = detail.chainLabelInfos.get(0);
                ImageView chain = itemView.findViewById(R.id.btn_chain_label);
                ImageLoader.with(itemView.getContext()).load(bean.img).transformType(2).into(chain);
                chain.setOnClickListener(v -> TRoute.obtain("/base/web/collect/detail").withString("url", bean.url).navigation());
                chain.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the To8To designer panel with a circle-cropped avatar, an optional verify badge and
     * region text, plus a follow button wired the same way as the company one.
     */
    private void buildTo8ToDesignerHeader(final TCaseDetail detail) {
        ImageLoader.with(itemView.getContext()).placeholder(R.drawable.icon_head_photo_default).load(detail.authorAvatar).circleCrop().into(mDesignerAvatar);
        // The badge needs both a non-zero identificationStatus and a non-empty picture URL.
        if (detail.identificationStatus != 0 && !TextUtils.isEmpty(detail.identificationPic)) {
            mDesignerVerifyIcon.setVisibility(View.VISIBLE);
            ImageLoader.with(itemView.getContext()).load(detail.identificationPic).circleCrop().into(mDesignerVerifyIcon);
        }
        mDesignerLayout.setVisibility(View.VISIBLE);
        mCompanyLayout.setVisibility(View.GONE);
        mDesignerLayout.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTextChanged(detail.designerId, "designer_info_cell");
            }

        });
        mDesignerName.setText(detail.authorName);
        String name = "";
        if (!TextUtils.isEmpty(detail.authorShen)) {
            name = detail.authorShen + " " + (!TextUtils.isEmpty(detail.authorCity) ? detail.authorCity : "");
        }
        mDesignerAddress.setText(name);
        setFollowGoneWhenCurrentDesigner(detail);
        updateFollowBtn(detail.hasFollowDesigner);
        mBtnFollowDesigner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 未关注 1 已关注
                boolean isFollow = detail.hasFollowDesigner == 0;
                // The button stays disabled until the callback answers; isFollow true means the
                // click asks to follow, since state 0 means not followed.
                mBtnFollowDesigner.setClickable(false);
                mListener.onFollowChanged(isFollow);
            }
        });
        mCallback = new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                // Returns early when the layout has no such button, as updateFollowBtn also does.
                if (mBtnFollowDesigner == null) return;
                mBtnFollowDesigner.setClickable(true);
                updateFollowBtn(detail.hasFollowDesigner);
            }

            @Override
            public void onError(ApiError netError) {
                mBtnFollowDesigner.setClickable(true);
                setFollowGoneWhenCurrentDesigner(detail);
                if (netError != null) {
                    // Only this designer error path shows the server message as a toast; the
                    // company path shows none.
                    ToastUtil.show(netError.getErrorMsg());
                }
            }
        };
        mListener.onRequestCallback(mCallback);
    }

    /**
     * Collects the non-empty tag texts in the order house type, style, area, budget, city, and
     * lays them out with a "|" separator view between each pair.
     */
    private void createCorpTagsList(TCaseDetail detail) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(detail.houseType)) {
            list.add(detail.houseType);
        }
        if (!TextUtils.isEmpty(detail.style)) {
            list.add(detail.style);
        }
        if (!TextUtils.isEmpty(detail.area)) {
            list.add(detail.area);
        }
        // Budget and type share one tag: e.g. budget "B" and type "T" give "B T", and an empty
        // budget gives just "T". For designer sources the type is never added.
        String budget = "";
        if (!TextUtils.isEmpty(detail.budget)) {
            budget += detail.budget;
        }
        if (!CaseSourceUtil.isDesignerSource(detail.caseSource)) {
            if (!TextUtils.isEmpty(detail.type)) {
                budget += ((TextUtils.isEmpty(budget) ? "" : " ") + detail.type);
            }
        }
        if (!TextUtils.isEmpty(budget)) {
            list.add(budget);
        }
        //非设计师案例并且城市不空时显示城市
        if (!CaseSourceUtil.isDesignerSource(detail.caseSource) && !TextUtils.isEmpty(detail.city)) {
            list.add(detail.city);
        }
        // Cleared first because a recycled holder is bound again; without this the tags of each
        // bind would pile up.
        mFloatLayout.removeAllViews();
        // Example: four tags give seven children, tag | tag | tag | tag. One tag gives no
        // separator, and an empty list leaves the layout empty.
        for (int i = 0; i < list.size(); i++) {
            mFloatLayout.addView(createCorpTagsTextView(list.get(i), true));
            if (i != list.size() - 1) {
                mFloatLayout.addView(createCorpTagsTextView("|", false));
            }
        }
    }

    /**
     * isText picks the styling: grey 12sp text with a 12dp line height and no padding, or else a
     * light 8sp separator with 2dp of padding above and below.
     */
    private TextView createCorpTagsTextView(String str, boolean isText) {
        TCustomPingFangRegularTextView textView = new TCustomPingFangRegularTextView(itemView.getContext());
        textView.setText(str);
        if (isText) {
            textView.setTextColor(Color.parseColor("#8E8E93"));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale.
            textView.setTextSize(2, 12);
            textView.setLineHeight(space * 12);
            textView.setPadding(0, 0, 0, 0);
        } else {
            textView.setTextColor(Color.parseColor("#CBCDD4"));
            textView.setTextSize(2, 8);
            textView.setPadding(0, 2 * space, 0, 2 * space);
        }
        return textView;
    }

    /**
     * Title and tags are set for every case; then exactly one author panel builder runs.
     */
    public void setHeadData(TCaseDetail detail) {
        // The recommend flag shows only when featuredType is 2.
        btnFlagRecommend.setVisibility(detail.featuredType == 2 ? View.VISIBLE : View.GONE);
        vTitle.setText(detail.title);
        createCorpTagsList(detail);
        // Designer sources are split further by isTo8ToDesignerSource; every other source gets the
        // company panel.
        if (CaseSourceUtil.isDesignerSource(detail.caseSource)) {
            if (CaseSourceUtil.isTo8ToDesignerSource(detail.caseSource)) {
                buildTo8ToDesignerHeader(detail);
            } else {
                buildDesignerHeader(detail);
            }
        } else {
            buildTo8ToCompanyHeader(detail);
        }
    }

    /**
     * Hides the company follow button when the company id as a string equals the logged-in uid,
     * e.g. companyId 1024 and uid "1024". Any other uid, null included, shows the button.
     */
    private void setFollowGoneWhenCurrentCompany(TCaseDetail detail) {
        // 如果是自己 那么关注组件就整个隐藏
        boolean isCurrentCompany = TextUtils.equals(String.valueOf(detail.companyId), TUserManager.getInstance().getuid());
        mBtnFollowCompany.setVisibility(isCurrentCompany ? View.GONE : View.VISIBLE);
    }

    /**
     * Same check as the company one, made against designerId.
     */
    private void setFollowGoneWhenCurrentDesigner(TCaseDetail detail) {
        boolean isCurrentDesigner = TextUtils.equals(String.valueOf(detail.designerId), TUserManager.getInstance().getuid());
        mBtnFollowDesigner.setVisibility(isCurrentDesigner ? View.GONE : View.VISIBLE);
    }

    /**
     * The label comes from FollowTextFormatter; selected is true for any positive state, e.g. 1,
     * and false for 0 or below.
     */
    private void updateFollowBtn(int hasFollow) {
        if (mBtnFollowDesigner == null) return;
        mBtnFollowDesigner.setText(FollowTextFormatter.getFollowText(hasFollow));
        mBtnFollowDesigner.setSelected(hasFollow > 0);
    }

    /**
     * Company counterpart of updateFollowBtn, with the same text and selected rules.
     */
    private void updateFollowCompanyBtn(int hasFollow) {
        if (mBtnFollowCompany == null) return;
        mBtnFollowCompany.setText(FollowTextFormatter.getFollowText(hasFollow));
        mBtnFollowCompany.setSelected(hasFollow > 0);
    }
}
