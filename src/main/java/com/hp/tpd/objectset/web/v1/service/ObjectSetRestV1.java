/*
 * Exposes REST endpoints under /objectsetservice for listing, reading, creating, updating,
 * deleting and counting object sets. Each handler first resolves the ObjectSetLogic module for the
 * X-API-Version header, then passes the base URI and the Authorization header, as the session
 * token, to that module, which does the work. List reads wrap the result in a
 * FilterableCollection, filter it against the request URI and add hypermedia links to each
 * remaining member before building the response. Writes answer with an accepted response that
 * carries the task started by the logic module and its URI. A lookup by UID alone answers with a
 * redirect to the URL that also names the system.
 */
package com.hp.tpd.objectset.web.v1.service;

import com.hp.tpd.automation.intercomm.ApplicationTaskResponse;
import com.hp.tpd.foundation.web.HypermediaUtil;
import com.hp.tpd.objectset.logic.interfaces.ObjectSetLogic;
import com.hp.tpd.objectset.web.v1.model.ObjectSetCreateV1;
import com.hp.tpd.objectset.web.v1.model.ObjectSetUpdateV1;
import com.hp.tpd.objectset.web.v1.model.ObjectSetV1;
import com.hp.tpd.share.BaseException;
import com.hp.tpd.share.ServerResource;
import com.hp.tpd.share.chrp.collections.ChrpFilter;
import com.hp.tpd.share.collections.FilterableCollection;
import com.hp.tpd.share.converters.JsonActionParameters;
import com.hp.tpd.share.logic.module.LogicModuleNotFoundException;
import com.hp.tpd.share.representations.ObjectRepresentation;
import com.hp.tpd.share.web.annotations.RegisterLinkRelation;
import com.hp.tpd.share.web.annotations.RegisterService;
import com.hp.tpd.share.web.wrappers.list.WrappersListUtil;
import com.tpd.inform.data.objset.TPDObjectSetType;

import java.net.HttpURLConnection;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.HttpMethod;
import javax.ws.rs.MatrixParam;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

@Path ("/objectsetservice")
@RegisterService ("objectsetservice")
public class ObjectSetRestV1 extends ServerResource {

	// Does nothing; the logic module is looked up per request by API version, not here.
	public ObjectSetRestV1() throws LogicModuleNotFoundException {
	}

	// Resolves the ObjectSetLogic implementation for the given API version through the inherited
	// lookup; a BaseException thrown here ends the calling handler before any work is done.
	private ObjectSetLogic getLogicModule(final String apiVersion) throws BaseException {
		return getLogicModule(apiVersion, ObjectSetLogic.class);
	}

	/**
	 * Returns all the ObjectSets, optionally restricted to the given set type.
	 */
	@Path ("/sets")
	@GET
	@Produces (MediaType.APPLICATION_JSON + ";charset=UTF-8")
	@RegisterLinkRelation (value = "allsetsforsystems")
	public Response getAll(
			@HeaderParam ("X-API-Version") String apiVersion,
			@HeaderParam ("Authorization") String sessionToken,
			@QueryParam ("setType") String setType, @Context UriInfo uriInfo)
			throws BaseException {
		ObjectSetLogic objectSetLogicModule = getLogicModule(apiVersion);
		// When the setType query parameter is absent, JAX-RS passes null, and the logic module
		// decides what that means.
		List<ObjectSetV1> wrappers = objectSetLogicModule.getObjectSets(uriInfo.getBaseUri(),
				sessionToken, setType);
		FilterableCollection<ObjectSetV1> collection =
				new FilterableCollection<ObjectSetV1>(wrappers, ObjectSetV1.class);
		// ChrpFilter takes its criteria from uriInfo; the result of filter is reassigned because
		// that filtered collection is what the response is built from.
		collection = collection.filter(new ChrpFilter(uriInfo));
		// Links are added after filtering, so only members kept in the response get them.
		for (final ObjectSetV1 wrapper : collection.getMembers()) {
			addLinks(wrapper, uriInfo);
		}
		return buildResponse(collection, uriInfo);
	}

