/*
 * Declares the one ad-list event type, registered with d_2.FACTORY in a static registry during
 * class initialization. Unlike the other ad event types shown, its method name is
 * "removeAdProcessor" rather than "emptyProcessor".
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.w.i;

import vg.d_2;

/**
 * A collection of VerizonMediaAdListEvent types.
 */
public class VerizonMediaAdListEventTypes
{
	public static class Identifiers
	{
		public static final String REMOVE_AD = "removead";
	}

	/**
	 * Must precede REMOVE_AD so it exists when that field's initializer calls register.
	 */
	private static final EventTypeRegistry<VerizonMediaAdListEvent, i> registry = new EventTypeRegistry<>();
	public static EventTypeRegistry<VerizonMediaAdListEvent, i> getRegistry()
	{
		return registry;
	}

	/**
	 * Fired when an ad has been removed.
	 */
	public static final EventType<VerizonMediaAdListEvent> REMOVE_AD =
			registry.register(new VerizonMediaAdListEventTypeImpl<>(VerizonMediaAdListEventTypes.Identifiers.REMOVE_AD,
			                                                        d_2.FACTORY, "verizonMediaAndroidClient.removeAdProcessor"));
}
