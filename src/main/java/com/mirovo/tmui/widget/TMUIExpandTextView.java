package com.mirovo.tmui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text that shows at most its layout's maxLines (3 by default) with an "展开" (expand) link at the
 * cut, and all of it with a "收起" (collapse) link when expanded. The state can live in the bound
 * item (bind), and listeners hear of each toggle and of the line count once laid out.
 */
public class TMUIExpandTextView extends AppCompatTextView {

    public enum StatusType {
        STATUS_EXPAND, STATUS_CONTRACT
    }

    /** Keeps the expanded state in the bound item, so a recycled row shows its own. */
    public interface ExpandStatusCallback {
        void setStatus(StatusType status);

        StatusType getStatus();
    }

    public interface OnExpandOrContractClickListener {
        void onExpandOrContractClick(StatusType status);
    }

    public interface OnLineInitListener {
        void onLineInit(int lineCount, boolean isTextEllipsize);
    }

    private static final String ELLIPSIS = "…";
    private static final String EXPAND_TEXT = "展开";
    private static final String CONTRACT_TEXT = "收起";
    private static final Pattern MENTION = Pattern.compile("@[^\\s@]+");
    /** A link in the text, "[target](label)": the label shows, in the link colour; the target does not. */
    private static final Pattern LINK = Pattern.compile("\\[([^\\]]*)\\]\\(([^)]*)\\)");

    private final int mLimitLines;
    private CharSequence mContent = "";
    private StatusType mStatus = StatusType.STATUS_CONTRACT;
    private ExpandStatusCallback mCallback;
    private OnExpandOrContractClickListener mExpandListener;
    private OnLineInitListener mLineInitListener;
    private boolean mToggle = true;
    private boolean mNeedForceEventToParent;
    private boolean mLinkHit;
    private boolean mLineInitReported;
    private boolean mNeedMention;

    public TMUIExpandTextView(Context context) {
        this(context, null);
    }

    public TMUIExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TMUIExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int maxLines = getMaxLines();
        mLimitLines = maxLines > 0 && maxLines < Integer.MAX_VALUE ? maxLines : 3;
        setMaxLines(Integer.MAX_VALUE);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(0);
    }

    public void setContent(CharSequence content) {
        mContent = content == null ? "" : content;
        mLineInitReported = false;
        render();
    }

    public void bind(ExpandStatusCallback callback) {
        mCallback = callback;
        StatusType status = callback == null ? null : callback.getStatus();
        mStatus = status == null ? StatusType.STATUS_CONTRACT : status;
        render();
    }

    public void setCurrStatus(StatusType status) {
        mStatus = status == null ? StatusType.STATUS_CONTRACT : status;
        render();
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        setExpandOrContractClickListener(listener, true);
    }

    /**
     * With toggle false a tap on the link only tells the listener (the status it asks for) and the
     * text stays as it is.
     */
    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener, boolean toggle) {
        mExpandListener = listener;
        mToggle = toggle;
    }

    public void setOnLineInitListener(OnLineInitListener listener) {
        mLineInitListener = listener;
    }

    /** Whether each @mention in the text is set apart (bold, in the link colour). */
    public void setNeedMention(boolean needMention) {
        mNeedMention = needMention;
        render();
    }

    private CharSequence shownContent() {
        SpannableStringBuilder text = new SpannableStringBuilder(mContent);
        Matcher link = LINK.matcher(mContent);
        int removed = 0;
        while (link.find()) {
            int start = link.start() - removed;
            text.replace(start, link.end() - removed, link.group(2));
            text.setSpan(new ForegroundColorSpan(getLinkTextColors().getDefaultColor()), start,
                    start + link.group(2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            removed += link.group().length() - link.group(2).length();
        }
        if (!mNeedMention) {
            return text;
        }
        Matcher matcher = MENTION.matcher(text);
        while (matcher.find()) {
            text.setSpan(new ForegroundColorSpan(getLinkTextColors().getDefaultColor()), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** When set, touches outside the expand / collapse link are left to the parent. */
    public void setNeedForceEventToParent(boolean needForceEventToParent) {
        mNeedForceEventToParent = needForceEventToParent;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(new Runnable() {
                @Override
                public void run() {
                    render();
                }
            });
        }
    }

    private void render() {
        CharSequence content = shownContent();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            setText(content);
            return;
        }
        TextPaint paint = getPaint();
        StaticLayout full = newLayout(content, paint, width);
        boolean ellipsize = full.getLineCount() > mLimitLines;
        if (!mLineInitReported && mLineInitListener != null) {
            mLineInitReported = true;
            mLineInitListener.onLineInit(full.getLineCount(), ellipsize);
        }
        if (!ellipsize) {
            setText(content);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (mStatus == StatusType.STATUS_EXPAND) {
            text.append(content).append(" ");
            appendLink(text, CONTRACT_TEXT, StatusType.STATUS_CONTRACT);
        } else {
            int end = full.getLineEnd(mLimitLines - 1);
            int start = full.getLineStart(mLimitLines - 1);
            float room = width - paint.measureText(ELLIPSIS + EXPAND_TEXT);
            while (end > start && paint.measureText(content, start, end) > room) {
                end--;
            }
            while (end > start && (content.charAt(end - 1) == '\n')) {
                end--;
            }
            text.append(content.subSequence(0, end)).append(ELLIPSIS);
            appendLink(text, EXPAND_TEXT, StatusType.STATUS_EXPAND);
        }
        setText(text);
    }

    private void appendLink(SpannableStringBuilder text, String label, final StatusType next) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mLinkHit = true;
                if (mToggle) {
                    mStatus = next;
                    if (mCallback != null) {
                        mCallback.setStatus(next);
                    }
                }
                if (mExpandListener != null) {
                    mExpandListener.onExpandOrContractClick(next);
                }
                if (mToggle) {
                    render();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getCurrentTextColor());
                ds.setFakeBoldText(true);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private StaticLayout newLayout(CharSequence content, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(content, 0, content.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mLinkHit = false;
        }
        boolean handled = super.onTouchEvent(event);
        if (mNeedForceEventToParent && !mLinkHit && !hasOnClickListeners()
                && !(event.getAction() == MotionEvent.ACTION_DOWN && isOnLink(event))) {
            return false;
        }
        return handled;
    }

    private boolean isOnLink(MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null || !(getText() instanceof Spanned)) {
            return false;
        }
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        return ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class).length > 0;
    }

    @Override
    public boolean performClick() {
        if (mLinkHit) {
            mLinkHit = false;
            return true;
        }
        return super.performClick();
    }
}
