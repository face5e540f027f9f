/*
 * Captures the List<CateParam> type so Gson can deserialize JSON arrays.
 */
package com.zalvalio.lanli.activity

import com.google.gson.reflect.TypeToken
import com.zalvalio.lanli.entity.CateParam

class DoBusinessCateTypeToken internal constructor() : TypeToken<List<CateParam>>()
