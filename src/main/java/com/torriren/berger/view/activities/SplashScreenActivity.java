/*
 * Shows the splash layout, then chooses the next screen from the token saved under "T" in the
 * package-named preferences. A missing or empty token leads to LoginActivity and any other value
 * to HomeActivity. Navigation is posted to the main looper after 3000 ms, that is 3 seconds.
 */
package com.torriren.berger.view.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ui.activities.BaseActivity;
import app.client.core.ui.activities.DelayedNavigation;

import com.torriren.berger.R;

import java.util.HashMap;

public final class SplashScreenActivity
  extends BaseActivity
{
  public HashMap viewCache;
  
  @Override
  public View findCachedViewById(int id)
  {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = (View)viewCache.get(id);
    if (view == null)
    {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }
  
  @Override
  public void initViews()
  {
    SharedPreferences preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    String token;
    if (preferences.contains("T")) {
      token = preferences.getString("T", "");
    } else {
      token = "";
    }
    // Becomes 1 for an empty token, so a missing key and an empty stored string both lead to the
    // login screen.
    int noToken = 0;
    if (token.length() == 0) {
      noToken = 1;
    }
    Class<?> nextScreen;
    if (noToken != 0) {
      nextScreen = LoginActivity.class;
    } else {
      nextScreen = HomeActivity.class;
    }
    new Handler(Looper.getMainLooper()).postDelayed(new DelayedNavigation(this, nextScreen), 3000L);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash_screen);
  }
}
