/*
 * Builds and sends requests to one server through an ApiService for force-update checks, login,
 * OTP confirmation, password change, dealer and gift lists, painter registration and updates, WPM
 * history and creation, painter info, bank statements, card checks and redemption, and image
 * uploads. Each public method rejects null arguments, stores a freshly generated request id and
 * the caller's listener in this client's public fields, fills a local map with the endpoint's
 * parameter names, and passes base URL, endpoint name, mode, id and map to apiService.request. The
 * ResponseDispatcher behind apiService is built with this client itself. A later call to the same
 * endpoint replaces the earlier id and listener.
 */
package app.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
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
import app.api.client.ApiService;

import com.torriren.berger.model.data_model.UserLoginModel;
import com.torriren.berger.model.utils.ShareInfo;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Every request method returns nothing. Nothing here reads the stored listeners, and this class
 * never clears them.
 */
public final class ApiClient {
    // The server's address: one setting, which the start and the tests point at the stand-in in stubs/
    public static String baseUrl = "http://service.example/api/v2/apiuser/";

    /**
     * Checked for null in the constructor, so it is never null once construction finishes.
     */
    public final Context context;
    /**
     * Public and not final, so other code can replace it. If it is ever null, each request method
     * still stores its id and listener but sends nothing.
     */
    public ApiService apiService;

    // Request ids, one per endpoint, passed along with each request
    public String loginToken;
    public String otpToken;
    public String forceUpdateToken;
    public String changePasswordToken;
    public String registerToken;
    public String dealerToken;
    public String giftToken;
    public String profileToken;
    public String updatePainterToken;
    /**
     * updateProfileImage writes profileToken and uploadRequestPainterImage writes
     * requestBasicToken. codeSearchToken and cardRedeemToken both pair with the single
     * redeemListener field.
     */
    public String codeSearchToken;
    public String cardRedeemToken;
    public String painterInfoToken;
    public String wpmHistoryToken;
    public String wpmCreateToken;
    public String bankStatementToken;
    public String requestBasicToken;

    /**
     * Some endpoints share a listener field. redeemListener serves checkCardNumber and redeemCard,
     * and basicListener serves updateProfileImage, updatePainter and uploadRequestPainterImage. In
     * each group, the most recent call's listener is the one left in the field.
     */
    public ForceUpdateCallback forceUpdateListener;
    public LoginCallback loginListener;
    public OtpVerifyCallback otpVerifyListener;
    public ChangePasswordCallback changePasswordListener;
    public PainterRegCallback painterRegListener;
    public DealerListCallback dealerListener;
    public GiftListCallback giftListListener;
    public ErrorCallback basicListener;
    public RedeemCallback redeemListener;
    public PainterInfoCallback painterInfoListener;
    public WpmHistoryCallback wpmHistoryListener;
    public WpmSubmitCallback wpmSubmitListener;
    public BankStatementCallback bankStatementListener;

    public ApiClient(Context context) {
        if (context == null) {
            // throw null raises a NullPointerException, the null check used throughout this class.
            // Here it fires before any dispatcher is created.
            throw null;
        }
        this.context = context;
        // The dispatcher receives this client itself, which is how the public id and listener
        // fields are reachable from it.
        apiService = new ResponseDispatcher(this, this.context);
    }

    public final void checkForceUpdate(ForceUpdateCallback forceUpdateListener) {
        if (forceUpdateListener == null) {
            throw null;
        }
        // The id and listener are stored before the request goes out, in the same order as in
        // every other method here.
        this.forceUpdateToken = ShareInfo.getInstance().generateId();
        this.forceUpdateListener = forceUpdateListener;
        // vcheck takes no parameters, so an empty map is sent.
        Map map = new HashMap();
        // When apiService is null the call ends quietly here, after forceUpdateToken and
        // forceUpdateListener have already been overwritten.
        if(apiService != null) {
            // This only throws if generateId returned null. The listener is already stored by
            // then.
            if (forceUpdateToken == null) {
                throw null;
            }
            apiService.request(baseUrl, "vcheck", "post", forceUpdateToken, map);
        }
    }

    public final void login(String userId, String userPassword, LoginCallback loginListener) {
        if (userId == null) {
            throw null;
        } else if (userPassword == null) {
            throw null;
        } else if (loginListener == null) {
            throw null;
        }
        this.loginToken = ShareInfo.getInstance().generateId();
        this.loginListener = loginListener;
        Map map = new HashMap();
        // The server's key is email even though the argument is named userId.
        map.put("email", userId);
        map.put("password", userPassword);

        if(apiService != null) {
            if (loginToken == null) {
                throw null;
            }
            apiService.request(baseUrl, "login", "post", loginToken, map);
        }
    }

