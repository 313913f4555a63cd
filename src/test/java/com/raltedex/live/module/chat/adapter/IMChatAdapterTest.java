package com.raltedex.live.module.chat.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateImage;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.im.msg.IMMessage;
import com.sd.lib.im.msg.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import core.lib.common.im.IMManager;

@RunWith(RobolectricTestRunner.class)
public class IMChatAdapterTest
{
    @Test
    public void anImageMessageBindsIntoItsRowAndAShownImageOpensThePreview() throws Exception
    {
        final File file = File.createTempFile("chat", ".png");
        final CustomMsgPrivateImage image = new CustomMsgPrivateImage();
        image.setPath(file.getAbsolutePath());
        image.setSize(800, 400);
        final IMManager im = IMManager.getInstance();

        final IMChatAdapter adapter = new IMChatAdapter();
        final List<Object> previews = new ArrayList<>();
        adapter.mCallbackHolder.set(new IMChatAdapter.ImagePreviewCallback()
        {
            @Override
            public void showImages(ArrayList<String> listImage, int index)
            {
                previews.add(new ArrayList<>(listImage));
                previews.add(index);
            }

            @Override
            public void onMessageLongClick(IMMessage message, View view)
            {
            }

            @Override
            public void onClickMessage(b_2 message, View view)
            {
            }

            @Override
            public void onLongClickMessage(b_2 message, View view)
            {
            }
        });
        adapter.getDataHolder().setData(Arrays.asList(im.sendPrivateMsg("7", image, null)));
        final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        final FRecyclerViewHolder<Object> imageRow = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(imageRow, 0);
        assertEquals(400, imageRow.findViewById(R.id.iv_image).getLayoutParams().width);
        imageRow.findViewById(R.id.iv_image).performClick();
        assertEquals(Arrays.asList(Arrays.asList(file.getAbsolutePath()), 0), previews);
    }
}
