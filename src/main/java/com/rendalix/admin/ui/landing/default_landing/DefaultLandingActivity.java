/*
 * Runs a landing screen with a toolbar, a navigation drawer and a drawer list of three fixed
 * entries plus a logout row. onCreate inflates the layout and calls init, which wires the toolbar,
 * the drawer toggle and the navigation listener, then builds the drawer list through
 * populateNavigation. showSyncedData rebuilds that list once the shared preference "isSynced" is
 * true, first copying the employee code and name from the presenter into fields that the list
 * adapter receives. Until then those fields are null, so the first list built from init gets null
 * values.
 */
package com.rendalix.admin.ui.landing.default_landing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.model.landing.NavigationListItem;
import com.rendalix.admin.ui.landing.adapter.NavigationListItemAdapter;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.LandingActivity;
import com.rendalix.admin.utils.NetworkUtils;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class DefaultLandingActivity extends LandingActivity
        implements NavigationView.OnNavigationItemSelectedListener {
  /**
   * Used only as the log tag when showSyncedData swallows an exception.
   */
  private static final String TAG = DefaultLandingActivity.class.getSimpleName();
  /**
   * Assigned in init; onBackPressed, onNavigationItemSelected and the logout handler all
   * dereference it, so they rely on onCreate having run init first.
   */
  private DrawerLayout drawerLayout;
  /**
   * Both stay null until showSyncedData sees the synced flag; userRole holds the presenter's
   * employee code, not a separately fetched role.
   */
  private String userRole, employeeName;

  /**
   * With FLAG_ACTIVITY_CLEAR_TOP, any activities stacked above an existing instance of this screen
   * in the task are finished.
   */
  public static Intent newClearTopIntent(Context context) {
    Intent intent = new Intent(context, DefaultLandingActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  /**
   * Plain intent with no flags, so the screen is pushed onto the back stack as usual.
   */
  public static Intent newIntent(Context context) {
    return new Intent(context, DefaultLandingActivity.class);
  }

  /**
   * Logout goes ahead only while a network is available; offline, the drawer is closed first so
   * the error message is not hidden behind it.
   */
  private void onLogoutClicked(View view) {
    if (NetworkUtils.isNetworkAvailable(this)) {
      BaseApplication.logout(DefaultLandingActivity.this, false);
    } else {
      drawerLayout.closeDrawer(GravityCompat.START);
      showErrorMessageRes(R.string.snackbar_internet_unavailable);
    }
  }

  /**
   * Any exception here is logged at info level and swallowed, leaving the drawer with its previous
   * content.
   */
  @Override
  public void showSyncedData() {
    try {
      // A missing key defaults to false, so an unsynced install skips the refresh entirely.
      if (SharedPrefs.getInstance().getBoolean("isSynced", false)) {
        userRole = getPresenter().getEmployeeCode();
        employeeName = getPresenter().getEmployeeName();
        populateNavigation();
        // Makes the system call onCreateOptionsMenu again so the action bar menu is rebuilt after
        // the data change.
        invalidateOptionsMenu();
      }
    } catch (Exception e) {
      AppLogger.logInfo(TAG, e.toString());
    }
  }

  /**
   * setSupportActionBar runs before the toggle is built, and syncState runs after the listener is
   * added, so the toolbar's drawer indicator matches the drawer's current open or closed state.
   */
  @Override
  public void init() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle(R.string.afs_dashboard);
    setSupportActionBar(toolbar);
    drawerLayout = findViewById(R.id.drawer_layout);
    ActionBarDrawerToggle
        toggle =
            new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
    drawerLayout.addDrawerListener(toggle);
    toggle.syncState();
    NavigationView navigationView = findViewById(R.id.navigation_layout);
    navigationView.setNavigationItemSelectedListener(this);
    // First build of the list; userRole and employeeName are normally still null at this point.
    populateNavigation();
  }

  /**
   * Each call creates a new adapter and replaces the old one; the header text comes straight from
   * the presenter while the adapter gets the cached fields.
   */
  public void populateNavigation() {
    TextView employeeNameTv = findViewById(R.id.employee_name);
    TextView employeeMobileTv = findViewById(R.id.employee_mobile);
    employeeNameTv.setText(getPresenter().getEmployeeName());
    employeeMobileTv.setText(getPresenter().getEmployeeMobile());
    // Insertion order is display order: dashboard, then language selection, then about.
    List<NavigationListItem> navigationItems = new ArrayList<>();
    NavigationListItem dashboard =
        new NavigationListItem(getString(R.string.dashboard), R.id.dashboard, R.mipmap.ic_home);
    navigationItems.add(dashboard);

    NavigationListItem selectLanguage =
        new NavigationListItem(
            getString(R.string.select_language), R.id.select_language, R.mipmap.ic_language);
    navigationItems.add(selectLanguage);

    NavigationListItem aboutUs =
        new NavigationListItem(
            getString(R.string.about_us), R.id.about_us, R.drawable.ic_help_videos);
    navigationItems.add(aboutUs);

    RecyclerView recyclerView = findViewById(R.id.navigation_recyclerview);
    RecyclerView.Adapter adapter =
        new NavigationListItemAdapter(navigationItems, this, drawerLayout,userRole,employeeName);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setFocusable(false);
    recyclerView.setAdapter(adapter);
    adapter.notifyDataSetChanged();
    LinearLayout logoutLayout = findViewById(R.id.navigation_logout_layout);
    // setOnClickListener replaces any earlier listener, so repeated calls do not stack logout
    // handlers.
    logoutLayout.setOnClickListener(view -> onLogoutClicked(view));
  }

  @Override
  public void onBackPressed() {
    // close the navigation drawer first if it is open
    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
      drawerLayout.closeDrawer(GravityCompat.START);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_default_landing);
    // init must follow setContentView, because its findViewById calls return null before the
    // layout is inflated and toolbar.setTitle would then throw.
    init();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.notification_menu, menu);
    // Returning true is what makes the inflated menu appear.
    return true;
  }

  /**
   * Every item gets the same handling: the drawer closes, and returning true marks the item as
   * handled.
   */
  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {
    drawerLayout.closeDrawer(GravityCompat.START);
    return true;
  }

  /**
   * Always allows selection, whatever the argument.
   */
  @Override
  public boolean isSelectionAllowed(boolean isPermissionSelection) {
    return true;
  }
}
