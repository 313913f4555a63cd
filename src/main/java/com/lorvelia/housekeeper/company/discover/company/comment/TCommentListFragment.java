/*
 * Shows a company's comment list as a paged RecyclerView, with a header holding the rating
 * summary, a foldable row of filter tags and a write-comment button. The view model comes from the
 * parent fragment, so its filter data, selected filter index and comment state are shared beyond
 * this view and survive its recreation. Control runs in a fixed order. First the filter list is
 * fetched. Its success observer fills the header and calls startFirstLoad, and the adapter then
 * pages through request(). The results come back through getLiveData into the adapter, which
 * reports to the first-load callbacks here.
 */
package com.lorvelia.housekeeper.company.discover.company.comment;

import common.ToastUtils;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.entity.CommonFilterBean;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.comment.TCommentActivity;
import com.lorvelia.housekeeper.company.entity.TCommentListRefreshEvent;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;
import com.lorvelia.housekeeper.company.entity.dto.TCompanyCommentDto;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import appoint.AppointManager;

import common.DensityUtil;

import androidx.annotation.Keep;

import ui.actionbar.RatingBarBinder;


import pagestatus2.PageStatusConfig;

import app.lib.event.bus.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

@Keep
public class TCommentListFragment extends TBaseUiFragment implements DataRequester, FirstLoadListener, CommentFilterFlowHelper.OnFilterSelectListener, SelfCommentBinder.CommentActionListener2, View.OnClickListener {
    /**
     * Page-status settings, created in onCreatePageStatusConfig or lazily in onFirstLoadEmpty, and
     * then changed for the empty state.
     */
    private PageStatusConfig config;
    private RecyclerView recyclerView;
    private TCompanyCommentAdapter adapter;
    /**
     * The same list instance is handed to the adapter, which keeps the loaded rows in it.
     */
    private final List<MultiItemEntity> data = new ArrayList<>();
    private TCommentListViewModel mViewModel;
    private TMUIFloatLayout mFilterFlexView;
    private TextView mTxtFeedBack;
    private TextView mTitleFeedBack;
    public TextView mCommentWriteInitiate;
    private TextView mFeedBackNum;
    private TMUIRatingBar mStar;
    /**
     * Starts folded, matching the two-line limit applied when the arrow is first toggled.
     */
    private boolean isFold = true;
    private ImageView mImageUpon;
    private TextView mNoScore;
    private CommentFilterFlowHelper mTFilterHelper;
    /**
     * The filter index and type id passed through newInstance, applied once when filters arrive
     * and only if they still match.
     */
    private int lastSelectPosition;
    private String lastSelectType;
    private String companyId;
    private LinearLayout mLlHead;
    private String companyName;
    private boolean isSign;

    /**
     * The argument keys written here must match the ones read back in onViewCreated. Pass -1 as
     * selectPosition when no filter should be preselected.
     */
    public static TCommentListFragment newInstance(String companyId, String companyName, boolean isSign,int selectPosition,String selectType) {
        TCommentListFragment fragment = new TCommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putInt("selectPosition", selectPosition);
        bundle.putString("selectType", selectType);
        bundle.putString("companyName", companyName);
        bundle.putBoolean("isSign",isSign);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return adapter;
    }

    /**
     * Public so the login-success callback in onClick can restart paging from the first page. It
     * does nothing before initView has built the adapter.
     */
    public void resetPaging() {
        if (adapter != null) {
            adapter.resetPaging();
        }
    }

    @Override
    public void showLoadView() {
        // The header is hidden only when no filters are loaded, so reloading after a filter change
        // keeps the filter row on screen.
        if (isFilterNull()) mLlHead.setVisibility(View.GONE);
        super.showLoadView();
    }

    @Override
    public void onViewCreated(View parent, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(parent, savedInstanceState);
        // The arguments are read before initView and initData because initData uses isSign,
        // companyId and the saved selection.
        if (getArguments() != null) {
            companyId = getArguments().getString("companyId");
            companyName = getArguments().getString("companyName");
            lastSelectType = getArguments().getString("selectType");
            lastSelectPosition = getArguments().getInt("selectPosition");
            isSign = getArguments().getBoolean("isSign");
        }
        initView(parent);
        initData();
    }

