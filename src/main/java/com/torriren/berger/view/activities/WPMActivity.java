/*
 * Runs the WPM screen. It looks a painter up by phone number and offers registration when none is
 * found. It submits a gift together with a dealer, and it searches WPM history between two dates.
 * initViews wires the buttons and fetches the gift list, and it takes the dealer list from cached
 * JSON in the package-named preferences, or fetches and caches it. Replies come back through the
 * callback interfaces implemented here; every one except onError first runs sessionExpired. Dialog
 * picks are written into the public fields that submitWpm and searchHistory read later, so those
 * setters must run before a submit or a search.
 */
package com.torriren.berger.view.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import app.api.ApiClient;
import app.list.adapter.WpmHistoryAdapter;
import app.network.callbacks.DealerListCallback;
import app.network.callbacks.GiftListCallback;
import app.network.callbacks.PainterInfoCallback;
import app.network.callbacks.PainterRegCallback;
import app.network.callbacks.WpmHistoryCallback;
import app.network.callbacks.WpmSubmitCallback;
import app.otp.databinding.ViewIds;
import app.ui.activities.BaseActivity;
import app.ui.activities.DealerSearchWatcher;
import app.ui.activities.EndDatePickerClickListener;
import app.ui.activities.GiftClickListener;
import app.ui.activities.StartDatePickerClickListener;
import app.ui.activities.WpmDealerClickListener;

import com.torriren.berger.R;
import com.torriren.berger.model.data_model.DealerListResponses;
import com.torriren.berger.model.data_model.GiftListResponses;
import com.torriren.berger.model.data_model.OTPVerifyResponse;
import com.torriren.berger.model.data_model.PainterInfoResponses;
import com.torriren.berger.model.data_model.PainterRegResponses;
import com.torriren.berger.model.data_model.WPMHistoryResponses;
import com.torriren.berger.model.data_model.WPMSubmitResponses;
import com.torriren.berger.model.utils.CustomButton;
import com.torriren.berger.model.utils.CustomEditText;
import com.torriren.berger.model.utils.CustomText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.FormSubmitClickListener;
import unnamed.HistoryToggleListener;
import unnamed.MemberBankItemClickListener;
import unnamed.PainterDistrictClickListener;
import unnamed.WPMDealerClickListener;

/**
 * Implements six network callback interfaces, so this one activity is passed as the callback to
 * every presenter request it makes.
 */
