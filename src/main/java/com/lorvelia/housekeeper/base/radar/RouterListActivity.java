package com.lorvelia.housekeeper.base.radar;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.databinding.RadarUiRouterListBinding;
import com.lorvelia.housekeeper.base.databinding.RadarUiRouterListItemBinding;

import java.util.Map;
import java.util.TreeMap;

/**
 * The radar's route list (/base/radar/routerList): the title opens the scanner, which opens the
 * scanned route; below it every registered route, each opened by a tap.
 */
@Route(path = "/base/radar/routerList")
public class RouterListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RadarUiRouterListBinding binding = RadarUiRouterListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("扫码打开路由");
        binding.tvTitle.setOnClickListener(v -> TRoute.go(this, "/ucenter/scan"));
        for (String path : routes().keySet()) {
            RadarUiRouterListItemBinding item = RadarUiRouterListItemBinding.inflate(getLayoutInflater(), binding.llContent, true);
            item.idTxt.setText(path);
            item.idTxt.setOnClickListener(v -> TRoute.go(this, path));
        }
    }

    /** The routes of every group that ARouter has registered (loaded or not yet), by path. */
    @SuppressWarnings("unchecked")
    static Map<String, RouteMeta> routes() {
        Map<String, RouteMeta> routes = new TreeMap<>();
        try {
            Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            java.lang.reflect.Field index = warehouse.getDeclaredField("groupsIndex");
            index.setAccessible(true);
            java.lang.reflect.Field loaded = warehouse.getDeclaredField("routes");
            loaded.setAccessible(true);
            routes.putAll((Map<String, RouteMeta>) loaded.get(null));
            for (Class<? extends IRouteGroup> group : ((Map<String, Class<? extends IRouteGroup>>) index.get(null)).values()) {
                group.getConstructor().newInstance().loadInto(routes);
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return routes;
    }
}
