// Stand-in for the managed storage systems: their object sets by UID, in memory.
package com.tpd.inform.data.objset;

import java.util.concurrent.ConcurrentHashMap;

public class StorageSystems<T> extends ConcurrentHashMap<String, T> {

}
