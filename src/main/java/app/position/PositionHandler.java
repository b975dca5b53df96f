package app.position;

import app.render.PointCallback;

/** Measures at a point and answers through the callback. */
public interface PositionHandler {
    void measure(float x, float y, PointCallback callback);
}
