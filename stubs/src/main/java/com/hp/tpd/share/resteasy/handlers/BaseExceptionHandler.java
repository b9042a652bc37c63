// Stand-in for the SSMC framework's error answer in JSON.
package com.hp.tpd.share.resteasy.handlers;

import com.hp.tpd.share.BaseException;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

public class BaseExceptionHandler implements ExceptionMapper<BaseException> {
	private final String component;

	public BaseExceptionHandler(String component) {
		this.component = component;
	}

	@Override
	public Response toResponse(BaseException exception) {
		Map<String, Object> error = new LinkedHashMap<String, Object>();
		error.put("component", component);
		error.put("message", exception.getMessage());
		error.put("messageId", exception.getMessageId());
		error.put("args", exception.getArgs());
		return Response.status(exception.getStatus()).entity(error).type(MediaType.APPLICATION_JSON).build();
	}
}
