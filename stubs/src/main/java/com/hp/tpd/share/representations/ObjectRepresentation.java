// Stand-in for the SSMC framework's representation of one object in a response.
package com.hp.tpd.share.representations;

import javax.ws.rs.core.UriInfo;

public class ObjectRepresentation<T> {
	private final T object;

	public ObjectRepresentation(T object, UriInfo uriInfo) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}
}
