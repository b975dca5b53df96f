/*
 * Contract for an object that binds a home-tab fragment through its one method, bind.
 */
package app.dates;

public interface TabHomeBinder {
    void bind(TabHomeFragment fragment);
}
