/*
 * Dagger factory for ParticipantStateMapper: get() delegates to newInstance(), so every call
 * builds a fresh mapper with no dependencies, while create() hands out one shared factory.
 */
package app.di.factories2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParticipantStateMapperFactory implements Factory<ParticipantStateMapper> {
  @Override
  public ParticipantStateMapper get() {
    return newInstance();
  }

  public static ParticipantStateMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParticipantStateMapper newInstance() {
    return new ParticipantStateMapper();
  }

  // The holder class defers building that shared factory until create() first loads it.
  private static final class InstanceHolder {
    private static final ParticipantStateMapperFactory INSTANCE = new ParticipantStateMapperFactory();
  }
}
