/*
 * Starts a painter lookup from a search button and opens the individual update screen with the
 * result. The SearchClickListener gets this activity and uses the static getPresenter to reach the
 * ApiClient, which answers through onPainterInfo or onError. A valid response is stored in the
 * PainterDataUpdateModel singleton, and UpdatePainterDataIndividuallyActivity then starts.
 */
package com.torriren.berger.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import app.ui.activities.BaseActivity;
import app.ui.activities.SearchClickListener;
import app.network.callbacks.PainterInfoCallback;
import app.otp.databinding.ViewIds;
import app.api.ApiClient;

import com.torriren.berger.R;
import com.torriren.berger.model.data_model.PainterDataUpdateModel;
import com.torriren.berger.model.data_model.PainterInfoResponses;
import com.torriren.berger.model.utils.CustomButton;

import java.util.HashMap;

public final class PainterDataUpdateActivity extends BaseActivity implements PainterInfoCallback {
    public ApiClient presenter;
    public HashMap viewCache;

    @Override
    public void onError(String message) {
        hideProgress();
        showToast(this, message);
    }

    @Override
    public void onPainterInfo(PainterInfoResponses painterInfoResponses) {
        // The whole response is logged as JSON under the tag PAINTER_DATA before any status check.
        Log.i("PAINTER_DATA", new Gson().toJson(painterInfoResponses));
        hideProgress();
        Integer statusCode = painterInfoResponses.getStatusCode();
        // The request succeeds only on status 200 with non-null data. Otherwise a 401 shows
        // "Session Expired" and returns to login, and any other status, including null, shows the
        // server message, with a null message shown as "null".
        if (statusCode == null || statusCode.intValue() != 200 || painterInfoResponses.getData() == null) {
            statusCode = painterInfoResponses.getStatusCode();
            if (statusCode == null || statusCode.intValue() != 401) {
                Toast.makeText(this, new StringBuilder().append("").append(painterInfoResponses.getMessage()).toString(), Toast.LENGTH_SHORT).show();
                return;
            } else {
                Toast.makeText(this, "Session Expired", Toast.LENGTH_LONG).show();
                navigateToLogin();
                return;
            }
        }
        // The data is handed over through the singleton rather than intent extras, so it must be
        // set before the next activity starts.
        PainterDataUpdateModel.INSTANCE.setData(painterInfoResponses);
        startActivity(new Intent(this, UpdatePainterDataIndividuallyActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_painter_date_update);
        // The title is set on the drawer layout provided by BaseActivity; the meaning of the
        // boolean flag is defined there.
        setDrawerTitle("Painter Data Update", true);
    }

    @Override
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void initViews() {
        this.presenter = new ApiClient(this);
        ((CustomButton) findCachedViewById(ViewIds.search)).setOnClickListener(new SearchClickListener(this));
    }

    public static final ApiClient getPresenter(PainterDataUpdateActivity painterDataUpdateActivity) {
        return painterDataUpdateActivity.presenter;
    }
}
