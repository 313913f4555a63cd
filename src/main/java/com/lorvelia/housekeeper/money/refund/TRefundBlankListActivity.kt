/*
 * Lets the user pick one TBankName from a list supplied by the caller and returns the choice as an
 * activity result under "blankName". The list comes in the intent extras and is handed to the base
 * list's onSuccess after a short delay. Tapping the search bar opens TRefundSearchBlankActivity
 * with the current adapter data. An OK result from that screen is passed straight back to this
 * screen's caller, so both ways of picking reach the caller in the same form.
 */
package com.lorvelia.housekeeper.money.refund

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obtenor.tmui.common.view.SearchActionListener
import com.obtenor.tmui.common.view.TMUISearchBar
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.mvp.TBaseMvpListActivity2
import com.lorvelia.housekeeper.money.bean.TBankName
import java.util.ArrayList

class TRefundBlankListActivity : TBaseMvpListActivity2<TRefundBlankPresenter, List<TBankName>>() {
    companion object{
        @JvmStatic
        fun startActivity(activity: Activity, list: ArrayList<TBankName>, requestCode: Int) {
            val intent = Intent(activity, TRefundBlankListActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("blankName",list)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, requestCode)
        }
    }
    private var baseRecviewContaintFrameLayout: FrameLayout? = null
    /**
     * Request code for the search screen, matched in onActivityResult.
     */
    val SEARCH_BLANK = 10
    override fun addRefreshAndRecyclerView(vContaint: View?) {
        findViewById<FrameLayout>(R.id.base_recview_containt)?.addView(vContaint)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return TRefundGetBlankAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.money_refund_activity_blank_list
    }

    override fun initData() {
        // A missing extra, or one of another type, becomes an empty list.
        val bundleExtra = intent.getSerializableExtra("blankName") as? ArrayList<TBankName>
        val blankName = bundleExtra ?: ArrayList()
        // Delivery is posted to mRefreshView with a 100 ms delay, not called directly.
        mRefreshView.postDelayed(Runnable {
            onSuccess(blankName)
        }, 100L)
    }

    override fun initView() {
        pageSize = 10000
        baseRecviewContaintFrameLayout = findViewById(R.id.base_recview_containt)
        val goSearchView = findViewById<TMUISearchBar>(R.id.rl_go_search)
        goSearchView.searchBarClickListener = (object : SearchActionListener{
            override fun onCancelClick() {
            }

            override fun onSearchLayoutClick() {
                TRefundSearchBlankActivity.launch(this@TRefundBlankListActivity, mAdapter.data as ArrayList<TBankName>, SEARCH_BLANK)
            }
        })
        // Only child views the adapter registers for clicks trigger this. The item at that
        // position is returned under "blankName" and the screen closes.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("blankName", (mAdapter.data as ArrayList<TBankName>)[position])
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The search screen's result Intent is forwarded unchanged, so it already carries the
        // chosen item under "blankName".
        if(requestCode == SEARCH_BLANK && resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK,data)
            finish()
        }
    }

    /**
     * The whole list arrives at once and there are no further pages, so this only settles the
     * refresh view's state.
     */
    override fun requestMoreData(page: Int) {
        if (mRefreshView.isRefreshing()) {
            mRefreshView.updateEmptyState()
        }
    }

    override fun createPresenter(): TRefundBlankPresenter {
        return TRefundBlankPresenter(this)
    }

    /**
     * Replaces the adapter's data and returns the item count, which is 0 for null.
     */
    override fun onSuccessDatas(datas: List<TBankName>?): Int {
        mAdapter.setNewData(datas)

        if (mRefreshView.isRefreshing()) {
            mRefreshView.updateEmptyState()
        }

        return datas?.size ?: 0
    }
}
