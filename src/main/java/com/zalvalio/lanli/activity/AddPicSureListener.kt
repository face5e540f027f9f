/*
 * Closes the permission popup when its confirm action fires; nothing else happens.
 */
package com.zalvalio.lanli.activity

import com.zalvalio.lanli.popup.PermissionPopup1

class AddPicSureListener internal constructor(private val popup: PermissionPopup1) : PermissionPopup1.OnSure {
    override fun sure() {
        popup.dismiss()
    }
}
