// Stand-in for the SSMC framework's start of an application: registers its base path.
package com.hp.tpd.resteasy.apps;

import com.hp.tpd.foundation.web.HypermediaUtil;

import java.util.Map;
import java.util.function.Supplier;

public class SsmcApplicationInitializer {

	public SsmcApplicationInitializer(Supplier<Map<String, String>> properties) {
	}

	public void initialize(String application, String module, String basePath, String... packages) {
		HypermediaUtil.registerApplication(application, basePath);
	}
}
