/*
 * Binds the header row of a case detail list: title, a tag line, an author block, a horizontal
 * house-info strip, a similar-case entry and a follow button. convert is the entry point. It fills
 * the title and tags, then picks the designer or company author block by
 * CaseSourceUtils.isDesignerSource. Next it builds the house-info strip, relays out the header
 * when caseSource is 2, rebinds the follow button through bindFollowSection, and finally adjusts
 * margins. Follow clicks go to presenter.followDesigner, and the outcome comes back through
 * ResponseCallback objects registered with presenter.addFollowCallback. Several fields
 * (followButton, recyclerView, houseInfoAdapter, houseInfoLabels, reportedPositions, the scroll
 * listener) are reused across successive convert calls.
 */
package com.lorvelia.housekeeper.welnovik.detail.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.planb.TCaseListABTest;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.welnovik.detail.adapter.HouseInfoAdapter;
import com.lorvelia.housekeeper.welnovik.entity.HouseInfo;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailItemType;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtils;
import com.lorvelia.housekeeper.welnovik.util.CaseTrackUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;
import common.DensityUtil;

import netcallback.ResponseCallback;
import app.welnovik.detail.CaseDetailCallbacks;
import common.DensityUtil;
import imageload.ImageLoader;
import app.util.toast.TsdkLogger;
import common.ToastUtils;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves every bind of this row type, so its fields carry state from one convert call
 * to the next; the listeners created inside convert read these fields when they fire, not when
 * they are built.
 */
public class CaseDetailHeadProvider extends BaseItemProvider<TCaseDetailItemType, BaseViewHolder> {
    /**
     * May be null; every call through it in this class is guarded, so without a presenter clicks
     * only update nothing and no follow callbacks are registered.
     */
    private final CaseDetailCallbacks presenter;
    /**
     * Pixel size of one dp, computed once here and used to scale tag line height and separator
     * padding in createTagView.
     */
    private final int                        dpUnit;
    private       HouseInfoAdapter           houseInfoAdapter;
    /**
     * Titles are matched to values by index in buildHouseInfoList, whose value order is house
     * type, area, city, style, budget, type; reordering one array without the other mislabels the
     * strip.
     */
    private final String[]      houseInfoTitles = {"户型", "面积", "地区", "风格", "预算", "方式"};
    /**
     * Reassigned by bindCompanyHeader and bindFollowState on each bind; bindDesignerHeader
     * declares a local of the same name, so its listeners use that local view and leave this field
     * alone.
     */
    private       CommonFollow  followButton;
    private       LinearLayout  titleLayout;
    private       RecyclerView  recyclerView;
    /**
     * When true, adjustHeaderMargins hides cl_header after every other step has set its
     * visibility, so this flag wins over the companyId check in bindCompanyHeader.
     */
    private       boolean       hideHeader      = false;
    /**
     * Labels for buildStyledHouseInfos, matched by index to the values that method adds; iconStyle
     * 0 resets them to these four and iconStyle 1 replaces them with its own four.
     */
    private String[] houseInfoLabels = {"面积", "户型", "风格", "地区"};
    /**
     * Strip positions already reported as shown; onTrack reports a position only while its entry
     * is absent or false and then stores true, so scrolling the same item back into view does not
     * report it again.
     */
    private final ArrayMap<Integer, Boolean> reportedPositions = new ArrayMap<>();
    /**
     * Kept so the next convert can remove the previous listener before adding a new one; without
     * this a reused RecyclerView would collect one tracking listener per bind.
     */
    private OnScrollListenerVisibleTrack houseInfoTrackListener;

    public CaseDetailHeadProvider(CaseDetailCallbacks presenter, boolean hideHeader) {
        this.presenter = presenter;
        dpUnit = DensityUtil.dpToPx(1);
        this.hideHeader = hideHeader;
    }

    /**
     * Null data is dropped here before bindFollowState, which repeats the same guard.
     */
    private void bindFollowSection(TCaseDetail data, BaseViewHolder helper) {
        if (data == null)
            return;
        bindFollowState(data, helper);
    }


    /**
     * Only a CommonFollow receives the status; any other TextView, and null, leave the call with
     * no effect.
     */
    private void updateFollowStatus(int status, TextView textView) {
        if (textView == null)
            return;
        if (textView instanceof CommonFollow) {
            ((CommonFollow) textView).setFollowStatus(status);
        }
    }
    /**
     * Same handling as updateFollowStatus: a non-CommonFollow view or null is ignored.
     */
    private void refreshFollowStatus(int status, TextView button) {
        if (button == null)
            return;
        if (button instanceof CommonFollow) {
            ((CommonFollow) button).setFollowStatus(status);
        }
    }

