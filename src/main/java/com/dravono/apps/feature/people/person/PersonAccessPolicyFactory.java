/*
 * Builds PersonAccessPolicy for Dagger from one SessionManager provider. create stores the
 * provider, and each get resolves it and passes the session manager to newInstance, which calls
 * the constructor, so a new policy is returned every time.
 */
package com.dravono.apps.feature.people.person;

import com.dravono.apps.core.data.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds PersonAccessPolicy from the SessionManager alone; PersonProfileFetcherFactory takes it under the
 * name userInfoVisibilityDecisionMaker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonAccessPolicyFactory implements Factory<PersonAccessPolicy> {
  private final Provider<SessionManager> sessionProvider;

  public PersonAccessPolicyFactory(Provider<SessionManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PersonAccessPolicy get() {
    // The new policy receives whatever SessionManager the provider hands out at this moment;
    // nothing is remembered from earlier calls.
    return newInstance(sessionProvider.get());
  }

  public static PersonAccessPolicyFactory create(Provider<SessionManager> sessionProvider) {
    return new PersonAccessPolicyFactory(sessionProvider);
  }

  public static PersonAccessPolicy newInstance(SessionManager session) {
    return new PersonAccessPolicy(session);
  }
}
