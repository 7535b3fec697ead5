/*
 * Drives the rotate-point extension through a view that Launcher builds again for each test,
 * checking when the extension is visible and enabled, what a right click writes to the ROTATION
 * field of the selected feature, and what the tool paints. Mouse events are dispatched to the map
 * control, which hands moves, drags and clicks to its current tool. With scale min(520/13, 320) =
 * 40 and the top-left map corner at (-1,5), the points (0,0) and (13,0) land on screen at (40,200)
 * and (560,200).
 */
package org.solvelin.legend.urbanhorizontalsignage.app.rotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;
import org.solvelin.andami.Launcher;
import org.solvelin.app.ApplicationLocator;
import org.solvelin.fmap.mapcontext.layers.vectorial.FLyrVect;
import org.solvelin.fmap.mapcontrol.MapControl;

/** The host's view of the points (0,0), selected, at (40,200) on screen, and (13,0). */
public class RotatePointExtensionTest {

  private final RotatePointExtension extension = new RotatePointExtension();
  /**
   * JUnit makes a new instance for each test, so each test gets a fresh view; openView also makes
   * it the active view in the shared ApplicationManager, which undoes the null view set by
   * visibleOnlyWithAnActiveView.
   */
  private final MapControl mapControl = Launcher.openView("0,0", "13,0");
  private final FLyrVect layer = this.mapControl.getMapContext().getLayers().getFirstActiveVectorLayer();

  /**
   * Index 0 is the point at (0,0) and index 1 the point at (13,0), in the order openView added
   * them.
   */
  private Object rotation(int feature) {
    return this.layer.getFeatureStore().getFeatures().get(feature).get("ROTATION");
  }

  private void mouse(int id, int modifiers, int x, int y, int button) {
    // Clicks carry a click count of 1 and other events 0; the time stamp is 0 and no event is a
    // popup trigger.
    this.mapControl.dispatchEvent(new MouseEvent(
      this.mapControl, id, 0, modifiers, x, y, id == MouseEvent.MOUSE_CLICKED ? 1 : 0, false, button));
  }

  @Test
  public void visibleOnlyWithAnActiveView() {
    assertTrue(this.extension.isVisible());
    ApplicationLocator.getManager().setActiveView(null, null);
    assertFalse(this.extension.isVisible());
  }

  @Test
  public void enabledOnlyForASelectionInAPictureMarkerLegend() {
    assertTrue(this.extension.isEnabled());
    this.layer.setActive(false);
    // The new layer shares the store, so the selection is still non-empty, but its legend is a
    // lambda rather than a PictureMarkerSymbolTableLegend; as the only active vector layer it
    // makes the extension disabled.
    FLyrVect other = new FLyrVect("other", this.layer.getFeatureStore(), feature -> null);
    other.setActive(true);
    this.mapControl.getMapContext().getLayers().add(other);
    assertFalse(this.extension.isEnabled());
    // This view's active layer has the picture marker legend but no features, hence no selection.
    Launcher.openView();
    assertFalse(this.extension.isEnabled());
  }

  @Test
  public void aRightClickStoresTheAngleOfThePlainMove() {
    // Another command sets no tool.
    this.extension.execute("layer-modify-other");
    // With only the other command run, this move and right click store nothing, as the 0.0 check
    // below proves.
    this.mouse(MouseEvent.MOUSE_MOVED, 0, 43, 204, MouseEvent.NOBUTTON);
    this.mouse(MouseEvent.MOUSE_CLICKED, MouseEvent.META_DOWN_MASK, 43, 204, MouseEvent.BUTTON3);
    this.extension.execute("Layer-Modify-RotatePoint");
    // This move is 3 pixels right of and 4 below the point at (40,200), so its angle is
    // atan2(4,3), about 53.13 degrees.
    this.mouse(MouseEvent.MOUSE_MOVED, 0, 43, 204, MouseEvent.NOBUTTON);
    // Shift and the left button leave the angle.
    this.mouse(MouseEvent.MOUSE_MOVED, MouseEvent.SHIFT_DOWN_MASK, 40, 250, MouseEvent.NOBUTTON);
    this.mouse(MouseEvent.MOUSE_DRAGGED, MouseEvent.BUTTON1_DOWN_MASK, 90, 200, MouseEvent.BUTTON1);
    this.mouse(MouseEvent.MOUSE_CLICKED, 0, 90, 200, MouseEvent.BUTTON1);
    // Neither the shifted move, the drag nor the left click has written an angle.
    assertEquals(0.0, this.rotation(0));
    // As AWT reports a right click.
    this.mouse(MouseEvent.MOUSE_CLICKED, MouseEvent.META_DOWN_MASK, 90, 200, MouseEvent.BUTTON3);
    // The click is straight right of the point, which would give 0, and the shifted move would
    // give 90, so 53.13 comes from the plain move at (43,204).
    assertEquals(53.13, (Double) this.rotation(0), 0.01);
    assertEquals(0.0, this.rotation(1));
    // Again with the other point, at (560,200), selected.
    this.layer.getFeatureStore().getFeatureSelection().clear();
    this.layer.getFeatureStore().getFeatureSelection().add(this.layer.getFeatureStore().getFeatures().get(1));
    // The lowercase command sets the tool just as the mixed-case one did.
    this.extension.execute("layer-modify-rotatepoint");
    this.mouse(MouseEvent.MOUSE_MOVED, 0, 563, 196, MouseEvent.NOBUTTON);
    this.mouse(MouseEvent.MOUSE_CLICKED, MouseEvent.META_DOWN_MASK, 563, 196, MouseEvent.BUTTON3);
    // (563,196) is 3 pixels right of and 4 above (560,200), giving atan2(-4,3), about -53.13
    // degrees, because screen y grows downward.
    assertEquals(-53.13, (Double) this.rotation(1), 0.01);
  }

  @Test
  public void paintingShowsTheReferenceLineAsLongAsTheRayToTheCursor() {
    this.extension.execute("layer-modify-rotatepoint");
    // The cursor is 50 pixels from the point: the reference line ends at (90,200).
    this.mouse(MouseEvent.MOUSE_MOVED, 0, 70, 240, MouseEvent.NOBUTTON);
    BufferedImage image = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
    // At this size the white fill covers the whole image.
    this.mapControl.setSize(600, 400);
    this.mapControl.paint(image.getGraphics());
    // The marker of the point itself ends at (52,200), so black at (90,200) comes from the tool's
    // line, and white at (92,200) shows that the line is only 50 pixels long.
    assertEquals(0xFF000000, image.getRGB(90, 200));
    assertEquals(0xFFFFFFFF, image.getRGB(92, 200));
  }
}
