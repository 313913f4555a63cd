/*
 * Runs the sticker picker panel of the picture edit screen. It binds a four-column grid to one
 * shared sticker list and fetches that list from the server each time the panel opens. If the
 * response is empty or the request fails, it shows six bundled drawables instead. Tapping a
 * sticker posts an edit event tagged with the id of the current image or media item, closes the
 * panel and reports the click. The current item is tracked through the inherited list and position
 * callbacks, and the isSelected flag chooses between the image list and the media list.
 */
package sticker

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.lorvelia.api.entity.publish.TImageInfo
import com.lorvelia.api.entity.publish.TStickerInfo
import com.lorvelia.gallery.data.MediaData
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest
import com.lorvelia.housekeeper.databinding.ActivityUgcPicEditBinding
import com.lorvelia.housekeeper.databinding.LayoutPicEditStickerBinding
import com.lorvelia.housekeeper.databinding.UgcPicEditBottomBinding
import com.lorvelia.housekeeper.ugc.pic.publish.TUgcPicEditActivity
import com.lorvelia.housekeeper.ugc.pic.publish.adapter.TPicStickerAdapter
import com.lorvelia.housekeeper.ugc.pic.publish.event.TStickerEditEvent
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import netcallback.ApiCallback
import imageload.ImageLoader
import pagestatus.PageStatusHost
import pagestatus2.PageStatusConfig
import pagestatus2.PageStatusManager
import app.lib.event.bus.EventDispatcher

class PicStickerPage(mBinding: ActivityUgcPicEditBinding, mActivity: TUgcPicEditActivity): PickedImage(),View.OnClickListener, PageStatusHost {

    /**
     * Replaced whole by onMediaListChanged and indexed by onPositionChanged; the private setter
     * leaves those callbacks as the only writers.
     */
    var mediaList: List<MediaData>? = ArrayList()
        private set
    var imageList: List<TImageInfo>? = ArrayList()
        private set

    val binding = mBinding
    val activity = mActivity

    /**
     * The adapter is built on this same instance, so every update clears and refills it in place
     * and then notifies the adapter.
     */
    private  val stickers : ArrayList<TStickerInfo> =  ArrayList()
    private var stickerLayout : LayoutPicEditStickerBinding ?= null
    private var stickerRecyclerView: RecyclerView?=null
    private var stickerAdapter: TPicStickerAdapter?=null
    private var pageStatusManager: PageStatusManager?=null

    init {
         initView()
    }

    /**
     * The grid is the root for page status views, so loading or status layouts take its place
     * rather than the whole screen's.
     */
    override fun getPageStatusRootView(): View? = stickerRecyclerView

    override fun getTMUIPageStatusManager(): PageStatusManager? = pageStatusManager

    // Gson type of the sticker list response
    private class StickerListType : TypeToken<List<TStickerInfo?>?>()

    // Local stickers used when the server list is empty or cannot be loaded
    private fun buildDefaultStickers(): List<TStickerInfo> {
        val ls: MutableList<TStickerInfo> = arrayListOf()
        /**
         * Each drawable id is wrapped with the TStickerInfo(Int) constructor, and the array order
         * becomes the grid order.
         */
        val localStickers =
            intArrayOf(
                com.lorvelia.housekeeper.R.drawable.icon_local_sticonker_1,
                com.lorvelia.housekeeper.R.drawable.icon_local_sticonker_2,
                com.lorvelia.housekeeper.R.drawable.icon_local_sticonker_3,
                com.lorvelia.housekeeper.R.drawable.icon_local_sticonker_4,
                com.lorvelia.housekeeper.R.drawable.icon_local_sticonker_5,
                com.lorvelia.housekeeper.R.drawable.icon_local_sticonker_6
            )
        for (res in localStickers) {
            ls.add(TStickerInfo(res))
        }
        return ls
    }

    /**
     * Posts an empty parameter map to the sticker list endpoint; StickerListType carries the
     * generic list type so the response is parsed as List<TStickerInfo>.
     */
    private fun requestStickerList(callback: ApiCallback<List<TStickerInfo>?>) {
    val params: MutableMap<String, Any> = HashMap()
    NetManager.newGroupManager()
        .addRequest(
            TCommonJavaPostRequest<List<TStickerInfo>>(
                params,
                "dhs/get/sticker/list",
                StickerListType().getType()
            ),
            callback
        )
        .execute()
}

