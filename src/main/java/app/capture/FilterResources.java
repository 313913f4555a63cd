package app.capture;

import android.content.Context;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ugc.pic.publish.enity.TFilterBean;
import com.lorvelia.housekeeper.ugc.pic.publish.utils.FilterType;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * The picture editor's filters: for each FilterType its GPUImage filter, preview image and name.
 * The filters start at zero strength; FilterAdjuster sets the strength.
 */
public class FilterResources {

    public static List<TFilterBean> createFilterList() {
        List<TFilterBean> list = new ArrayList<>();
        for (FilterType type : FilterType.values()) {
            list.add(new TFilterBean(type));
        }
        return list;
    }

    public static GPUImageFilter getFilter(Context context, FilterType type) {
        switch (type) {
            case TONG_YONG:
                return new GPUImageContrastFilter(1.0f);
            case RI_XI:
                return new GPUImageExposureFilter(0f);
            case JIAN_YUE:
                return new GPUImageSaturationFilter(1.0f);
            case QING_SHE:
                return new GPUImageWhiteBalanceFilter(5000f, 0f);
            case BEI_OU:
                return new GPUImageRGBFilter(1f, 1f, 1f);
            case ZHONG_SHI:
                return new GPUImageSepiaToneFilter(0f);
            default:
                return new GPUImageFilter();
        }
    }

    public static int getFilterImage(FilterType type) {
        switch (type) {
            case TONG_YONG:
                return R.drawable.bty_beauty_filter_qingxin;
            case RI_XI:
                return R.drawable.bty_beauty_filter_rixi;
            case JIAN_YUE:
                return R.drawable.bty_beauty_filter_bailan;
            case QING_SHE:
                return R.drawable.bty_beauty_filter_xiangfen;
            case BEI_OU:
                return R.drawable.bty_beauty_filter_landiao;
            case ZHONG_SHI:
                return R.drawable.bty_beauty_filter_huaijiu;
            default:
                return R.drawable.bty_beauty_filter_biaozhun;
        }
    }

    public static String getFilterName(FilterType type) {
        switch (type) {
            case TONG_YONG:
                return "通用";
            case RI_XI:
                return "日系";
            case JIAN_YUE:
                return "简约";
            case QING_SHE:
                return "轻奢";
            case BEI_OU:
                return "北欧";
            case ZHONG_SHI:
                return "中式";
            default:
                return "原图";
        }
    }
}
