/*
 * Package-private event-type class for ad-break events. Both constructors pass the identifier,
 * event factory and optional method name straight to the e_2 superclass and add no state of their
 * own.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.w.c_2;

class VerizonMediaAdBreakEventTypeImpl<E extends VerizonMediaAdBreakEvent> extends e_2<E, c_2>
{
	VerizonMediaAdBreakEventTypeImpl(String type, EventFactory<E, c_2> factory)
	{
		super(type, factory);
	}

	VerizonMediaAdBreakEventTypeImpl(String type, EventFactory<E, c_2> factory, String methodName)
	{
		super(type, factory, methodName);
	}
}
