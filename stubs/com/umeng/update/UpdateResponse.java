package com.umeng.update;

/**
 * Part of the stand-in for the Umeng update service: the details of a found update, of which
 * there are none here.
 */
public class UpdateResponse {
}
