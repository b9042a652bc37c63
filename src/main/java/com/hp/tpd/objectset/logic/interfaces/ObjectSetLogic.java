/*
 * Declares the object set operations: lookups and filtered lists returning ObjectSetV1, then
 * create, update and bulk delete returning ApplicationTaskResponse. It also declares a type check
 * over a list of UIDs and a count of sets per domain. Every method except verifyObjectSets takes
 * the base URI and session token, and every method may throw BaseException.
 */
package com.hp.tpd.objectset.logic.interfaces;

import com.hp.tpd.automation.intercomm.ApplicationTaskResponse;
import com.hp.tpd.objectset.web.v1.model.ObjectSetCreateV1;
import com.hp.tpd.objectset.web.v1.model.ObjectSetUpdateV1;
import com.hp.tpd.objectset.web.v1.model.ObjectSetV1;
import com.hp.tpd.share.BaseException;
import com.hp.tpd.share.converters.JsonActionParameters;
import com.tpd.inform.data.objset.TPDObjectSetType;

import java.net.URI;
import java.util.List;

/** The logic of the object sets (volume sets and host sets) of the storage systems. */
public interface ObjectSetLogic {

	List<ObjectSetV1> getObjectSets(URI baseUri, String sessionToken, String setType) throws BaseException;

	ObjectSetV1 getObjectSetWithUID(URI baseUri, String sessionToken, String objectSetUID) throws BaseException;

	List<ObjectSetV1> getObjectSetWrappers(URI baseUri, String sessionToken, String systemWWN, String setType)
			throws BaseException;

	ObjectSetV1 getObjectSetWrapper(URI baseUri, String sessionToken, String systemWWN, String objectSetUID)
			throws BaseException;

	/**
	 * The two overloads differ in where systemWWN comes from: here from the body, below from the
	 * argument. ObjectSetLogicImpl makes this one call the other.
	 */
	ApplicationTaskResponse createObjectSet(URI baseUri, String sessionToken,
			JsonActionParameters<ObjectSetCreateV1> parameters, URI source) throws BaseException;

	ApplicationTaskResponse createObjectSet(URI baseUri, String sessionToken, String systemWWN,
			JsonActionParameters<ObjectSetCreateV1> parameters, URI source) throws BaseException;

	ApplicationTaskResponse updateObjectSet(URI baseUri, String sessionToken, String systemWWN, String objectSetUID,
			JsonActionParameters<ObjectSetUpdateV1> parameters, URI source) throws BaseException;

	/**
	 * Takes no URI or session. ObjectSetLogicImpl returns the single type shared by all listed
	 * sets, else UNKNOWN.
	 */
	TPDObjectSetType verifyObjectSets(List<String> objectSetUIDs) throws BaseException;

	ApplicationTaskResponse deleteMultipleObjectSets(URI baseUri, String sessionToken, List<String> objectSetUIDs,
			boolean force, TPDObjectSetType setType) throws BaseException;

	Integer getDomainCount(URI baseUri, String sessionToken, String systemWWN, String domainName, String setType)
			throws BaseException;
}
