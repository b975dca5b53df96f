package app.navigation.destinations;

import app.interactor.AccountSetupUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closed set of navigation outcomes. The cases without data are singletons, so callers compare
 * them with INSTANCE; only NavigateTo carries a target.
 */
public abstract class NavDestination {

    public static final class Back extends NavDestination {
        public static final Back INSTANCE = new Back();
    }

    public static final class Cancel extends NavDestination {
        public static final Cancel INSTANCE = new Cancel();
    }

    public static final class Done extends NavDestination {
        public static final Done INSTANCE = new Done();
    }

    public static final class NavigateTo extends NavDestination {
        public final AccountSetupUseCase.SetupError target;

        public NavigateTo(AccountSetupUseCase.SetupError setupError) {
            Intrinsics.checkNotNullParameter(setupError, "to");
            this.target = setupError;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateTo)) {
                return false;
            }
            NavigateTo navigateTo = (NavigateTo) obj;
            // Equality uses target alone and hashCode uses the same field, so two destinations to
            // the same target stay equal and hash alike.
            return this.target == navigateTo.target;
        }

        @Override
        public final int hashCode() {
            return this.target.hashCode();
        }

        /** The setup outcome (Kotlin: state), read by the sign-in screen's observer. */
        public final AccountSetupUseCase.SetupError getState() {
            return this.target;
        }

        @Override
        public final String toString() {
            StringBuilder b = new StringBuilder("Destination(to=");
            b.append(this.target);
            b.append(')');
            return b.toString();
        }
    }

    public static final class Dismiss extends NavDestination {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    /** Start the sign-in in the browser (sent once when the sign-in screen opens). */
    public static final class StartAuth extends NavDestination {
        public static final StartAuth INSTANCE = new StartAuth();
    }

    /** Sign-in was left with back (BackException). */
    public static final class BackError extends NavDestination {
        public static final BackError INSTANCE = new BackError();
    }

    /** Sign-in failed in a way the screen reports with its own message (HandledException). */
    public static final class HandledError extends NavDestination {
        public static final HandledError INSTANCE = new HandledError();
    }

    /** Sign-in failed for any other reason. */
    public static final class OtherError extends NavDestination {
        public static final OtherError INSTANCE = new OtherError();
    }

    // The sign-in screen's observer (ObserverDispatcher kind 5) names these cases as values: a network
    // failure is a HandledException (AuthFailedException), a missing browser the BackError, anything
    // else OtherError.
    public static final NavDestination.StartAuth StartAuth = NavDestination.StartAuth.INSTANCE;
    public static final NavDestination.OtherError UnknownError = NavDestination.OtherError.INSTANCE;
    public static final NavDestination.BackError BrowserError = NavDestination.BackError.INSTANCE;
    public static final NavDestination.HandledError NetworkError = NavDestination.HandledError.INSTANCE;
}
