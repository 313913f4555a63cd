/*
 * Lists other subjects as the last page of the subject pager, loading them from the server page by
 * page and dropping the subject currently shown. The host activity supplies the current subject id
 * and the share title, content, URL and image. initData builds the paging request and its adapter,
 * then initView wires the list, the header share buttons and pull-to-refresh to them. A refresh
 * clears the removal flag and reloads, so the current subject is filtered out again. Tapping a
 * subject replaces the host with a new detail screen for it.
 */
package com.lorvelia.housekeeper.subject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.knowledge.TSubject;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.model.paging.PageDataRequest;
import com.lorvelia.housekeeper.base.model.paging.PagingHelper;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.ShareDialog;
import common.ToastUtils;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;
import com.lorvelia.module_share.MSTShareHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observer;

/**
 * 推荐专题页
 */
public class TSubjectDetailListFragment extends TLazyFragment implements TRefreshView.OnRefreshListener, View.OnClickListener {

    /**
     * Its data list is the one the adapter shows, so removing a row from it changes the list on
     * screen.
     */
    private PageDataRequest<TSubject> pageListDataRequest;

    private TRefreshView refreshView;

    private ListView subjectListView;

    private Context context;

    private SubjectAdapter subjectAdapter;

    private ShareDialog shareDialogUtil;

    private TSubjectDetailActivity mActivity;

    /**
     * When one is set, it is told once in each onActivityCreated, with this fragment as the
     * argument, after the list is ready.
     */
    private Observer observer;

    /**
     * Declare ID
     */
    private String id;

    /**
     * Is remove or not
     */
    private boolean isRemove = false;

    /**
     * Record position item
     */
    private int indexOf = -1;

    @Override
    public void netInit() {
        // Goes through refresh so the removal flag is reset along with the reload.
        refresh();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires this fragment to live in TSubjectDetailActivity, which supplies the
        // subject id and the share data.
        mActivity = (TSubjectDetailActivity) getActivity();
        id = mActivity.getSubjectId();
        context = getActivity();
        // initData must run before initView, which reloads the request and sets the adapter
        // created here.
        initData();
        initView();
        if (observer != null)
            observer.update(null, TSubjectDetailListFragment.this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subject_fragment_deail_list, null);
        return view;
    }

    /**
     * 初始化数据
     */
    private void initData() {

        pageListDataRequest = new PageDataRequest<>(new PagingHelper.PageRequest<List<TSubject>>() {
            @Override
            public void loadPage(int pageIndex, boolean paging, ResponseCallback<List<TSubject>> callback) {
                // Every page asks for 30 items, with style and home type both "0"; pageIndex comes
                // from the paging helper.
                getSubjectList("0", "0", true, pageIndex, 30, callback);
            }
        }, new ResponseCallback<List<TSubject>>() {
            @Override
            public void onSuccess(List<TSubject> data) {
                // while success each time
                List<TSubject> tSubjects = pageListDataRequest.getData();
                // 判断是否为删除状态
                if (!isRemove) {
                    // 循环数据列表
                    for (TSubject subject : tSubjects) {
                        // 判断当前ID 和传进来的ID 相等
                        if (subject.getArticle_id().equals(id)) {
                            // 等于就记录当前位置
                            indexOf = tSubjects.indexOf(subject);
                        }
                    }
                    // 判断当前存储的索引位置是否存在
                    if (indexOf != -1) {
                        // 如果存在，就从数据中删除该数据
                        tSubjects.remove(indexOf);
                        // The adapter is notified directly because the row was removed from its
                        // backing list outside the paging flow.
                        subjectAdapter.notifyDataSetChanged();
                        // Reset so the next scan does not start from a stale index.
                        indexOf = -1;
                        // Only one row is removed per reload. After that, later pages skip the
                        // scan until refresh clears this flag.
                        isRemove = true;
                    }
                }
            }

            @Override
            public void onError(ApiError error) {

            }
        });
        // Built over getData, the same list the success handler edits.
        subjectAdapter = new SubjectAdapter(context, pageListDataRequest.getData());
        pageListDataRequest.bindAdapter(subjectAdapter);

    }

