package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.w.g_2;

import vg.c_2;

/**
 * A collection of VerizonMediaAdEvent types.
 */
public class VerizonMediaAdEventTypes
{
	/**
	 * Type names for ad lifecycle events, listed from begin through the three progress points to
	 * complete.
	 */
	public static class Identifiers
	{
		public static final String AD_BEGIN = "adbegin";
		public static final String AD_END = "adend";
		public static final String AD_FIRST_QUARTILE = "adfirstquartile";
		public static final String AD_MIDPOINT = "admidpoint";
		public static final String AD_THIRD_QUARTILE = "adthirdquartile";
		public static final String AD_COMPLETE = "adcomplete";
	}

	/**
	 * Must precede the constants, because static initialization runs top to bottom and each
	 * register() call below needs this registry already built.
	 */
	private static final EventTypeRegistry<VerizonMediaAdEvent, g_2> registry = new EventTypeRegistry<>();
	/**
	 * Holds all six ad event types. They share c_2.FACTORY and one method name and differ only in
	 * identifier.
	 */
	public static EventTypeRegistry<VerizonMediaAdEvent, g_2> getRegistry()
	{
		return registry;
	}

	/**
	 * Fired when an ad is about to begin.
	 */
	public static final EventType<VerizonMediaAdEvent> AD_BEGIN =
			registry.register(new VerizonMediaAdEventTypeImpl<>(VerizonMediaAdEventTypes.Identifiers.AD_BEGIN,
			                                                    c_2.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));

	/**
	 * Fired when an ad has come to an end.
	 */
	public static final EventType<VerizonMediaAdEvent> AD_END =
			registry.register(new VerizonMediaAdEventTypeImpl<>(VerizonMediaAdEventTypes.Identifiers.AD_END,
			                                                    c_2.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));

	/**
	 * Fired when ad progress has passed first quartile duration.
	 */
	public static final EventType<VerizonMediaAdEvent> AD_FIRST_QUARTILE =
			registry.register(new VerizonMediaAdEventTypeImpl<>(VerizonMediaAdEventTypes.Identifiers.AD_FIRST_QUARTILE,
			                                                    c_2.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));

	/**
	 * Fired when ad progress has passed half way duration.
	 */
	public static final EventType<VerizonMediaAdEvent> AD_MIDPOINT =
			registry.register(new VerizonMediaAdEventTypeImpl<>(VerizonMediaAdEventTypes.Identifiers.AD_MIDPOINT,
			                                                    c_2.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));

	/**
	 * Fired when ad progress has passed third quartile duration.
	 */
	public static final EventType<VerizonMediaAdEvent> AD_THIRD_QUARTILE =
			registry.register(new VerizonMediaAdEventTypeImpl<>(VerizonMediaAdEventTypes.Identifiers.AD_THIRD_QUARTILE,
			                                                    c_2.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));

	/**
	 * Fired when ad progress has completed.
	 */
	public static final EventType<VerizonMediaAdEvent> AD_COMPLETE =
			registry.register(new VerizonMediaAdEventTypeImpl<>(VerizonMediaAdEventTypes.Identifiers.AD_COMPLETE,
			                                                    c_2.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));
}
