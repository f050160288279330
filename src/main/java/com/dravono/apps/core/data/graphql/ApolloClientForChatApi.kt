/*
 * Dependency-injection qualifier, kept at runtime, that separates this binding from other bindings
 * of the same type.
 */
package com.dravono.apps.core.data.graphql

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApolloClientForChatApi
