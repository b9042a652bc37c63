// Stand-in for the SSMC framework's audit log: a line per request that is not a GET.
package com.hp.tpd.foundation.resteasy.filters;

import java.util.logging.Logger;

import javax.ws.rs.HttpMethod;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;

public class AuditingFilter implements ContainerResponseFilter {
	private static final Logger AUDIT = Logger.getLogger("audit");

	@Override
	public void filter(ContainerRequestContext request, ContainerResponseContext response) {
		if (!HttpMethod.GET.equals(request.getMethod())) {
			AUDIT.info(request.getMethod() + " " + request.getUriInfo().getPath() + " " + response.getStatus());
		}
	}
}
