/*
 * Supplies one shared Jackson ObjectMapper to JAX-RS for JSON in this service, built once when the
 * resolver is constructed.
 */
package com.hp.tpd.objectset.web;

import com.hp.tpd.share.web.wrappers.util.WebUtil;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.ContextResolver;
import javax.ws.rs.ext.Provider;

import org.codehaus.jackson.map.ObjectMapper;

@Provider
@Produces(MediaType.APPLICATION_JSON + ";charset=UTF-8")
public class ObjectSetContextResolver implements ContextResolver<ObjectMapper> {
	
	private ObjectMapper objectMapper = null;

	public ObjectSetContextResolver() {

		objectMapper = WebUtil.initResolverObjectMapper();
	}

	@Override
	public ObjectMapper getContext(Class<?> type) {
		// The same mapper is returned whatever type is asked for; the argument is never read.
		return objectMapper;
	}
}
