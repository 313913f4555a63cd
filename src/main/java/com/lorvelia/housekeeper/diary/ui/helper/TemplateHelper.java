/*
 * Manages the template feature of a diary content editor. It turns DiaryPublishTemplate stencils
 * into "item: guide" text, inserts that text into the content EditText, and treats each guide part
 * as a placeholder: it is drawn as a clickable span, the cursor skips over it, it is cut when
 * typing starts in front of it, and getPlainText strips it. Keyboard reports from
 * KeyboardHeightObserver, focus changes and button clicks all lead to refreshTemplateState and
 * refreshVisibility, which show or hide the keyboard top bar, the template strip and the template
 * entry container, and resize the editor frame. Guide handling does nothing until setTemplates has
 * filled guideTexts, templatePrefixes and maxGuideLength. suppressTextChange is a one-shot flag
 * that programmatic setText calls share with the TextWatcher.
 */
package com.lorvelia.housekeeper.diary.ui.helper;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.entity.DiaryPublishTemplate;
import com.lorvelia.housekeeper.base.entity.TPublishSpan;
import com.lorvelia.housekeeper.base.tempinput.ClickableMovementMethod;
import com.lorvelia.housekeeper.base.tempinput.EditTextWithScrollView;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import app.inspiration.KeyboardHeightObserver;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.housekeeper.diary.ui.adapter.TDiaryPublishTemplateAdapter;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import app.util.toast.TsdkLogger;

import java.util.ArrayList;
import java.util.List;

import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import common.CollectionUtils;
import common.DensityUtil;
import common.PreferenceStore;
import app.toolkit.ScreenUtils;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;

/**
 * One instance handles clicks on the template button, the tab button, the keyboard button, the
 * finish button and the content field, and also handles item clicks from its own template adapter.
 */
