/*
 * Reports whether the PackageManager knows a package. A null or empty name and a
 * NameNotFoundException both count as not installed.
 */
package com.qualezo.apps;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInstalledChecker {
	public static boolean isInstalled(Context context, String pkg) {
		boolean isInstalled = false;
		if (pkg == null || "".equals(pkg)) {
			return false;
        }
		try {
			context.getPackageManager().getApplicationInfo(pkg,
					PackageManager.GET_UNINSTALLED_PACKAGES);
			isInstalled = true;
		} catch (PackageManager.NameNotFoundException e) {
			isInstalled = false;
		}
		return isInstalled;
	}
}
