/*
 * Exercises the scan screen and its fragment under Robolectric. The tests cover the six-item type
 * list, opening the camera activity with the chosen type, and the permission flow through the
 * first dialog, the system request, the fragment's result handling and the second dialog. Every
 * test starts from cleared SPUtils preferences, so the stored try count begins at 0. System
 * permission requests show up as started activities with ACTION_REQUEST_PERMISSIONS, and answers
 * go back through the activity's result path, as the platform delivers them.
 */
package com.image.scanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.image.scanner.dialog.ScanPermissionDialog;
import com.image.scanner.dialog.ScanSecPermissionDialog;
import com.image.scanner.fragment.ScanFragment;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    /**
     * Camera plus legacy storage: the list that is granted in one test and passed straight to
     * onRequestPermissionsResult in another.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private Application app;
    private ScanActivity activity;
    private ScanFragment fragment;
    private RecyclerView list;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing preferences first resets the try count and anything else an earlier test
        // stored.
        SPUtils.getInstance().clear();
        activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // The fragment sits in the container with the id fragment, so it is fetched by that id.
        fragment = (ScanFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        list = activity.findViewById(R.id.recycler_view);
        // A RecyclerView creates item views only after measure and layout. Laying it out at 1080 x
        // 1920 gives the visible positions view holders that clickItem can reach.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    private void clickItem(int position) {
        // Fails with a NullPointerException for a position that has no laid-out view holder.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The system permission request the activity last started: its request code and permissions. */
    private ShadowActivity.IntentForResult lastPermissionRequest() {
        // Each call consumes the next request from the queue. Calling it twice for one request
        // reads the following request, or fails when there is none.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        return request;
    }

    private static String[] names(ShadowActivity.IntentForResult request) {
        return request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
    }

    /** The system's answer to a request, the same for each of its permissions. */
    private void answer(ShadowActivity.IntentForResult request, int result) {
        // One result per requested name, all the same. Two names answered with PERMISSION_GRANTED
        // give {0, 0}; with PERMISSION_DENIED they give {-1, -1}.
        int[] results = new int[names(request).length];
        Arrays.fill(results, result);
        // The answer is returned under the request's own intent, so the activity routes it to
        // whoever asked, as the system would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names(request))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    private int tries() {
        // The fragment keeps its try count in SPUtils under a key exposed by its companion. The
        // count is 0 when nothing is stored.
        return SPUtils.getInstance().getInt(ScanFragment.Companion.getScanPermissionTryCountKey(), 0);
    }

    @Test
    public void listsSixTypesAndTheCodeTypeIsUnderDevelopment() {
        assertEquals(6, list.getAdapter().getItemCount());
        // The last of the six items opens no activity and only shows a toast.
        clickItem(5);
        // Idling runs anything the click queued, so the toast is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("二维码/条形码识别开发中", toast.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void grantedPermissionsOpenTheCameraWithItsType() {
        // from Android 13 on the legacy storage permission is never granted: the camera alone opens it
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Position 2 carries the plant type, as the extra shows.
        clickItem(2);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("plant", camera.getStringExtra(ScanCameraActivity.EXTRA_SCAN_TYPE));
    }

    @Test
    public void missingPermissionsAskThroughTheDialogThenTheSystem() {
        // With nothing granted, clicking the first item shows the first permission dialog instead
        // of opening the camera.
        clickItem(0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ScanPermissionDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_permission_confirm).performClick();
        ShadowActivity.IntentForResult request = lastPermissionRequest();
        // 10 is the request code the fragment accepts as its own in onRequestPermissionsResult.
        assertEquals(10, request.requestCode);

        // the system's answer comes back through the activity to the fragment
        shadowOf(app).grantPermissions(PERMISSIONS);
        // The permissions are granted on the app before the answer is delivered, so any check the
        // fragment makes afterwards also finds them granted.
        answer(request, PackageManager.PERMISSION_GRANTED);
        // Position 0 carries the text type.
        assertEquals("text", shadowOf(activity).getNextStartedActivity().getStringExtra(ScanCameraActivity.EXTRA_SCAN_TYPE));
    }

    @Test
    public void anOrdinaryDenialIsCountedAndABlockedPromptOpensTheSettingsPage() {
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        fragment.onRequestPermissionsResult(10, PERMISSIONS, denied);
        assertEquals("a denial that the system may ask again counts one try", 1, tries());
        fragment.onRequestPermissionsResult(7, PERMISSIONS, denied);
        assertEquals("another request code is not ours", 1, tries());

        // While the prompt is not blocked, a new request still goes to the system with code 10.
        fragment.requestScanPermission();
        assertEquals(10, lastPermissionRequest().requestCode);

        // denied for good: the system gives no rationale and will not ask again
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        fragment.onRequestPermissionsResult(10, PERMISSIONS, denied);
        // This permanent denial raises the count from 1 to 3, not by one.
        assertEquals(3, tries());
        Intent settingsPage = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.getPackageName()));
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "InstalledAppDetails";
        // Robolectric resolves no activity for the details settings intent unless one is
        // registered, so a settings activity is added for it here.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(settingsPage, settingsApp);
        fragment.requestScanPermission();
        // This is read from the application's queue, which can still hold permission requests; the
        // loop skips them until the settings intent appears.
        Intent settings = shadowOf(app).getNextStartedActivity();
        while (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(settings.getAction())) {
            settings = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    @Test
    public void secondPermissionDialogCallsBackOnlyWhenTheScanPermissionsAreGranted() {
        // Counts how many times a dialog calls back.
        AtomicInteger granted = new AtomicInteger();
        ScanSecPermissionDialog denied = new ScanSecPermissionDialog(activity, granted::incrementAndGet, activity);
        denied.show();
        denied.findViewById(R.id.tv_permission_confirm).performClick();
        ShadowActivity.IntentForResult request = lastPermissionRequest();
        // The dialog closes on a denied answer as well as a granted one.
        answer(request, PackageManager.PERMISSION_DENIED);
        assertEquals("a denial does not call back", 0, granted.get());
        assertFalse(denied.isShowing());

        ScanSecPermissionDialog dialog = new ScanSecPermissionDialog(activity, granted::incrementAndGet, activity);
        dialog.show();
        dialog.findViewById(R.id.tv_permission_confirm).performClick();
        request = lastPermissionRequest();
        assertArrayEquals("on Android 13 and up only the camera", new String[]{Manifest.permission.CAMERA}, names(request));

        // The camera is granted before the answer arrives, so the dialog's check passes and it
        // calls back once.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        answer(request, PackageManager.PERMISSION_GRANTED);
        assertEquals(1, granted.get());
        assertFalse(dialog.isShowing());

        ScanSecPermissionDialog other = new ScanSecPermissionDialog(activity, granted::incrementAndGet, activity);
        other.show();
        // Closing with the close icon dismisses the dialog without calling back, so the count
        // stays at 1.
        other.findViewById(R.id.iv_dialog_close).performClick();
        assertFalse(other.isShowing());
        assertEquals(1, granted.get());
    }
}
