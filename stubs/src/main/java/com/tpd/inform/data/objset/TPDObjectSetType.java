// Stand-in for the InForm data library's object set types.
package com.tpd.inform.data.objset;

public enum TPDObjectSetType {
	VVSET, HOSTSET, UNKNOWN
}
