/*
 * Keeps object sets in one static map keyed by UID and serves lookups, filtered lists, create,
 * update, bulk delete, a type check and a domain count over it. Reads go through find or a stream
 * filter and return copies built by copy and newSet. updateObjectSet instead edits the stored
 * instance in place. Create gives each set a random UUID and stores its type as an enum name,
 * which verifyObjectSets relies on.
 */
package com.hp.tpd.objectset.logic;

import com.hp.tpd.automation.intercomm.ApplicationTaskResponse;
import com.hp.tpd.objectset.logic.interfaces.ObjectSetLogic;
import com.hp.tpd.objectset.web.v1.model.ObjectSetCreateV1;
import com.hp.tpd.objectset.web.v1.model.ObjectSetUpdateV1;
import com.hp.tpd.objectset.web.v1.model.ObjectSetV1;
import com.hp.tpd.share.BaseException;
import com.hp.tpd.share.converters.JsonActionParameters;
import com.tpd.inform.data.objset.StorageSystems;
import com.tpd.inform.data.objset.TPDObjectSetType;

import java.net.HttpURLConnection;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/** The object set logic module, over the object sets of the managed storage systems. */
public class ObjectSetLogicImpl implements ObjectSetLogic {
	/**
	 * Static, so every instance shares the same sets; create puts each under its UID, the key that
	 * find and delete use.
	 */
	private static final StorageSystems<ObjectSetV1> SETS = new StorageSystems<ObjectSetV1>();

	@Override
	public List<ObjectSetV1> getObjectSets(URI baseUri, String sessionToken, String setType) {
		return getObjectSetWrappers(baseUri, sessionToken, null, setType);
	}

	@Override
	public ObjectSetV1 getObjectSetWithUID(URI baseUri, String sessionToken, String objectSetUID)
			throws BaseException {
		// A null systemWWN makes find skip the system check, so only a missing UID gives the
		// not-found error.
		return copy(find(null, objectSetUID));
	}

	@Override
	public List<ObjectSetV1> getObjectSetWrappers(URI baseUri, String sessionToken, String systemWWN,
			String setType) {
		// A null systemWWN or setType turns that filter off. The type is matched ignoring case, so
		// "hostset" selects sets stored as HOSTSET. Each result is a copy.
		return SETS.values().stream().filter(set -> systemWWN == null || systemWWN.equals(set.getSystemWWN()))
				.filter(set -> setType == null || setType.equalsIgnoreCase(set.getSetType()))
				.map(ObjectSetLogicImpl::copy).collect(Collectors.toList());
	}

	@Override
	public ObjectSetV1 getObjectSetWrapper(URI baseUri, String sessionToken, String systemWWN, String objectSetUID)
			throws BaseException {
		// A set that exists but belongs to another system gives the same 404 as a missing UID.
		return copy(find(systemWWN, objectSetUID));
	}

	@Override
	public ApplicationTaskResponse createObjectSet(URI baseUri, String sessionToken,
			JsonActionParameters<ObjectSetCreateV1> parameters, URI source) throws BaseException {
		// Uses the body's systemWWN; the other overload ignores that field and takes its argument
		// instead.
		return createObjectSet(baseUri, sessionToken, parameters.getParameters().getSystemWWN(), parameters, source);
	}

	@Override
	public ApplicationTaskResponse createObjectSet(URI baseUri, String sessionToken, String systemWWN,
			JsonActionParameters<ObjectSetCreateV1> parameters, URI source) throws BaseException {
		ObjectSetCreateV1 create = parameters.getParameters();
		// Matches setType against enum names ignoring case, so "vvset" gives VVSET. A null or
		// unmatched value falls back to UNKNOWN, as does "unknown" itself, and the check below
		// rejects all of these.
		TPDObjectSetType type = Arrays.stream(TPDObjectSetType.values())
				.filter(value -> value.name().equalsIgnoreCase(create.getSetType())).findFirst()
				.orElse(TPDObjectSetType.UNKNOWN);
		if (systemWWN == null || create.getName() == null || type == TPDObjectSetType.UNKNOWN) {
			throw new BaseException("systemWWN, name and a setType of VVSET or HOSTSET are required",
					HttpURLConnection.HTTP_BAD_REQUEST).setExtendedErrorMessage("ObjectSets.0002");
		}
		// Null members become an empty list; the domain may stay null.
		ObjectSetV1 set = newSet(UUID.randomUUID().toString(), systemWWN, type.name(), create.getDomain(),
				create.getName(), create.getMembers() == null ? List.of() : create.getMembers());
		SETS.put(set.getUID(), set);
		return new ApplicationTaskResponse("create set " + set.getName(), baseUri);
	}

