/*
 * Holds the name and members of an update; ObjectSetLogicImpl treats a null field as leaving the
 * current value unchanged.
 */
package com.hp.tpd.objectset.web.v1.model;

import java.util.List;

/** The parameters of an object set update. */
public class ObjectSetUpdateV1 {
	private String name;
	private List<String> members;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<String> getMembers() {
		return members;
	}

	public void setMembers(List<String> members) {
		this.members = members;
	}
}
