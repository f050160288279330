/*
 * Maps a TTML subtitle kind string to an enum value, with UNKOWN as the fallback.
 */
package com.valsafen.android.internal.exoplayer.texttrack;

/**
 * Type used to differentiate between TTML subtitles and TTML image subtitles.
 */
public enum TtmlType {
    UNKOWN("unknown"),
    IMAGE("ttml_image"),
    TEXT("ttml_text");

    private final String type;

    TtmlType(String type) {
        this.type = type;
    }

    /**
     * The match is exact and case-sensitive, so "ttml_image" gives IMAGE while "TTML_IMAGE" or
     * null gives UNKOWN.
     */
    public static TtmlType from(String ttmlType) {
        for (TtmlType value : TtmlType.values()) {
            if (value.getType().equals(ttmlType)) {
                return value;
            }
        }
        return UNKOWN;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        // IMAGE prints as TtmlType{type='ttml_image'}.
        return "TtmlType{" + "type='" + type + '\'' + '}';
    }
}