    /**
     * @param model holds the user's e-mail and password
     */
    public final void loginWithUserModel(UserLoginModel model, LoginCallback loginListener) {
        // Sends to the same login endpoint as login and writes the same loginToken and
        // loginListener, so whichever of the two is called last owns them.
        if (model == null) {
            throw null;
        } else if (loginListener == null) {
            throw null;
        }
        this.loginToken = ShareInfo.getInstance().generateId();
        this.loginListener = loginListener;
        Map map = new HashMap();
        // Converts the model's getters to strings before they go into the map. Nothing here checks
        // the values further.
        map.put("email", String.valueOf(model.getUserEmail()));
        map.put("password", String.valueOf(model.getUserPassword()));

        if(apiService != null) {
            if (loginToken == null) {
                throw null;
            }
            apiService.request(baseUrl, "login", "post", loginToken, map);
        }
    }

    public final void verifyOtp(String mobile, String otp, OtpVerifyCallback otpVerifyListener) {
        if (mobile == null) {
            throw null;
        } else if (otp == null) {
            throw null;
        } else if (otpVerifyListener == null) {
            throw null;
        }
        // The map is built before the id is generated, unlike in login. Both are local or written
        // before sending, so the order has no effect on the request.
        Map map = new HashMap();
        this.otpToken = ShareInfo.getInstance().generateId();
        this.otpVerifyListener = otpVerifyListener;
        // The mobile number goes out under the key msisdn, as it does in the painter, WPM and bank
        // endpoints below.
        map.put("msisdn", mobile);
        map.put("otp", otp);
        if(apiService != null) {
            if (otpToken == null) {
                throw null;
            }
            apiService.request(baseUrl, "otpConfirmation", "post", otpToken, map);
        }
    }

    public final void changePassword(String oldPass, String newPass, ChangePasswordCallback changePasswordListener) {
        if (oldPass == null) {
            throw null;
        } else if (newPass == null) {
            throw null;
        } else if (changePasswordListener == null) {
            throw null;
        }
        Map map = new HashMap();
        this.changePasswordToken = ShareInfo.getInstance().generateId();
        this.changePasswordListener = changePasswordListener;
        map.put("oldPassword", oldPass);
        map.put("newPassword", newPass);
        if(apiService != null) {
            if (changePasswordToken == null) {
                throw null;
            }
            apiService.request(baseUrl, "changePassword", "post", changePasswordToken, map);
        }
    }

    public final void requestDealerList(DealerListCallback dealerListener) {
        if (dealerListener == null) {
            throw null;
        }
        // dealerList takes no parameters, so the map stays empty.
        HashMap map = new HashMap<>();
        this.dealerToken = ShareInfo.getInstance().generateId();
        this.dealerListener = dealerListener;
        if(apiService != null) {
            if (dealerToken == null) {
                throw null;
            }
            apiService.request(baseUrl, "dealerList", "post", dealerToken, map);
        }
    }

    public final void requestGiftList(GiftListCallback giftListListener) {
        if (giftListListener == null) {
            throw null;
        }
        // giftList also goes out with an empty map.
        HashMap map = new HashMap<>();
        this.giftToken = ShareInfo.getInstance().generateId();
        this.giftListListener = giftListListener;
        if(apiService != null) {
            if (giftToken == null) {
                throw null;
            }
            apiService.request(baseUrl, "giftList", "post", giftToken, map);
        }
    }

