package com.zalvalio.lanli.util

/**
 * Process-wide flags shared by the login, main and chat screens.
 */
object NetworkUtil {
    /** Push registration id sent as deviceNo on login and register; empty while no push SDK runs. */
    @JvmField
    var registrationID: String = ""

    /** Set while the chat screen is open, so incoming messages show no floating notification. */
    @JvmField
    var into_chat: Boolean = false

    /** Counts the overlay-permission checks. */
    @JvmField
    var PermissionSystemstate: Int = 0
}
