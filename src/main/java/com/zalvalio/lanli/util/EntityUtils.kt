package com.zalvalio.lanli.util

/**
 * Reads an entity's own fields by reflection.
 */
object EntityUtils {
    /** Field name to value for every declared non-static field of [entity], in declaration order. */
    fun getKeyValueMap(entity: Any): LinkedHashMap<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (field in entity.javaClass.declaredFields) {
            if (java.lang.reflect.Modifier.isStatic(field.modifiers) || field.isSynthetic) continue
            field.isAccessible = true
            map[field.name] = field.get(entity)
        }
        return map
    }
}
