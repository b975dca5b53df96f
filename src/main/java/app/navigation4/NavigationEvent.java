/*
 * Defines navigation events as a closed set of subclasses. Dismiss carries no data and is shared
 * through one INSTANCE, while OpenLink carries a link string and compares by that string.
 */
package app.navigation4;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEvent {

    public static final class Dismiss extends NavigationEvent {
        /**
         * One shared instance, so Dismiss events can be compared by identity.
         */
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class OpenLink extends NavigationEvent {

        @Override
        public String toString() {
            return "OpenLink(link=" + this.link + ')';
        }

        @Override
        public boolean equals(Object o) {
            if(this == o) return true;
            if(!(o instanceof OpenLink)) return false;
            final OpenLink other = (OpenLink) o;
            // Equality rests on the link alone, so two OpenLink events with the same string are
            // interchangeable.
            if(!Intrinsics.areEqual(this.link, other.link)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.link.hashCode();
        }

        public final String link;

        public OpenLink(String link) {
            this.link = link;
        }
    }

    // Kotlin callers name the singletons as values (NavigationEvent.Dismiss), which resolves to these fields.
    public static final NavigationEvent.Dismiss Dismiss = NavigationEvent.Dismiss.INSTANCE;
}
