/*
 * Abstract data-binding base that keeps the layout's BottomNavigationView as a final field and
 * registers no observed fields, so a subclass only has to map that view and pass it in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavigationBaseBinding extends ViewDataBinding {
    public static final int BINDING_COUNT = 0;
    public final BottomNavigationView bottomNavigation;

    public BottomNavigationBaseBinding(Object bindingComponent, View root, BottomNavigationView bottomNavigation2) {
        super(bindingComponent, root, (int) BINDING_COUNT);
        this.bottomNavigation = bottomNavigation2;
    }
}
