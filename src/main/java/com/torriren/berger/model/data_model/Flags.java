/*
 * Holds two process-wide boolean switches as static fields. The instance accessors on INSTANCE
 * read and write those same statics, so all callers see one shared value.
 */
package com.torriren.berger.model.data_model;

public final class Flags {

    public static boolean isSearch = false;
    public static boolean isRedeem = false;

    public final boolean isSearch() {
        return this.isSearch;
    }

    public final void setSearch(boolean isSearch) {
        this.isSearch = isSearch;
    }
    public final boolean isRedeem() {
        return this.isRedeem;
    }

    public final void setRedeem(boolean isRedeem) {
        this.isRedeem = isRedeem;
    }

    public static final Flags INSTANCE;

     static {
        INSTANCE = new Flags();

    }
}
