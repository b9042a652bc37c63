/*
 * Registers the inherited hypermedia response filter as a JAX-RS provider, unchanged.
 */
package com.hp.tpd.objectset.web;

import com.hp.tpd.share.resteasy.filters.HypermediaResponseFilter;

import javax.ws.rs.ext.Provider;

@Provider
public class ObjectSetResponseFilter extends HypermediaResponseFilter {

}
