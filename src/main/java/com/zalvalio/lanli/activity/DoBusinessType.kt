/*
 * Gson type token for reading a JSON array as List<CateParam>.
 */
package com.zalvalio.lanli.activity

import com.google.gson.reflect.TypeToken
import com.zalvalio.lanli.entity.CateParam

class DoBusinessType : TypeToken<List<CateParam>>()
