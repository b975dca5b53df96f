/*
 * Wraps a WebAuthFragment in a no-argument callback that, when run, passes the fragment's host
 * activity to SymptomsNavigation.finishUnlessNavigatedBack.
 */
package app.webauth;

import androidx.fragment.app.FragmentActivity;

import app.nav.SymptomsNavigation;

import com.valvaro.inrange.presentation.features.authorization.web_auth.WebAuthFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class WebAuthActivityAction extends Lambda<Unit> implements Function0<Unit> {
  public final WebAuthFragment fragment;

  public WebAuthActivityAction(WebAuthFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke() {
    // requireActivity throws IllegalStateException if the callback runs while the fragment is
    // detached.
    FragmentActivity activity = this.fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    SymptomsNavigation.finishUnlessNavigatedBack(activity, null, 14);
    return Unit.INSTANCE;
  }
}
