/*
 * Turns a plain EditTextWithScrollView into a fill-in form built from templates. setTemplates
 * turns each template's stencils into text blocks of the form "label: guide", and collects the
 * labels, the guides and the longest guide length. insertTemplate and applyTemplateByTitle write a
 * template into the field through toSpannable, which marks guide occurrences with a grey clickable
 * span. The listeners bound in the constructor make guides act as placeholders: typing just before
 * one removes it, and a caret or selection touching one snaps to its start. The flags
 * ignoreTextChange and inputChanged are shared between the text watcher and insertTemplate, and
 * the guide logic has nothing to match until setTemplates has run.
 */
package com.lorvelia.housekeeper.base.tempinput;

import android.graphics.Color;
import android.text.Editable;
import android.text.ParcelableSpan;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.base.entity.DiaryPublishTemplate;
import com.lorvelia.housekeeper.base.entity.TPublishSpan;
import com.lorvelia.housekeeper.base.util.ObjectUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * 输入框的模板辅助类：插入模板、管理引导词，
 * 点击引导词时将光标定位到该引导词
 */
public class TemplateHelper implements View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener,
        EditTextWithScrollView.OnSelectionChangedListener {

    /**
     * Receives the length of the field's text with every guide removed, once after each edit.
     */
    public interface TextLengthListener {
        void onTextLengthChanged(int currentLength);
    }

    private final EditTextWithScrollView editText;

    /**
     * May be null, in which case afterTextChanged skips the length callback.
     */
    TextLengthListener listener;

    /**
     * Listeners are bound at once; with a null editText, bindListeners returns without binding
     * anything.
     */
    public TemplateHelper(EditTextWithScrollView editText) {
        this.editText = editText;
        bindListeners();
    }

    /**
     * insertTemplate sets this just before replacing the text; the next onTextChanged clears it
     * instead of removing a guide, so the freshly inserted guides survive.
     */
    private boolean ignoreTextChange;
    /**
     * Becomes true on any non-empty user edit; insertTemplate reads it to decide whether savedText
     * is still the right base text.
     */
    private boolean inputChanged;
    private boolean isInserting;

    /**
     * Field text captured before a template was inserted, so choosing another template replaces
     * the previous one rather than stacking on it.
     */
    private String savedText;

    /**
     * Guide strings from all stencils; labels holds each stencil item string plus a colon.
     * setTemplates clears and refills both.
     */
    private final List<String> guides = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();

    private final List<DiaryPublishTemplate> templates = new ArrayList<>();

    /**
     * Length of the longest guide; zero disables the guide methods. setTemplates never resets it,
     * so it only grows.
     */
    private int maxGuideLength;


    private void onFocusUpdate() {
        boolean hasFocus = this.editText.isFocused();
        if (hasFocus && !labels.isEmpty()) {
        }
    }

    /**
     * With a collapsed caret, if the text before it ends with a label, selects that label and
     * consumes the key so the next delete removes it whole. Example: "Mood:" with caret 5 selects
     * 0..5. Otherwise returns false and the normal delete runs.
     */
    private boolean handleBackspace() {
        int selectionEnd = this.editText.getSelectionEnd();

        int selectionStart = this.editText.getSelectionStart();

        if(selectionEnd != selectionStart)
            return false;

        if(this.editText.getText() != null
                && !TextUtils.isEmpty(this.editText.getText().toString())){
            // 光标前的文本若以某个标签结尾，则选中该标签
            String text =this.editText.getText().toString().substring(0,selectionEnd);
            // Labels are tried in list order and the first suffix match wins.
            for (String label : labels) {
                int textSize=text.length();
                int labelSize=label.length();
                if(textSize >= labelSize) {
                    int start=textSize-labelSize;
                    if(TextUtils.equals(label, text.substring(start))){
                        this.editText.setSelection(start,textSize);
                        return true;
                    }
                }
            }

            return false;
        }
        return false;
    }

    /**
     * If a ranged selection touches a guide occurrence, collapses the caret to that guide's start
     * and returns true so callers consume the action. Example: guide at 10..16 and selection
     * 12..20; start 12 lies inside, so the caret moves to 10.
     */
    private boolean selectOverlappingGuide() {
        if (isNullOrEmpty(guides) || maxGuideLength == 0 || editText == null
                || editText.getText() == null) {
            return false;
        }
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        if (selectionStart < selectionEnd) {
            String text = editText.getText().toString();
            int textLength = text.length();
            for (String guideStr : guides) {
                int index = text.indexOf(guideStr);
                int guideLength = guideStr.length();
                // Walks each occurrence; indexOf returns -1 after the last one, which ends the
                // loop.
                while ((index + guideLength) <= textLength && (index + guideLength) > 0 && index >= 0 && index < textLength) {
                    boolean intersects = false;
                    // 检查选区是否与引导词重叠
                    if (selectionEnd <= index + guideLength && selectionStart >= index) {
                        // 完全包含
                        intersects = true;
                    } else {
                        // End counts when inside (index, index+len], start when inside [index,
                        // index+len); a selection spanning past both ends, such as 8..20 over a
                        // guide at 10..16, passes none of the three checks.
                        if (selectionEnd > index && selectionEnd <= index + guideLength) {
                            // 选区结束位置落在引导词内
                            intersects = true;
                        }
                        if (selectionStart < index + guideLength && selectionStart >= index) {
                            // 选区开始位置落在引导词内
                            intersects = true;
                        }
                    }
                    if (intersects) {
                        editText.setSelection(index);
                        return true;
                    }

                    // The search resumes after this occurrence, so overlapping occurrences are not
                    // visited.
                    index = text.indexOf(guideStr, index + guideLength);
                    guideLength = guideStr.length();
                }
            }
            return false;
        }
        return false;
    }


    /**
     * True only for null or a zero-length array; any other object, a List included, gives false,
     * so callers rely on maxGuideLength == 0 to detect no guides.
     */
    private boolean isNullOrEmpty(Object input) {
        if (input == null) {
            return true;
        }
        if (input.getClass().isArray()) {
            return Array.getLength(input) == 0;
        }
        return false;
    }

    private boolean isNotEmpty(Object input) {
        return !isNullOrEmpty(input);
    }

    /**
     * Every text-menu item goes through the guide check; a true result consumes the menu action.
     */
    private boolean onTextMenuItem(int itemId) {
        return selectOverlappingGuide();
    }


    private void setCursor(int index) {
        this.editText.setSelection(index);
    }


    // 替换引导词的核心方法
    private void replaceGuideAt(String text, int index) {
        // Called from onTextChanged with the new text and caret, so a character typed directly in
        // front of a guide deletes that guide.
        if (this.editText == null || maxGuideLength == 0 || isNullOrEmpty(guides)) {
            return;
        }
        if (index < 0 || index >= text.length()) {
            return; // 索引越界保护
        }
        // Only a window of maxGuideLength characters starting at the cursor is searched. With the
        // cursor at 10 and maxGuideLength 6, the window is [10,16). Only a guide that begins
        // exactly at the cursor and fits in that window is found.
        int length = Math.min(text.length(), index + maxGuideLength);
        // 从光标位置开始截取一段，查找其中的引导词
        String segment = text.substring(index, length);
        try {
            for (String guideStr : guides) {
                if (segment.startsWith(guideStr)) {
                    int segmentIndex = segment.indexOf(guideStr);
                    // segmentIndex is always zero here because startsWith() was true. The ternary
                    // only makes the zero case explicit.
                    int startIndex = index + (segmentIndex > 0 ? segmentIndex : 0);
                    int endIndex = Math.min(startIndex + guideStr.length(), text.length());
                    // Example: after typing "x" into "Mood: Feel?" at 6, the text is "Mood:
                    // xFeel?" and the caret is 7; the segment starts with "Feel?", so the result
                    // is "Mood: x".
                    String result = text.substring(0, startIndex) + text.substring(endIndex);
                    //设置模板
                    SpannableString newText = this.toSpannable(result, null);
                    if (newText != null) {
                        this.editText.setText(newText);
                        //设置光标位置
                        if (this.editText.getText() != null) {
                            String newTextStr = this.editText.getText().toString();
                            // The caret returns to where the removed guide began, clamped to the
                            // new length.
                            this.editText.setSelection(Math.min(index, newTextStr.length()));
                        }
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }

    /**
     * Every occurrence of every guide is stripped; returns an empty string for null or empty text.
     */
    public String getTextWithoutGuides() {
        if (this.editText == null || this.editText.getText() == null
                || TextUtils.isEmpty(this.editText.getText().toString())) {
            return "";
        }
        String text = this.editText.getText().toString();
        if (!ObjectUtil.isEmpty2(guides)) {
            for (String guideStr : guides) {
                if (text.contains(guideStr)) {
                    text = text.replace(guideStr, "");
                }
            }
        }
        return text;
    }


    /**
     * 将传入的文本转换成为{@link SpannableString}，引导词部分设置为可点击样式
     *
     * @param html  原始文本
     * @param spans 需要额外附加的样式
     * @return 转换结果，文本为空时返回 null
     */
    public SpannableString toSpannable(String html, List<TPublishSpan> spans) {
        if (html == null || TextUtils.isEmpty(html)) {
            return null;
        }
        // Guide spans are added first and the caller's extra spans after them.
        SpannableString spannableString = new SpannableString(html);
        int length = html.length();
        //显示段落模板
        for (String guide : guides) {
            if (TextUtils.isEmpty(guide)) {
                continue;
            }
            if (!html.contains(guide)) {
                continue;
            }
            int startIndex = html.indexOf(guide);
            int endIndex = startIndex + guide.length();
            // A -1 from indexOf makes startIndex negative and ends the loop.
            while ((endIndex) <= length && (endIndex) > 0 && startIndex >= 0 && startIndex <= length) {
                // Each occurrence gets its own span; onClick reads the current text and caret at
                // click time, since later edits may have moved these indices.
                ClickableSpan span = new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        if (editText == null || isNullOrEmpty(guides)
                                || editText.getText() == null
                                || TextUtils.isEmpty(editText.getText().toString())) {
                            return;
                        }
                        String text = editText.getText().toString();
                        int length = text.length();
                        for (String guideStr : guides) {
                            if (TextUtils.isEmpty(text) || !text.contains(guideStr)) {
                                continue;
                            }
                            //先字段找到后，再判断是否是当前选中的段落
                            int selectionStart = editText.getSelectionStart();
                            int startIndex = text.indexOf(guideStr);
                            int endIndex = startIndex + guideStr.length();
                            // Finds the occurrence whose range [start, end] contains the caret.
                            // Example: guide at 10..16 and a tap leaving the caret at 13 schedules
                            // a move to 10.
                            while ((endIndex) <= length && (endIndex) > 0 && startIndex >= 0 && startIndex <= length) {
                                if (selectionStart < startIndex || selectionStart > endIndex) {
                                    startIndex = text.indexOf(guideStr, endIndex);
                                    endIndex = startIndex + guideStr.length();
                                    continue;
                                }
                                // Posted, so the move runs after the current click handling has
                                // returned.
                                scheduleCursorAt(startIndex);
                                // This leaves only the inner loop; later guides are still scanned
                                // and may schedule their own moves.
                                break;
                            }
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Guides are drawn grey with no underline, like placeholder hints.
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#C9CBC9"));
                    }
                };

                if (editText != null) {
                    // This is set again for every matched occurrence.
                    this.editText.setMovementMethod(ClickableMovementMethod.getInstance());
                }
                // An occurrence at index 0 gets no span. INCLUSIVE_EXCLUSIVE makes text inserted
                // right before the guide part of the span, but not text after it.
                if (startIndex > 0 && startIndex != endIndex) {
                    spannableString.setSpan(span, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                startIndex = html.indexOf(guide, endIndex);
                endIndex = startIndex + guide.length();
            }
        }
        // For a list, this is true whenever it is non-null.
        if (isNotEmpty(spans)) {
            for (TPublishSpan span : spans) {
                if (span == null) {
                    continue;
                }
                ParcelableSpan parcelableSpan = span.span;
                if (parcelableSpan == null) {
                    continue;
                }
                int startIndex = span.startIndex;
                int endIndex = span.endIndex;
                // Extra spans are skipped when zero-length or when their range starts below 0 or
                // runs past the text.
                if (startIndex == endIndex) {
                    continue;
                }
                if (startIndex < 0 || endIndex > length) {
                    continue;
                }
                spannableString.setSpan(parcelableSpan, startIndex, endIndex, span.flags);
            }
        }
        return spannableString;
    }

    /**
     * Called by the constructor; a second call adds another TextWatcher, while the other listeners
     * are replaced.
     */
    public void bindListeners() {
        if (editText == null) {
            return;
        }
        this.editText.setOnClickListener(this);
        this.editText.setOnFocusChangeListener(this);
        this.editText.setOnKeyListener(this);
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("TemplateHelper", "onTextChanged s: " + s + " ,start: " + start + " ,count:"
                        + count + " ,before:" + before);
                // While ignoreTextChange is set, this call only clears it. Any other non-empty
                // change marks input as changed and tries to remove a guide at the caret.
                if (s != null && !TextUtils.isEmpty(s.toString()) && !ignoreTextChange) {
                    //已经产生过操作
                    TemplateHelper.this.inputChanged = true;
                    String text = s.toString();
                    // The caret is already past the typed text, so the guide checked is the one
                    // that directly follows it.
                    int selectionStart = TemplateHelper.this.editText.getSelectionStart();
                    TemplateHelper.this.replaceGuideAt(text, selectionStart);
                } else if (ignoreTextChange) {
                    ignoreTextChange = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also fires for the nested setText inside replaceGuideAt.
                Log.d("TemplateHelper", "afterTextChanged s: " + s);
                // 回调去掉引导词后的文本长度
                if (listener != null) {
                    String text = getTextWithoutGuides();
                    listener.onTextLengthChanged(text.length());
                }
            }
        });
        this.editText.setSelectionChangedListener(this);
        // Commit and delete both return selectOverlappingGuide's result, true when the selection
        // touched a guide.
        this.editText.setOnCommitTextListener(new EditTextWithScrollView.OnCommitTextListener() {
            @Override
            public boolean onCommitText(CharSequence text, int newCursorPosition) {
                return selectOverlappingGuide();
            }

            @Override
            public boolean onDeleteClick() {
                return selectOverlappingGuide();
            }
        });
        this.editText.setOnTextMenuItemClickListener(this::onTextMenuItem);
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Log.d("TemplateHelper", "onFocusChange : " + hasFocus + "" + " hasFocus : ");
        this.onFocusUpdate();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the delete key is intercepted; every other key returns false.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            return handleBackspace();
        }
        return false;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        Log.d("TemplateHelper", " selStart: " + selStart + " selEnd:" + selEnd);
        if (selStart != selEnd || isNullOrEmpty(guides) || maxGuideLength == 0 || editText.getText() == null
                || TextUtils.isEmpty(editText.getText().toString())) {
            return;
        }
        String text = this.editText.getText().toString();
        int length = text.length();
        for (String guideStr : guides) {
            int index = text.indexOf(guideStr);
            int endIndex = index + guideStr.length();
            while (endIndex <= length && endIndex > 0 && index >= 0 && index < length) {
                if (selStart == endIndex) {
                    editText.setSelection(index);
                    break;
                }
                index = text.indexOf(guideStr, endIndex);
                endIndex = index + guideStr.length();
            }
        }
    }

    /**
     * Builds before + template + after and replaces the field text. atCurrentCursor splits at the
     * selection end; otherwise, or with removeBlank, the template goes at the end. Without
     * removeBlank, an insert that is not at the cursor, with no user edit since the last one, uses
     * savedText as the base, so the new template replaces the old one.
     */
    public void insertTemplate(DiaryPublishTemplate template, boolean atCurrentCursor, boolean removeBlank) {
        if (this.editText == null || this.editText.getText() == null || template == null || TextUtils.isEmpty(template.templateStr)) {
            return;
        }
        String templateStr = template.templateStr;
        try {
            String beforeTemplate = this.editText.getText().toString();
            if (!removeBlank) {
                if (!atCurrentCursor && !this.inputChanged) {
                    if (this.savedText != null) {
                        beforeTemplate = this.savedText;
                    } else {
                        this.savedText = beforeTemplate;
                    }
                } else {
                    this.savedText = beforeTemplate;
                }
            }
            String afterTemplate = "";
            if (TextUtils.isEmpty(beforeTemplate)) {
                beforeTemplate = "";
            } else {
                int selectionEnd = this.editText.getSelectionEnd();
                if (!atCurrentCursor) {
                    selectionEnd = beforeTemplate.length();
                }
                if (removeBlank) {
                    selectionEnd = beforeTemplate.length();
                }
                if (selectionEnd >= 0) {
                    String before = beforeTemplate.substring(0, selectionEnd);
                    String after = beforeTemplate.substring(selectionEnd);
                    beforeTemplate = before;
                    afterTemplate = after;
                }
                // A non-empty prefix gets a newline so the template starts on its own line.
                if (!beforeTemplate.isEmpty() && !beforeTemplate.endsWith("\n")) {
                    beforeTemplate = beforeTemplate + "\n";
                }
            }
            String templateContent = beforeTemplate + templateStr + afterTemplate;
            if (!TextUtils.isEmpty(templateContent)) {
                int destPos = templateContent.length();
                if (template.stencils != null
                        && !template.stencils.isEmpty()
                        && template.stencils.get(0) != null
                        && template.stencils.get(0).getTemplateItemStr() != null) {
                    // Places the caret after the first "label: ". Example: before "Hi\n" (3) and
                    // first item "Mood" (4) give 4+3+2=9, where the first guide starts in
                    // "Hi\nMood: Feel?".
                    destPos = template.stencils.get(0).getTemplateItemStr()
                            .length() + (TextUtils.isEmpty(beforeTemplate) ? 0 : beforeTemplate.length()) + 2;
                }
                // Set before setText so the watcher does not treat the template's own guides as
                // typed-over text.
                ignoreTextChange = true;
                SpannableString newTemplate = this.toSpannable(templateContent, null);
                if (newTemplate != null) {
                    this.editText.setText(newTemplate);
                    this.editText.setSelection(Math.min(destPos, this.editText.getText().toString().length()));
                }
            }
        } catch (Exception e) {
            // 忽略异常
        }
        // Resets inputChanged so the next insert that is not at the cursor again reuses savedText.
        if (!atCurrentCursor) {
            this.inputChanged = false;
        }
        this.isInserting = false;
    }

    /**
     * Inserts the first template whose title matches, at the end with removeBlank, so savedText is
     * neither read nor updated; no match does nothing.
     */
    public void applyTemplateByTitle(String title) {
        if (!isNullOrEmpty(templates) && !TextUtils.isEmpty(title)) {
            for (DiaryPublishTemplate template : templates) {
                if (TextUtils.equals(title, template.title)) {
                    this.insertTemplate(template, false, true);
                    break;
                }
            }
        }
    }

    /**
     * Runs on the view's message queue after the current work has finished.
     */
    public void scheduleCursorAt(int position) {
        this.editText.post(() -> {
            setCursor(position);
        });
    }

    public void setListener(TextLengthListener listener) {
        this.listener = listener;
    }


    /**
     * Example: stencils "Mood"/"Feel?" and "Plan"/null give "Mood: Feel?\n\nPlan: ". The passed
     * templates are modified in place and kept by reference; ones without stencils are kept with
     * templateStr untouched.
     */
    public void setTemplates(List<DiaryPublishTemplate> templates) {
        this.templates.clear();
        this.labels.clear();
        this.guides.clear();
        for (DiaryPublishTemplate template : templates) {
            if (template.stencils == null || template.stencils.isEmpty()) {
                continue;
            }
            StringBuilder sbu = new StringBuilder();
            List<DiaryPublishTemplate.PublishTemplateStencil> stencils = template.stencils;
            for (int i = 0; i < stencils.size(); ++i) {
                DiaryPublishTemplate.PublishTemplateStencil stencil = stencils.get(i);
                if (stencil == null) {
                    continue;
                }
                this.labels.add(stencil.getTemplateItemStr() + ":");

                String guide = stencil.stencilGuide;

                if (!TextUtils.isEmpty(guide)) {
                    maxGuideLength = Math.max(guide.length(), maxGuideLength);
                    guides.add(guide);
                }

                sbu.append(stencil.getTemplateItemStr());
                sbu.append(": ");
                // A null guide appends nothing after the label.
                sbu.append(guide == null ? "" : guide);
                if (i != stencils.size() - 1) {
                    sbu.append("\n\n");
                }

            }
            template.templateStr = sbu.toString();
        }
        this.templates.addAll(templates);
    }
}
