/*
 * Drives the text-sticker panel of the picture editor. It fills three horizontal pickers (fonts,
 * text styles and colors) and wires their clicks, the text input and the soft keyboard. Each user
 * action is reported as a TStickerEditEvent posted on EventDispatcher, tagged with the id of the
 * current image or media item. Construction runs initViews, which binds views and creates adapters
 * over the backing lists before initStickers fills those lists and bindListeners attaches
 * handlers. The inherited PickedImage state (selected flag, position, image info or media data)
 * decides which id each event carries, and the list-change overrides keep that state in step with
 * the pager.
 */
package sticker

import android.graphics.Rect
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lib.event.bus.EventDispatcher
import com.lorvelia.api.R.id as ResourceIds
import com.lorvelia.api.entity.publish.FlowerTextStyle
import com.lorvelia.api.entity.publish.TImageInfo
import com.lorvelia.api.entity.publish.TStickerInfo
import com.lorvelia.gallery.data.MediaData
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.databinding.ActivityUgcPicEditBinding
import com.lorvelia.housekeeper.databinding.LayoutPicEditTextBinding
import com.lorvelia.housekeeper.ugc.pic.publish.TUgcPicEditActivity
import com.lorvelia.housekeeper.ugc.pic.publish.adapter.TPicStickerAdapter
import com.lorvelia.housekeeper.ugc.pic.publish.adapter.TPicTextColorAdapter
import com.lorvelia.housekeeper.ugc.pic.publish.event.TStickerEditEvent
import com.lorvelia.supreme.sdk.utils.KeyboardUtils
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import common.DensityUtil
import java.io.File
import app.util.toast.TsdkLogger

class PicTextEditor(private val binding: ActivityUgcPicEditBinding, private val activity: TUgcPicEditActivity) : PickedImage(), View.OnClickListener {

    /**
     * Entry 0 is the locally built default font. The rest come from FontDownloader, either all at
     * once or one by one through listener callbacks whose adapter notifications use indices into
     * this list.
     */
    private val fontList: MutableList<TStickerInfo> = ArrayList()
    private val styleList: MutableList<TStickerInfo> = ArrayList()
    private val colorList: MutableList<FlowerTextStyle> = ArrayList()

    /**
     * Replaced by onMediaListChanged and read back through getMediaList when the pager position
     * changes.
     */
    private var mediaList: List<MediaData>? = ArrayList()
    /**
     * Replaced by onImageListChanged and read back through getImageList when the pager position
     * changes.
     */
    private var imageList: List<TImageInfo>? = ArrayList()

    private var fontRecycler: RecyclerView? = null
    private var styleRecycler: RecyclerView? = null
    private var colorRecycler: RecyclerView? = null

    private var fontAdapter: TPicStickerAdapter? = null
    private var styleAdapter: TPicStickerAdapter? = null
    private var colorAdapter: TPicTextColorAdapter? = null

    private var inputEditText: EditText? = null
    /**
     * Mirrors the focus listener; afterTextChanged posts only when this and hasFocus are both
     * true, so text set while the input is unfocused is not reported.
     */
    private var inputFocused: Boolean = false
    private var interactionView: View? = null
    /**
     * Makes FIRST_SHOW_TEXT_EDIT_LAYOUT go out at most once for the lifetime of this editor.
     */
    private var firstShow = true

    private var layoutBinding: LayoutPicEditTextBinding? = null

    init {
        initViews()
    }


    /**
     * Uses imgPicId, widened to Long, when the picked image is selected, and otherwise the media
     * data id; a missing image info or media data yields 0.
     */
    private fun getSelectedMediaId(): Long {
        return if (isSelected()) {
            (getImageInfo()?.imgPicId ?: 0).toLong()
        } else {
            getMediaData()?.id ?: 0L
        }
    }