    /**
     * Fills the avatar, name and description for designer-sourced cases, and wires the follow
     * button unless caseSource is 1 or 4. convert calls bindFollowSection afterwards, which
     * rebinds the same button and registers its own callback.
     */
    private void bindDesignerHeader(TCaseDetail data, BaseViewHolder helper) {
        if (data == null)
            return;
        THeadView tHeadView = helper.getView(R.id.iv_avatar);
        tHeadView.refreshIdentify(data.authorAvatar, data.identificationType, data.subCategory);
        final CaseDetailHeadProvider self = this;
        // Tapping anywhere in the header opens the designer page through onDesignerInfoClick,
        // which passes the source tag designer_info_cell.
        helper.getView(R.id.cl_header).setOnClickListener(view -> self.onDesignerInfoClick(data, view));
        // For caseSource 1 or 4 the follow button is hidden and no click listener or callback is
        // set up in this method.
        if (data.caseSource == 1 || data.caseSource == 4) {
            helper.setGone(R.id.btn_follow_current, false);
        } else {
            helper.setGone(R.id.view_right, false);
            CommonFollow followButton = helper.getView(R.id.btn_follow_current);
            followButton.setButtonBgTransparent();
            updateFollowStatus(data.hasFollowDesigner,followButton);
            followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click asks for the opposite of the current state: hasFollowDesigner 0
                    // gives followDesigner(true), and any other value gives followDesigner(false).
                    boolean followed = data.hasFollowDesigner == 0;
                    if (presenter != null) {
                        presenter.followDesigner(followed);
                    }
                }
            });
            // Registered with the presenter so the follow request can report back. onSuccess
            // re-enables the button and redraws it from data.hasFollowDesigner as it stands when
            // the callback runs.
            ResponseCallback responseCallback = new ResponseCallback() {
                @Override
                public void onSuccess(Object result) {
                    if (null == followButton) {
                        return;
                    }
                    followButton.setClickable(true);
                    updateFollowStatus(data.hasFollowDesigner,followButton);
                }

                @Override
                public void onError(ApiError apiError) {
                    // On failure the button is re-enabled, hidden if the designer is the logged-in
                    // user (refreshOwnerButton), and the error message is shown as a toast when an
                    // ApiError is given.
                    followButton.setClickable(true);
                    refreshOwnerButton(data,followButton);
                    if (apiError != null) {
                        ToastUtils.show(apiError.getMessage());
                    }
                }
            };
            if (presenter != null) {
                presenter.addFollowCallback(responseCallback);
            }
        }


        helper.setText(R.id.tv_name, data.authorName);
        String  province        = data.authorShen;
        String  city            = TextUtils.isEmpty(data.authorCity) ? "" : data.authorCity;
        boolean sameProvinceCity = TextUtils.equals(province, data.authorCity);
        // Province and city collapse to one name when they are equal; an empty province leaves
        // just the city; otherwise both are joined by a space. Examples: "A"/"A" gives "A", ""/"B"
        // gives "B", "A"/"B" gives "A B". Two null values compare equal and yield null, which
        // later counts as no address.
        String  complexAddress  = sameProvinceCity ? data.authorShen : (TextUtils.isEmpty(province) ? city : province + " " + city);
        int     caseCount       = data.editRecommendNum;
        // Rounds down to the nearest ten for the "over N cases recommended" text, e.g. 37 becomes
        // 30. Because hasCaseCount needs more than 10, a count of exactly 10 shows no count line,
        // while 11 shows "over 10".
        int     roundBase       = caseCount - caseCount % 10; //舍去后缀
        boolean hasCaseCount    = caseCount > 10;
        boolean hasAddress      = !TextUtils.isEmpty(complexAddress);
        // When only the address exists, it moves into the description slot and tv_address is
        // hidden. When neither the count nor the address exists, both lines are hidden, which lets
        // adjustHeaderMargins shift the name down.
        if (hasCaseCount && hasAddress) {
            helper.setText(R.id.tv_discription, "超" + roundBase + "个案例被推荐");
            helper.setText(R.id.tv_address, complexAddress);
        } else if (hasCaseCount) {
            helper.setText(R.id.tv_discription, "超" + roundBase + "个案例被推荐");
            helper.setGone(R.id.tv_address, false);
        } else if (hasAddress) {
            helper.setGone(R.id.tv_address, false);
            helper.setText(R.id.tv_discription, complexAddress);
        } else {
            helper.setGone(R.id.tv_address, false);
            helper.setGone(R.id.tv_discription, false);
        }
    }


    /**
     * Fills the author block for non-designer cases from company fields: logo, auth badge, short
     * or full name, service text, activity entry and header click. It also binds the follow button
     * and registers a follow callback.
     */
    private void bindCompanyHeader(TCaseDetail data, BaseViewHolder helper) {
        helper.setGone(R.id.view_right, false);
        THeadView tHeadView = helper.getView(R.id.iv_avatar);
        ImageView  ivHead   = tHeadView.getHeadImageView();
        if (ivHead != null) {
            // The logo is loaded with a default head placeholder and cropped to a circle; the load
            // is skipped if THeadView exposes no image view.
            ImageLoader.with(helper.itemView.getContext()).placeholder(R.drawable.icon_head_photo_default).load(data.companyAvatar).circleCrop().into(ivHead);
        }
        //认证角标
        ImageView ivIdentification = tHeadView.getIdentifyImageView();
        if (ivIdentification != null) {
            // An authStatus of 1 shows the auth badge; any other value hides the badge view.
            if (data.authStatus == 1) {
                ivIdentification.setBackgroundResource(R.drawable.icon_auth);
            } else {
                ivIdentification.setVisibility(View.GONE);
            }
        }
        // The short name is preferred and the full company name is the fallback when the short
        // name is empty.
        String companyName = TextUtils.isEmpty(data.shortName) ? data.companyName : data.shortName;
        helper.setText(R.id.tv_name, companyName);
        String reservationInfo = "";
        // Recent service count has priority; the phone-consultation count is used only when it is
        // at least 5. Example: recentServiceNum 0 and reservationsNum 7 gives "近期7人通过电话咨询". In the
        // final branch the line is hidden, and the empty text set just below stays invisible.
        if (data.recentServiceNum > 0) {
            reservationInfo = "近期服务" + data.recentServiceNum + "人";
        } else if (data.reservationsNum >= 5) {
            reservationInfo = "近期" + data.reservationsNum + "人通过电话咨询";
        } else {
            helper.setGone(R.id.tv_discription, false);
        }
        helper.setText(R.id.tv_discription, reservationInfo);
        helper.setGone(R.id.tv_address, false);

        ImageView ivActiveFlag = helper.getView(R.id.iv_active_flag);
        //活动图片和链接都存在且 status == 1 时展示活动入口
        if (ObjectUtil.isNotEmpty(data.activityStatus) && ObjectUtil.isNotEmpty(data.activityStatus.imageUrl) && ObjectUtil.isNotEmpty(data.activityStatus.webUrl) && data.activityStatus.status == 1) {
            // Each bind that takes this branch reports a show event for the activity entry, so a
            // rebind reports it again.
            helper.setGone(R.id.iv_active_flag, true);
            ImageLoader.with(helper.itemView.getContext()).load(data.activityStatus.imageUrl).into(ivActiveFlag);
            helper.getView(R.id.iv_active_flag).setOnClickListener(v -> onActivityClick(data, v));
            CaseTrackUtils.reportCaseAuthor("appWidgetShow", data, "case_protect_cmp_btn");
        } else {
            helper.setGone(R.id.iv_active_flag, false);
        }

        // A companyId of 0 hides the whole header; any other id makes it visible again, undoing an
        // earlier hide on a reused holder.
        if (data.companyId == 0) {
            helper.setGone(R.id.cl_header, false);
        } else {
            helper.setVisible(R.id.cl_header, true);
        }

        // Opens the company page with source tag cmp_info_cell; the listener is set even when the
        // header was just hidden.
        helper.getView(R.id.cl_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null)
                    presenter.openCompanyDetail(data.companyId, "cmp_info_cell");
            }
        });

        // The status is drawn on the button before the followButton field is updated to point at
        // it.
        refreshFollowStatus(data.hasFollowDesigner,helper.getView(R.id.btn_follow_current));
        followButton = helper.getView(R.id.btn_follow_current);
        followButton.setButtonBgTransparent();
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean followed = data.hasFollowDesigner == 0;
                if (presenter != null) {
                    presenter.followDesigner(followed);
                }
            }
        });
        // This callback looks the button up through the holder each time it runs, so it acts on
        // whatever view the holder holds at that moment.
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                if (null == helper.getView(R.id.btn_follow_current)) {
                    return;
                }
                helper.getView(R.id.btn_follow_current).setClickable(true);
                TextView button = helper.getView(R.id.btn_follow_current);
                button.setClickable(true);
                refreshFollowStatus(data.hasFollowDesigner,button);

            }

            @Override
            public void onError(ApiError apiError) {
                // On failure the button is re-enabled and hidden if the designer is the logged-in
                // user; unlike the designer callback, no toast is shown.
                helper.getView(R.id.btn_follow_current).setClickable(true);
                updateOwnerButton(data, helper.getView(R.id.btn_follow_current));
            }
        };
        if (presenter != null)
            presenter.addFollowCallback(responseCallback);
    }

    /**
     * Builds the grey tag line in a fixed order: house type, style, area, then budget and type
     * joined by a space, then city. Type and city are added only for non-designer sources. Example
     * for a non-designer case with houseType X, area Y, budget Z, type W and no style or city: "X
     * | Y | Z W".
     */
    private void fillTagLayout(TCaseDetail data, TMUIFloatLayout flContent, Context context) {
        List<String> tags = new ArrayList<>();

        if (!TextUtils.isEmpty(data.houseType)) {
            tags.add(data.houseType);
        }
        if (!TextUtils.isEmpty(data.style)) {
            tags.add(data.style);
        }
        if (!TextUtils.isEmpty(data.area)) {
            tags.add(data.area);
        }
        String budgetArea = "";
        if (!TextUtils.isEmpty(data.budget)) {
            budgetArea = budgetArea + data.budget;
        }
        if (!CaseSourceUtils.isDesignerSource(data.caseSource) && !TextUtils.isEmpty(data.type)) {
            budgetArea = budgetArea + (TextUtils.isEmpty(budgetArea) ? "" : " ") + data.type;
        }
        if (!TextUtils.isEmpty(budgetArea)) {
            tags.add(budgetArea);
        }
        if (!CaseSourceUtils.isDesignerSource(data.caseSource) && !TextUtils.isEmpty(data.city)) {
            tags.add(data.city);
        }
        // The holder is reused, so old tags must be removed before new ones are added. A "|"
        // separator goes between neighbouring tags, never after the last one, and an empty list
        // leaves the container empty.
        flContent.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            flContent.addView(createTagView(tag, true, context));
            if (i != tags.size() - 1) {
                flContent.addView(createTagView("|", false, context));
            }
        }

    }


    /**
     * Value tags get 12sp grey text with a line height of 12 dp and no padding; separators get
     * smaller, lighter 8sp text with 2 dp of padding above and below.
     */
    private TextView createTagView(String text, boolean isValue, Context context) {
        TextView text_view = new TCustomPingFangRegularTextView(context);
        text_view.setText(text);
        if (isValue) {
            text_view.setTextColor(Color.parseColor("#8E8E93"));
            text_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text_view.setLineHeight(12 * dpUnit);
            text_view.setPadding(0, 0, 0, 0);
        } else {
            text_view.setTextColor(Color.parseColor("#CBCDD4"));
            text_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            text_view.setPadding(0, 2 * dpUnit, 0, 2 * dpUnit);
        }
        return text_view;
    }

    /**
     * Fixed type id that the multi-type adapter uses to route header items to this provider; it
     * must not clash with the ids of other providers in that adapter.
     */
    @Override
    public int viewType() {
        return 149;
    }

    @Override
    public int layout() {
        return R.layout.house_case_detail_item_head;
    }

    /**
     * Binds one header item. Items of other types, and a head item without data, return before any
     * view is touched, leaving the holder as it was last bound.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, TCaseDetailItemType item, int position) {
        if (!(item instanceof TCaseDetail.TCaseDetailHeadItem)) {
            return;
        }
        TCaseDetail data = ((TCaseDetail.TCaseDetailHeadItem) item).data;
        if (data == null)
            return;

        titleLayout = helper.getView(R.id.ll_title);
        String title = data.title;
        // Carriage returns and line feeds are stripped so the title stays on its own lines; null
        // or empty titles are set unchanged, which avoids calling replaceAll on null.
        helper.setText(R.id.txt_title, TextUtils.isEmpty(title) ? title : title.replaceAll("[\r\n]", ""));
        TMUIFloatLayout flContent = helper.getView(R.id.fl_tag_container);
        fillTagLayout(data, flContent, helper.itemView.getContext());

        // Designer-sourced cases use the designer author block; every other source uses the
        // company block.
        if (CaseSourceUtils.isDesignerSource(data.caseSource)) {
            bindDesignerHeader(data, helper);
        } else {
            bindCompanyHeader(data, helper);
        }

        recyclerView = helper.getView(R.id.rv_house_info);
        // A new horizontal layout manager is set on each bind, replacing the one from the previous
        // bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        // No budget hides the info title and its icon. With a budget, iconStyle 0 shows type and
        // budget, e.g. type W and budget Z gives "W 预算Z"; any other iconStyle switches to an 18 dp
        // community icon and shows city, or the town name if city is empty, joined to the
        // community name by "·".
        if (ObjectUtil.isEmpty2(data.budget)) {
            helper.setGone(R.id.tv_info_title, false);
            helper.setGone(R.id.iv_circle, false);
        } else {
            helper.setGone(R.id.tv_info_title, true);
            helper.setGone(R.id.iv_circle, true);
            if (data.iconStyle == 0) {
                StringBuilder title1 = new StringBuilder();
                if (!ObjectUtil.isEmpty2(data.type)) {
                    title1.append(data.type).append(" ");
                }
                title1.append("预算").append(data.budget);
                helper.setText(R.id.tv_info_title, title1.toString());
            } else {
                ImageView mIvCircle = ((ImageView) helper.getView(R.id.iv_circle));
                mIvCircle.setImageResource(R.drawable.ic_community);
                mIvCircle.setScaleType(ImageView.ScaleType.CENTER_CROP);
                //小区view的margin调整
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mIvCircle.getLayoutParams();
                params.rightMargin = DensityUtil.dp2px(mIvCircle.getContext(), 5);
                params.width = DensityUtil.dp2px(mIvCircle.getContext(), 18);
                params.height = DensityUtil.dp2px(mIvCircle.getContext(), 18);
                mIvCircle.setLayoutParams(params);
                TextView         mTvTitle = helper.getView(R.id.tv_info_title);
                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) mTvTitle.getLayoutParams();
                params1.topMargin = DensityUtil.dp2px(mTvTitle.getContext(), -2);
                params1.leftMargin = DensityUtil.dp2px(mTvTitle.getContext(), 22);
                mTvTitle.setLayoutParams(params1);
                //小区view 内容填充
                if (TextUtils.isEmpty(data.city)) {
                    String title1 = data.townName;
                    helper.setText(R.id.tv_info_title, TextUtils.isEmpty(data.communityName) ? title1 : title1 + "·" + data.communityName);
                } else {
                    String tittle = data.city;
                    helper.setText(R.id.tv_info_title, TextUtils.isEmpty(data.communityName) ? tittle : tittle + "·" + data.communityName);
                }
            }
        }
        // The styled list feeds the visible strip, while the full six-field list is kept for the
        // similar-case click.
        List<HouseInfo> houseInfos     = buildStyledHouseInfos(data);
        List<HouseInfo> recomandInfos = buildHouseInfoList(data);
        // A new adapter is created on each bind; the item decoration below reads this field, so it
        // always sees the latest adapter.
        houseInfoAdapter = new HouseInfoAdapter(houseInfos, data.caseId, data.caseSource, data);
        recyclerView.setAdapter(houseInfoAdapter);
        // The previous listener is removed before adding the new one, so only the listener built
        // from this bind's houseInfos and data stays attached.
        if (houseInfoTrackListener != null) {
            recyclerView.removeOnScrollListener(houseInfoTrackListener);
        }
        recyclerView.addOnScrollListener(houseInfoTrackListener = new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                // The position indexes into houseInfos captured from the bind that created this
                // listener, which is the same list handed to the adapter above.
                HouseInfo houseInfo = houseInfos.get(position);
                TsdkLogger.warnTagged("HouseInfoAdapter","position ="+position+",  value = "+reportedPositions.get(position));
                if (reportedPositions.get(position) == null||!reportedPositions.get(position)) {
                    reportWidgetEvent("appWidgetShow", "house_info", houseInfo.getTitle(), houseInfo.getValue(), position + "", CaseTrackUtils.getCaseType(data.caseSource), data.caseId + "");
                    reportedPositions.put(position, true);
                }
            }
        });

        // The decoration is added only once per RecyclerView; adding it on every bind would stack
        // offsets.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);

                    // 设置每个item的左间距
                    int spaceWidth = DensityUtil.dpToPx(position == 0 ? 0 : 8);

                    outRect.left = spaceWidth;

                    // 最后一个Item的右边距设置为10
                    if (position != 0) {
                        if (position == houseInfoAdapter.getItemCount() - 1) {
                            outRect.right = DensityUtil.dpToPx(10);
                        }
                    }
                }
            });
        }

        // caseSource 3 hides the similar-case entry. Other sources show it and report its show
        // event once per data object, tracked by the hasReportSimilarCase flag on the data.
        if (data.caseSource == 3) {
            helper.setGone(R.id.tv_similar_case, false);
        } else {
            helper.setGone(R.id.tv_similar_case, true);
            if (!data.hasReportSimilarCase) {
                CaseTrackUtils.reportRecommendClick(2, "appWidgetShow", data);
                data.hasReportSimilarCase = true;
            }
        }
        // The click listener is attached even when the entry is hidden. It passes the full
        // house-info list, not the styled one shown in the strip.
        helper.getView(R.id.tv_similar_case).setOnClickListener(view -> onSimilarCaseClick(data, recomandInfos, view));
        helper.getView(R.id.tv_community).setVisibility(View.GONE);
        helper.getView(R.id.iv_community_more).setVisibility(View.GONE);
        if (data.caseSource == 2) {
            View v1 = helper.getView(R.id.cl_header);
            TMUIRoundButton v2;
            // The A/B test decides which online-ask button is repositioned below; the other one
            // keeps its layout from the XML.
            if(TCaseListABTest.doCase(mContext) !=null && TCaseListABTest.doCase(mContext).isB){
                v2 = helper.getView(R.id.btn_online_ask2);
            }else {
                v2 = helper.getView(R.id.btn_online_ask);
            }
            CommonFollow v3 = helper.getView(R.id.btn_follow_current);
            THeadView v4 = helper.getView(R.id.iv_avatar);
            LinearLayout v5 = helper.getView(R.id.lin_center_info);
            // When a diary-count text exists, the sign-owner row and its divider are shown. The
            // ask button, follow button, avatar and centre block are then pinned to the top of the
            // parent (0 is the parent id and -1 clears the bottom constraint) with fixed top
            // margins.
            if (data.companyInfo != null && !ObjectUtil.isEmpty2(data.companyInfo.diaryNumText)) {
                helper.setGone(R.id.tv_sign_owner, true).setText(R.id.tv_sign_owner, data.companyInfo.diaryNumText);//签到业主
                helper.setGone(R.id.iv_sign_owner, true);//签到业主 icon
                helper.setGone(R.id.line_owner, true);//签到业主 下分割线
                v1.setPadding(DensityUtil.dpToPx(15), 0, 0, DensityUtil.dpToPx(10));

                ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) v2.getLayoutParams();
                params2.topToTop = 0;
                params2.bottomToBottom = -1;
                params2.topMargin = DensityUtil.dpToPx(29);
                v2.setLayoutParams(params2);

                ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) v3.getLayoutParams();
                params3.topToTop = 0;
                params3.bottomToBottom = -1;
                params3.topMargin = DensityUtil.dpToPx(29);
                v3.setLayoutParams(params3);

                ConstraintLayout.LayoutParams params4 = (ConstraintLayout.LayoutParams) v4.getLayoutParams();
                params4.topToTop = 0;
                params4.bottomToBottom = -1;
                params4.topMargin = DensityUtil.dpToPx(25);
                v4.setLayoutParams(params4);

                ConstraintLayout.LayoutParams params5 = (ConstraintLayout.LayoutParams) v5.getLayoutParams();
                params5.topToTop = 0;
                params5.bottomToBottom = -1;
                params5.topMargin = DensityUtil.dpToPx(24);
                v5.setLayoutParams(params5);

            } else {
                helper.setGone(R.id.tv_sign_owner, false);//签到业主
                helper.setGone(R.id.iv_sign_owner, false);//签到业主 icon
                helper.setGone(R.id.line_owner, false);//签到业主 下分割线
            }
            // For this source, the description comes from companyInfo (case count text first, then
            // recent service text) and replaces whatever bindCompanyHeader wrote; if neither text
            // exists, or there is no companyInfo, the line is hidden.
            if (data.companyInfo != null) {
                helper.setGone(R.id.tv_discription, true);
                if (!ObjectUtil.isEmpty2(data.companyInfo.caseNumText)) {
                    helper.setText(R.id.tv_discription, data.companyInfo.caseNumText);
                } else if (!ObjectUtil.isEmpty2(data.companyInfo.recentServiceNumText)) {
                    helper.setText(R.id.tv_discription, data.companyInfo.recentServiceNumText);
                } else {
                    helper.setGone(R.id.tv_discription, false);
                }
            } else {
                helper.setGone(R.id.tv_discription, false);
            }
        }

        // Runs after the source-specific blocks, so its visibility settings for the follow and
        // online-ask buttons win over theirs.
        bindFollowSection(data, helper);

        // Must run last because it reads the name and description visibility that all earlier
        // steps set.
        adjustHeaderMargins(helper);

    }

    /**
     * When the name is visible but the description is gone, the name gets a 10 dp top margin so it
     * sits lower in the header. The margin is not reset in the other case, so it stays on a reused
     * holder.
     */
    private void adjustHeaderMargins(BaseViewHolder helper) {
        int nameVisibility    = helper.getView(R.id.tv_name).getVisibility();
        int descVisibility    = helper.getView(R.id.tv_discription).getVisibility();
        if (View.VISIBLE == nameVisibility && View.GONE == descVisibility) {
            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) helper.getView(R.id.tv_name).getLayoutParams();
            nameParams.topMargin = DensityUtil.dpToPx(10);
            helper.getView(R.id.tv_name).setLayoutParams(nameParams);
        }
        if(hideHeader){
            helper.setGone(R.id.cl_header,false);
        }
    }

    /**
     * 设计师信息点击事件
     */
    private void onDesignerInfoClick(TCaseDetail data, View view) {
        // Without a presenter the click does nothing.
        if (presenter != null) {
            presenter.openDesignerDetail(data.designerId, "designer_info_cell");
        }
    }

    /**
     * 点击活动跳转h5并埋点
     */
    private static void onActivityClick(TCaseDetail data,View view) {
        // Only wired when activityStatus and its web URL were checked as present in
        // bindCompanyHeader, so the URL is set when this runs.
        TRoute.go(data.activityStatus.webUrl);
        CaseTrackUtils.reportCaseAuthor("appWidgetClick", data, "case_protect_cmp_btn");
    }

    private void onSimilarCaseClick(TCaseDetail data, List<HouseInfo> recomandInfos, View view) {
        // The click event is always reported; navigation happens only once an adapter has been
        // created by convert.
        CaseTrackUtils.reportRecommendClick(2, "appWidgetClick", data);
        if (houseInfoAdapter != null) {
            houseInfoAdapter.goSimilarCase(recomandInfos);
        }
    }

    /**
     * Builds title and value pairs in the order of houseInfoTitles, skipping empty values.
     * Example: house type X, city Y and budget Z with the others empty gives three entries: 户型 X,
     * 地区 Y and 预算 Z.
     */
    private List<HouseInfo> buildHouseInfoList(TCaseDetail data) {
        List<HouseInfo> houseInfos     = new ArrayList<>();
        List<String>    houseInfoValues = new ArrayList<>();
        houseInfoValues.add(data.houseType);
        houseInfoValues.add(data.area);
        houseInfoValues.add(data.city);
        houseInfoValues.add(data.style);
        houseInfoValues.add(data.budget);
        houseInfoValues.add(data.type);
        for (int i = 0; i < houseInfoTitles.length; i++) {
            if (TextUtils.isEmpty(houseInfoValues.get(i))) {
                continue;
            }
            HouseInfo houseInfo = new HouseInfo();
            houseInfo.setTitle(houseInfoTitles[i]);
            houseInfo.setValue(houseInfoValues.get(i));
            //添加到list中
            houseInfos.add(houseInfo);
        }
        return houseInfos;
    }

    /**
     * 由data获取转换后的HouseInfo信息，每种风格能展示的数据也可能不一样 需要各场景分别处理
     */
    private List<HouseInfo> buildStyledHouseInfos(TCaseDetail data) {
        // The values list and houseInfoLabels must have the same length and order. Each index
        // pairs a label with its value, and empty values are skipped, so fewer entries than labels
        // can be returned.
        List<HouseInfo> houseInfos     = new ArrayList<>();
        List<String>    houseInfoValues = new ArrayList<>();
        if (data.iconStyle == 0) {
            houseInfoLabels = new String[]{"面积", "户型", "风格", "地区"};
            houseInfoValues.add(data.area);
            houseInfoValues.add(data.houseType);
            houseInfoValues.add(data.style);
            houseInfoValues.add(data.city);
        } else if (data.iconStyle == 1) {
            // Type and budget are merged into one value: both present gives "W Z", only one
            // present gives that one, and neither gives an empty value that the loop below skips.
            houseInfoValues.add(TextUtils.isEmpty(data.type) ? data.budget : TextUtils.isEmpty(data.budget) ? data.type : data.type + " " + data.budget);
            houseInfoValues.add(data.area);
            houseInfoValues.add(data.houseType);
            houseInfoValues.add(data.style);
            // For iconStyle 1 the labels array is replaced; iconStyle 0 sets its own labels again.
            // Each value added above must sit at the same index as its label.
            houseInfoLabels = new String[]{"方式预算", "面积", "户型", "风格"};
        }
        for (int i = 0; i < houseInfoLabels.length; i++) {

            if (TextUtils.isEmpty(houseInfoValues.get(i))) {
                continue;
            }
            HouseInfo houseInfo = new HouseInfo();
            houseInfo.setTitle(houseInfoLabels[i]);
            // A style of 其它 or 其他 ("other") is shown as 其他风格 ("other style"), so the strip does
            // not show a bare "other" under the style label.
            if ("风格".equals(houseInfo.getTitle())&&("其它".equals(houseInfoValues.get(i))||"其他".equals(houseInfoValues.get(i)))){
                houseInfo.setValue("其他风格");
            }else{
                houseInfo.setValue(houseInfoValues.get(i));
            }
            //添加到list中
            houseInfos.add(houseInfo);
        }
        return houseInfos;
    }

    /**
     * Sends one widget show or click event; the index arrives already as a string and the case id
     * as text.
     */
    private void reportWidgetEvent(String event, String widgetUid, String title, String value, String index, String caseType, String caseId) {
        AppWidgetEvent.build(event).setWidgetUid(widgetUid).setWidgetTitle(title).setWidgetIndex(index + "").putString("widget_value", value).putString("case_type", caseType).putString("caseId", caseId).report();
    }

    /**
     * Makes the follow button the only action button: both online-ask buttons are set invisible,
     * the follow status is redrawn, and the button is hidden only for caseSource 1 or 4. It then
     * sets the click listener and registers a follow callback like bindCompanyHeader does.
     */
    private void bindFollowState(TCaseDetail data, BaseViewHolder helper) {
        if (data == null) {
            return;
        }
        helper.setVisible(R.id.btn_follow_current, true);
        helper.setVisible(R.id.btn_online_ask, false);
        helper.setVisible(R.id.btn_online_ask2, false);

        refreshFollowStatus(data.hasFollowDesigner, helper.getView(R.id.btn_follow_current));
        if (data.caseSource == 1 || data.caseSource == 4) {
            helper.setGone(R.id.btn_follow_current, false);
        }else{
            helper.setVisible(R.id.btn_follow_current, true);
        }
        followButton = helper.getView(R.id.btn_follow_current);
        followButton.setButtonBgTransparent();
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the other follow listeners: a current state of 0 requests a
                // follow, and anything else requests an unfollow.
                boolean followed = data.hasFollowDesigner == 0;
                if (presenter != null) {
                    presenter.followDesigner(followed);
                }
            }
        });
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                if (null == helper.getView(R.id.btn_follow_current)) {
                    return;
                }
                helper.getView(R.id.btn_follow_current).setClickable(true);
                TextView button = helper.getView(R.id.btn_follow_current);
                button.setClickable(true);
                refreshFollowStatus(data.hasFollowDesigner,button);

            }

            @Override
            public void onError(ApiError apiError) {
                helper.getView(R.id.btn_follow_current).setClickable(true);
                // On failure the button is re-enabled and its visibility is recomputed from
                // whether the designer is the logged-in user.
                updateOwnerButton(data, helper.getView(R.id.btn_follow_current));
            }
        };
        if (presenter != null)
            presenter.addFollowCallback(responseCallback);
    }
    /**
     * Hides the button when the designer id, as text, equals the current user's id, and shows it
     * otherwise; a null uid never matches, so the button is shown.
     */
    private void updateOwnerButton(TCaseDetail data, TextView button) {
        button.setVisibility(TextUtils.equals(String.valueOf(data.designerId), TUserManager.getInstance().getuid()) ? View.GONE : View.VISIBLE);
    }
    /**
     * Applies the same visibility rule as updateOwnerButton; it is the one used by the
     * designer-header error callback.
     */
    private void refreshOwnerButton(TCaseDetail data, TextView button) {
        button.setVisibility(TextUtils.equals(String.valueOf(data.designerId), TUserManager.getInstance().getuid()) ? View.GONE : View.VISIBLE);
    }
}
