/*
 * Holds the settings for one action, chosen by an int type. Each constructor fills a different
 * subset of fields and leaves the rest null or 0. Callers therefore read only the getters that
 * match the constructor they used.
 */
package app.model;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class ActionConfig {
  /**
   * The context is held weakly so this config does not keep it alive. Only the constructor taking
   * a Context sets it.
   */
  private WeakReference<Context> context;
  private int type;
  public JSONObject getData() {
    return data;
  }
  public String getTitle() {
    return title;
  }
  public String getSubtitle() {
    return subtitle;
  }
  public int getHeight() {
    return height;
  }
  public int getWidth() {
    return width;
  }
  public String getUrl() {
    return url;
  }
  public int getType() {
    return type;
  }
  public String getLabel() {
    return label;
  }
  private JSONObject data;

  private  String title;
  private  String subtitle;
  private  String url;
  private  String label;
  private  int height;
  private  int width;

  public Context getContext() {
    // The other constructors leave the reference null, and get() returns null once the context has
    // been collected.
    if(context!=null)
    return context.get();
    return null;
  }
  public ActionConfig(int type, Context context, JSONObject data,String url) {
    this.context=new WeakReference<Context>(context);
    this.type=type;
    this.data=data;
    this.url=url;
  }

  public ActionConfig(int type) {
    this.type=type;
  }
  public ActionConfig(int type,int width,int height,String url) {
    this.type=type;
    this.width=width;
    this.height=height;
    this.label=url;
  }
  public ActionConfig(String label) {
    // The label-only constructor always fixes the type at 25.
    this.type=25;
    this.label=label;
  }
  public ActionConfig(int type, String title) {
    this.type=type;
     // type 18 carries a title, every other type a subtitle
     if(18==type){
       this.title=title;
     }else{
       this.subtitle=title;
     }
  }

}
