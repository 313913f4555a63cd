package strategyapi;

import android.content.Context;

import com.lorvelia.api.entity.strategy.TStrategyCategoryBO;
import com.lorvelia.api.entity.strategy.TStrategyListItemBO;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.Map;

import netcallback.ResponseCallback;

/**
 * The guide lists: the categories of the guide home and one category's guides, a page of 20 at a time,
 * beside the double list's "decoration/strategy/list".
 */
public class StrategyApi {

    public static final int PAGE_SIZE = 20;

    /** The guide categories, each with its children. */
    public static void requestCategories(Context context, ResponseCallback<TStrategyCategoryBO> callback) {
        NetManager.getContextManager(context).bind(new TCommonJavaPostRequest<>(new HashMap<>(),
                "decoration/strategy/category", TStrategyCategoryBO.class), callback).start();
    }

    /** One page (from 1) of the guides of the category with the given id. */
    public static void fetchStrategyList(String categoryId, int page, Context context, ResponseCallback<TStrategyListItemBO> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", categoryId);
        params.put("page", page);
        params.put("perPage", PAGE_SIZE);
        NetManager.getContextManager(context).bind(new TCommonJavaPostRequest<>(params,
                "decoration/strategy/category/list", TStrategyListItemBO.class), callback).start();
    }
}
