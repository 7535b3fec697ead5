/* Stand-in for the host's IView. */
package org.solvelin.app.project.documents.view.gui;

import org.solvelin.fmap.mapcontrol.MapControl;

public interface IView {

  MapControl getMapControl();
}
