/*
 * Keeps a diary title field in one of two modes: plain editable text while the soft keyboard is
 * up, and display text ending in an edit icon once it closes. Clicks on the notice row and the
 * finish button, the editor's Done action and a keyboard watcher all lead to submitTitle.
 * submitTitle hides the template-title panel and redraws the title as a span after a short delay.
 * The template list is built only on the first keyboard show and sized to the keyboard height, so
 * setTempTitles must be called before then to fill it.
 */
package com.lorvelia.housekeeper.diary.ui.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication
import com.lorvelia.housekeeper.base.entity.TLocaleDetail
import keyboard.SoftKeyboardWatcher as KeyboardHeightObserver
import com.lorvelia.housekeeper.diary.ui.adapter.DiaryTemTitleAdapter
import com.lorvelia.supreme.sdk.utils.KeyboardUtils

class DiaryTitleInputHelper(
    private val activity: Activity,
    private val rootView: View?,
) : PageLifecycleListener<TLocaleDetail> {

    /**
     * Read by initRecycler and updateTempTitleVisibility. After the list is first built, replacing
     * this field through setTempTitles leaves the adapter holding the list it was given then.
     */
    private var tempTitles: MutableList<String> = ArrayList()
    private var tempTitleLayout: View? = rootView?.findViewById(R.id.layout_temp_title)
    private var noticeLayout: View? = rootView?.findViewById(R.id.layout_notice)
    private var saveLayout: View? = rootView?.findViewById(R.id.layout_save)
    private var finishView: View? = rootView?.findViewById(R.id.tv_finish)
    private var titleEdit: EditText? = rootView?.findViewById(R.id.tv_title)

    /**
     * Stays null until initRecycler runs, so the null-safe calls on it do nothing before the first
     * keyboard show.
     */
    private var keyboardButton: View? = null
    private var recyclerTem: RecyclerView? = null
    /**
     * getAdapter throws until setAdapter or initRecycler has run.
     */
    private lateinit var mAdapter: DiaryTemTitleAdapter
    /**
     * The last height the watcher reports while the keyboard is visible; it is applied to the list
     * height only once.
     */
    private var keyboardHeight: Int = 0
    private var initRecyclerView = false

    /**
     * Runs after the view fields above are set, because they are declared earlier; moving this
     * block above them would bind listeners to null views.
     */
    init {
        bindListeners()
    }

    fun setAdapter(adapter: DiaryTemTitleAdapter) {
        mAdapter = adapter
    }

    fun getAdapter(): DiaryTemTitleAdapter {
        return mAdapter
    }

    fun setTempTitles(dada: MutableList<String>) {
        tempTitles = dada
    }

    fun setTitleHint() {
        val builder = createTitleSpan("取个好标题更容易获推荐哦~  ")
        titleEdit?.hint = builder
    }

    /**
     * When true, shows plain trimmed text with the cursor at the end for editing. When false,
     * shows display text with the icon; empty content keeps the current text but still hides the
     * cursor.
     */
    fun setTitleText(isTitleEdit: Boolean, content: String?) {
        if (content == null) {
            return
        }
        if (isTitleEdit) {
            val title = content.trim()
            titleEdit?.setText(title)
            titleEdit?.setSelection(title.length)
            titleEdit?.isCursorVisible = true
        } else {
            if (content.isNotEmpty()) {
                // Two spaces are appended so that the icon replaces the second one. For example,
                // "Trip" becomes "Trip  " with length 6, the icon covers 5..6, and one space is
                // left before it.
                titleEdit?.setText(createTitleSpan(content.trim() + "  "))
            }
            titleEdit?.isCursorVisible = false
        }
    }

    // Replaces the last character of the text with the edit icon.
    private fun createTitleSpan(content: String?): SpannableString? {
        if (!content.isNullOrEmpty()) {
            val span = SpannableString(content)
            val position = content.length - 1
            span.setSpan(
                ImageSpan(TBaseModuleApplication.getContext(), R.drawable.icon_edit_diary_book_title, ImageSpan.ALIGN_BASELINE),
                position,
                position + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return span
        }
        // Returns null for null or empty input, so a null hint or text would be set.
        return null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindListeners() {
        noticeLayout?.setOnClickListener { view ->
            KeyboardUtils.hideKeyboard(activity)
            noticeLayout?.visibility = View.GONE
            recyclerTem?.visibility = View.VISIBLE
            keyboardButton?.visibility = View.VISIBLE
        }
        finishView?.setOnClickListener { view ->
            KeyboardUtils.hideKeyboard(activity)
            submitTitle(titleEdit?.text?.toString())
        }
        // Returning false lets the editor's default Done handling run as well.
        titleEdit?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitTitle(titleEdit?.text?.toString())
            }
            return@setOnEditorActionListener false
        }
        setTitleHint()
        val observer = KeyboardHeightObserver(activity)
        // When the keyboard shows, the height is stored and the list is built once. After 200 ms,
        // a focused title opens the template panel and switches to edit mode.
        observer.setKeyboardListener { visible, keyboardHeight ->
            if (visible) {
                this@DiaryTitleInputHelper.keyboardHeight = keyboardHeight
                initRecycler()
                titleEdit?.let {
                    if (it.isFocused) {
                        it.postDelayed({
                            updateTempTitleVisibility()
                            setTitleText(true, titleEdit?.text?.toString())
                        }, 200L)
                    }
                }
                saveLayout?.visibility = View.GONE
            } else {
                // A visible keyboard button means the template list is open (the notice row click
                // shows it), so the title is not submitted. Otherwise the title is committed and
                // the save bar returns after 200 ms.
                val keyboardVisible = keyboardButton?.visibility == View.VISIBLE
                if (!visible) {
                    if (!keyboardVisible) {
                        submitTitle(titleEdit?.text?.toString())
                        saveLayout?.postDelayed({ showSaveLayout() }, 200L)
                    }
                }
            }
        }
    }

    private fun updateTempTitleVisibility() {
        // With templates, the notice row is shown and the list stays collapsed until that row is
        // tapped.
        if (tempTitles.isNotEmpty()) {
            recyclerTem?.visibility = View.GONE
            keyboardButton?.visibility = View.GONE
            tempTitleLayout?.visibility = View.VISIBLE
            noticeLayout?.visibility = View.VISIBLE
        } else {
            tempTitleLayout?.visibility = View.GONE
        }
    }

    private fun showSaveLayout() {
        saveLayout?.visibility = View.VISIBLE
    }

    private fun submitTitle(title: String?) {
        recyclerTem?.visibility = View.GONE
        keyboardButton?.visibility = View.GONE
        noticeLayout?.visibility = View.GONE
        tempTitleLayout?.visibility = View.GONE
        // The title is captured when this is called and redrawn with the icon after 100 ms.
        titleEdit?.postDelayed({ setTitleText(false, title) }, 100L)
    }

    private fun initRecycler() {
        // The flag makes the setup run once, so the list height comes from the first keyboard
        // show.
        if (initRecyclerView) {
            return
        }
        initRecyclerView = true
        keyboardButton = rootView?.findViewById(R.id.bt_keyboard)
        keyboardButton?.setOnClickListener { view ->
            showNotice()
        }
        recyclerTem = rootView?.findViewById(R.id.recycler_tem_title)
        recyclerTem?.layoutManager = LinearLayoutManager(activity)
        setAdapter(DiaryTemTitleAdapter(R.layout.diary_create_item_tem_title, object : DiaryTemTitleAdapter.OnTitleClickListener {
            // Picking a template replaces the title and returns to the notice row with the
            // keyboard reopened.
            override fun onTitleClick(title: String?) {
                titleEdit?.setText(title)
                showNotice()
            }
        }))
        mAdapter.setNewData(tempTitles)
        val params = recyclerTem?.layoutParams
        params?.height = keyboardHeight
        recyclerTem?.layoutParams = params
        recyclerTem?.adapter = mAdapter
    }

    private fun showNotice() {
        recyclerTem?.visibility = View.GONE
        keyboardButton?.visibility = View.GONE
        noticeLayout?.visibility = View.VISIBLE
        // Reopening the keyboard fires the visible branch of the keyboard listener again.
        keyboardButton?.postDelayed({ KeyboardUtils.showKeyboard(activity) }, 100L)
    }
}
