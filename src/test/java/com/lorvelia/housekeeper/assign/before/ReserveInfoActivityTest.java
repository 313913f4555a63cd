package com.lorvelia.housekeeper.assign.before;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The offline appointment that the booking result page opens (`/designOnline/Appointment/detail`): it asks for the
 * designers the house went to and the user's phone and address; a typed phone that is no mobile number is refused
 * and nothing is sent; a right one goes with its code, the address typed, the day and the designers picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class ReserveInfoActivityTest {

    private static final String DETAIL = "{\"status\":200,\"result\":{\"userPhone\":\"138****0001\",\"userAddress\":\"杭州 阳光小区\","
            + "\"companyList\":[{\"designerId\":\"31\",\"designerName\":\"王工\",\"companyId\":8,\"companyName\":\"A装饰\","
            + "\"companyAddress\":\"文三路1号\"}]}}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c1", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c1");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private ReserveInfoActivity openWithDayPicked() throws Exception {
        server.enqueue(new MockResponse().setBody(DETAIL));
        ReserveInfoActivity activity = Robolectric.buildActivity(ReserveInfoActivity.class).setup().get();
        String path = server.takeRequest(10, TimeUnit.SECONDS).getPath();
        assertTrue(path, path.contains("tls/make/appointment/detail"));
        ViewGroup designers = activity.findViewById(R.id.lv_designer_container);
        waitFor(() -> designers.getChildCount() == 1);
        activity.findViewById(R.id.lv_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String submit(ReserveInfoActivity activity) throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"groupIdList\":[5]}}"));
        activity.findViewById(R.id.submit).performClick();
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().matches(".*tls/make/appointment(\\?.*)?"));
        waitFor(activity::isFinishing);
        return request.getBody().readUtf8();
    }

    @Test
    public void eachDesignerRowShowsItsCheckASmallHeadItsPlanMarkerAndTheCompanyOverTheNickName() throws Exception {
        server.enqueue(new MockResponse().setBody(DETAIL.replace("}]}}", "},{\"designerId\":\"32\",\"designerName\":\"周设计\","
                + "\"companyId\":9,\"companyName\":\"匠心家装\",\"schemeStatus\":1}]}}")));
        ReserveInfoActivity activity = Robolectric.buildActivity(ReserveInfoActivity.class).setup().get();
        ViewGroup designers = activity.findViewById(R.id.lv_designer_container);
        waitFor(() -> designers.getChildCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        View addressCheck = activity.findViewById(R.id.iv_check_useraddress);

        for (int i = 0; i < 2; i++) {
            View row = designers.getChildAt(i);
            View marker = row.findViewById(R.id.lv_casedone), checkView = row.findViewById(R.id.checkimg);
            assertEquals("the marker only where the plan is out", i == 1 ? View.VISIBLE : View.INVISIBLE, marker.getVisibility());
            assertTrue("a marker that shows", marker.getWidth() > 0 && marker.getHeight() > 0);
            assertTrue("a check as big as the address checks", addressCheck.getWidth() > 0
                    && checkView.getWidth() == addressCheck.getWidth() && checkView.getHeight() == addressCheck.getHeight());
            View headView = row.findViewById(R.id.iv_head);
            int[] check = at(checkView), head = at(headView);
            int[] company = at(row.findViewById(R.id.tv_company)), nick = at(row.findViewById(R.id.tv_nick));
            assertTrue("a small head", headView.getWidth() > 0 && headView.getWidth() < row.getWidth() / 4);
            assertTrue("check, head, then the names", check[0] < head[0] && head[0] + headView.getWidth() <= company[0]);
            assertTrue("company over nick", company[0] == nick[0] && company[1] < nick[1]);
            assertTrue("on the screen", company[0] < row.getWidth() && nick[0] < row.getWidth());
        }
        View community = activity.findViewById(R.id.tv_community);
        assertTrue("the house's address over its door number",
                at(community)[1] + community.getHeight() <= at(activity.findViewById(R.id.edt_user_detail_address))[1]);
    }

    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    @Test
    public void bookingIsSentWithThePhoneAndAddressTypedAndABadPhoneIsRefused() throws Exception {
        ReserveInfoActivity activity = openWithDayPicked();
        activity.findViewById(R.id.lv_otheraddress).performClick();
        ((EditText) activity.findViewById(R.id.edt_other_address)).setText("杭州市西湖区文三路90号");
        EditText phone = activity.findViewById(R.id.ed_phone);
        ((EditText) activity.findViewById(R.id.tv_code)).setText("4321");

        phone.setText("12812345678");
        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));

        phone.setText("13812345678");
        String body = submit(activity);
        assertTrue(body, body.contains("\"phone\":\"13812345678\"") && body.contains("\"phoneType\":\"1\"")
                && body.contains("\"code\":\"4321\"") && body.contains("\"appointmentAddress\":\"杭州市西湖区文三路90号\"")
                && body.contains("\"designerId\":\"31\"") && body.contains("\"companyId\":\"8\""));
    }

    @Test
    public void theUsersOwnNumberGoesWithoutACodeToTheHouseAddress() throws Exception {
        ReserveInfoActivity activity = openWithDayPicked();
        ((EditText) activity.findViewById(R.id.edt_user_detail_address)).setText("3幢201");

        String body = submit(activity);
        assertTrue(body, body.contains("\"phone\":\"138****0001\"") && body.contains("\"phoneType\":\"2\"")
                && body.contains("\"appointmentAddress\":\"杭州 阳光小区3幢201\""));
    }
}
