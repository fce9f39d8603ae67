/*
 * Holds one PainterInfoResponses in a static field. The getter and setter on INSTANCE reach that
 * same field, so the value is shared process-wide until replaced.
 */
package com.torriren.berger.model.data_model;

public final class PainterDataUpdateModel {
    public static PainterInfoResponses data;

    public final PainterInfoResponses getData() {
        return this.data;
    }

    public final void setData(PainterInfoResponses data) {
        PainterDataUpdateModel.data = data;
    }

    public static final PainterDataUpdateModel INSTANCE;

    static {
        INSTANCE = new PainterDataUpdateModel();
    }
}
