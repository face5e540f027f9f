/*
 * Hides the submit activity's progress display after an upload fails.
 */
package com.zalvalio.lanli.activity

internal fun dismissAfterUploadFailure(act: FormSubmitAct) {
    act.dismissProgress()
}
