// Stand-in for the SSMC framework's request body {"parameters": {…}}.
package com.hp.tpd.share.converters;

public class JsonActionParameters<T> {
	private T parameters;

	public T getParameters() {
		return parameters;
	}

	public void setParameters(T parameters) {
		this.parameters = parameters;
	}
}
