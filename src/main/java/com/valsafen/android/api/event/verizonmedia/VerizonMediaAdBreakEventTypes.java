/*
 * Declares four ad-break event types. Each is built from its identifier string, a_2.FACTORY and
 * the same "emptyProcessor" method name, and registered in one static registry exposed by
 * getRegistry. Registration runs during class initialization in declaration order. The registry is
 * therefore filled as soon as any EventType constant or getRegistry is first used, and each
 * constant holds the value register returned.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.w.c_2;

import vg.a_2;

/**
 * A collection of VerizonMediaAdBreakEvent types.
 */
public class VerizonMediaAdBreakEventTypes
{
	/**
	 * Compile-time string constants in a separate nested class. Reading them neither initializes
	 * the outer class nor triggers its registrations.
	 */
	public static class Identifiers
	{
		public static final String ADBREAK_BEGIN = "adbreakbegin";
		public static final String ADBREAK_END = "adbreakend";
		public static final String ADBREAK_SKIP = "adbreakskip";
		public static final String UPDATE_ADBREAK = "updateadbreak";
	}


	/**
	 * Must stay declared above the EventType constants. Static initializers run in textual order,
	 * and moving it below them would make register be called on null during class initialization.
	 */
	private static final EventTypeRegistry<VerizonMediaAdBreakEvent, c_2> registry = new EventTypeRegistry<>();
	/**
	 * Returns the shared registry itself, so callers observe every type this class registers.
	 */
	public static EventTypeRegistry<VerizonMediaAdBreakEvent, c_2> getRegistry()
	{
		return registry;
	}

	/**
	 * Fired when a Ad Break is about to begin.
	 */
	public static final EventType<VerizonMediaAdBreakEvent> ADBREAK_BEGIN =
			registry.register(new VerizonMediaAdBreakEventTypeImpl<>(VerizonMediaAdBreakEventTypes.Identifiers.ADBREAK_BEGIN,
			                                                         a_2.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));

	/**
	 * Fired when a Ad Break has come to an end.
	 */
	public static final EventType<VerizonMediaAdBreakEvent> ADBREAK_END =
			registry.register(new VerizonMediaAdBreakEventTypeImpl<>(VerizonMediaAdBreakEventTypes.Identifiers.ADBREAK_END,
			                                                         a_2.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));

	/**
	 * Fired when a Ad Break has been skipped.
	 */
	public static final EventType<VerizonMediaAdBreakEvent> ADBREAK_SKIP =
			registry.register(new VerizonMediaAdBreakEventTypeImpl<>(VerizonMediaAdBreakEventTypes.Identifiers.ADBREAK_SKIP,
			                                                         a_2.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));

	/**
	 * Fired when a Ad Break has been updated.
	 */
	public static final EventType<VerizonMediaAdBreakEvent> UPDATE_ADBREAK =
			registry.register(new VerizonMediaAdBreakEventTypeImpl<>(VerizonMediaAdBreakEventTypes.Identifiers.UPDATE_ADBREAK,
			                                                         a_2.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));
}
