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

  /** A plain marker: a ring at the point and a line from it in the symbol's rotation. */
  public void draw(Geometry geometry, IMarkerSymbol symbol) {
    Point point = (Point) geometry;
    Point2D p = this.viewPort.fromMapPoint(point.getX(), point.getY());
    double rotation = Math.toRadians(symbol.getRotation());
    int x = (int) p.getX();
    int y = (int) p.getY();
    this.graphics.drawOval(x - 3, y - 3, 6, 6);
    this.graphics.drawLine(x, y, x + (int) (12 * Math.cos(rotation)), y + (int) (12 * Math.sin(rotation)));
  }

  public void drawLine(int x1, int y1, int x2, int y2) {
    this.graphics.drawLine(x1, y1, x2, y2);
  }
}
