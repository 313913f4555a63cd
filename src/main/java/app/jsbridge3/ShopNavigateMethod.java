/*
 * Routes to a shop page at the payload's position and finishes the current web page. A
 * TWebCollectDetailHalfActivity opens "/material/shop/half", and any other host opens
 * "/material/shop". A missing position becomes 0.
 */
package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailHalfActivity;
import jsbridge2.JsHandler;

import org.json.JSONObject;

public class ShopNavigateMethod extends JsHandler{

    @Override
    public void execute(Context context, JSONObject jsonObject){
        try{
            if(context instanceof TWebCollectDetailHalfActivity){
                TRoute.obtain("/material/shop/half")
                        .withInt("position", jsonObject.optInt("position"))
                        .navigation();
                ((TWebCollectDetailHalfActivity)context).finish();
            }else{
                // A host that is not a TBaseWebActivity fails this cast, and the catch only prints
                // the error, so no navigation happens.
                TBaseWebActivity activity = (TBaseWebActivity) context;
                TRoute.obtain("/material/shop")
                        .withInt("position", jsonObject.optInt("position"))
                        .navigation();
                activity.finish();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
