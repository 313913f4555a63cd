package com.raltedex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.image.ImageLoader;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.viewpager.FViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures shown whole screen (act_photo_view), one page each, from the "extra_image_urls" list;
 * the page text tells which of them is shown. A tap on a picture closes the screen.
 */
public class PhotoViewActivity extends BaseActivity
{
    public static final String EXTRA_IMAGE_URLS = "extra_image_urls";

    private TextView pageText;
    private List<String> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_photo_view);
        urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        if (urls == null)
        {
            urls = new ArrayList<>();
        }
        findViewById(R.id.iv_down_load).setVisibility(View.GONE);
        pageText = (TextView) findViewById(R.id.txv_page);

        final FViewPager viewPager = (FViewPager) findViewById(R.id.viewPager);
        final FPagerAdapter<String> adapter = new FPagerAdapter<String>(this)
        {
            @Override
            public View getView(ViewGroup container, int position)
            {
                final ImageView imageView = new ImageView(PhotoViewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        finish();
                    }
                });
                ImageLoader.load(getDataHolder().get(position)).into(imageView);
                return imageView;
            }
        };
        adapter.getDataHolder().a(urls);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                showPage(position);
            }
        });
        showPage(0);
    }

    private void showPage(int position)
    {
        pageText.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