public class TemplateHelper implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Snapshot of the content taken before a template is inserted. While the user has typed
     * nothing since the last insert by title, the next insert by title starts again from this
     * snapshot, so it replaces the earlier template instead of adding to it.
     */
    private String cachedText;
    private final TBaseUiActivity activity;
    private final View contentFrame;
    private final EditTextWithScrollView contentEditText;
    private final RecyclerView contentRecycler;
    private final View keyboardTopBar;
    private final RecyclerView templateRecycler;
    private final View templateContainer;
    private final TDiaryPublishTemplateAdapter templateAdapter;
    /**
     * Zero means the height is not known yet; updateEditorHeight fills it once through
     * computeScreenHeight and then keeps reusing it.
     */
    private int screenHeight;
    /**
     * Last keyboard state reported through onKeyboardChanged; every visibility and height decision
     * reads it.
     */
    private boolean keyboardShowing;
    /**
     * Set just before a programmatic setText. The next onTextChanged call clears it and skips both
     * guide removal and the contentChanged mark, so only one change is ignored.
     */
    private boolean suppressTextChange;
    private final OnScrollListenerVisibleTrack visibleTracker;
    /**
     * Kept in PreferenceStore under "key_keyboard_height" so sizing works before the keyboard
     * first opens; a value of 0 or less means unknown, and updateEditorHeight then uses dp(260).
     */
    private int keyboardHeight;
    /**
     * Makes sure the "cue_follower_btn" show event is reported only on the first
     * refreshTemplateState call.
     */
    private boolean cueReported;
    private boolean useCompactLayout;
    private boolean templateEnabled;
    private final View templateFlagView;
    private final TMUIRoundButton templateButton;
    private final TMUIRoundButton templateTabButton;
    private final TMUIRoundButton keyboardButton;
    /**
     * Length of the longest guide text, used as the size of the look-ahead window in removeGuideAt
     * and restoreContent; 0 turns guide handling off. setTemplates only ever raises it.
     */
    private int maxGuideLength;
    private final EditTextWithScrollView titleEditText;
    /**
     * 1 selects the default mode and 2 the alternate mode; any other value counts as neither.
     */
    private int templateMode = 1;
    /**
     * Stencil labels with a trailing ":", checked by handleBackspace against the text before the
     * cursor.
     */
    private final List<String> templatePrefixes = new ArrayList<>();
    private final List<String> guideTexts = new ArrayList<>();
    private final List<DiaryPublishTemplate> templates = new ArrayList<>();
    /**
     * Set by every user edit that the TextWatcher does not skip, and cleared after an insert that
     * is not at the cursor; insertTemplate reads it to decide whether cachedText is still valid.
     */
    private boolean contentChanged = false;
    /**
     * A one-shot request to show the template strip; refreshVisibility and insertTemplate reset
     * it.
     */
    private boolean needShowTemplate;

    /**
     * view holds the template button, flag, entry container, content frame and title field; the
     * other views are looked up in the activity. i is the template mode. The keyboard top bar and
     * the template strip start hidden.
     */
    public TemplateHelper(final TBaseUiActivity activity, EditTextWithScrollView editTextWithScrollView, View view, int i) {
        this.activity = activity;
        this.contentEditText = editTextWithScrollView;
        this.templateMode = i;
        // Using a stored keyboard height lets both the strip height and the editor height be set
        // before the keyboard is ever shown in this session.
        this.keyboardHeight = PreferenceStore.getInstance().getInt("key_keyboard_height");
        this.templateButton = view.findViewById(R.id.txt_template);
        this.templateFlagView = view.findViewById(R.id.txt_template_flag);
        this.templateContainer = view.findViewById(R.id.temp_cl);
        this.contentFrame = view.findViewById(R.id.et_content_fl);
        this.templateTabButton = activity.findViewById(R.id.tv_template);
        this.keyboardButton = activity.findViewById(R.id.tv_keyboard);
        this.keyboardTopBar = activity.findViewById(R.id.cl_keyboard_top);
        this.templateRecycler = activity.findViewById(R.id.publish_template_recycler);
        this.contentRecycler = activity.findViewById(R.id.recyclerView);
        this.keyboardTopBar.setVisibility(View.GONE);
        this.templateRecycler.setVisibility(View.GONE);
        // Both template buttons get the same fixed label in alternate mode; setTemplates and
        // onClick choose their event titles by the same mode test.
        if (isAlternateMode()) {
            this.templateTabButton.setText("文字模版");
            this.templateButton.setText("文字模版");
        }
        this.templateRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts empty; setTemplates gives it data later.
        this.templateAdapter = new TDiaryPublishTemplateAdapter(null);
        this.templateRecycler.setAdapter(this.templateAdapter);
        this.templateAdapter.setOnItemClickListener(this);
        // Reports a show event for each template item that scrolls into view. The item's own
        // hasShow flag keeps the report to once per item object, and positions outside the adapter
        // data are ignored.
        this.visibleTracker = new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view2, int position) {
                if (CollectionUtils.isOutOfBounds(TemplateHelper.this.templateAdapter.getData(), position)) {
                    return;
                }
                DiaryPublishTemplate item = TemplateHelper.this.templateAdapter.getData().get(position);
                if (item.hasShow) {
                    return;
                }
                AppWidgetShowEvent.build().setWidgetUid("text_model").setWidgetTitle(item.title).report();
                item.hasShow = true;
            }
        };
        this.templateRecycler.addOnScrollListener(this.visibleTracker);
        this.templateButton.setOnClickListener(this);
        this.templateTabButton.setOnClickListener(this);
        this.keyboardButton.setOnClickListener(this);
        activity.findViewById(R.id.tv_finish).setOnClickListener(this);
        // Sizes the editor frame as if the strip were hidden; this call also caches screenHeight.
        updateEditorHeight(false);
        applyKeyboardHeight(this.keyboardHeight);
        // Both keyboard callbacks go into onKeyboardChanged, which stores the height and then
        // refreshes every visibility.
        KeyboardHeightObserver.attachListener(activity.getWindow().getDecorView(), new KeyboardHeightObserver.KeyboardHeightListener() {
            @Override
            public void onKeyboardShown(int height) {
                onKeyboardChanged(true, height);
            }

            @Override
            public void onKeyboardHidden(int height) {
                onKeyboardChanged(false, height);
            }
        });
        this.titleEditText = view.findViewById(R.id.et_title);
        editTextWithScrollView.setOnClickListener(this);
        editTextWithScrollView.setOnFocusChangeListener((view2, hasFocus) -> onFocusChanged(view2, hasFocus));
        editTextWithScrollView.setOnKeyListener((view2, keyCode, event) -> onKey(view2, keyCode, event));
        editTextWithScrollView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                TsdkLogger.debug("dbg>>>>111beforeTextChanged s: " + charSequence + " ,start: " + start + " ,count:" + count + " ,after:" + after);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                TsdkLogger.debug("dbg>>>>111onTextChanged s: " + charSequence + " ,start: " + start + " ,count:" + count + " ,before:" + before);
                if (TemplateHelper.this.contentEditText == null || charSequence == null || TextUtils.isEmpty(charSequence.toString()) || TemplateHelper.this.suppressTextChange) {
                    if (TemplateHelper.this.suppressTextChange) {
                        TemplateHelper.this.suppressTextChange = false;
                        return;
                    }
                    return;
                }
                TemplateHelper.this.contentChanged = true;
                String txt = charSequence.toString();
                int selection = TemplateHelper.this.contentEditText.getSelectionStart();
                TemplateHelper.this.removeGuideAt(txt, selection);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                TsdkLogger.debug("dbg>>>>111afterTextChanged s: " + editable);
            }
        });
        editTextWithScrollView.setSelectionChangedListener((selStart, selEnd) -> onSelectionChanged(selStart, selEnd));
        // Both committed text and delete clicks go through selectGuideInRange, and its result is
        // handed back to EditTextWithScrollView. When a selection overlaps a guide, the selection
        // collapses to the start of that guide.
        editTextWithScrollView.setOnCommitTextListener(new EditTextWithScrollView.OnCommitTextListener() {
            @Override
            public boolean onCommitText(CharSequence text, int newCursorPosition) {
                return TemplateHelper.this.selectGuideInRange();
            }

            @Override
            public boolean onDeleteClick() {
                return TemplateHelper.this.selectGuideInRange();
            }
        });
        editTextWithScrollView.setOnTextMenuItemClickListener(id -> onTextMenuItemClick(id));
    }

    /**
     * A height above 0 is stored and cached. Otherwise the stored value stays, and
     * applyKeyboardHeight ignores the value too.
     */
    private void onKeyboardChanged(boolean shown, int height) {
        this.keyboardShowing = shown;
        TsdkLogger.debug("TemplateHelper keyboardHeight : " + height + " isShow : " + shown + " mEtContent.isFocused() : " + this.contentEditText.isFocused() + " needShowTemplate : " + this.needShowTemplate);
        if (height > 0) {
            PreferenceStore.getInstance().putInt("key_keyboard_height", height);
            this.keyboardHeight = height;
        }
        applyKeyboardHeight(height);
        refreshVisibility();
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        TsdkLogger.debug("TemplateHelper onFocusChange : " + hasFocus + " hasFocus : ");
        refreshTemplateState();
    }

    /**
     * Only backspace is handled; returning true consumes the key event.
     */
    private boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            return handleBackspace();
        }
        return false;
    }

    /**
     * Runs only for a collapsed cursor while guides are loaded. If the cursor sits exactly at the
     * end of an occurrence of any guide, it jumps to that occurrence's start. For example, guide
     * at [6,16) and cursor 16 gives cursor 6, so the cursor never rests just after a placeholder.
     */
    private void onSelectionChanged(int selStart, int selEnd) {
        TsdkLogger.debug("dbg>>>> selStart: " + selStart + " selEnd:" + selEnd);
        if (selStart != selEnd || ObjectUtil.isEmpty2(this.guideTexts) || this.maxGuideLength == 0 || this.contentEditText == null || this.contentEditText.getText() == null || TextUtils.isEmpty(this.contentEditText.getText().toString())) {
            return;
        }
        String content = this.contentEditText.getText().toString();
        int endIndex = content.length();
        List<String> guideList = this.guideTexts;
        for (String guideText : guideList) {
            int startIndex = content.indexOf(guideText);
            int guideEndIndex = guideText.length();
            // indexOf returns -1 once no occurrence is left, which fails startIndex >= 0 and ends
            // the scan of this guide.
            while (guideEndIndex + startIndex <= endIndex && guideEndIndex + startIndex > 0 && startIndex >= 0 && startIndex < endIndex) {
                // A cursor placed right after a guide text jumps to its start
                if (selStart == guideEndIndex + startIndex) {
                    this.contentEditText.setSelection(startIndex);
                    // Leaves only the scan of this guide; the remaining guides are still checked
                    // against the same content and selStart.
                    break;
                }
                startIndex = content.indexOf(guideText, guideEndIndex + startIndex);
                guideEndIndex = guideText.length();
            }
        }
    }

    private boolean onTextMenuItemClick(int id) {
        return selectGuideInRange();
    }

    /**
     * With a collapsed cursor, if the text before the cursor ends with a stencil label such as
     * "Mood:", that label is selected and the key is consumed. The next backspace finds a
     * selection, returns false, and lets the default handling delete it, so removing a label takes
     * two presses.
     */
    private boolean handleBackspace() {
        int selection = this.contentEditText.getSelectionEnd();
        if (selection != this.contentEditText.getSelectionStart()) {
            return false;
        }
        if (this.contentEditText == null || this.contentEditText.getText() == null || TextUtils.isEmpty(this.contentEditText.getText().toString())) {
            return false;
        }
        String content = this.contentEditText.getText().toString().substring(0, selection);
        for (String prefix : this.templatePrefixes) {
            int contentLength = content.length();
            int prefixLength = prefix.length();
            if (contentLength >= prefixLength) {
                int start = content.length() - prefix.length();
                int end = content.length();
                if (TextUtils.equals(prefix, content.substring(start))) {
                    this.contentEditText.setSelection(start, end);
                    return true;
                }
            }
        }
        return false;
    }

    private void moveCursor(int position) {
        this.contentEditText.setSelection(position);
    }

    /**
     * Fixes the recycler's current height and gives it weight 1 so that it takes the leftover
     * space of its LinearLayout again.
     */
    private void expandContentRecycler() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.contentRecycler.getLayoutParams();
        params.height = this.contentRecycler.getHeight();
        params.weight = 1.0f;
        this.contentRecycler.setLayoutParams(params);
    }

    /**
     * Weight 0 with the current height fixed keeps the recycler at its current size while the
     * keyboard or strip changes the layout; scheduleExpandRecycler undoes this.
     */
    private void collapseContentRecycler() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.contentRecycler.getLayoutParams();
        params.height = this.contentRecycler.getHeight();
        params.weight = 0.0f;
        this.contentRecycler.setLayoutParams(params);
    }

    /**
     * The cursor must lie before the end of the content, because only a guide that begins at the
     * cursor can be cut; a cursor at the very end returns at once.
     */
    private void removeGuideAt(String content, int cursorPosition) {
        if (this.contentEditText == null || this.maxGuideLength == 0 || ObjectUtil.isEmpty2(this.guideTexts)) {
            return;
        }
        if (cursorPosition < 0 || cursorPosition >= content.length()) {
            return;
        }
        // Looks at a window of at most maxGuideLength characters starting at the cursor. For
        // example, with cursor 10, maxGuideLength 6 and content length 30, the window is
        // content[10, 16). Only a guide that begins at the cursor can be removed.
        String tempStr = cursorPosition + maxGuideLength < content.length()
                ? content.substring(cursorPosition, (maxGuideLength + cursorPosition)) :
                content.substring(cursorPosition, content.length());
        try {
            for (String guideStr : this.guideTexts) {
                if (tempStr.startsWith(guideStr)) {
                    // startsWith means indexOf is 0 here, so the cut always begins at the cursor.
                    int guideIndex = (tempStr.indexOf(guideStr) > 0) ? tempStr.indexOf(guideStr) : 0;
                    int endIndex = guideIndex + cursorPosition;
                    int safeCursor = Math.min((endIndex + guideStr.length()), content.length());
                    // Cut the first guide text found behind the cursor out of the content
                    String streamStr = content.substring(0, endIndex) + content.substring(safeCursor);
                    SpannableString resultText = buildSpannableText(streamStr, null);
                    // buildSpannableText returns null when there is no text. In that
                    // case the field is left untouched.
                    if (resultText != null) {
                        this.contentEditText.setText(resultText);
                        if (this.contentEditText.getText() != null) {
                            // The rebuilt text is shorter than before, so the old cursor is
                            // clamped to its length.
                            int safeSelection = Math.min(cursorPosition, this.contentEditText.getText().toString().length());
                            this.contentEditText.setSelection(safeSelection);
                        }
                    }
                    TsdkLogger.debug("dbg>>>>removeGuideTxt tempStr: " + tempStr + " guideStr: " + guideStr + " selection: " + cursorPosition);
                    break;
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Works only on a non-empty selection. An occurrence counts as hit when the selection lies
     * inside it, ends inside it, or starts inside it. For example, guide [6,16) with selection
     * [3,8) ends inside, so the cursor moves to 6 and true is returned. Selection [0,20) contains
     * the guide without starting or ending in it, so it does not count.
     */
    private boolean selectGuideInRange() {
        if (ObjectUtil.isEmpty2(this.guideTexts)
                || this.maxGuideLength == 0
                || this.contentEditText == null || this.contentEditText.getText() == null) {
            return false;
        }
        int selStart = this.contentEditText.getSelectionStart();
        int selEnd = this.contentEditText.getSelectionEnd();
        if (selStart < selEnd) {
            String content = this.contentEditText.getText().toString();
            int endIndex = content.length();
            List<String> guideList = this.guideTexts;
            for (String guideText : guideList) {
                int startIndex = content.indexOf(guideText);
                int guideEndIndex = guideText.length();
                while (guideEndIndex + startIndex <= endIndex && guideEndIndex + startIndex > 0 && startIndex >= 0 && startIndex < endIndex) {
                    boolean containsStart = false;
                    if (selEnd <= guideEndIndex + startIndex && selStart >= startIndex) {
                        containsStart = true;
                    }
                    if (selEnd > startIndex && selEnd <= guideEndIndex + startIndex) {
                        containsStart = true;
                    }
                    if (selStart < guideEndIndex + startIndex && selStart >= startIndex) {
                        containsStart = true;
                    }
                    if (containsStart) {
                        this.contentEditText.setSelection(startIndex);
                        return true;
                    }
                    startIndex = content.indexOf(guideText, guideEndIndex + startIndex);
                    guideEndIndex = guideText.length();
                }
            }
            return false;
        }
        return false;
    }

    /**
     * The strip and the keyboard button are shown together. The tab button appears only while the
     * strip is hidden and only outside the default mode. Showing the strip tells the tracker, so
     * items already on screen get reported.
     */
    private void setTemplateVisible(boolean visible) {
        this.templateRecycler.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.templateTabButton.setVisibility(!visible && !isDefaultMode() ? View.VISIBLE : View.GONE);
        this.keyboardButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            this.visibleTracker.onVisibleToUserChanged(this.templateRecycler);
        }
    }

    /**
     * Makes the strip exactly as tall as the keyboard so it can take the keyboard's place; only
     * positive values that differ from the current height change the layout.
     */
    private void applyKeyboardHeight(int keyboardHeight) {
        ViewGroup.LayoutParams params = this.templateRecycler.getLayoutParams();
        if (keyboardHeight > 0 && params.height != keyboardHeight) {
            params.height = keyboardHeight;
            this.templateRecycler.setLayoutParams(params);
        }
    }

    /**
     * The recycler height is fixed before the keyboard is requested, and 200 ms later it may fill
     * the space again. showSoftInput is skipped when the keyboard is already reported as showing.
     */
    private void openKeyboard() {
        collapseContentRecycler();
        if (!this.keyboardShowing) {
            KeyboardUtils.showSoftInput(this.contentEditText);
        }
        scheduleExpandRecycler();
    }

    /**
     * When the keyboard is up it is hidden; once the observer reports the hide, refreshVisibility
     * sees needShowTemplate (set by onClick) and shows the strip in its place. When the keyboard
     * is not up, the field gets focus and the strip is shown at once.
     */
    private void toggleKeyboard() {
        collapseContentRecycler();
        if (this.keyboardShowing) {
            KeyboardUtils.hideSoftInput(this.activity);
        } else {
            if (!this.contentEditText.isFocused()) {
                this.contentEditText.requestFocus();
            }
            this.needShowTemplate = true;
            refreshVisibility();
        }
        scheduleExpandRecycler();
    }

    private void scheduleExpandRecycler() {
        this.contentRecycler.postDelayed(this::expandContentRecycler, 200L);
    }

    /**
     * The frame height is the screen height minus an offset. With the strip visible, the offset is
     * the keyboard height (or dp(260) if unknown) plus a fixed dp amount. For example, keyboard
     * 800 in default, non-compact mode gives 800 + dp(178). Without the strip, only fixed dp
     * values that depend on mode and keyboard state are used.
     */
    private void updateEditorHeight(boolean templateVisible) {
        ViewGroup.LayoutParams params = this.contentFrame.getLayoutParams();
        int keyboardBuffer = this.keyboardHeight <= 0 ? DensityUtil.dp(260) : this.keyboardHeight;
        int offset = templateVisible ?
                (keyboardBuffer + (isAlternateMode() ?
                        DensityUtil.dp(this.useCompactLayout ? 168 : 198) :
                        DensityUtil.dp(this.useCompactLayout ? 148 : 178))) :
                (isAlternateMode() ?
                        DensityUtil.dp(this.keyboardShowing ? 416 : 446) :
                        DensityUtil.dp(this.keyboardShowing ? 452 : 482));
        if (this.screenHeight == 0) {
            this.screenHeight = computeScreenHeight();
        }
        params.height = this.screenHeight - offset;
        TsdkLogger.debug("TemplateHelper layoutParams.height : " + params.height + " screenHeight : " + this.screenHeight);
        this.contentFrame.setLayoutParams(params);
    }

    /**
     * The top bar shows only while the content field has focus, templates exist or are enabled,
     * and either the keyboard is up or the strip was requested. In that case the entry container
     * goes INVISIBLE, so it keeps its space. When neither is true, the container comes back and
     * the content list scrolls to the top.
     */
    private void refreshTemplateState() {
        boolean visible = this.contentEditText.isFocused() && (this.templatePrefixes.size() > 0 || this.templateEnabled) && (this.keyboardShowing || this.needShowTemplate);
        this.keyboardTopBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!this.cueReported) {
            AppWidgetShowEvent.build().setWidgetUid("cue_follower_btn").report();
            this.cueReported = true;
        }
        updateEditorHeight(visible);
        if (this.keyboardShowing || this.needShowTemplate) {
            this.templateContainer.setVisibility(View.INVISIBLE);
            // The last item is brought into view only when the title field, not the content field,
            // holds focus.
            if (this.titleEditText.isFocused()) {
                scrollToLastGuide();
            }
            return;
        }
        this.templateContainer.setVisibility(View.VISIBLE);
        this.contentRecycler.smoothScrollToPosition(0);
    }

    /**
     * Applies needShowTemplate once and then clears it, so a later keyboard event cannot show the
     * strip again without a new request.
     */
    private void refreshVisibility() {
        refreshTemplateState();
        setTemplateVisible(this.contentEditText.isFocused()
                && !this.keyboardShowing
                && (this.templatePrefixes.size() > 0 || this.templateEnabled)
                && this.needShowTemplate);
        this.needShowTemplate = false;
    }

    /**
     * Scrolls the content recycler to its last adapter position; it does nothing without an
     * adapter or items.
     */
    private void scrollToLastGuide() {
        if (this.contentRecycler == null
                || this.contentRecycler.getAdapter() == null
                || this.contentRecycler.getAdapter().getItemCount() <= 0) {
            return;
        }
        this.contentRecycler.smoothScrollToPosition(this.contentRecycler.getAdapter().getItemCount() - 1);
    }

    /**
     * An insert at the cursor (item click) splits the live text at the selection end. Other
     * inserts (by title) add to the end of cachedText while contentChanged is false. A head that
     * is not empty gets a "\n" if it lacks one. For example, "Hi" plus "Mood: how was it" gives
     * "Hi\nMood: how was it".
     */
    public void insertTemplate(DiaryPublishTemplate template, boolean insertAtCursor) {
        if (this.contentEditText == null) {
            return;
        }
        if (this.contentEditText.getText() == null) {
            return;
        }
        if (template == null || TextUtils.isEmpty(template.templateStr)) {
            return;
        }
        String template_str = template.templateStr;
        try {
            String current = this.contentEditText.getText().toString();
            // An insert at the cursor, a user edit, or no snapshot yet takes a fresh snapshot;
            // otherwise the text from before the previous insert by title is reused.
            if (insertAtCursor || this.contentChanged || this.cachedText == null) {
                this.cachedText = current;
            } else {
                current = this.cachedText;
            }
            String headText = "";
            String tailText = "";
            if (!TextUtils.isEmpty(current)) {
                int cursorPos = this.contentEditText.getSelectionEnd();
                if (!insertAtCursor) {
                    cursorPos = current.length();
                }
                // A cursor at 0 leaves the head empty, so the template goes before all text.
                if (cursorPos >= 0) {
                    tailText = current.substring(cursorPos);
                    current = current.substring(0, cursorPos);
                }
                if (!current.isEmpty() && !current.endsWith("\n")) {
                    headText = current + "\n";
                } else {
                    headText = current;
                }
            }
            current = headText + template_str + tailText;
            if (!TextUtils.isEmpty(current)) {
                int selection = current.length();
                if (template.stencils != null
                        && template.stencils.size() > 0
                        && template.stencils.get(0) != null
                        && template.stencils.get(0).getTemplateItemStr() != null) {
                    // Place the cursor right after the first stencil's "item: " prefix
                    String prefixStr = template.stencils.get(0).getTemplateItemStr();
                    // Puts the cursor after "label: " of the first stencil, where the +2 covers ":
                    // ". With head "Hi\n" (3) and label "Mood" (4) the result is 9, right before
                    // the guide.
                    selection = (TextUtils.isEmpty(headText) ? 0 : headText.length()) + prefixStr.length() + 2;
                }
                // Keeps the TextWatcher from cutting a guide or marking the content as changed
                // because of this programmatic setText.
                this.suppressTextChange = true;
                SpannableString resultText = buildSpannableText(current, null);
                if (resultText != null) {
                    this.contentEditText.setText(resultText);
                    int safeSelection = Math.min(selection, this.contentEditText.getText().toString().length());
                    this.contentEditText.setSelection(safeSelection);
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // After an insert by title the content counts as unchanged, so another insert by title
        // replaces this one. For example, "Hi" with A gives "Hi\nA…", then B gives "Hi\nB…" and
        // not both.
        if (!insertAtCursor) {
            this.contentChanged = false;
        }
        // Clears any pending strip request, then asks for the keyboard so the user can start
        // filling in the inserted template.
        this.needShowTemplate = false;
        showKeyboardThrottled();
    }

    public boolean isDefaultMode() {
        return this.templateMode == 1;
    }

    public boolean isAlternateMode() {
        return this.templateMode == 2;
    }

    /**
     * The first template whose title matches exactly is inserted as if by title; no match or empty
     * input does nothing.
     */
    public void insertTemplateByTitle(String title) {
        if (ObjectUtil.isEmpty2(this.templates) || TextUtils.isEmpty(title)) {
            return;
        }
        for (DiaryPublishTemplate template : this.templates) {
            if (TextUtils.equals(title, template.title)) {
                insertTemplate(template, false);
                return;
            }
        }
    }

    /**
     * If the current selection in the field overlaps a guide, the call only moves the cursor to
     * that guide and keeps the text. Otherwise a guide that begins at the restored selection is
     * cut, the text is rebuilt with the saved spans, and the selection is restored when it is in
     * range. The cut lies after the selection, so the selection stays valid.
     */
    public void restoreContent(List<TPublishSpan> spans, String content, int selection) {
        if (content == null || this.contentEditText == null) {
            return;
        }
        String txt = content;
        if (!selectGuideInRange()) {
            if (selection >= 0 && selection <= content.length() && this.maxGuideLength > 0 && ObjectUtil.isNotEmpty(this.guideTexts)) {
                // A guide that begins at the restored cursor is cut, as removeGuideAt does.
                String tempStr = content.substring(selection, Math.min((selection + maxGuideLength), content.length()));
                for (String guideStr : this.guideTexts) {
                    if (tempStr.startsWith(guideStr)) {
                        int endIndex = selection + guideStr.length();
                        int safeEnd = Math.min(endIndex, content.length());
                        txt = content.substring(0, selection) + content.substring(safeEnd);
                        break;
                    }
                }
            }
            // Keeps the TextWatcher from treating the restore as a user edit.
            this.suppressTextChange = true;
            SpannableString resultText = buildSpannableText(txt, spans);
            if (resultText != null) {
                this.contentEditText.setText(resultText);
                if (selection >= 0 && this.contentEditText.getText() != null && selection <= this.contentEditText.getText().toString().length()) {
                    this.contentEditText.setSelection(selection);
                }
            }
        }
    }

    /**
     * The move is posted to the view, so it runs after the click handling that started it has
     * finished.
     */
    public void postMoveCursor(int position) {
        this.contentEditText.post(() -> moveCursor(position));
    }

    /**
     * Lets callers skip the next TextWatcher change before their own setText.
     */
    public void setSuppressTextChangeFlag(boolean suppress) {
        this.suppressTextChange = suppress;
    }

    /**
     * Only changes the offsets in updateEditorHeight (30 dp less); it takes effect on the next
     * refresh.
     */
    public void setUseCompactLayout(boolean compact) {
        this.useCompactLayout = compact;
    }

    /**
     * Allows the top bar and the strip to show even when no template labels are loaded.
     */
    public void setTemplateEnabled(boolean enabled) {
        this.templateEnabled = enabled;
    }

    /**
     * Opens the keyboard only when ActionThrottle.allowKeyWithin lets the "showKeyboard" key
     * through for its 1000 ms window.
     */
    public void showKeyboardThrottled() {
        if (ActionThrottle.allowKeyWithin("showKeyboard", 1000L)) {
            openKeyboard();
        }
    }

    /**
     * Shows the warning layout as a focusable popup that can be closed by touching outside it. It
     * is placed over the template button: the y offset of -height - 12 dp with BOTTOM gravity
     * lifts it above the anchor.
     */
    public void showWarningPopup() {
        View view = LayoutInflater.from(activity).inflate(R.layout.ugc_pic_item_publish_warn, null);
        int width = this.activity.getResources().getDimensionPixelOffset(R.dimen.item_pop_trip_width);
        int height = this.activity.getResources().getDimensionPixelOffset(R.dimen.item_pop_trip_height);
        final PopupWindow popupWindow = new PopupWindow(view, width, height, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(this.templateButton, 0, -height - DensityUtil.dp(12), Gravity.BOTTOM);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * In alternate mode the flag and the button are shown, and the warning popup appears only
     * while the preference flag is unset, because that flag is set right after. The lists are
     * rebuilt from the stencils, and each template gets a templateStr. For example, "Mood"/"how
     * was it" and "Plan"/null give "Mood: how was it\n\nPlan: ", prefixes "Mood:" and "Plan:", and
     * maxGuideLength 10.
     */
    public void setTemplates(List<DiaryPublishTemplate> templateList) {
        if (isAlternateMode()) {
            this.templateFlagView.setVisibility(View.VISIBLE);
            this.templateButton.setVisibility(View.VISIBLE);
            if (!PreferenceStore.getInstance().getBoolean("key_ugc_pic_publish_template_warn")) {
                showWarningPopup();
                PreferenceStore.getInstance().putBoolean("key_ugc_pic_publish_template_warn", true);
            }
        }
        AppWidgetShowEvent.build()
                .putString("widget_uid", "text_model_btn")
                .putString("widget_title", isAlternateMode() ? "文字模版" : "日记模板")
                .report();
        this.templates.clear();
        this.templatePrefixes.clear();
        this.guideTexts.clear();
        for (DiaryPublishTemplate template : templateList) {
            // Templates without stencils keep whatever templateStr they already have, and null
            // stencils add neither text nor labels.
            if (template.stencils != null && template.stencils.size() > 0) {
                StringBuilder builder = new StringBuilder();
                List<DiaryPublishTemplate.PublishTemplateStencil> stencilList = template.stencils;
                for (int i = 0; i < stencilList.size(); i++) {
                    DiaryPublishTemplate.PublishTemplateStencil stencil = stencilList.get(i);
                    if (stencil != null) {
                        this.templatePrefixes.add(stencil.getTemplateItemStr() + ":");
                        String guideText = stencil.stencilGuide;
                        if (!TextUtils.isEmpty(guideText)) {
                            this.maxGuideLength = Math.max(guideText.length(), this.maxGuideLength);
                            this.guideTexts.add(guideText);
                        }
                        builder.append(stencil.getTemplateItemStr());
                        builder.append(": ");
                        // Each stencil becomes "item: guide", with a blank line between stencils.
                        // A null guide appends nothing after the label.
                        builder.append(guideText == null ? "" : guideText);
                        if (i != stencilList.size() - 1) {
                            builder.append("\n\n");
                        }
                    }
                }
                template.templateStr = builder.toString();
            }
        }
        this.templates.addAll(templateList);
        // The adapter gets the same list that templates was copied from, so item clicks and
        // insertTemplateByTitle see the same objects with templateStr already filled.
        this.templateAdapter.setNewData(templateList);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // needShowTemplate is set before toggleKeyboard so that the refresh it causes, or the
        // later hide callback, opens the strip.
        if (id == R.id.txt_template || id == R.id.tv_template) {
            this.needShowTemplate = true;
            toggleKeyboard();
            AppWidgetClickEvent.build()
                    .putString("widget_uid", "text_model_btn")
                    .putString("widget_title", isAlternateMode() ? "文字模版" : "日记模板")
                    .report();
            return;
        }
        if (id == R.id.tv_keyboard) {
            // Clearing the request first means that when the keyboard opens, the refresh hides the
            // strip.
            this.needShowTemplate = false;
            showKeyboardThrottled();
            return;
        }
        if (id == R.id.et_content) {
            showKeyboardThrottled();
            return;
        }
        if (id == R.id.tv_finish) {
            dismissTemplates();
        }
    }

    /**
     * If the current selection overlaps a guide, the tap only moves the cursor to that guide's
     * start and inserts nothing; otherwise the click is reported and the template goes in at the
     * cursor.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CollectionUtils.isOutOfBounds(adapter.getData(), position)) {
            return;
        }
        DiaryPublishTemplate template = (DiaryPublishTemplate) adapter.getData().get(position);
        if (this.contentEditText == null || this.contentEditText.getText() == null) {
            return;
        }
        if (template == null || TextUtils.isEmpty(template.templateStr)) {
            return;
        }
        if (selectGuideInRange()) {
            return;
        }
        AppWidgetClickEvent.build()
                .setWidgetUid("text_model")
                .setWidgetTitle(template.title)
                .report();
        insertTemplate(template, true);
    }

    /**
     * String.replace removes every occurrence of each guide. For example, "Mood: how was
     * it\n\nPlan: " becomes "Mood: \n\nPlan: ", so the labels stay.
     */
    public String getPlainText() {
        if (this.contentEditText == null
                || this.contentEditText.getText() == null
                || TextUtils.isEmpty(this.contentEditText.getText().toString())) {
            return "";
        }
        String content = this.contentEditText.getText().toString();
        if (!ObjectUtil.isEmpty2(this.guideTexts)) {
            for (String guideStr : this.guideTexts) {
                if (content.contains(guideStr)) {
                    content = content.replace(guideStr, "");
                }
            }
        }
        return content;
    }

    /**
     * Counts the trimmed plain text. For the example above that is "Mood: \n\nPlan:", 13
     * characters, so an untouched template still gives a nonzero length.
     */
    public int getTextLength() {
        String plainText = getPlainText().trim();
        return TextUtils.isEmpty(plainText) ? 0 : plainText.length();
    }

    /**
     * The bottom of the window's visible display frame, minus the status bar height; on
     * ClassCastException it falls back to ScreenUtils' screen height. updateEditorHeight caches
     * the first result.
     */
    public int computeScreenHeight() {
        Rect rect = new Rect();
        try {
            this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            return rect.bottom - StatusBarUtils.getStatusBarHeight();
        } catch (ClassCastException e1) {
            e1.printStackTrace();
            return ScreenUtils.getScreenHeight() - StatusBarUtils.getStatusBarHeight();
        }
    }

    /**
     * Each occurrence of each guide gets its own ClickableSpan, drawn in a fixed color without
     * underline; an occurrence at index 0 gets no span. The saved TPublishSpans are then applied
     * again, but only when their range is non-empty, starts at 0 or more and ends within the text.
     */
    public SpannableString buildSpannableText(String text, List<TPublishSpan> spans) {
        // With no text this returns null. Callers then skip setText.
        if (text == null || TextUtils.isEmpty(text)) {
            return null;
        }
        SpannableString spannableString = new SpannableString(text);
        int endIndex = text.length();
        for (String guideText : this.guideTexts) {
            if (!TextUtils.isEmpty(guideText) && text.contains(guideText)) {
                int startIndex = text.indexOf(guideText);
                int guideEndIndex = guideText.length();
                while (guideEndIndex + startIndex <= endIndex && guideEndIndex + startIndex > 0 && startIndex >= 0 && startIndex <= endIndex) {
                    // Reads the live text and cursor when tapped. If the cursor lies within an
                    // occurrence of any guide, both ends included, it moves to that occurrence's
                    // start through postMoveCursor; typing there then cuts the guide through
                    // removeGuideAt.
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            if (TemplateHelper.this.contentEditText == null
                                    || ObjectUtil.isEmpty2(TemplateHelper.this.guideTexts)
                                    || TemplateHelper.this.contentEditText.getText() == null
                                    || TextUtils.isEmpty(TemplateHelper.this.contentEditText.getText().toString())) {
                                return;
                            }
                            String content = TemplateHelper.this.contentEditText.getText().toString();
                            int endIndex = content.length();
                            for (String guideText : TemplateHelper.this.guideTexts) {
                                if (!TextUtils.isEmpty(content) && content.contains(guideText)) {
                                    int selection = TemplateHelper.this.contentEditText.getSelectionStart();
                                    int startIndex = content.indexOf(guideText);
                                    int guideEndIndex = guideText.length();
                                    while (guideEndIndex + startIndex <= endIndex && guideEndIndex + startIndex > 0 && startIndex >= 0 && startIndex <= endIndex) {
                                        if (selection < startIndex || selection > guideEndIndex + startIndex) {
                                            startIndex = content.indexOf(guideText, guideEndIndex + startIndex);
                                            guideEndIndex = guideText.length();
                                        } else {
                                            TemplateHelper.this.postMoveCursor(startIndex);
                                            TsdkLogger.debug("dbg>>>> ClickableSpan selection: " + selection + " start: " + startIndex);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);
                            ds.setColor(Color.parseColor("#C9CBC9"));
                        }
                    };
                    if (this.contentEditText != null) {
                        // Without this movement method the spans would not receive taps; it is set
                        // again for every occurrence.
                        this.contentEditText.setMovementMethod(ClickableMovementMethod.getInstance());
                    }
                    if (startIndex > 0 && guideEndIndex + startIndex <= endIndex && startIndex != guideEndIndex + startIndex) {
                        spannableString.setSpan(clickableSpan, startIndex, guideEndIndex + startIndex, 0x00000011);
                    }
                    TsdkLogger.debug("dbg>>>> ClickableSpan startIndex: " + startIndex + " endIndex: " + (guideEndIndex + startIndex));
                    // The search continues after the current occurrence; -1 means none is left and
                    // ends the loop.
                    startIndex = text.indexOf(guideText, guideEndIndex + startIndex);
                    guideEndIndex = guideText.length();
                }
            }
        }
        if (ObjectUtil.isNotEmpty(spans)) {
            for (TPublishSpan publishSpan : spans) {
                if (publishSpan != null && publishSpan.span != null) {
                    int publishStart = publishSpan.startIndex;
                    int publishEnd = publishSpan.endIndex;
                    if (publishStart != publishEnd && publishStart >= 0 && publishEnd <= endIndex) {
                        spannableString.setSpan(publishSpan.span, publishStart, publishEnd, publishSpan.flags);
                    }
                }
            }
        }
        return spannableString;
    }

    /**
     * Returns the live list itself, so callers see every later change made by setTemplates.
     */
    public List<String> getGuideTexts() {
        return this.guideTexts;
    }

    /**
     * The strip request is cleared first. With the keyboard up it is only hidden, and the
     * observer's hide callback then refreshes with no request, so the strip stays closed.
     * Otherwise the state is refreshed and the strip is hidden directly.
     */
    public void dismissTemplates() {
        this.needShowTemplate = false;
        if (this.keyboardShowing) {
            KeyboardUtils.hideSoftInput(this.activity);
        } else {
            refreshTemplateState();
            setTemplateVisible(false);
        }
    }
}
