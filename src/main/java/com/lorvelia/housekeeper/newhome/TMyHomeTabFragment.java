/*
 * Shows one phase tab of a project as a vertical timeline of nodes. onCreate reads the phase bean
 * and project id from the arguments, and onViewCreated builds the list, marker icons, timeline
 * decoration and bottom operation footer. netInit, a base-class hook, registers a comment-upload
 * listener and then either renders node data restored from saved state or requests it through
 * loadData, whose response handleData puts into the adapter. Each node's block content is fetched
 * separately when the adapter asks for it, and that row is redrawn only if it is on screen.
 */
package com.lorvelia.housekeeper.newhome;

import app.comment.upload.CommentUploadManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.newhome.TCommentList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.newhome.adapter.TParseAllNodeAdapter;
import com.lorvelia.housekeeper.newhome.api.TMyHomeApi;
import com.lorvelia.housekeeper.newhome.bean.TMyHomeIndex;
import com.lorvelia.housekeeper.newhome.bean.TParseAllNode;
import com.lorvelia.housekeeper.newhome.bean.TParseNodeContent;
import com.lorvelia.housekeeper.newhome.view.TimeLineDecoration;

import netcallback.ResponseCallback;

import com.lorvelia.supreme.sdk.net.ApiError;

import newhome.actions.NewHomeActionHandler;

import common.DensityUtil;

import java.util.ArrayList;

public class TMyHomeTabFragment extends TLazyFragment {


