package interceptor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.more.TFileUploadRequest;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import netcallback.ResponseCallback;
import netinterceptor.ExceptionInterceptor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's HTTP error handler, registered with the net layer as the app registers it: a request
 * that fails reaches its caller with the handler's message for the kind of failure.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorHandlerTest {

    @After
    public void tearDown() throws Exception {
        Field field = ExceptionInterceptor.class.getDeclaredField("interceptors");
        field.setAccessible(true);
        ((List<?>) field.get(ExceptionInterceptor.getInstance())).clear();
    }

    private static String failedRequestMessage(String url) {
        final AtomicReference<ApiError> got = new AtomicReference<>();
        NetManager.newGroupManager().enqueueRequest(new TFileUploadRequest(url, Collections.<File>emptyList()),
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        throw new AssertionError("no server answers there");
                    }

                    @Override
                    public void onError(ApiError error) {
                        got.set(error);
                    }
                }).start();
        for (int i = 0; i < 1500 && got.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return got.get().getMessage();
    }

    @Test
    public void failedRequestGetsTheMessageForItsCause() throws Exception {
        NetManager.addInterceptors(new ErrorHandler());
        // A port held by a socket that does not listen: a connection there is refused, and no other server takes it.
        try (Socket closed = new Socket()) {
            closed.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0));
            String url = "http://127.0.0.1:" + closed.getLocalPort() + "/upload";

            assertEquals("网络不太给力哦，请稍后重试", failedRequestMessage(url));

            ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setActiveNetworkInfo(null);
            assertEquals("网络未连接，请检查您的网络状态", failedRequestMessage(url));
        }
    }
}
