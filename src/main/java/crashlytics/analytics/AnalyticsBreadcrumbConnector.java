package crashlytics.analytics;

import android.os.Bundle;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.annotations.DeferredApi;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import crashlytics.connector.AnalyticsConnectorWrapper;
import crashlytics.connector.BreadcrumbSourceImpl;
import crashlytics.connector.NoOpAnalyticsEventLogger;
import crashlytics.connector.TimeoutAnalyticsEventLogger;

import crashlytics.logging.CrashlyticsLogger;

import crashlytics.noop.NoOpBreadcrumbSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Manages obtaining the {@link AnalyticsConnector}: registration, dispatch and communication. */
public class AnalyticsBreadcrumbConnector {

  /**
   * The connector is looked up from this Deferred once, in the constructor. Until it resolves, the
   * no-op source and logger passed in stay in use.
   */
  private final Deferred<AnalyticsConnector> connectorDeferred;
  private volatile BreadcrumbSource breadcrumbSource;

  @GuardedBy("this")
  private final List<BreadcrumbHandler> breadcrumbHandlers;

  /**
   * Both fields are volatile because logEvent reads the logger without the lock, after
   * onConnectorAvailable has swapped it on another thread.
   */
  private volatile AnalyticsEventLogger analyticsEventLogger;

  /**
   * @param connectorDeferred the {@link Deferred} {@link AnalyticsConnector} from the parent SDK.
   *     This component will wait for the connector to become available via this {@link Deferred}.
   *     The object is still functional until this {@link Deferred} is resolved.
   */
  public AnalyticsBreadcrumbConnector(Deferred<AnalyticsConnector> connectorDeferred) {
    // Breadcrumb handlers are buffered and events go to a no-op logger until the connector
    // arrives.
    this(connectorDeferred, new NoOpBreadcrumbSource(), new NoOpAnalyticsEventLogger());
  }

  /** Subscribes to an {@link AnalyticsConnector} that will be provided by the parent SDK. */
  private void subscribeToConnector() {
    connectorDeferred.whenAvailable(this::onConnectorAvailable);
  }

  private void logEvent(String name, Bundle params) {
    analyticsEventLogger.logEvent(name, params);
  }

  /**
   * If an {@link AnalyticsConnector} has not yet been obtained, the {@link BreadcrumbHandler} will
   * temporarily be held in memory until the connector is available. In any case, it is registered
   * with the current breadcrumb source.
   *
   * @param handler the BreadcrumbHandler to be executed following a break event
   */
  private void registerBreadcrumbHandler(BreadcrumbHandler handler) {
    synchronized (this) {
      // The check and the registration share the lock that guards the swap in
      // onConnectorAvailable. A handler is then either buffered and replayed onto the new source,
      // or registered straight with it. It is never lost in between.
      if (breadcrumbSource instanceof NoOpBreadcrumbSource) {
        // qualifies as a deferred callback when BreadcrumbSource#NoOpBreadcrumbSource is set
        breadcrumbHandlers.add(handler);
      }
      breadcrumbSource.registerBreadcrumbHandler(handler);
    }
  }

  /**
   * Provided as a callback for when the Firebase {@link AnalyticsConnector} becomes available.
   *
   * <p>The connector will be obtained from the Firebase module, wrapped into a {@link
   * AnalyticsConnectorWrapper}, and an {@link AnalyticsEventDispatcher} is registered as its
   * listener.
   */
  private void onConnectorAvailable(Provider<AnalyticsConnector> provider) {
    CrashlyticsLogger.getLogger().debug("AnalyticsConnector now available.");

    AnalyticsConnector connector = provider.get();
    AnalyticsConnectorWrapper connectorWrapper = new AnalyticsConnectorWrapper(connector);
    AnalyticsEventDispatcher dispatcher = new AnalyticsEventDispatcher();

    AnalyticsConnector.AnalyticsConnectorHandle connectorHandle =
        registerListener(connector, dispatcher);
    // A null handle means both the "clx" and "crash" origins refused the listener. The no-op
    // source and logger then stay in place for good.
    if (connectorHandle != null) {
      CrashlyticsLogger.getLogger().debug("Registered Firebase Analytics listener.");

      BreadcrumbSourceImpl analyticsEventReceiver = new BreadcrumbSourceImpl();
      TimeoutAnalyticsEventLogger logger =
          new TimeoutAnalyticsEventLogger(connectorWrapper, 500, TimeUnit.MILLISECONDS);

      // The replay and both field swaps happen in one locked block. registerBreadcrumbHandler
      // therefore never sees the new source before the buffered handlers are on it.
      synchronized (this) {
        // add all deferred callbacks
        for (BreadcrumbHandler breadcrumbHandler : breadcrumbHandlers) {
          analyticsEventReceiver.registerBreadcrumbHandler(breadcrumbHandler);
        }

        // Non-"clx" events go to the breadcrumb source. "clx"-origin events go to the logger
        // wrapping the same connector.
        dispatcher.setCrashEventReceiver(analyticsEventReceiver);
        dispatcher.setClxEventReceiver(logger);
        breadcrumbSource = analyticsEventReceiver;
        analyticsEventLogger = logger;
      }
    } else {
      CrashlyticsLogger.getLogger()
          .warn(
              "Could not register Firebase Analytics listener; a listener is already registered.");
    }
  }

  /**
   * Registers the listener with a {@link AnalyticsConnector}.
   *
   * <p>Tries the "clx" origin first, and only if that fails registers with the "crash" origin.
   */
  @DeferredApi
  private static AnalyticsConnector.AnalyticsConnectorHandle registerListener(
      @NonNull AnalyticsConnector connector,
      @NonNull AnalyticsEventDispatcher analyticsConnectorListener) {
    // A null result from both calls is returned as is. The caller treats it as failure.
    AnalyticsConnector.AnalyticsConnectorHandle connectorHandle =
        connector.registerAnalyticsConnectorListener("clx", analyticsConnectorListener);
    if (connectorHandle == null) {
      CrashlyticsLogger.getLogger()
          .debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");
      connectorHandle =
          connector.registerAnalyticsConnectorListener("crash", analyticsConnectorListener);
      if (connectorHandle != null) {
        CrashlyticsLogger.getLogger()
            .warn(
                "A new version of the Google Analytics for Firebase SDK is now available. For improved "
                    + "performance and compatibility with Crashlytics, please update to the latest "
                    + "version.");
      }
    }
    return connectorHandle;
  }

  /** Returns an {@link AnalyticsEventLogger} that forwards events to the current logger. */
  public AnalyticsEventLogger getAnalyticsEventLogger() {
    // A method reference, so callers keep a stable object that always reaches whatever logger is
    // current.
    return this::logEvent;
  }

  /**
   * Returns a {@link BreadcrumbSource} that registers breadcrumb handlers with the current
   * breadcrumb source.
   */
  public BreadcrumbSource getBreadcrumbSource() {
    // A method reference, so handlers registered later still follow the swap from the no-op
    // source.
    return this::registerBreadcrumbHandler;
  }

  public AnalyticsBreadcrumbConnector(
      Deferred<AnalyticsConnector> connectorDeferred,
      @NonNull BreadcrumbSource breadcrumbSource,
      @NonNull AnalyticsEventLogger analyticsEventLogger) {
    this.connectorDeferred = connectorDeferred;
    this.breadcrumbSource = breadcrumbSource;
    this.breadcrumbHandlers = new ArrayList<>();
    this.analyticsEventLogger = analyticsEventLogger;
    // This runs last, after every field is set, because the callback reads breadcrumbHandlers and
    // replaces both sources.
    subscribeToConnector();
  }
}