    /**
     * A null or empty filter list both count as "no filters". That state decides header
     * visibility, the empty-state text and whether a retry refetches filters or only pages.
     */
    private boolean isFilterNull() {
        return mViewModel.getFilterData().commentFilters == null || mViewModel.getFilterData().commentFilters.size() == 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.company_comment_list_fragment, container, false);
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        config = new PageStatusConfig();
        return config;
    }

    @Override
    public void onFirstLoadSuccess() {
        // The header may have been hidden by showLoadView or by a failed filter fetch, so it is
        // shown again whenever a first page arrives.
        if (mLlHead.getVisibility() != View.VISIBLE)mLlHead.setVisibility(View.VISIBLE);
        showNormalView();
    }

    @Override
    public void onFirstLoadEmpty() {
        // The config may not exist yet if the page-status base never called
        // onCreatePageStatusConfig, so it is built here before any setter is used.
        if (config == null) {
            config = new PageStatusConfig();
        }
        // With no filters the header is pointless and a no-comments message is shown. With filters
        // the header stays visible so the user can pick another tag, and the message speaks of no
        // matching content.
        if (isFilterNull()) {
            mLlHead.setVisibility(View.GONE);
            config.setEmptyIcon(R.drawable.base_icon_no_data_comment);
            config.setEmptyText("还没有用户评价");
            config.setEmptySubText("去其他地方逛逛吧");
        } else {
            if (mLlHead.getVisibility() != View.VISIBLE)mLlHead.setVisibility(View.VISIBLE);
            config.setEmptyIcon(R.drawable.base_icon_no_data_search);
            config.setEmptyText("暂无符合条件的内容");
            config.setEmptySubText("没找到呢，换个筛选条件试试");
        }
        if (getTMUIPageStatusManager() != null) {
            getTMUIPageStatusManager().switchStatus(3, config);
        }
    }

    public void initView(View parent) {
        recyclerView = findView(R.id.comment_recycler);
        // The header is inflated without a parent and added to the adapter as its header view, so
        // its children are looked up in setHeadView rather than through findView.
        mLlHead = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.company_comment_item_head, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pages start at 1 with 10 items each. This fragment supplies the data through request()
        // and receives the first-load callbacks.
        PagingConfig pagingConfig = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(10)
                .setRequester(this)
                .setListener(this)
                .build();
        adapter = new TCompanyCommentAdapter(recyclerView, pagingConfig, getActivity(), data);
        adapter.setMoreClickListener(this);
        // Lets the header stay visible alongside the adapter's empty view, so filters remain
        // usable when a filter yields nothing.
        adapter.setHeaderAndEmpty(true);
        adapter.setHeaderView(mLlHead);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.Adapter adapter = parent.getAdapter();
                int position = parent.getChildAdapterPosition(view);
                // Every item whose view type is not 4 gets a 10dp gap above it.
                if (adapter != null && adapter.getItemViewType(position) != 4) {
                    outRect.top = DensityUtil.dp2px(10);
                }
                // The last item gets 78dp of bottom space so it can scroll clear of whatever
                // overlaps the bottom of the list.
                if (adapter != null && position == adapter.getItemCount() - 1) {
                    outRect.bottom = DensityUtil.dp2px(78);
                }
            }
        });
        setHeadView(mLlHead);
    }

    /**
     * Folded shows at most two lines of tags and unfolded at most three. The exposure report is
     * posted again because the set of visible tags changes.
     */
    private void changeImageUponState(boolean b) {
        mImageUpon.setImageResource(b ? R.drawable.ic_comment_down : R.drawable.ic_comment_up);
        isFold = b;
        mFilterFlexView.setMaxLines(b?2:3);
        mTFilterHelper.postExposureReport();
    }

    private void notifyFilter() {
        // The per-line item counts come from the last layout pass, which is why this runs from a
        // post() after setFilters. The arrow appears only when at least three lines were laid out
        // and the filters overflow the first two. For example, with lines {4,3,2} and 9 filters, 9
        // > 4+3, so the arrow is shown.
        int[] line = mFilterFlexView.getmItemNumberInEachLine();
        boolean visible = false;
        if (mViewModel.getFilterData().commentFilters != null && line != null && line.length > 2) {
            int size = mViewModel.getFilterData().commentFilters.size();
            visible = size > line[0] + line[1];
        }
        mImageUpon.setVisibility(visible?View.VISIBLE:View.GONE);
        mFilterFlexView.setVisibility(View.VISIBLE);
    }

    private void notifyHeadView() {
        mLlHead.setVisibility(View.VISIBLE);
        try {
            // A commentLevel above zero means there is a score to show. Otherwise, or if reading
            // the data throws, the no-score layout is used instead.
            if (mViewModel.getFilterData().commentLevel > 0) {
                String mTxtFeedBackText = mViewModel.getFilterData().commentGoodRate + "%";
                Spannable span = new SpannableString(mTxtFeedBackText);
                // Only the trailing "%" is sized at 16dp. For a rate of 98 the text is "98%", and
                // the span covers index 2 to 3.
                span.setSpan(new AbsoluteSizeSpan(16, true), mTxtFeedBackText.indexOf("%"), mTxtFeedBackText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mTxtFeedBack.setText(span);
                RatingBarBinder.resetRatingBar(mStar);
                mStar.setRating((float) mViewModel.getFilterData().commentLevel);
                // The count line is hidden but still takes its space when recentNum is empty.
                mFeedBackNum.setVisibility(TextUtils.isEmpty(mViewModel.getFilterData().recentNum) ? View.INVISIBLE : View.VISIBLE);
                mFeedBackNum.setText("基于最近一年" + mViewModel.getFilterData().recentNum + "条评价");
            } else {
                showNoScore();
            }
        } catch (Exception e) {
            showNoScore();
            e.printStackTrace();
        }
    }

    private void setHeadView(View inflate) {
        mStar = inflate.findViewById(R.id.star);
        mNoScore = inflate.findViewById(R.id.txt_no_value);
        mTxtFeedBack = inflate.findViewById(R.id.txt_feedback_value);
        mFeedBackNum = inflate.findViewById(R.id.txt_feedback_num);
        mCommentWriteInitiate = inflate.findViewById(R.id.comment_write_initiate);
        mTitleFeedBack = inflate.findViewById(R.id.title_feedback);
        mImageUpon =inflate.findViewById(R.id.ig_fold);
        mFilterFlexView = inflate.findViewById(R.id.select_fl);
        // The fold arrow and the write button both route to this fragment's onClick, which tells
        // them apart by view id.
        mImageUpon.setOnClickListener(this);
        mCommentWriteInitiate.setOnClickListener(this);
    }

    private void showNoScore() {
        // The placeholder replaces the title, rate, count and stars. INVISIBLE keeps the header's
        // layout size unchanged.
        mNoScore.setVisibility(View.VISIBLE);
        mTitleFeedBack.setVisibility(View.INVISIBLE);
        mFeedBackNum.setVisibility(View.INVISIBLE);
        mTxtFeedBack.setVisibility(View.INVISIBLE);
        mStar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        showLoadView();
        // If filters were never loaded, the filter fetch is repeated, and its success observer
        // starts the first page itself. Otherwise only paging restarts.
        if (isFilterNull()) {
            mViewModel.getCommentFilterListOld(companyId);
        } else {
            adapter.resetPaging();
        }
        return true;
    }

    @Override
    public void request(int page, int pageSize) {
        // Called by the adapter's paging. Results arrive through getLiveData, not through a return
        // value.
        mViewModel.getCompanyCommentList(page, pageSize, companyId);
    }

    @Override
    public void onSelect(int position, String text, String typeId) {
        // Tags with a type id only report the click. For a tag without one, the helper is told to
        // select it here.
        if (!TextUtils.isEmpty(typeId)) {
            point("appWidgetClick").setWidgetUid("review_type_btn").putString("widget_value", typeId).report();
        } else {
            mTFilterHelper.selectItem(position);
        }
        // Storing the index in the view model lets the next request and a recreated view use the
        // same filter. Paging then restarts from the first page.
        mViewModel.setSelectFirstPosition(position);
        adapter.resetPaging(false);
    }

    public void onRetryFilter() {
        mViewModel.getCommentFilterListOld(companyId);
    }

    public void initData() {
        // The view model is scoped to the parent fragment, so this fragment must always be hosted
        // as a child fragment.
        mViewModel = ViewModelProviders.of(getParentFragment()).get(TCommentListViewModel.class);
        mViewModel.isSign = isSign;
        mViewModel.mCommentPermissionShow.observe(getViewLifecycleOwner(), new Observer<TDataResource<Boolean>>() {
            @Override
            public void onChanged(TDataResource<Boolean> booleanTDataResource) {
                // The write button shows only when a non-null result carries true.
                mCommentWriteInitiate.setVisibility(booleanTDataResource != null && booleanTDataResource.data ? View.VISIBLE : View.GONE);
            }
        });
        mViewModel.getLiveData().observe(getViewLifecycleOwner(), tDataResource -> {
            if (tDataResource != null) {
                // status: 1 success, 2 error, 3 loading
                switch (tDataResource.status) {
                    case 3:
                        showLoadView();
                        break;
                    case 1:
                        adapter.hasOwnComment = mViewModel.hasOwnComment;
                        // A successful page goes to the adapter together with the view model's
                        // own-comment flag, which is copied over first so the adapter sees it for
                        // these rows.
                        adapter.onPagingLoadSuccess(tDataResource.data, false);
                        break;
                    case 2:
                        adapter.onPagingLoadFail();
                        break;
                }
            }
        });
        mViewModel.deleteSuccess.observe(getViewLifecycleOwner(), new Observer<TDataResource<Boolean>>() {
            @Override
            public void onChanged(@Nullable TDataResource<Boolean> booleanTDataResource) {
                if (booleanTDataResource == null) return;
                // A completed delete and a failed one both post a refresh event so the list can
                // reload. A status-1 result carrying false does nothing.
                if (booleanTDataResource.status == 1 && booleanTDataResource.data) {
                    ToastUtils.show("操作成功！");
                    EventDispatcher.getDefault().post(new TCommentListRefreshEvent());
                } else if (booleanTDataResource.status == 2) {
                    ToastUtils.show("操作未成功，请重试~");
                    EventDispatcher.getDefault().post(new TCommentListRefreshEvent());
                }
            }
        });
        mViewModel.mGetFilterSuccess.observe(getViewLifecycleOwner(), new Observer<TDataResource<Integer>>() {
            @Override
            public void onChanged(@Nullable TDataResource<Integer> integerTDataResource) {
                if (integerTDataResource == null) return;
                // Success needs both status 1 and a data value above zero. Anything else hides the
                // header and shows the network-error page.
                if (integerTDataResource.status == 1 && integerTDataResource.data > 0) {//成功
                    // Restores the preselection passed in newInstance only when the filter at that
                    // index still carries the same type id; -1 means no preselection. An index
                    // beyond the returned list is ignored.
                    if (lastSelectPosition != -1 && lastSelectPosition < mViewModel.getFilterData().commentFilters.size()) {
                        CommonFilterBean obj = mViewModel.getFilterData().commentFilters.get(lastSelectPosition);
                        if (obj != null && obj.getTypeId() != null && obj.getTypeId().equals(lastSelectType)) {
                            mViewModel.setSelectFirstPosition(lastSelectPosition);
                            mTFilterHelper.setSelectedIndex(lastSelectPosition);
                        }
                    }
                    // The selected index is set before the filters are handed over, so the helper
                    // can render with that selection.
                    mTFilterHelper.setFilters(mViewModel.getFilterData().commentFilters);
                    notifyHeadView();
                    mFilterFlexView.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyFilter();
                        }
                    });
                    mTFilterHelper.postExposureReport();
                    // The first page is requested only after the filters and the selection are in
                    // place, so request() sees the chosen filter.
                    adapter.startFirstLoad();
                } else {
                    mLlHead.setVisibility(View.GONE);
                    showNetErrorView();
                }
            }
        });
        // LiveData only delivers to observers whose view lifecycle is started. So even if this
        // fetch posts at once, the observer above runs after mTFilterHelper is built below.
        mViewModel.getCommentFilterListOld(companyId);

        mTFilterHelper = new CommentFilterFlowHelper(mFilterFlexView);
        // The view model's stored index restores the selection after the view is recreated. A
        // match with the newInstance arguments can override it later.
        mTFilterHelper.setSelectedIndex(mViewModel.selectFirstPosition);
        mTFilterHelper.setSelectListener(this);
    }

    @Override
    public void onDeleteClick(int id) {
        mViewModel.deleteComment(id);
    }

    @Override
    public void onEditClick(boolean isOtherReply, TCommentInfo info) {
        if (isOtherReply) {
            // Each reply with content and identify 0 is turned into a prefilled edit form and
            // opens its own comment screen. The fractional levels are truncated by the int cast,
            // so 4.5 becomes 4.
            for (TCommentInfo.ReplyComment replyComment : info.replyComment) {
                if (replyComment != null && !TextUtils.isEmpty(replyComment.content) && replyComment.identify == 0) {
                    TCompanyCommentDto localComment = new TCompanyCommentDto();
                    localComment.comId = String.valueOf(info.companyId);
                    localComment.sjsp = (int) info.designLevel;
                    localComment.fwtd = (int) info.serviceLevel;
                    localComment.sgsp = (int) info.constructLevel;
                    localComment.yzpl = replyComment.content;
                    localComment.plId = String.valueOf(info.commentId);
                    localComment.id = replyComment.id;
                    localComment.fileNames = new ArrayList<>();
                    // Any image or video URL on the reply is carried into fileNames so the edit
                    // screen starts with the existing attachments.
                    for (TCommentInfo.CommentImage commentImage : replyComment.videoAndImage) {
                        localComment.fileNames.add(commentImage.fileUrl);
                    }
                    TCommentActivity.start(getContext(), companyId, companyName, localComment);
                }
            }
        } else {
            // For the main comment, only its id is passed and the comment screen works from that.
            TCommentActivity.start(getContext(), companyId, companyName, info.commentId);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ig_fold) {
            changeImageUponState(!isFold);
        }
        if(v.getId() == R.id.comment_write_initiate) {
            point("appWidgetClick").setWidgetUid("review_write_btn\u00a0").putString("widget_value",  "写评价").report();
            // When checkLogin returns true, the comment-count check waits for onSuccess. The
            // listener clears itself on both close and success so it cannot fire on a later login.
            if (TLoginRetardationActivity.checkLogin(getContext())) {
                LocationManager2.getInstance().getLoginHelper().setLoginListener(new LoginListener() {
                    @Override
                    public void onClose() {
                        LocationManager2.getInstance().getLoginHelper().setLoginListener(null);
                    }

                    @Override
                    public void onSuccess() {
                        LocationManager2.getInstance().getLoginHelper().setLoginListener(null);
                        // After a successful login the list restarts, so rows owned by the newly
                        // logged-in user can be redrawn.
                        resetPaging();
                        mViewModel.verifyCommentCount(companyId, false);
                    }
                });
            } else {
                mViewModel.verifyCommentCount(companyId, false);
            }
        }
    }

    public AppWidgetEvent point(String eventId) {
        // Every event is tagged with the main list page, the company id and name, the fixed type
        // "cmp", and whether the selected city is in the AB test. String.valueOf turns a null id
        // into the text "null".
        return (AppWidgetEvent) AppWidgetEvent.build(eventId).setPageUid(TCommentListMainFragment.class)
                .putString("cmp_id", String.valueOf(companyId)).putString("cmp_title", companyName).putString("cmp_type", "cmp")
                .putString("page_class",AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId())?"new_page":"old_page");
    }

}
