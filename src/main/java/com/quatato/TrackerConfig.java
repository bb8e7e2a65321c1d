package com.quatato;

/**
 * What a fragment tracker tells about the keyed views it finds.
 */
public interface TrackerConfig extends ViewListener {
}
