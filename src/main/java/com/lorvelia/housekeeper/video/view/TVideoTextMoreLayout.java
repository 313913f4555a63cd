/*
 * A FrameLayout that shows a video's title and description and splits them into a part that is
 * always shown and a "more" section whose expand control reports taps to an ExpandListener.
 * setContent reads the title, so setTitle has to run first. After the text is set, a posted
 * runnable checks the rendered layouts. Without a title, a truncated description is cut after its
 * first line and the rest is moved into the more section. With a title, the description goes
 * wholly into the more section, and a two-line title has its second line moved there in bold, in
 * front of the description.
 */
package com.lorvelia.housekeeper.video.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

/**
 * 展开，收起 视频介绍控件
 */
public class TVideoTextMoreLayout extends FrameLayout {
    private final TextView contentText;
    private final View moreView;
    private final View rootView;
    private final TextView titleView;
    /**
     * An empty string means no title and sends setContent down the description-only path.
     */
    private String title;
    private ExpandListener expandListener;

    public TVideoTextMoreLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVideoTextMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent, so the root's layout attributes from XML are not used; each
        // child view is looked up on this root.
        rootView = LayoutInflater.from(context).inflate(R.layout.video_view_text_more, null);
        contentText = rootView.findViewById(R.id.video_view_tv_more_1);
        moreView = rootView.findViewById(R.id.view_rly_more_2);
        titleView = rootView.findViewById(R.id.video_view_tv_title);
        addView(rootView);
    }

    public void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    /**
     * 设置视频内容
     */
    public void setContent(String text) {
        if (text == null) text = "";
        final String content = text;
        // Without a title the description is set now so it can be measured; with a title
        // contentText keeps its old text and is hidden later.
        if (title.length() == 0) contentText.setText(content);
        // With an empty description the title may use two lines and the more section is hidden.
        if (TextUtils.isEmpty(content)) {
            titleView.setMaxLines(2);
            moreView.setVisibility(View.GONE);
        }
        // Posted so that getLayout() reflects the text set above after a layout pass; a null
        // layout at that point ends the runnable early.
        contentText.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Layout layout = contentText.getLayout();

                    if (layout == null) return;

                    String text = layout.getText().toString();
                    // An ellipsis in the laid-out text is taken to mean contentText was truncated.
                    if (text.contains("…") && title.length() == 0) {
                        // contentText keeps the text up to the end of its first rendered line, and
                        // everything after that goes to more2.
                        int end = layout.getLineEnd(0);
                        String left = text.substring(0, end);
                        contentText.setText(left);
                        moreView.setVisibility(View.VISIBLE);
                        View viewExpand = rootView.findViewById(R.id.video_view_tv_expand);
                        viewExpand.setVisibility(View.VISIBLE);
                        TextView more2 = rootView.findViewById(R.id.video_view_tv_more_2);
                        more2.setText(text.substring(end));
                        viewExpand.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (expandListener != null) expandListener.onExpand();
                            }
                        });
                    } else {
                        // No truncation and no title means the whole description already fits, so
                        // the more section is hidden.
                        if (title.length() == 0) {
                            moreView.setVisibility(View.GONE);
                        } else {
                            // With a title, the description is shown only inside the more section,
                            // which stays hidden for an empty description.
                            contentText.setVisibility(View.GONE);
                            if (content.length() > 0) moreView.setVisibility(View.VISIBLE);
                            TextView more2 = rootView.findViewById(R.id.video_view_tv_more_2);
                            more2.setText(content);
                            final View expandView = rootView.findViewById(R.id.video_view_tv_expand);


                            expandView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (expandListener != null) expandListener.onExpand();
                                }
                            });
                            Layout layout1 = titleView.getLayout();
                            String text1 = layout1.getText().toString();
                            // A two-line title is split at the end of its first line; the second
                            // line leads the more section.
                            if (layout1.getLineCount() == 2) {
                                int end = layout1.getLineEnd(0);
                                String left = text1.substring(0, end);
                                titleView.setText(left);
                                moreView.setVisibility(View.VISIBLE);
                                // The title's overflow is bold and the description follows it
                                // without styling, e.g. title lines "Cooking" and "tips" give
                                // more2 "tips" in bold, then the description.
                                SpannableStringBuilder sb = new SpannableStringBuilder(text1.substring(end));
                                sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                sb.append(content);
                                more2.setText(sb);
                                // Posted again because more2's layout shows the new text only
                                // after another pass; the expand control appears only if that text
                                // is itself ellipsized.
                                more2.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Layout layout = more2.getLayout();
                                            String text = layout.getText().toString();
                                            if (text.contains("…")) {
                                                expandView.setVisibility(View.VISIBLE);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else if (layout1.getLineCount() == 1 && content.length() > 0) {
                                final TextView view = more2;
                                final View v = expandView;
                                view.post(() -> {
                                    try {
                                        Layout l = view.getLayout();
                                        String t = l.getText().toString();
                                        if (t.contains("…")) {
                                            v.setVisibility(View.VISIBLE);
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置视频标题
     */
    public void setTitle(String text) {
        // Null counts as empty. An empty title leaves titleView's visibility and text as they
        // were, rather than hiding or clearing them.
        if (text == null) text = "";
        title = text;
        if (title.length() > 0) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(text);
        }
    }

    public interface ExpandListener {
        void onExpand();
    }
}
