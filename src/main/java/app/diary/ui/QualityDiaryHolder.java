/*
 * List item holder for a TQualityDiary that shows a circle-cropped head image, name, time, stage
 * name, text and a grid of pictures. Tapping a picture flattens the pictures of every entry in the
 * holder's list into one list. It tags each picture with its stage and its 1-based place within
 * its own entry, then opens DiaryBigPicActivity at the tapped picture. createView must run before
 * updateView because it sets the view fields.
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
import com.lorvelia.housekeeper.base.custom.TGridView;
import com.lorvelia.housekeeper.base.util.ViewInflater;
import com.lorvelia.housekeeper.newhome.project.adapter.PictureAdapter;
import com.lorvelia.housekeeper.newhome.project.diary.DiaryBigPicActivity;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

import viewholder.ItemHolder;

/**
 * 质检日记
 */
public class QualityDiaryHolder extends ItemHolder<TQualityDiary> {
    private ImageView headImage;
    private TextView nameText;
    private TextView timeText;
    private TextView stepText;
    private TextView descText;
    private TGridView gridView;
    /**
     * Supplied by the constructor and used only as the context for starting the big-picture
     * screen.
     */
    private final Activity activity;

    public QualityDiaryHolder(Activity activity){
        this.activity=activity;
    }

    @Override
    public View createView() {
        View view = ViewInflater.inflate(R.layout.item_quality_record);
        headImage = view.findViewById(R.id.img_head);
        nameText = view.findViewById(R.id.tv_name);
        timeText = view.findViewById(R.id.tv_time);
        stepText = view.findViewById(R.id.tv_step);
        descText = view.findViewById(R.id.tv_desc);
        gridView = view.findViewById(R.id.gridView);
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
            descText.setText(model.getContent());
            ArrayList<PictureEntity> picture = model.getPicture();
            // Exactly four pictures are shown as a two-by-two grid; every other count uses three
            // columns.
            if(picture.size()==4){
                gridView.setNumColumns(2);
            }else {
                gridView.setNumColumns(3);
            }
            gridView.setAdapter(new PictureAdapter(picture));
            // A new listener is set on each bind; getList and getPosition are read at tap time.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    //这里跳转到另外的一个页面
                    getList();
                    getPosition();
                    List<TQualityDiary> allList = getList();
                    List<PictureEntity> net = new ArrayList<>();
                    int current=getPosition();
                    int index=0;
                    // Example: entries with 2 and 3 pictures, this holder at position 1 and grid
                    // item 0 tapped; the pictures are tagged (stage A,1,2), (A,2,2), (B,1,3),
                    // (B,2,3), (B,3,3), and index becomes 2.
                    for(int j=0;j<allList.size();j++) {
                        int subindex = 0;
                        int total = allList.get(j).getPicture().size();
                        for(int k=0;k<total;k++){
                            PictureEntity entity=allList.get(j).getPicture().get(k);
                            String stage=allList.get(j).getGcjdname();
                            int inindex=subindex+1;
                            // The tag is written onto the entity objects themselves, so the
                            // entities held by every entry in the list are changed.
                            entity.setIndexofall(stage,inindex,total);
                            net.add(entity);
                            // The grid position i is matched only inside this holder's own entry;
                            // if nothing matches, index stays 0.
                            if(current==j&&subindex==i){
                                index=net.size()-1;
                            }
                            subindex++;
                        }
                    }
                    DiaryBigPicActivity.start(activity, net, index);
                }
            });
        }
    }
}
