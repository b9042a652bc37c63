/*
 * Registers the inherited logging filter as a JAX-RS provider, unchanged.
 */
package com.hp.tpd.objectset.web;

import com.hp.tpd.share.resteasy.filters.LoggingFilter;

import javax.ws.rs.ext.Provider;

@Provider
public class ObjectSetLoggingFilter extends LoggingFilter {

}
