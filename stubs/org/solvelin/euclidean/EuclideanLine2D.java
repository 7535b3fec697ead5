/* Stand-in for the host's EuclideanLine2D. */
package org.solvelin.euclidean;

public class EuclideanLine2D {

  private final double dx;
  private final double dy;

  public EuclideanLine2D(double x1, double y1, double x2, double y2) {
    this.dx = x2 - x1;
    this.dy = y2 - y1;
  }

  /** Direction from the first point to the second, in radians. */
  public double getAngle() {
    return Math.atan2(this.dy, this.dx);
  }
}
