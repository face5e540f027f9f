package com.pk.im.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log

import cn.pk.mylibrary.popup.PermissionPopup
import cn.pk.mylibrary.util.AppUtils

import com.permissionx.guolindev.PermissionX

class StoragePermissionSure(val fragment:ChatFragment) :PermissionPopup.OnSure{
    override fun sure() {
        PermissionX.init(fragment)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
            .request { allGranted, grantedList, deniedList ->
                if (!deniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !deniedList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Log.i("test22", "onDenied")
                    // Runs when both storage permissions are granted, whatever the answer for
                    // CAMERA; a storage denial does nothing here. From Android 11 (R), those grants
                    // do not give all-files access, so the user is sent to the system settings
                    // screen for it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!android.os.Environment.isExternalStorageManager()) {
                            val intent: Intent = Intent().apply {
                                action = android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                                data = Uri.parse("package:" + AppUtils.getPackageName(fragment.mContext))
                            }
                            // Request code 100 identifies this settings screen in the fragment's
                            // activity result.
                            fragment.startActivityForResult(intent, 100)
                        }
                    }
                }
            }
    }
}