    //页面Id
    private static final Class PAGE_UID = TMyHomeTabFragment.class;
    /**
     * Created in initView and shared by loadData, handleData, the block-load callbacks and the
     * decoration callback; it holds the node rows plus the header and footer views.
     */
    private TParseAllNodeAdapter mTParseAllNodeAdapter;
    private String mProjectId; //该项目id
    /**
     * Its phase code is sent with both the node-list request and every block-content request.
     */
    private TMyHomeIndex.ParsePropertyVOSBean mTabInfo; //该阶段信息
    /**
     * Null before the first response, during a reload and after a failed request; when set, it is
     * written into the saved instance state.
     */
    private TParseAllNode mParseAllNode; //阶段数据
    /**
     * Added in netInit and removed in onDetach; when netInit stops early it is still null at
     * removal.
     */
    private CommentUploadManager.CommentUploadListener callback;
    /**
     * Filled in initView; getMarker returns index 3 for node type 2, index 1 for view type 0,
     * index 0 for view type 1 and index 2 otherwise.
     */
    private final Drawable[] markerResId = new Drawable[4];
    private RecyclerView mRecyclerView;
    private View mHeaderNodeStatus; //添加的顶部显示项目状态ui
    private View mFooterExpand; //添加的展开提示ui
    private View mFooterOpration; //添加的底部操作栏ui
    /**
     * Set in onAttach and cleared in onDetach; handleData returns early when it is null, so a
     * response that arrives after detach leaves the list alone.
     */
    private Context mContext;
    /**
     * The keys "tab_item" and "project_id" must match the ones onCreate reads; the bean travels as
     * a Serializable.
     */
    public static TMyHomeTabFragment newInstance(@NonNull TMyHomeIndex.ParsePropertyVOSBean item, @NonNull String projectId) {
        Bundle args = new Bundle();
        args.putSerializable("tab_item", item);
        args.putString("project_id", projectId);
        TMyHomeTabFragment fragment = new TMyHomeTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void netInit() {
        // Without tab info there is no phase code, so no listener is registered and nothing is
        // loaded; the empty image only changes if the status header was already inflated.
        if (mTabInfo==null){
            showSubNodeVisible(true);
            return;
        }
        //监听评论上传状态
        callback = new CommentUploadManager.CommentUploadListener() {
            @Override
            public void onUploadStatusChanged(int status, String uid) {
                // Upload status 1 or 2 triggers a full reload of this tab's nodes; any other
                // status is ignored.
                if (status == 2||status == 1) {
                    loadData();
                }
            }

            @Override
            public void onCommentUpdated(TCommentList.TComment tComment, boolean b) {

            }
        };
        CommentUploadManager.getInstance().addListener(callback);

        // Data restored from saved state is rendered directly without a new request.
        if (mParseAllNode!=null){
            handleData();
            return;
        }
        // No saved data, so the node list is requested from the server.
        loadData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and netInit then takes its early return.
        if (getArguments()!=null){
            mTabInfo = (TMyHomeIndex.ParsePropertyVOSBean) getArguments().getSerializable("tab_item");
            mProjectId = getArguments().getString("project_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_myhome_tab,container,false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
        CommentUploadManager.getInstance().removeListener(callback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume points the shared action handler at this fragment with project type 0, so
        // the tab resumed most recently is the one it holds.
        NewHomeActionHandler.getInstance().setPrjType(0);
        NewHomeActionHandler.getInstance().setFragment(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a loaded result is saved; onViewCreated reads it back under the same key.
        if (mParseAllNode!=null){
            outState.putSerializable("saved_parse_node",mParseAllNode);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = findView(R.id.recyclerView);
        if (savedInstanceState!=null){
            // Restored here so that netInit can render it through handleData without a request.
            mParseAllNode = (TParseAllNode) savedInstanceState.getSerializable("saved_parse_node");
        }
        // initView creates the adapter that loadData, handleData and addCommonOperation all use.
        initView();
        initListener();
    }

    private void initListener() {

    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        markerResId[0] = ContextCompat.getDrawable(mContext, R.drawable.new_home_icon_current);
        markerResId[1] = ContextCompat.getDrawable(mContext, R.drawable.new_home_icon_none);
        markerResId[2] = ContextCompat.getDrawable(mContext, R.drawable.new_home_icon_selected);
        markerResId[3] = ContextCompat.getDrawable(mContext, R.drawable.new_home_icon_recommend);
        mTParseAllNodeAdapter = new TParseAllNodeAdapter(new ArrayList<>());
        // The adapter calls this with a row position and its node bean; node id and code are sent
        // as strings through the "" + concatenation.
        mTParseAllNodeAdapter.setOnBlockLoadListener((position, bean) -> {
            TMyHomeApi.getNodeContent(mContext, mProjectId, mTabInfo.getPhaseCode(), "" + bean.getNodeId(), "" + bean.getNodeCode(), new ResponseCallback<TParseNodeContent>() {
                @Override
                public void onSuccess(TParseNodeContent data) {
                    // Block status 3 is stored on success and 2 on failure, and the bean changes
                    // either way, so a row that is off screen shows the result when it is next
                    // bound.
                    bean.setNodeBlockVOs(data.getNodeBlockVOs());
                    bean.setBlockLoadStatus(3);
                    if (checkVisibleItemPosition(position)){
                        mTParseAllNodeAdapter.notifyItemChanged(position);
                    }
                }

                @Override
                public void onError(ApiError error) {
                    bean.setBlockLoadStatus(2);
                    if (checkVisibleItemPosition(position)){
                        mTParseAllNodeAdapter.notifyItemChanged(position);
                    }
                }
            });
        });
        mRecyclerView.setAdapter(mTParseAllNodeAdapter);
        TimeLineDecoration mTimeLineDecoration = new TimeLineDecoration(mContext)
                .setLineColor(R.color.color_e5)
                .setLineWidth(AppUtils.dpToPx(mContext, 2.0F))
                .setLeftDistance(DensityUtil.dpToPx(30))
                .setCallback(new TimeLineDecoration.Callback() {
                    @Override
                    public int getPositionType(int position) {
                        if (position == 0) {
                            return 1;
                        } else if (position == mTParseAllNodeAdapter.getItemCount() - 1 - mTParseAllNodeAdapter.getFooterLayoutCount()) {
                            return 2;
                        }
                        return 0;
                    }

                    @Override
                    public boolean isDrawTimeLine(int position) {
                        // 273/819：头部、底部视图类型
                        return mTParseAllNodeAdapter.getItemViewType(position) != 273 && mTParseAllNodeAdapter.getItemViewType(position) != 819;
                    }

                    @Override
                    public int getMarkerOffset(int position) {
                        // Centres the marker in a 46dp slot: at 2x density the slot is 92px, so a
                        // 24px marker gives 92 / 2 - 24 / 2 = 34px; with no marker it is 46px.
                        int producePlaceHolderHeight = DensityUtil.dpToPx(46);
                        return producePlaceHolderHeight / 2 - (getMarker(position) != null ? getMarker(position).getIntrinsicHeight() / 2 : 0);
                    }


                    @Override
                    public Rect getItemRect(int position) {
                        int headerNodeStatusHeight = 0;
                        // Header and footer rows (types 273 and 819) get no inset; node rows get
                        // 47dp left and 20dp right, with top and bottom 0.
                        if (mTParseAllNodeAdapter.getItemViewType(position) == 273 || mTParseAllNodeAdapter.getItemViewType(position) == 819) {
                            return new Rect(0, 0, 0, 0);
                        }
                        return new Rect(DensityUtil.dpToPx(47), headerNodeStatusHeight, DensityUtil.dpToPx(20), 0);
                    }

                    @Override
                    public Drawable getMarker(int position) {
                        // The node type is checked first, so a type 2 node shows the recommend
                        // marker whatever its view type; a null bean falls through to the
                        // view-type checks.
                        TParseAllNode.NodeDetailVOBean bean = mTParseAllNodeAdapter.getItem(position);
                        if (bean!=null&&bean.getNodeType()==2) {
                            return markerResId[3];
                        } else if (mTParseAllNodeAdapter.getItemViewType(position) == 0) {
                            return markerResId[1];
                        } else if (mTParseAllNodeAdapter.getItemViewType(position) == 1) {
                            return markerResId[0];
                        }
                        return markerResId[2];
                    }
                });
        mRecyclerView.addItemDecoration(mTimeLineDecoration);
        //底部添加常规操作
        addCommonOperation();

        recyclerViewAddListener();
    }

    /**
     * 添加常规操作
     */
    private void addCommonOperation(){
        // Only the first call inflates the footer and registers a refreshable, so NewHomeManager
        // refreshes the bottom button view through this single registration.
        if (mFooterOpration == null) {
            mFooterOpration = View.inflate(mContext, R.layout.nh_item_my_home_bottom_button, null);
            TMyHomeBottomButtonView bottomButtonView = mFooterOpration.findViewById(R.id.view_bottom_button);
            NewHomeManager.getInstance().addRefreshable(new NewHomeManager.Refreshable() {
                @Override
                public void refresh() {
                    if (bottomButtonView != null) {
                        bottomButtonView.refresh();
                    }
                }
            });
        }
        // A view can have only one parent, so the footer is detached before it is added again.
        if (mFooterOpration.getParent() instanceof ViewGroup) {
            ((ViewGroup) mFooterOpration.getParent()).removeView(mFooterOpration);
        }
        // Added in initView; addExpandFooter later inserts at index 0, which keeps the expand
        // control above this operation bar.
        mTParseAllNodeAdapter.addFooterView(mFooterOpration);
    }

    /**
     * 初始化并显示节点状态
     */
    private void addHeaderNodeStatus() {
        // Clears any earlier header so the status view is never added twice.
        mTParseAllNodeAdapter.removeAllHeaderView();
        if (mHeaderNodeStatus==null){
            mHeaderNodeStatus = View.inflate(mContext,R.layout.item_sub_node_status,null);
        }
        // INVISIBLE rather than GONE, so the empty image keeps its space and the header height
        // does not change.
        showSubNodeVisible(false);
        if (mHeaderNodeStatus.getParent() instanceof ViewGroup) {
            ((ViewGroup) mHeaderNodeStatus.getParent()).removeView(mHeaderNodeStatus);
        }
        mTParseAllNodeAdapter.addHeaderView(mHeaderNodeStatus);
    }

    private void showSubNodeVisible(boolean b){
        if (mHeaderNodeStatus!=null){
            View vEmpty = mHeaderNodeStatus.findViewById(R.id.iv_empty);
            vEmpty.setVisibility(b?View.VISIBLE:View.INVISIBLE);
        }

    }

    /**
     * 处理节点数据
     */
    @SuppressLint("SetTextI18n")
    private void handleData() {
        if (mContext==null){
            return;
        }
        // A failed request or a missing node list leaves the status header in place with its empty
        // image visible.
        if (mParseAllNode==null||mParseAllNode.getNodeDetailVOs()==null){
            showSubNodeVisible(true);
            return;
        }
        // With data present the status header is removed before the nodes are put into the
        // adapter.
        mTParseAllNodeAdapter.removeAllHeaderView();
        mTParseAllNodeAdapter.setExpandData(mParseAllNode.getNodeDetailVOs());
        // The expand footer appears only above three nodes: 4 nodes get it, 3 do not.
        if (mTParseAllNodeAdapter.getExpandData().size()>3){
            addExpandFooter();
        }
    }


    /**
     * 加载指定项目/阶段节点数据
     */
    private void loadData(){
        // Clears the old result first, so onError's call to handleData sees null and shows the
        // empty state rather than stale nodes.
        mParseAllNode = null;
        addHeaderNodeStatus();
        mTParseAllNodeAdapter.setNewData(null);
        // Removing the expand footer stops a stale one from staying when the new result has three
        // nodes or fewer.
        if (mFooterExpand!=null){
            mTParseAllNodeAdapter.removeFooterView(mFooterExpand);
        }
        TMyHomeApi.getParseAllNode(mContext, mProjectId, mTabInfo.getPhaseCode(), new ResponseCallback<TParseAllNode>() {
            @Override
            public void onSuccess(TParseAllNode data) {
                mParseAllNode = data;
                handleData();
            }

            @Override
            public void onError(ApiError error) {
                handleData();
            }
        });
    }

    /**
     * 节点数大于3展示可伸缩控件
     */
    @SuppressLint("SetTextI18n")
    private void addExpandFooter() {
        // Inflated once; the click listener is set again on each call and replaces the previous
        // one.
        if (mFooterExpand==null){
            mFooterExpand = View.inflate(mContext,R.layout.item_sub_node_expand,null);
        }
        TextView tvExpand = mFooterExpand.findViewById(R.id.bt_expand);
        changeExpandButton(tvExpand);
        tvExpand.setOnClickListener(v -> {
            WidgetClickReporter.reportWidget("expand_node");
            // The flag is toggled before the label is rebuilt, so the text and arrow show the new
            // state.
            mTParseAllNodeAdapter.setExpand(!mTParseAllNodeAdapter.isExpand());
            changeExpandButton(tvExpand);
        });
        if (mFooterExpand.getParent() instanceof ViewGroup) {
            ((ViewGroup) mFooterExpand.getParent()).removeView(mFooterExpand);
        }
        mTParseAllNodeAdapter.addFooterView(mFooterExpand,0);
    }

    private void changeExpandButton(TextView tvExpand) {
        // Both format strings receive the full node count from getExpandData.
        tvExpand.setText(mTParseAllNodeAdapter.isExpand() ?
                String.format(getString(R.string.newhome_tip_collapse), mTParseAllNodeAdapter.getExpandData().size())
                : String.format(getString(R.string.newhome_tip_expand), mTParseAllNodeAdapter.getExpandData().size()));
        tvExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                mTParseAllNodeAdapter.isExpand() ? R.drawable.icon_arrow_green_up : R.drawable.icon_arrow_green_down, 0);
    }

    /**
     * 判断该item是否可见
     */
    private boolean checkVisibleItemPosition(int position) {
        // Returns false when the view is gone or the layout manager is not linear. The position is
        // compared against adapter positions, which include the header row; an empty list reports
        // -1 for both bounds, so no real position matches.
        if (mRecyclerView != null) {
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                int f = llm.findFirstVisibleItemPosition();
                int l = llm.findLastVisibleItemPosition();
                if (position >= f && position <= l) {
                    return true;
                }
            }
        }
        return false;
    }

    public void recyclerViewAddListener() {
        //RecyclerView列表滚动监听
        if (mRecyclerView != null) {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }

    }


}
