package zonepic;

import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups a case's zone pictures by zone name for the picture directory, zones in the order they
 * first appear and pictures in list order.
 */
public class ZonePicGrouper {

    public static Map<String, List<TCaseDetail.BodyContentBean.ZoneDataBean>> groupZonePics(List<TCaseDetail.BodyContentBean.ZoneDataBean> zonePics) {
        Map<String, List<TCaseDetail.BodyContentBean.ZoneDataBean>> map = new LinkedHashMap<>();
        if (zonePics == null) return map;
        for (TCaseDetail.BodyContentBean.ZoneDataBean zone : zonePics) {
            String name = zone.zoneName == null ? "" : zone.zoneName;
            List<TCaseDetail.BodyContentBean.ZoneDataBean> list = map.get(name);
            if (list == null) {
                list = new ArrayList<>();
                map.put(name, list);
            }
            list.add(zone);
        }
        return map;
    }
}
