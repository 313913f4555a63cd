/*
 * Shows a confirmation dialog for sending one designer collection item to a named target, with the
 * item's cover and a send and a cancel button. The constructor stores the item and the name, and
 * onCreate binds them to the views. Each button passes the same item back to the SendListener
 * given through setListener. Neither button dismisses the dialog here, so closing it is left to
 * the listener.
 */
package app.designer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ucenter.bean.TDesignerCollectionListResponse;

import imageload.ImageLoader;

public class DesignerSendDialog extends Dialog {
    private TextView titleView;
    private ImageView coverView;
    private TDesignerCollectionListResponse.ListBean listItem;
    private String targetName;

    public void setListener(SendListener listener) {
        this.listener = listener;
    }

    /**
     * May stay null, in which case the buttons do nothing.
     */
    private SendListener listener;

    public DesignerSendDialog(@NonNull Context context, TDesignerCollectionListResponse.ListBean listItem, String targetName) {
        // Uses the dialog's own style. Touches outside do not close it, so the user has to pick a
        // button.
        this(context, R.style.DesignerCollectionListSendDialog);
        this.listItem = listItem;
        this.targetName = targetName;
        setCanceledOnTouchOutside(false);
    }

    public DesignerSendDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_designer_collection_list_send_bg);

        titleView = findViewById(R.id.dialog_designer_collection_list_send_title_tv);
        coverView = findViewById(R.id.dialog_designer_collection_list_send_cover_iv);

        // Without an item, the title, cover and button handlers are all left unset.
        if (listItem != null) {
            // A null name becomes empty, so the title shows just the prefix and never the word
            // null.
            if (targetName == null) {
                targetName = "";
            }
            titleView.setText("发送给" + targetName);

            ImageLoader.with(getContext())
                    .load(listItem.getCoverImg())
                    .placeholder(R.drawable.default_pic_shape)
                    .into(coverView);

            findViewById(R.id.dialog_designer_collection_list_send_positive_tv)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is read at click time, so it can be set even after the
                            // dialog is shown.
                            if (listener != null) {
                                listener.onSend(listItem);
                            }
                        }
                    });
            findViewById(R.id.dialog_designer_collection_list_send_negative_tv)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onCancel(listItem);
                            }
                        }
                    });

        }
    }

    public interface SendListener {
        void onSend(TDesignerCollectionListResponse.ListBean listItem);

        void onCancel(TDesignerCollectionListResponse.ListBean listItem);
    }
}
