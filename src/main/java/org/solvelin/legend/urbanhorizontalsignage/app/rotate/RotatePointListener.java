/*
 * Callback through which the rotate-point behavior stores the chosen angle, in degrees, into the
 * named rotation field of a feature.
 */
package org.solvelin.legend.urbanhorizontalsignage.app.rotate;

import org.solvelin.fmap.dal.feature.Feature;
import org.solvelin.fmap.mapcontrol.tools.BehaviorException;
import org.solvelin.fmap.mapcontrol.tools.Listeners.ToolListener;

public interface RotatePointListener extends ToolListener {

  public void rotate(Feature feature, String rotationFieldName,  double angle) throws BehaviorException;

}
