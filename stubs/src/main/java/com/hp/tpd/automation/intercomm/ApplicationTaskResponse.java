// Stand-in for the automation service's task, which its caller has already done.
package com.hp.tpd.automation.intercomm;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ApplicationTaskResponse {
	private static final AtomicInteger SEQUENCE = new AtomicInteger();
	private final Map<String, String> task;
	private final URI taskURI;

	public ApplicationTaskResponse(String name, URI baseUri) {
		task = Map.of("name", name, "status", "completed");
		taskURI = baseUri.resolve("tasks/" + SEQUENCE.incrementAndGet());
	}

	public Map<String, String> getApplicationTask() {
		return task;
	}

	public URI getTaskURI() {
		return taskURI;
	}
}
