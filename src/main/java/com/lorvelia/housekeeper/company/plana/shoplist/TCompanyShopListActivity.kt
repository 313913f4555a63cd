/*
 * Shows one company's branch stores in a vertical list and opens a map chooser when a store is
 * tapped. onCreate sets the layout and then calls initView, which binds the action bar and the
 * list and reads the location permission. It then calls initData, which reads the intent extras,
 * builds the adapter and sends one of two requests. The response fills the adapter and writes the
 * store count into the action bar. The extras and the permission flag are kept in fields that the
 * click handlers, the scroll tracker and the page bundle all use.
 */
package com.lorvelia.housekeeper.company.plana.shoplist

import android.Manifest
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device.PermissionHelper
import app.util.toast.TsdkLogger
import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.view.TBaseActionBar
import com.lorvelia.housekeeper.company.application.TCompanyBaseActivity
import com.lorvelia.housekeeper.company.data.request.TCompanyJavaPostRequest
import com.lorvelia.housekeeper.company.nearby.helper.NearbyEventTracker
import com.lorvelia.housekeeper.company.plana.entity.detail.TBrandShopBean
import com.lorvelia.housekeeper.company.plana.entity.detail.TCompanyShopListBean
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack
import common.DensityUtil
import netcallback.ResponseCallback

class TCompanyShopListActivity : TCompanyBaseActivity() {

    lateinit var mActionBar: TBaseActionBar
    lateinit var mRecyclerView: RecyclerView

    lateinit var mAdapter: TCompanyShopListAdapter

    /**
     * Spacing in pixels for the 12dp gap placed around each list row.
     */
    private val padding = DensityUtil.dp2px(12)
    /**
     * Decides in initData whether the brand store endpoint or the company branch endpoint is
     * called.
     */
    private var isFromBrandPage: Boolean = false

    private var mId: Int? = null
    private var mLongitude: String? = null
    private var mLatitude: String? = null
    private var mCityId: String? = null
    /**
     * Set in initView before initData passes it to the adapter, so distances show only if fine
     * location was granted when the page opened.
     */
    private var mIsLocationGranted = false

    override fun initData() {
        super.initData()

        isFromBrandPage = intent.getBooleanExtra("isBrandFromBrandPage", false)
        // A missing companyId extra gives 0, and either request method then closes the page.
        mId = intent?.getIntExtra("companyId", 0)
        mLatitude = intent?.getStringExtra("latitude")
        mLongitude = intent?.getStringExtra("longitude")
        mCityId = intent?.getStringExtra("cityId")

        // An absent cityId reaches the adapter as an empty string.
        mAdapter = TCompanyShopListAdapter(mCityId ?: "", mIsLocationGranted)

        mAdapter.setOnItemClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            // Reports the tap on the row first, with the adapter position as the index, then opens
            // the map chooser.
            AppWidgetClickEvent.build().setPageUid(TCompanyShopListActivity::class.java).setWidgetUid("list_btn")
                    .setWidgetTitle(item?.name ?: "").setWidgetIndex(position.toString())
                    .putInt("cmp_id", mId ?: 0).putString("cmp_type", "cmp").report()

            // Store coordinates fall back to 0.0 when the item or its fields are null, while the
            // user's own coordinates are passed as strings. Each of the two lambdas gets a button
            // title and index. The first reports a click event for that map button and the second
            // reports a show event, both tagged with the store name.
            NearbyEventTracker.navigateToMap(
                    view.context,
                    item?.latitude?.toDouble() ?: 0.0,
                    item?.longitude?.toDouble() ?: 0.0,
                    "",
                    item?.name ?: "",
                    mLatitude ?: "",
                    mLongitude ?: "",
                    { buttonTitle, buttonIndex ->
                        AppWidgetClickEvent.build().setPageUid(TCompanyShopListActivity::class.java).setWidgetUid("map_btn")
                                .setWidgetTitle(buttonTitle).setWidgetIndex(buttonIndex.toString())
                                .putString("widget_value", item?.name ?: "")
                                .putInt("cmp_id", mId ?: 0).putString("cmp_type", "cmp").report()
                    },
                    { buttonTitle, buttonIndex ->
                        AppWidgetShowEvent.build().setPageUid(TCompanyShopListActivity::class.java).setWidgetUid("map_btn")
                                .setWidgetTitle(buttonTitle).setWidgetIndex(buttonIndex.toString())
                                .putString("widget_value", item?.name ?: "")
                                .putInt("cmp_id", mId ?: 0).putString("cmp_type", "cmp").report()
                    }
            )
        }

