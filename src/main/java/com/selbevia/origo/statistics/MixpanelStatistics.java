/*
 * Sends app usage statistics to Mixpanel. The constructor gets a Mixpanel instance and identifies
 * the user under its current distinct id. registerSuperProperties attaches app, device, session
 * and key-endpoint values that Mixpanel then sends with every later event. trackEvent adds
 * foreground, geo and root flags to an event's own properties, logs it and sends it; recordEvent
 * adds a connectivity flag and then goes through trackEvent, so both share one send path. Property
 * names and messages are produced at run time by decodeString and decodeChars from static tables
 * that the static initializer fills first, and most methods step shared static counters modulo 128
 * whose parity picks between paired branches.
 */
package com.selbevia.origo.statistics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.strings.CharCounter;
import com.runtime.strings.CipherBlock;
import com.runtime.strings.reflect.ReflectionCache;
import com.selbevia.origo.util.KeyEncoder;
import com.selbevia.origo.api.OrigoAdditionalMetadata;
import com.selbevia.origo.api.OrigoMobileKeys;
import com.selbevia.origo.api.OrigoMobileKeysApi;
import com.selbevia.origo.api.OrigoMobileKeysException;
import com.selbevia.origo.logger.OrigoLogger;
import com.selbevia.origo.statistics.events.DeviceStatisticsEvent;
import com.selbevia.origo.statistics.events.ExtendedStatisticsEvent;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.slf4j.Logger;

/**
 * {@link StatisticsReporter} that logs event using Mixpanel metrics service.
 */
public class MixpanelStatistics implements StatisticsReporter {

    /**
     * Byte source for decodeMethodName, which walks it from a computed start index and subtracts
     * each byte from a running value; it is assigned by initStringKey during class initialization.
     */
    private static byte[] stringKeyBytes;
    private static int stringKeyOffset;
    /**
     * Encoded characters read by decodeChars at position offset + index, so every caller's offset
     * plus length must stay within this array.
     */
    private static char[] charTable;
    /**
     * Round-key table for decodeString; each call translates a copy of it element by element and
     * then uses entries 0 to 17 (16 round keys and two final keys).
     */
    private static int[] cipherKeyTable;
    /**
     * Passed unchanged into the per-character transform of decodeChars, together with the caller's
     * seed and the character index.
     */
    private static long charTableKey;

    // Branch counters updated on each call.
    private static int decodeCounter;
    /**
     * decodeCounter and decodeState serve only the decode routines, and flowCounter and flowState
     * only the reporting methods; each update adds a constant to one and stores the sum modulo 128
     * in the other, for example 10 + 23 = 33.
     */
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;

    /**
     * Captured once while the class loads, so getElapsedHours measures time since class loading,
     * not since a particular instance was constructed.
     */
    private static final long startElapsedTime;
    /**
     * Directory prefixes filled once by the static initializer; hasRootBinary appends a binary
     * name to each one and checks whether that file exists.
     */
    private static final String[] rootPaths;

    /**
     * Not final because identifyUser assigns it from inside the constructor; every reporting
     * method dereferences it.
     */
    private MixpanelAPI mixpanel;
    private final Logger logger = OrigoLogger.getLoggerFactory().getLogger("");

    /**
     * Used to read and write PreferenceStorage values and to look up system services.
     */
    private final Context context;
    /**
     * appVersion, deviceIdentifier, sessionId and region are only read by registerSuperProperties,
     * which publishes them as super properties.
     */
    private final String appVersion;
    private final String deviceIdentifier;
    private final String sessionId;
    private final String region;

    private final PreferenceStorage storage;

