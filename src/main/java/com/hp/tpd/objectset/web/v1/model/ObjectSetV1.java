/*
 * Adds a UID and a link list to the create fields. getLinks returns the live list, which starts
 * empty, so links are added to it in place.
 */
package com.hp.tpd.objectset.web.v1.model;

import com.hp.tpd.share.web.wrappers.BaseWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** An object set of a storage system, with its links. */
public class ObjectSetV1 extends ObjectSetCreateV1 implements BaseWrapper {
	private String UID;
	private List<Map<String, String>> links = new ArrayList<Map<String, String>>();

	public String getUID() {
		return UID;
	}

	public void setUID(String UID) {
		this.UID = UID;
	}

	@Override
	public List<Map<String, String>> getLinks() {
		return links;
	}
}
