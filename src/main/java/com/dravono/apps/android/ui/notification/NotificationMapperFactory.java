/*
 * Supplies NotificationMapper objects to a Dagger object graph from nine providers held in final
 * fields. create() or the constructor only stores the providers. get() pulls one value from each
 * and passes them to newInstance(), which calls the NotificationMapper constructor with its
 * arguments in a fixed positional order. The factory keeps no mutable state, so whether two
 * mappers share a dependency depends only on what each provider returns on repeated get() calls.
 */
package com.dravono.apps.android.ui.notification;

import com.dravono.apps.android.ui.notification.mapper.ScannedConnectionNotificationMapper;
import com.dravono.apps.android.ui.notification.mapper.ConnectionActivityMapper;
import com.dravono.apps.android.ui.notification.mapper.MeetingActivityMapper;
import com.dravono.apps.android.ui.notification.mapper.exhibitor.assigned.AssignedExhibitorMeetingMapper;
import com.dravono.apps.android.ui.notification.mapper.exhibitor.unassigned.UnassignedExhibitorMeetingMapper;
import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.data.EventCache;

import app.event.EventInfoConverter;
import app.event2.BasicEventDataConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for NotificationMapper, built from an event cache, five notification mappers, a resource
 * wrapper and two event converters. Every get() yields a new mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationMapperFactory implements Factory<NotificationMapper> {
  // Despite its name, this holds the EventCache provider, which feeds the first NotificationMapper
  // argument.
  private final Provider<EventCache> notificationRepository;

  // Supplies the MeetingActivityMapper, passed as the second argument.
  private final Provider<MeetingActivityMapper> notificationMapper;

  // Supplies the UnassignedExhibitorMeetingMapper, passed third.
  private final Provider<UnassignedExhibitorMeetingMapper> unassignedExhibitorMapper;

  // Supplies the AssignedExhibitorMeetingMapper, passed fourth.
  private final Provider<AssignedExhibitorMeetingMapper> assignedExhibitorMapper;

  // Named exhibitorMapper but supplies the ConnectionActivityMapper, the fifth argument.
  private final Provider<ConnectionActivityMapper> exhibitorMapper;

  // Supplies the ScannedConnectionNotificationMapper, passed sixth.
  private final Provider<ScannedConnectionNotificationMapper> notificationSourceMapper;

  // Supplies the ResourceWrapper for the seventh argument; the field name does not describe its
  // type.
  private final Provider<ResourceWrapper> schedulerProvider;

  // Supplies the EventInfoConverter for the eighth argument.
  private final Provider<EventInfoConverter> eventTracker;

  // Supplies the BasicEventDataConverter, the ninth and last argument.
  private final Provider<BasicEventDataConverter> stringResolver;

  // All nine Provider parameter types are distinct, so pairing a provider with the wrong parameter
  // fails to compile rather than silently crossing dependencies.
  public NotificationMapperFactory(Provider<EventCache> notificationRepository,
      Provider<MeetingActivityMapper> notificationMapper,
      Provider<UnassignedExhibitorMeetingMapper> unassignedExhibitorMapper,
      Provider<AssignedExhibitorMeetingMapper> assignedExhibitorMapper,
      Provider<ConnectionActivityMapper> exhibitorMapper,
      Provider<ScannedConnectionNotificationMapper> notificationSourceMapper,
      Provider<ResourceWrapper> schedulerProvider, Provider<EventInfoConverter> eventTracker,
      Provider<BasicEventDataConverter> stringResolver) {
    this.notificationRepository = notificationRepository;
    this.notificationMapper = notificationMapper;
    this.unassignedExhibitorMapper = unassignedExhibitorMapper;
    this.assignedExhibitorMapper = assignedExhibitorMapper;
    this.exhibitorMapper = exhibitorMapper;
    this.notificationSourceMapper = notificationSourceMapper;
    this.schedulerProvider = schedulerProvider;
    this.eventTracker = eventTracker;
    this.stringResolver = stringResolver;
  }

  // Every provider is called again on each get(), so unscoped providers give each mapper fresh
  // dependencies, while scoped ones hand back the same shared instance.
  @Override
  public NotificationMapper get() {
    // All nine providers are resolved on each call, left to right. A failure in any one stops
    // construction before the remaining providers run.
    return newInstance(notificationRepository.get(), notificationMapper.get(), unassignedExhibitorMapper.get(), assignedExhibitorMapper.get(), exhibitorMapper.get(), notificationSourceMapper.get(), schedulerProvider.get(), eventTracker.get(), stringResolver.get());
  }

  // Takes the same nine providers in the same order as the constructor. Providers are only stored,
  // so nothing is fetched until get().
  public static NotificationMapperFactory create(Provider<EventCache> notificationRepository,
      Provider<MeetingActivityMapper> notificationMapper,
      Provider<UnassignedExhibitorMeetingMapper> unassignedExhibitorMapper,
      Provider<AssignedExhibitorMeetingMapper> assignedExhibitorMapper,
      Provider<ConnectionActivityMapper> exhibitorMapper,
      Provider<ScannedConnectionNotificationMapper> notificationSourceMapper,
      Provider<ResourceWrapper> schedulerProvider, Provider<EventInfoConverter> eventTracker,
      Provider<BasicEventDataConverter> stringResolver) {
    // This has no caching, so each create() call yields a separate factory over the same
    // providers.
    return new NotificationMapperFactory(notificationRepository, notificationMapper, unassignedExhibitorMapper, assignedExhibitorMapper, exhibitorMapper, notificationSourceMapper, schedulerProvider, eventTracker, stringResolver);
  }

  // Construction path for callers that already hold the instances. Every argument has to follow
  // the NotificationMapper constructor order; go by type, not by the parameter names.
  public static NotificationMapper newInstance(EventCache notificationRepository,
      MeetingActivityMapper notificationMapper,
      UnassignedExhibitorMeetingMapper unassignedExhibitorMapper,
      AssignedExhibitorMeetingMapper assignedExhibitorMapper,
      ConnectionActivityMapper exhibitorMapper,
      ScannedConnectionNotificationMapper notificationSourceMapper,
      ResourceWrapper schedulerProvider, EventInfoConverter eventTracker,
      BasicEventDataConverter stringResolver) {
    // Skips the providers entirely, so the caller alone decides which instances the mapper shares.
    // The distinct parameter types catch a reordered argument at compile time.
    return new NotificationMapper(notificationRepository, notificationMapper, unassignedExhibitorMapper, assignedExhibitorMapper, exhibitorMapper, notificationSourceMapper, schedulerProvider, eventTracker, stringResolver);
  }
}
