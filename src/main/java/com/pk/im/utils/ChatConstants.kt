package com.pk.im.utils

/**
 * 聊天页面相关常量
 */
object ChatConstants {
    /**
     * forward 向未加载的消息方向翻页，从服务器加载新消息。
     */
    const val GET_MESSAGE_FORWARD = 0

    /**
     * backward 向已加载的消息方向翻页，从服务器加载旧消息。
     */
    const val GET_MESSAGE_BACKWARD = 1

    /**
     * twoWay 同时加载已加载和未加载的消息。
     */
    const val GET_MESSAGE_TWO_WAY = 2

    /**
     * locate 加载指定消息及前后的消息。
     */
    const val GET_MESSAGE_LOCATE = 3
}
