package com.selbevia.origo.api;

/**
 * Additional metadata of a mobile key.
 */
public interface OrigoAdditionalMetadata {

    /**
     * @return serial number of the key's credential, or null
     */
    String getCredentialSerialNumber();
}
