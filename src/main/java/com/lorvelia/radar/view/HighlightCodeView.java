/*
 * Shows source text in a WebView, colored by the bundled highlight.js script. loadCode applies
 * zoom and layout settings, strips double spaces, and hands the text to buildHtml, which escapes
 * it into a page that loads the script and the theme stylesheet from app assets. The page is then
 * loaded with the stored base and history URLs and the utf-8 encoding. JavaScript is switched on
 * at construction because highlighting runs in the page's load handler.
 */
package com.lorvelia.radar.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class HighlightCodeView extends WebView {

    private String baseUrl = null;
    private String historyUrl = null;
    /**
     * Picks both the stylesheet file name and the background color returned by
     * getCodeBackgroundColor.
     */
    private CodeTheme codeTheme = CodeTheme.GITHUB;
    private String encoding = "utf-8";

    public HighlightCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighlightCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings webSettings = getSettings();
        // Required because highlighting is done by highlight.js when the page loads.
        webSettings.setJavaScriptEnabled(true);
    }


    /**
     * The text is HTML-escaped before going into the code element, so "a<b" appears as "a&lt;b"
     * and cannot end the element early; the theme name becomes a stylesheet file under the asset
     * styles folder.
     */
    String buildHtml(String context) {
        StringBuilder builder = new StringBuilder();
                builder.append("<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "\t<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=yes\">\n" +
                "\t<script src=\"file:///android_asset/highlight/highlight.pack.js\"></script>\n" +
                "\t<script>hljs.initHighlightingOnLoad();</script>\n" +
                "<link rel=\"stylesheet\" href=\"file:///android_asset/highlight/styles/"+codeTheme.getName()+".css\"/>" +
                "\t<title></title>\n" +
                "</head>\n" +
                "<body>\n" +
                "<pre><code>")
                .append(TextUtils.htmlEncode(context)).append("</code></pre></body>\n" +
                "</html>");
        return builder.toString();
    }


    public void loadCode(String code) {
        WebSettings linkWebSetting = getSettings();
        linkWebSetting.setJavaScriptEnabled(true);
        linkWebSetting.setSupportZoom(true);
        linkWebSetting.setBuiltInZoomControls(true);
        linkWebSetting.setDisplayZoomControls(false);
        linkWebSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        linkWebSetting.setUseWideViewPort (true);
        linkWebSetting.setLoadWithOverviewMode(true);

        linkWebSetting = getSettings();
        linkWebSetting.setSupportZoom(true);
        linkWebSetting.setBuiltInZoomControls(true);
        linkWebSetting.setDisplayZoomControls(false);


        // Each run of two spaces is removed before building the page, e.g. four leading spaces
        // become none.
        code = code.replace("  ", "");
        // baseUrl and historyUrl stay null unless set through their setters.
        loadDataWithBaseURL(baseUrl, buildHtml(code), "text/html", encoding, historyUrl);
    }

    public int getCodeBackgroundColor() {
        // Color.parseColor throws if the theme's color string is not in a format it accepts.
        return Color.parseColor(codeTheme.getBackgroundColor());
    }


    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setHistoryUrl(String historyUrl) {
        this.historyUrl = historyUrl;
    }

}
