// Stand-in for the sign-in service's session filter, which is not rebuilt: no session is checked.
package com.hp.tpd.foundation.web;

public class ClientPreferencesSessionDataFilter {

}
