package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lorvelia.supreme.sdk.permission.request.ForwardRequest;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import rationale.PermissionRationale;

/**
 * Runtime permission requests: granted at once, denied then explained and asked again, and denied
 * for good then forwarded to the settings page.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String AUDIO = Manifest.permission.RECORD_AUDIO;

    private FragmentActivity activity;
    private final List<Object[]> results = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void answer(int... grants) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, grants);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedPermissionsEndAtOnceWithoutAsking() {
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        PermissionHelper.INSTANCE.with(activity).permission(CAMERA).build()
                .onResult((all, granted, denied) -> results.add(new Object[]{all, granted, denied}));

        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(1, results.size());
        assertTrue((Boolean) results.get(0)[0]);
        assertEquals(Arrays.asList(CAMERA), results.get(0)[1]);
    }

    @Test
    public void deniedPermissionIsExplainedAndAskedAgain() {
        final List<List<String>> explained = new ArrayList<>();
        PermissionHelper.INSTANCE.with(activity).permission(CAMERA, AUDIO).setRequireAll(false).build()
                .explain(new PermissionExplainListener() {
                    @Override
                    public void onExplainReason(@NonNull RuntimePermissionRequest request, @NonNull List<String> deniedList) {
                        explained.add(deniedList);
                        request.showDialog(new PermissionRationale(activity, deniedList, "权限申请", "确认"));
                    }
                })
                .onResult((all, granted, denied) -> results.add(new Object[]{all, granted, denied}));
        assertEquals(Arrays.asList(CAMERA, AUDIO),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        // camera granted, audio denied with a rationale allowed
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(AUDIO, true);
        answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);

        assertEquals(Arrays.asList(Arrays.asList(AUDIO)), explained);
        assertTrue(results.isEmpty());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(AUDIO),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        // denied again: explained only once when not all are required
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(1, explained.size());
        assertEquals(1, results.size());
        assertFalse((Boolean) results.get(0)[0]);
        assertEquals(Arrays.asList(CAMERA), results.get(0)[1]);
        assertEquals(Arrays.asList(AUDIO), results.get(0)[2]);
    }

    @Test
    public void permissionDeniedForGoodIsForwardedToSettings() {
        final List<List<String>> forwarded = new ArrayList<>();
        PermissionHelper.INSTANCE.with(activity).permission(CAMERA).build()
                .explain(new PermissionExplainListener() {
                    @Override
                    public void onExplainReason(@NonNull RuntimePermissionRequest request, @NonNull List<String> deniedList) {
                        throw new AssertionError("no rationale for a permission denied for good");
                    }
                })
                .forwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardRequest settings, @NonNull List<String> forwardList) {
                        forwarded.add(forwardList);
                        settings.showForwardDialog(forwardList, "需要以下权限:", "去开启", "取消");
                    }
                })
                .onResult((all, granted, denied) -> results.add(new Object[]{all, granted, denied}));
        answer(PackageManager.PERMISSION_DENIED);

        assertEquals(Arrays.asList(Arrays.asList(CAMERA)), forwarded);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertTrue(results.isEmpty());
    }
}
