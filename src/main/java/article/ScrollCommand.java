/*
 * Commands for moving a scroll position: Top is one shared instance, while ScrollTo carries a
 * target position.
 */
package article;

public abstract class ScrollCommand {

    public static final class Top extends ScrollCommand {
        public static final Top INSTANCE = new Top();
    }

    public static final class ScrollTo extends ScrollCommand {
        public final int position;

        public ScrollTo(int i) {
            this.position = i;
        }

        public final String toString() {
            return "ScrollTo(position=" + position + ')';
        }

        /**
         * Two ScrollTo commands are equal when their positions match, and the hash is the position
         * itself, e.g. ScrollTo(3) hashes to 3.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScrollTo)) {
                return false;
            }
            ScrollTo scrollTo = (ScrollTo) obj;
            return position == scrollTo.position;
        }

        public final int hashCode() {
            return position;
        }
    }
}
