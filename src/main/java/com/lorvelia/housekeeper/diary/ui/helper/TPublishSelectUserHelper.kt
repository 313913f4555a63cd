/*
 * Tracks @-mentions of followed users inside an EditText. It keeps a map from each mention's '@'
 * index to its user, highlights up to five mentions and makes sure each mention name is followed
 * by a space. A TextWatcher sends every edit either to bindAllHighLight, which rescans the whole
 * text for the already selected users, or to updateMatchPositions, which rescans only the region
 * around the edit against the follow list and shifts the untouched mentions. Both paths end in
 * applyHighlightSpans, which rebuilds selectedUsers and hands spans plus the possibly space-padded
 * text to the listener. The follow list arrives from a network request started in init; until it
 * arrives, incremental updates do nothing.
 */
package com.lorvelia.housekeeper.diary.ui.helper

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.widget.EditText
import app.callback3.DismissCallback
import com.google.gson.reflect.TypeToken
import com.lorvelia.api.entity.publish.TSelectUserSimple
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.base.entity.TPublishSpan
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest
import com.lorvelia.housekeeper.video.entity.TSelectUser
import com.lorvelia.housekeeper.video.ui.TPublishSelectUserDialog
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.MediaType
import com.lorvelia.supreme.sdk.net.NetManager
import app.util.toast.TsdkLogger
import netcallback.ResponseCallback
import common.ToastUtils as ToastUtil2
import java.util.Collections
import java.util.LinkedList
import kotlin.math.max
import kotlin.math.min

/**
 * activity hosts the network request and the picker dialog, and mEtContent is watched from
 * construction on; with a null listener, results are computed but not delivered.
 */
class TPublishSelectUserHelper(private val activity: TBaseUiActivity, val mEtContent: EditText, val listener: HelperListener?) {

    /**
     * onHighlightChanged gets spans indexed into the text it is passed, which can differ from the
     * field's text by inserted spaces; onRequestRefresh fires 200 ms after the picker closes;
     * onFollowUsersLoaded gets false on a request error.
     */
    interface HelperListener {
        fun onHighlightChanged(spans: List<TPublishSpan>, text: String, selectionEnd: Int)
        fun onRequestRefresh()
        fun onFollowUsersLoaded(hasUsers: Boolean)
    }

    /**
     * Mentions present in the last highlighted text, each carrying its rank as order; rebuilt by
     * every applyHighlightSpans call.
     */
    val selectedUsers: java.util.ArrayList<TSelectUserSimple>

    /**
     * Candidates for incremental matching, kept sorted with userComparator, so their order decides
     * which user claims a position first.
     */
    private val followUsers: LinkedList<TSelectUserSimple> = LinkedList()

    private val userComparator = TSelectUserSimple.SelectUserComparator()
    private var previousText: String? = null
    /**
     * Any updateMatchPositions or bindAllHighLight call made while one is running, including one
     * triggered from inside the listener callback, returns without doing anything.
     */
    private var busy = false
    /**
     * Keyed by the index of each mention's '@' in the text; SparseArray keeps keys ascending,
     * which fixes the rank order used for the five-mention limit.
     */
    private var matchPositionList = SparseArray<TSelectUserSimple>()
    /**
     * Spaces inserted by addSpace during the current pass; used to shift later keys and the
     * cursor.
     */
    private var addSpaceSize = 0

