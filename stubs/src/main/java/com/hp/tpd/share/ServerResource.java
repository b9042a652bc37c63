// Stand-in for the SSMC framework's base of REST resources.
package com.hp.tpd.share;

import com.hp.tpd.share.collections.FilterableCollection;
import com.hp.tpd.share.logic.module.LogicModuleNotFoundException;

import java.net.URI;
import java.util.ServiceLoader;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

public abstract class ServerResource {

	protected <T> T getLogicModule(String apiVersion, Class<T> type) throws BaseException {
		return ServiceLoader.load(type).findFirst().orElseThrow(() -> new LogicModuleNotFoundException(type));
	}

	protected Response buildResponse(FilterableCollection<?> collection, UriInfo uriInfo) {
		return okResponse(collection);
	}

	protected Response okResponse(Object entity) {
		return Response.ok(entity).build();
	}

	protected Response okResponse() {
		return Response.ok().build();
	}

	protected Response acceptedResponse(Object task, URI taskURI) {
		return Response.accepted(task).location(taskURI).build();
	}

	protected Response movedResponse(String location) {
		return Response.status(Response.Status.MOVED_PERMANENTLY).location(URI.create(location)).build();
	}

	protected String getRedirectString(UriInfo uriInfo, Class<?> resource, String fromMethod, String toMethod,
			String... pathParams) {
		return uriInfo.getBaseUriBuilder().path(resource).path(resource, toMethod).build((Object[]) pathParams)
				.toString();
	}
}
