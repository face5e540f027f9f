package com.pk.im.database.entity

/**
 * AppDatabase lists the conversation table under this name; ConversationDao uses ConversationInfo.
 */
typealias ConversationEntity = com.pk.im.entity.ConversationInfo
