/*
 * Hosts a bottom navigation bar whose tab views each select one of eight fragments, created on
 * first use and shown in one shared frame. onCreate sets up the shake fragment as the current one,
 * then sizes the tabs and wires their clicks. A click goes to onClick, which restyles the old and
 * new tab, and then to switchTab, which picks or creates the fragment and passes it to
 * switchFragment. currentTabId tracks the fragment on screen and selectedTabId tracks the
 * highlighted tab; both start at the shake tab. The back key needs a second press within two
 * seconds to end the process.
 */
package com.elvenex.fruit;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.h;
import android.support.v4.app.x;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.oidou.gaokao.R;
import com.elvenex.fruit.util.Logger;
import com.elvenex.fruit.fragment.ApplyFragment;
import com.elvenex.fruit.fragment.BuyibuFragment;
import com.elvenex.fruit.fragment.MajorFragment;
import com.elvenex.fruit.fragment.MentalityFragment;
import com.elvenex.fruit.fragment.MessageFragment;
import com.elvenex.fruit.fragment.MoreFragment;
import com.elvenex.fruit.fragment.ShakeFragment;
import com.elvenex.fruit.fragment.UniversityFragment;

public class MainActivity extends h implements OnClickListener {

	public static final String TAG = MainActivity.class.getSimpleName();
	
	private Context activity;
	/**
	 * Id of the tab whose fragment is on screen. Only showDefaultFragment and switchFragment set
	 * it, and switchTab uses it to ignore repeat requests.
	 */
	private int currentTabId;
	/**
	 * Id of the tab drawn as selected. onClick updates it before calling switchTab, so it follows
	 * clicks even when switchTab ignores them.
	 */
	private int selectedTabId;

	private ViewGroup navigationLayout;

	private UniversityFragment universityFragment;
	private MajorFragment majorFragment;
	private BuyibuFragment buyibuFragment;
	private MoreFragment moreFragment;
	private ShakeFragment shakeFragment;
	private ApplyFragment applyFragment;
	private MessageFragment messageFragment;
	private MentalityFragment mentalityFragment;

	/**
	 * The outgoing fragment that switchFragment passes to ft.a. It relies on showDefaultFragment
	 * having set it, and onCreate runs that before any tab gets a listener.
	 */
	private Fragment currentFragment;

	/**
	 * Maps a tab id to its fragment field and creates the fragment only when the field is null, so
	 * each tab keeps one instance across switches. It then tells the shake fragment whether its
	 * tab is being entered or left. Example: going from shake to major creates majorFragment once,
	 * switches to it, and calls shakeFragment.onTabLeave().
	 */
	private void switchTab(int tabId) {

		// Asking for the tab already shown stops here, so neither the switch nor
		// onTabEnter/onTabLeave runs twice for one visit.
		if (currentTabId == tabId) {
			return;
		}
		
		if (tabId == R.id.university_tv) {
			if (universityFragment == null) {
				universityFragment = new UniversityFragment();
			}

			switchFragment(universityFragment, tabId);
		} else if (tabId == R.id.major_tv) {
			if (majorFragment == null) {
				majorFragment = new MajorFragment();
			}

			switchFragment(majorFragment, tabId);
		} else if (tabId == R.id.buyibu_tv) {
			if (buyibuFragment == null) {
				buyibuFragment = new BuyibuFragment();
			}

			switchFragment(buyibuFragment, tabId);
		} else if (tabId == R.id.more_tv) {
			if (moreFragment == null) {
				moreFragment = new MoreFragment();
			}

			switchFragment(moreFragment, tabId);
		} else if (tabId == R.id.shake_tv) {
			if (shakeFragment == null) {
				shakeFragment = new ShakeFragment();
			}

			switchFragment(shakeFragment, tabId);
		} else if (tabId == R.id.apply_tv) {
			if (applyFragment == null) {
				applyFragment = new ApplyFragment();
			}

			switchFragment(applyFragment, tabId);
		} else if (tabId == R.id.message_tv) {
			if (messageFragment == null) {
				messageFragment = new MessageFragment();
			}

			switchFragment(messageFragment, tabId);
		} else if (tabId == R.id.mentality_tv) {
			if (mentalityFragment == null) {
				mentalityFragment = new MentalityFragment();
			}

			switchFragment(mentalityFragment, tabId);
		}
		
		// Runs for every id that passed the check above, including an id that matched none of the
		// eight branches; any such id counts as leaving the shake tab.
		if(tabId != R.id.shake_tv){
			if (shakeFragment != null) {
				shakeFragment.onTabLeave();
			}
		}else{
			if(shakeFragment != null){
				shakeFragment.onTabEnter();
			}
		}

	}

