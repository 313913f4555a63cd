package com.lorvelia.im.ui.chat;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.design.DesignConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The company PK card shows each company's values in the comparison rows as soon as it is filled. */
@RunWith(RobolectricTestRunner.class)
public class TPkUiTest {

    @Test
    public void twoCompaniesShowTheirValuesInTheRows() {
        AppCompatActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View card = LayoutInflater.from(chat).inflate(R.layout.im_top_house_advantage, null);
        DesignConfig pk = new Gson().fromJson("{\"companyInfoList\":["
                + "{\"authorName\":\"安居装饰\",\"goodCommentText\":\"满意度\",\"goodComment\":98,\"goodCommentMax\":100,"
                + "\"caseNumText\":\"案例数\",\"caseNum\":12,\"caseMaxNum\":50,\"consultantNumText\":\"服务用户\",\"consultantNum\":30,\"consultantMaxNum\":100},"
                + "{\"authorName\":\"美家装饰\",\"goodCommentText\":\"满意度\",\"goodComment\":90,\"goodCommentMax\":100,"
                + "\"caseNumText\":\"案例数\",\"caseNum\":8,\"caseMaxNum\":50,\"consultantNumText\":\"服务用户\",\"consultantNum\":20,\"consultantMaxNum\":100}]}",
                DesignConfig.class);

        new TPkUi().initPKUI(card, null, pk.getHouseAdvantageComparison());

        assertEquals("满意度", ((TextView) card.findViewById(R.id.title_1)).getText().toString());
        assertEquals("98", ((TextView) card.findViewById(R.id.title_1_info1)).getText().toString());
        assertEquals("90", ((TextView) card.findViewById(R.id.title_1_info2)).getText().toString());
        assertEquals("8", ((TextView) card.findViewById(R.id.title_2_info2)).getText().toString());
    }
}
