// Stand-in for the SSMC framework's hypermedia filter: empty, HypermediaUtil adds the links.
package com.hp.tpd.share.resteasy.filters;

public class HypermediaResponseFilter {

}
