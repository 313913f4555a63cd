/*
 * List item holder for a TQualityDiary that always shows head image, name, time and stage, then
 * picks one of two sections by getQcReportType. Type 1 shows the text and a picture grid, where a
 * tap flattens the pictures of every list entry and opens DiaryBigPicActivity at the tapped one.
 * Any other type hides that section and shows a title row that opens getQcReportUrl through the
 * TRoute path "/base/web/collect/detail". Each branch sets the visibility of both sections, so a
 * later bind with the other type switches them correctly.
 */
package app.diary.ui;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.api.entity.video.newversion.PictureEntity;
import com.lorvelia.api.entity.video.newversion.TQualityDiary;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TGridView;
import com.lorvelia.housekeeper.base.util.ViewInflater;
import com.lorvelia.housekeeper.newhome.project.adapter.PictureAdapter;
import com.lorvelia.housekeeper.newhome.project.diary.DiaryBigPicActivity;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

import viewholder.ItemHolder;

public class QualityDiaryNewHolder extends ItemHolder<TQualityDiary> {
    private ImageView headImage;
    private TextView nameText;
    private TextView timeText;
    private TextView stepText;
    private TextView descText;
    private TGridView gridView;
    private final Activity activity;
    /**
     * Section holding the text and picture grid, visible only for report type 1.
     */
    private View typeOneView;
    /**
     * Section holding the report title, visible for every report type other than 1.
     */
    private View typeTwoView;
    private TextView titleText;

    public QualityDiaryNewHolder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View createView() {
        View view = ViewInflater.inflate(R.layout.item_quality_record_new);
        headImage = view.findViewById(R.id.img_head);
        nameText = view.findViewById(R.id.tv_name);
        timeText = view.findViewById(R.id.tv_time);
        stepText = view.findViewById(R.id.tv_step);
        descText = view.findViewById(R.id.tv_desc);
        titleText = view.findViewById(R.id.item_quality_tv_title);
        gridView = view.findViewById(R.id.gridView);
        typeOneView = view.findViewById(R.id.item_quality_type_1);
        typeTwoView = view.findViewById(R.id.item_quality_type_2);
        return view;
    }

    @Override
    public void updateView() {
        TQualityDiary model = getData();
        if (model != null) {
            ImageLoader.with(headImage.getContext()).load(model.getJlhead()).circleCrop().into(headImage);
            nameText.setText(model.getJlname());
            timeText.setText(model.getCtime());
            stepText.setText(model.getGcjdname());
            // Only the value 1 selects the picture layout; 0, 2 or any other value goes to the
            // title layout.
            if (model.getQcReportType() == 1) {
                typeOneView.setVisibility(View.VISIBLE);
                typeTwoView.setVisibility(View.GONE);
                descText.setText(model.getContent());
                ArrayList<PictureEntity> picture = model.getPicture();
                // Exactly four pictures use two columns, giving a two-by-two grid; any other count
                // uses three.
                if (picture.size() == 4) {
                    gridView.setNumColumns(2);
                } else {
                    gridView.setNumColumns(3);
                }
                gridView.setAdapter(new PictureAdapter(picture));
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        //这里跳转到另外的一个页面
                        List<TQualityDiary> allList = getList();
                        List<PictureEntity> net = new ArrayList<>();
                        int current = getPosition();
                        int index = 0;
                        // Pictures from all entries are added so the viewer can page across
                        // entries; with entries of 3 and 4 pictures, position 0 and item 2 tapped,
                        // index is 2 out of 7.
                        for (int j = 0; j < allList.size(); j++) {
                            int subindex = 0;
                            int total = allList.get(j).getPicture().size();
                            for (int k = 0; k < total; k++) {
                                PictureEntity entity = allList.get(j).getPicture().get(k);
                                String stage = allList.get(j).getGcjdname();
                                int inindex = subindex + 1;
                                // Each picture is tagged with its entry's stage, its 1-based place
                                // in that entry and that entry's picture count, modifying the
                                // shared entity objects.
                                entity.setIndexofall(stage, inindex, total);
                                net.add(entity);
                                // The tapped grid position is looked up only within this holder's
                                // entry; without a match the viewer opens at index 0.
                                if (current == j && subindex == i) {
                                    index = net.size() - 1;
                                }
                                subindex++;
                            }
                        }
                        DiaryBigPicActivity.start(activity, net, index);
                    }
                });
            } else {
                // In this branch the grid is hidden but keeps whatever adapter and listener an
                // earlier bind set.
                typeOneView.setVisibility(View.GONE);
                typeTwoView.setVisibility(View.VISIBLE);
                titleText.setText(model.getQcReportTitle());
                // The click reads the URL from the model captured at bind time.
                typeTwoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TRoute.obtain("/base/web/collect/detail")
                                .withString("url", model.getQcReportUrl())
                                .navigation();
                    }
                });
            }
        }
    }
}
