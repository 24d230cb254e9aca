/*
 * Shares account status through static fields: statusHolder wraps the single statusFlow built from
 * r_2.c(-1L), and volatile lastUpdated reads -1 until first written.
 */
package app.activation3;

import app.flow.h1_2;

import app.flow.r_2;

import app.flow.z1_2;

public abstract class AccountStatusHolder {
    public static final z1_2 statusFlow;

    public static final h1_2 statusHolder;

    public static volatile boolean isRefreshing;

    public static volatile long lastUpdated;

    static {
        statusFlow = r_2.c(-1L);
        statusHolder = new h1_2(statusFlow);
        lastUpdated = -1L;
    }
}
