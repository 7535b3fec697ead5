/* Stand-in for the host's EuclideanLine2D. */
package org.solvelin.euclidean;

public class EuclideanLine2D {

  private final double angle;

  public EuclideanLine2D(double x1, double y1, double x2, double y2) {
    this.angle = Math.atan2(y2 - y1, x2 - x1);
  }

  /** In radians. */
  public double getAngle() {
    return this.angle;
  }
}
