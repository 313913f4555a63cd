/*
 * Shows a prompt asking the user to open a link, in two forms: a static helper that builds a plain
 * AlertDialog, and a DialogFragment with its own layout. Callers of the fragment pass the link, a
 * status string and an optional message through setData before showing it. Those three fields are
 * saved and restored across recreation so the click handlers still have them. Both forms report a
 * show event when displayed and a click event per button, each carrying the caller's status; the
 * two buttons differ only in widget_title.
 */
package com.lorvelia.im.ui.all;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorvelia.im.R;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.utils.TRouterHelper;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.toolkit.ScreenUtils;

public class TGoWechatDialog extends DialogFragment {

    private String routeUrl;
    private String cardStatus;
    private String title;

    /**
     * Converts dp to pixels for the current display and truncates the float result, so 40dp at
     * density 2.75 gives 110.0 and returns 110.
     */
    public static int dp2px(Context context, float dpVal) {

        return (int) TypedValue.applyDimension(

                TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());

    }

    /**
     * Builds and shows a dialog straight on the given context without any fragment state; the
     * parameters are captured by the button and show lambdas instead of fields.
     */
    public static void showDialogV2(Context ctx, String routeUrl, String cardStatus, String title) {
        // A null or empty title falls back to the built-in default message.
        if (TextUtils.isEmpty(title)) {
            title = "“家居宝”将要打开“微信小程序”";

        }
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage(title);
        builder.setPositiveButton("打开", (dialogInterface, i) -> {
            dialogInterface.dismiss();

            // Routes through the app router instead of an intent, appending a flag parameter with
            // a leading ampersand, so routeUrl is expected to already carry a query string.
            TRouterHelper.go(IChatProvider.getIChat(),routeUrl + "&hasDialog=false");

            AppWidgetClickEvent.build()
                    .putString("widget_title", "加微信")
                    .putString("widget_subtitle", "已收到您的需求，这就给您发PK胜出的装修方案，我微信发给您，您加下我~")
                    .putString("widget_uid", "add_wechat_pop")
                    .putString("widget_status", cardStatus)
                    .putString("page_tag", "超级PK装")
                    .report();
        });
        builder.setNegativeButton("取消", (dialogInterface, i) -> {

            dialogInterface.dismiss();
            AppWidgetClickEvent.build()
                    .putString("widget_title", "关闭（x）")
                    .putString("widget_subtitle", "已收到您的需求，这就给您发PK胜出的装修方案，我微信发给您，您加下我~")
                    .putString("widget_uid", "add_wechat_pop")
                    .putString("widget_status", cardStatus)
                    .putString("page_tag", "超级PK装")
                    .report();

        });
        // Back and outside touches do nothing, so the dialog closes only through its two buttons,
        // each of which dismisses it itself.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        // The show event is reported once the dialog is actually on screen, not when it is built.
        alertDialog.setOnShowListener(dialog1 -> {
            AppWidgetShowEvent.build()
                    .putString("widget_title", "加微信")
                    .putString("widget_subtitle", "已收到您的需求，这就给您发PK胜出的装修方案，我微信发给您，您加下我~")
                    .putString("widget_uid", "add_wechat_pop")
                    .putString("widget_status", cardStatus)
                    .putString("page_tag", "超级PK装")
                    .report();
        });
        alertDialog.show();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be dropped before content is attached to the window, which is
        // why this runs before inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_addr_close_dialog));
        // Outside touches are ignored, but back can still cancel this dialog because its
        // cancelable flag is left unchanged.
        getDialog().setCanceledOnTouchOutside(false);

        View view = inflater.inflate(R.layout.im_go_wechat_dialog, container, false);
        TextView tv = view.findViewById(R.id.tv_content);
        // An empty title keeps the text the layout already gives tv_content.
        if (!TextUtils.isEmpty(title)) {
            tv.setText(title);

        }

        view.findViewById(R.id.close)
                .setOnClickListener(view1 -> {
                    dismiss();
                    AppWidgetClickEvent.build()
                            .putString("widget_title", "关闭（x）")
                            .putString("widget_subtitle", "已收到您的需求，这就给您发PK胜出的装修方案，我微信发给您，您加下我~")
                            .putString("widget_uid", "add_wechat_pop")
                            .putString("widget_status", cardStatus)
                            .putString("page_tag", "超级PK装")
                            .report();

                });
        ((TextView) view.findViewById(R.id.add_wechat))
                .setOnClickListener(view1 -> {

                    dismiss();
                    try {
                        // Opens routeUrl with a view intent; the new-task flag lets the start work
                        // from a context that is not an activity. Any failure, such as no app
                        // handling the link or a null routeUrl, is only printed, and the click
                        // event below is still reported.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(routeUrl));
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        view.getContext().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                    AppWidgetClickEvent.build()
                            .putString("widget_title", "加微信")
                            .putString("widget_subtitle", "已收到您的需求，这就给您发PK胜出的装修方案，我微信发给您，您加下我~")
                            .putString("widget_uid", "add_wechat_pop")
                            .putString("widget_status", cardStatus)
                            .putString("page_tag", "超级PK装")
                            .report();
                });

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment does not get setData called again, so the fields come back from the
        // bundle written by onSaveInstanceState.
        if (savedInstanceState != null) {
            routeUrl = savedInstanceState.getString("routeUrl");
            cardStatus = savedInstanceState.getString("cardStatus");
            title = savedInstanceState.getString("title");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("routeUrl", routeUrl);
        outState.putString("cardStatus", cardStatus);
        outState.putString("title", title);
    }

    @Override
    public void onResume() {
        super.onResume();

        int width = ScreenUtils.getScreenWidth();
        // Sized here, once the dialog window exists, to the screen width less 40dp and the
        // content's height: a 1080px screen at density 3 gives 1080 - 120 = 960px.
        getDialog().getWindow().setLayout(width - dp2px(getContext(), 40), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs each time the view is created, including after recreation, so each creation reports
        // its own show event.
        AppWidgetShowEvent.build()
                .putString("widget_title", "加微信")
                .putString("widget_subtitle", "已收到您的需求，这就给您发PK胜出的装修方案，我微信发给您，您加下我~")
                .putString("widget_uid", "add_wechat_pop")
                .putString("widget_status", cardStatus)
                .putString("page_tag", "超级PK装")
                .report();
    }

    /**
     * Must be called before the fragment is shown, because onCreateView and the click handlers
     * read these fields; returning this allows chaining into show.
     */
    public TGoWechatDialog setData(String routeUrl, String cardStatus, String title) {

        this.routeUrl = routeUrl;
        this.cardStatus = cardStatus;
        this.title = title;
        return this;

    }


}
