// Stand-in for the SSMC framework's collection of REST members, written as {"members":[…]}.
package com.hp.tpd.share.collections;

import com.hp.tpd.share.chrp.collections.ChrpFilter;

import java.util.List;

public class FilterableCollection<T> {
	private final List<T> members;
	private final Class<T> type;

	public FilterableCollection(List<T> members, Class<T> type) {
		this.members = members;
		this.type = type;
	}

	public FilterableCollection<T> filter(ChrpFilter filter) {
		return new FilterableCollection<T>(filter.apply(members), type);
	}

	public List<T> getMembers() {
		return members;
	}
}
