/*
 * Carries one entry of a user message list, as held by MsgUserMessageModel. It covers who acted
 * (user id, nickname, avatar, sex, v_icon), the content and related post, comment and photo, time
 * texts, read and follow flags, and any mentioned users. Fields keep the payload's snake_case
 * names, so a JSON mapper can bind them by name. It has only plain getters and setters with no
 * conversion or defaults.
 */
package com.raltedex.live.module.msg.model;

import com.raltedex.live.module.common.model.SMVCommentAtUserModel;

import java.util.List;

public class MessageListBean {

  private String user_id;
  private String comment_id;
  private String head_image;
  private String nick_name;
  private String content;
  private String weibo_id;
  private String photo_image;
  /**
   * Kept as a string; unlike SystemMessageBean, no scaling or parsing is applied.
   */
  private String create_time;
  private String msg_id;
  /**
   * An int flag rather than a boolean, so callers compare numeric values.
   */
  private int is_read;
  private String time_desc;
  private String left_time;
  /**
   * Also an int flag, the same as MsgfollowResponse.has_focus.
   */
  private int has_focus;
  private String to_user_id;
  /**
   * Mention type as an int; nothing here interprets it.
   */
  private int at_type;
  private String sex;
  private String v_icon;
  /**
   * Nothing initialises the list, so it stays null when the payload omits it and callers have to
   * check before iterating.
   */
  private List<SMVCommentAtUserModel> at_user_list;

  public int getAt_type() {
    return at_type;
  }

  public void setAt_type(int at_type) {
    this.at_type = at_type;
  }

  public List<SMVCommentAtUserModel> getAt_user_list() {
    return at_user_list;
  }

  public void setAt_user_list(List<SMVCommentAtUserModel> at_user_list) {
    this.at_user_list = at_user_list;
  }

  public String getUser_id() {
    return user_id;
  }

  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }

  public String getComment_id() {
    return comment_id;
  }

  public void setComment_id(String comment_id) {
    this.comment_id = comment_id;
  }

  public String getHead_image() {
    return head_image;
  }

  public void setHead_image(String head_image) {
    this.head_image = head_image;
  }

  public String getNick_name() {
    return nick_name;
  }

  public void setNick_name(String nick_name) {
    this.nick_name = nick_name;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getWeibo_id() {
    return weibo_id;
  }

  public void setWeibo_id(String weibo_id) {
    this.weibo_id = weibo_id;
  }

  public String getPhoto_image() {
    return photo_image;
  }

  public void setPhoto_image(String photo_image) {
    this.photo_image = photo_image;
  }

  public String getCreate_time() {
    return create_time;
  }

  public void setCreate_time(String create_time) {
    this.create_time = create_time;
  }

  public String getMsg_id() {
    return msg_id;
  }

  public void setMsg_id(String msg_id) {
    this.msg_id = msg_id;
  }

  public int getIs_read() {
    return is_read;
  }

  public void setIs_read(int is_read) {
    this.is_read = is_read;
  }

  public String getTime_desc() {
    return time_desc;
  }

  public void setTime_desc(String time_desc) {
    this.time_desc = time_desc;
  }

  public String getLeft_time() {
    return left_time;
  }

  public void setLeft_time(String left_time) {
    this.left_time = left_time;
  }

  public int getHas_focus() {
    return has_focus;
  }

  public void setHas_focus(int has_focus) {
    this.has_focus = has_focus;
  }

  public String getTo_user_id() {
    return to_user_id;
  }

  public void setTo_user_id(String to_user_id) {
    this.to_user_id = to_user_id;
  }

  public String getSex() {
    return sex;
  }

  public void setSex(String sex) {
    this.sex = sex;
  }

  public String getV_icon() {
    return v_icon;
  }

  public void setV_icon(String v_icon) {
    this.v_icon = v_icon;
  }
}
