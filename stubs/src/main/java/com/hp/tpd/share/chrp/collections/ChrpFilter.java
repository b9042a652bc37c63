// Stand-in for the SSMC framework's collection filter: pages by start and count.
package com.hp.tpd.share.chrp.collections;

import java.util.List;
import java.util.stream.Collectors;

import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.UriInfo;

public class ChrpFilter {
	private final MultivaluedMap<String, String> query;

	public ChrpFilter(UriInfo uriInfo) {
		query = uriInfo.getQueryParameters();
	}

	public <T> List<T> apply(List<T> members) {
		String start = query.getFirst("start");
		String count = query.getFirst("count");
		return members.stream().skip(start == null ? 0 : Long.parseLong(start))
				.limit(count == null ? Long.MAX_VALUE : Long.parseLong(count)).collect(Collectors.toList());
	}
}
