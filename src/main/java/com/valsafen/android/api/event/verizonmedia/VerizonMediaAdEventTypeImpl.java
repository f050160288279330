/*
 * Package-private event-type class for single-ad events, keyed on g_2. Both constructors hand
 * their identifier, factory and optional method name directly to e_2.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.w.g_2;

class VerizonMediaAdEventTypeImpl<E extends VerizonMediaAdEvent> extends e_2<E, g_2>
{
	VerizonMediaAdEventTypeImpl(String type, EventFactory<E, g_2> factory)
	{
		super(type, factory);
	}

	VerizonMediaAdEventTypeImpl(String type, EventFactory<E, g_2> factory, String methodName)
	{
		super(type, factory, methodName);
	}
}
