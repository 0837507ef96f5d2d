// Stand-in for Huawei HMS push (aaid): the result of getAAID.
package com.huawei.hms.aaid.entity;

public class AAIDResult {
	private final String id;

	public AAIDResult(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
