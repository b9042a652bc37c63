// Stand-in for the SSMC framework's answer to an unexpected error.
package com.hp.tpd.share.resteasy.handlers;

import com.hp.tpd.share.BaseException;

import java.net.HttpURLConnection;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

public class BaseRuntimeExceptionHandler implements ExceptionMapper<RuntimeException> {
	private final BaseExceptionHandler handler;

	public BaseRuntimeExceptionHandler(String component) {
		handler = new BaseExceptionHandler(component);
	}

	@Override
	public Response toResponse(RuntimeException exception) {
		if (exception instanceof WebApplicationException webException) {
			return webException.getResponse();
		}
		return handler.toResponse(new BaseException(exception.toString(), HttpURLConnection.HTTP_INTERNAL_ERROR));
	}
}
