/*
 * Defines the JAX-RS application mounted at REST, and on construction runs the shared initializer
 * with the service name, base path and two package names.
 */
package com.hp.tpd.objectset.web;

import com.hp.tpd.resteasy.apps.SsmcApplicationInitializer;

import java.util.Collections;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("REST")
public class ObjectSetRestApp extends Application {
	private static final String BASE_REST_PATH = "/objectset/REST";

	public ObjectSetRestApp() {
		// The initializer is given a supplier that always yields an empty map.
		SsmcApplicationInitializer initializer = new SsmcApplicationInitializer(Collections::emptyMap);
		initializer.initialize("objectset", "objectset", BASE_REST_PATH, "com.hp.tpd.objectset.web",
				"com.hp.tpd.objectset.uiview");
	}
}
