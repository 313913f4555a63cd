/*
 * Builds a configurable search bar inside a FrameLayout: attributes read once at construction
 * choose one of six content modes, plus colors, text size, icon, background and a cancel control.
 * init reads the styled attributes, inflates the shared layout into this view, expands at most one
 * ViewStub for the chosen mode, then wires up the search icon, delete button and cancel view. The
 * nullable view fields record which widgets that mode produced, and the text, hint and icon
 * setters skip any that are null. The class is its own click, editor-action and text-change
 * listener, and turns these events into calls on three optional listener properties.
 */
package com.obtenor.tmui.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.obtenor.tmui.common.R

class TMUISearchBar : FrameLayout, View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {
    private lateinit var mContext: Context
    private var editText: EditText? = null
    private var textView: TextView? = null
    private var deleteButton: View? = null
    private var cancelView: View? = null
    private var locationView: TextView? = null
    private var marqueeView: TMUIMarqueeView? = null
    /**
     * Set only by disableClear and never reset, so once true showClear can no longer reveal the
     * delete button.
     */
    private var clearHidden = false
    private var searchIcon: Drawable? = null
    /**
     * Chosen once in init from the mode attribute. setSearchIcon reads it later to decide which
     * widget receives the icon.
     */
    private var mode = 1
    protected var mParent: ConstraintLayout? = null
    /**
     * Holds a whole pixel count stored as a float, because init reads it with
     * getDimensionPixelSize. The edit and text views apply it in COMPLEX_UNIT_PX.
     */
    private var textSize = 0f
    /**
     * setText reapplies this color to the text view, replacing the hint color that the text-only
     * and location-text modes give it at setup.
     */
    private var textColor = Color.parseColor("#1A1C1A")
    lateinit var mSearchRl: RelativeLayout
    private var rootView: View? = null

    var searchBarClickListener: SearchActionListener? = null

    var clearListener: SearchStringClearListener? = null

