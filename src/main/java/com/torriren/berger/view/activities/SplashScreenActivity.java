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
  public View findCachedViewById(int paramInt)
  {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View localView = (View)viewCache.get(paramInt);
    if (localView == null)
    {
      localView = findViewById(paramInt);
      viewCache.put(paramInt, localView);
    }
    return localView;
  }
  
  @Override
  public void initViews()
  {
    Object localObject = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    String str;
    if (((SharedPreferences)localObject).contains("T")) {
      str = ((SharedPreferences)localObject).getString("T", "");
    } else {
      str = "";
    }
    int i = 0;
    if (str.length() == 0) {
      i = 1;
    }
    if (i != 0) {
      localObject = LoginActivity.class;
    } else {
      localObject = HomeActivity.class;
    }
    new Handler(Looper.getMainLooper()).postDelayed(new DelayedNavigation(this, (Class)localObject), 3000L);
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_splash_screen);
  }
}
