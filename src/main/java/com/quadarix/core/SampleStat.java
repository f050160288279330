/*
 * Accumulates a running total and sample count per key; instances are ordered by total alone.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

/**
 * Maintains sample statistics (count and total) for a given key.
 */
class SampleStat implements Comparable {
    private final String key;

    private int total;
    private int count;

    SampleStat(@NonNull final String key) {
        this.key = key;
    }

    void add(final int value) {
        total += value;
        ++count;
    }

    @NonNull
    String getKey() {
        return key;
    }

    /**
     * Orders by total only; for example, totals 5 and 9 give -1. Equal totals give 0 whatever the
     * counts or keys, and a non-SampleStat argument throws ClassCastException.
     */
    @Override
    public int compareTo(@NonNull final Object o) {
        final SampleStat sampleStat = (SampleStat) o;
        if(total != sampleStat.total) {
            return total < sampleStat.total ? -1 : 1;
        }

        return 0;
    }

    int getCount() {
        return count;
    }

    /**
     * Same ordering as compareTo, but with a typed argument and no cast.
     */
    public int compareTotal(@NonNull final SampleStat sampleStat2) {
        if(total != sampleStat2.total) {
            return total < sampleStat2.total ? -1 : 1;
        }

        return 0;
    }
}