	@Override
	public ApplicationTaskResponse updateObjectSet(URI baseUri, String sessionToken, String systemWWN,
			String objectSetUID, JsonActionParameters<ObjectSetUpdateV1> parameters, URI source)
			throws BaseException {
		// find returns the stored object, not a copy, so the edits below take effect without
		// another put.
		ObjectSetV1 set = find(systemWWN, objectSetUID);
		ObjectSetUpdateV1 update = parameters.getParameters();
		// A null name or null members keeps the current value; an empty members list clears the
		// members.
		if (update.getName() != null) {
			set.setName(update.getName());
		}
		if (update.getMembers() != null) {
			set.setMembers(update.getMembers());
		}
		return new ApplicationTaskResponse("update set " + set.getName(), baseUri);
	}

	@Override
	public TPDObjectSetType verifyObjectSets(List<String> objectSetUIDs) {
		// Maps each UID to its set's type, or to "UNKNOWN" when no set has that UID, and keeps the
		// distinct values. For example, two VVSETs give {VVSET}, while a VVSET and a missing UID
		// give {VVSET, UNKNOWN}.
		Set<String> types = objectSetUIDs.stream().map(uid -> Optional.ofNullable(SETS.get(uid))
				.map(ObjectSetV1::getSetType).orElse(TPDObjectSetType.UNKNOWN.name())).collect(Collectors.toSet());
		// A type is returned only when exactly one distinct value remains; an empty list or mixed
		// types give UNKNOWN.
		return types.size() == 1 ? TPDObjectSetType.valueOf(types.iterator().next()) : TPDObjectSetType.UNKNOWN;
	}

	@Override
	public ApplicationTaskResponse deleteMultipleObjectSets(URI baseUri, String sessionToken,
			List<String> objectSetUIDs, boolean force, TPDObjectSetType setType) {
		// Removing through the key-set view deletes the matching entries; UIDs with no set are
		// passed over without an error.
		SETS.keySet().removeAll(objectSetUIDs);
		return new ApplicationTaskResponse("delete sets " + objectSetUIDs, baseUri);
	}

	@Override
	public Integer getDomainCount(URI baseUri, String sessionToken, String systemWWN, String domainName,
			String setType) {
		// Counts the sets of that type on the system (on all systems when it is null) whose domain
		// equals domainName exactly. Sets with no domain never count.
		return (int) getObjectSetWrappers(baseUri, sessionToken, systemWWN, setType).stream()
				.filter(set -> domainName.equals(set.getDomain())).count();
	}

	private static ObjectSetV1 find(String systemWWN, String objectSetUID) throws BaseException {
		ObjectSetV1 set = SETS.get(objectSetUID);
		// && binds tighter than ||, so this fails when no set exists, or when a system is given
		// and differs.
		if (set == null || systemWWN != null && !systemWWN.equals(set.getSystemWWN())) {
			throw new BaseException("Object set " + objectSetUID + " not found", HttpURLConnection.HTTP_NOT_FOUND)
					.setExtendedErrorMessage("ObjectSets.0001", objectSetUID);
		}
		return set;
	}

	/**
	 * The new object gets its own members list and an empty links list, so links added to a result
	 * never build up on the stored set.
	 */
	private static ObjectSetV1 copy(ObjectSetV1 set) {
		return newSet(set.getUID(), set.getSystemWWN(), set.getSetType(), set.getDomain(), set.getName(),
				set.getMembers());
	}

	private static ObjectSetV1 newSet(String uid, String systemWWN, String setType, String domain, String name,
			List<String> members) {
		ObjectSetV1 set = new ObjectSetV1();
		set.setUID(uid);
		set.setSystemWWN(systemWWN);
		set.setSetType(setType);
		set.setDomain(domain);
		set.setName(name);
		// Copying keeps later changes to the caller's list out of this set; members must not be
		// null, which holds for every set this class makes.
		set.setMembers(new ArrayList<String>(members));
		return set;
	}
}
