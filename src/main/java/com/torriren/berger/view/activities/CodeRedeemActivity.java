/*
 * Lets a user redeem a card code by picking a dealer from a searchable dialog, entering a phone
 * and card number, submitting them, and then showing one of several result panels. initViews fills
 * the dealer dialog from a Gson-encoded dealer list stored in SharedPreferences, or asks ApiClient
 * for the list; onDealerList then stores the list and builds the same dialog. validateAndRedeem
 * checks the form and calls ApiClient.redeemCard with the activity as its callback, and onRedeem
 * switches the visible views by status code. The presenter, dealerCode and depoId fields must all
 * be set before validateAndRedeem reaches the request, or it throws NullPointerException.
 */
package com.torriren.berger.view.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import app.otp.databinding.ViewIds;
import app.api.ApiClient;
import app.network.callbacks.DealerListCallback;
import app.network.callbacks.RedeemCallback;
import app.ui.activities.BaseActivity;
import app.ui.activities.CodeRedeemDealerClickListener;
import app.ui.activities.DealerItemClickListener;
import app.ui.activities.DealerSearchWatcher;
import app.ui.activities.DialogShowClickListener;
import app.ui.activities.DialogShowClickListener;
import app.ui.activities.RetryClickListener;
import com.torriren.berger.R;
import com.torriren.berger.model.data_model.DealerListResponses;
import com.torriren.berger.model.data_model.RedeemResponses;
import com.torriren.berger.model.utils.CustomButton;
import com.torriren.berger.model.utils.CustomEditText;
import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.model.utils.ShareInfo;

import kotlin.text.Regex;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import unnamed.CodeRedeemClickListener;

/**
 * Acts as both callbacks it passes to ApiClient: RedeemCallback delivers onRedeem and onError, and
 * DealerListCallback delivers onDealerList.
 */
public final class CodeRedeemActivity extends BaseActivity implements RedeemCallback, DealerListCallback {
    /**
     * Client for both network calls. initViews sets it on every run, so validateAndRedeem only
     * finds it null if initViews has not run.
     */
    public ApiClient presenter;
    /**
     * Depot id sent with the redeem request. It is only written through setDepoId, and
     * validateAndRedeem throws if it is still null at submit time.
     */
    public String depoId;
    /**
     * Dealer code sent with the redeem request. It is read through getDealerCode, and
     * validateAndRedeem throws if it is null.
     */
    public String dealerCode;

