package com.lorvelia.steward.ui.index.ask.picture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvelia.housekeeper.databinding.AskActivityBigPictureBinding;
import com.lorvelia.steward.ui.index.ask.base.BaseAskActivity;

/**
 * A question's picked picture, big and zoomable; back closes it, delete closes it with {@link #RESULT_DELETE}.
 */
public class TAskBigPictureActivity extends BaseAskActivity {

    public static final int RESULT_DELETE = Activity.RESULT_FIRST_USER + 1;

    /** Opens the picture at path for a result under requestCode. */
    public static void startActivity(Activity activity, String path, int type, int requestCode) {
        Intent intent = new Intent(activity, TAskBigPictureActivity.class);
        intent.putExtra("path", path);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AskActivityBigPictureBinding binding = AskActivityBigPictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        imageLoader.displayImage(binding.imgPic, getIntent().getStringExtra("path"));
        binding.layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_DELETE);
                finish();
            }
        });
    }
}
