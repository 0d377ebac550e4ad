package com.dq.rocq.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {

	/**
	 * True when the permission is granted to the app.
	 */
	public static boolean hasPermission(Context context, String permission) {
		// Also counts a permission held by the calling process of an IPC, not only by this app.
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}
}
