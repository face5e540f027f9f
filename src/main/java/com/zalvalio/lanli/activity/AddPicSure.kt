/*
 * Confirm handler for a popup that only dismisses that popup.
 */
package com.zalvalio.lanli.activity

import com.zalvalio.lanli.popup.PermissionPopup1

class AddPicSure(private var popup: PermissionPopup1) : PermissionPopup1.OnSure {
    override fun sure() {
        popup.dismiss()
    }
}
