/* Stand-in for the host's Behavior. */
package org.solvelin.fmap.mapcontrol.tools.Behavior;

import java.awt.event.MouseEvent;

import org.solvelin.fmap.mapcontrol.MapControl;
import org.solvelin.fmap.mapcontrol.MapControlDrawer;
import org.solvelin.fmap.mapcontrol.tools.BehaviorException;
import org.solvelin.fmap.mapcontrol.tools.Listeners.ToolListener;

public abstract class Behavior {

  private MapControl mapControl;

  public void setMapControl(MapControl mapControl) {
    this.mapControl = mapControl;
  }

  public MapControl getMapControl() {
    return this.mapControl;
  }

  public void paintComponent(MapControlDrawer drawer) {
  }

  public void mouseMoved(MouseEvent e) throws BehaviorException {
  }

  public void mouseClicked(MouseEvent e) throws BehaviorException {
  }

  public void mouseDragged(MouseEvent e) throws BehaviorException {
  }

  public abstract void setListener(ToolListener listener);

  public abstract ToolListener getListener();
}
