/*
 * Gson type token that keeps the generic List<CateParam> type for parsing.
 */
package com.zalvalio.lanli.activity

import com.google.gson.reflect.TypeToken
import com.zalvalio.lanli.entity.CateParam

class FlowTemplateCateviewType :
    TypeToken<List<CateParam>>() //因为JsonArray是个集合，而且这个集合是一个复合的类型（这里其实就是jsonArry->{}）
