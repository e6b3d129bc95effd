// Stand-in for MMKV (its native library has no build for this host): initialize makes and returns its root folder.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public final class MMKV {
    private MMKV() {
    }

    /**
     * Only creates the folder; MMKV also loads its native library here.
     */
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
