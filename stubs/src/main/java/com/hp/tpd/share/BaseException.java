// Stand-in for the SSMC framework's exception: an HTTP status and a message id.
package com.hp.tpd.share;

public class BaseException extends Exception {
	private final int status;
	private String messageId;
	private String[] args;

	public BaseException(String message, int status) {
		super(message);
		this.status = status;
	}

	public BaseException setExtendedErrorMessage(String messageId, String... args) {
		this.messageId = messageId;
		this.args = args;
		return this;
	}

	public int getStatus() {
		return status;
	}

	public String getMessageId() {
		return messageId;
	}

	public String[] getArgs() {
		return args;
	}
}
