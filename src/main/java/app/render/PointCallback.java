package app.render;

/** Callback of app.position.PositionHandler.measure. */
public interface PointCallback {
}
