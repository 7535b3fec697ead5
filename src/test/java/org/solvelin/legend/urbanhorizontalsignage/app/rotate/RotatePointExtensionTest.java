package org.solvelin.legend.urbanhorizontalsignage.app.rotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Collections;

import org.junit.Test;
import org.solvelin.app.ApplicationLocator;
import org.solvelin.app.project.documents.view.ViewDocument;
import org.solvelin.fmap.dal.feature.Feature;
import org.solvelin.fmap.dal.feature.FeatureStore;
import org.solvelin.fmap.geom.primitive.Point;
import org.solvelin.fmap.mapcontext.MapContext;
import org.solvelin.fmap.mapcontext.ViewPort;
import org.solvelin.fmap.mapcontext.layers.vectorial.FLyrVect;
import org.solvelin.fmap.mapcontext.rendering.legend.ILegend;
import org.solvelin.fmap.mapcontrol.MapControl;
import org.solvelin.legend.picturemarkersymboltable.lib.api.PictureMarkerSymbolTableLegend;

/** The extension and the map control, joined as the host joins them. */
public class RotatePointExtensionTest {

  private final RotatePointExtension extension = new RotatePointExtension();
  private final ILegend legend = new PictureMarkerSymbolTableLegend("ROTATION");
  private Feature selected;
  private Feature other;
  private MapControl mapControl;

  /** An active view of two points, the first at (100,100) on screen; no view for a null legend. */
  private void show(ILegend legend, boolean select) {
    ViewDocument document = null;
    if (legend != null) {
      // 2 pixels a map unit, map (0,60) at the top left.
      MapContext mapContext = new MapContext(new ViewPort(2, 0, 60));
      FeatureStore store = new FeatureStore();
      this.selected = store.add(new Point(50, 10), Collections.singletonMap("ROTATION", 0.0));
      this.other = store.add(new Point(20, 30), Collections.singletonMap("ROTATION", 7.0));
      if (select) {
        store.getFeatureSelection().select(this.selected);
      }
      FLyrVect layer = new FLyrVect("points", store, legend);
      layer.setActive(true);
      mapContext.getLayers().addLayer(layer);
      this.mapControl = new MapControl(mapContext);
      document = new ViewDocument(mapContext);
    }
    ApplicationLocator.getManager().setActiveView(() -> this.mapControl, document);
  }

  private void selectTool() {
    this.show(this.legend, true);
    this.extension.execute("layer-modify-rotatepoint");
  }

  private void mouse(int id, int modifiers, int x, int y, int button) {
    int clickCount = id == MouseEvent.MOUSE_CLICKED ? 1 : 0;
    this.mapControl.dispatchEvent(
      new MouseEvent(this.mapControl, id, 0, modifiers, x, y, clickCount, false, button));
  }

  @Test
  public void visibleOnlyWithAnActiveView() {
    this.show(this.legend, true);
    assertTrue(this.extension.isVisible());
    this.show(null, false);
    assertFalse(this.extension.isVisible());
  }

  @Test
  public void enabledOnlyForASelectionInAPictureMarkerLegend() {
    this.show(this.legend, true);
    assertTrue(this.extension.isEnabled());
    this.show(this.legend, false);
    assertFalse(this.extension.isEnabled());
    this.show(feature -> null, true);
    assertFalse(this.extension.isEnabled());
  }

  @Test
  public void executeAddsTheToolForItsCommandOnly() {
    this.show(this.legend, true);
    this.extension.execute("layer-modify-other");
    assertFalse(this.mapControl.hasTool(RotatePointListenerImpl.ROTATE_TOOL_NAME));
    this.extension.execute("Layer-Modify-RotatePoint");
    assertTrue(this.mapControl.hasTool(RotatePointListenerImpl.ROTATE_TOOL_NAME));
  }

  @Test
  public void moveThenRightClickStoresTheAngleInDegrees() {
    this.selectTool();
    this.mouse(MouseEvent.MOUSE_MOVED, 0, 103, 104, MouseEvent.NOBUTTON);
    this.mouse(MouseEvent.MOUSE_CLICKED, 0, 103, 104, MouseEvent.BUTTON3);
    assertEquals(53.13, (Double) this.selected.get("ROTATION"), 0.01);
    assertEquals(7.0, this.other.get("ROTATION"));
  }

  @Test
  public void modifierKeysAndTheLeftButtonLeaveTheAngle() {
    this.selectTool();
    this.mouse(MouseEvent.MOUSE_MOVED, 0, 103, 104, MouseEvent.NOBUTTON);
    this.mouse(MouseEvent.MOUSE_MOVED, MouseEvent.SHIFT_DOWN_MASK, 100, 150, MouseEvent.NOBUTTON);
    this.mouse(MouseEvent.MOUSE_DRAGGED, MouseEvent.BUTTON1_DOWN_MASK, 150, 100, MouseEvent.BUTTON1);
    this.mouse(MouseEvent.MOUSE_CLICKED, 0, 150, 100, MouseEvent.BUTTON1);
    assertEquals(0.0, this.selected.get("ROTATION"));
    this.mouse(MouseEvent.MOUSE_CLICKED, 0, 150, 100, MouseEvent.BUTTON3);
    assertEquals(53.13, (Double) this.selected.get("ROTATION"), 0.01);
  }

  @Test
  public void paintingShowsTheReferenceLineAsLongAsTheRayToTheCursor() {
    this.selectTool();
    // The cursor is 50 pixels from the point: the reference line ends at (150,100).
    this.mouse(MouseEvent.MOUSE_MOVED, 0, 130, 140, MouseEvent.NOBUTTON);
    BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
    this.mapControl.setSize(200, 200);
    this.mapControl.paint(image.getGraphics());
    assertEquals(0xFF000000, image.getRGB(150, 100));
    assertEquals(0xFFFFFFFF, image.getRGB(152, 100));
  }
}
