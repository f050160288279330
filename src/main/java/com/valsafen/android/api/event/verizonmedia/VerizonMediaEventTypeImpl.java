/*
 * Package-private event-type class for the response and error events. The self-referential bound
 * requires E to be a VerizonMediaEvent parameterized by itself, and the constructors simply
 * forward to e_2.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.w.n_2;

class VerizonMediaEventTypeImpl<E extends VerizonMediaEvent<E>> extends e_2<E, n_2>
{
	VerizonMediaEventTypeImpl(String type, EventFactory<E, n_2> factory)
	{
		super(type, factory);
	}

	VerizonMediaEventTypeImpl(String type, EventFactory<E, n_2> factory, String methodName)
	{
		super(type, factory, methodName);
	}
}
