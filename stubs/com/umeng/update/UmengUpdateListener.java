package com.umeng.update;

/**
 * Part of the stand-in for the Umeng update service: told the result of an update check.
 */
public interface UmengUpdateListener {
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
