/*
 * Base row holder for the message list that turns a tap on a message into an analytics report, a
 * navigation and a read mark. onClick reads the message given through setData, reports it, then
 * does one of three things. It routes the message's jump URL, or hands its extra JSON to a content
 * dispatcher, or, for add-comment URLs, first asks the server whether a comment may be posted and
 * routes on the answer. The message is marked read last, whether or not it could jump.
 */
package com.lorvelia.housekeeper.newmessage.ui;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import netcallback.ResponseCallback;
import com.google.gson.JsonObject;
import com.lorvelia.api.entity.TAllInOneWrapper;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.ContentJumpRouter;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.housekeeper.newmessage.entity.TMsg;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import app.toolkit.ToastUtils;

public class TBaseMSgViewHolder extends RecyclerView.ViewHolder

  implements View.OnClickListener {
  public Context context;
  public TMsg msg;
  /**
   * The whole item view is the click target, and its context is kept for the comment-check
   * request.
   */
  public TBaseMSgViewHolder(@NonNull View itemView) {
    super(itemView);
    context = itemView.getContext();
    itemView.setOnClickListener(this);
  }

  /**
   * Reads yid and gcjd from the route extras as strings, falling back to int extras. A missing int
   * becomes "0", since getInt defaults to 0. A server result of 0 opens the original URL, and any
   * other result opens the comment list for that yid. Errors show a toast only when they carry a
   * message.
   */
  private void checkComment(final String url){
    BaseBundle bundle = TRoute.obtain(url).getExtras();
    String yid = bundle.getString("yid");
    String gcjd = bundle.getString("gcjd");
    if(TextUtils.isEmpty(yid)){
      yid = String.valueOf(bundle.getInt("yid"));
    }

    if(TextUtils.isEmpty(gcjd)){
      gcjd = String.valueOf(bundle.getInt("gcjd"));
    }
    // A final copy is needed because yid is reassigned above and the anonymous callback can only
    // capture an effectively final value.
    final String yidf = yid;
    new NewHomeApi().checkCommentNonGround(context, yid, gcjd, new ResponseCallback<TAllInOneWrapper<Integer>>(){

      @Override
      public void onSuccess(TAllInOneWrapper<Integer> response) {
        if(response.getData() == 0){//可以发布
          TRoute.go(url);
        }else {
          TRoute.obtain("/myhome/comment/commentList").withString("yid", yidf).navigation();
        }

      }

      @Override
      public void onError(ApiError error) {
        if(error!=null && !TextUtils.isEmpty(error.getMessage()))
        ToastUtils.show(error.getMessage());
      }
    });
  }

  /**
   * Returns false when checkComment has taken over navigation for an add-comment URL, so the
   * caller must not route it again.
   */
  private boolean checkJumpUrl(String url){
    if(url.contains("/myhome/comment/addComment")){
      checkComment(url);
      return false;
    }

    return true;
  }

  @Override
  public void onClick(View view) {

    int minorType = msg.getItemType();

    String url = msg.getJumpUrl();
    String class_id = "";

    // The extra url and tid only feed the report below; navigation still uses msg.jumpUrl.
    if (TextUtils.isEmpty(url)) {
      if (msg.extra != null && msg.extra.has("url")) {
        url = msg.extra.get("url").getAsString();
      }

      if (msg.extra != null && msg.extra.has("tid")) {
        class_id = msg.extra.get("tid").getAsString();
      }
    }

    AppWidgetEvent.build()
            .setEventName("readMessage")
            .putString("message_group_type", msg.type + "")
            .putString("message_class", class_id)
            .putString("message_id", msg.getMsgId())
            .putString("message_title", msg.getTitle())
            .putString("message_href", url)
            .report();
    if (msg.canJump()) {
      if (!TextUtils.isEmpty(msg.jumpUrl)) {
        if(checkJumpUrl(msg.jumpUrl)){
          if (Uri.parse(msg.jumpUrl)
                  .getPath()
                  .equals("/fan/itemmanager")) {
            // Every occurrence of the path text is replaced and stored back on the message, e.g.
            // ".../fan/itemmanager?a=1" becomes ".../fan/storeAuth?a=1", so later taps go straight
            // to the new path.
            msg.jumpUrl =
                    msg.jumpUrl.replace("/fan/itemmanager", "/fan/storeAuth");
          }
          TRoute.go(msg.jumpUrl);
        }

      } else {
        ContentJumpRouter.dispatchFromJson(msg.getExtra(), view.getContext());
      }
    }
    // Only the in-memory flag changes here; nothing in this method sends the read state anywhere.
    if (msg.isRead()) {

      return;
    } else {
      msg.setRead(true);
    }
  }

  /**
   * Must be called on bind before any click, since onClick reads msg without a null check.
   */
  public void setData(TMsg msg) {
    this.msg = msg;
  }
}
