/*
 * Gson-mapped data block of a force update reply, holding the version as a string that stays null
 * when absent.
 */
package com.torriren.berger.model.data_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class DataUpdate implements Serializable {
    @Expose
    @SerializedName("version")
    public String version;

    public final String getVersion() {
        return version;
    }
}
