/*
 * Package-private event-type class for ad-break list events, keyed on d_2. Both constructors
 * forward identifier, factory and optional method name unchanged to the e_2 superclass.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.w.d_2;

class VerizonMediaAdBreakListEventTypeImpl<E extends VerizonMediaAdBreakListEvent> extends e_2<E, d_2>
{
	VerizonMediaAdBreakListEventTypeImpl(String type, EventFactory<E, d_2> factory)
	{
		super(type, factory);
	}

	VerizonMediaAdBreakListEventTypeImpl(String type, EventFactory<E, d_2> factory, String methodName)
	{
		super(type, factory, methodName);
	}
}