	/**
	 * Redirects to the object set with the given UID on the system that holds it.
	 */
	@Path ("/sets/{ObjectSetUID}")
	@GET
	@Produces (MediaType.APPLICATION_JSON + ";charset=UTF-8")
	public Response getObjectSetByUID(
			@HeaderParam ("X-API-Version") String apiVersion,
			@HeaderParam ("Authorization") String sessionToken,
			@PathParam ("ObjectSetUID") String objectSetUID,
			@Context UriInfo uriInfo) throws BaseException {
		ObjectSetLogic objectSetLogicModule = getLogicModule(apiVersion);
		// The set is looked up by UID alone so that the system holding it can be learned.
		ObjectSetV1 set = objectSetLogicModule.getObjectSetWithUID(uriInfo.getBaseUri(),
				sessionToken, objectSetUID);
		// The WWN read from the set becomes the SystemWWN path segment of the redirect target.
		String systemWWN = set.getSystemWWN();
		// Builds the URL of getSingle, /systems/{SystemWWN}/sets/{ObjectSetUID}, from this
		// method's name, the target method's name and the path values in order: WWN first, then
		// UID.
		String redirectString =
				getRedirectString(uriInfo, this.getClass(), "getObjectSetByUID", "getSingle",
						systemWWN, objectSetUID);
		// The body is a moved response to that URL, not the set itself, so clients must follow it
		// to read the set.
		return movedResponse(redirectString);
	}

	/**
	 * Returns all the ObjectSets available on the specified system
	 */
	@Path ("/systems/{SystemWWN}/sets")
	@GET
	@Produces (MediaType.APPLICATION_JSON + ";charset=UTF-8")
	@RegisterLinkRelation (value = "sets")
	public Response getSystemAll(
			@HeaderParam ("X-API-Version") String apiVersion,
			@HeaderParam ("Authorization") String sessionToken,
			@PathParam ("SystemWWN") String systemWWN,
			@QueryParam ("setType") String setType, @Context UriInfo uriInfo)
			throws BaseException {
		ObjectSetLogic objectSetLogicModule = getLogicModule(apiVersion);
		// Unlike getAll, only sets on the given system are requested; filtering and linking below
		// work the same way.
		List<ObjectSetV1> wrappers = objectSetLogicModule.getObjectSetWrappers(uriInfo.getBaseUri(),
				sessionToken, systemWWN, setType);
		FilterableCollection<ObjectSetV1> collection =
				new FilterableCollection<ObjectSetV1>(wrappers, ObjectSetV1.class);
		collection = collection.filter(new ChrpFilter(uriInfo));
		for (final ObjectSetV1 wrapper : collection.getMembers()) {
			addLinks(wrapper, uriInfo);
		}
		return buildResponse(collection, uriInfo);
	}

	/**
	 * Create a new object set
	 */
	@Path ("/sets")
	@POST
	@Produces (MediaType.APPLICATION_JSON + ";charset=UTF-8")
	@Consumes (MediaType.APPLICATION_JSON + ";charset=UTF-8")
	@RegisterLinkRelation (value = "createset")
	public Response createObjectSet(
			@HeaderParam ("X-API-Version") String apiVersion,
			@HeaderParam ("Authorization") String sessionToken,
			JsonActionParameters<ObjectSetCreateV1> parameters, @Context UriInfo uriInfo)
			throws BaseException {
		ObjectSetLogic objectSetLogicModule = getLogicModule(apiVersion);
		// The absolute request path goes to the logic module along with the parameters; creation
		// runs as a task, so no new set is returned here.
		ApplicationTaskResponse response =
				objectSetLogicModule.createObjectSet(uriInfo.getBaseUri(), sessionToken, parameters,
						uriInfo.getAbsolutePath());
		// The client gets the task and its URI instead of the created set and reads the outcome
		// from the task.
		return acceptedResponse(response.getApplicationTask(), response.getTaskURI());
	}

