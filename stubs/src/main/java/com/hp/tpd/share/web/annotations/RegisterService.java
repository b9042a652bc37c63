// Stand-in for the SSMC framework's annotation naming the service of a REST resource.
package com.hp.tpd.share.web.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RegisterService {
	String value();
}