	/**
	 * Swaps one tab's top drawable and text color. When selected it gets the *_selected drawable
	 * and color 0xff62aad4; otherwise it gets the plain drawable and white 0xffffffff. Ids outside
	 * the eight cases leave the view unchanged.
	 */
	private void updateTabStyle(int tabId, boolean selected) {
		TextView tv = (TextView) findViewById(tabId);
		switch (tabId) {
		case R.id.shake_tv:
			if (selected) {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.shake_selected), null, null);
				tv.setTextColor(0xff62aad4);
			} else {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.shake), null, null);
				tv.setTextColor(0xffffffff);
			}
			break;

		case R.id.message_tv:
			if (selected) {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.msg_selected), null, null);
				tv.setTextColor(0xff62aad4);
			} else {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.msg), null, null);
				tv.setTextColor(0xffffffff);
			}
			break;
		case R.id.apply_tv:
			if (selected) {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.apply_selected), null, null);
				tv.setTextColor(0xff62aad4);
			} else {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.apply), null, null);
				tv.setTextColor(0xffffffff);
			}
			break;
		case R.id.university_tv:
			if (selected) {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.university_selected), null,
						null);
				tv.setTextColor(0xff62aad4);
			} else {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.university), null, null);
				tv.setTextColor(0xffffffff);
			}

			break;
		case R.id.major_tv:
			if (selected) {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.major_selected), null, null);
				tv.setTextColor(0xff62aad4);
			} else {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.major), null, null);
				tv.setTextColor(0xffffffff);
			}
			break;

		case R.id.buyibu_tv:
			if (selected) {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.boyibo_selected), null, null);
				tv.setTextColor(0xff62aad4);
			} else {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.buyibu), null, null);
				tv.setTextColor(0xffffffff);
			}
			break;
		case R.id.mentality_tv:
			if (selected) {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.mentality_selected), null, null);
				tv.setTextColor(0xff62aad4);
			} else {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.mentality), null, null);
				tv.setTextColor(0xffffffff);
			}
			break;

		case R.id.more_tv:
			if (selected) {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.more_selected), null, null);
				tv.setTextColor(0xff62aad4);
			} else {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.more), null, null);
				tv.setTextColor(0xffffffff);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * newFragment.d() chooses between ft.a with the main_fragment_frame id and ft.b for
	 * newFragment. The outgoing currentFragment is passed to ft.a, then ft.a() is called. Both
	 * fields are updated only after these calls, because currentFragment must still name the
	 * outgoing fragment while the calls are built.
	 */
	private void switchFragment(Fragment newFragment, int tabId) {
		x ft = e().a();
		if (!newFragment.d()) {
			ft.a(R.id.main_fragment_frame, newFragment);
		} else {
			ft.b(newFragment);
		}
		ft.a(currentFragment);
		ft.a();

		currentTabId = tabId;
		currentFragment = newFragment;
	}

	/**
	 * Creates and places the shake fragment only when shakeFragment is null. It always marks the
	 * shake tab current and sets bg_1 as the main layout background. As a result, the first
	 * switchTab(R.id.shake_tv) returns early and switchFragment gets a non-null outgoing fragment.
	 */
	private void showDefaultFragment() {
		if (shakeFragment == null) {
			shakeFragment = new ShakeFragment();

			x transaction = e().a();
			transaction.a(R.id.main_fragment_frame, shakeFragment);
			transaction.a();
		}

		currentTabId = R.id.shake_tv;
		currentFragment = shakeFragment;
		findViewById(R.id.main_layout).setBackgroundResource(R.drawable.bg_1);
	}

	private void initPlaceholder() {
	}

	/**
	 * Gives every child of the navigation layout one fifth of the screen width, sharing one
	 * LayoutParams object, and makes this activity its click listener. Example: on a screen 1080
	 * pixels wide, each child gets 216 pixels, so five children exactly fill the row.
	 */
	private void initNavigation() {

		navigationLayout = (ViewGroup) findViewById(R.id.navgation_layout);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				dm.widthPixels / 5, LinearLayout.LayoutParams.WRAP_CONTENT);
		for (int i = 0; i < navigationLayout.getChildCount(); i++) {

			View v = navigationLayout.getChildAt(i);
			v.setLayoutParams(lp);
			v.setOnClickListener(this);
		}

		// Must match the currentTabId set by showDefaultFragment, so the highlighted tab and the
		// visible fragment agree at start.
		updateTabStyle(R.id.shake_tv, true);
		selectedTabId = R.id.shake_tv;
	}

	/**
	 * Restyles only when the clicked tab differs from the highlighted one, but always calls
	 * switchTab, which returns early on its own when that fragment is already shown.
	 */
	@Override
	public void onClick(View v) {
		if (selectedTabId != v.getId()) {
			updateTabStyle(selectedTabId, false);
			updateTabStyle(v.getId(), true);
			selectedTabId = v.getId();
		}

		switchTab(v.getId());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before showDefaultFragment and initNavigation, because both look
		// up views by id.
		setContentView(R.layout.main);
		activity = this;
		showDefaultFragment();
		initPlaceholder();
		initNavigation();
		Logger.log(TAG, "onCreate");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger.log(TAG, "onDestroy");
	}

	/**
	 * Time in milliseconds of the last back press that showed the toast. It starts at 0, so the
	 * first press always shows the toast.
	 */
	private long lastBackPressTime;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consume = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Example: a press at time t shows the toast and stores t. A second press at t+1500 is
			// not above 2000, so the process exits; a press at t+2500 shows the toast again and
			// resets the timer. consume stays true here, so the default back handling is never
			// run.
			if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				System.exit(0);
			}
			break;
		default:
			consume = super.onKeyDown(keyCode, event);
			break;
		}

		return consume;
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.log(TAG, "onResume");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}

	@Override
	protected void onStop() {
		super.onStop();
		Logger.log(TAG, "onStop");
	}
}
