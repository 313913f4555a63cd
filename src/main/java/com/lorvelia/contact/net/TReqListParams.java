/*
 * Base for paged requests. It keeps the page and size counters and reads list replies from
 * result.rows and result.total, one level deeper than TReqParams does.
 */
package com.lorvelia.contact.net;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TReqListParams extends TReqParams {

    private int page;
    private int size;


    public void addPage() {
        // Moves to the next page, for example from 1 to 2, with no upper limit.
        page++;
    }

    @Override
    public String depackArrayParams(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        // isNull is true when "result" is missing or JSON null. In that case the rows come back as
        // "" and the total as 0.
        if (!jsonObject.isNull(ReqNote.RESULT)) {
            JSONObject result = jsonObject.optJSONObject(ReqNote.RESULT);
            // The rows are returned as JSON text, to be parsed later into the request's back type.
            return result.optString(ReqNote.ROWS);
        }
        return "";
    }

    @Override
    public int depackArrayTotalParams(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        if (!jsonObject.isNull(ReqNote.RESULT)) {
            JSONObject result = jsonObject.optJSONObject(ReqNote.RESULT);
            return result.optInt(ReqNote.TOTAL);
        }
        return 0;
    }


    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }


    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
