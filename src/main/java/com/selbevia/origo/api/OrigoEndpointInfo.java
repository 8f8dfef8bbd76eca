package com.selbevia.origo.api;

/**
 * Information about the endpoint that holds the mobile keys.
 */
public interface OrigoEndpointInfo {

    /**
     * @return file system size allocated to the endpoint
     */
    long getAllocatedFileSystemSize();
}
