/*
 * Routes each finished network request to a screen callback by comparing its request id with token
 * fields on the ApiClient given to the constructor. On success the JSON body is turned back into
 * text, parsed with Gson into the response model for the matched request, and passed to that
 * request's listener. On failure the same matching picks the listener and only the message string
 * is passed to its onError. Token and listener fields are read live at dispatch time, so a
 * request's token must already be stored on the ApiClient when its response arrives, or the
 * response is dropped silently.
 */
package app.api;

import android.content.Context;

import com.google.gson.Gson;
import app.api.client.ApiService;
import app.network.callbacks.BankStatementCallback;
import app.network.callbacks.ChangePasswordCallback;
import app.network.callbacks.DealerListCallback;
import app.network.callbacks.ErrorCallback;
import app.network.callbacks.ForceUpdateCallback;
import app.network.callbacks.GiftListCallback;
import app.network.callbacks.LoginCallback;
import app.network.callbacks.OtpVerifyCallback;
import app.network.callbacks.PainterInfoCallback;
import app.network.callbacks.PainterRegCallback;
import app.network.callbacks.RedeemCallback;
import app.network.callbacks.WpmHistoryCallback;
import app.network.callbacks.WpmSubmitCallback;

import com.torriren.berger.model.data_model.BankStatementResponses;
import com.torriren.berger.model.data_model.ChangePasswordResponse;
import com.torriren.berger.model.data_model.DealerListResponses;
import com.torriren.berger.model.data_model.ForceUpdateResponse;
import com.torriren.berger.model.data_model.GiftListResponses;
import com.torriren.berger.model.data_model.LoginResponse;
import com.torriren.berger.model.data_model.OTPVerifyResponse;
import com.torriren.berger.model.data_model.PainterInfoResponses;
import com.torriren.berger.model.data_model.PainterRegResponses;
import com.torriren.berger.model.data_model.RedeemResponses;
import com.torriren.berger.model.data_model.WPMHistoryResponses;
import com.torriren.berger.model.data_model.WPMSubmitResponses;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides three ApiService hooks and keeps no state of its own besides the listener reference,
 * so every routing decision reads the ApiClient's current fields.
 */
public final class ResponseDispatcher extends ApiService {
    /**
     * Holds both the request tokens and the callbacks; it is public and final, so it is fixed at
     * construction but other code can read it.
     */
    public final ApiClient listener;

    @Override
    public void onRequestFinished(String requestId) {
        if (requestId == null) {
            Intrinsics.checkParameterIsNotNull(null, "requestId");
        }
    }

