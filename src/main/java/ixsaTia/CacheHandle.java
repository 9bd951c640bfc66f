/*
 * Empty marker interface with no members; DiskCacheStore implements it.
 */
package ixsaTia;

public interface CacheHandle {}
