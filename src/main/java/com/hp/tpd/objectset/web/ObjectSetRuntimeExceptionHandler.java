/*
 * Registers the inherited runtime-exception handler as a JAX-RS provider, passing "Object Set" to
 * its constructor.
 */
package com.hp.tpd.objectset.web;

import com.hp.tpd.share.resteasy.handlers.BaseRuntimeExceptionHandler;

import javax.ws.rs.ext.Provider;

@Provider
public class ObjectSetRuntimeExceptionHandler extends BaseRuntimeExceptionHandler {

	public ObjectSetRuntimeExceptionHandler() {
		super("Object Set");
	}
}
