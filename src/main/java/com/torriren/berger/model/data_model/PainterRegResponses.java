/*
 * Reply model for painter registration: status fields, an untyped data field, and a name-to-value
 * map for properties that have no field of their own.
 */
package com.torriren.berger.model.data_model;

import java.util.HashMap;
import java.util.Map;

public final class PainterRegResponses {
    public Integer status_code;
    public String error;
    public String status;
    public String message;
    /**
     * Declared as Object, so Gson fills it with generic maps, lists and strings, and JSON numbers
     * come back as Double.
     */
    public Object data;


    public final String getError() {
        return this.error;
    }

    public final void setError(String error) {
        this.error = error;
    }

    public final void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * Filled only through setAdditionalProperty. The getter returns this same map, so changes made
     * through it show in the object.
     */
    public final HashMap<String, Object> additionalProperties = new HashMap<>();

    public final Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public final Integer getStatus_code() {
        return this.status_code;
    }

    public final void setStatus_code(Integer status_code) {
        this.status_code = status_code;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final Object getData() {
        return this.data;
    }

    public final void setData(Object data) {
        this.data = data;
    }




}
