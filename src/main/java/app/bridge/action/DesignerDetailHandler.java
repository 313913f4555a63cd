/*
 * Opens a company designer's detail page from the companyId and designerId a web page sends.
 */
package app.bridge.action;

import android.content.Context;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;

import org.json.JSONException;
import org.json.JSONObject;

public class DesignerDetailHandler implements JsMethod {
    @Override
    public void handle(Context context, JSONObject param, JsCallback callback) throws JSONException {
        // Both ids are required: getInt throws JSONException when either is missing or not
        // numeric.
        int companyId = param.getInt("companyId");
        int designerId = param.getInt("designerId");
        TRouteTable.Company.startCompanyDesignerDetail(companyId, designerId);
    }
}