        mRecyclerView.adapter = mAdapter
        //添加间距
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                // Only the first row gets top spacing, while every row gets bottom and side
                // spacing. So two neighbouring rows are one 12dp gap apart, not 24dp.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = padding
                }
                outRect.bottom = padding
                outRect.left = padding
                outRect.right = padding
            }
        })

        // Both request paths finish the activity when the id is null or 0.
        if (isFromBrandPage) {
            getBrandShopList(mId, mLatitude, mLongitude)
        } else {
            getShopList(mId, mLatitude, mLongitude)
        }
    }

    override fun initView() {
        super.initView()

        mActionBar = findViewById(R.id.ab_activity_company_shop_list)
        mActionBar.setOnTitleBarClickListener { view, buttonId, position, buttonTitle ->
            if (buttonId == 7) {
                finish()
            }
            return@setOnTitleBarClickListener
        }
        mRecyclerView = findViewById(R.id.rv_activity_company_shop_list)
        mRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mRecyclerView.addOnScrollListener(object : OnScrollListenerVisibleTrack() {

            override fun onTrack(view: View, position: Int) {
                val item = mAdapter.getItem(position)
                // hasShow is stored on the bean, so each loaded item reports its show event once,
                // however often it scrolls back into view. Beans from a new response start
                // unmarked.
                if (item?.hasShow != true) {
                    val name: String = item?.name ?: ""
                    AppWidgetShowEvent.build().setPageUid(TCompanyShopListActivity::class.java).setWidgetUid("list_btn")
                            .setWidgetTitle(name).setWidgetIndex(position.toString())
                            .putInt("cmp_id", mId ?: 0).putString("cmp_type", "cmp").report()
                    item?.hasShow = true
                }
            }

        })
        // Must run before initData, which hands this flag to the adapter constructor.
        mIsLocationGranted = PermissionHelper.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun getShopList(id: Int?, latitude: String?, longitude: String?) {

        if (id == null || id == 0) {
            finish()
            return
        }

        val reqMap = HashMap<String, Any?>()
        reqMap["companyId"] = id
        // Coordinates are sent only as a pair; if either one is missing, both are left out.
        if (latitude != null && longitude != null) {
            reqMap["latitude"] = latitude
            reqMap["longitude"] = longitude
        }

        val req: TCompanyJavaPostRequest = TCompanyJavaPostRequest(
                reqMap,
                "dcs/companyInfo/branch/get",
                object : TypeToken<ArrayList<TCompanyShopListBean>>() {}.type
        )

        // Errors are only logged and a null response is ignored, so the list stays empty in both
        // cases.
        NetManager.newGroupManager().request(req, object : ResponseCallback<List<TCompanyShopListBean>>() {
            override fun onError(e: ApiError?) {
                TsdkLogger.debug(e?.message)
            }

            override fun onSuccess(response: List<TCompanyShopListBean>?) {
                if (response == null) {
                    return
                }
                mAdapter.setNewData(response)
                // The left title shows how many stores came back; for example, 3 stores gives
                // 共3家门店.
                mActionBar.tvLeft.setText("共${response.size}家门店")
            }
        }).execute()
    }

    private fun getBrandShopList(id: Int?, latitude: String?, longitude: String?) {

        if (id == null || id == 0) {
            finish()
            return
        }

        val reqMap = HashMap<String, Any?>()
        if (latitude != null && longitude != null) {
            reqMap["latitude"] = latitude
            reqMap["longitude"] = longitude
        }
        // Requests page 1 with size 100, so at most 100 stores from a single page are listed.
        reqMap["uid"] = id
        reqMap["page"] = 1
        reqMap["size"] = 100

        val req: TCompanyJavaPostRequest = TCompanyJavaPostRequest(
                reqMap,
                "user/store/page",
                object : TypeToken<TBrandShopBean>() {}.type
        )

        NetManager.newGroupManager().request(req, object : ResponseCallback<TBrandShopBean>() {
            override fun onError(e: ApiError?) {
                TsdkLogger.debug(e?.message)
            }

            override fun onSuccess(response: TBrandShopBean?) {
                if (response == null) {
                    return
                }
                // A missing rows field leaves both the list and the title unchanged.
                if (response.rows == null) {
                    return
                }
                mAdapter.setNewData(response.rows)
                mActionBar.tvLeft.setText("共${response.rows.size}家门店")
            }
        }).execute()
    }

    override fun hasHandlesAdapterAndroid15APISafeAreaStatusBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_shop_list)
        initView()
        initData()
    }

    override fun onLifeBundle(): Bundle {
        return Bundle().apply {
            // Page-view parameters. cmp_id is mId as text, which becomes "null" if mId was never
            // set.
            putString("page_uid", this@TCompanyShopListActivity.javaClass.canonicalName)
            putString("page_name", "分店列表页")
            putString("bizlevel", "网店|网店详情页|分店列表页")
            putString("is_show", "1")
            putString("cmp_type", "cmp")
            putString("cmp_id", "$mId")
        }
    }

}
