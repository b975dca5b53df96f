/*
 * Names the two navigation moves: back and next.
 */
package app.rallemex;

public enum NavDirection {
    GO_BACK,
    GO_NEXT,
}