    /**
     * 初始化视图
     */
    private void initView() {
        shareDialogUtil = new ShareDialog();
        pageListDataRequest.reload();
        refreshView = (TRefreshView) getView().findViewById(R.id.refresh_view);
        subjectListView = (ListView) getView().findViewById(R.id.subject_list);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.subjct_detail_list_head,
                null);
        // The header is added before setAdapter, which older ListView versions require. It also
        // shifts item positions by one.
        subjectListView.addHeaderView(view);
        view.findViewById(R.id.img_xinlan).setOnClickListener(this);
        view.findViewById(R.id.img_weixin).setOnClickListener(this);
        view.findViewById(R.id.img_pyq).setOnClickListener(this);
        view.findViewById(R.id.img_qq).setOnClickListener(this);

        refreshView.setEmptyContent(R.drawable.empty_diary, getString(R.string.empty_subject));
        refreshView.setShowView(subjectListView);
        refreshView.setOnRefreshLister(this);
        subjectListView.setOnScrollListener(pageListDataRequest.getScrollListener());
        subjectListView.setAdapter(subjectAdapter);
        subjectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // getItem goes through the list's wrapping adapter. The header position yields no
                // TSubject, so the instanceof check skips it.
                Object item = adapterView.getAdapter().getItem(pos);
                if (item instanceof TSubject) {
                    TSubject subject = (TSubject) item;
                    Intent intent = new Intent(getActivity(), TSubjectDetailActivity.class);
                    intent.putExtra("subject_id", subject.getArticle_id());
                    intent.putExtra("subject", subject);
                    startActivity(intent);
                    // The current detail screen is finished, so opening subjects one after another
                    // does not stack activities.
                    getActivity().finish();
                }
            }
        });
    }

    public void getSubjectList(String style, String hometype, boolean paging, int page, int perPage, ResponseCallback<List<TSubject>> callback) {

        Map<String, Object> params = new HashMap<>();
        // Every value is sent as a string, with paging as "true" or "false".
        params.put("paging", String.valueOf(paging));
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        params.put("style", style);
        params.put("homeType", hometype);
        // The TypeToken captures the generic List<TSubject> type, which a class literal cannot
        // express, so the reply can be parsed into it.
        TCommonPhpPostRequest<List<TSubject>> profileRequest = new TCommonPhpPostRequest<>("list_V2_8", "album", params, new TypeToken<List<TSubject>>() {
        }.getType());
        // The request is queued on the manager for this context and started. The callback receives
        // the parsed list or an ApiError.
        NetManager.getContextManager(context).enqueueRequest(profileRequest, callback).start();
    }

    @Override
    public void refresh() {
        // The reloaded first page holds the shown subject again.
        isRemove = false;
        pageListDataRequest.reload();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_xinlan:
                // A network type of 0 is treated as offline: a toast is shown and nothing is
                // shared.
                if (AppUtils.getNetworkType(context) == 0) {
                    ToastUtils.show("请检查你的网络");
                    return;
                }
                // Every share target sends the same four values from the host activity: title,
                // content, URL and image URL.
                shareDialogUtil.shareToWeibo(context, mActivity.getShareTitle(), mActivity.getShareContent(), mActivity.getShareUrl(), mActivity.getShareImageUrl());
                break;
            case R.id.img_weixin:
                // The two chat share targets first check that their channel is available, and only
                // then check the network.
                if (!MSTShareHelper.getInstance().isShowWechatChannel()) {
                    ToastUtils.show("没有安装微信客户端，暂不能分享至微信好友");
                    return;
                }
                if (AppUtils.getNetworkType(context) == 0) {
                    ToastUtils.show("请检查你的网络");
                    return;
                }
                shareDialogUtil.shareToWeChat(context, mActivity.getShareTitle(), mActivity.getShareContent(), mActivity.getShareUrl(), mActivity.getShareImageUrl());
                break;
            case R.id.img_pyq:
                if (!MSTShareHelper.getInstance().isShowWechatChannel()) {
                    ToastUtils.show("没有安装微信客户端，暂不能分享至微信好友");
                    return;
                }
                if (AppUtils.getNetworkType(context) == 0) {
                    ToastUtils.show("请检查你的网络");
                    return;
                }
                shareDialogUtil.shareToWeChatCircle(context, mActivity.getShareTitle(), mActivity.getShareContent(), mActivity.getShareUrl(), mActivity.getShareImageUrl());
                break;
            case R.id.img_qq:
                if (AppUtils.getNetworkType(context) == 0) {
                    ToastUtils.show("请检查你的网络");
                    return;
                }
                shareDialogUtil.shareToQq(context, mActivity.getShareTitle(), mActivity.getShareContent(), mActivity.getShareUrl(), mActivity.getShareImageUrl());
                break;
        }
    }

}