    /**
     * Lazily created map from view id to view, filled by findCachedViewById so repeated lookups
     * skip findViewById.
     */
    public HashMap viewCache;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_code_redeem);
        // The remaining lines hide the result views (found icon, message text, success button,
        // retry button, used-card panel), so the screen opens showing only the form.
        setDrawerTitle("Code Redeem", true);
        ((ImageView) findCachedViewById(ViewIds.found_sign)).setVisibility(View.GONE);
        ((CustomText) findCachedViewById(ViewIds._code_redeem_used_text)).setVisibility(View.GONE);
        ((Button) findCachedViewById(ViewIds.success_btn)).setVisibility(View.GONE);
        ((TextView) findCachedViewById(ViewIds.retry_button)).setVisibility(View.GONE);
        ((LinearLayout) findCachedViewById(ViewIds.used_layout)).setVisibility(View.GONE);
    }

    /**
     * Wires the screen. It uses the dealer list stored under "dealer_data" if one decodes from
     * preferences; otherwise it shows progress and fetches the list, and onDealerList builds the
     * dialog when it arrives.
     */
    @Override
    public void initViews() {
        // The preferences file is named after the package. onDealerList writes the "dealer_data"
        // JSON to this same file.
        SharedPreferences sharedPreferences = this.getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
        DealerListResponses cachedResponses = null;

        // If the key is absent, cachedResponses stays null and the network path is taken. If the
        // stored JSON decodes to null, the network path is taken as well.
        if(sharedPreferences.contains("dealer_data")) {
            Gson gson = new Gson();
            String jsonString = sharedPreferences.getString("dealer_data", null);
            cachedResponses = gson.fromJson(jsonString, DealerListResponses.class);
        }

        // The progress shown here is hidden by onDealerList or onError, whichever ApiClient calls
        // back.
        if(cachedResponses == null){
            showProgress("Loading Dealer List, Please wait");
            presenter = new ApiClient(this);
            presenter.requestDealerList(this);
        }else {
            // Reads and decodes the same preference again. It has just decoded to non-null, so the
            // throw below only fires if the stored value changed in between.
            SharedPreferences preferences = this.getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
            DealerListResponses dataResponses = null;

            if (preferences.contains("dealer_data")) {
                Gson gson = new Gson();
                String jsonString = preferences.getString("dealer_data", null);
                dataResponses = gson.fromJson(jsonString, DealerListResponses.class);
            }
            if (dataResponses == null)
                throw new NullPointerException();

            ArrayList<DealerListResponses.Datum> data = dataResponses.getData();

            // Creates the dialog now but does not show it. The select-dealer row's click listener
            // shows it later, so the list is ready before the user opens it.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            AlertDialog dialog = dialogBuilder.create();
            ArrayList<String> dealerEntries = new ArrayList<>();

            dialog.setTitle("Select Dealer : ");
            View dialogView = getLayoutInflater().inflate(R.layout.dealer_layout, null);
            dialog.setView(dialogView);


            ArrayList<DealerListResponses.Datum> dealers = dataResponses.getData();

            if (dealers == null)
                throw new NullPointerException();

            // Labels are numbered from 1. For a dealer at index 0 named A with code 7, the label
            // built below is "(1) A 7".
            int len = dealers.size();
            int i = 0;

            while (i < len) {
                // A null dealer name or code is appended by StringBuilder as the text "null", so
                // the label becomes, for example, "(2) null 15".
                StringBuilder builder = new StringBuilder().append('(');
                int next = i;
                next++;
                builder.append(next).append(") ");
                String name = null;
                DealerListResponses.Datum datum;
                if (data != null && (datum = data.get(i)) != null) {
                    name = datum.getDealerName();
                }
                builder.append(name).append(' ');
                String code = null;
                if (data != null && (datum = data.get(i)) != null) {
                    code = datum.getDealerCode();
                }
                builder.append(code);
                dealerEntries.add(builder.toString());
                i = next;
            }
            // The adapter holds only the label strings. The raw responses are passed separately to
            // the item click listener so it can map a chosen row back to a dealer.
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, dealerEntries);

            ListView dealer_list = (ListView) dialogView.findViewById(ViewIds.dealer_list);

            dealer_list.setAdapter(arrayAdapter);
            // Attaches a search watcher that filters this adapter as text is typed, and an item
            // listener that gets the adapter, the responses and the dialog.
            arrayAdapter.notifyDataSetChanged();

            ((EditText) dialogView.findViewById(ViewIds.search_dealer)).addTextChangedListener(new DealerSearchWatcher(arrayAdapter));

            ((ListView) dialogView.findViewById(ViewIds.dealer_list)).setOnItemClickListener(new DealerItemClickListener(this,arrayAdapter,dataResponses,dialog));

            ((RelativeLayout) findCachedViewById(ViewIds.select_dealer_type)).setOnClickListener(new DialogShowClickListener(dialog));
        }
        getIntent().getStringExtra("card_no");

        ((ImageView) findCachedViewById(ViewIds.scan_cr)).setOnClickListener(new CodeRedeemClickListener(0,this));
        ((Button) findCachedViewById(ViewIds.success_btn)).setOnClickListener(new CodeRedeemClickListener(1,this));
        ((TextView) findCachedViewById(ViewIds.retry_button)).setOnClickListener(new RetryClickListener(this));

        // Presenter Setup
        presenter = new ApiClient(this);
        ((CustomButton) findCachedViewById(ViewIds.submit_cr)).setOnClickListener(new CodeRedeemClickListener(2,this));

    }

    /**
     * Checks the form fields in order and stops at the first failure: network, non-empty phone,
     * phone pattern, non-empty card number, then a dealer chosen. Each form failure sets an error
     * on its field or shows a toast. Only when every check passes does it show progress and send
     * the request, whose result comes back through onRedeem or onError.
     */
    public static  final void validateAndRedeem(CodeRedeemActivity activity){
        // Each failure branch below calls hideProgress, so no progress indicator stays on screen
        // after a rejected submit.
        if (activity.isNetworkAvailable(activity)) {
            if (TextUtils.isEmpty(((CustomEditText) activity.findCachedViewById(ViewIds.phone_cr)).getText().toString())) {
                ((CustomEditText) activity.findCachedViewById(ViewIds.phone_cr)).setError("Enter Your Phone No !");
                activity.hideProgress();
            } else {
                String phone = ((CustomEditText) activity.findCachedViewById(ViewIds.phone_cr)).getText().toString();
                String regex = ShareInfo.getPhonePattern();
                // Kotlin Regex.matches tests the whole phone string against the pattern from
                // ShareInfo, not a substring of it.
                if (!new Regex(regex).matches(phone)) {
                    ((CustomEditText) activity.findCachedViewById(ViewIds.phone_cr)).setError("Invalid Phone Number !");
                    activity.hideProgress();
                } else {
                    if (TextUtils.isEmpty(((CustomEditText) activity.findCachedViewById(ViewIds.card_no_cr)).getText().toString())) {
                        ((CustomEditText) activity.findCachedViewById(ViewIds.card_no_cr)).setError("Enter Your Card No !");
                        activity.hideProgress();
                    } else {
                        // The dealer text holding the placeholder "Select Dealer" means no dealer
                        // has been picked yet, and only a toast is shown.
                        if (!Objects.equals(((CustomText) activity.findCachedViewById(ViewIds.dealer_text)).getText(), "Select Dealer")) {
                            activity.showProgress("Loading ..");
                            ApiClient apiClient = activity.presenter;
                            if (apiClient == null)
                                throw new NullPointerException();

                            String phoneNo = ((CustomEditText) activity.findCachedViewById(ViewIds.phone_cr)).getText().toString();
                            String cardNo = ((CustomEditText) activity.findCachedViewById(ViewIds.card_no_cr)).getText().toString();

                            // dealerCode and depoId are expected to be set by the dealer selection
                            // before submit. A null for either throws after the progress dialog
                            // has been shown.
                            String dealerCode = activity.getDealerCode();
                            if (dealerCode == null) {
                                throw new NullPointerException();
                            }
                            String depoId = activity.depoId;
                            if (depoId == null) {
                                throw new NullPointerException();
                            }
                            // Passes the activity as the callback, so the response arrives in
                            // onRedeem, or the failure in onError.
                            apiClient.redeemCard(phoneNo, cardNo, dealerCode, depoId, activity);
                        } else {
                            Toast.makeText(activity, "Select Dealer", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        } else {
            // Without a network connection the form is not checked at all.
            activity.hideProgress();
            Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Every returning activity result first hides the result views, whatever its codes. The result
     * of a previous submit is cleared before the form is used again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ((ImageView) findCachedViewById(ViewIds.found_sign)).setVisibility(View.GONE);
        ((CustomText) findCachedViewById(ViewIds._code_redeem_used_text)).setVisibility(View.GONE);
        ((Button) findCachedViewById(ViewIds.success_btn)).setVisibility(View.GONE);
        ((TextView) findCachedViewById(ViewIds.retry_button)).setVisibility(View.GONE);
        ((LinearLayout) findCachedViewById(ViewIds.used_layout)).setVisibility(View.GONE);

        // Only request code 1 with result code 100 fills the card field; any other combination
        // just leaves the views hidden.
        if (requestCode == 1 && resultCode == 100) {
            Serializable cardNo = null;

            // If data is null, cardNo stays null and String.valueOf writes the text "null" into
            // the card field.
            if (data != null)
                cardNo = data.getSerializableExtra("card_no");
            ((CustomEditText) findCachedViewById(ViewIds.card_no_cr)).setText(String.valueOf(cardNo));
        }
    }

    /**
     * Called for failed requests, both for the dealer list and for a redeem. It shows the message
     * and hides the progress started before the request.
     */
    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        hideProgress();
    }

    /**
     * Shows a result panel chosen by status code. 401 goes to login; 409 shows the used-card
     * details with retry; any non-200 other than 400 (including null) only toasts the message; 200
     * shows the found icon and success button; 400 shows the not-found icon with retry. The retry
     * listener is attached again before any branch runs.
     */
    @Override
    public void onRedeem(RedeemResponses responses) {
        ((TextView) findCachedViewById(ViewIds.retry_button)).setOnClickListener(new RetryClickListener(this));
        hideProgress();

        // Checks null before comparing, because unboxing a null status code in the comparison
        // would throw.
        if (responses.getStatusCode() != null && responses.getStatusCode() == 401) {
            navigateToLogin();
            return;
        }

        // A status of 400 skips this block and falls through to the not-found panel at the end of
        // the method. For example, 400 leads to ic_not_found with retry visible, and 200 leads to
        // ic_found with the success button.
        if (responses.getStatusCode() == null || responses.getStatusCode() != 400) {
            // 409 fills the used-card panel from responses.getData(); each field read throws
            // NullPointerException if the data object is null.
            if (responses.getStatusCode() != null && responses.getStatusCode() == 409) {
                ((LinearLayout) findCachedViewById(ViewIds.used_layout)).setVisibility(View.VISIBLE);
                ((ImageView) findCachedViewById(ViewIds.found_sign)).setVisibility(View.GONE);
                ((CustomText) findCachedViewById(ViewIds._code_redeem_used_text)).setVisibility(View.GONE);
                ((TextView) findCachedViewById(ViewIds.retry_button)).setVisibility(View.VISIBLE);
                ((Button) findCachedViewById(ViewIds.success_btn)).setVisibility(View.GONE);
                ((CustomText) findCachedViewById(ViewIds.used_text)).setText(responses.getMessage());

                // Each detail field gets a fixed label plus the value, for example "Phone : "
                // followed by getMsisdn().
                TextView textView = (CustomText) findCachedViewById(ViewIds.address);

                StringBuilder address = new StringBuilder("Address : ");
                RedeemResponses.Data data = responses.getData();
                if (data == null) {
                    throw new NullPointerException();
                }
                textView.setText(address.append(data.getAddress()).toString());

                textView = (CustomText) findCachedViewById(ViewIds.date_of_uses);

                StringBuilder dateBuilder = new StringBuilder("Used Date & Time : ");
                data = responses.getData();
                if (data == null) {
                    throw new NullPointerException();
                }
                textView.setText(dateBuilder.append(data.getDate()).toString());

                textView = (CustomText) findCachedViewById(ViewIds.name_of_used);
                StringBuilder nameBuilder = new StringBuilder("Name : ");
                data = responses.getData();
                if (data == null) {
                    throw new NullPointerException();
                }
                textView.setText(nameBuilder.append(data.getName()).toString());

                textView = (CustomText) findCachedViewById(ViewIds.mobile);
                StringBuilder mobile = new StringBuilder("Phone : ");
                data = responses.getData();
                if (data == null) {
                    throw new NullPointerException();
                }
                textView.setText(mobile.append(data.getMsisdn()).toString());
                return;
            } else if (responses.getStatusCode() == null || responses.getStatusCode() != 200) {
                showToast(this, String.valueOf(responses.getMessage()));
                return;
            } else {
                ((LinearLayout) findCachedViewById(ViewIds.used_layout)).setVisibility(View.GONE);
                ((LinearLayout) findCachedViewById(ViewIds.message_layout)).setVisibility(View.VISIBLE);
                ((ImageView) findCachedViewById(ViewIds.found_sign)).setVisibility(View.VISIBLE);
                ((ImageView) findCachedViewById(ViewIds.found_sign)).setImageResource(R.drawable.ic_found);
                ((CustomText) findCachedViewById(ViewIds._code_redeem_used_text)).setVisibility(View.VISIBLE);
                ((TextView) findCachedViewById(ViewIds.retry_button)).setVisibility(View.GONE);
                ((CustomButton) findCachedViewById(ViewIds.submit_cr)).setVisibility(View.GONE);
                ((Button) findCachedViewById(ViewIds.success_btn)).setVisibility(View.VISIBLE);
            }
            ((CustomText) findCachedViewById(ViewIds._code_redeem_used_text)).setText(responses.getMessage());
            // Only the 200 branch reaches this point. It sets the success message and returns
            // before the not-found panel code.
            return;
        }

        ((LinearLayout) findCachedViewById(ViewIds.used_layout)).setVisibility(View.GONE);
        ((LinearLayout) findCachedViewById(ViewIds.message_layout)).setVisibility(View.VISIBLE);
        ((ImageView) findCachedViewById(ViewIds.found_sign)).setVisibility(View.VISIBLE);
        ((ImageView) findCachedViewById(ViewIds.found_sign)).setImageResource(R.drawable.ic_not_found);
        ((CustomText) findCachedViewById(ViewIds._code_redeem_used_text)).setVisibility(View.VISIBLE);
        ((TextView) findCachedViewById(ViewIds.retry_button)).setVisibility(View.VISIBLE);
        ((CustomButton) findCachedViewById(ViewIds.submit_cr)).setVisibility(View.GONE);
        ((Button) findCachedViewById(ViewIds.success_btn)).setVisibility(View.GONE);
        ((CustomText) findCachedViewById(ViewIds._code_redeem_used_text)).setText(responses.getMessage());
    }

    /**
     * Handles the fetched dealer list. It stores the whole response as JSON so later initViews
     * runs read it from preferences, then builds the same numbered, searchable dialog.
     */
    @Override
    public void onDealerList(DealerListResponses responses) {
        hideProgress();

        ArrayList<DealerListResponses.Datum> data = responses.getData();
        // The 401 check comes before the data check, so an unauthorized response goes to login
        // even when it carries no list.
        if (responses.getStatusCode() != null && responses.getStatusCode() == 401) {
            navigateToLogin();
            return;
        }
        // A response with no list is not stored, so the next initViews fetches the list again.
        if (data == null) {
            showToast(this, String.valueOf(responses.getMessage()));
            return;
        }

        // apply() writes the preference in the background; the dialog is built from the in-memory
        // response and does not wait for it.
        SharedPreferences.Editor editor = this.getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String json = gson.toJson(responses);
        editor.putString("dealer_data", json);
        editor.apply();

        // Builds the same labels as initViews ("(index+1) name code"). The item listener here also
        // gets dealerEntries, unlike the initViews path.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        AlertDialog dialog = dialogBuilder.create();

        ArrayList<String> dealerEntries = new ArrayList<>();

        dialog.setTitle("Select Dealer : ");
        View dialogView = getLayoutInflater().inflate(R.layout.dealer_layout, null);
        dialog.setView(dialogView);


        ArrayList<DealerListResponses.Datum> dealers = responses.getData();

        if (dealers == null)
            throw new NullPointerException();

        int len = dealers.size();
        int i = 0;

        while (i < len) {
            StringBuilder builder = new StringBuilder().append('(');
            int next = i;
            next++;
            builder.append(next).append(") ");
            String name = null;
            DealerListResponses.Datum datum;
            if (data != null && (datum = data.get(i)) != null) {
                name = datum.getDealerName();
            }
            builder.append(name).append(' ');
            String code = null;
            if (data != null && (datum = data.get(i)) != null) {
                code = datum.getDealerCode();
            }
            builder.append(code);
            dealerEntries.add(builder.toString());
            i = next;
        }

        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, dealerEntries);

        ListView dealer_list = (ListView) dialogView.findViewById(ViewIds.dealer_list);

        dealer_list.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();

        ((EditText) dialogView.findViewById(ViewIds.search_dealer)).addTextChangedListener(new DealerSearchWatcher(arrayAdapter));
        ((ListView) dialogView.findViewById(ViewIds.dealer_list)).setOnItemClickListener(  new CodeRedeemDealerClickListener(this,dealerEntries,arrayAdapter,responses,dialog));
        ((RelativeLayout) findCachedViewById(ViewIds.select_dealer_type)).setOnClickListener(new DialogShowClickListener(dialog));
    }

    /**
     * Returns the cached view for an id, calling findViewById only when the map has no non-null
     * entry. A lookup that returns null is stored as null and is tried again on the next call,
     * because a null entry looks the same as a missing one.
     */
    @Override
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is autoboxed to an Integer key.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
            return view;
        }
        return view;
    }


    /**
     * Stores the dealer code that validateAndRedeem sends. A null value makes the next submit
     * throw.
     */
    public final void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    /**
     * Stores the depot id that validateAndRedeem sends. A null value makes the next submit throw.
     */
    public final void setDepoId(String depoId) {
        this.depoId = depoId;
    }

    /**
     * Read by validateAndRedeem when it builds the redeem request.
     */
    public final String getDealerCode() {
        return dealerCode;
    }
}
