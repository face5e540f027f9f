/*
 * Closes the permission popup when its confirm action fires; nothing else happens.
 */
package com.zalvalio.lanli.activity

import cn.pk.mylibrary.popup.PermissionPopup

class CameraPermissionSureListener internal constructor(private val popup: PermissionPopup) : PermissionPopup.OnSure {
    override fun sure() {
        popup.dismiss()
    }
}
