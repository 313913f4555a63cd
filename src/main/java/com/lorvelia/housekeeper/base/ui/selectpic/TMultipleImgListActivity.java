/*
 * Shows local image folders, each with a thumbnail of its first image, and relays picture choices
 * between its caller and TMultipleImageSelectActivity. The folder list is a snapshot taken from
 * LocalImageLoader.imageGroups at creation. ThumbnailLoadTask decodes thumbnails off the main
 * thread into the activity's LruCache. GroupListAdapter reads that same cache to blank rows that
 * are not yet cached. Tapping a folder opens the picker for that group with the current limit and
 * the earlier choices.
 */
package com.lorvelia.housekeeper.base.ui.selectpic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.collection.LruCache;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import com.lorvelia.housekeeper.base.entity.LocalImageGroup;
import com.lorvelia.housekeeper.base.util.LocalImageLoader;
import com.lorvelia.housekeeper.base.util.DisplayUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Lists image folders and forwards the picks made in TMultipleImageSelectActivity back to its own
 * caller with result code 2. onCreate builds the folder list and then starts
 * TMultipleImageSelectActivity for a result, passing on the caller's limit and selections.
 */
public class TMultipleImgListActivity extends TBaseActivity {

    /**
     * Request code for both picker launches; onActivityResult acts only on this code.
     */
    private final int SELECTPIC = 11;
    /**
     * Stays -1 when the caller passes no limit, and is forwarded unchanged to the picker.
     */
    private int maxnumber = -1;
    private ListView listView;
    private List<LocalImageGroup> localImageGroups;
    /**
     * Files chosen before this screen opened, taken from the caller's localFiles extra and sent
     * with every picker launch.
     */
    private List<LocalFile> localFiles;
    private LruCache<String, Bitmap> lruCache;
    private GroupListAdapter adapter;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child's result code is not checked: any returned data ends this screen, while a null
        // intent leaves the folder list showing.
        if (data != null && requestCode == SELECTPIC) {
            List<LocalFile> files = (List<LocalFile>) data.getSerializableExtra("localFiles");
            Intent intent = new Intent();
            intent.putExtra("localFiles", (Serializable) files);
            setResult(2, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multibleimglist);
        listView = findViewById(R.id.list);
        // Copying into a new list means that later additions to or removals from
        // LocalImageLoader.imageGroups do not change the rows; a null source gives an empty list.
        localImageGroups = new ArrayList<>();
        List<LocalImageGroup> groups = LocalImageLoader.imageGroups;
        if (groups != null) {
            localImageGroups.addAll(groups);
        }
        long maxSize = Runtime.getRuntime().maxMemory();
        // sizeOf measures each bitmap in bytes, so the cache holds up to 8 MiB of thumbnails.
        lruCache = new LruCache<String, Bitmap>(1024 * 1024 * 8) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
        if (getIntent().hasExtra("maxnumber")) {
            maxnumber = getIntent().getIntExtra("maxnumber", -1);
        }
        adapter = new GroupListAdapter(localImageGroups, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // localFiles is assigned further down in onCreate, but clicks only arrive after
                // onCreate returns, so it is set by then.
                LocalImageGroup group = localImageGroups.get(position);
                Intent intent = new Intent(TMultipleImgListActivity.this, TMultipleImageSelectActivity.class);
                intent.putExtra("imgroup", group);
                intent.putExtra("localFiles", (Serializable) localFiles);
                intent.putExtra("maxnumber", maxnumber);
                startActivityForResult(intent, SELECTPIC);
            }
        });
        localFiles = new ArrayList<>();
        if (getIntent().hasExtra("localFiles")) {
            localFiles.addAll((Collection<? extends LocalFile>) getIntent().getSerializableExtra("localFiles"));
        }
        // The picker opens at once without an imgroup extra, so the folder list is first seen only
        // if the picker returns without data.
        Intent select = new Intent(this, TMultipleImageSelectActivity.class);
        select.putExtra("localFiles", (Serializable) localFiles);
        select.putExtra("maxnumber", maxnumber);
        startActivityForResult(select, SELECTPIC);
    }


    class GroupListAdapter extends BaseAdapter {
        private final List<LocalImageGroup> groups;
        private final LayoutInflater inflater;
        private final int thumbSize;

        GroupListAdapter(List<LocalImageGroup> groups, Context context) {
            this.groups = groups;
            inflater = LayoutInflater.from(context);
            thumbSize = DisplayUtils.dpToPx(48, getResources());
        }

        public int getCount() {
            return groups.size();
        }

        public Object getItem(int position) {
            return groups.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.mulimglist_item, null);
            }
            ImageView img = convertView.findViewById(R.id.img);
            LocalImageGroup group = groups.get(position);
            // Precondition: every group has at least one path, because get(0) is called without a
            // size check. Blanking an uncached image stops a recycled row from briefly showing the
            // previous group's thumbnail.
            if (lruCache.get(group.getPaths().get(0).getPath()) == null) {
                img.setImageBitmap(null);
                img.setImageDrawable(null);
            }
            // The tag records the path this view now wants. ThumbnailLoadTask compares it on
            // completion, so a late result for an earlier position is not drawn into a reused
            // view.
            img.setTag(group.paths.get(0).getPath());
            // A task starts even on a cache hit; doInBackground then returns the cached bitmap
            // without decoding it.
            new ThumbnailLoadTask().execute(img, group.paths.get(0).getPath(), thumbSize);
            return convertView;
        }
    }

    /**
     * Arguments are the ImageView, the path string and the Integer edge size, in that order. The
     * bitmap is decoded in the background, then cached and shown on the main thread.
     */
    class ThumbnailLoadTask extends AsyncTask {
        private ImageView imageView;
        private String path;
        private Integer size;

        @Override
        protected Object doInBackground(Object[] objects) {
            imageView = (ImageView) objects[0];
            size = (Integer) objects[2];
            path = (String) objects[1];
            if (lruCache.get(path) != null) {
                return lruCache.get(path);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int bitwidth = options.outWidth;
            int bitheight = options.outHeight;
            // Images wider or taller than 400 px are decoded at a quarter of each dimension. For
            // example, 1200 x 800 decodes to 300 x 200, which extractThumbnail then center-crops
            // and scales to size x size.
            if (bitwidth > 400 || bitheight > 400) {
                options.inSampleSize = 4;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, size, size);
            return bitmap;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (o != null && (o instanceof Bitmap)) {
                Bitmap bitmap = (Bitmap) o;
                synchronized (lruCache) {
                    // The put happens only when nothing is cached for the path, so if two tasks
                    // finish for one image, the first bitmap stays cached.
                    if (lruCache.get(path) == null) {
                        lruCache.put(path, bitmap);
                    }
                }
                if (path.equals(imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                }

            }
        }

    }

}
