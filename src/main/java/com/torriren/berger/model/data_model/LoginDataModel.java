/*
 * Keeps login state in static fields: the OTP verification reply, a Bitmap image and the dealer
 * list reply. The getters and setters on INSTANCE read and write those statics, so a value set
 * anywhere stays visible process-wide until it is overwritten.
 */
package com.torriren.berger.model.data_model;

import android.graphics.Bitmap;

public final class LoginDataModel {

    public static OTPVerifyResponse data ;

    public static Bitmap image;

    public final Bitmap getImage() {
        return this.image;
    }

    public final void setImage(Bitmap image) {
        this.image = image;
    }


    public static DealerListResponses dealerInfo ;

    public final OTPVerifyResponse getData() {
        return data;
    }

    public final void setData(OTPVerifyResponse data) {
        LoginDataModel.data = data;
    }

    public final DealerListResponses getDealerInfo() {
        return dealerInfo;
    }

    public final void setDealerInfo(DealerListResponses dealerInfo) {
        LoginDataModel.dealerInfo = dealerInfo;
    }

    public static final LoginDataModel INSTANCE;


    static {
        INSTANCE = new LoginDataModel();
    }
}
