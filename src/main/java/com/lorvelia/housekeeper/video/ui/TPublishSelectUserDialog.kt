/*
 * A bottom dialog that lists the designers the user follows, one page at a time, and hands back
 * the one picked. onBindContentView keeps the views and then calls initView, which builds a
 * PagingManager with this dialog as both requester and first-load listener. The manager calls
 * request(page, size), and the network callbacks report each page back to it. The first-load
 * results switch the status views under fl_content. A row click sends the user through
 * mCallBack.onResult and then dismisses, and dismissing calls onDismiss.
 */
package com.lorvelia.housekeeper.video.ui

import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.obtenor.tmui.common.dialog.TMUIBottomDialog
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.paging.DataRequester
import com.lorvelia.housekeeper.base.paging.FirstLoadListener
import com.lorvelia.housekeeper.base.paging.PagingConfig
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView
import com.lorvelia.housekeeper.base.paging.PagingManager
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest
import com.lorvelia.housekeeper.base.view.TBaseActionBar
import com.lorvelia.housekeeper.video.entity.TSelectUser
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.MediaType
import com.lorvelia.supreme.sdk.net.NetManager
import app.callback3.DismissCallback
import common.DensityUtil
import app.toolkit.ScreenUtils
import netcallback.ResponseCallback
import common.ToastUtils as ToastUtil

/**
 * 选择关注用户
 */
class TPublishSelectUserDialog : TMUIBottomDialog(), DataRequester, FirstLoadListener {

    /**
     * The view is kept so getPageStatusRootView can find fl_content. Before onBindContentView
     * runs, it returns null.
     */
    private var contentView: View? = null

    private var recyclerView: RecyclerView? = null
    private var followAdapter: FollowAdapter? = null

    /**
     * Stays null when recycler_view is not found. In that case startFirstLoad and the retry logic
     * do nothing.
     */
    private var helper: PagingManager<TSelectUser, BaseViewHolder>? = null

    var mCallBack: DismissCallback<TSelectUser>? = null

    private fun initView() {
        followAdapter = FollowAdapter(null)

        recyclerView?.let {
            val linearLayoutManager = LinearLayoutManager(it.context)
            it.layoutManager = linearLayoutManager
            it.adapter = followAdapter
            // Page numbers start at 1 with 20 items per page, so the second request asks for page
            // 2 with a size of 20.
            val pagingConfig = PagingConfig
                .builder()
                .setFirstPage(1)
                .setPageSize(20)
                .setRequester(this)
                .setListener(this)
                .build()
            helper = followAdapter?.let { adapter ->
                PagingManager(pagingConfig, it, adapter)
            }
        }
        followAdapter?.setLoadMoreView(PagingLoadMoreView())

        // The loading status is shown before the first request. It stays until the manager calls
        // onFirstLoadEmpty, onFirstLoadFail or onFirstLoadSuccess.
        showLoadView()
        helper?.startFirstLoad()

        followAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = followAdapter?.data?.getOrNull(position)
            item?.let {
                // onResult is sent before dismiss, so the callback always gets the picked user
                // before onDismiss.
                mCallBack?.onResult(it)
                dismiss()
            }
        }

    }

    private fun setCallBack(callBack: DismissCallback<TSelectUser>?): TPublishSelectUserDialog {
        mCallBack = callBack
        return this
    }

    override fun dismiss() {
        super.dismiss()
        // This runs after every dismiss call in this class, whether from the back arrow or from a
        // row pick.
        mCallBack?.onDismiss()
    }

    override fun getLayoutRes(): Int {
        return R.layout.video_activity_publish_select_user
    }

    override fun getPageStatusRootView(): View? {
        return contentView?.findViewById(R.id.fl_content)
    }

    override fun onBindContentView(view: View?) {
        super.onBindContentView(view)

        contentView = view
        view?.findViewById<TBaseActionBar>(R.id.base_action_bar)?.run {
            ivLeft?.setOnClickListener {
                dismiss()
            }
            tvCenter?.typeface = Typeface.DEFAULT_BOLD
            tvCenter?.textSize = 16f
        }

        recyclerView = view?.findViewById(R.id.recycler_view)

        // This must come after recyclerView is assigned, because initView attaches the adapter and
        // paging manager to it.
        initView()

    }

    override fun onFirstLoadEmpty() {
        showEmptyView()
    }

    override fun onFirstLoadFail() {
        showNetErrorView()
    }

    override fun onFirstLoadSuccess() {
        showNormalView()
    }

    override fun onRetryStatusClick(statusType: Int): Boolean {
        // A retry shows the loading status again and resets paging through the helper. When the
        // helper is null it only returns false.
        helper?.run {
            showLoadView()
            resetPaging(false)
        }

        return false
    }

    override fun request(page: Int, size: Int) {
        // For page 2 and size 20, the JSON body carries size 20 and page 2, because
        // getPostMediaType selects JSON.
        val param = hashMapOf<String, Any?>().apply {
            put("size", size)
            put("page", page)
        }

        object : TCommonJavaC2PostRequest<List<TSelectUser>>(
            param,
            "ics/user/designerFollow/list",
            object : TypeToken<List<TSelectUser>>() {}.type
        ) {
            override fun getPostMediaType(): MediaType {
                return MediaType.JSON
            }
        }.let {
            // The request is enqueued under a manager obtained for this dialog.
            NetManager.getFragmentGroupManager(this).enqueueRequest(
                it, object : ResponseCallback<List<TSelectUser>>() {
                    override fun onSuccess(t: List<TSelectUser>?) {
                        // A null body counts as an empty page for the paging helper.
                        helper?.onPagingLoadSuccess(t)
                    }

                    override fun onError(error: ApiError?) {
                        // The paging helper is told about the failure first. A toast then appears
                        // only when the error has a non-empty message.
                        helper?.onPagingLoadFail()
                        error?.message?.let {
                            if (it.isNotEmpty())
                                ToastUtil.show(error.message)
                        }
                    }

                }
            ).start()
        }

    }

    fun start(manager: FragmentManager?, callBack: DismissCallback<TSelectUser>?) {
        // This shows a new dialog instance, not the one start is called on. Its height is the
        // screen height minus 56dp, so a 2400px screen at density 3 gives 2400 - 168 = 2232px.
        TPublishSelectUserDialog()
            .setCallBack(callBack)
            .setFragmentManager(manager)
            .setCancelOutside(true)
            .setHeight(ScreenUtils.getScreenHeight() - DensityUtil.dp2px(56))
            .show()
    }
}
