/*
 * Hides the screen's progress indicator; it makes no suspending call.
 */
package com.zalvalio.lanli.activity

suspend fun dismissProgressOnFailure(act: FormArrayAct) {
    act.dismissProgress()
}
