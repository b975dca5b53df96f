package app.callbacks;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.main.MainFragment;

/**
 * MainFragment's bottom-navigation listener (CallbackAdapter kind 4): the menu item ids are the
 * destination ids of the tab graph hosted in navHostContainer, so selecting an item opens that tab.
 */
public final class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainFragment owner;

    public MainNavigationListener(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Fragment host = owner.getChildFragmentManager().findFragmentById(R.id.navHostContainer);
        if (!(host instanceof NavHostFragment)) {
            return false;
        }
        return NavigationUI.onNavDestinationSelected(item, ((NavHostFragment) host).getNavController());
    }
}