    static {
        // Must run before any decode call, because decodeMethodName reads stringKeyBytes when it
        // resolves reflected method names.
        initStringKey();
        // Seeds both counter pairs before the first decode or flow step reads them.
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // Fills charTable, cipherKeyTable and charTableKey; the decodeChars and decodeString calls
        // below index these tables, so this call has to come first.
        initTables();
        // Calls whose results are discarded.
        android.os.Process.getElapsedCpuTime();
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getTapTimeout();
        View.combineMeasuredStates(0, 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollBarSize();
        Drawable.resolveOpacity(0, 0);
        View.getDefaultSize(0, 0);
        android.os.Process.getThreadPriority(0);
        MotionEvent.axisFromString("");
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollFriction();
        SystemClock.currentThreadTimeMillis();
        View.resolveSize(0, 0);
        TextUtils.indexOf("", "", 0);
        Color.alpha(0);
        Gravity.getAbsoluteGravity(0, 0);
        SystemClock.currentThreadTimeMillis();
        ExpandableListView.getPackedPositionGroup(0L);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getEdgeSlop();
        View.getDefaultSize(0, 0);
        View.MeasureSpec.getSize(0);
        KeyEvent.normalizeMetaState(0);
        TypedValue.complexToFloat(0);
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.indexOf("", "");
        ExpandableListView.getPackedPositionType(0L);
        View.getDefaultSize(0, 0);
        KeyEvent.getDeadChar(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        Color.red(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        // Taken after the platform calls above and before the path strings are decoded.
        startElapsedTime = SystemClock.elapsedRealtime();

        // Eight slots, one for each decoded prefix; every decode writes into a fresh one-element
        // array because the decoders return their result through result[0].
        String[] paths = new String[8];
        Object[] decoded = new Object[1];
        decodeChars((char) (19300 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                316 - (ViewConfiguration.getTouchSlop() >> 8), 6 - View.resolveSizeAndState(0, 0, 0), decoded);
        // Interned so that equal decoded strings share one instance across the process.
        paths[0] = ((String) decoded[0]).intern();
        long threadTime = SystemClock.currentThreadTimeMillis();
        decoded = new Object[1];
        decodeChars((char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 34907),
                322 - TextUtils.indexOf("", "", 0), Color.alpha(0) + 12, decoded);
        paths[1] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeChars((char) Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 334,
                Color.argb(0, 0, 0, 0) + 13, decoded);
        paths[2] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeString(new int[]{}, Color.red(0) + 17, decoded);
        paths[3] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeChars((char) (45864 - (ViewConfiguration.getPressedStateDuration() >> 16)), Color.alpha(0) + 347,
                (ViewConfiguration.getScrollBarSize() >> 8) + 16, decoded);
        paths[4] = ((String) decoded[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        decoded = new Object[1];
        decodeString(new int[]{}, 17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), decoded);
        paths[5] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeString(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 21, decoded);
        paths[6] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeString(new int[]{}, TextUtils.getCapsMode("", 0, 0) + 12, decoded);
        paths[7] = ((String) decoded[0]).intern();
        // The static final field is assigned only after all eight entries are filled, so readers
        // never see a partly built array.
        rootPaths = paths;

        // Steps flowState from flowCounter before any instance exists, so every instance method
        // starts from a counter value set here.
        int next = flowCounter + 107;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Stores the caller's values, creates the preference storage and, as the last step, identifies
     * the user; identifyUser is the only place mixpanel is assigned.
     */
    public MixpanelStatistics(Context context, String appVersion, String deviceIdentifier,
                              String region, String sessionId) {
        this.context = context;
        this.appVersion = appVersion;
        this.deviceIdentifier = deviceIdentifier;
        this.sessionId = sessionId;
        this.region = region;
        this.storage = new PreferenceStorage();

        identifyUser(context);
    }

    /**
     * Passes a decoded string as the token argument of MixpanelAPI.getInstance, with tracking not
     * opted out by default, then reads the instance's distinct id. It binds both the People
     * profile (withIdentity) and event tracking (identify) to that same id, so profile updates and
     * events are attributed to one user.
     */
    private void identifyUser(Context context) {
        int next = flowState + 23;
        flowCounter = next % 128;
        Object[] token = new Object[1];
        decodeString(new int[]{}, android.os.Process.getGidForName("") + 33, token);
        mixpanel = MixpanelAPI.getInstance(context, ((String) token[0]).intern(), false);
        String distinctId = mixpanel.getDistinctId();
        mixpanel.getPeople().withIdentity(distinctId);
        mixpanel.identify(distinctId);
        next = flowCounter + 39;
        flowState = next % 128;
        if (next % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Registers the super properties in Mixpanel.
     */
    @Override
    public final void registerSuperProperties() {
        // Collects the statistics-enabled flag, app version, elapsed hours, device identifier and
        // session id, plus endpoint size, optional rating and feedback, region and a fixed zero,
        // each under a decoded key.
        Map<String, Object> superProperties = new HashMap<>();
        Object[] key = new Object[1];
        decodeChars((char) KeyEvent.normalizeMetaState(0), KeyEvent.getMaxKeyCode() >> 16,
                15 - (ViewConfiguration.getPressedStateDuration() >> 16), key);
        // Reads the statistics-enabled flag from PreferenceStorage using this instance's context
        // at the moment of registration, so later changes take effect only when this method runs
        // again.
        superProperties.put(((String) key[0]).intern(), PreferenceStorage.getStatisticsEnabled(context));
        key = new Object[1];
        decodeChars((char) Color.blue(0), (android.os.Process.myPid() >> 22) + 15, View.resolveSize(0, 0) + 14, key);
        superProperties.put(((String) key[0]).intern(), appVersion);
        key = new Object[1];
        decodeChars((char) (Color.green(0) + 9138), AndroidCharacter.getMirror('0') - 19,
                14 - Gravity.getAbsoluteGravity(0, 0), key);
        // Hours since class load as a double; for example, 5,400,000 ms after loading this
        // registers 1.5.
        superProperties.put(((String) key[0]).intern(), getElapsedHours());
        key = new Object[1];
        decodeString(new int[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15, key);
        superProperties.put(((String) key[0]).intern(), deviceIdentifier);
        float length = PointF.length(0.0F, 0.0F);
        key = new Object[1];
        decodeString(new int[]{}, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11, key);
        superProperties.put(((String) key[0]).intern(), sessionId);

        // Any of the mobile-keys API calls here may throw OrigoMobileKeysException. Entries put
        // before the failing call stay in the map, the rest of this block is skipped, and
        // registration continues with the region entry.
        try {
            key = new Object[1];
            decodeChars((char) (View.resolveSizeAndState(0, 0, 0) + 58539), 43 - (ViewConfiguration.getTouchSlop() >> 8),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14, key);
            // Reads the allocated file system size of the current mobile-keys endpoint through the
            // API singleton.
            superProperties.put(((String) key[0]).intern(), OrigoMobileKeysApi.getInstance().getMobileKeys().getEndpointInfo().getAllocatedFileSystemSize());

            // Rating and feedback are added only when present, so the keys are absent from the
            // super properties rather than mapped to null.
            if (OrigoMobileKeysApi.getInstance().getCustomerRating() != null) {
                key = new Object[1];
                decodeChars((char) KeyEvent.keyCodeFromString(""), View.combineMeasuredStates(0, 0) + 57,
                        15 - View.resolveSize(0, 0), key);
                superProperties.put(((String) key[0]).intern(), OrigoMobileKeysApi.getInstance().getCustomerRating());
                int next = flowState + 103;
                flowCounter = next % 128;
            }

            if (OrigoMobileKeysApi.getInstance().getCustomerFeedback() != null) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                key = new Object[1];
                decodeChars((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 45849),
                        View.getDefaultSize(0, 0) + 72, (KeyEvent.getMaxKeyCode() >> 16) + 17, key);
                superProperties.put(((String) key[0]).intern(), OrigoMobileKeysApi.getInstance().getCustomerFeedback());
            }
        } catch (OrigoMobileKeysException e) {
            e.printStackTrace();
        }

        key = new Object[1];
        decodeChars((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 9304), TextUtils.indexOf("", "", 0) + 89,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 13, key);
        superProperties.put(((String) key[0]).intern(), region);
        key = new Object[1];
        decodeChars((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 18011),
                Drawable.resolveOpacity(0, 0) + 102, 17 - MotionEvent.axisFromString(""), key);
        // Registers a fixed value of 0 under a decoded key.
        superProperties.put(((String) key[0]).intern(), 0);

        // Mixpanel merges these entries into its stored super properties and attaches them to
        // every event tracked afterwards, including those sent by trackEvent.
        mixpanel.registerSuperPropertiesMap(superProperties);
        int next = flowState + 5;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Starts tracking an event for current user.
     *
     * @param eventType interested event
     */
    @Override
    public final void timeEvent(StatisticsEvent.EventType eventType) {
        // Starts Mixpanel's timer for the event name; a later trackMap with the same name, as done
        // in trackEvent, records the elapsed duration. Both branches pass the same event name.
        int next = flowCounter + 81;
        flowState = next % 128;
        if (next % 2 != 0) {
            mixpanel.timeEvent(eventType.eventName());
            next = flowCounter + 111;
            flowState = next % 128;
            if (next % 2 != 0) {
                return;
            }
            int trap = 31 / 0;
            return;
        }
        mixpanel.timeEvent(eventType.eventName());
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Reports an event using Mixpanel metrics service.
     *
     * @param event desired event
     */
    @Override
    public final void trackEvent(StatisticsEvent event) {
        // Numeric People increments are applied first and only when the event supplies at least
        // one; an empty map sends no increment call.
        Map<String, Number> incrementProperties = event.getIncrementProperties();
        if (!incrementProperties.isEmpty()) {
            int next = flowState + 31;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                mixpanel.getPeople().increment(incrementProperties);
                ((Object) null).hashCode();
                throw null;
            }
            mixpanel.getPeople().increment(incrementProperties);
        }

        // The entries below are added into the map returned by getProperties, and that same map is
        // what trackMap finally sends.
        Map<String, Object> properties = event.getProperties();
        Object[] key = new Object[1];
        decodeChars((char) (-1 - MotionEvent.axisFromString("")), 120 - Color.alpha(0),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10, key);
        // Records whether Mixpanel currently considers the app to be in the foreground.
        properties.put(((String) key[0]).intern(), mixpanel.isAppInForeground());

        // Extended events are sent without the stored geo data; all other events carry the value
        // read from PreferenceStorage.
        if (!(event instanceof ExtendedStatisticsEvent)) {
            key = new Object[1];
            decodeString(new int[]{}, 18 - (ViewConfiguration.getPressedStateDuration() >> 16), key);
            properties.put(((String) key[0]).intern(), PreferenceStorage.getGeoData(context));
        }

        // Device events skip the root check. For every other event, isDeviceRooted performs its
        // build-tag and file checks again on each call.
        if (!(event instanceof DeviceStatisticsEvent)) {
            int next = flowState + 87;
            flowCounter = next % 128;
            float length = PointF.length(0.0F, 0.0F);
            long threadTime = SystemClock.currentThreadTimeMillis();
            key = new Object[1];
            decodeChars((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 30442),
                    131 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), 13 - View.resolveSizeAndState(0, 0, 0), key);
            properties.put(((String) key[0]).intern(), isDeviceRooted());
        }

        // Fetched only for the debug log below; trackMap adds the registered super properties by
        // itself.
        JSONObject superProperties = mixpanel.getSuperProperties();
        char messageSeed = (char) (TextUtils.indexOf("", '0', 0) + 1);
        long threadTime = SystemClock.currentThreadTimeMillis();
        Object[] message = new Object[1];
        decodeChars(messageSeed, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 142,
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 83, message);
        // Logs a decoded message template with the event type, distinct id, event properties and
        // super properties as arguments.
        logger.debug(((String) message[0]).intern(), event.getEventType(), mixpanel.getDistinctId(), properties, superProperties);
        // Sends the enriched properties under the event type's name, which is also the name
        // timeEvent uses for duration timing.
        mixpanel.trackMap(event.getEventType().eventName(), properties);
    }

    /**
     * Reports an event using Mixpanel metrics service. In addition
     * also records network connectivity status.
     *
     * @param event desired event
     */
    @Override
    public final void recordEvent(StatisticsEvent event) {
        // Adds the connectivity flag to the event's property map and then delegates to trackEvent,
        // so the flag goes through the same enrichment, logging and send path as every other
        // property.
        int next = flowState + 33;
        flowCounter = next % 128;
        Map<String, Object> properties = event.getProperties();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] key = new Object[1];
        decodeChars((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                226 - (ViewConfiguration.getTouchSlop() >> 8), Drawable.resolveOpacity(0, 0) + 17, key);
        properties.put(((String) key[0]).intern(), isNetworkConnected());
        trackEvent(event);
        next = flowCounter + 65;
        flowState = next % 128;
    }

    /**
     * Looks up a system service by a decoded name and casts it to ConnectivityManager. It returns
     * false when the service is missing, when there is no active network, or when the active
     * network reports it is not connected.
     */
    private boolean isNetworkConnected() {
        int next = flowState + 123;
        flowCounter = next % 128;
        ConnectivityManager connectivityManager;
        if (next % 2 != 0) {
            Object[] service = new Object[1];
            decodeString(new int[]{}, 74 >> ExpandableListView.getPackedPositionGroup(1L), service);
            connectivityManager = (ConnectivityManager) context.getSystemService(((String) service[0]).intern());
            if (connectivityManager == null) {
                return false;
            }
        } else {
            Object[] service = new Object[1];
            decodeString(new int[]{}, 12 - ExpandableListView.getPackedPositionGroup(0L), service);
            connectivityManager = (ConnectivityManager) context.getSystemService(((String) service[0]).intern());
            if (connectivityManager == null) {
                return false;
            }
        }
        // getActiveNetworkInfo returns null when no default network is active, which is handled as
        // not connected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            next = flowCounter + 55;
            flowState = next % 128;
            if (activeNetworkInfo.isConnected()) {
                next = flowState + 55;
                flowCounter = next % 128;
                return next % 2 == 0;
            }
        }
        return false;
    }

    /**
     * Reports the device as rooted if the build tags match, otherwise if the path checked by
     * hasSuPath exists, otherwise if any root path holds the binary. The cheap string check runs
     * first, and later file checks run only when earlier ones are negative.
     */
    private static boolean isDeviceRooted() {
        int next = flowState + 77;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            boolean testKeys = hasTestKeys();
            int trap = 73 / 0;
            if (testKeys) {
                return true;
            }
        } else if (hasTestKeys()) {
            return true;
        }
        // The binary search across all root paths runs only when the single path check has found
        // nothing.
        if (!hasSuPath()) {
            next = flowState + 21;
            flowCounter = next % 128;
            if (!hasRootBinary()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Decodes a two-character binary name (length 2 - Color.green(0), which is 2), appends it to
     * each prefix in rootPaths without inserting a separator, and returns true at the first file
     * that exists. When no file exists it returns false after checking all eight prefixes.
     */
    private static boolean hasRootBinary() {
        int next = flowState + 73;
        flowCounter = next % 128;
        Object[] decoded = new Object[1];
        decodeChars((char) (TextUtils.lastIndexOf("", '0') + 63599), Color.argb(0, 0, 0, 0) + 243,
                2 - Color.green(0), decoded);
        String binary = ((String) decoded[0]).intern();
        for (String path : rootPaths) {
            if (new File(path + binary).exists()) {
                return true;
            }
        }
        next = flowState + 121;
        flowCounter = next % 128;
        return false;
    }

    /**
     * Any Exception raised while decoding the path or checking the file yields false instead of
     * propagating, so a failed check counts as not rooted; only an existing file gives true.
     */
    private static boolean hasSuPath() {
        boolean exists;
        try {
            Object[] decoded = new Object[1];
            decodeString(new int[]{}, 25 - (ViewConfiguration.getDoubleTapTimeout() >> 16), decoded);
            String path = ((String) decoded[0]).intern();
            exists = new File(path).exists();
        } catch (Exception e) {
            return false;
        }
        if (exists) {
            int next = flowCounter + 21;
            flowState = next % 128;
            return true;
        }
        int next = flowCounter + 57;
        flowState = next % 128;
        return false;
    }

    /**
     * Build.TAGS can be null on some builds, and null gives false; otherwise the result is whether
     * the tags contain a decoded substring.
     */
    private static boolean hasTestKeys() {
        int next = flowCounter + 73;
        flowState = next % 128;
        String buildTags;
        if (next % 2 != 0) {
            buildTags = Build.TAGS;
            if (buildTags == null) {
                return false;
            }
        } else {
            buildTags = Build.TAGS;
            int trap = 83 / 0;
            if (buildTags == null) {
                return false;
            }
        }
        next = flowCounter + 29;
        flowState = next % 128;
        if (next % 2 == 0) {
            Object[] decoded = new Object[1];
            decodeChars((char) (ViewConfiguration.getTouchSlop() >>> 68), 9064 % KeyEvent.getDeadChar(0, 1),
                    Color.red(1) * 32, decoded);
            if (!buildTags.contains(((String) decoded[0]).intern())) {
                return false;
            }
        } else {
            Object[] decoded = new Object[1];
            decodeChars((char) (ViewConfiguration.getTouchSlop() >> 8), KeyEvent.getDeadChar(0, 0) + 245,
                    Color.red(0) + 9, decoded);
            if (!buildTags.contains(((String) decoded[0]).intern())) {
                return false;
            }
        }
        next = flowState + 113;
        flowCounter = next % 128;
        return true;
    }

    /**
     * Combines the current SystemClock.elapsedRealtime with the value captured at class load,
     * chosen by counter parity, and converts the result to hours; elapsedRealtime keeps counting
     * during deep sleep, unlike uptime.
     */
    private static double getElapsedHours() {
        int next = flowCounter + 67;
        flowState = next % 128;
        if (next % 2 != 0) {
            return millisToHours(SystemClock.elapsedRealtime() - startElapsedTime);
        } else {
            return millisToHours(SystemClock.elapsedRealtime() ^ startElapsedTime);
        }
    }

    /**
     * Divides by 3,600,000 in double arithmetic so fractions survive; for example, 2,700,000 ms
     * becomes 0.75 and a negative input stays negative.
     */
    private static double millisToHours(long millis) {
        int next = flowCounter + 41;
        flowState = next % 128;
        double hours = millis / (3600d * 1000d);
        next = flowState + 31;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return hours;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Registers country for current Mixpanel user.
     *
     * @param country country
     */
    @Override
    public final void registerCountry(String country) {
        // Builds a map with at most one entry through putCountry and registers it as super
        // properties; for a null country the map stays empty and nothing new is registered.
        Map<String, Object> map = new HashMap<>();
        putCountry(country, map);
        mixpanel.registerSuperPropertiesMap(map);
        int next = flowCounter + 7;
        flowState = next % 128;
    }

    /**
     * Upper-cases the country with Locale.US so the result does not depend on the device locale;
     * for example, "de" becomes "DE". It then sets the value on the People profile and puts it
     * into the caller's map, each under a decoded key. A null country changes neither.
     */
    private void putCountry(String country, Map<String, Object> map) {
        int next = flowCounter + 87;
        flowState = next % 128;
        if (country != null) {
            country = country.toUpperCase(Locale.US);
            MixpanelAPI.People people = mixpanel.getPeople();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] key = new Object[1];
            decodeChars((char) Gravity.getAbsoluteGravity(0, 0),
                    253 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), 11 - Color.red(0), key);
            people.set(((String) key[0]).intern(), country);
            key = new Object[1];
            decodeChars((char) (48 - AndroidCharacter.getMirror('0')), 254 - TextUtils.getOffsetAfter("", 0),
                    11 - Color.green(0), key);
            map.put(((String) key[0]).intern(), country);
            next = flowCounter + 29;
            flowState = next % 128;
        }
    }

    /**
     * Returns supported by Mixpanel session timeout.
     *
     * @return session timeout
     */
    @Override
    public final int getSessionTimeout() {
        // Logs a decoded message, then returns 5000 or 18859 depending on which branch the counter
        // parity selects.
        int next = flowState + 59;
        flowCounter = next % 128;
        int timeout = 5000;
        if (next % 2 == 0) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] message = new Object[1];
            decodeChars((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 264,
                    50 - MotionEvent.axisFromString(""), message);
            logger.debug(((String) message[0]).intern(), timeout);
        } else {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] message = new Object[1];
            decodeChars((char) (ViewConfiguration.getScrollBarFadeDuration() * 69),
                    8088 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    30 >> MotionEvent.axisFromString(""), message);
            logger.debug(((String) message[0]).intern(), Integer.valueOf(18989));
            timeout = 18859;
        }
        next = flowCounter + 119;
        flowState = next % 128;
        if (next % 2 != 0) {
            return timeout;
        }
        throw null;
    }

    /**
     * Stores the given value in the preference storage.
     *
     * @param name value to store
     */
    @Override
    public final void resetStorage(String name) {
        // Writes the same string through PreferenceStorage both as the geo data and as the
        // statistics-enabled value, using this instance's context.
        int next = flowState + 113;
        flowCounter = next % 128;
        PreferenceStorage.setGeoData(context, name);
        PreferenceStorage.setStatisticsEnabled(context, name);
        next = flowState + 97;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Collects encoded identifiers of the given mobile keys.
     *
     * @param mobileKeys mobile keys
     */
    @Override
    public final void trackMobileKeys(OrigoMobileKeys mobileKeys) {
        // Walks the list returned by listMobileKeys, calling it again for the size check and for
        // each element access. It collects encoded external ids and credential serial numbers into
        // sets, so duplicate values collapse into one entry. Each key's additional metadata must
        // be non-null, because it is dereferenced before any null test.
        try {
            Set<String> externalIds = new HashSet<>();
            Set<String> serialNumbers = new HashSet<>();
            for (int i = 0; i < mobileKeys.listMobileKeys().size(); i++) {
                int next = flowState + 125;
                flowCounter = next % 128;
                OrigoAdditionalMetadata origoAdditionalMetadata = mobileKeys.listMobileKeys().get(i).getAdditionalMetadata();
                String externalId = mobileKeys.listMobileKeys().get(i).getExternalId();
                String credentialSerialNumber = origoAdditionalMetadata.getCredentialSerialNumber();
                // Null ids and serial numbers are skipped rather than passed to KeyEncoder.encode.
                if (externalId != null) {
                    next = flowCounter + 9;
                    flowState = next % 128;
                    externalIds.add(KeyEncoder.encode(externalId));
                    if (next % 2 == 0) {
                        int trap = 98 / 0;
                    }
                }
                if (credentialSerialNumber != null) {
                    next = flowState + 37;
                    flowCounter = next % 128;
                    serialNumbers.add(KeyEncoder.encode(credentialSerialNumber));
                    if (next % 2 != 0) {
                        throw null;
                    }
                }
                next = flowState + 53;
                flowCounter = next % 128;
            }
        } catch (OrigoMobileKeysException e) {
            e.printStackTrace();
        }
    }

    /**
     * Flushes queued Mixpanel events.
     */
    @Override
    public final void flush() {
        // Asks Mixpanel to send its queued events now instead of waiting for its periodic upload.
        int next = flowState + 21;
        flowCounter = next % 128;
        mixpanel.flush();
        next = flowState + 49;
        flowCounter = next % 128;
    }

    /**
     * Decrypts a string from the given encoded blocks.
     */
    private static void decodeString(int[] encoded, int length, Object[] result) {
        // Any failure, including checked exceptions from reflection, is rethrown unchanged through
        // sneakyThrow, so callers see the original throwable.
        try {
            // Holds the two 32-bit halves of the current 64-bit block and the index of the next
            // int pair in encoded.
            CipherBlock block = new CipherBlock();
            char[] blockChars = new char[4];
            // Each pair of ints decodes to four chars, so the buffer is twice the input length;
            // length must not exceed this size, or the final String constructor throws.
            char[] decoded = new char[encoded.length * 2];
            int[] keyTable = cipherKeyTable;
            // The table is translated one entry at a time through a reflected static method taking
            // an int, and the translated copy replaces the local reference.
            if (keyTable != null) {
                int next = decodeCounter + 107;
                decodeState = next % 128;
                int tableLength = keyTable.length;
                int[] translated = new int[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    next = decodeCounter + 71;
                    decodeState = next % 128;
                    int value;
                    try {
                        Object[] args = {keyTable[i]};
                        // Reflected methods are cached in ReflectionCache.methods under a numeric
                        // id; the first use resolves the class and method name and stores the
                        // Method, and later calls reuse it.
                        Object method = ReflectionCache.methods.get(-912037765);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 1199,
                                    (char) (Color.rgb(0, 0, 0) + 16777216),
                                    20 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(zero, one, (byte) (one - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-912037765, method);
                        }
                        // The method is static, so invoke receives null as its target.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original error, and errors from
                        // reflection itself are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    translated[i] = value;
                }
                keyTable = translated;
            }
            // The key array has the length of the first translated table, and System.arraycopy
            // below fills it from a second translation of the same source table, so both lengths
            // agree.
            int keyLength = keyTable.length;
            int[] key = new int[keyLength];
            int[] sourceTable = cipherKeyTable;
            if (sourceTable != null) {
                int tableLength = sourceTable.length;
                int[] translated = new int[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    int next = decodeCounter + 101;
                    decodeState = next % 128;
                    int value;
                    try {
                        Object[] args = {sourceTable[i]};
                        Object method = ReflectionCache.methods.get(-912037765);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(1199 - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) TextUtils.getOffsetAfter("", 0),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 20);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(zero, one, (byte) (one - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-912037765, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    translated[i] = value;
                }
                sourceTable = translated;
            }
            System.arraycopy(sourceTable, 0, key, 0, keyLength);
            // Decoding starts at the first int of encoded; the reflected call at the end of each
            // block moves this index forward.
            block.index = 0;

            // encoded is read in pairs, so an odd length makes the read of index + 1 go out of
            // bounds.
            while (block.index < encoded.length) {
                // Each int is split into its high and low 16 bits and rebuilt into the left and
                // right 32-bit halves of the block.
                blockChars[0] = (char) (encoded[block.index] >> 16);
                blockChars[1] = (char) encoded[block.index];
                blockChars[2] = (char) (encoded[block.index + 1] >> 16);
                blockChars[3] = (char) encoded[block.index + 1];
                block.left = (blockChars[0] << 16) + blockChars[1];
                block.right = (blockChars[2] << 16) + blockChars[3];
                // The key schedule is reversed before the rounds and again after them, so every
                // block starts from the same key order.
                CipherBlock.reverseKey(key);

                int round = 0;
                // Runs 16 rounds, each consuming one key entry from key[0] to key[15].
                while (round < 16) {
                    int next = decodeState + 45;
                    decodeCounter = next % 128;
                    if (next % 2 != 0) {
                        block.left |= key[round];
                        int mixed = CipherBlock.roundFunction(block.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = block;
                            args[2] = block;
                            args[1] = mixed;
                            args[0] = block;
                            Object method = ReflectionCache.methods.get(-290645099);
                            if (method == null) {
                                int classId = View.MeasureSpec.getMode(0) + 1271;
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        (char) (52673 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(-290645099, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block.left = block.right;
                        block.right = value;
                        round += 28;
                        continue;
                    }
                    // Mixes the round key into the left half, passes it through
                    // CipherBlock.roundFunction, and combines the result with the block state
                    // through a reflected call that yields the new right half.
                    block.left ^= key[round];
                    int mixed = CipherBlock.roundFunction(block.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = block;
                        args[2] = block;
                        args[1] = mixed;
                        args[0] = block;
                        Object method = ReflectionCache.methods.get(-290645099);
                        if (method == null) {
                            int classId = 1270 - TextUtils.indexOf("", '0');
                            char classSeed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 52673);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(classId, classSeed,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-290645099, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Swaps the halves: the old right half becomes the left half and the combined
                    // value becomes the right half, which is the usual step of a Feistel round.
                    block.left = block.right;
                    block.right = value;
                    round++;
                }

                // Undoes the swap made by the last round, then applies the two final keys, key[16]
                // and key[17], which the schedule must therefore contain.
                int left = block.left;
                block.left = block.right;
                block.right = left;
                block.right ^= key[16];
                block.left ^= key[17];
                // Splits the two halves back into four 16-bit chars, using unsigned shifts so sign
                // bits do not leak into the high char.
                blockChars[0] = (char) (block.left >>> 16);
                blockChars[1] = (char) block.left;
                blockChars[2] = (char) (block.right >>> 16);
                blockChars[3] = (char) block.right;
                CipherBlock.reverseKey(key);

                // Block chars are written at twice the current index, which places each pair of
                // input ints at four consecutive output chars.
                decoded[block.index * 2] = blockChars[0];
                decoded[block.index * 2 + 1] = blockChars[1];
                decoded[block.index * 2 + 2] = blockChars[2];
                decoded[block.index * 2 + 3] = blockChars[3];

                // Advances the block index through a reflected method that takes the block as both
                // arguments.
                try {
                    Object[] args = new Object[2];
                    args[1] = block;
                    args[0] = block;
                    Object method = ReflectionCache.methods.get(-1411366379);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 848,
                                (char) (TextUtils.getCapsMode("", 0, 0) + 63478),
                                17 - android.os.Process.getGidForName(""));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1411366379, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Only the first length chars form the result, so any padding in the last block is
            // dropped.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Decodes a string from the character table.
     */
    private static void decodeChars(char seed, int offset, int length, Object[] result) {
        // Decodes length chars from charTable starting at offset, transforms each through two
        // reflected static methods using the index, charTableKey and seed, and returns the string
        // in result[0]. An offset plus length beyond the table throws an index exception, which is
        // rethrown through sneakyThrow.
        try {
            CharCounter counter = new CharCounter();
            // Intermediate values are kept as longs and narrowed to chars only in the second pass.
            long[] values = new long[length];
            // The counter object is shared with the reflected increment method, which advances
            // index between characters.
            counter.index = 0;
            int next = decodeCounter + 57;
            decodeState = next % 128;

            while (counter.index < length) {
                next = decodeState + 31;
                decodeCounter = next % 128;
                if (next % 2 == 0) {
                    int position = counter.index;
                    // Each encoded char is first widened through a reflected int-to-long
                    // transform.
                    char encodedChar = charTable[offset + counter.index];
                    long transformed;
                    try {
                        Object[] args = {(int) encodedChar};
                        Object method = ReflectionCache.methods.get(-719734517);
                        if (method == null) {
                            int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 923;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 20);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, (byte) (zero | 0x23), zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-719734517, method);
                        }
                        transformed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The char's position takes part in the transform, so the same encoded char
                    // decodes differently at different indices.
                    long step = counter.index;
                    long charKey = charTableKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        // Arguments are, in order, the transformed value, the position,
                        // charTableKey and the seed widened to int.
                        args[3] = (int) seed;
                        args[2] = charKey;
                        args[1] = step;
                        args[0] = transformed;
                        Object method = ReflectionCache.methods.get(-1040197129);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                    (char) (13594 - Color.red(0)), 65 - AndroidCharacter.getMirror('0')))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-1040197129, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stored at the position captured before the counter is advanced, so each
                    // result lands in its own slot.
                    values[position] = decodedValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionCache.methods.get(-1536256189);
                        if (method == null) {
                            int classId = TextUtils.indexOf("", '0') + 1140;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 30529),
                                    19 - TextUtils.indexOf("", '0'));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, (byte) (zero | 0x26), zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1536256189, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    int position = counter.index;
                    char encodedChar = charTable[offset >> counter.index];
                    long transformed;
                    try {
                        Object[] args = {(int) encodedChar};
                        Object method = ReflectionCache.methods.get(-719734517);
                        if (method == null) {
                            int classId = 923 - ExpandableListView.getPackedPositionType(0L);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                    19 - TextUtils.lastIndexOf("", '0', 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, (byte) (zero | 0x23), zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-719734517, method);
                        }
                        transformed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long step = counter.index;
                    long charKey = charTableKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = charKey;
                        args[1] = step;
                        args[0] = transformed;
                        Object method = ReflectionCache.methods.get(-1040197129);
                        if (method == null) {
                            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                            char classSeed = (char) (ImageFormat.getBitsPerPixel(0) + 13595);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(packedPositionType, classSeed,
                                    18 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-1040197129, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values[position] = decodedValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionCache.methods.get(-1536256189);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.loadClass(
                                    1140 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (Gravity.getAbsoluteGravity(0, 0) + 30530), TextUtils.getTrimmedLength("") + 20);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, (byte) (zero | 0x26), zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1536256189, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            // The second pass keeps only the low 16 bits of each long, one char per position.
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                // Writes the narrowed value, then the reflected call advances index so the loop
                // ends after length chars.
                chars[counter.index] = (char) (int) values[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methods.get(-1536256189);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 1139,
                                (char) (ExpandableListView.getPackedPositionType(0L) + 30530),
                                -16777196 - Color.rgb(0, 0, 0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, (byte) (zero | 0x26), zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1536256189, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // A length of 0 skips both loops and yields an empty string without reading charTable.
            result[0] = new String(chars);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Init method to init the decoding tables.
     */
    static void initTables() {
        // Assigns the decoding tables read by decodeString and decodeChars; the static initializer
        // calls this before its first decode.
        cipherKeyTable = new int[]{};
        charTable = new char[]{};
        charTableKey = 3145659473439939522L;
    }

    /**
     * Assigns the byte source read by decodeMethodName; the static initializer calls this first of
     * all.
     */
    static void initStringKey() {
        stringKeyBytes = new byte[]{};
        stringKeyOffset = 51;
    }

    /**
     * Decodes a reflected method name from the key bytes.
     */
    private static void decodeMethodName(int length, short base, byte offset, Object[] result) {
        // Builds length * 3 + 1 bytes: the first is base + 65, and each later byte is the previous
        // value minus the next key byte, starting at keyBytes[index + 1]. For a length of 0, the
        // result is a single byte and keyBytes is never read.
        int index = 3 - offset * 3;
        byte[] keyBytes = stringKeyBytes;
        int value = base + 65;
        int size = length * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (keyBytes == null) {
            position = 0;
            value = -last + index;
        } else {
            position = 0;
        }
        while (true) {
            // Only the low 8 bits of the running value are kept in each byte.
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255, with no
                // charset involved.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = keyBytes[index];
            position = nextPosition;
            value = -delta + value;
        }
    }

    /*
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable error) throws T {
        // T is inferred as RuntimeException at each call, so checked throwables pass through
        // without being declared. Because the cast is erased, the original throwable propagates
        // unchanged, and the method never actually returns. Callers write throw sneakyThrow(t)
        // only so the compiler accepts the statement as ending the path.
        throw (T) (error);
    }
}
