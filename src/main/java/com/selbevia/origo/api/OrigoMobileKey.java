package com.selbevia.origo.api;

/**
 * A mobile key.
 */
public interface OrigoMobileKey {

    /**
     * @return external identifier of the key, or null
     */
    String getExternalId();

    /**
     * @return additional metadata of the key
     */
    OrigoAdditionalMetadata getAdditionalMetadata();
}
