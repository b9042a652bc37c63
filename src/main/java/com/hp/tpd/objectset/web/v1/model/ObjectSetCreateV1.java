/*
 * Adds system, type and domain to the name and members of ObjectSetUpdateV1 to form a create body.
 * ObjectSetLogicImpl matches setType against TPDObjectSetType names, ignoring case.
 */
package com.hp.tpd.objectset.web.v1.model;

/** The parameters of a new object set. */
public class ObjectSetCreateV1 extends ObjectSetUpdateV1 {
	private String systemWWN;
	private String setType;
	private String domain;

	public String getSystemWWN() {
		return systemWWN;
	}

	public void setSystemWWN(String systemWWN) {
		this.systemWWN = systemWWN;
	}

	public String getSetType() {
		return setType;
	}

	public void setSetType(String setType) {
		this.setType = setType;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}
}
