/*
 * Holds a message and shows it as a short toast. If GalleryManager has a listener registered, the
 * message goes to that listener instead of a system Toast.
 */
package app.toast2;

import android.content.Context;
import android.widget.Toast;

import com.lorvelia.gallery.GalleryManager;

public class ToastMessage {

    /**
     * 为 2 时不显示 toast
     */
    private int mode=0;

    private String message;

    public ToastMessage(String message){
        this.message=message;
    }

    public static void show3(Context context, ToastMessage toastMessage) {

        // A null message is ignored.
        if (toastMessage==null){
            return;
        }

        // In mode 2 nothing is shown at all, not even through the gallery listener.
        if (toastMessage.mode!=2) {

            if (GalleryManager.getInstance().getListener() != null) {
                GalleryManager.getInstance().getListener().GalleryShowToast(toastMessage.message);
            } else {
                Toast.makeText(context, toastMessage.message, Toast.LENGTH_SHORT).show();
            }
        }


    }
}
