package app.reguser;

import app.ui.listeners.RegUserFragmentListener;

/**
 * The fragment component's side of RegUserFragment injection; the fragment's Hilt base casts the
 * component to RegUserFragmentListener.
 */
public interface RegUserFragmentInjector extends RegUserFragmentListener {
}
