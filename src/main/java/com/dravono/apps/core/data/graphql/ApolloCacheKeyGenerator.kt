/*
 * Gives each normalized Apollo cache record a key made of the field's leaf type name and the
 * object's "id" or "_id". Objects with neither get no key of their own.
 */
package com.dravono.apps.core.data.graphql

import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext

class ApolloCacheKeyGenerator : CacheKeyGenerator {
    override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? {
        val typeName = context.field.type.leafType().name
        // Objects without an "id" may still be keyed by "_id"
        val id = obj["id"]?.toString() ?: obj["_id"]?.toString()
        return id?.let { CacheKey(typeName, it) }
    }
}
