/*
 * Absolute external storage path, computed once at class load and used as GslbConverter's
 * file-storage root.
 */
package com.meizu.gslb2;

import android.os.Environment;

class StorageDirs {
    static final String externalDir = Environment.getExternalStorageDirectory()
            .getAbsolutePath();
}
