/* Stand-in for the host's ViewPort. */
package org.solvelin.fmap.mapcontext;

import java.awt.geom.Point2D;

public class ViewPort {

  private final double scale;
  private final double minX;
  private final double maxY;

  /** (minX, maxY) is at the top left; scale is in pixels a map unit. */
  public ViewPort(double scale, double minX, double maxY) {
    this.scale = scale;
    this.minX = minX;
    this.maxY = maxY;
  }

  public Point2D fromMapPoint(double x, double y) {
    return new Point2D.Double((x - this.minX) * this.scale, (this.maxY - y) * this.scale);
  }
}
