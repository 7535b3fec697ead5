/*
 * Lets the user turn the marker symbol of one selected point feature with the mouse, then hands
 * the chosen angle to a RotatePointListener. When attached to a map control, it captures the
 * selected feature, its legend symbol and its screen position. Mouse moves recompute the angle,
 * and paintComponent previews the turned symbol with two guide lines. A single click with a button
 * other than the left sends the angle to the listener.
 */
package org.solvelin.legend.urbanhorizontalsignage.app.rotate;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.SwingUtilities;

import org.solvelin.euclidean.EuclideanLine2D;
import org.solvelin.euclidean.EuclideanManager;
import org.solvelin.fmap.dal.feature.Feature;
import org.solvelin.fmap.dal.feature.FeatureSelection;
import org.solvelin.fmap.geom.Geometry;
import org.solvelin.fmap.geom.primitive.Point;
import org.solvelin.fmap.mapcontext.ViewPort;
import org.solvelin.fmap.mapcontext.layers.FLayer;
import org.solvelin.fmap.mapcontext.layers.vectorial.FLyrVect;
import org.solvelin.fmap.mapcontrol.MapControl;
import org.solvelin.fmap.mapcontrol.MapControlDrawer;
import org.solvelin.fmap.mapcontrol.tools.Behavior.Behavior;
import org.solvelin.fmap.mapcontrol.tools.BehaviorException;
import org.solvelin.fmap.mapcontrol.tools.Listeners.ToolListener;
import org.solvelin.legend.picturemarkersymboltable.lib.api.PictureMarkerSymbolTableLegend;
import org.solvelin.symbology.fmap.mapcontext.rendering.symbol.marker.IMarkerSymbol;
import org.solvelin.tools.util.ToolsUtilLocator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RotatePointBehavior extends Behavior {

  protected static final Logger LOGGER = LoggerFactory.getLogger(RotatePointBehavior.class);

  protected RotatePointListener listener;
  /**
   * Rotation in degrees from the last pointer position; starts at 0 and is both drawn and
   * committed.
   */
  private double angle;
  /**
   * Last pointer position in screen pixels; null until the first move, which keeps paintComponent
   * from drawing.
   */
  private Point2D currentPoint;
  /**
   * Screen position of the selected point, used as the pivot of the angle.
   */
  private Point2D centerPoint;
  private IMarkerSymbol symbol;
  private Feature feature;
  private String layerName;
  private PictureMarkerSymbolTableLegend legend;

  public RotatePointBehavior(RotatePointListener listener) {
    this.listener = listener;
  }

  @Override
  public void setMapControl(MapControl mc) {
    super.setMapControl(mc);
    // The selection is read only here, so a later change of selection is picked up only if
    // setMapControl runs again.
    this.updateCurrentValues();
  }

  @Override
  public void paintComponent(MapControlDrawer drawer) {
    // Nothing is drawn until a feature and symbol were found and the pointer has moved at least
    // once.
    if (this.feature == null || this.symbol == null || this.currentPoint == null) {
      return;
    }
    Geometry geom = this.feature.getDefaultGeometry();
    if (geom == null) {
      return;
    }
    // The angle is set on the symbol taken from the legend before drawing, so the preview shows it
    // turned.
    this.symbol.setRotation(this.angle);
    drawer.draw(
      geom,
      this.symbol
    );
    // Example: center (100,100) and pointer (130,140) give d = 50, so the second line runs from
    // (100,100) to (150,100), a horizontal reference as long as the pointer line. Coordinates are
    // truncated to int pixels.
    double d = this.distance(
      this.centerPoint,
      this.currentPoint
    );
    drawer.drawLine(
      (int) this.centerPoint.getX(), (int) this.centerPoint.getY(),
      (int) this.currentPoint.getX(), (int) this.currentPoint.getY()
    );
    drawer.drawLine(
      (int) this.centerPoint.getX(), (int) this.centerPoint.getY(),
      (int) (this.centerPoint.getX() + d), (int) this.centerPoint.getY()
    );
  }

  /**
   * All state is cleared first, so any early return or failure leaves the behavior inert.
   */
  private void updateCurrentValues() {
    this.angle = 0;
    this.centerPoint = null;
    this.currentPoint = null;
    this.feature = null;
    this.layerName = null;
    this.legend = null;
    this.symbol = null;
    try {
      FLayer[] layers = this.getMapControl().getMapContext().getLayers().getActives();
      // Exactly one active layer is required; none or several leave everything cleared.
      if(layers==null || layers.length!=1){
        return;
      }
      // The casts to FLyrVect, PictureMarkerSymbolTableLegend and Point throw for other types, and
      // the catch then clears everything; an empty selection leaves feature null, which fails the
      // same way at the geometry lookup.
      FLyrVect layer = (FLyrVect) layers[0];
      FeatureSelection selection = layer.getFeatureStore().getFeatureSelection();
      this.feature = selection.first();
      if(this.symbol==null && this.feature!=null){
        this.legend = (PictureMarkerSymbolTableLegend) layer.getLegend();
        this.symbol = this.legend.getSymbolByFeature(this.feature);        
      }
      Point point = (Point) this.feature.getDefaultGeometry();
      ViewPort vp = this.getMapControl().getViewPort();
      // Map coordinates become screen pixels, the same space as mouse positions.
      this.centerPoint = vp.fromMapPoint(point.getX(),point.getY());
    } catch (Exception ex) {
      this.angle = 0;
      this.currentPoint = null;
      this.centerPoint = null;
      this.legend = null;
      this.feature = null;
      this.layerName = null;
      this.symbol = null;
    }

  }

  @Override
  public void mouseMoved(MouseEvent mouseEvent) throws BehaviorException {
    if((mouseEvent.getModifiersEx() & (MouseEvent.SHIFT_DOWN_MASK | MouseEvent.CTRL_DOWN_MASK | (mouseEvent.getButton() == MouseEvent.BUTTON3 ? 0 : MouseEvent.META_DOWN_MASK) | MouseEvent.ALT_DOWN_MASK | MouseEvent.ALT_GRAPH_DOWN_MASK )) != 0 ) {
      // Pass through if some modifier key is pressed
      // (a right click carries the Meta mask).
      return;
    }
    if (SwingUtilities.isLeftMouseButton(mouseEvent)) {
      // Pass through if the left button is pressed
      return;
    }
    
    try {
      // Plain moves report a click count of 0 and take the else branch; a double click is also
      // treated as a move.
      if (mouseEvent.getClickCount() == 1) {
        this.listener.rotate(
          this.feature, 
          this.legend.getRotationFieldName(), 
          this.angle
        );
      } else {
        this.currentPoint = mouseEvent.getPoint();
        EuclideanManager euclideanManager = ToolsUtilLocator.getEuclideanManager();
        // The angle is taken from the line running from the point's screen position to the
        // pointer, converted with Math.toDegrees.
        EuclideanLine2D line = euclideanManager.createLine2D(
          this.centerPoint.getX(), this.centerPoint.getY(),
          this.currentPoint.getX(), this.currentPoint.getY()          
        );
        this.angle = Math.toDegrees(line.getAngle());
        LOGGER.info("Angulo: " + this.angle);
      }

    } catch (Exception ex) {
      // Failures, including a BehaviorException from the listener, are only logged, so the tool
      // stays active.
      LOGGER.warn("Can't rotate from point of the layer " + this.layerName, ex);
    }
  }

  @Override
  public void mouseClicked(MouseEvent e) throws BehaviorException {
    // Clicks go the same way, so a single click commits the angle.
    this.mouseMoved(e);
  }

  @Override
  public void mouseDragged(MouseEvent e) throws BehaviorException {
    this.mouseMoved(e);
  }

  @Override
  public void setListener(ToolListener listener) {
    // Throws ClassCastException for a listener that is not a RotatePointListener.
    this.listener = (RotatePointListener) listener;
  }

  @Override
  public ToolListener getListener() {
    return this.listener;
  }

  /**
   * Euclidean distance in the points' own units, here screen pixels.
   */
  public double distance(Point2D p1, Point2D p2) {
    return Math.sqrt(Math.pow(p2.getX() - p1.getX(), 2) + Math.pow(p2.getY() - p1.getY(), 2));
  }


}
