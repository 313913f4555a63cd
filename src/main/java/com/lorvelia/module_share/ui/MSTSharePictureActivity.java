package com.lorvelia.module_share.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.R;
import com.lorvelia.module_share.function.MSImageShareHelper;
import com.lorvelia.module_share.listener.TShareCallBack;
import com.lorvelia.module_share.view.MSTBaseShareView;
import com.lorvelia.module_share.view.MSTShareView;
import com.lorvelia.module_share.view.MSTShareViewForDesigner;

/**
 * "Generate share picture": draws the share helper's picture data into an image (the designer
 * card for a company designer's share), shows it, and sends it to a WeChat friend or to moments.
 * The share helper's data is cleared when this screen closes.
 */
public class MSTSharePictureActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String EXTRA_PAGE_ID = "pageId";

    private String mPicturePath;

    public static void startActivity(Context context, String pageId) {
        Intent intent = new Intent(context, MSTSharePictureActivity.class);
        intent.putExtra(EXTRA_PAGE_ID, pageId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_share_picture);
        findViewById(R.id.tv_share_wx).setOnClickListener(this);
        findViewById(R.id.tv_share_wx_circle).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

        MSTShareHelper helper = MSTShareHelper.getInstance();
        if (helper.getShareBean() == null) {
            finish();
            return;
        }
        MSTBaseShareView shareView = helper.isForCompanyDesigner()
                ? new MSTShareViewForDesigner(this) : new MSTShareView(this);
        shareView.setData(helper.getShareBean());
        final ImageView picture = findViewById(R.id.iv_share_picture);
        shareView.setOnReadyListener(path -> {
            mPicturePath = path;
            picture.setImageBitmap(BitmapFactory.decodeFile(path));
        });
        shareView.createImage();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_share_wx && mPicturePath != null) {
            MSImageShareHelper.imageShareToWx(this, mPicturePath, 0,
                    new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_WX));
        } else if (id == R.id.tv_share_wx_circle && mPicturePath != null) {
            MSImageShareHelper.imageShareToWx(this, mPicturePath, 1,
                    new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_WX_CIRCLE));
        } else if (id == R.id.tv_cancel) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MSTShareHelper.getInstance().clean();
    }
}
