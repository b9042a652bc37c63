// Stand-in for the SSMC framework's links to the REST methods of a service.
package com.hp.tpd.foundation.web;

import com.hp.tpd.share.web.annotations.RegisterLinkRelation;
import com.hp.tpd.share.web.annotations.RegisterService;
import com.hp.tpd.share.web.wrappers.BaseWrapper;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ws.rs.core.UriBuilder;
import javax.ws.rs.core.UriInfo;

public class HypermediaUtil {
	private static final Map<String, String> BASE_PATHS = new ConcurrentHashMap<String, String>();

	public static void registerApplication(String application, String basePath) {
		BASE_PATHS.put(application, basePath);
	}

	public static void addLinkRelation(String rel, String application, String service, String relation,
			String suffix, UriInfo uriInfo, BaseWrapper wrapper, String... params) {
		addLinkRelationWithMethod(rel, application, service, relation, null, suffix, uriInfo, wrapper, params);
	}

	public static void addLinkRelationWithMethod(String application, String service, String relation,
			String method, UriInfo uriInfo, BaseWrapper wrapper, String... params) {
		addLinkRelationWithMethod(relation, application, service, relation, method, "", uriInfo, wrapper, params);
	}

	public static void addLinkRelationWithMethod(String rel, String application, String service, String relation,
			String method, String suffix, UriInfo uriInfo, BaseWrapper wrapper, String... params) {
		String basePath = BASE_PATHS.get(application);
		for (Object resource : uriInfo.getMatchedResources()) {
			RegisterService registered = resource.getClass().getAnnotation(RegisterService.class);
			if (basePath == null || registered == null || !registered.value().equals(service)) {
				continue;
			}
			for (Method target : resource.getClass().getMethods()) {
				RegisterLinkRelation link = target.getAnnotation(RegisterLinkRelation.class);
				if (link != null && link.value().equals(relation)) {
					Map<String, String> map = new LinkedHashMap<String, String>();
					map.put("rel", rel);
					map.put("href", UriBuilder.fromPath(basePath).path(resource.getClass()).path(target)
							.build((Object[]) params) + suffix);
					if (method != null) {
						map.put("method", method);
					}
					wrapper.getLinks().add(map);
				}
			}
		}
	}
}
