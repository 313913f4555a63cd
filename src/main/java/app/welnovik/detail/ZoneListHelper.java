package app.welnovik.detail;

import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The zone picture lists handed to the picture viewers: a list of their own (the viewer may change
 * it), and a picture's place in it.
 */
public class ZoneListHelper {

    public static ArrayList<TCaseDetail.BodyContentBean.ZoneDataBean> copyZones(List<TCaseDetail.BodyContentBean.ZoneDataBean> zones) {
        return zones == null ? new ArrayList<>() : new ArrayList<>(zones);
    }

    /** The zone's index in the list, or 0 when it is not there. */
    public static int indexOfZone(TCaseDetail.BodyContentBean.ZoneDataBean zone, List<TCaseDetail.BodyContentBean.ZoneDataBean> zones) {
        return zones == null ? 0 : Math.max(0, zones.indexOf(zone));
    }
}
