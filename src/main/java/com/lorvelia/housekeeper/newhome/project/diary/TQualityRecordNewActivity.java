package com.lorvelia.housekeeper.newhome.project.diary;

import android.widget.BaseAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.newhome.project.adapter.DiaryGridAdapter;

/**
 * The newer quality record (route /newhome/qualityrecord, extra {@code yid}, opened by the new
 * home's buttons): the same records in the newer rows ({@link DiaryGridAdapter}), which show a
 * quality report's title and open its page where a record is one.
 */
@Route(path = "/newhome/qualityrecord")
public class TQualityRecordNewActivity extends TQualityRecordActivity {

    @Override
    protected BaseAdapter createAdapter() {
        return new DiaryGridAdapter(records, this);
    }
}