    @Override
    public void onSuccessResponse(String requestId, Map<?, ?> hashMap, JSONObject response) {
        // The try is for getString and getInt in the status branches below, which throw
        // JSONException when a key is missing or cannot be converted.
        try {
            // These checks run before any matching, so a null requestId throws here and can never
            // match a null token field, which Intrinsics.areEqual would treat as equal.
            if (requestId == null) {
                Intrinsics.checkParameterIsNotNull(null, "requestId");
            }
            if (hashMap == null) {
                Intrinsics.checkParameterIsNotNull(null, "hashMap");
            }
            if (response == null) {
                Intrinsics.checkParameterIsNotNull(null, "response");
            }
            // A fresh Gson instance per response; only the branches that build typed models use
            // it.
            Gson jsonParser = new Gson();
            if (Intrinsics.areEqual(requestId, listener.loginToken)) {
                // The JSONObject is written back to text because Gson maps from a JSON string onto
                // the model class's fields.
                LoginResponse loginResponse = jsonParser.fromJson(response.toString(), LoginResponse.class);
                LoginCallback loginCallback = listener.loginListener;
                // A missing loginListener ends in a null-pointer exception, not a silent skip;
                // every typed branch except the OTP one behaves the same way.
                if (loginCallback == null) {
                    Intrinsics.throwNpe();
                }
                // If Gson yields a null model this check throws before the listener runs, so
                // success callbacks never receive null.
                Intrinsics.checkExpressionValueIsNotNull(loginResponse, "loginRes");
                loginCallback.onLogin(loginResponse);
            } else if (Intrinsics.areEqual(requestId, listener.painterInfoToken)) {
                PainterInfoResponses painterInfoResponses = jsonParser.fromJson(response.toString(), PainterInfoResponses.class);
                PainterInfoCallback painterInfoCallback = listener.painterInfoListener;
                if (painterInfoCallback == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(painterInfoResponses, "loginRes");
                painterInfoCallback.onPainterInfo(painterInfoResponses);
            } else if (Intrinsics.areEqual(requestId, listener.cardRedeemToken)) {
                RedeemResponses redeemResponses = jsonParser.fromJson(response.toString(), RedeemResponses.class);
                RedeemCallback redeemCallback = listener.redeemListener;
                if (redeemCallback == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(redeemResponses, "loginRes");
                redeemCallback.onRedeem(redeemResponses);
            } else if (Intrinsics.areEqual(requestId, listener.bankStatementToken)) {
                BankStatementResponses bankStatementResponses = jsonParser.fromJson(response.toString(), BankStatementResponses.class);
                BankStatementCallback bankStatementCallback = listener.bankStatementListener;
                if (bankStatementCallback == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(bankStatementResponses, "loginRes");
                bankStatementCallback.onBankStatement(bankStatementResponses);
            } else if (Intrinsics.areEqual(requestId, listener.codeSearchToken)) {
                RedeemResponses redeemResponses = jsonParser.fromJson(response.toString(), RedeemResponses.class);
                RedeemCallback redeemCallback = listener.redeemListener;
                if (redeemCallback == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(redeemResponses, "loginRes");
                redeemCallback.onRedeem(redeemResponses);
            } else if (Intrinsics.areEqual(requestId, listener.otpToken)) {
                OTPVerifyResponse otpVerifyResponse = jsonParser.fromJson(response.toString(), OTPVerifyResponse.class);
                OtpVerifyCallback otpVerifyCallback = listener.otpVerifyListener;
                // Unlike the other typed branches, a null otpVerifyListener is tolerated and the
                // parsed response is discarded.
                if (otpVerifyCallback != null) {
                    Intrinsics.checkExpressionValueIsNotNull(otpVerifyResponse, "loginRes");
                    otpVerifyCallback.onOtpVerify(otpVerifyResponse);
                }
            } else if (Intrinsics.areEqual(requestId, listener.updatePainterToken) || Intrinsics.areEqual(requestId, listener.requestBasicToken)) {
                ErrorCallback errorCallback = listener.basicListener;
                if (errorCallback != null) {
                    // getString and getInt throw JSONException if the key is absent; the catch
                    // below rethrows it unchecked.
                    String message = response.getString("message");
                    Intrinsics.checkExpressionValueIsNotNull(message, "it.getString(\"message\")");
                    errorCallback.onErrorWithStatus(message, response.getInt("status_code"));
                }
            } else if (Intrinsics.areEqual(requestId, listener.profileToken)) {
                ErrorCallback errorCallback = listener.basicListener;
                if (errorCallback != null) {
                    String message = response.getString("message");
                    Intrinsics.checkExpressionValueIsNotNull(message, "it.getString(\"message\")");
                    errorCallback.onErrorWithStatus(message, response.getInt("status_code"));
                }
            } else if (Intrinsics.areEqual(requestId, listener.dealerToken)) {
                DealerListResponses dealerListResponses = jsonParser.fromJson(response.toString(), DealerListResponses.class);
                DealerListCallback dealerListCallback = listener.dealerListener;
                if (dealerListCallback == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(dealerListResponses, "loginRes");
                dealerListCallback.onDealerList(dealerListResponses);
            } else if (Intrinsics.areEqual(requestId, listener.giftToken)) {
                GiftListResponses giftListResponses = jsonParser.fromJson(response.toString(), GiftListResponses.class);
                GiftListCallback giftListCallback = listener.giftListListener;
                if (giftListCallback == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(giftListResponses, "loginRes");
                giftListCallback.onGiftList(giftListResponses);
            } else if (Intrinsics.areEqual(requestId, listener.wpmCreateToken)) {
                // Responses to wpmCreateToken are delivered as WPMSubmitResponses through
                // wpmSubmitListener.
                WPMSubmitResponses wpmSubmitResponses = jsonParser.fromJson(response.toString(), WPMSubmitResponses.class);
                WpmSubmitCallback wpmSubmitCallback = listener.wpmSubmitListener;
                if (wpmSubmitCallback == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(wpmSubmitResponses, "loginRes");
                wpmSubmitCallback.onWpmSubmit(wpmSubmitResponses);
            } else if (Intrinsics.areEqual(requestId, listener.wpmHistoryToken)) {
                WPMHistoryResponses wpmHistoryResponses = jsonParser.fromJson(response.toString(), WPMHistoryResponses.class);
                WpmHistoryCallback wpmHistoryCallback = listener.wpmHistoryListener;
                if (wpmHistoryCallback == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(wpmHistoryResponses, "loginRes");
                wpmHistoryCallback.onWpmHistory(wpmHistoryResponses);
            } else if (Intrinsics.areEqual(requestId, listener.registerToken)) {
                // Responses to registerToken go to painterRegListener as PainterRegResponses.
                PainterRegResponses painterRegResponses = jsonParser.fromJson(response.toString(), PainterRegResponses.class);
                PainterRegCallback painterRegCallback = listener.painterRegListener;
                if (painterRegCallback == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(painterRegResponses, "loginRes");
                painterRegCallback.onPainterReg(painterRegResponses);
            } else if (Intrinsics.areEqual(requestId, listener.changePasswordToken)) {
                ChangePasswordResponse changePasswordResponse = jsonParser.fromJson(response.toString(), ChangePasswordResponse.class);
                ChangePasswordCallback changePasswordCallback = listener.changePasswordListener;
                if (changePasswordCallback == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(changePasswordResponse, "loginRes");
                changePasswordCallback.onChangePassword(changePasswordResponse);
            } else if (Intrinsics.areEqual(requestId, listener.forceUpdateToken)) {
                ForceUpdateResponse forceUpdateResponse = jsonParser.fromJson(response.toString(), ForceUpdateResponse.class);
                // On success a null forceUpdateListener throws, while the failure path below skips
                // a null one.
                ForceUpdateCallback forceUpdateCallback = listener.forceUpdateListener;
                if (forceUpdateCallback == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(forceUpdateResponse, "loginRes");
                forceUpdateCallback.onForceUpdate(forceUpdateResponse);
            }
        } catch (JSONException e) {
            // sneakyThrow rethrows the JSONException itself, not a wrapper, so callers see the
            // original checked exception although this method declares none.
            throw ResponseDispatcher.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public void onErrorResponse(String requestId, int errorCode, String message, JSONObject response) {
        // Shared by the three branches that report through basicListener.
        ErrorCallback errorCallback;
        // As on the success path, these checks run before matching, so a null token field never
        // matches.
        if (requestId == null) {
            Intrinsics.checkParameterIsNotNull(null, "requestId");
        }
        if (message == null) {
            Intrinsics.checkParameterIsNotNull(null, "message");
        }
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(null, "response");
        }
        // Matching reads the token fields at failure time, so a token replaced between sending a
        // request and its failure routes that failure nowhere.
        if (Intrinsics.areEqual(requestId, listener.loginToken)) {
            LoginCallback loginCallback = listener.loginListener;
            if (loginCallback == null) {
                Intrinsics.throwNpe();
            }
            loginCallback.onError(message);
        } else if (Intrinsics.areEqual(requestId, listener.painterInfoToken)) {
            PainterInfoCallback painterInfoCallback = listener.painterInfoListener;
            if (painterInfoCallback == null) {
                Intrinsics.throwNpe();
            }
            painterInfoCallback.onError(message);
        } else if (Intrinsics.areEqual(requestId, listener.cardRedeemToken)) {
            RedeemCallback redeemCallback = listener.redeemListener;
            if (redeemCallback == null) {
                Intrinsics.throwNpe();
            }
            redeemCallback.onError(message);
        } else if (Intrinsics.areEqual(requestId, listener.bankStatementToken)) {
            BankStatementCallback bankStatementCallback = listener.bankStatementListener;
            if (bankStatementCallback == null) {
                Intrinsics.throwNpe();
            }
            bankStatementCallback.onError(message);
        } else if (Intrinsics.areEqual(requestId, listener.codeSearchToken)) {
            RedeemCallback redeemCallback = listener.redeemListener;
            if (redeemCallback == null) {
                Intrinsics.throwNpe();
            }
            redeemCallback.onError(message);
        } else if (Intrinsics.areEqual(requestId, listener.otpToken)) {
            OtpVerifyCallback otpVerifyCallback = listener.otpVerifyListener;
            // A null otpVerifyListener is skipped here too.
            if (otpVerifyCallback != null) {
                otpVerifyCallback.onError(message);
            }
        } else if (Intrinsics.areEqual(requestId, listener.updatePainterToken)) {
            errorCallback = listener.basicListener;
            if (errorCallback == null) {
                Intrinsics.throwNpe();
            }
            errorCallback.onError(message);
        } else if (Intrinsics.areEqual(requestId, listener.requestBasicToken)) {
            errorCallback = listener.basicListener;
            if (errorCallback == null) {
                Intrinsics.throwNpe();
            }
            errorCallback.onError(message);
        } else if (Intrinsics.areEqual(requestId, listener.profileToken)) {
            errorCallback = listener.basicListener;
            if (errorCallback == null) {
                Intrinsics.throwNpe();
            }
            errorCallback.onError(message);
        } else if (Intrinsics.areEqual(requestId, listener.dealerToken)) {
            DealerListCallback dealerListCallback = listener.dealerListener;
            if (dealerListCallback == null) {
                Intrinsics.throwNpe();
            }
            dealerListCallback.onError(message);
        } else if (Intrinsics.areEqual(requestId, listener.giftToken)) {
            GiftListCallback giftListCallback = listener.giftListListener;
            if (giftListCallback == null) {
                Intrinsics.throwNpe();
            }
            giftListCallback.onError(message);
        } else if (Intrinsics.areEqual(requestId, listener.wpmCreateToken)) {
            WpmSubmitCallback wpmSubmitCallback = listener.wpmSubmitListener;
            if (wpmSubmitCallback == null) {
                Intrinsics.throwNpe();
            }
            wpmSubmitCallback.onError(message);
        } else if (Intrinsics.areEqual(requestId, listener.wpmHistoryToken)) {
            WpmHistoryCallback wpmHistoryCallback = listener.wpmHistoryListener;
            if (wpmHistoryCallback == null) {
                Intrinsics.throwNpe();
            }
            wpmHistoryCallback.onError(message);
        } else if (Intrinsics.areEqual(requestId, listener.registerToken)) {
            PainterRegCallback painterRegCallback = listener.painterRegListener;
            if (painterRegCallback == null) {
                Intrinsics.throwNpe();
            }
            painterRegCallback.onError(message);
        } else if (Intrinsics.areEqual(requestId, listener.changePasswordToken)) {
            ChangePasswordCallback changePasswordCallback = listener.changePasswordListener;
            if (changePasswordCallback == null) {
                Intrinsics.throwNpe();
            }
            changePasswordCallback.onError(message);
        } else if (Intrinsics.areEqual(requestId, listener.forceUpdateToken)) {
            ForceUpdateCallback forceUpdateCallback = listener.forceUpdateListener;
            // Force-update failures skip a null listener, unlike the success branch, which throws.
            if (forceUpdateCallback != null) {
                forceUpdateCallback.onError(message);
            }
        }
    }

    /**
     * Stores the ApiClient whose tokens and listeners drive all routing; the Context is handed to
     * ApiService.
     */
    public ResponseDispatcher(ApiClient listener, Context context) {
        super(context);
        this.listener = listener;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged; with
        // T inferred as RuntimeException callers need not declare it, and the return type lets
        // call sites write throw.
        throw (T) throwable;
    }
}