	/**
	 * Create a new object set in the specified system
	 */
	@Path ("/systems/{SystemWWN}/sets")
	@POST
	@Produces (MediaType.APPLICATION_JSON + ";charset=UTF-8")
	@Consumes (MediaType.APPLICATION_JSON + ";charset=UTF-8")
	public Response createObjectSetOnSystem(
			@HeaderParam ("X-API-Version") String apiVersion,
			@HeaderParam ("Authorization") String sessionToken,
			@PathParam ("SystemWWN") String systemWWN,
			JsonActionParameters<ObjectSetCreateV1> parameters, @Context UriInfo uriInfo)
			throws BaseException {
		ObjectSetLogic objectSetLogicModule = getLogicModule(apiVersion);
		// Same flow as createObjectSet, except that the system WWN from the path is also passed to
		// the logic module.
		ApplicationTaskResponse response =
				objectSetLogicModule.createObjectSet(uriInfo.getBaseUri(), sessionToken, systemWWN,
						parameters, uriInfo.getAbsolutePath());
		return acceptedResponse(response.getApplicationTask(), response.getTaskURI());
	}

	/**
	 * Update an existing object set on the specified system
	 */
	@Path ("/systems/{SystemWWN}/sets/{ObjectSetUID}")
	@PUT
	@Produces (MediaType.APPLICATION_JSON + ";charset=UTF-8")
	@Consumes (MediaType.APPLICATION_JSON + ";charset=UTF-8")
	@RegisterLinkRelation (value = "updateset")
	public Response updateObjectSet(
			@HeaderParam ("X-API-Version") String apiVersion,
			@HeaderParam ("Authorization") String sessionToken,
			@PathParam ("SystemWWN") String systemWWN,
			@PathParam ("ObjectSetUID") String objectSetUID,
			JsonActionParameters<ObjectSetUpdateV1> parameters, @Context UriInfo uriInfo)
			throws BaseException {
		ObjectSetLogic objectSetLogicModule = getLogicModule(apiVersion);
		// The WWN and UID from the path both identify the set to change; as with creation, the
		// result is a task, not the updated set.
		ApplicationTaskResponse response =
				objectSetLogicModule.updateObjectSet(uriInfo.getBaseUri(), sessionToken, systemWWN,
						objectSetUID, parameters, uriInfo.getAbsolutePath());
		return acceptedResponse(response.getApplicationTask(), response.getTaskURI());
	}

	/**
	 * Returns details of the specified ObjectSet
	 */
	@Path ("/systems/{SystemWWN}/sets/{ObjectSetUID}")
	@GET
	@Produces (MediaType.APPLICATION_JSON + ";charset=UTF-8")
	@RegisterLinkRelation (value = "set")
	public Response getSingle(
			@HeaderParam ("X-API-Version") String apiVersion,
			@HeaderParam ("Authorization") String sessionToken,
			@PathParam ("SystemWWN") String systemWWN,
			@PathParam ("ObjectSetUID") String objectSetUID,
			@Context UriInfo uriInfo) throws BaseException {
		ObjectSetLogic objectSetLogicModule = getLogicModule(apiVersion);
		ObjectSetV1 set = objectSetLogicModule.getObjectSetWrapper(uriInfo.getBaseUri(),
				sessionToken, systemWWN, objectSetUID);
		// Links must be added before wrapping so the returned object carries them.
		addLinks(set, uriInfo);
		// The representation is built with the request context, and what its getObject yields
		// becomes the response body.
		final ObjectRepresentation<ObjectSetV1> r = new ObjectRepresentation<ObjectSetV1>(set,
				uriInfo);
		return okResponse(r.getObject());
	}