    /**
     * On hide, focus is cleared first, so the focus listener resets inputFocused before
     * TEXT_INPUT_FINISH is posted. That event goes out on every hide call, including each
     * keyboard-closed callback. The finish-input button is shown only while input is visible.
     */
    private fun setInputVisible(isShow: Boolean) {
        if (!isShow) {
            inputEditText?.let {
                it.clearFocus()
            }
            EventDispatcher.getDefault().post(TStickerEditEvent(getSelectedMediaId(), TStickerEditEvent.Type.TEXT_INPUT_FINISH))
        }
        layoutBinding?.let {
            it.ivFinishInput?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    private fun initStickers() {
        val context = getActivity()
        fontList.add(TStickerInfo(R.drawable.icon_font_default, FlowerTextStyle(153, "默认", Typeface.DEFAULT), false))
        val downloader = FontDownloader.getInstance()
        // When downloads are already complete, the ready stickers are appended synchronously;
        // otherwise the listener grows and updates fontList as each font arrives.
        if (downloader.isAllDone) {
            fontList.addAll(downloader.stickers)
        } else {
            downloader.loadFontList(getActivity()).setListener(object : FontDownloader.FontDownloadListener {
                override fun onStickerReady(stickerInfo: TStickerInfo) {
                    fontList.add(stickerInfo)
                    // The sticker was appended, so its position is the last index.
                    fontAdapter?.notifyItemInserted(fontList.size - 1)
                }

                // Every entry whose fontType matches has its loading flag cleared, but
                // downloadItem keeps only the last match, so at most one entry is removed.
                override fun onError(errorText: String, fontType: Int) {
                    var downloadItem: TStickerInfo? = null
                    for (stickerInfo in fontList) {
                        if (stickerInfo == null) {
                            continue
                        }
                        val textStyle = stickerInfo.textStyle
                        if (textStyle != null && textStyle.fontType == fontType) {
                            stickerInfo.isLoading = false
                            downloadItem = stickerInfo
                        }
                    }
                    downloadItem?.let {
                        // The index is read before removal so notifyItemRemoved receives the row's
                        // old position.
                        val position = fontList.indexOf(it)
                        fontList.remove(it)
                        fontAdapter?.notifyItemRemoved(position)
                    }
                }

                // Every entry with the matching fontType stops loading, takes the file's absolute
                // path as fontPath and has its row refreshed by index.
                override fun onFontReady(fontFile: File, fontType: Int) {
                    for (stickerInfo in fontList) {
                        if (stickerInfo == null) {
                            continue
                        }
                        val textStyle = stickerInfo.textStyle
                        if (textStyle != null && textStyle.fontType == fontType) {
                            stickerInfo.isLoading = false
                            stickerInfo.textStyle?.fontPath = fontFile?.absolutePath
                            fontAdapter?.notifyItemChanged(fontList.indexOf(stickerInfo))
                        }
                    }
                }
            })
        }

        // One dp converted to pixels, shared by the shadowed style entries below.
        val shadowRadius = DensityUtil.dpToPx(1).toFloat()
        val shadowDY = DensityUtil.dpToPx(1).toFloat()
        // Seven style entries are added in total across these blocks; their order here is the
        // position styleAdapter reports on click.
        run {
            val tempStyle = FlowerTextStyle(context, R.color.white)
            styleList.add(TStickerInfo(R.drawable.icon_style_none, tempStyle))
            val tempStyle2 = FlowerTextStyle(context, R.color.white, com.lorvelia.tally.R.color.black, shadowRadius, shadowDY, 0.1f)
            styleList.add(TStickerInfo(R.drawable.icon_style_shadow_black, tempStyle2))
            val tempStyle3 = FlowerTextStyle(context, R.color.white, com.lorvelia.tally.R.color.black, 1)
            styleList.add(TStickerInfo(R.drawable.icon_style_stroke_black, tempStyle3))
        }

        run {
            val tempStyle = FlowerTextStyle(context, com.lorvelia.tally.R.color.color_FFDB26, com.lorvelia.tally.R.color.black, 1, com.lorvelia.tally.R.color.black, shadowRadius, shadowDY, 0.1f)
            styleList.add(TStickerInfo(R.drawable.icon_style_ss_black_yellow, tempStyle))
            val tempStyle2 = FlowerTextStyle(context, com.lorvelia.tally.R.color.black, R.color.white, 1)
            styleList.add(TStickerInfo(R.drawable.icon_style_stroke_white, tempStyle2))
        }

        run {
            var tempStyle = FlowerTextStyle(context, R.color.white, com.lorvelia.im.R.color.tmui_main_color, 0f, 0f, DensityUtil.dpToPx(3).toFloat())
            styleList.add(TStickerInfo(R.drawable.icon_style_shadow_green, tempStyle))

            tempStyle = FlowerTextStyle(context, R.color.white, com.lorvelia.tally.R.color.color_EF2626, 0f, 0f, DensityUtil.dpToPx(3).toFloat())
            styleList.add(TStickerInfo(R.drawable.icon_style_shadow_red, tempStyle))
        }

        // Six colors; the order is the position colorAdapter reports on click.
        colorList.add(FlowerTextStyle(context, R.color.white))
        colorList.add(FlowerTextStyle(context, com.lorvelia.tally.R.color.black))
        colorList.add(FlowerTextStyle(context, com.lorvelia.tally.R.color.color_FFDB26))
        colorList.add(FlowerTextStyle(context, com.lorvelia.tally.R.color.color_36E5A1))
        colorList.add(FlowerTextStyle(context, com.lorvelia.tally.R.color.color_E9574C))
        colorList.add(FlowerTextStyle(context, com.lorvelia.tally.R.color.color_FC9239))

    }

    private fun bindListeners() {
        layoutBinding?.run {
            ivFinishInput?.setOnClickListener(this@PicTextEditor)
        }

        fontAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val stickerInfo = fontList[position]
            // Taps on a font that is still loading are ignored: no event is posted and the
            // selection is left as it was.
            if (stickerInfo != null && stickerInfo.isLoading == true) {
                return@setOnItemChildClickListener
            }

            stickerInfo?.let {
                val textStyle = it.textStyle
                if (textStyle != null) {
                    // A copy is posted, so the list entry's own style object is not handed to
                    // receivers.
                    EventDispatcher.getDefault().post(TStickerEditEvent(getSelectedMediaId(), textStyle.copy(), TStickerEditEvent.Type.CHANGE_TEXT_TYPEFACE))
                }
            }

            // Single selection: only entries equal to the tapped one stay selected, and the whole
            // list is redrawn.
            for (stickerInfo1 in fontList) {
                stickerInfo1?.isSelected = stickerInfo1 == stickerInfo
            }
            fontAdapter?.notifyDataSetChanged()

            // Reports the tap with the font name as the widget title and a fixed widget uid.
            AppWidgetClickEvent.build().setWidgetTitle(stickerInfo?.textStyle?.fontName).setWidgetUid("font_btn").report()
        }


        // Style and color taps only post a copy of the chosen style; no selection state is kept
        // for these two lists.
        styleAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val tStickerInfo = styleList[position]
            tStickerInfo?.textStyle?.let {
                EventDispatcher.getDefault().post(TStickerEditEvent(getSelectedMediaId(), it.copy(), TStickerEditEvent.Type.CHANGE_TEXT_STYLE))
            }
        }

        colorAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val flowerTextStyle = colorList[position]
            flowerTextStyle?.let {
                EventDispatcher.getDefault().post(TStickerEditEvent(getSelectedMediaId(), it.copy(), TStickerEditEvent.Type.CHANGE_TEXT_COLOR))
            }
        }

        inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Both checks together keep setText calls made while unfocused, such as the reset
                // to empty text, from being posted as typed text.
                if (inputEditText?.hasFocus() == true && inputFocused) {
                    EventDispatcher.getDefault().post(TStickerEditEvent(s.toString(), getSelectedMediaId()))
                }
            }
        })
        // Gaining focus posts START_INPUT; losing it only updates the flag.
        inputEditText?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            inputFocused = hasFocus
            if (hasFocus) {
                val messageEvent = TStickerEditEvent(getSelectedMediaId(), TStickerEditEvent.Type.START_INPUT)
                EventDispatcher.getDefault().post(messageEvent)
            }
        }

        // The callback value is the keyboard height; a positive value means the keyboard is
        // showing.
        KeyboardUtils.observeSoftInput(getActivity()) {
            val layoutText = layoutBinding?.layoutText
            var offset = 0
            if (it > 0) {
                val rect = Rect()
                val contentView = getActivity().findViewById<View>(android.R.id.content)
                val location = IntArray(2)
                inputEditText?.getLocationOnScreen(location)
                contentView?.getWindowVisibleDisplayFrame(rect)
                // How far the bottom of the input reaches below the visible area
                offset = location[1] + (inputEditText?.height ?: 0) - rect.bottom
                if (layoutText != null) {
                    // The shift is subtracted from the current translationY, so each positive
                    // callback moves the panel further from where it already is.
                    layoutText.translationY = layoutText.translationY - (offset + DensityUtil.dpToPx(15)).toFloat()
                }
                TsdkLogger.debug("keyboardHeight111:>>>>$it offset: $offset")
            } else {
                // A closed keyboard puts the panel back at its resting position.
                layoutText?.translationY = 0F
            }
            setInputVisible(it > 0)
        }
    }

    /**
     * Affects only the font list; style and color pickers keep no selection.
     */
    fun clearSelection() {
        for (stickerInfo in fontList) {
            stickerInfo?.isSelected = false
        }
        fontAdapter?.notifyDataSetChanged()
    }

    fun hideKeyboard() {
        KeyboardUtils.hideSoftInputFromView(inputEditText)
        inputEditText?.clearFocus()
    }

    /**
     * Focus is cleared before the text is emptied, so afterTextChanged posts nothing. The pager,
     * header and panel then go back to the state that showTextEdit changed.
     */
    fun resetTextEdit() {
        inputEditText?.clearFocus()
        inputEditText?.setText("")
        getBinding().run {
            fragmentPager.setScrollable(true)
            groupHeader.visibility = View.VISIBLE
            layoutText.layoutText.visibility = View.GONE
        }
        clearSelection()

    }

    /**
     * Adapters are attached before initStickers runs, because the download callbacks notify
     * fontAdapter as fonts arrive.
     */
    fun initViews() {
        getBinding().run {
            layoutBinding = layoutText
            inputEditText = layoutText.inputText
            fontRecycler = layoutText.rvTvFont
            styleRecycler = layoutText.rvTvStyle
            colorRecycler = layoutText.rvTvColor
            interactionView = layoutText.interactionLayout?.root

            layoutText.interactionLayout?.ivClose?.setOnClickListener(this@PicTextEditor)
            layoutText.interactionLayout?.ivFinish?.setOnClickListener(this@PicTextEditor)
            layoutText.interactionLayout?.ivClose?.visibility = View.VISIBLE
            layoutText.interactionLayout?.ivFinish?.visibility = View.VISIBLE
            layoutText.interactionLayout?.tvBottomTitle?.text = "文字"
        }
        fontAdapter = TPicStickerAdapter(R.layout.item_text_font, fontList)
        styleAdapter = TPicStickerAdapter(R.layout.item_text_style, styleList)
        colorAdapter = TPicTextColorAdapter(colorList)

        fontRecycler?.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        styleRecycler?.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        colorRecycler?.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)

        fontRecycler?.adapter = fontAdapter
        styleRecycler?.adapter = styleAdapter
        colorRecycler?.adapter = colorAdapter

        initStickers()

        bindListeners()
    }

    /**
     * Marks every font whose fontType matches, possibly none, loads the given text into the input
     * and opens the panel.
     */
    fun selectFont(text: String?, fontType: Int) {

        fontList.forEach {
            it?.isSelected = it?.textStyle?.fontType == fontType
        }
        fontAdapter?.notifyDataSetChanged()
        // The placeholder text is shown as an empty input
        if (text == "请输入文字") {
            inputEditText?.setText("")
        } else {
            inputEditText?.setText(text)
            // Puts the cursor at the end of the text; null text gives position 0.
            inputEditText?.setSelection(text?.length ?: 0)
        }

        showTextEdit()
    }

    /**
     * With isInput, the panel opens and, 200 ms later, the input takes focus and the keyboard is
     * requested before the text is set. Focus therefore comes first, which posts START_INPUT and
     * lets the following setText pass the check in afterTextChanged. Without isInput, the keyboard
     * is hidden and focus cleared first, so setting the text posts nothing.
     */
    fun selectText(text: String?, fontType: Int, isInput: Boolean) {

        fontList.forEach {
            it?.isSelected = it?.textStyle?.fontType == fontType
        }
        fontAdapter?.notifyDataSetChanged()
        if (isInput) {
            showTextEdit()
            inputEditText?.postDelayed({
                inputEditText?.requestFocus()
                KeyboardUtils.showSoftInput(inputEditText)
                if (text == "请输入文字") {
                    inputEditText?.setText("")
                } else {
                    inputEditText?.setText(text)
                    inputEditText?.setSelection(text?.length ?: 0)
                }
            }, 200)
        } else {
            hideKeyboard()
            if (text == "请输入文字") {
                inputEditText?.setText("")
            } else {
                inputEditText?.setText(text)
                inputEditText?.setSelection(text?.length ?: 0)
            }
        }
    }


    /**
     * Clears focus so showing the panel does not itself start input. The pager stops scrolling,
     * and the header becomes INVISIBLE rather than GONE, so its space is kept while the text panel
     * is shown.
     */
    fun showTextEdit() {
        inputEditText?.clearFocus()
        if (firstShow) {
            firstShow = false
            EventDispatcher.getDefault().post(TStickerEditEvent(getSelectedMediaId(), TStickerEditEvent.Type.FIRST_SHOW_TEXT_EDIT_LAYOUT))
        }
        getBinding().run {
            fragmentPager.setScrollable(false)
            groupHeader.visibility = View.INVISIBLE
            layoutText.layoutText.visibility = View.VISIBLE
        }
    }

    /**
     * Picks the entry at position from the image list or the media list, depending on the
     * inherited selected flag; an out-of-range position throws, as List.get does.
     */
    override fun onPositionChanged(position: Int) {
        if (isSelected()) {
            val info = getImageList()?.get(position)
            setImageInfo(info)
        } else {
            val info = getMediaList()?.get(position)
            setMediaData(info)
        }
    }

    /**
     * The current position is applied to the new list before that list is stored for later
     * position changes.
     */
    override fun onMediaListChanged(list: List<MediaData>?) {
        setMediaData(list?.get(getPosition()))
        mediaList = list
    }

    /**
     * Same order as for media: the current entry is taken from the new list, then the list is
     * kept.
     */
    override fun onImageListChanged(list: List<TImageInfo>?) {
        setImageInfo(list?.get(getPosition()))
        imageList = list
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Close and finish both reset the panel first and then post their event; only the
            // event type differs.
            ResourceIds.iv_close -> {
                resetTextEdit()
                EventDispatcher.getDefault().post(TStickerEditEvent(getSelectedMediaId(), TStickerEditEvent.Type.TEXT_EDIT_CLEAR))
            }

            R.id.iv_finish -> {
                resetTextEdit()
                EventDispatcher.getDefault().post(TStickerEditEvent(getSelectedMediaId(), TStickerEditEvent.Type.TEXT_EDIT_FINISH))
            }

            R.id.iv_finish_input -> {
                KeyboardUtils.hideSoftInputFromView(inputEditText)
                // Passes false, so focus is cleared and TEXT_INPUT_FINISH is posted even though
                // the keyboard callback may report the same thing.
                setInputVisible(!true)
                layoutBinding?.run {
                    // Undoes any upward shift applied while the keyboard was showing.
                    layoutText.translationY = 0F
                }
            }

        }
    }

    fun getActivity(): TUgcPicEditActivity {
        return activity
    }

    fun getBinding(): ActivityUgcPicEditBinding {
        return binding
    }

    /**
     * Read by onPositionChanged when the selected flag is set; null until an image list has been
     * delivered as null.
     */
    fun getImageList(): List<TImageInfo>? {
        return imageList
    }

    fun getMediaList(): List<MediaData>? {
        return mediaList
    }
}
