package app.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lorvelia.housekeeper.ad.bean.AdEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdJumperTest {

    @Test
    public void anAdOfLinkType9OpensItsUrlOutsideTheApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdEntity ad = new AdEntity();
        ad.setLinkType("9");
        ad.setLinkUrl("https://dl.site.example/app.apk");

        AdJumper.jump(activity, ad);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://dl.site.example/app.apk", opened.getDataString());
    }
}
