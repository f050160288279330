/*
 * Declares the add and remove ad-break list event types. Both use b_2.FACTORY and the
 * "emptyProcessor" method name, and both go into one static registry during class initialization,
 * in declaration order.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.w.d_2;

import vg.b_2;

/**
 * A collection of VerizonMediaAdBreakListEvent types.
 */
public class VerizonMediaAdBreakListEventTypes
{
	/**
	 * Constant identifiers kept in a nested class, so reading them does not initialize the outer
	 * class and run registration.
	 */
	public static class Identifiers
	{
		public static final String ADD_ADBREAK = "addadbreak";
		public static final String REMOVE_ADBREAK = "removeadbreak";
	}

	/**
	 * Declared before the two constants so it is non-null when their initializers call register;
	 * static fields initialize top to bottom.
	 */
	private static final EventTypeRegistry<VerizonMediaAdBreakListEvent, d_2> registry = new EventTypeRegistry<>();
	public static EventTypeRegistry<VerizonMediaAdBreakListEvent, d_2> getRegistry()
	{
		return registry;
	}

	/**
	 * Fired when an ad break has been added.
	 */
	public static final EventType<VerizonMediaAdBreakListEvent> ADD_ADBREAK =
			registry.register(new VerizonMediaAdBreakListEventTypeImpl<>(VerizonMediaAdBreakListEventTypes.Identifiers.ADD_ADBREAK,
			                                                             b_2.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));

	/**
	 * Fired when an ad break has been removed.
	 */
	public static final EventType<VerizonMediaAdBreakListEvent> REMOVE_ADBREAK =
			registry.register(new VerizonMediaAdBreakListEventTypeImpl<>(VerizonMediaAdBreakListEventTypes.Identifiers.REMOVE_ADBREAK,
			                                                             b_2.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));
}
