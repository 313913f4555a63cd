package com.lorvelia.housekeeper.ugc.pic.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ugc.pic.publish.custom.flower.custom.container.RuleLineElementContainerView;
import com.lorvelia.tianeye.Tianeye;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import ui.element.TextElement;

/**
 * The picture editor hands the picked picture, as a file it saved at the picture's own size, back to the screen that
 * opened it; its bottom menu shows its entries; a text typed in the text panel shows on the picture; the text panel's
 * close takes back the texts added while it was open.
 */
@RunWith(RobolectricTestRunner.class)
public class TUgcPicEditActivityTest {

    private static TUgcPicEditActivity openEditor() throws Exception {
        // The pages report their views and taps, as the app's start sets up.
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "room.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaData picture = new MediaData(7, 1, file.length(), "Camera", null, file.getAbsolutePath(), "image/png", 40, 30, 0);
        List<MediaData> pictures = new ArrayList<>();
        pictures.add(picture);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TUgcPicEditActivity.class)
                .putExtra("pic_file_list", (java.io.Serializable) pictures).putExtra("need_start", false);
        TUgcPicEditActivity editor = Robolectric.buildActivity(TUgcPicEditActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return editor;
    }

    @Test
    public void nextStepHandsThePictureBack() throws Exception {
        TUgcPicEditActivity editor = openEditor();

        editor.findViewById(R.id.header_next_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(editor);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        @SuppressWarnings("unchecked")
        List<TImageInfo> edited = (List<TImageInfo>) shadow.getResultIntent().getSerializableExtra(TUgcPicEditActivity.RESULT_EDIT);
        assertEquals(1, edited.size());
        assertTrue(edited.get(0).getImgPath(), new File(edited.get(0).getImgPath()).length() > 0);
        BitmapFactory.Options saved = new BitmapFactory.Options();
        saved.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(edited.get(0).getImgPath(), saved);
        assertEquals(40, saved.outWidth);
        assertEquals(30, saved.outHeight);
    }

    @Test
    public void theBottomMenuShowsItsEntriesUnderThePicture() throws Exception {
        TUgcPicEditActivity editor = openEditor();
        View screen = editor.findViewById(android.R.id.content);
        View menu = editor.findViewById(R.id.edit_bottom_menu);
        int[] screenAt = new int[2];
        int[] menuAt = new int[2];
        screen.getLocationInWindow(screenAt);
        menu.getLocationInWindow(menuAt);

        // The menu stands at the screen's foot, the picture's pager just above it.
        assertTrue(menu.isShown());
        assertTrue("menu height " + menu.getHeight(), menu.getHeight() > 0);
        assertEquals(screenAt[1] + screen.getHeight(), menuAt[1] + menu.getHeight());
        assertEquals(menu.getTop(), editor.findViewById(R.id.fragment_pager).getBottom());
        // Each of its entries has room to be tapped.
        for (int id : new int[] {R.id.menu_crop, R.id.menu_filter, R.id.menu_sticker, R.id.menu_text}) {
            View entry = editor.findViewById(id);
            String name = editor.getResources().getResourceEntryName(id);
            assertTrue(name, entry.isShown());
            assertTrue(name + " " + entry.getWidth() + "x" + entry.getHeight(), entry.getWidth() > 0 && entry.getHeight() > 0);
        }
    }

    @Test
    public void aTextPutInAfterTheTextPanelWasClosedShowsOnThePicture() throws Exception {
        TUgcPicEditActivity editor = openEditor();
        RuleLineElementContainerView picture = editor.findViewById(R.id.element_container);
        View panel = editor.findViewById(R.id.layout_text);

        // The panel's first opening puts a text on the picture, and its close takes it back.
        editor.findViewById(R.id.menu_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, texts(picture));
        panel.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, texts(picture));

        // Opened again, a tap into its input puts a new text on the picture to type into.
        editor.findViewById(R.id.menu_text).performClick();
        panel.findViewById(R.id.input_text).requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, texts(picture));
    }

    @Test
    public void aTextTypedInTheTextPanelShowsOnThePicture() throws Exception {
        TUgcPicEditActivity editor = openEditor();
        View image = editor.findViewById(R.id.gpu_image_view);
        RuleLineElementContainerView picture = editor.findViewById(R.id.element_container);
        View panel = editor.findViewById(R.id.layout_text);

        // The panel stands at the screen's foot: its input above its bar of close, title and done.
        editor.findViewById(R.id.menu_text).performClick();
        EditText input = panel.findViewById(R.id.input_text);
        input.requestFocus();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View bar = panel.findViewById(R.id.interaction_layout);
        assertTrue(bar.isShown() && input.isShown());
        assertEquals(panel.findViewById(R.id.iv_close).getHeight(), bar.getHeight());
        assertEquals(panel.getHeight(), bar.getBottom());
        assertTrue("input " + input.getBottom() + ", bar " + bar.getTop(), input.getBottom() <= bar.getTop());

        input.setText("客厅一角");
        panel.findViewById(R.id.iv_finish).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The texts' layer lies over the whole picture, and the typed text in the picture's middle.
        assertTrue(((ViewGroup) image.getParent()).indexOfChild(picture) > ((ViewGroup) image.getParent()).indexOfChild(image));
        Rect imageAt = windowRect(image);
        assertTrue(imageAt.toShortString() + " in " + windowRect(picture).toShortString(), windowRect(picture).contains(imageAt));
        TextElement text = null;
        for (Object element : picture.getElementList()) {
            if (element instanceof TextElement) {
                text = (TextElement) element;
            }
        }
        assertEquals("客厅一角", text.getTextView().getText().toString());
        Rect textAt = windowRect(text.getTextView());
        assertTrue(textAt.toShortString() + " on " + imageAt.toShortString(), imageAt.contains(textAt.centerX(), textAt.centerY()));
    }

    private static Rect windowRect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static int texts(RuleLineElementContainerView picture) {
        int count = 0;
        for (Object element : picture.getElementList()) {
            if (element instanceof TextElement) {
                count++;
            }
        }
        return count;
    }
}
