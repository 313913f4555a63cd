/*
 * Shows a grid of picked image paths with an optional header row and a trailing "add" cell, inside
 * an inflated RecyclerView. initView inflates the layout and finds the RecyclerView, then
 * initAttrs reads the XML attributes and wires the grid manager, the inner ImageAdapter, the
 * header/footer wrapper and the spacing decoration. The outer class and its inner adapter share
 * the same imagePaths list. addImage, addImages and removeImage change that list, refresh the
 * adapters and report the new list through AddImageListener. Item clicks go back to the same
 * listener.
 */
package com.lorvelia.housekeeper.base.custom.addimagelayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvelia.housekeeper.base.R;

import common.CollectionUtils;

import java.util.LinkedList;
import java.util.List;

public class TAddImageLayout extends FrameLayout {
    private int columns = 3;
    /**
     * Once the list holds this many paths, the adapter stops showing the add cell.
     */
    private int maxItemCounts = 9;
    /**
     * Gap in pixels between cells. It is used both by SpaceItemDecoration and by the cell height
     * sum in onBindViewHolder.
     */
    private int itemSpace;
    private RecyclerView recyclerView;
    /**
     * The same instance is passed to ImageAdapter and returned by getmImgPathList, so any change
     * to it is seen by the grid after the next notify.
     */
    private final List<String> imagePaths = new LinkedList<>();
    private GridLayoutManager layoutManager;
    private ImageAdapter addImageAdapter;
    /**
     * This wrapper is the adapter actually attached to the RecyclerView. Positions it reports are
     * shifted by one when a header exists.
     */
    private THeaderAndFooterWrapper headerFooterWrapper;
    private AddImageListener listener;

