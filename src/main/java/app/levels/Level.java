package app.levels;

public enum Level {
    FIRST(1),
    SECOND(2),
    THIRD(3),
    FOURTH(4),
    FIFTH(5);

    /**
     * value is always ordinal plus one, running from 1 for FIRST to 5 for FIFTH.
     */
    public final int value;

    private Level(int value) {
        this.value = value;
    }

}
