/*
 * Exposes one permission name as a compile-time string constant for reuse.
 */
package com.pelravo.unifilar;

public final class Manifest
{

	public static final class permission
	{
		public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "com.pelravo.unifilar.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
	}
}