public final class WPMActivity extends BaseActivity implements PainterInfoCallback, PainterRegCallback, DealerListCallback, GiftListCallback, WpmSubmitCallback, WpmHistoryCallback {
    /**
     * Created in initViews; the static helpers dereference it, so they must not run before that.
     */
    public ApiClient presenter;
    /**
     * Held so that onPainterReg can dismiss the register dialog after a 200 reply; it stays null
     * until showRegisterDialog runs, and each call replaces it.
     */
    public androidx.appcompat.app.AlertDialog alertRegister;
    /**
     * Sent with requestWpmCreate; it stays 0 until setGiftId runs, and submitWpm guards on the
     * gift label rather than on this value.
     */
    public int giftId;
    // The main screen's dealer pick keeps the dealer's list position here
    public String giftDealerId;
    // The register dialog keeps its depot here
    public String depoId;
    /**
     * Written by the register dialog's pickers through setDealerId and read back through
     * getDealerId.
     */
    public String dealerId;
    /**
     * Written and read through setDistrictId and getDistrictId.
     */
    public String districtId;
    public String painterTypeId;
    public String dealerDepoId;
    /**
     * Both calendars start at the current time when the activity is constructed; the getters
     * return these same instances, so any change made through them persists here.
     */
    public final Calendar startCalendar = Calendar.getInstance();
    public final Calendar endCalendar = Calendar.getInstance();
    /**
     * Null until setToDateFormat runs; searchHistory formats fromDate with it, so it must be set
     * before any search.
     */
    public SimpleDateFormat toDateFormat;
    /**
     * Null until setDateFormat runs; searchHistory formats endDate with it.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Both dates are null until picked, and searchHistory refuses to run while either is null.
     */
    public Date fromDate;
    public Date endDate;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set before the drawer title.
        setContentView(R.layout.activity_w_p_m);
        setDrawerTitle("WPM", true);
    }

    @Override
    public void initViews() {
        this.presenter = new ApiClient(this);
        // All four buttons share one listener class; the first argument, 3, 2, 0 or 1, selects
        // what each click does.
        findCachedViewById(ViewIds.search).setOnClickListener(new HistoryToggleListener(3, this));
        findCachedViewById(ViewIds.submit_wpm).setOnClickListener(new HistoryToggleListener(2, this));
        findCachedViewById(ViewIds.history).setOnClickListener(new HistoryToggleListener(0, this));
        findCachedViewById(ViewIds.sumbit_history).setOnClickListener(new HistoryToggleListener(1, this));
        // The gift list is fetched without a progress indicator, which is why onGiftList never
        // hides one.
        this.presenter.requestGiftList(this);
        SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // The contains check means a missing cache yields null without parsing. With no cache,
        // requestDealerList runs, and onDealerList then stores the JSON that later visits read
        // here.
        DealerListResponses dealers = prefs.contains("dealer_data") ? new Gson().fromJson(prefs.getString("dealer_data", null), DealerListResponses.class) : null;
        if (dealers != null) {
            findCachedViewById(ViewIds.select_dealer).setOnClickListener(new WpmDealerClickListener(this, dealers, dealers.getData()));
        } else {
            this.presenter.requestDealerList(this);
        }
    }

    /**
     * Static access to the presenter for the listener classes.
     */
    public static final ApiClient getPresenter(WPMActivity activity) {
        return activity.presenter;
    }

    /**
     * Re-runs the painter lookup with the current phone field. onPainterReg uses it so the newly
     * registered painter shows at once; an invalid number sends nothing.
     */
    public static final void reloadPainterInfo(WPMActivity activity) {
        CustomEditText phone = (CustomEditText) activity.findCachedViewById(ViewIds.user_phn_no);
        if (!activity.isPainterPhoneValid(phone, phone.getText().toString())) {
            return;
        }
        activity.showProgress("Loading . . .");
        activity.presenter.requestPainterInfo(phone.getText().toString(), activity);
    }

    public static final void submitWpm(WPMActivity activity) {
        // A pick replaces the placeholder label, so a label still equal to "Select Gift" means no
        // gift was chosen; the dealer label is checked the same way.
        if (((CustomText) activity.findCachedViewById(ViewIds.gift_text)).getText().toString().equals("Select Gift")) {
            Toast.makeText(activity, "Select Gift", Toast.LENGTH_SHORT).show();
            return;
        }
        if (((CustomText) activity.findCachedViewById(ViewIds.dealer_text)).getText().toString().equals("Select Dealer")) {
            Toast.makeText(activity, "Select Dealer", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.showProgress("Loading . . .");
        String phone = ((CustomEditText) activity.findCachedViewById(ViewIds.user_phn_no)).getText().toString();
        // Sends the phone field as typed, together with giftId and giftDealerId; onWpmSubmit
        // receives the reply.
        activity.presenter.requestWpmCreate(phone, activity.giftId, activity.giftDealerId, activity);
    }

    /**
     * The date fields get their picker listeners only when this is called, not in initViews.
     */
    public static final void setDatePickerListenersFor(WPMActivity activity) {
        activity.findCachedViewById(ViewIds.sdate).setOnClickListener(new StartDatePickerClickListener(activity));
        activity.findCachedViewById(ViewIds.edate).setOnClickListener(new EndDatePickerClickListener(activity));
    }

    /**
     * The two dates go through different formatters: fromDate through toDateFormat and endDate
     * through dateFormat.
     */
    public static final void searchHistory(WPMActivity activity) {
        if (activity.fromDate == null || activity.endDate == null) {
            Toast.makeText(activity, "Select Date Range", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.showProgress("Loading . . .");
        String phone = ((CustomEditText) activity.findCachedViewById(ViewIds.user_phn_no)).getText().toString();
        activity.presenter.requestWpmHistory(phone, activity.toDateFormat.format(activity.fromDate), activity.dateFormat.format(activity.endDate), activity);
    }

    /**
     * Builds a fresh dialog on every call and prefills the account number field with the given
     * phone. The six pickers and the save button share FormSubmitClickListener; its first
     * argument, 0 to 6, selects which action each one runs.
     */
    public final void showRegisterDialog(String userPhone) {
        this.alertRegister = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        View dialogView = getLayoutInflater().inflate(R.layout.register_new_printer, null);
        this.alertRegister.setView(dialogView);
        this.alertRegister.setCancelable(true);
        ((CustomEditText) dialogView.findViewById(ViewIds.acc_no)).setText(userPhone);
        dialogView.findViewById(ViewIds.select_member_type).setOnClickListener(new FormSubmitClickListener(0, this, dialogView));
        dialogView.findViewById(ViewIds.select_painter_type).setOnClickListener(new FormSubmitClickListener(1, this, dialogView));
        dialogView.findViewById(ViewIds.select_bank_info).setOnClickListener(new FormSubmitClickListener(2, this, dialogView));
        dialogView.findViewById(ViewIds.select_depo_type).setOnClickListener(new FormSubmitClickListener(3, this, dialogView));
        dialogView.findViewById(ViewIds.select_dealer_type).setOnClickListener(new FormSubmitClickListener(4, this, dialogView));
        dialogView.findViewById(ViewIds.select_dis_type).setOnClickListener(new FormSubmitClickListener(5, this, dialogView));
        ((CustomButton) dialogView.findViewById(ViewIds.saveUpdate)).setOnClickListener(new FormSubmitClickListener(6, this, dialogView));
        this.alertRegister.show();
    }

    /**
     * The from argument selects the list. "del" and "depo" use the searchable dealer layout;
     * "member", "bank", "painter" and "dis" use a plain ListView. Only the list that matches from
     * is read, so the other list arguments may be null. Any other from shows an empty plain
     * dialog.
     */
    public static final void showSelectionDialog(WPMActivity activity, View mainView, ArrayList<DealerListResponses.Datum> dealers,
            ArrayList<OTPVerifyResponse.Data.DistrictList> districts, ArrayList<DealerListResponses.Datum> depos,
            ArrayList<OTPVerifyResponse.Data.BankInfo> bankInfos, ArrayList<OTPVerifyResponse.Data.PainterType> painterTypes,
            ArrayList<OTPVerifyResponse.Data.ClubMember> memberType, String from) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        ArrayList<String> names = new ArrayList<>();
        if (from.equals("del") || from.equals("depo")) {
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dealer_layout, null);
            dialog.setView(dialogView);
            int kind;
            if (from.equals("del")) {
                dialog.setTitle("Select Dealer : ");
                kind = 1;
                for (int x = 0; x < dealers.size(); x++) {
                    // Keeps only the dealers whose depot name equals the trimmed depot label.
                    // Labels keep the 1-based position in the full list, so the dealer at index 4
                    // reads "(5) name code" even when earlier dealers are filtered out.
                    if (dealers.get(x).getDepoName() != null && dealers.get(x).getDepoName().equals(((CustomText) mainView.findViewById(ViewIds.depo_text)).getText().toString().trim())) {
                        names.add("(" + (x + 1) + ") " + dealers.get(x).getDealerName() + " " + dealers.get(x).getDealerCode());
                    }
                }
            } else {
                dialog.setTitle("Select Depo : ");
                kind = 0;
                for (DealerListResponses.Datum depo : depos) {
                    // Many dealers share one depot, so the label built from depot id and name is
                    // checked against those already added. Two dealers in depot 3 "North" give a
                    // single "(3) North". Entries with a null id or name are skipped.
                    if (depo.getDepoId() != null && depo.getDepoName() != null && !names.contains("(" + depo.getDepoId() + ") " + depo.getDepoName())) {
                        names.add("(" + depo.getDepoId() + ") " + depo.getDepoName());
                    }
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item, names);
            ListView dealerList = (ListView) dialogView.findViewById(ViewIds.dealer_list);
            dealerList.setAdapter(adapter);
            ((EditText) dialogView.findViewById(ViewIds.search_dealer)).addTextChangedListener(new DealerSearchWatcher(adapter));
            // kind tells the item listener whether a dealer (1) or a depot (0) was picked; it also
            // gets the adapter, so it can read the label clicked in the filtered list.
            dealerList.setOnItemClickListener(new WPMDealerClickListener(kind, activity, adapter, mainView, dialog));
            // With no depot chosen, the dealer list is built but never shown, and a toast asks for
            // a depot first.
            if (kind == 1 && ((CustomText) mainView.findViewById(ViewIds.depo_text)).getText().toString().equals("Select Depo")) {
                Toast.makeText(activity, "Select Depo First !", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.show();
            return;
        }
        ListView listView = new ListView(activity);
        // The plain list gets a 20 pixel left padding, since it has no surrounding layout.
        listView.setPadding(20, 0, 0, 0);
        if (from.equals("member")) {
            dialog.setTitle("Select Member : ");
            for (OTPVerifyResponse.Data.ClubMember data : memberType) {
                names.add(data.getClubMember());
            }
            // Member and bank picks share one listener class, distinguished by 0 and 1, and each
            // gets the label list.
            listView.setOnItemClickListener(new MemberBankItemClickListener(0, mainView, names, dialog));
        } else if (from.equals("bank")) {
            dialog.setTitle("Select Bank Status : ");
            for (OTPVerifyResponse.Data.BankInfo data : bankInfos) {
                names.add(data.getBankStatus());
            }
            listView.setOnItemClickListener(new MemberBankItemClickListener(1, mainView, names, dialog));
        } else if (from.equals("painter")) {
            dialog.setTitle("Select Painter : ");
            for (OTPVerifyResponse.Data.PainterType data : painterTypes) {
                names.add(data.getType());
            }
            // Painter type and district picks share one listener class, distinguished by 0 and 1.
            // Each also gets its source list.
            listView.setOnItemClickListener(new PainterDistrictClickListener(0, activity, mainView, names, painterTypes, dialog));
        } else if (from.equals("dis")) {
            dialog.setTitle("Select District : ");
            for (OTPVerifyResponse.Data.DistrictList data : districts) {
                names.add(data.getDistrict());
            }
            listView.setOnItemClickListener(new PainterDistrictClickListener(1, activity, mainView, names, districts, dialog));
        }
        listView.setAdapter(new ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item, names));
        dialog.setView(listView);
        dialog.show();
    }

    // Answers 401 by going back to Login
    public final boolean sessionExpired(Integer statusCode) {
        // A null status code counts as not expired; a true return tells the caller to stop
        // handling the reply.
        if (statusCode != null && statusCode.intValue() == 401) {
            Toast.makeText(this, "Session Expired", Toast.LENGTH_LONG).show();
            navigateToLogin();
            return true;
        }
        return false;
    }

    @Override
    public void onPainterInfo(PainterInfoResponses responses) {
        // Progress is hidden before the session check, so it never stays visible after a redirect
        // to Login.
        hideProgress();
        if (sessionExpired(responses.getStatusCode())) {
            return;
        }
        Integer statusCode = responses.getStatusCode();
        // A non-200 code, a null code or missing data all count as not found. The details are
        // hidden and the register dialog opens, prefilled with the searched number.
        if (statusCode == null || statusCode.intValue() != 200 || responses.getData() == null) {
            findCachedViewById(ViewIds.detail_wpm).setVisibility(View.GONE);
            findCachedViewById(ViewIds.not_found).setVisibility(View.VISIBLE);
            showRegisterDialog(((CustomEditText) findCachedViewById(ViewIds.user_phn_no)).getText().toString());
            return;
        }
        findCachedViewById(ViewIds.not_found).setVisibility(View.GONE);
        findCachedViewById(ViewIds.detail_wpm).setVisibility(View.VISIBLE);
        ((CustomText) findCachedViewById(ViewIds.painter_name)).setText(responses.getData().getPainterName().trim());
        ((CustomText) findCachedViewById(ViewIds.acc_no)).setText(responses.getData().getPainterAccountNo());
    }

    @Override
    public void onPainterReg(PainterRegResponses responses) {
        hideProgress();
        if (sessionExpired(responses.getStatus_code())) {
            return;
        }
        // Only a 200 reply closes the register dialog and reloads the painter. The server's
        // message is toasted in every case that passes the session check.
        if (responses.getStatus_code() != null && responses.getStatus_code().intValue() == 200) {
            this.alertRegister.dismiss();
            reloadPainterInfo(this);
        }
        Toast.makeText(this, responses.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGiftList(GiftListResponses responses) {
        if (sessionExpired(responses.getStatusCode())) {
            return;
        }
        // On 200 the gift button gets its listener; otherwise the button keeps no listener from
        // here. String.valueOf turns a null message into the text "null".
        if (responses.getStatusCode() != null && responses.getStatusCode().intValue() == 200) {
            findCachedViewById(ViewIds.select_gift).setOnClickListener(new GiftClickListener(this, responses));
            return;
        }
        showToast(this, String.valueOf(responses.getMessage()));
    }

    @Override
    public void onDealerList(DealerListResponses responses) {
        if (sessionExpired(responses.getStatusCode())) {
            return;
        }
        if (responses.getStatusCode() != null && responses.getStatusCode().intValue() == 200) {
            // The reply is cached under "dealer_data" before the button is wired, and initViews
            // reads it on later visits.
            getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putString("dealer_data", new Gson().toJson(responses)).apply();
            findCachedViewById(ViewIds.select_dealer).setOnClickListener(new WpmDealerClickListener(this, responses, responses.getData()));
            return;
        }
        showToast(this, String.valueOf(responses.getMessage()));
    }

    @Override
    public void onWpmSubmit(WPMSubmitResponses responses) {
        hideProgress();
        if (sessionExpired(responses.getStatusCode())) {
            return;
        }
        // The message is shown whatever the status code, so success and failure look alike apart
        // from its text.
        Toast.makeText(this, responses.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onWpmHistory(WPMHistoryResponses responses) {
        hideProgress();
        if (sessionExpired(responses.getStatusCode())) {
            return;
        }
        CustomText historyText = (CustomText) findCachedViewById(ViewIds.history_text);
        // A failed reply shows its message in the history label and leaves the previous list on
        // screen.
        if (responses.getStatusCode() == null || responses.getStatusCode().intValue() != 200 || responses.getData() == null) {
            historyText.setText(responses.getMessage());
            return;
        }
        // An empty list shows "No WPM History" and still gets an adapter, which clears any earlier
        // rows.
        historyText.setText(responses.getData().isEmpty() ? "No WPM History" : "History : ");
        RecyclerView historyView = (RecyclerView) findCachedViewById(ViewIds.historyView);
        historyView.setLayoutManager(new LinearLayoutManager(this));
        historyView.setAdapter(new WpmHistoryAdapter(this, responses.getData()));
    }

    @Override
    public void onError(String message) {
        // Handles a failure of any of this screen's requests; hiding progress here covers the
        // requests that never reach their success callback.
        hideProgress();
        showToast(this, message);
    }

    public final void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public final String getDepoId() {
        return this.depoId;
    }

    public final void setDepoId(String depoId) {
        this.depoId = depoId;
    }

    public final String getDealerId() {
        return this.dealerId;
    }

    public final void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public final String getDistrictId() {
        return this.districtId;
    }

    public final void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public final void setPainterTypeId(String painterTypeId) {
        this.painterTypeId = painterTypeId;
    }

    // The depot of the dealer picked on the main screen
    public final void onTextUpdated(String depoId) {
        this.dealerDepoId = depoId;
    }

    /**
     * Returns the shared instance; the pickers change it in place.
     */
    public final Calendar getStartCalendar() {
        return this.startCalendar;
    }

    public final Calendar getEndCalendar() {
        return this.endCalendar;
    }

    public final SimpleDateFormat getToDateFormat() {
        return this.toDateFormat;
    }

    public final void setToDateFormat(SimpleDateFormat toDateFormat) {
        this.toDateFormat = toDateFormat;
    }

    public final SimpleDateFormat getDateFormat() {
        return this.dateFormat;
    }

    public final void setDateFormat(SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * Stored for searchHistory, which refuses to run until this and setEndDate have both run.
     */
    public final void onFromDateSelected(Date date) {
        this.fromDate = date;
    }

    public final void setEndDate(Date date) {
        this.endDate = date;
    }
}
