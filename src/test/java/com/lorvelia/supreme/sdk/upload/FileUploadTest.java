package com.lorvelia.supreme.sdk.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.more.TFileUploadRequest;
import com.lorvelia.supreme.sdk.upload.bean.ClientAuthenticateAndSignSomeDTO;
import com.lorvelia.supreme.sdk.upload.bean.ClientUniqueBean;
import com.lorvelia.supreme.sdk.upload.bean.OneStepResultBean;
import com.lorvelia.supreme.sdk.upload.bean.UploadParams;
import com.lorvelia.supreme.sdk.upload.util.FileTypeUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import netcallback.ResponseCallback;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A file upload through the project's HTTP client to a server on 127.0.0.1, and the rules of the
 * upload parameters: file type from the header bytes, file keys and signatures.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUploadTest {

    private static final byte[] PNG_HEAD = {(byte) 0x89, 'P', 'N', 'G', 0x0d, 0x0a, 0x1a, 0x0a, 0, 0, 0, 0x0d, 'I', 'H', 'D', 'R'};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File file(String name, byte[] content) throws Exception {
        File f = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content);
        }
        return f;
    }

    @Test
    public void fileIsUploadedAsMultipartAndResultParsed() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        try {
            server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":[{\"host\":\"h\","
                    + "\"data\":{\"newPath\":\"img/day_1/a.png\",\"headMap\":{\"x-oss-content-type\":\"image/png\"}}}]}"));
            File png = file("room.png", PNG_HEAD);
            final AtomicReference<List<OneStepResultBean.ResultBean>> got = new AtomicReference<>();
            NetManager.newGroupManager().enqueueRequest(
                    new TFileUploadRequest(server.url("/upload").toString(), Arrays.asList(png)),
                    new ResponseCallback<List<OneStepResultBean.ResultBean>>() {
                        @Override
                        public void onSuccess(List<OneStepResultBean.ResultBean> data) {
                            got.set(data);
                        }

                        @Override
                        public void onError(ApiError error) {
                            throw new AssertionError(error.getMessage());
                        }
                    }).start();
            for (int i = 0; i < 1500 && got.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }

            assertEquals("img/day_1/a.png", got.get().get(0).getKey());
            assertEquals("image/png", got.get().get(0).getContentType());
            RecordedRequest recorded = server.takeRequest();
            assertTrue(recorded.getHeader("Content-Type").startsWith("multipart/form-data"));
            String body = recorded.getBody().readString(java.nio.charset.StandardCharsets.ISO_8859_1);
            assertTrue(body.contains("name=\"room.png\"; filename=\"room.png\""));
            assertTrue(body.contains("Content-Type: application/octet-stream"));
            assertTrue(body.contains("\u0089PNG"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void twoFilesOfOneNameAreBothUploaded() throws Exception {
        File room = file("room.png", PNG_HEAD);
        File other = new File(tmp.newFolder("other"), "room.png");
        assertEquals(2, new TFileUploadRequest("http://127.0.0.1/upload", Arrays.asList(room, other)).getFileParams().size());
    }

    @Test
    public void fileTypeComesFromHeaderBytes() throws Exception {
        assertEquals(2, FileTypeUtil.getFileTypeCode(file("a.bin", PNG_HEAD)));
        assertEquals(1, FileTypeUtil.getFileTypeCode(file("b.bin", new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0})));
        assertEquals(0, FileTypeUtil.getFileTypeCode(file("c.txt", "plain text".getBytes("UTF-8"))));
        assertEquals(-1, FileTypeUtil.parseHeadCode(null));
        // A RIFF file's kind stands at byte 8.
        assertEquals(12, FileTypeUtil.getFileTypeCode(file("d.wav", "RIFF$\0\0\0WAVEfmt ".getBytes("ISO-8859-1"))));
    }

    @Test
    public void uploadParamsCarryKeyAndSignaturePerFile() throws Exception {
        Map<String, String> keys = new HashMap<>();
        ClientAuthenticateAndSignSomeDTO dto = UploadParams.createUploadParams("secret", "public", "biz7", "img", "app",
                Arrays.asList(file("room.photo.png", PNG_HEAD), null), keys);

        assertEquals(1, dto.clientUniqueReqs.size());
        ClientUniqueBean bean = dto.clientUniqueReqs.get(0);
        String key = keys.get("room.photo.png");
        assertEquals(key, bean.path);
        assertTrue(key, key.matches("img/day_\\d{6}/\\d{8}_" + SignUtil.MD5("room.photo") + "\\.png"));
        assertEquals(SignUtil.computeSignature("secret", "biz7\npublic\n" + key),
                URLDecoder.decode(bean.signature, "UTF-8"));
    }
}
