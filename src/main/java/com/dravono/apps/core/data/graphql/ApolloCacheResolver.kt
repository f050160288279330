/*
 * Lets Apollo read a field straight from the normalized cache. It builds the key from the field's
 * leaf type and its "id" or "_id" argument, so the key can match one written by the key generator.
 */
package com.dravono.apps.core.data.graphql

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Executable
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver

class ApolloCacheResolver : CacheKeyResolver() {
    override fun cacheKeyForField(field: CompiledField, variables: Executable.Variables): CacheKey? {
        val typeName = field.type.leafType().name
        // Same "id" then "_id" lookup as the cache key generator
        val id = (field.resolveArgument("id", variables) as String?) ?: (field.resolveArgument("_id", variables) as String?)
        // Returning null here makes Apollo use its default field lookup.
        return id?.let { CacheKey(typeName, it) }
    }
}
