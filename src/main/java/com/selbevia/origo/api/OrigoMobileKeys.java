package com.selbevia.origo.api;

import java.util.List;

/**
 * The app's mobile keys, handed in by the app's mobile-keys code.
 */
public interface OrigoMobileKeys {

    /**
     * @return mobile keys on this device
     * @throws OrigoMobileKeysException when the keys cannot be read
     */
    List<OrigoMobileKey> listMobileKeys() throws OrigoMobileKeysException;

    /**
     * @return information about this endpoint
     * @throws OrigoMobileKeysException when the information cannot be read
     */
    OrigoEndpointInfo getEndpointInfo() throws OrigoMobileKeysException;
}