    init {
        selectedUsers = java.util.ArrayList()
        // The request completes later; its success handler resets the text, which then reaches the
        // watcher attached below.
        getAllFollowUser()

        mEtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                previousText = s?.toString()
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text cannot hold mentions, so both collections are reset without notifying
                // the listener.
                if (s == null || s.isEmpty()) {
                    matchPositionList.clear()
                    selectedUsers.clear()
                    return
                }

                try {
                    var editContent = s.toString()
                    val selectionEnd = mEtContent.selectionEnd

                    // Check for "@" input and show dialog
                    if (count > 0 && selectionEnd > 0 && selectionEnd <= editContent.length) {
                        val lastChar = editContent.substring(selectionEnd - 1, selectionEnd)
                        if (TextUtils.equals(lastChar, "@")) {
                            showSelectUserDialog()
                            // Limit to 5 users
                            if (matchPositionList.size() >= 5) {
                                mEtContent.setText(editContent.substring(0, selectionEnd - 1) + editContent.substring(selectionEnd))
                                mEtContent.setSelection(selectionEnd - 1)
                                return
                            }
                        }
                    }

                    // Without selected users bindAllHighLight would return at once, so only the
                    // incremental path can find mentions.
                    if (selectedUsers.isEmpty()) {
                        updateMatchPositions(editContent, start, before, count)
                        return
                    }

                    // A replacement (characters both removed and inserted, as setText produces) or
                    // the first text entering an empty field can move every mention, so all are
                    // rebound from scratch; plain insertions and deletions are handled locally.
                    if (before > 0 && count > 0 || (previousText.isNullOrEmpty() && start == 0 && before == 0)) {
                        bindAllHighLight(editContent)
                    } else {
                        updateMatchPositions(editContent, start, before, count)
                    }
                } catch (e: Exception) {
                    TsdkLogger.error("TSelectUserHelper onTextChanged: error : " + e.message)
                    // Clearing busy here keeps an exception thrown mid-rebind from blocking every
                    // later update.
                    busy = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun bindChangeHighLight(add: Boolean, di: Int, matchStr: String, matchPositionList2: SparseArray<TSelectUserSimple>): String {
        var mStr = matchStr
        for (user in followUsers) {
            if (user.name.isNullOrEmpty()) continue
            val word = "@".plus(user.name)
            if (mStr.contains(word)) {
                var start = mStr.indexOf(word)
                var end = start + word.length
                // indexOf gives -1 when no further match exists, making start negative and ending
                // the loop; searching from end skips overlapping occurrences.
                while (end <= mStr.length && start >= 0 && start < end) {
                    TsdkLogger.debug("rowan> bindHighLight user: $user")
                    val index = di + start
                    // The map from before this edit is consulted first, then entries already made
                    // in this pass.
                    var lastUser = matchPositionList[index]
                    if (lastUser == null) {
                        lastUser = matchPositionList2[index]
                    }
                    TsdkLogger.debug("rowan> bindHighLight realIndex: $index lastValue: $lastUser")
                    if (lastUser != null) {
                        if (TextUtils.equals(lastUser.name, user.name)) {
                            matchPositionList2.put(index, lastUser)
                            start = mStr.indexOf(word, end)
                            end = start + word.length
                            continue
                        }
                        if (lastUser.name.contains(user.name)) {
                            matchPositionList2.put(index, lastUser)
                            start = mStr.indexOf(word, end)
                            end = start + word.length
                            continue
                        }
                    }

                    matchPositionList2.put(index, user)

                    if (add) {
                        // The space goes after the name, so start stays valid and the next search
                        // from end begins past it.
                        mStr = addSpace(mStr, start, user.name)
                    }
                    start = mStr.indexOf(word, end)
                    end = start + word.length
                }
            }
        }

        TsdkLogger.debug("rowan> bindChangeHighLight matchPositionList: $matchPositionList2")
        return mStr
    }

    private fun updateMatchPositions(etContentText: String?, start: Int, before: Int, count: Int) {
        if (busy || followUsers.isEmpty()) return
        busy = true

        TsdkLogger.debug("rowan> matchPositionList: $matchPositionList")
        // Positive for insertions, negative for deletions; a replacement counts as inserting count
        // characters.
        val changeLength = if (count > 0) count else -before
        val maxLength = 0
        var start = if (maxLength > start) maxLength else start
        val selectionEnd = if (count > 0) start + changeLength else start

        val preString = etContentText!!.substring(0, start)
        val endString = etContentText.substring(start)

        // max turns a missing '@' (-1) into 0, so the region then starts at the beginning of the
        // text.
        var lastDi = max(0, preString.lastIndexOf("@"))
        val p1: Int
        val p2: Int
        val position = matchPositionList.indexOfKey(lastDi)
        // The next mention is known only when lastDi is itself a mapped key with another key after
        // it; that key is in old coordinates, hence the shift by changeLength.
        if (position >= 0 && matchPositionList.size() > position + 1) {
            p1 = lastDi
            p2 = matchPositionList.keyAt(position + 1) + changeLength
        } else {
            p1 = lastDi
            p2 = -1
        }
        lastDi = p1
        var nextDi = p2

        TsdkLogger.debug("rowan> lastDi $lastDi nextDi: $nextDi changeLength: $changeLength")
        addSpaceSize = 0
        var matchPositionList2 = SparseArray<TSelectUserSimple>()
        var startS = etContentText.substring(0, start)
        var centerS = ""
        var endS = endString


        // If neither case matches, the region stays empty, so nothing is rebound and only the
        // shifting below applies.
        when {
            lastDi >= 0 && lastDi < nextDi && nextDi >= 0 && nextDi < etContentText.length -> {
                startS = etContentText.substring(0, lastDi)
                centerS = etContentText.substring(lastDi, nextDi)
                endS = etContentText.substring(nextDi)
            }

            lastDi >= 0 && lastDi < etContentText.length && nextDi < 0 -> {
                startS = etContentText.substring(0, lastDi)
                centerS = etContentText.substring(lastDi)
                endS = ""
            }

        }

        TsdkLogger.debug("rowan> changeStr: $centerS")
        centerS = bindChangeHighLight(count > 0, lastDi, centerS, matchPositionList2)

        TsdkLogger.debug("rowan> startS: $startS")
        TsdkLogger.debug("rowan> centerS: $centerS")
        TsdkLogger.debug("rowan> endS: $endS")
        var etContentText = startS + centerS + endS

        // Back to the next mention's old coordinate so old keys can be compared with it.
        nextDi = if (nextDi > 0) nextDi - changeLength else -1
        val operMatchPositionList = matchPositionList
        // Old keys before the region are kept; keys from the next mention on move by the edit
        // length plus the spaces inserted in the region; keys inside the region survive only if
        // rebound above.
        for (i in 0 until operMatchPositionList.size()) {
            val mLastDi = operMatchPositionList.keyAt(i)
            val lastDSelectUser = operMatchPositionList.valueAt(i)
            when {
                mLastDi < max(0, lastDi) -> {
                    matchPositionList2.put(mLastDi, lastDSelectUser)
                }

                (1 <= nextDi && nextDi <= mLastDi) || (lastDi < 0 && nextDi < 0) -> {
                    matchPositionList2.put(mLastDi + changeLength + addSpaceSize, lastDSelectUser)
                }
            }
        }

        matchPositionList = matchPositionList2
        TsdkLogger.debug("rowan> matchPositionList: $matchPositionList2")
        TsdkLogger.debug("rowan> handle end etContentText: $etContentText ")
        TsdkLogger.debug("rowan> addSpaceSize: $addSpaceSize ")
        // The cursor moves by the spaces inserted in this pass.
        applyHighlightSpans(etContentText, selectionEnd + addSpaceSize)
        busy = false
    }

    /**
     * Posts an empty JSON body to fetch followed users. On success the response list is sorted in
     * place, replaces followUsers, and the field's text is set to itself so the watcher rescans
     * with the new candidates; a null or empty list leaves followUsers unchanged.
     */
    private fun getAllFollowUser() {
        val params = hashMapOf<String, Any>()
        NetManager.getFragmentActivityManager(activity).enqueueRequest(object : TCommonJavaC2PostRequest<List<TSelectUserSimple>>("ics/user/designerFollow/search", params, object : TypeToken<List<TSelectUserSimple>>() {}.type) {
            override fun getPostMediaType(): MediaType {
                return MediaType.JSON
            }
        }, object : ResponseCallback<List<TSelectUserSimple>>() {
            override fun onError(error: ApiError) {
                listener?.onFollowUsersLoaded(false)
                TsdkLogger.debugTagged("rowan>", "onError :" + error.message)
            }

            override fun onSuccess(t: List<TSelectUserSimple>?) {
                listener?.onFollowUsersLoaded(!t.isNullOrEmpty())
                if (t.isNullOrEmpty()) return
                Collections.sort(t, userComparator)
                followUsers.clear()
                followUsers.addAll(t)
                mEtContent.setText(mEtContent.text.toString())
            }
        }).start()
    }

    /**
     * Takes the first five map entries in ascending key order, gives each its rank as order, and
     * emits one span covering '@' plus the name, e.g. key 3 with name "Ann" gives [3, 7). Entries
     * whose span would not fit the text, or whose name is null (end equals start), are left out of
     * spans and selectedUsers but stay in the map.
     */
    private fun applyHighlightSpans(etContentText: String, selectionEnd: Int) {
        selectedUsers.clear()
        val spannableStrings = ArrayList<TPublishSpan>()

        val matchPositionSize = min(5, matchPositionList.size())
        for (index in 0 until matchPositionSize) {
            val di = matchPositionList.keyAt(index)
            val u = matchPositionList.valueAt(index)
            val ei = di + (u.name?.length ?: -1) + 1
            if (ei > 0 && ei <= etContentText.length && di >= 0 && di < ei) {
                spannableStrings.add(TPublishSpan(ForegroundColorSpan(Color.parseColor("#6BA7F1")), di, ei, 33))
                u.order = index
                selectedUsers.add(u)
            }
        }

        listener?.onHighlightChanged(spannableStrings, etContentText, selectionEnd)
    }

    fun decorateContent(content: String ) : String {
        var mStr = content
        addSpaceSize = 0
        val size2 = min(5, matchPositionList.size())
        for (i in 0 until size2) {
            val lastDi = matchPositionList.keyAt(i)
            val user = matchPositionList.valueAt(i)
            val name = user?.name
            if (name != null) {
                mStr = addSpace(mStr, lastDi + addSpaceSize, name)
            }
        }

        return mStr
    }

    fun bindAllHighLight(str: String) {
        if (busy || selectedUsers.size == 0) return
        busy = true
        matchPositionList.clear()
        addSpaceSize = 0
        var mStr = str

        for (user in selectedUsers) {
            if (user.name.isNullOrEmpty()) continue
            val word = "@".plus(user.name)
            val order = user.order
            TsdkLogger.debug("rowan> bindAllHighLight user: $user user.order: $order")
            if (mStr.contains(word)) {
                var start = mStr.indexOf(word)
                var end = start + word.length
                while (end > 0 && end <= mStr.length && start >= 0 && start < end) {
                    val indexOfKey = matchPositionList.indexOfKey(start)
                    val lastValue = matchPositionList[start]
                    TsdkLogger.debug("rowan> bindAllHighLight start: $start indexOfKey: $indexOfKey  lastValue: $lastValue")
                    if (lastValue != null && !lastValue.name.isNullOrEmpty() && lastValue.name.contains(user.name)) {
                        start = mStr.indexOf(word, end)
                        end = start + word.length
                        continue
                    }

                    if (indexOfKey < 0 || indexOfKey >= user.order || (lastValue != null && indexOfKey >= lastValue.order)) {
                        matchPositionList.put(start, user)
                        // Later matches are searched in the padded string, so their recorded
                        // positions already include this space.
                        mStr = addSpace(mStr, start, user.name)
                    }

                    start = mStr.indexOf(word, end)
                    end = start + word.length
                }
            }
        }

        TsdkLogger.debug("rowan> bindAllHighLight matchPositionList: $matchPositionList")
        // The cursor is reported at the end of the padded text.
        applyHighlightSpans(mStr, mStr.length)
        busy = false
    }

    /**
     * Shows a toast instead of the picker once five mentions are mapped. A picked name is inserted
     * at the cursor, without a second '@' if one already precedes it, and processed as an
     * insertion of that length. Closing the dialog, with or without a result, requests a refresh
     * after 200 ms.
     */
    private fun showSelectUserDialog() {
        if (matchPositionList.size() >= 5) {
            ToastUtil2.show("最多可以@5位用户")
            return
        }

        TPublishSelectUserDialog().start(activity.supportFragmentManager, object : DismissCallback<TSelectUser> {
            override fun onResult(data: TSelectUser?) {
                delayHandlerReload()
                val selectName = data?.name
                if (data == null || selectName.isNullOrEmpty()) {
                    return
                }

                var text = mEtContent.text.toString()
                val selectionEnd = mEtContent.selectionEnd
                // With the cursor at 0 the name goes at the very start of the text.
                var pre = if (selectionEnd > 0) text.substring(0, selectionEnd) else ""
                val end = if (selectionEnd > 0) text.substring(selectionEnd) else text
                val add = if (pre.endsWith("@")) selectName  else  "@".plus(selectName)
                text = pre + add + end
                data.order = - 2
                // Adding the picked user to the candidates lets the scan match it even if the
                // follow list did not contain it.
                followUsers.add(0, data)
                Collections.sort(followUsers, userComparator)
                // The field is not updated here; the composed text reaches the listener only
                // through updateMatchPositions, which skips it while busy.
                updateMatchPositions(text, selectionEnd, 0, add.length)
            }

            override fun onDismiss() {
                delayHandlerReload()
            }
        })
    }

    /**
     * Sorts the caller's list in place and makes it the set bindAllHighLight searches for, so it
     * has to be set before text whose mentions should be found by a full rescan.
     */
    fun setSelectedUsers(list: List<TSelectUserSimple>) {
        Collections.sort(list, userComparator)
        selectedUsers.clear()
        selectedUsers.addAll(list)
    }

    private fun delayHandlerReload() {
        // Posted through the field, so the callback runs on its UI thread.
        mEtContent.postDelayed({
            listener?.onRequestRefresh()
        }, 200)
    }

    // Makes sure the mention name at di is followed by a space; each inserted space is counted in addSpaceSize
    private fun addSpace(content: String, di: Int, selectName: String): String {
        var realContent = content
        // An out-of-range start returns the text unchanged and leaves the counter alone.
        if (di < 0 || di > realContent.length) {
            return realContent
        }
        // Operates on the tail starting at di; only the mention's own name, the first occurrence
        // in that tail, gains the space.
        var mStr = realContent.substring(di)
        val space = if (selectName.isEmpty()) null else selectName
        if (space != null) {
            // The character after '@' plus the name sits at name.length + 1 in the tail; a tail
            // too short to hold it gets the space too, so a trailing "@Ann" becomes "@Ann ".
            val isContainsSpace = mStr.length >= space.length + 2 && TextUtils.equals(mStr.substring(space.length + 1, space.length + 2), " ")
            if (!isContainsSpace) {
                addSpaceSize++
                mStr = mStr.replaceFirst(space, space.plus(" "))
            }
        }
        realContent = realContent.substring(0, di)
        return realContent + mStr
    }
}
