package shape;

import app.session.SessionUtils;

/** Cuts a corner off with a straight line, giving a triangle-shaped corner. */
public final class TriangleEdgeTreatment extends SessionUtils {

  /** Starts the path on one side of the corner and draws a straight line to the other side. */
  @Override
  public void getEdgePath(float length, float interpolation, DialogCallback shapePath) {

    // sin(90°) is 1 and sin(0°) is 0, so the line ends at (length * interpolation, 0). For length
    // 10 and interpolation 0.5 that is (5, 0).
    float middle = length * interpolation;
    shapePath.startAt(middle, 180f, 90f);

    double size = Math.sin(Math.toRadians(90f)) * interpolation * length;
    double center = Math.sin(Math.toRadians(0f)) * interpolation * length;

    shapePath.lineTo((float) size, (float) center);
  }
}
