/*
 * Declares four response and error event types, all registered in one static registry typed on the
 * raw event base class. Each constant is typed to its own event subclass. Unlike the ad event type
 * files, every type here uses the two-argument constructor, so no method name is supplied.
 * Registration runs during class initialization in declaration order.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.w.n_2;

import vg.e_2;
import vg.g_2;
import vg.h_2;
import vg.i;

/**
 * A collection of VerizonMediaEvent types.
 */
public class VerizonMediaEventTypes
{
	public static class Identifiers
	{
		public static final String PINGRESPONSE = "pingresponse";
		public static final String PREPLAYRESPONSE = "preplayresponse";
		public static final String PINGERROR = "pingerror";
		public static final String ASSETINFORESPONSE = "assetinforesponse";
	}

	/**
	 * Declared before the constants because their initializers call register on it, and static
	 * fields initialize in textual order.
	 */
	private static final EventTypeRegistry<VerizonMediaEvent, n_2> registry = new EventTypeRegistry<>();
	public static EventTypeRegistry<VerizonMediaEvent, n_2> getRegistry()
	{
		return registry;
	}

	/**
	 * Fired in response to a ping.
	 */
	public static final EventType<VerizonMediaPingResponseEvent> PINGRESPONSE =
			registry.register(new VerizonMediaEventTypeImpl<>(VerizonMediaEventTypes.Identifiers.PINGRESPONSE,
			                                                              h_2.FACTORY));

	/**
	 * Fired in response to a preplay request.
	 */
	public static final EventType<VerizonMediaPreplayResponseEvent> PREPLAYRESPONSE =
			registry.register(new VerizonMediaEventTypeImpl<>(VerizonMediaEventTypes.Identifiers.PREPLAYRESPONSE,
			                                                              i.FACTORY));

	/**
	 * Uses its own event class and g_2.FACTORY, yet shares the registry with the response types
	 * above.
	 */
	public static final EventType<VerizonMediaPingErrorEvent> PINGERROR =
			registry.register(new VerizonMediaEventTypeImpl<>(VerizonMediaEventTypes.Identifiers.PINGERROR,
			                                                              g_2.FACTORY));

	/**
	 * e_2 here is the vg class imported above, not the internal e_2 that VerizonMediaEventTypeImpl
	 * extends.
	 */
	public static final EventType<VerizonMediaAssetInfoResponseEvent> ASSETINFORESPONSE =
			registry.register(new VerizonMediaEventTypeImpl<>(VerizonMediaEventTypes.Identifiers.ASSETINFORESPONSE,
			                                                              e_2.FACTORY));
}