    public TAddImageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initView must run here because initAttrs needs recyclerView to be already found.
        initView(context, attrs);

    }

    @SuppressLint("CustomViewStyleable")
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ugc_pic_TAddImageLayout);
        columns = typedArray.getInt(R.styleable.ugc_pic_TAddImageLayout_ugc_pic_layout_columns, 3);
        maxItemCounts = typedArray.getInt(R.styleable.ugc_pic_TAddImageLayout_ugc_pic_max_item_counts, 9);
        // getDimension returns pixels. The fallback of 20 is taken as raw pixels, not dp.
        itemSpace = (int) typedArray.getDimension(R.styleable.ugc_pic_TAddImageLayout_ugc_pic_item_decoration, 20);
        typedArray.recycle();
        // The span count equals columns, so the span lookup below and the decoration's column math
        // agree on row width.
        layoutManager = new NoScrollGridLayoutManager(context, columns);
        recyclerView.setLayoutManager(layoutManager);
        addImageAdapter = new ImageAdapter(context, imagePaths, layoutManager);
        headerFooterWrapper = new THeaderAndFooterWrapper(addImageAdapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(itemSpace, columns));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The header cell at position 0 takes the whole row; every other cell takes one
                // span.
                return headerFooterWrapper.hasHeadView()&&position==0? columns :1;
            }
        });
        // The wrapper is attached, not the inner adapter, so header and footer rows are laid out
        // around the image cells.
        recyclerView.setAdapter(headerFooterWrapper);
    }

    /**
     * Returning false from both overloads stops the RecyclerView from scrolling itself to bring a
     * focused or requested child rectangle into view.
     */
    class NoScrollGridLayoutManager extends GridLayoutManager {
        public NoScrollGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
            return false;
        }

        @Override
        public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
            return false;
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        // The layout is attached to this view before findViewById, so rv_add_img must exist in
        // ugc_pic_add_image_layout.
        LayoutInflater.from(context).inflate(R.layout.ugc_pic_add_image_layout, this, true);
        recyclerView = findViewById(R.id.rv_add_img);
        initAttrs(context, attrs);
    }

    public void addHeadView(View view) {
        // The first call creates the wrapper's header layout, which makes hasHeadView true and
        // shifts all image positions by one.
        headerFooterWrapper.addHeadView(view);
        addImageAdapter.notifyDataSetChanged();
        headerFooterWrapper.notifyDataSetChanged();
    }

    /**
     * 添加单张图片的方法
     *
     * @param imgPath
     */
    public void addImage(String imgPath) {
        imagePaths.add(imgPath);
        addImageAdapter.notifyDataSetChanged();
        if (headerFooterWrapper != null) {
            headerFooterWrapper.notifyDataSetChanged();
        }
        if (listener != null) {
            // The listener receives the live list, not a snapshot.
            listener.onImageChange(imagePaths);
        }
    }

    public ImageAdapter getAddImageAdapter() {
        return addImageAdapter;
    }

    public int getImageCounts() {
        return imagePaths.size();
    }

    /**
     * Returns the live backing list. Callers that change it must trigger a refresh themselves.
     */
    public List<String> getmImgPathList() {
        return imagePaths;
    }

    /**
     * 添加多张图片的方法
     *
     * @param imgPaths
     */
    public void addImages(List<String> imgPaths) {
        imagePaths.addAll(imgPaths);
        addImageAdapter.notifyDataSetChanged();
        if (headerFooterWrapper != null) {
            headerFooterWrapper.notifyDataSetChanged();
        }
        if (listener != null) {
            listener.onImageChange(imagePaths);
        }
    }

    /**
     * 删除图片的方法
     *
     * @param position
     */
    public void removeImage(int position) {
        // An out-of-range position leaves the list untouched, but the refresh and the listener
        // call below still happen.
        if (!CollectionUtils.isOutOfRange(imagePaths, position)) {
            imagePaths.remove(position);
        }
        headerFooterWrapper.notifyDataSetChanged();
        if (listener != null) {
            listener.onImageChange(imagePaths);
        }
    }

    public void setAddItemClickListener(AddImageListener listener) {
        this.listener = listener;
    }

    /**
     * 监听接口
     */
    public interface AddImageListener {
        /**
         * Called when the trailing add cell is tapped; adding the picked path is left to the
         * caller, for example via addImage.
         */
        void onAddItemClick();

        void onImageItemClick(int position);

        void onImageChange(List<String> imagePaths);
    }

    /**
     * 一个自定义内部类的适配器
     */
    class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
        /**
         * This is the outer view's imagePaths instance, so the outer methods and this adapter
         * always see the same contents.
         */
        private final List<String> imagePaths;
        private final GridLayoutManager layoutManager;

        public ImageAdapter(Context context, List<String> imgPathList, GridLayoutManager layoutManager) {
            this.imagePaths = imgPathList;
            this.layoutManager = layoutManager;
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ugc_pic_add_image_layout_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
            // This sets the cell height to one column's share of the width after the gaps.
            // Example: width 1000, 3 columns, itemSpace 20 gives (1000 - 2*20) / 3 = 320.
            params.height = (layoutManager.getWidth() - (columns - 1) * itemSpace) / layoutManager.getSpanCount();
            // Positions past the last path can only be the single add cell, because getItemCount
            // adds at most one extra item.
            if (position < imagePaths.size()) {
                Log.i("onBindViewHolder", imagePaths.get(position));
                holder.imageView.setBackgroundResource(com.lorvelia.housekeeper.base.R.drawable.img_border_stroke_bg_6dp);
                Glide.with(getContext()).load(imagePaths.get(position))
                        .into(holder.imageView);
                // The listener captures the bind-time position. Every list change calls
                // notifyDataSetChanged, which rebinds cells so these positions stay current.
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onImageItemClick(position);
                        }
                    }
                });
                holder.deleteView.setVisibility(View.VISIBLE);
                holder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This goes through the outer removeImage, so the listener still gets
                        // onImageChange.
                        removeImage(position);
                    }
                });
            } else {
                // A recycled image cell may land here, so its background, click handler and delete
                // button are all reset.
                holder.imageView.setImageResource(com.lorvelia.housekeeper.base.R.drawable.add_image_layout_icon);
                holder.imageView.setBackgroundColor(getResources().getColor(R.color.white));
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAddItemClick();
                        }
                    }
                });
                holder.deleteView.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Example with max 9: 8 paths give 9 items, the 8 images plus the add cell; 9 paths
            // give exactly 9 items and no add cell.
            if (imagePaths.size() < maxItemCounts) {
                return imagePaths.size() + 1;
            } else {
                return imagePaths.size();
            }
        }

        /**
         * 自定义内部类的ViewHolder
         */
        class ImageViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            ImageView deleteView;

            public ImageViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.iv_img_item);
                deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
            }

        }
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * With this value, horizontal offsets are skipped and isFirstRow is true for every
         * realistic position, so each item gets top 0.
         */
        private final static int DEFAULT_COLUMN = Integer.MAX_VALUE;
        private final int space;
        private final int column;

        public SpaceItemDecoration(int space) {
            this(space, DEFAULT_COLUMN);
        }

        public SpaceItemDecoration(int space, int column) {
            this.space = space;
            this.column = column;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Items start with a top gap; first-row items have it cleared below.
            outRect.top = space;
            int position = parent.getChildLayoutPosition(view);
            if (headerFooterWrapper != null && headerFooterWrapper.getHeadViewSize() > 0) {
                // Positions are shifted once so that image cells count from 0. The header itself
                // gets no offsets.
                position--;
                if (position < 0) {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = 0;
                    return;
                }
            }
            // The item count excludes the header, so it shares the base of the shifted position.
            int count = state.getItemCount() - (headerFooterWrapper != null ? headerFooterWrapper.getHeadViewSize() : 0);

            if (isFirstRow(position)) {
                outRect.top = 0;
            }
            if (isLastRow(position, count)) {
                // Only the last row of cells, which includes the add cell when it is shown, gets a
                // fixed 5 px bottom gap.
                outRect.bottom = 5;
            }

            if (this.column != DEFAULT_COLUMN) {
                // Each column gets left + right equal to percent, so all cells end up the same
                // width. Example: 3 columns, space 20 gives percent 13.33. Column 0 gets left 0
                // and right 13, column 1 gets 6 and 6, and column 2 gets 13 and 0.
                float percent = (column - 1) * space * 1.0f / column;

                outRect.left = (int) (position % column * (space - percent));
                outRect.right = (int) (percent - position % column * (space - percent));
            }
        }

        boolean isNearEndColumn(int position) {
            return isEndColumn(position + 1);
        }

        boolean isSecondColumn(int position) {
            return isFirstColumn(position - 1);
        }

        /**
         * True when the next position starts a new row, meaning this position is the last in its
         * row.
         */
        boolean isEndColumn(int position) {
            return isFirstColumn(position + 1);
        }

        boolean isFirstColumn(int position) {
            return position % column == 0;
        }

        boolean isFirstRow(int position) {
            return position < column;
        }

        boolean isLastRow(int position, int count) {
            // Compares the row of this position with the row of the last item. Example: 3 columns
            // and count 8 gives last row (8-1)/3 = 2, so positions 6 and 7 match.
            return position / column == (count - 1) / column;
        }

    }


}
