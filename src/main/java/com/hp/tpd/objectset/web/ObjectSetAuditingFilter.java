/*
 * Registers the inherited auditing filter as a JAX-RS provider, unchanged.
 */
package com.hp.tpd.objectset.web;

import com.hp.tpd.foundation.resteasy.filters.AuditingFilter;

import javax.ws.rs.ext.Provider;

@Provider
public class ObjectSetAuditingFilter extends AuditingFilter {

}
