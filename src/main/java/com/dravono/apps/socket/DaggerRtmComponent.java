/*
 * Builds RtmComponent instances that only hold the RtmConfig given to the factory. factory()
 * returns a new factory each time, and create() checks the config before wrapping it.
 */
package com.dravono.apps.socket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerRtmComponent {
  /**
   * Creates a new factory to create a {@link RtmComponent}.
   */
  public static RtmComponent.Factory factory() {
    return new RtmComponentFactory();
  }

  private static final class RtmComponentFactory implements RtmComponent.Factory {

    @Override
    public RtmComponent create(RtmConfig rtmConfig) {
      // A null config throws a NullPointerException here rather than being stored and returned
      // later by getRtmConfig.
      Preconditions.checkNotNull(rtmConfig);
      return new RtmComponentImpl(rtmConfig);
    }
  }

  private static final class RtmComponentImpl implements RtmComponent {

    private final RtmComponentImpl component = this;

    private final RtmConfig rtmConfig;

    private RtmComponentImpl(RtmConfig rtmConfigParam) {

      this.rtmConfig = rtmConfigParam;
    }

    @Override
    public RtmConfig getRtmConfig() {
      return rtmConfig;
    }
  }
}
