/*
 * Package-private event-type class for ad-list events, keyed on i. Its constructors pass
 * identifier, factory and optional method name to e_2 unchanged.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.w.i;

class VerizonMediaAdListEventTypeImpl<E extends VerizonMediaAdListEvent> extends e_2<E, i>
{
	VerizonMediaAdListEventTypeImpl(String type, EventFactory<E, i> factory)
	{
		super(type, factory);
	}

	VerizonMediaAdListEventTypeImpl(String type, EventFactory<E, i> factory, String methodName)
	{
		super(type, factory, methodName);
	}
}
