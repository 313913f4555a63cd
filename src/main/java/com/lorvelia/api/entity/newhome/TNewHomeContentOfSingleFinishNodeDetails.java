/*
 * Holds the content of a single progress entry: head and body text, a time value, button and
 * company lists, and comment and project-info objects. Each nested type is another Gson-filled
 * bean.
 */
package com.lorvelia.api.entity.newhome;

import java.io.Serializable;
import java.util.List;

public class TNewHomeContentOfSingleFinishNodeDetails implements Serializable {
    private String body;
    /**
     * Both lists stay null when their key is missing, so callers must check before iterating.
     */
    private List<TNewHomeFinishNodeButton> buttons;
    private TNewHomeProjectInfo cominfo;
    private TNewHomeComment comments;
    private List<TNewHomeCompany> coms;
    private String head;
    /**
     * Declared long rather than int, so JSON numbers above Integer.MAX_VALUE (2147483647) still
     * fit without a parse error.
     */
    private long time;

    public String getBody() {
        return body;
    }

    public List<TNewHomeFinishNodeButton> getButtons() {
        return buttons;
    }

    public TNewHomeComment getComments() {
        return comments;
    }

    public List<TNewHomeCompany> getComs() {
        return coms;
    }

    public String getHead() {
        return head;
    }

    public long getTime() {
        return time;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setButtons(List<TNewHomeFinishNodeButton> buttons) {
        this.buttons = buttons;
    }

    public void setComments(TNewHomeComment comments) {
        this.comments = comments;
    }

    public void setComs(List<TNewHomeCompany> coms) {
        this.coms = coms;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
