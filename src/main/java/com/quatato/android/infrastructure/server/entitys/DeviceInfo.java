/*
 * Carries the device block as plain properties, one getter and setter per field, with no checks,
 * so any value, null included, is stored as given. No field is filled in here.
 */
package com.quatato.android.infrastructure.server.entitys;

/**
 * The device block of a request to the SDK's server: app, device and, once known, location.
 */
public class DeviceInfo {

    /**
     * The app, OS and device fields are strings and stay null until set.
     */
    private String appName;
    private String appVersion;
    private String osVersion;
    private String osName;
    private String deviceType;
    private String manufacturer;
    private String model;
    private String locale;
    private String ipAddress;
    /**
     * Until set, the location fields hold 0, so a block with no location reports latitude,
     * longitude, accuracy and time as 0 rather than null.
     */
    private double locLatitude;
    private double locLongitude;
    private double locHorzAccuracy;
    private long locLastUpdated;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * The locale is free text; no format is enforced.
     */
    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public double getLocLatitude() {
        return locLatitude;
    }

    /**
     * There is no range check: a latitude outside -90 to 90 is kept as given.
     */
    public void setLocLatitude(double locLatitude) {
        this.locLatitude = locLatitude;
    }

    public double getLocLongitude() {
        return locLongitude;
    }

    public void setLocLongitude(double locLongitude) {
        this.locLongitude = locLongitude;
    }

    public double getLocHorzAccuracy() {
        return locHorzAccuracy;
    }

    public void setLocHorzAccuracy(double locHorzAccuracy) {
        this.locHorzAccuracy = locHorzAccuracy;
    }

    public long getLocLastUpdated() {
        return locLastUpdated;
    }

    public void setLocLastUpdated(long locLastUpdated) {
        this.locLastUpdated = locLastUpdated;
    }
}