    /**
     * The first eight strings and the listener are checked before any field changes. dealerId,
     * depoId and districtId are checked further down.
     */
    public final void registerPainter(String name, String msisdn, String account, String painterType, String clubMember, String bankStatus, String dealerId, String depoId, String districtId, String ps, String area, PainterRegCallback painterRegListener) {
        if (name == null) {
            throw null;
        } else if (msisdn == null) {
            throw null;
        } else if (account == null) {
            throw null;
        } else if (painterType == null) {
            throw null;
        } else if (clubMember == null) {
            throw null;
        } else if (bankStatus == null) {
            throw null;
        } else if (ps == null) {
            throw null;
        } else if (area == null) {
            throw null;
        } else if (painterRegListener == null) {
            throw null;
        }
        HashMap map = new HashMap<>();
        this.registerToken = ShareInfo.getInstance().generateId();
        this.painterRegListener = painterRegListener;

        map.put("name", name);
        map.put("msisdn", msisdn);
        map.put("account", account);
        map.put("painter_type", painterType);
        map.put("club_member", clubMember);
        map.put("bank_status", bankStatus);
        // These three null checks come after registerToken and painterRegListener are set and part
        // of the map is filled. A null here throws with those two fields already replaced. The map
        // is local, so it is simply dropped.
        if (dealerId == null) {
            throw null;
        }
        map.put("dealer_id", dealerId);
        if (depoId == null) {
            throw null;
        }
        map.put("depo_id", depoId);
        if (districtId == null) {
            throw null;
        }
        map.put("district_id", districtId);
        // The key is the literal string p/s and holds the ps argument.
        map.put("p/s", ps);
        map.put("area", area);

        if(apiService != null) {
            if (registerToken == null) {
                throw null;
            }
            apiService.request(baseUrl, "registerPainter", "post", registerToken, map);
        }
    }

    public final void requestWpmHistory(String phone, String sdate, String edate, WpmHistoryCallback wpmHistoryListener) {
        if (phone == null) {
            throw null;
        } else if (sdate == null) {
            throw null;
        } else if (edate == null) {
            throw null;
        } else if (wpmHistoryListener == null) {
            throw null;
        }
        HashMap map = new HashMap<>();
        this.wpmHistoryToken = ShareInfo.getInstance().generateId();
        this.wpmHistoryListener = wpmHistoryListener;
        map.put("msisdn", phone);
        // The date strings are passed exactly as given. Neither their format nor their order
        // against end_date is checked here.
        map.put("start_date", sdate);
        map.put("end_date", edate);
        if(apiService != null) {
            if (wpmHistoryToken == null) {
                throw null;
            }
            apiService.request(baseUrl, "HistoryWPM", "post", wpmHistoryToken, map);
        }
    }

    /**
     * giftId is a primitive int, so it needs no null check, unlike the three reference arguments.
     */
    public final void requestWpmCreate(String phone, int giftId, String dealerId, WpmSubmitCallback wpmSubmitListener) {
        if (phone == null) {
            throw null;
        } else if (dealerId == null) {
            throw null;
        } else if (wpmSubmitListener == null) {
            throw null;
        }
        HashMap map = new HashMap<>();
        this.wpmCreateToken = ShareInfo.getInstance().generateId();
        this.wpmSubmitListener = wpmSubmitListener;
        map.put("msisdn", phone);
        // The map values are strings, so the id is converted. For example, giftId 42 is sent as
        // "42".
        map.put("gift_id", String.valueOf(giftId));
        map.put("dealer_id", dealerId);
        if(apiService != null) {
            if (wpmCreateToken == null) {
                throw null;
            }
            apiService.request(baseUrl, "RequestWPMCreate", "post", wpmCreateToken, map);
        }
    }

    public final void requestPainterInfo(String phoneNo, PainterInfoCallback painterInfoListener) {
        if (phoneNo == null) {
            throw null;
        } else if (painterInfoListener == null) {
            throw null;
        }
        this.painterInfoToken = ShareInfo.getInstance().generateId();
        this.painterInfoListener = painterInfoListener;
        HashMap map = new HashMap<>();
        // The only parameter is the phone number, under msisdn.
        map.put("msisdn", phoneNo);
        if(apiService != null) {
            if (painterInfoToken == null) {
                throw null;
            }
            apiService.request(baseUrl, "painterInformation", "post", painterInfoToken, map);
        }
    }

    public final void requestBankStatement(String phone_no, String from, String to, BankStatementCallback bankStatementListener) {
        if (phone_no == null) {
            throw null;
        } else if (from == null) {
            throw null;
        } else if (to == null) {
            throw null;
        } else if (bankStatementListener == null) {
            throw null;
        }
        this.bankStatementToken = ShareInfo.getInstance().generateId();
        this.bankStatementListener = bankStatementListener;
        HashMap map = new HashMap();
        map.put("msisdn", phone_no);
        // from and to go out under the same start_date and end_date keys that requestWpmHistory
        // uses.
        map.put("start_date", from);
        map.put("end_date", to);
        if(apiService != null) {
            if (bankStatementToken == null) {
                throw null;
            }
            apiService.request(baseUrl, "bankStatement", "post", bankStatementToken, map);
        }
    }

