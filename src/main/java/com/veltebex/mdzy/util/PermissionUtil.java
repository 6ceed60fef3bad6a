/*
 * Asks at runtime for the camera and external storage write permissions through RxPermissions,
 * bound to the given activity.
 */
package com.veltebex.mdzy.util;

import android.Manifest;

import com.veltebex.mdzy.base.BaseActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionUtil {
    /**
     * Returns before the user answers; the answer is handled later, inside the subscription.
     */
    public void getCameraAndWrite(BaseActivity baseActivity) {
        RxPermissions rxPermissions = new RxPermissions(baseActivity);
        // requestEach emits one Permission per requested name, so accept runs once for the camera
        // and once for storage, each with its own result.
        rxPermissions.requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // `permission.name` is granted !
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                        }
                    }
                });
    }

}
