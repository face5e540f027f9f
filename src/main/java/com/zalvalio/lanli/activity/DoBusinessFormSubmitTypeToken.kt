/*
 * Captures the List<FormSubmitEntity> type so Gson can deserialize JSON arrays.
 */
package com.zalvalio.lanli.activity

import com.google.gson.reflect.TypeToken
import com.zalvalio.lanli.entity.FormSubmitEntity

class DoBusinessFormSubmitTypeToken internal constructor() : TypeToken<List<FormSubmitEntity>>()