    /**
     * Receives typed-text searches, IME searches, cancel presses and clear presses. Every call
     * site uses a safe call, so leaving this null just drops those events.
     */
    var searchBarListener: SearchBarListener? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr, 0)
    }

    /**
     * Order matters here. Every attribute must be read before the TypedArray is recycled. The
     * layout must be inflated before any findViewById, and the mode views must exist before
     * setSearchIcon runs.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        this.mContext = context
        val resource = context.resources
        // A null defStyleAttr or defStyleRes of 0 means only the XML attributes and the theme
        // supply values. Each getter below falls back to a library resource.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TMUISearchBar, defStyleAttr, defStyleRes)

        mode = typedArray.getInt(R.styleable.TMUISearchBar_tmui_search_bar_mode, 1)
        textColor = typedArray.getColor(R.styleable.TMUISearchBar_tmui_text_color, resource.getColor(R.color.tmui_search_bar_text_color))
        val textHintColor = typedArray.getColor(R.styleable.TMUISearchBar_tmui_text_hint_color, resource.getColor(R.color.tmui_search_bar_text_hint_color))
        val cancelColors = typedArray.getColorStateList(R.styleable.TMUISearchBar_tmui_text_cancel_color) ?: resource.getColorStateList(R.color.tmui_search_bar_text_cancel_color)
        textSize = typedArray.getDimensionPixelSize(R.styleable.TMUISearchBar_tmui_text_text_size, context.resources.getDimensionPixelSize(R.dimen.tmui_searchbar_text_size)).toFloat()
        searchIcon = typedArray.getDrawable(R.styleable.TMUISearchBar_tmui_search_icon)
            ?: ContextCompat.getDrawable(context, R.drawable.tmui_ic_search_bar_search)
        val textHint = typedArray.getString(R.styleable.TMUISearchBar_tmui_text_hint)
            ?: resource.getString(R.string.tmui_search_bar_text_hint)
        val cancelText = typedArray.getString(R.styleable.TMUISearchBar_tmui_text_cancel)
            ?: resource.getString(R.string.tmui_search_bar_cancel)
        val background = typedArray.getResourceId(R.styleable.TMUISearchBar_tmui_search_background, R.drawable.tmui_bg_search_bar)
        val cancelResId = typedArray.getResourceId(R.styleable.TMUISearchBar_tmui_img_cancel_res, R.drawable.tmui_ic_base_back_black)
        val cancelPosition = typedArray.getInt(R.styleable.TMUISearchBar_tmui_cancel_position, 1)
        val paddingTop = typedArray.getDimension(R.styleable.TMUISearchBar_tmui_search_padding_top, context.resources.getDimension(R.dimen.tmui_searchbar_padding_top))
        typedArray.recycle()

        // With attachToRoot true, inflate returns this view itself, so every later
        // root.findViewById searches the whole inflated hierarchy.
        val root = LayoutInflater.from(context).inflate(R.layout.tmui_view_search_bar, this, true)
        mParent = root.findViewById(R.id.ll_search)
        // Only the top padding is set, and the float dimension is truncated. For example, 12.7px
        // becomes 12px of padding.
        mParent?.setPadding(0, paddingTop.toInt(), 0, 0)
        mSearchRl = root.findViewById(R.id.rl_search)
        mSearchRl.setBackgroundResource(background)
        rootView = root
        // Each mode inflates its own view stub inside the search box
        when (mode) {
            1 -> setupEditMode(root, textColor, textHint, textHintColor)
            2 -> setupTextOnly(root, textHint, textHintColor)
            3 -> setupMarquee(root, textHint, textHintColor)
            4 -> setupLocationEdit(root, textColor, textHint, textHintColor)
            5 -> setupLocationText(root, textColor, textHint, textHintColor)
            6 -> setupMarqueeLocation(root, textColor, textHint, textHintColor)
        }
        // searchIcon is null only when both the attribute and the default drawable lookup return
        // null, and then no icon is set.
        searchIcon?.let { setSearchIcon(it) }
        // The delete button is looked up and listened to in every mode. It only matters when an
        // EditText exists, because only afterTextChanged shows or hides it.
        deleteButton = root.findViewById(R.id.btn_delete)
        deleteButton?.setOnClickListener(this)
        setupCancel(root, cancelPosition, cancelColors, cancelText, cancelResId)
    }

    // Position 1 shows the left image button, 2 the right text button, anything else hides the cancel view
    private fun setupCancel(root: View, cancelPosition: Int, cancelColors: ColorStateList, cancelText: String, cancelResId: Int) {
        when (cancelPosition) {
            1 -> {
                cancelView = root.findViewById(R.id.search_bar_btn_cancel_left)
                (cancelView as ImageView).setImageResource(cancelResId)
                cancelView?.visibility = View.VISIBLE
            }
            2 -> {
                val tvcancelRight = root.findViewById<TextView>(R.id.search_bar_btn_cancel_right)
                // The right position hides the left image, because both exist in the shared
                // layout. cancelView then points at the text button, so only ivBack returns null.
                root.findViewById<View>(R.id.search_bar_btn_cancel_left).visibility = View.GONE
                tvcancelRight.setTextColor(cancelColors)
                tvcancelRight.text = cancelText
                cancelView = tvcancelRight
                cancelView?.visibility = View.VISIBLE
            }
            else -> root.findViewById<View>(R.id.search_bar_btn_cancel_left).visibility = View.GONE
        }
        // When the position is neither 1 nor 2, cancelView stays null and no cancel listener is
        // attached.
        cancelView?.setOnClickListener(this)
    }

    private fun setupEditMode(root: View, textColor: Int, textHint: CharSequence, textHintColor: Int) {
        val editViewStub = root.findViewById<ViewStub>(R.id.vs_edit)
        // Making a ViewStub visible inflates its layout, which is why search_bar_edit_text can be
        // found only after this call.
        editViewStub.visibility = View.VISIBLE
        if (editViewStub.visibility == View.VISIBLE) {
            editText = root.findViewById(R.id.search_bar_edit_text)
            editText?.apply {
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TMUISearchBar.textSize)
                hint = textHint
                setHintTextColor(textHintColor)
                setOnEditorActionListener(this@TMUISearchBar)
                // The bar listens to its own EditText. afterTextChanged toggles the delete button,
                // and onEditorAction reports IME searches.
                addTextChangedListener(this@TMUISearchBar)
            }
        }
    }

    private fun setupMarqueeLocation(root: View, textColor: Int, textHint: String, textHintColor: Int) {
        val marqueeViewStub = root.findViewById<ViewStub>(R.id.vs_location_marquee)
        marqueeViewStub.visibility = View.VISIBLE
        if (marqueeViewStub.visibility == View.VISIBLE) {
            marqueeView = root.findViewById(R.id.search_bar_marquee)
            marqueeView?.apply {
                this.setTextColor(textHintColor)
                // The marquee gets the pixel size as an Int through its own setTextSize, rather
                // than the TypedValue unit form that the TextViews use.
                this.setTextSize(this@TMUISearchBar.textSize.toInt())
                // Marquee item taps go straight to searchBarClickListener with the item and its
                // position. They never reach onClick.
                this.setItemOnClickListener { item: Any?, position: Int ->
                    searchBarClickListener?.onMarqueeClick(item, position)
                }
                // The hint becomes the marquee's only item, and setText, setHintText or
                // setMarqueeDataList later replace that list.
                this.setData(mutableListOf(textHint))
            }
            locationView = root.findViewById(R.id.search_bar_location)
            locationView?.apply {
                setTextColor(textColor)
                // The location view starts with this fixed label. innerLocation gives callers the
                // view so they can change it.
                setText("\u57ce\u5e02")
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TMUISearchBar.textSize)
                setOnClickListener(this@TMUISearchBar)
            }
        }
    }

    private fun setupLocationText(root: View, textColor: Int, textHint: String, textHintColor: Int) {
        val textViewStub = root.findViewById<ViewStub>(R.id.vs_location_text)
        textViewStub.visibility = View.VISIBLE
        if (textViewStub.visibility == View.VISIBLE) {
            textView = root.findViewById(R.id.search_bar_text)
            textView?.apply {
                // The text view shows the hint in hint color. Its clicks go to onClick's else
                // branch, which reports a search layout click.
                this.setTextColor(textHintColor)
                this.text = textHint
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TMUISearchBar.textSize)
                this.setOnClickListener(this@TMUISearchBar)
            }
            locationView = root.findViewById(R.id.search_bar_location)
            locationView?.apply {
                setTextColor(textColor)
                setText("\u57ce\u5e02")
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TMUISearchBar.textSize)
                setOnClickListener(this@TMUISearchBar)
            }
        }
    }

    private fun setupLocationEdit(root: View, textColor: Int, textHint: String, textHintColor: Int) {
        val editViewStub = root.findViewById<ViewStub>(R.id.vs_location_edit)
        editViewStub.visibility = View.VISIBLE
        if (editViewStub.visibility == View.VISIBLE) {
            locationView = root.findViewById(R.id.search_bar_location)
            locationView?.apply {
                setTextColor(textColor)
                setText("\u57ce\u5e02")
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TMUISearchBar.textSize)
                setOnClickListener(this@TMUISearchBar)
            }
            editText = root.findViewById(R.id.search_bar_edit_text)
            editText?.apply {
                setTextColor(textColor)
                setHint(textHint)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TMUISearchBar.textSize)
                setHintTextColor(textHintColor)
                setOnEditorActionListener(this@TMUISearchBar)
                addTextChangedListener(this@TMUISearchBar)
            }
        }
    }

    private fun setupMarquee(root: View, textHint: String, textHintColor: Int) {
        val marqueeViewStub = root.findViewById<ViewStub>(R.id.vs_marquee)
        marqueeViewStub.visibility = View.VISIBLE
        if (marqueeViewStub.visibility == View.VISIBLE) {
            marqueeView = root.findViewById(R.id.search_bar_marquee)
            marqueeView?.apply {
                this.setTextColor(textHintColor)
                this.setTextSize(this@TMUISearchBar.textSize.toInt())
                this.setItemOnClickListener { item: Any?, position: Int ->
                    searchBarClickListener?.onMarqueeClick(item, position)
                }
                this.setData(mutableListOf(textHint))
            }
        }
    }

    private fun setupTextOnly(root: View, textHint: CharSequence, textHintColor: Int) {
        val textViewStub = root.findViewById<ViewStub>(R.id.vs_text)
        textViewStub.visibility = View.VISIBLE
        if (textViewStub.visibility == View.VISIBLE) {
            textView = root.findViewById(R.id.search_bar_text)
            textView?.apply {
                setTextColor(textHintColor)
                text = textHint
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TMUISearchBar.textSize)
                setOnClickListener(this@TMUISearchBar)
            }
        }
    }

    /**
     * Modes 1 and 4 put the icon as the EditText's left compound drawable, and modes 2 and 5 put
     * it on the TextView. Modes 3 and 6 set it on the separate iv_search_icon image. Any other
     * mode ignores the call.
     */
    fun setSearchIcon(drawable: Drawable) {
        if (mode == 1 || mode == 4) {drawable.run {
            // setCompoundDrawables needs explicit bounds. Using the drawable's minimum size draws
            // it at its intrinsic minimum, for example 0,0 to 48,48 for a 48px drawable.
            setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            editText?.setCompoundDrawables(drawable, null, null, null)
        }}else if (mode == 2 || mode == 5){drawable.run {
            setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            textView?.setCompoundDrawables(drawable, null, null, null)
        }}else if (mode == 3 || mode == 6){drawable.run {
            rootView?.findViewById<ImageView>(R.id.iv_search_icon)?.let { image ->
                image.setImageDrawable(drawable)
            }
        }}

    }

    val innerEditText: EditText?
        get() = editText
    var innerTextView: TextView?
        get() = textView
        set(textView) {
            this.textView = textView
        }
    var innerLocation: TextView?
        get() = locationView
        set(tmuiLocation) {
            locationView = tmuiLocation
        }
    var innerMarqueeView: TMUIMarqueeView?
        get() = marqueeView
        set(marqueeView) {
            this.marqueeView = marqueeView
        }
    /**
     * These read whichever cancel view setupCancel chose. At most one of the two is non-null, and
     * both are null when the cancel view is hidden.
     */
    val tvCancel: TextView?
        get() = if (cancelView is TextView) cancelView as TextView? else null
    val ivBack: ImageView?
        get() = if (cancelView is ImageView) cancelView as ImageView? else null
    /**
     * The text goes to every widget the mode created. In edit modes, setting EditText text also
     * runs afterTextChanged, which fires onSearch with finishSave false and updates the delete
     * button.
     */
    fun setText(text: String) {
        editText?.setText(text)
        marqueeView?.setData(mutableListOf(text))
        if (textView != null) {
            textView?.apply {
                this.setTextColor(textColor)
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TMUISearchBar.textSize)
                this.text = text
            }
        }
    }

    fun setHintText(hintS: String) {
        if (editText != null) {
            editText?.hint = hintS
        }
        if (marqueeView != null) {
            marqueeView?.setData(mutableListOf(hintS))
        }
        // Unlike setText, this leaves the text view's color unchanged, so a view already switched
        // to textColor keeps it.
        textView?.text = hintS
    }

    /**
     * Only edit modes react. The cursor is moved to the end of the restored text, and the text
     * change triggers afterTextChanged like typing would.
     */
    fun setHistory(history: String?) {
        if (editText != null) {
            editText?.apply {
                setText(history)
                setSelection(length())
            }
        }
    }

    /**
     * Returns an empty string, not null, for modes without an EditText.
     */
    val searchKeyword: String
        get() {
            return if (editText != null) {
                if (editText!!.text != null) editText!!.text.toString() else ""
            } else ""
        }

    /**
     * Only the Done and Search IME actions are consumed and reported with finishSave true.
     * Returning false for others leaves the default editor handling in place.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_SEARCH -> {
                searchBarListener?.onSearch(searchKeyword, true)
                true
            }
            else -> false
        }
    }

    /**
     * Dispatch is by view id. The delete button, both cancel views and the location view have
     * their own branches, and the mode's text view falls into the else branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_delete -> {
                editText?.apply {
                    if (!TextUtils.isEmpty(this.text)) {
                        // Clearing the text fires afterTextChanged with empty text first, which
                        // notifies clearListener and hides the button, and only then do the clear
                        // callbacks below run.
                        setText("")
                    }
                }
                // These callbacks fire even if the field was already empty.
                searchBarListener?.onClearInput()
                searchBarClickListener?.onDeleteCLick()
            }

            R.id.search_bar_btn_cancel_right, R.id.search_bar_btn_cancel_left -> {
                searchBarListener?.onCancel()
                searchBarClickListener?.onCancelClick()
            }
            R.id.search_bar_location -> {
                searchBarClickListener?.onLocationClick()
            }
            else -> {
                searchBarClickListener?.onSearchLayoutClick()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
    /**
     * Non-empty text reports a live search with finishSave false and shows the delete button.
     * Empty text reports an empty string to clearListener and hides the button.
     */
    override fun afterTextChanged(s: Editable) {
        if (!TextUtils.isEmpty(s)) {
            searchBarListener?.onSearch(s.toString(), false)
            if (s.isNotEmpty()) {
                showClear()
            }
        } else if (s.isEmpty()){
            // The clear listener always receives an empty keyword with finishSave false. It is not
            // called for non-empty text.
            clearListener?.onSearchStringClear("", false)
            hideClear()
        }
    }

    /**
     * This only changes visibility, so when the mode has no delete button it does nothing.
     */
    fun showClear() {
        if (!clearHidden) {
            deleteButton?.visibility = View.VISIBLE
        }
    }

    fun hideClear() {
        deleteButton?.visibility = View.GONE
    }

    /**
     * Hides the button now and, through clearHidden, keeps it hidden after later text changes for
     * the life of the view.
     */
    fun disableClear() {
        clearHidden = true
        deleteButton?.visibility = View.GONE
    }

    /**
     * finishSave is false for each keystroke from afterTextChanged and true for an IME Done or
     * Search action.
     */
    interface SearchBarListener {
        fun onSearch(keyword: String?, finishSave: Boolean)
        fun onCancel()
        fun onClearInput()
    }

    interface SearchStringClearListener {
        fun onSearchStringClear(keyword: String?, finishSave: Boolean)
    }

    /**
     * This replaces the marquee's item list in modes 3 and 6 and does nothing in other modes.
     */
    fun setMarqueeDataList(mutableList: MutableList<*>) {
        marqueeView?.setData(mutableList)
    }

    companion object
}