    /**
     * The grid is hidden and the loading image shown while the request runs; both callbacks undo
     * this before filling the list.
     */
    private fun loadStickers() {
        if (stickerRecyclerView != null) {
            stickerRecyclerView!!.visibility = View.GONE
        }
        if (stickerLayout?.ivStickerLoading != null) {
            stickerLayout?.ivStickerLoading!!.visibility = View.VISIBLE
        }
        requestStickerList(object : ApiCallback<List<TStickerInfo>?>() {
            override fun onSuccess(data: List<TStickerInfo>?, page: Int) {
                if (stickerRecyclerView != null) {
                    stickerRecyclerView!!.visibility = View.VISIBLE
                }
                if (stickerLayout?.ivStickerLoading != null) {
                    stickerLayout?.ivStickerLoading!!.visibility = View.GONE
                }
                // A null or empty response falls back to the bundled stickers, so the grid is not
                // left blank after a successful call.
                if (data == null || data.isEmpty()) {
                    stickers.clear()
                    stickers.addAll(buildDefaultStickers())
                } else {
                    stickers.clear()
                    stickers.addAll(data)
                }
                stickerAdapter?.notifyDataSetChanged()
            }

            override fun onError(error: ApiError?) {
                if (stickerRecyclerView != null) {
                    stickerRecyclerView!!.visibility = View.VISIBLE
                }
                if (stickerLayout?.ivStickerLoading != null) {
                    stickerLayout?.ivStickerLoading!!.visibility = View.GONE
                }
                // Failure uses the same fallback as an empty response, so the user can still pick
                // one of the six local stickers.
                stickers.clear()
                stickers.addAll(buildDefaultStickers())
                stickerAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * The list is reloaded on every open; pager swiping is turned off and the header hidden so the
     * panel has the screen to itself.
     */
    fun showStickerPanel() {
        loadStickers()
        binding.fragmentPager.isScrollable = false
        binding.groupHeader.visibility = View.INVISIBLE
        binding.layoutSticker.layoutSticker.visibility = View.VISIBLE
    }

    /**
     * Reverses showStickerPanel; reached from the close button and after each sticker pick.
     */
    fun hideStickerPanel() {
        binding.fragmentPager.isScrollable = true
        binding.groupHeader.visibility = View.VISIBLE
        binding.layoutSticker.layoutSticker.visibility = View.GONE
    }

    fun initView(){
        stickerLayout = binding.layoutSticker
        stickerRecyclerView = stickerLayout?.rvSticker
        // With four columns, the six bundled stickers fill one row of four and a second row of
        // two.
        stickerRecyclerView?.layoutManager = GridLayoutManager(activity, 4)
        stickerAdapter = TPicStickerAdapter(R.layout.item_sticker, stickers)
        stickerRecyclerView?.adapter = stickerAdapter
        // Puts the loading drawable into the loading view once, ahead of any load that shows that
        // view.
        ImageLoader.with(activity).load(R.drawable.sticker_loading).into(stickerLayout?.ivStickerLoading)
        val bottomLayout: UgcPicEditBottomBinding? = stickerLayout?.interactionLayout
        bottomLayout?.ivClose?.setOnClickListener(this)

        bottomLayout?.ivClose?.visibility = View.VISIBLE
        bottomLayout?.tvBottomTitle?.text = "贴纸"
        // Listens for clicks on child views inside an item, not on the item itself.
        stickerAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onStickerItemClick(adapter, view, position)
        }
    }

    override fun onMediaListChanged(mediaDataList: List<MediaData>?) {
        // The stored position must be valid for the new list, because List.get throws when the
        // index is out of range.
        mediaData = mediaDataList?.get(position) ?: null
        mediaList = mediaDataList
    }
    override fun onImageListChanged(imageInfoList: List<TImageInfo>?) {
        imageInfo = imageInfoList?.get(position) ?: null
        imageList = imageInfoList
    }

    /**
     * isSelected decides which list the new position indexes; only the matching current item is
     * updated.
     */
    override fun onPositionChanged(position: Int) {
        if (isSelected) {
            imageInfo = imageList?.get (position) ?: null
        } else {
            mediaData = mediaList?.get(position) ?: null
        }
    }

    override fun onPageStatusManagerCreated(manager: PageStatusManager?) {
        this.pageStatusManager = manager
    }

    override fun onCreatePageStatusConfig(): PageStatusConfig {
        val config = PageStatusConfig()
        config.setLoadLayout(R.layout.layout_loading_view_black)
        return config
    }

    private fun onStickerItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // 0 is the id sent when there is no current image or media item.
        val selectedMediaId = 0L
        val cur = stickers[position]
        var mediaId: Long? = selectedMediaId
        if (isSelected) {
            if (imageInfo != null) {
                mediaId = imageInfo!!.imgPicId.toLong()
            }
        } else {
            if (mediaData != null) {
                mediaId = mediaData!!.id
            }
        }
        // A sticker with a non-empty iconUrl, or with previewId 0, is sent by URL and iconId;
        // otherwise it is sent by previewId. For example, iconUrl "" with previewId 5 takes the
        // second branch and the event carries 5.
        if ((cur?.iconUrl != null && cur.iconUrl!!.isNotEmpty()) ||
            (cur != null && cur.previewId == 0)
        ) {
            // mediaId starts at 0L and is only set to non-null values, so the let chain always
            // posts an event.
            mediaId?.let {
                TStickerEditEvent(
                    it,
                    if (cur != null) cur.iconUrl else null,
                    cur?.iconId ?: 0
                )
            }?.let { EventDispatcher.getDefault().post(it) }
        } else {
            mediaId?.let { TStickerEditEvent(it, if (cur != null) cur.previewId else 0) }?.let {
                EventDispatcher.getDefault().post(
                    it
                )
            }
        }
        // The panel closes after every pick; the click report uses the sticker's iconId as text
        // for the widget title.
        hideStickerPanel()
        AppWidgetClickEvent.build()
            .setWidgetTitle((cur?.iconId).toString())
            .setWidgetUid("sticker_btn")
            .report()
    }

    /**
     * Only the close button's id is handled; clicks from other views do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.lorvelia.api.R.id.iv_close -> hideStickerPanel()
        }
    }


}
