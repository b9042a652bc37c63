/*
 * Registers the inherited client-preferences session data filter as a JAX-RS provider, unchanged.
 */
package com.hp.tpd.objectset.web;

import com.hp.tpd.foundation.web.ClientPreferencesSessionDataFilter;

import javax.ws.rs.ext.Provider;

@Provider
public class ObjectSetSessionDataFilter extends ClientPreferencesSessionDataFilter {

}
