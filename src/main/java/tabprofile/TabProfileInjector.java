/*
 * Injection entry point: HiltFragmentBase casts its generated component to this type to inject a
 * TabProfileFragment.
 */
package tabprofile;

public interface TabProfileInjector {
    void inject(TabProfileFragment fragment);
}
