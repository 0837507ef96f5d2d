package com.lidroid.jxutils.http;

public class Jxutilsinit {
	/** The device id that the SDK's HTTP calls send. */
	public static String imei = "";
}
