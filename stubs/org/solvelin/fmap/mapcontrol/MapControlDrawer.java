/* Stand-in for the host's MapControlDrawer. */
package org.solvelin.fmap.mapcontrol;

import java.awt.Graphics;
import java.awt.geom.Point2D;

import org.solvelin.fmap.geom.Geometry;
import org.solvelin.fmap.geom.primitive.Point;
import org.solvelin.fmap.mapcontext.ViewPort;
import org.solvelin.symbology.fmap.mapcontext.rendering.symbol.marker.IMarkerSymbol;

public class MapControlDrawer {

  private final Graphics graphics;
  private final ViewPort viewPort;

  public MapControlDrawer(Graphics graphics, ViewPort viewPort) {
    this.graphics = graphics;
    this.viewPort = viewPort;
  }

  /** A plain marker: a line from the point in the symbol's rotation. */
  public void draw(Geometry geometry, IMarkerSymbol symbol) {
    Point point = (Point) geometry;
    Point2D p = this.viewPort.fromMapPoint(point.getX(), point.getY());
    double r = Math.toRadians(symbol.getRotation());
    this.drawLine((int) p.getX(), (int) p.getY(), (int) (p.getX() + 12 * Math.cos(r)), (int) (p.getY() + 12 * Math.sin(r)));
  }

  public void drawLine(int x1, int y1, int x2, int y2) {
    this.graphics.drawLine(x1, y1, x2, y2);
  }
}
