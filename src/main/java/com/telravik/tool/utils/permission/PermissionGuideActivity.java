/*
 * Runs a PermissionX request from the given activity. The reason dialog, carrying tips, comes
 * before the system prompt and lists only the permissions still denied, and callback receives the
 * final result.
 */
package com.telravik.tool.utils.permission;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.Arrays;

/**
 * Asks for permissions after telling the user why, in the guide's words.
 */
public final class PermissionGuideActivity {

    private PermissionGuideActivity() {
    }

    public static void applyPermission(FragmentActivity activity, String tips, RequestCallback callback, String... permissions) {
        PermissionX.init(activity)
                .permissions(Arrays.asList(permissions))
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, tips, activity.getString(android.R.string.ok)))
                .request(callback);
    }
}
