/*
 * Keeps four tab fragments in one container and switches between them by hiding the visible one
 * and showing the chosen one, or adding it if it has not been added yet. Each tab therefore keeps
 * its view and state after its first display. onCreate tags each tab-bar child with its position
 * and sends its clicks to showTab. After a recreation, onCreate first takes back the fragments the
 * manager restored, found by their "tab"+index tags, so they are not added twice. Tab 0 is shown
 * first, and then a pending SP request may switch to another tab, both on create and on a new
 * intent.
 */
package com.tordetra.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.view.fragment.FindFrg;
import com.tordetra.app.view.fragment.FuliFrag;
import com.tordetra.app.view.fragment.HomeFrag2;
import com.tordetra.app.view.fragment.MyFragment;

/**
 * The main screen: the tabs Home, Find, Fuli and Mine. SP "home" (1-based) picks the tab to show
 * when the screen is opened again after login, logout or a web link.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The order here fixes the index that the tab-bar tags and the "tab"+index fragment tags use.
     * The tab bar is expected to have at most this many children, since a child at position 4 or
     * higher would index past the array.
     */
    private final Fragment[] tabs = {new HomeFrag2(), new FindFrg(), new FuliFrag(), new MyFragment()};
    private LinearLayout tabBar;
    /**
     * -1 means no tab is shown yet, so the first showTab hides nothing and its same-tab guard
     * cannot match.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.main_tab_bar);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setTag(i);
            tabBar.getChildAt(i).setOnClickListener(this);
        }
        // After a recreation the manager has already re-added the old fragments, so they replace
        // the fresh instances and are all hidden. current is still -1, so showTab(0) then shows
        // the restored tab 0 instead of adding a second copy.
        if (savedInstanceState != null) {
            FragmentTransaction restore = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < tabs.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (restored != null) {
                    tabs[i] = restored;
                    restore.hide(restored);
                }
            }
            restore.commitNowAllowingStateLoss();
        }
        // Tab 0 is shown before the SP check, so a pending request such as home = 3 hides it again
        // and shows index 2.
        showTab(0);
        showTabFromSP();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showTabFromSP();
    }

    private void showTabFromSP() {
        int home = (int) SPUtil.get(this, "home", 0);
        // Only 1 to tabs.length counts, so 4 shows index 3, and 0, the default, means no request.
        // The key is reset to 0 before switching, so one request is used once and not replayed on
        // the next intent.
        if (home > 0 && home <= tabs.length) {
            SPUtil.putAndApply(this, "home", 0);
            showTab(home - 1);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the tab-bar children get this listener, and each got an Integer tag in onCreate, so
        // the cast holds for every click that reaches here.
        showTab((Integer) v.getTag());
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs[current]);
        }
        if (tabs[index].isAdded()) {
            transaction.show(tabs[index]);
        } else {
            transaction.add(R.id.main_container, tabs[index], "tab" + index);
        }
        // commitNow runs the transaction at once, so isAdded is already true the next time this
        // tab is chosen. Allowing state loss lets a switch go through after state is saved, as can
        // happen when it is called from onNewIntent.
        transaction.commitNowAllowingStateLoss();
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(i == index);
        }
        current = index;
    }
}
