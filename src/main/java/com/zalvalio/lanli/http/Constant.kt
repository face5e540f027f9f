package com.zalvalio.lanli.http

object Constant {
    /** Message.what of the SMS-code countdown ticks. */
    const val COUNTDOWN_TIME_CODE = 1001

    /** Seconds the SMS-code countdown starts from. */
    const val total_time = 60
}
