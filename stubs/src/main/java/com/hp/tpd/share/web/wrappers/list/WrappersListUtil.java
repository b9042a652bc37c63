// Stand-in for the SSMC framework's splitting of listed values.
package com.hp.tpd.share.web.wrappers.list;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class WrappersListUtil {

	public static List<String> asListWithQuotesStripped(String values, String separator) {
		return Arrays.stream(values.split(Pattern.quote(separator)))
				.map(value -> value.trim().replaceAll("^\"|\"$", "")).filter(value -> !value.isEmpty())
				.collect(Collectors.toList());
	}
}
