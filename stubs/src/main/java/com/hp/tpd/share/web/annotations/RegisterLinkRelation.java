// Stand-in for the SSMC framework's annotation naming the link relation of a REST method.
package com.hp.tpd.share.web.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RegisterLinkRelation {
	String value();
}
