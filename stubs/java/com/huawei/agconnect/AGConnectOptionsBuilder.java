// Stand-in for Huawei AGConnect core: holds the stream of agconnect-services.json for AGConnectInstance.
package com.huawei.agconnect;

import java.io.InputStream;

public class AGConnectOptionsBuilder {
	InputStream inputStream;

	public AGConnectOptionsBuilder setInputStream(InputStream inputStream) {
		this.inputStream = inputStream;
		return this;
	}
}
