// Stand-in for the SSMC framework's REST object that carries links.
package com.hp.tpd.share.web.wrappers;

import java.util.List;
import java.util.Map;

public interface BaseWrapper {
	List<Map<String, String>> getLinks();
}
