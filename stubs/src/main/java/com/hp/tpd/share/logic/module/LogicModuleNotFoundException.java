// Stand-in for the SSMC framework's error when no logic module implements an interface.
package com.hp.tpd.share.logic.module;

import com.hp.tpd.share.BaseException;

import java.net.HttpURLConnection;

public class LogicModuleNotFoundException extends BaseException {

	public LogicModuleNotFoundException(Class<?> type) {
		super("No logic module implements " + type.getName(), HttpURLConnection.HTTP_INTERNAL_ERROR);
	}
}
