/*
 * Holds, in one process-wide instance, the mobile keys the app hands in and the customer's latest
 * rating and feedback. getMobileKeys returns null until initialize has run, and each later
 * initialize replaces the keys. The volatile fields make a value set on one thread visible to
 * reads on other threads.
 */
package com.selbevia.origo.api;

/**
 * The process-wide entry to the app's mobile keys and its customer's feedback.
 */
public final class OrigoMobileKeysApi {

    private static final OrigoMobileKeysApi INSTANCE = new OrigoMobileKeysApi();

    private volatile OrigoMobileKeys mobileKeys;
    private volatile Integer customerRating;
    private volatile String customerFeedback;

    private OrigoMobileKeysApi() {
    }

    public static OrigoMobileKeysApi getInstance() {
        return INSTANCE;
    }

    /**
     * Hands in the app's mobile keys.
     *
     * @param mobileKeys mobile keys
     */
    public void initialize(OrigoMobileKeys mobileKeys) {
        this.mobileKeys = mobileKeys;
    }

    /**
     * @return mobile keys handed in with {@link #initialize(OrigoMobileKeys)}, or null
     */
    public OrigoMobileKeys getMobileKeys() {
        return mobileKeys;
    }

    /**
     * Keeps the customer's rating and feedback.
     *
     * @param rating   rating, or null
     * @param feedback feedback, or null
     */
    public void setCustomerFeedback(Integer rating, String feedback) {
        // The two fields are set one after the other without a lock, so a read between the two
        // writes gets the new rating with the previous feedback.
        this.customerRating = rating;
        this.customerFeedback = feedback;
    }

    public Integer getCustomerRating() {
        return customerRating;
    }

    public String getCustomerFeedback() {
        return customerFeedback;
    }
}
