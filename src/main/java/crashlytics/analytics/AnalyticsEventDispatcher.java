package crashlytics.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

import crashlytics.logging.CrashlyticsLogger;

import java.util.Locale;

/**
 * Receives Firebase Analytics events via a registered {@link AnalyticsConnectorListener}.
 *
 * <p>These Firebase Analytics events are distributed to appropriate receivers as either a "break",
 * or a normal "event".
 */
class AnalyticsEventDispatcher implements AnalyticsConnector.AnalyticsConnectorListener {

  /**
   * Both receivers are null until onConnectorAvailable sets them. Events arriving before that are
   * dropped by dispatchEvent.
   */
  private AnalyticsEventReceiver crashEventReceiver;
  private AnalyticsEventReceiver clxEventReceiver;

  /** Dispatches an event (or a break) to the registered {@link AnalyticsEventReceiver}. */
  private static void dispatchEvent(
      @Nullable AnalyticsEventReceiver eventReceiver,
      @NonNull String name,
      @NonNull Bundle params) {
    // A null receiver means none has been set yet. The event is then silently discarded.
    if (eventReceiver == null) {
      return;
    }
    eventReceiver.onEvent(name, params);
  }

  /**
   * Forwards information about an event to the appropriate receiver
   *
   * @param name the name of the event
   * @param bundle {@link Bundle} containing the event data
   */
  private void forwardEvent(@NonNull String name, @NonNull Bundle bundle) {
    // "clx"-origin events are delivered to the clxEventReceiver, while all other origins are
    // delivered to the registered crashEventReceiver.
    String origin = bundle.getString("_o");
    // A bundle with no "_o" value, or any origin other than "clx", goes to the crash receiver.
    AnalyticsEventReceiver eventReceiver =
        "clx".equals(origin) ? clxEventReceiver : crashEventReceiver;
    dispatchEvent(eventReceiver, name, bundle);
  }

  /**
   * Sets the Firebase Analytics receiver for "break" events. This receives events whose name
   * originate from an origin other than "clx".
   *
   * @param crashEventReceiver {@link AnalyticsEventReceiver} designated to receive "break" events
   */
  public void setCrashEventReceiver(@Nullable AnalyticsEventReceiver crashEventReceiver) {
    this.crashEventReceiver = crashEventReceiver;
  }

  /**
   * Sets the Firebase Analytics receiver for events with the "clx" origin.
   *
   * @param clxEventReceiver {@link AnalyticsEventReceiver} designated to receive "clx"-origin
   *     events from the Firebase Analytics SDK.
   */
  public void setClxEventReceiver(@Nullable AnalyticsEventReceiver clxEventReceiver) {
    this.clxEventReceiver = clxEventReceiver;
  }

  /** {@inheritDoc} */
  @Override
  public void onMessageTriggered(int i, @Nullable Bundle extras) {
    CrashlyticsLogger.getLogger()
        .info(
            String.format(
                Locale.US,
                "Analytics listener received message. ID: %d, Extras: %s", i, extras));
    // The message is logged first. Messages with no extras, or with extras that have no "name",
    // are then ignored.
    if (extras == null) {
      return;
    }

    String name = extras.getString("name");
    if (name != null) {
      // uses an empty bundle when no params are given
      Bundle params = extras.getBundle("params");
      forwardEvent(name, params == null ? new Bundle() : params);
    }
  }
}
