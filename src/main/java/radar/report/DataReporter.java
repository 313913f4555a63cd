package radar.report;

import com.lorvelia.radar.module.okhttp.OKHttpData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the latest reported HTTP records, API calls and image loads apart, for the radar's network lists.
 */
public class DataReporter {

    private static final int MAX_RECORDS = 200;
    private static final DataReporter INSTANCE = new DataReporter();

    private final LinkedList<OKHttpData> netDatas = new LinkedList<>();
    private final LinkedList<OKHttpData> imageDatas = new LinkedList<>();

    public static DataReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Oldest first (the network list reverses it); the oldest record drops once a list holds MAX_RECORDS.
     */
    public synchronized void report(OKHttpData data) {
        LinkedList<OKHttpData> list = OKHttpData.IMAGE.equals(data.getDataType()) ? imageDatas : netDatas;
        list.addLast(data);
        if (list.size() > MAX_RECORDS) {
            list.removeFirst();
        }
    }

    public synchronized List<OKHttpData> getNetDatas() {
        return new ArrayList<>(netDatas);
    }

    public synchronized List<OKHttpData> getImageDatas() {
        return new ArrayList<>(imageDatas);
    }
}
