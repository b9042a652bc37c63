/*
 * Registers the inherited exception handler as a JAX-RS provider, passing "Object Set" to its
 * constructor.
 */
package com.hp.tpd.objectset.web;

import com.hp.tpd.share.resteasy.handlers.BaseExceptionHandler;

import javax.ws.rs.ext.Provider;

@Provider
public class ObjectSetExceptionHandler extends BaseExceptionHandler {

	public ObjectSetExceptionHandler() {
		super("Object Set");
	}
}
