package lantedex.inrnextdate.jobs;

/**
 * The fragment component's side of InrNextDateFragment injection; InjectableFragment casts the
 * component to FragmentInjector.
 */
public interface InrNextDateFragmentInjector extends FragmentInjector {
}
