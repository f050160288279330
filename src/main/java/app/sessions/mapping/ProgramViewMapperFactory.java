/*
 * Dagger factory that builds a ProgramViewMapper from a ProgramService provider. get resolves the
 * provider on each call and returns a new mapper. newInstance builds a mapper from an already
 * resolved service, and create wraps a provider in a factory.
 */
package app.sessions.mapping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import program.ProgramService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProgramViewMapperFactory implements Factory<ProgramViewMapper> {
  // Kept unresolved so the service is fetched only when a mapper is requested, each time get is
  // called.
  private final Provider<ProgramService> programService;

  public ProgramViewMapperFactory(Provider<ProgramService> programService) {
    this.programService = programService;
  }

  public static ProgramViewMapperFactory create(Provider<ProgramService> programService) {
    return new ProgramViewMapperFactory(programService);
  }

  public static ProgramViewMapper newInstance(ProgramService programService) {
    return new ProgramViewMapper(programService);
  }

  @Override
  public ProgramViewMapper get() {
    return newInstance(programService.get());
  }
}
