/* Stand-in for the host's MapControl. */
package org.solvelin.fmap.mapcontrol;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

import org.solvelin.fmap.dal.feature.Feature;
import org.solvelin.fmap.mapcontext.MapContext;
import org.solvelin.fmap.mapcontext.ViewPort;
import org.solvelin.fmap.mapcontext.layers.FLayer;
import org.solvelin.fmap.mapcontext.layers.vectorial.FLyrVect;
import org.solvelin.fmap.mapcontrol.tools.Behavior.Behavior;
import org.solvelin.fmap.mapcontrol.tools.BehaviorException;

public class MapControl extends JComponent {

  private final MapContext mapContext;
  private final Map<String, Behavior> tools = new HashMap<>();
  private Behavior currentTool;

  public MapControl(MapContext mapContext) {
    this.mapContext = mapContext;
    this.enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
  }

  @Override
  protected void processMouseEvent(MouseEvent e) {
    super.processMouseEvent(e);
    if (e.getID() == MouseEvent.MOUSE_CLICKED) {
      this.handOn(e);
    }
  }

  @Override
  protected void processMouseMotionEvent(MouseEvent e) {
    super.processMouseMotionEvent(e);
    this.handOn(e);
  }

  /** Hands a move, drag or click to the tool. */
  private void handOn(MouseEvent e) {
    if (this.currentTool == null) {
      return;
    }
    try {
      if (e.getID() == MouseEvent.MOUSE_DRAGGED) {
        this.currentTool.mouseDragged(e);
      } else if (e.getID() == MouseEvent.MOUSE_CLICKED) {
        this.currentTool.mouseClicked(e);
      } else {
        this.currentTool.mouseMoved(e);
      }
    } catch (BehaviorException ex) {
      throw new IllegalStateException(ex);
    }
    this.repaint();
  }

  public MapContext getMapContext() {
    return this.mapContext;
  }

  public ViewPort getViewPort() {
    return this.mapContext.getViewPort();
  }

  public void addBehavior(String name, Behavior behavior) {
    this.tools.put(name, behavior);
    behavior.setMapControl(this);
  }

  public void setTool(String name) {
    this.currentTool = this.tools.get(name);
  }

  /** Each feature with its legend's symbol, then the tool. */
  @Override
  protected void paintComponent(Graphics g) {
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, this.getWidth(), this.getHeight());
    g.setColor(Color.BLACK);
    MapControlDrawer drawer = new MapControlDrawer(g, this.getViewPort());
    for (FLayer layer : this.mapContext.getLayers()) {
      FLyrVect vect = (FLyrVect) layer;
      for (Feature feature : vect.getFeatureStore().getFeatures()) {
        drawer.draw(feature.getDefaultGeometry(), vect.getLegend().getSymbolByFeature(feature));
      }
    }
    if (this.currentTool != null) {
      this.currentTool.paintComponent(drawer);
    }
  }
}
