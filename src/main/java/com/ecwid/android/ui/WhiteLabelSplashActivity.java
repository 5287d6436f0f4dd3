/*
 * Entry screen for signed-out users: a two-page pager with a login page and an info page, plus dot
 * indicators that track the current page. A signed-in user is sent through clearCacheAndRestart
 * instead, unless this is the auth-link subclass, and no pager is built. Logging in leads to
 * openDefaultScreen. That path requests a full sync when getDownloadInitialData allows it, opens
 * the main screen at the TODAY target and finishes this activity.
 */
package com.ecwid.android.ui;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.store4.StoreSession;

import blog.SyncMode;

import app.home.DeepLinkTarget;

import app.main.ViewUtils;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.deeplinks.activities.AuthHandlerActivity;
import com.ecwid.android.mainscreen.EcwidActivity;
import com.myeshop.android.R;

public class WhiteLabelSplashActivity extends AuthHandlerActivity {

  public ViewPager pager;

  public LinearLayout indicatorContainer;
  public LinearLayout contentContainer;

  public View loginPage;
  public View infoPage;

  public PagerAdapter pagerAdapter;

  //******************************************************************************************
  // Activity Events
  //******************************************************************************************

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.a_wl_splash);

    pager = (ViewPager) findViewById(R.id.pager);
    indicatorContainer = (LinearLayout) findViewById(R.id.indicator);
    contentContainer = (LinearLayout) findViewById(zendesk.chat.R.id.content);

    // The views must be bound before init, which uses pager, indicatorContainer and
    // contentContainer.
    init();
  }

  public final void init() {

    if (StoreSession.INSTANCE.isSignedIn()) {
      // The auth-link subclass handles the signed-in state itself, so init returns without
      // restarting or building pages.
      if (this instanceof WhiteLabelAuthLinkHandlingActivity) return;

      clearCacheAndRestart();

      return;
    }

    loginPage = View.inflate(this, R.layout.v_white_label_login, null);
    infoPage = View.inflate(this, R.layout.v_white_label_login_info, null);

    final Button loginBtn = (Button) loginPage.findViewById(R.id.login_btn);

    // The login button calls launchLoginFlow, which here goes straight to the default screen;
    // subclasses may override it.
    loginBtn.setOnClickListener(v -> launchLoginFlow());

    pagerAdapter = new PagerAdapter() {
      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are views held in fields, so destroying an item only detaches it from the pager.
        pager.removeView((View) object);
      }

      @Override
      public int getCount() {
        return 2;
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        View view;

        // Position 1 gives the info page; 0 and any other position give the login page.
        switch (position) {
          case 0:
          default:
            view = loginPage;
            break;

          case 1:
            view = infoPage;
            break;
        }

        container.addView(view);

        return view;
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so equality ties each key to
        // its view.
        return view.equals(object);
      }
    };

    pager.setAdapter(pagerAdapter);
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        updateIndicators(position, pagerAdapter.getCount());
      }
    });

    // The page listener only fires on later page changes, so the dots for page 0 are drawn here.
    updateIndicators(0, pagerAdapter.getCount());

    // The content is made visible only on the signed-out path.
    contentContainer.setVisibility(View.VISIBLE);
  }

  @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A successful result for request 123 restarts the same way as a signed-in start; any other
    // result goes to the parent's handling.
    if (requestCode == 123 && resultCode == RESULT_OK) {
      clearCacheAndRestart();
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }


  public final void updateIndicators(int position, int pages) {
    // Every dot is rebuilt on each call. For position 1 of 2 pages, the first dot gets the
    // bluey_grey_50 tint and the second the full bluey_grey, each with 4 dp left and right
    // margins.
    indicatorContainer.removeAllViews();

    for (int i = 0; i < pages; i++) {
      ImageView indicator = new ImageView(this);
      indicator.setImageDrawable(getResources().getDrawable(R.drawable.sh_indicator_circle));
      indicator.getDrawable().setColorFilter(getResources().getColor(position == i ? R.color.bluey_grey : R.color.bluey_grey_50), PorterDuff.Mode.SRC_IN);

      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

      lp.setMargins(ViewUtils.dpToPx(4f, this), 0, ViewUtils.dpToPx(4f, this), 0);

      indicatorContainer.addView(indicator, lp);
    }
  }

  @Override public void launchLoginFlow() {
    openDefaultScreen();
  }

  /**
   * Whether opening the main screen first requests a full sync.
   */
  public boolean getDownloadInitialData() {
    // Subclasses may return false to skip the full sync in openMain.
    return true;
  }

  public final void openMain(Intent intent) {
    // A full sync starts before the main screen opens.
    if (getDownloadInitialData()) {
      EcwidApplication.instance.syncOptions.request(SyncMode.FULL);
    }

    openActivity(intent);
  }

  public final void openActivity(Intent intent) {
    startActivity(intent);
    // Finishing takes the splash off the back stack, so going back from the opened screen does not
    // return here.
    finish();
  }

  public final void openScreen(DeepLinkTarget screen) {
    openMain(EcwidActivity.Companion.createScreenIntent(this, screen));
  }

  public final void openDefaultScreen() {
    openScreen(DeepLinkTarget.TODAY);
  }
}