    /**
     * The listener is stored in redeemListener. A redeemCard call made before the card check
     * replies replaces it.
     */
    public final void checkCardNumber(String code, RedeemCallback codeSearchListener) {
        if (code == null) {
            throw null;
        } else if (codeSearchListener == null) {
            throw null;
        }
        this.codeSearchToken = ShareInfo.getInstance().generateId();
        this.redeemListener = codeSearchListener;
        HashMap map = new HashMap();
        // The code argument is sent under the key card_number.
        map.put("card_number", code);
        if(apiService != null) {
            if (codeSearchToken == null) {
                throw null;
            }
            apiService.request(baseUrl, "checkCardNo", "post", codeSearchToken, map);
        }
    }

    public final void redeemCard(String phone_no, String sms_code, String dealerId, String depoId, RedeemCallback codeRedeemListener) {
        if (phone_no == null) {
            throw null;
        } else if (sms_code == null) {
            throw null;
        } else if (dealerId == null) {
            throw null;
        } else if (depoId == null) {
            throw null;
        } else if (codeRedeemListener == null) {
            throw null;
        }
        // redeemCard writes its own cardRedeemToken but the shared redeemListener.
        this.cardRedeemToken = ShareInfo.getInstance().generateId();
        this.redeemListener = codeRedeemListener;
        HashMap map = new HashMap();
        map.put("msisdn", phone_no);
        // The sms_code argument goes out under the key sms.
        map.put("sms", sms_code);
        map.put("dealer_id", dealerId);
        map.put("depo_id", depoId);
        if(apiService != null) {
            if (cardRedeemToken == null) {
                throw null;
            }
            apiService.request(baseUrl, "cardRedeemed", "post", cardRedeemToken, map);
        }
    }

    /**
     * The caller's map of RequestBody values is passed on as the same reference, with no string
     * parameters added.
     */
    public final void updateProfileImage(HashMap<String, RequestBody> map, ErrorCallback basicListener) {
        if (map == null) {
            throw null;
        } else if (basicListener == null) {
            throw null;
        }
        this.profileToken = ShareInfo.getInstance().generateId();
        this.basicListener = basicListener;
        if(apiService != null) {
            if (profileToken == null) {
                throw null;
            }
            // The mode argument is img instead of post. The other request that uses img is
            // uploadRequestPainterImage, which also passes RequestBody values.
            apiService.request(baseUrl, "updateProfile", "img", profileToken, map);
        }
    }

    /**
     * Sends a smaller field set than registerPainter: the dealer goes under dealer_id, and there
     * is no depo, district, p/s or area.
     */
    public final void updatePainter(String phone_no, String name, String account, String clubMember, String painterType, String bankStatus, String dealer, ErrorCallback basicListener) {
        if (phone_no == null) {
            throw null;
        } else if (name == null) {
            throw null;
        } else if (account == null) {
            throw null;
        } else if (clubMember == null) {
            throw null;
        } else if (painterType == null) {
            throw null;
        } else if (bankStatus == null) {
            throw null;
        } else if (dealer == null) {
            throw null;
        } else if (basicListener == null) {
            throw null;
        }
        this.updatePainterToken = ShareInfo.getInstance().generateId();
        this.basicListener = basicListener;
        HashMap map = new HashMap();
        map.put("msisdn", phone_no);
        map.put("name", name);
        map.put("account", account);
        map.put("club_member", clubMember);
        map.put("painter_type", painterType);
        map.put("bank_status", bankStatus);
        map.put("dealer_id", dealer);
        if(apiService != null) {
            if (updatePainterToken == null) {
                throw null;
            }
            apiService.request(baseUrl, "updatePainter", "post", updatePainterToken, map);
        }
    }

    public final void uploadRequestPainterImage(HashMap<String, RequestBody> map, ErrorCallback basicListener) {
        if (map == null) {
            throw null;
        } else if (basicListener == null) {
            throw null;
        }
        this.requestBasicToken = ShareInfo.getInstance().generateId();
        this.basicListener = basicListener;
        // Before sending, each call logs the whole map as JSON, serialized by Gson, at info level
        // under the tag DATA_HASH.
        Log.i("DATA_HASH", new Gson().toJson(map));
        if(apiService != null) {
            if (requestBasicToken == null) {
                throw null;
            }
            // Goes to updateRequestPainter in img mode, with id requestBasicToken and reply
            // listener basicListener.
            apiService.request(baseUrl, "updateRequestPainter", "img", requestBasicToken, map);
        }
    }

}
