/*
 * Navigation commands for screens: GoToDetails carries an id and compares by it, while the
 * argument-free action is a single shared INSTANCE compared by reference.
 */
package app.screen;


public abstract class NavigationAction {
    public static final class GoToDetails extends NavigationAction {
        public final int id;

        public GoToDetails(int id) {
            this.id = id;
        }

        @Override
        public final String toString() {
            return (new StringBuilder("GoToDetails(id=")).append(this.id).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoToDetails)) {
                return false;
            }
            return this.id == ((GoToDetails) obj).id;
        }

        @Override
        public final int hashCode() {
            // The id itself serves as the hash, consistent with equals comparing only the id.
            return this.id;
        }
    }

    public static final class NoArgsAction extends NavigationAction {
        /**
         * With no equals override, an instance matches only itself, so callers should use INSTANCE
         * or its alias Back.
         */
        public static final NoArgsAction INSTANCE = new NoArgsAction();
    }

    // The compatibility search observer reads the no-argument action as Back.
    public static final NavigationAction.NoArgsAction Back = NavigationAction.NoArgsAction.INSTANCE;
}