	/**
	 * Delete one or more ObjectSets. Responds OK without starting a task when the
	 * type of the given sets cannot be determined.
	 */
	@Path ("/sets")
	@DELETE
	@Produces (MediaType.APPLICATION_JSON + ";charset=UTF-8")
	@RegisterLinkRelation (value = "deleteset")
	public Response deleteMultipleObjectSets(
			@HeaderParam ("X-API-Version") String apiVersion,
			@HeaderParam ("Authorization") String sessionToken,
			@MatrixParam ("uids") String objectSetUIDs,
			@QueryParam ("force") @DefaultValue (
					"false") boolean force, @Context UriInfo uriInfo) throws BaseException {
		// A missing, empty or whitespace-only uids matrix parameter, such as /sets;uids=, is
		// rejected with HTTP 400 and an extended error message naming uids, before any logic
		// module is looked up.
		if (objectSetUIDs == null || objectSetUIDs.trim().isEmpty()) {
			throw new BaseException("Matrix parameter uids is missing", HttpURLConnection.HTTP_BAD_REQUEST)
					.setExtendedErrorMessage("ObjectSets.0009", "uids");
		}
		// Turns the matrix value into the list of UIDs, with "," given as the separator.
		List<String> idsList = WrappersListUtil
				.asListWithQuotesStripped(objectSetUIDs, ",");
		ObjectSetLogic objectSetLogicModule = getLogicModule(apiVersion);

		// One set type is reported for the whole list, and the delete call below needs it, so this
		// check must come first.
		TPDObjectSetType objectSetType = objectSetLogicModule.verifyObjectSets(idsList);
		if (objectSetType == TPDObjectSetType.UNKNOWN) {
			return okResponse();
		}
		// force is false unless the query parameter says otherwise; one call covers all listed
		// UIDs and returns a single task.
		ApplicationTaskResponse response = objectSetLogicModule.deleteMultipleObjectSets(
				uriInfo.getBaseUri(), sessionToken, idsList, force, objectSetType);
		return acceptedResponse(response.getApplicationTask(), response.getTaskURI());
	}

	/**
	 * Returns the number of sets of the given type in the specified domain
	 */
	@Path ("/systems/{SystemWWN}/domains/{DomainName}/sets/domaincount")
	@GET
	@Produces (MediaType.APPLICATION_JSON + ";charset=UTF-8")
	@RegisterLinkRelation (value = "setdomaincount")
	public Response getDomainCount(
			@HeaderParam ("X-API-Version") String apiVersion,
			@HeaderParam ("Authorization") String sessionToken,
			@PathParam ("SystemWWN") String systemWWN,
			@PathParam ("DomainName") String domainName,
			@QueryParam ("setType") String setType, @Context UriInfo uriInfo)
			throws BaseException {
		ObjectSetLogic objectSetLogicModule = getLogicModule(apiVersion);
		// setType may be null when omitted; the Integer count is sent as the response body as is.
		Integer domainSetCount = objectSetLogicModule.getDomainCount(uriInfo.getBaseUri(),
				sessionToken, systemWWN, domainName, setType);
		return okResponse(domainSetCount);
	}

	// Attaches five hypermedia links to the wrapper: its self link, create, delete and update
	// actions on objectsetservice, and one volume set operation. The self and update links take
	// the wrapper's system WWN and UID as path values, so both must be set before this runs; the
	// create and delete links take no path values.
	protected void addLinks(ObjectSetV1 wrapper, UriInfo uriInfo) throws BaseException {
		HypermediaUtil.addLinkRelation("self", "objectset", "objectsetservice", "set", "", uriInfo,
				wrapper, wrapper.getSystemWWN(), wrapper.getUID());
		HypermediaUtil.addLinkRelationWithMethod("set", "objectset", "objectsetservice",
				"createset", HttpMethod.POST, "", uriInfo, wrapper);
		HypermediaUtil.addLinkRelationWithMethod("set", "objectset", "objectsetservice",
				"deleteset", HttpMethod.DELETE, "", uriInfo, wrapper);
		HypermediaUtil.addLinkRelationWithMethod("set", "objectset", "objectsetservice",
				"updateset", HttpMethod.PUT, "", uriInfo, wrapper,
				wrapper.getSystemWWN(), wrapper.getUID());
		// This link targets volumesetservice rather than objectsetservice and uses an overload
		// with fewer string arguments than the calls above.
		HypermediaUtil.addLinkRelationWithMethod("provisioning", "volumesetservice",
				"createconsistencygroupvcopy", HttpMethod.POST, uriInfo, wrapper);
	}
}
