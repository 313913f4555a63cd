/*
 * Shows a list of choices in a dialog pinned to the bottom of the screen. The list slides up and
 * fades in when shown, and slides down and fades out before the dialog closes.
 * BottomListSheetBuilder collects items, an optional title, cancel text and header views. Its
 * build creates the dialog first and then inflates and fills the layout, because the cancel button
 * and the scroll-to-selection callback both refer to that dialog. The sheet keeps the view passed
 * to any setContentView overload so the animations have a target. dismiss only starts the exit
 * animation, and the real close runs when that animation ends.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.mirovo.tmui.R;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger;
import com.mirovo.tmui.util.DensityUtils;
import util.StringUtils;
import util.ThemeUtils;

public class BottomListSheet extends Dialog {

    /**
     * The view that both animations move. Every setContentView overload sets it. While it is null
     * neither animation runs, and dismiss leaves the dialog open.
     */
    private View contentView;

    /**
     * True from the start of the exit animation until its end. Any dismiss call in that time
     * returns without starting a second animation.
     */
    private boolean animating = false;

    /**
     * Called at the end of show, after the enter animation has started. The builder uses it to
     * scroll an overflowing list to the selected row.
     */
    private ShowCallback callback;

    public interface ShowCallback {
        void onShow();
    }

    public BottomListSheet(Context context) {
        super(context, R.style.TMUI_BottomSheet);
    }

    /**
     * Starts the exit animation. The actual close happens only when it finishes, so a caller of
     * dismiss still sees the dialog for about 200 ms.
     */
    private void animateDismiss() {
        if (contentView == null) {
            return;
        }
        // Y moves from 0 to 1 in units of the content view's own height, so the sheet slides down
        // by exactly its height and leaves through the bottom edge.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1f);
        AlphaAnimation alpha = new AlphaAnimation(1, 0f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(translateAnimation);
        set.addAnimation(alpha);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(200);
        // Keeps the last frame applied after the animation ends, so the content stays hidden
        // instead of snapping back into place before the window is removed.
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                // The close is posted rather than called inline, so it runs after this animation
                // callback has returned. Any exception from the platform dismiss is logged and
                // swallowed.
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            BottomListSheet.super.dismiss();
                        } catch (Exception e) {
                            Logger.info("TMUIBottomSheet", "dismiss error\n"
                                    + Log.getStackTraceString(e));
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.startAnimation(set);
    }

    private void animateIn() {
        if (contentView == null) {
            return;
        }
        // Mirrors the exit movement: Y starts one own-height below the resting place and ends at
        // 0, while alpha goes from 0 to 1 over the same 200 ms.
        TranslateAnimation translateAnim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                0,
                TranslateAnimation.RELATIVE_TO_SELF,
                0,
                TranslateAnimation.RELATIVE_TO_SELF,
                1,
                TranslateAnimation.RELATIVE_TO_SELF,
                0);
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(translateAnim);
        set.addAnimation(alpha);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(200);
        set.setFillAfter(true);
        contentView.startAnimation(set);
    }

    @Override
    public void dismiss() {
        // Every close goes through the animated path, including the cancel button and cancels from
        // touching outside.
        if (animating) return;
        animateDismiss();
    }

    public View getContentView() {
        return contentView;
    }

    public void setCallback(ShowCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the decor view's padding so the sheet can reach the screen edges. The window
        // wraps its content's height and sits at the bottom centre.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        int width = DensityUtils.getScreenWidth(getContext());

        int height = DensityUtils.getScreenHeight(getContext());

        // The width is the smaller of the two reported sizes. For example, 1080 and 2340 give 1080
        // whichever way round they come, so the sheet never spans the full width of a landscape
        // screen.
        layoutParams.width = (width >= height) ? height : width;

        getWindow().setAttributes(layoutParams);
        // A tap outside cancels the sheet, and that still runs the animated dismiss.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, so the layout parameters of the root element are not applied.
        // The inflated view is kept for the animations.
        contentView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(contentView);
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        contentView = view;
        super.setContentView(view, params);

    }

    @Override
    public void setContentView(@NonNull View view) {
        contentView = view;
        super.setContentView(view);
    }


    @Override
    public void show() {
        // super.show comes first so the window exists and the content view is attached before the
        // enter animation starts on it.
        super.show();
        animateIn();
        if (callback != null) {
            callback.onShow();
        }
    }

    /**
     * Collects the sheet's content. Each call to build makes a new dialog and inflates the layout
     * again, moving any header views over from the previous list.
     */
    public static class BottomListSheetBuilder {

        private Context context;

        private BottomListSheet dialog;

        /**
         * This is not the dialog's cancelable flag. When true, rows show a check mark on
         * selectedPosition and a tap moves that mark. When false, no row shows a mark.
         */
        private boolean cancelable;

        private List<Item> items;
        private String title;
        private String cancelText;
        private TextView titleView;
        private TextView cancelView;
        /**
         * Receives the dialog, the tapped row, its adapter position with headers not counted, and
         * the item's value string. The sheet stays open unless the listener dismisses it.
         */
        private BottomSheetItemListener itemListener;
        private ListView listView;
        private BaseAdapter adapter;
        private List<View> headerViews;
        /**
         * Adapter index of the checked row, 0 by default. It decides which row shows the check
         * mark and, when the list overflows, where the list first scrolls to.
         */
        private int selectedPosition;
        private OnDismissListener dismissListener;


        public interface BottomSheetItemListener {
            void onItemClick(BottomListSheet dialog, View itemView, int position, String tag);
        }

        public BottomListSheetBuilder(Context context) {
            this(context, false);
        }

        public BottomListSheetBuilder(Context context, boolean cancelable) {
            this.context = context;
            items = new ArrayList<>();
            headerViews = new ArrayList<>();
            this.cancelable = cancelable;
        }

        /**
         * Inflates getLayoutRes, which must contain views with the ids title, cancle and listview,
         * and binds them. It must run after dialog is assigned, as it is in build.
         */
        private View contentContentView() {

            View contentView = View.inflate(context, this.getLayoutRes(), null);
            titleView = (TextView) contentView.findViewById(R.id.title);

            cancelView = (TextView) contentView.findViewById(R.id.cancle);
            listView = (ListView) contentView.findViewById(R.id.listview);
            // A null or empty title hides the title view instead of showing an empty bar. The
            // cancel view below follows the same rule.
            if (!TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            } else {
                titleView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(cancelText)) {
                cancelView.setVisibility(View.VISIBLE);
                cancelView.setText(cancelText);
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This calls the sheet's animated dismiss override.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                cancelView.setVisibility(View.GONE);
            }

            if (headerViews.size() > 0) {
                for (View headerView : headerViews) {
                    // A header still attached to a list from an earlier build is detached first,
                    // because adding a view that already has a parent throws.
                    if (headerView.getParent() instanceof ListView) {
                        ListView oldListView = (ListView) headerView.getParent();
                        oldListView.removeHeaderView(headerView);
                        oldListView.removeViewInLayout(headerView);
                    }
                    // Headers are added before the setAdapter call further down, an order that
                    // older platform versions require.
                    listView.addHeaderView(headerView);
                }
            }

            // When the estimated content is taller than getMaxHeight, the list is capped at that
            // height and scrolls. The jump to the selected row runs from onShow, once the sheet is
            // on screen.
            if (isOverflowing()) {
                listView.getLayoutParams().height = getMaxHeight();
                dialog.setCallback(new ShowCallback() {
                    @Override
                    public void onShow() {
                        // setSelection counts header rows, so the header count is added. With 2
                        // headers and selectedPosition 5, the list is asked for row 7.
                        listView.setSelection(selectedPosition + listView.getHeaderViewsCount());
                    }
                });
            }
            adapter = new ItemAdapter();
            listView.setAdapter(adapter);
            return contentView;
        }

        /**
         * The label doubles as the value that is passed to the item listener.
         */
        public BottomListSheetBuilder addItem(String value) {
            items.add(new Item(value, value));
            return this;
        }

        /**
         * color is a color resource id, and 0 means the default text color. Items added here keep
         * an empty value string, and the listener receives that empty value for them.
         */
        public BottomListSheetBuilder addItemWithColor(String value, int color) {
            int colorValue = 0;
            if (color != 0) {
                // A resource whose color resolves to 0, which is fully transparent black, cannot
                // be told apart from no color and is drawn in the default black.
                colorValue = ContextCompat.getColor(context, color);
            }
            items.add(new Item(value, colorValue));
            return this;
        }

        public BottomListSheet build() {
            // The dialog is created before the content so the listeners built in
            // contentContentView can refer to it. The content fills the width and wraps its
            // height.
            dialog = new BottomListSheet(context);
            View contentView = contentContentView();
            dialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }
            return dialog;
        }


        /**
         * A subclass may supply another layout as long as it has the same three ids.
         */
        protected int getLayoutRes() {
            return R.layout.tmui_bottom_sheet_list;
        }


        /**
         * Caches a row's child views in the row's tag so recycled rows skip findViewById.
         */
        private static class ViewHolder {
            ImageView icon;
            TextView titleView;
            View markView;
            View pointView;
        }

        private static class Item {
            Drawable icon = null;
            String title;
            String value = "";
            int textColor = 0;
            boolean marked = false;
            boolean disabled = false;
            boolean highlighted = false;

            public Item(String title, String value) {
                this.title = title;
                this.value = value;
            }

            public Item(String title, int textColor) {
                this.title = title;
                this.textColor = textColor;
            }
        }

        private class ItemAdapter extends BaseAdapter {


            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Item getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                final Item item = getItem(position);
                final ViewHolder viewHolder;
                // A new row is inflated only when the list has none to recycle. Otherwise the
                // holder stored in the row's tag is reused.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.tmui_bottom_sheet_list_item, parent, false);
                    viewHolder = new ViewHolder();
                    viewHolder.icon = (ImageView) convertView.findViewById(R.id.bottom_dialog_list_item_img);
                    viewHolder.titleView = (TextView) convertView.findViewById(R.id.bottom_dialog_list_item_title);
                    viewHolder.markView = convertView.findViewById(R.id.bottom_dialog_list_item_mark_view_stub);
                    viewHolder.pointView = convertView.findViewById(R.id.bottom_dialog_list_item_point);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                if (item.icon != null) {
                    viewHolder.icon.setVisibility(View.VISIBLE);
                    viewHolder.icon.setImageDrawable(item.icon);
                } else {
                    viewHolder.icon.setVisibility(View.GONE);
                }
                int textColor = item.textColor;
                // A text color of 0 means no color was given, and the default black resource is
                // used. The color is set on every bind because the row may be recycled from a
                // colored item.
                if (textColor != 0){
                    viewHolder.titleView.setTextColor(textColor);
                }else{
                    viewHolder.titleView.setTextColor(ContextCompat.getColor(viewHolder.titleView.getContext(),R.color.tmui_config_color_pure_black));
                }
                viewHolder.titleView.setText(item.title);
                // The dot shows for marked items and is cleared by the first tap on that row.
                if (item.marked) {
                    viewHolder.pointView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.pointView.setVisibility(View.GONE);
                }

                if (item.disabled) {
                    viewHolder.titleView.setEnabled(false);
                    convertView.setEnabled(false);
                } else {
                    viewHolder.titleView.setEnabled(true);
                    convertView.setEnabled(true);
                }
                if (cancelable) {
                    // The mark view starts as a ViewStub and is inflated the first time a check
                    // mark is needed. The holder then keeps the inflated view, so later binds of
                    // this row skip the inflate.
                    if (viewHolder.markView instanceof ViewStub) {
                        viewHolder.markView = ((ViewStub) viewHolder.markView).inflate();
                    }
                    if (selectedPosition == position) {
                        viewHolder.markView.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.markView.setVisibility(View.GONE);
                    }
                } else {
                    // When selection is off, the stub is only hidden and is never inflated.
                    viewHolder.markView.setVisibility(View.GONE);
                }
                // A new listener is attached on each bind so it captures this position and item,
                // not those of the row's previous occupant.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.marked) {
                            item.marked = false;
                            viewHolder.pointView.setVisibility(View.GONE);
                        }
                        if (cancelable) {
                            // Moves the check mark and redraws all rows so the old mark
                            // disappears.
                            setSelectedPosition(position);
                            ItemAdapter.this.notifyDataSetChanged();
                        }
                        if (itemListener != null) {
                            itemListener.onItemClick(dialog, v, position, item.value);
                        }
                    }
                });
                return convertView;
            }

        }

        public BottomListSheetBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        protected int getMaxHeight() {
            // Half the screen height, truncated. For example, a reported 2339 px gives 1169.
            return (int) (DensityUtils.getScreenHeight(context) * 0.5);
        }

        private boolean isOverflowing() {
            // Estimates the content height without laying out the list. The themed row height is
            // multiplied by the item count, so 12 items at 48 px give 576.
            int i = ThemeUtils.getAttrDimen(context, R.attr.tmui_bottom_sheet_list_item_height);
            int height = items.size() * i;

            if (headerViews.size() > 0) {
                for (View view : headerViews) {
                    if (view.getMeasuredHeight() == 0) {
                        // A header that has not been measured yet is measured with both specs 0,
                        // which means unspecified, so it reports the height it wants.
                        view.measure(0, 0);
                    }
                    height += view.getMeasuredHeight();
                }
            }

            // The title bar's themed height counts only when a title will be shown.
            if (titleView != null && !StringUtils.isEmpty(title)) {
                height += ThemeUtils.getAttrDimen(context, R.attr.tmui_bottom_sheet_title_height);
            }

            return height > this.getMaxHeight();
        }

        public BottomListSheetBuilder setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            return this;
        }

        public BottomListSheetBuilder setOnDismissListener(OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public BottomListSheetBuilder setItemListener(BottomSheetItemListener itemListener) {
            this.itemListener = itemListener;
            return this;
        }

        public BottomListSheetBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
