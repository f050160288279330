/*
 * Groups four injected collaborators (session, events, error mapping and schedulers) into one
 * object that BaseEventViewModel subclasses receive through their constructor.
 */
package com.dravono.apps.core.ui.base

import com.dravono.apps.core.data.EventRepository
import com.dravono.apps.core.data.SessionManager
import app.resources2.ErrorMessageMapper
import javax.inject.Inject
import app.util.SchedulerProvider

class BaseDependencies @Inject constructor(
    val sessionManager: SessionManager,
    val eventsRepository: EventRepository,
    val exceptionHandler: ErrorMessageMapper,
    val schedulerProvider: SchedulerProvider
)
