/* Stand-in for the share service's share-board entry (no registry package serves it): the app names it only in its board callbacks, and opens no board. */
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
